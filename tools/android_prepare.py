#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for; run by pom.xml in generate-sources.

- Unpacks each AAR that maven-dependency-plugin listed in target/aars.txt: its classes (classes.jar
  and libs/*.jar) onto the class path (target/classes), its res/ for linking.
- Links the app's resources with the libraries' by Debian's aapt against framework-res.apk, making
  R.java for the app package and for every library package (their code reads its own R), and the
  resource APK that Robolectric reads.
- Writes com/android/tools/test_config.properties, through which Robolectric finds the manifest and
  that APK.
Usage: android_prepare.py <project dir> <target dir>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import tempfile
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.jalnozo.app.hackershrd'


def unpack_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith('/') or name.upper().startswith('META-INF/') and name.upper().endswith(('.SF', '.RSA', '.DSA')):
                continue
            z.extract(name, dest)


def fix_values(res):
    """Rewrites what aapt 1 can't read in a library's values: <id> tags (aapt 2's form of
    <item type="id">), a format given to a framework attribute, and an attribute listed twice in
    one declare-styleable."""
    for xml in sorted(glob.glob(os.path.join(res, 'values*', '*.xml'))):
        text = open(xml, encoding='utf-8').read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)

        def dedupe(block):
            seen = set()

            def keep(attr):
                name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
                if name in seen:
                    return ''
                seen.add(name)
                return attr.group(0)
            return re.sub(r'<attr name="[^"]+"[^>]*/>', keep, block.group(0))
        fixed = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, fixed, flags=re.S)
        if fixed != text:
            open(xml, 'w', encoding='utf-8').write(fixed)


def unpack_aar(aar, work, classes):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(work, name)
    stamp = os.path.join(out, '.unpacked')
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        if os.path.isdir(os.path.join(out, 'res')):
            fix_values(os.path.join(out, 'res'))
        open(stamp, 'w').close()
    libs = os.path.join(out, 'libs')
    jars = [os.path.join(out, 'classes.jar')]
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for jar in jars:
        if os.path.exists(jar):
            unpack_classes(jar, classes)
    package = None
    manifest = os.path.join(out, 'AndroidManifest.xml')
    if os.path.exists(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
        package = m.group(1) if m else None
    res = os.path.join(out, 'res')
    has_res = os.path.isdir(res) and any(os.scandir(res))
    return package, res if has_res else None


def main():
    project, target = sys.argv[1], sys.argv[2]
    work = os.path.join(target, 'aar')
    classes = os.path.join(target, 'classes')
    gen = os.path.join(target, 'generated-sources', 'r')
    os.makedirs(classes, exist_ok=True)
    os.makedirs(gen, exist_ok=True)

    # Lines such as "   androidx.core:core:aar:1.5.0:compile:/root/.m2/.../core-1.5.0.aar"
    aars = sorted(set(re.findall(r'(/\S+\.aar)', open(os.path.join(target, 'aars.txt')).read())))
    packages, res_dirs = [], []
    for aar in aars:
        package, res = unpack_aar(aar, work, classes)
        if package and package != APP_PACKAGE and package not in packages:
            packages.append(package)
        if res:
            res_dirs.append(res)

    # aapt 1 has no navigation resource type: the graphs are linked as xml resources, and
    # R.navigation is written below with their ids.
    app_res = os.path.join(project, 'src', 'main', 'res')
    graphs = sorted(glob.glob(os.path.join(app_res, 'navigation', '*.xml')))
    nav_res = os.path.join(target, 'navigation-res')
    os.makedirs(os.path.join(nav_res, 'xml'), exist_ok=True)
    for graph in graphs:
        shutil.copy(graph, os.path.join(nav_res, 'xml'))

    manifest = os.path.join(project, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', apk,
           '-S', app_res, '-S', nav_res]
    for res in res_dirs:
        cmd += ['-S', res]
    cmd += ['--extra-packages', ':'.join(packages)]
    with tempfile.TemporaryDirectory() as linked:
        # aapt reads every folder under a -S directory, so the app's res is linked without its
        # navigation folder.
        for entry in os.listdir(app_res):
            if entry != 'navigation':
                os.symlink(os.path.join(app_res, entry), os.path.join(linked, entry))
        cmd[cmd.index(app_res)] = linked
        subprocess.run(cmd, check=True)
    r_java = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    text = open(r_java, encoding='utf-8').read()
    names = [os.path.basename(g)[:-4] for g in graphs]
    ids = dict(re.findall(r'public static int (\w+)=(0x[0-9a-f]+);', text[text.index('public static final class xml'):]))
    navigation = '    public static final class navigation {\n' + ''.join(
        '        public static int %s=%s;\n' % (n, ids[n]) for n in names) + '    }\n'
    text = text.replace('    public static final class xml', navigation + '    public static final class xml', 1)
    open(r_java, 'w', encoding='utf-8').write(text)

    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
