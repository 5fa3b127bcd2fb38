"""Stand-in for the lecture site's server and the maker's common-library server.

Written for this project's own tests and runs only: every answer comes from data.json (next to
this file) and from state kept in memory while the server runs.

Start it from the project root:
    python3 stubs/server/lecture_server.py --port 8090
(--port 0 picks a free port). It binds 127.0.0.1 only and prints exactly one line
"listening on http://127.0.0.1:<port>/" to stdout, so a test can read the port.
Each request is logged to stderr in one short line.
"""
import argparse
import html
import json
import os
import secrets
import struct
import sys
import threading
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"), encoding="utf-8") as f:
    DATA = json.load(f)

LOCK = threading.Lock()
LOG_KEYS = {}   # log_key -> mb_id
TIMES = {}      # (mb_id, p_id, wr_order, s_id) -> {"total": int, "last_point": str}
RECEIVED = {k: [] for k in ("regist", "agree", "want", "page_time", "time_info", "logout")}


def envelope(code, msg, data):
    return {"code": code, "msg": msg, "result": code == "1", "data": data}


def js_json(obj):
    # JSON text that is safe inside a single-quoted HTML attribute.
    text = json.dumps(obj, ensure_ascii=False)
    return text.replace("&", "\\u0026").replace("'", "\\u0027").replace("<", "\\u003c")


def make_png(width, height, rgb):
    row = b"\x00" + bytes(rgb) * width
    def chunk(kind, body):
        return struct.pack(">I", len(body)) + kind + body + struct.pack(">I", zlib.crc32(kind + body))
    return (b"\x89PNG\r\n\x1a\n"
            + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(row * height))
            + chunk(b"IEND", b""))


def version_tuple(v):
    parts = []
    for p in (v or "").strip().split("."):
        parts.append(int(p) if p.isdigit() else 0)
    while len(parts) > 1 and parts[-1] == 0:
        parts.pop()
    return tuple(parts)


def html_page(title, body):
    return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            "<meta name=\"viewport\" content=\"width=device-width\"><title>%s</title></head>"
            "<body><h1>%s</h1>%s</body></html>" % (html.escape(title), html.escape(title), body))


def time_record(mb_id, p, create):
    key = (mb_id, p.get("p_id", ""), p.get("wr_order", ""), p.get("s_id", ""))
    if create and key not in TIMES:
        TIMES[key] = {"total": 0, "last_point": "1"}
    return TIMES.get(key)


