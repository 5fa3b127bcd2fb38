package com.jalnozo.app.hackershrd

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.DialogFragment
import com.jalnozo.app.hackershrd.ui.activity.IntroAct
import com.jalnozo.app.hackershrd.ui.activity.MainAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntroActTest {

    @Before
    fun setUp() = TestSupport.clearPrefs()

    private fun start(version: String = "1.2.0"): IntroAct {
        val controller = Robolectric.buildActivity(IntroAct::class.java)
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = version
        return controller.setup().get()
    }

    private fun dialog(activity: IntroAct, tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun firstLaunchShowsThePermissionDialogAfterTheVersionCheck() {
        val activity = start()
        TestSupport.waitFor { dialog(activity, "PermissionDialog") != null }
        assertTrue(dialog(activity, "PopupDialog")?.isAdded != true)
    }
}