class Handler(BaseHTTPRequestHandler):
    server_version = "LectureStandIn/1.0"

    def base(self):
        return "http://127.0.0.1:%d/" % self.server.server_address[1]

    def log_message(self, fmt, *args):
        pass

    def log_request(self, code="-", size="-"):
        sys.stderr.write("%s %s %s\n" % (self.command, self.path, code))

    def send(self, status, body, ctype):
        if isinstance(body, str):
            body = body.encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def send_json(self, obj, status=200):
        self.send(status, json.dumps(obj, ensure_ascii=False), "application/json; charset=utf-8")

    def send_html(self, text):
        self.send(200, text, "text/html; charset=utf-8")

    def not_found(self):
        self.send_json({"code": "0", "msg": "not found"}, 404)

    def do_GET(self):
        self.handle_any()

    def do_POST(self):
        self.handle_any()

    def handle_any(self):
        url = urlparse(self.path)
        params = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        length = int(self.headers.get("Content-Length") or 0)
        if length:
            body = self.rfile.read(length).decode("utf-8")
            params.update({k: v[0] for k, v in parse_qs(body, keep_blank_values=True).items()})
        path = url.path.lstrip("/")
        route = ROUTES.get(path)
        with LOCK:
            if route:
                return route(self, params)
            if path.startswith("HLec/mobile/page/"):
                return self.lesson_page(path)
        self.not_found()

    # --- lecture site API ---
    def member(self, p):
        if p.get("type") == "login":
            user = DATA["users"].get(p.get("mb_id", ""))
            if not user or user["password"] != p.get("mb_password"):
                return self.send_json(envelope("3", "아이디 또는 비밀번호가 일치하지 않습니다.", None))
            key = secrets.token_hex(16)
            LOG_KEYS[key] = p["mb_id"]
            return self.send_json(envelope("1", "로그인 되었습니다.", {
                "mb_id": p["mb_id"], "mb_name": user["name"], "mb_email": user["email"], "log_key": key}))
        if p.get("type") == "logout":
            RECEIVED["logout"].append(p)
            if LOG_KEYS.pop(p.get("log_key", ""), None) is None:
                return self.send_json(envelope("3", "로그인 정보가 없습니다.", None))
            return self.send_json(envelope("1", "로그아웃 되었습니다.", None))
        self.send_json(envelope("0", "알 수 없는 요청입니다.", None))

    def recent_class(self, p):
        mb_id = LOG_KEYS.get(p.get("log_key", ""))
        if mb_id is None:
            return self.send_json(envelope("0", "로그인 정보가 없습니다.", []))
        items = [{"title": r["title"], "lecture_term": r["lecture_term"], "room_url": self.base() + r["room_url"]}
                 for r in DATA["users"][mb_id]["recent"]]
        self.send_json(envelope("1", "성공", items))

    def page_list(self, p):
        lesson = DATA["lessons"].get(p.get("ls_idx", ""))
        if lesson is None:
            return self.send_json(envelope("0", "강의 정보가 없습니다.", []))
        items = [dict(pg, url=self.base() + pg["url"]) for pg in lesson["pages"]]
        self.send_json(envelope("1", "성공", items))

    def total_time(self, p):
        rec = time_record(p.get("mb_id", ""), p, False)
        data = None if rec is None else {"wr_totaltime": str(rec["total"]), "last_point": rec["last_point"]}
        self.send_json(envelope("1", "성공", data))

    def page_time(self, p):
        RECEIVED["page_time"].append(p)
        mb_id = LOG_KEYS.get(p.get("log_key", ""))
        if mb_id is None:
            return self.send_json(envelope("0", "로그인 정보가 없습니다.", None))
        time_record(mb_id, p, True)["last_point"] = p.get("last_point", "")
        self.send_json(envelope("1", "성공", None))

    def time_info(self, p):
        RECEIVED["time_info"].append(p)
        seconds = p.get("wr_totaltime", "")
        if p.get("mb_id", "") not in DATA["users"] or not seconds.isdigit():
            return self.send_json(envelope("0", "잘못된 요청입니다.", None))
        rec = time_record(p["mb_id"], p, True)
        rec["total"] += int(seconds)
        t = rec["total"]
        self.send_json(envelope("1", "성공", {"time1": t // 3600, "time2": t % 3600 // 60, "time3": t % 60,
                                             "st_state": "Y", "timeinfo": t}))

    # --- pages served to web views ---
    def room(self, p):
        room = DATA["rooms"].get(p.get("id", ""))
        if room is None:
            return self.not_found()
        rows = []
        for item in room["lessons"]:
            lesson = DATA["lessons"][item["ls_idx"]]
            info = {"mode": "start", "p_id": lesson["p_id"], "s_id": lesson["s_id"], "wr_id": item["wr_id"],
                    "lec_idx": p["id"], "ls_odr": lesson["ls_odr"], "ls_idx": item["ls_idx"],
                    "lecture_start": item["lecture_start"], "title": lesson["title"]}
            rows.append("<li>%s <button onclick='window.StartClass.startClass(JSON.stringify(%s))'>학습하기</button></li>"
                        % (html.escape(lesson["title"]), js_json(info)))
        self.send_html(html_page(room["title"], "<ul>%s</ul>" % "".join(rows)))

    def lesson_page(self, path):
        parts = path.split("/")  # HLec, mobile, page, <ls_idx>, <lp_order>.<ext>
        lesson = DATA["lessons"].get(parts[3]) if len(parts) == 5 else None
        pages = lesson["pages"] if lesson else []
        page = next((pg for pg in pages if pg["url"] == path), None)
        if page is None:
            return self.not_found()
        order = int(page["lp_order"])
        if path.endswith(".png"):
            return self.send(200, make_png(64, 48, (40 * order % 256, 120, 200)), "image/png")
        if path.endswith(".mp4"):
            ftyp = struct.pack(">I4s4sI4s4s", 24, b"ftyp", b"isom", 512, b"isom", b"mp41")
            return self.send(200, ftyp + struct.pack(">I4s", 8, b"free"), "video/mp4")
        last = order == len(pages)
        answer = [{"ls_idx": parts[3], "next_lp_odr": str(order if last else order + 1), "finish": last}]
        body = ("<p>%s - %s</p><button onclick='NextPageWebView.callbackBySelectedAnswer(JSON.stringify(%s))'>"
                "%s</button>" % (html.escape(lesson["title"]), html.escape(page["title"]), js_json(answer),
                                 "학습 완료" if last else "다음"))
        self.send_html(html_page(page["title"], body))

    def privacy(self, p):
        doc = DATA["privacy"]
        self.send_html(html_page(doc["title"], "<p>%s</p>" % html.escape(doc["body"])))

    def push_image(self, p):
        self.send(200, make_png(32, 32, (230, 90, 30)), "image/png")

    # --- maker's common library ---
    def popup(self, p):
        app = DATA["popup"].get(p.get("app_code", ""))
        if app is None:
            return self.send_json({"code": "0", "msg": "등록되지 않은 앱입니다."})
        version = version_tuple(p.get("version"))
        notices = {version_tuple(k): m for k, m in app["notices"].items()}
        if version < version_tuple(app["update_below"]):
            answer = {"code": "1", "type": "update", "message": app["update_message"]}
        elif version in notices:
            answer = {"code": "1", "type": "notice", "message": notices[version]}
        else:
            return self.send_json({"code": "1", "type": "none"})
        answer["message"] = answer["message"].format(latest=app["latest"])
        self.send_json(answer)

    def push_regist(self, p):
        RECEIVED["regist"].append(p)
        self.send_json({"code": "1"})

    def push_agree(self, p):
        RECEIVED["agree"].append(p)
        self.send_json({"code": "1"})

    def want(self, p):
        if not p.get("content", "").strip():
            return self.send_json({"code": "0", "msg": "내용을 입력해 주세요."})
        RECEIVED["want"].append(p)
        self.send_json({"code": "1"})

    def received(self, p):
        if p.get("kind") not in RECEIVED:
            return self.not_found()
        self.send_json(RECEIVED[p["kind"]])


ROUTES = {
    "HLec/mobile/api/member.php": Handler.member,
    "HLec/mobile/api/recent_class.php": Handler.recent_class,
    "HLec/mobile/api/lesson_page_list.php": Handler.page_list,
    "HLec/mobile/api/lesson_total_time.php": Handler.total_time,
    "HLec/mobile/api/lesson_page_time.php": Handler.page_time,
    "lms/plugin/player/timeInfo.php": Handler.time_info,
    "HLec/mobile/room.php": Handler.room,
    "HLec/mobile/privacy.php": Handler.privacy,
    "img/push.png": Handler.push_image,
    "common/popup.php": Handler.popup,
    "common/push_regist.php": Handler.push_regist,
    "common/push_agree.php": Handler.push_agree,
    "common/want.php": Handler.want,
    "common/received.php": Handler.received,
}


def main():
    parser = argparse.ArgumentParser(description="Stand-in lecture server for tests")
    parser.add_argument("--port", type=int, default=8090)
    args = parser.parse_args()
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("listening on http://127.0.0.1:%d/" % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    server.server_close()


if __name__ == "__main__":
    main()
