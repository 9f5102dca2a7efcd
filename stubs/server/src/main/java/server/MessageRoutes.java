// Part of the stand-in backend server: in-app messages, help centre, uploads, agreement pages and push parameters.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class MessageRoutes {
    private MessageRoutes() {
    }

    static void register(StubServer s) {
        // ---- messages ----
        s.route("qualifiedWorker/workerMessage/findInAppMessagePage", req -> {
            JsonObject me = Api.me(s, req);
            String cat = Api.any(req, "categoryCode", "type");
            JsonArray list = new JsonArray();
            for (JsonElement e : messages(s, me)) {
                JsonObject m = e.getAsJsonObject();
                if (cat == null || cat.equals(Api.str(m, "type"))) list.add(messageView(m));
            }
            int page = Math.max(1, req.intParam("pageNum", req.intParam("page", 1)));
            int size = Math.max(1, req.intParam("pageSize", 10));
            JsonArray slice = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) slice.add(list.get(i));
            return Api.ok(Api.obj("currentPageNum", page, "currentPageSize", size, "totalPages", (list.size() + size - 1) / size, "totalElements", list.size(), "elementList", slice));
        });
        s.route("qualifiedWorker/workerMessage/countUnReadInAppMessage", req -> {
            JsonObject me = Api.me(s, req);
            int unread = 0;
            JsonObject byType = new JsonObject();
            for (JsonElement e : messages(s, me)) {
                JsonObject m = e.getAsJsonObject();
                if (!Api.bool(m, "read")) {
                    unread++;
                    byType.addProperty(Api.str(m, "type"), (int) Api.num(byType, Api.str(m, "type")) + 1);
                }
            }
            return Api.ok(Api.obj("totalUnReadCount", unread, "unReadCountByCategory", byType));
        });
        s.route("qualifiedWorker/workerMessage/setMessageRead", req -> {
            JsonObject me = Api.me(s, req);
            String id = req.param("id");
            int n = 0;
            for (JsonElement e : messages(s, me)) {
                JsonObject m = e.getAsJsonObject();
                if ((id == null || id.isEmpty() || id.equals(Api.str(m, "id"))) && !Api.bool(m, "read")) {
                    m.addProperty("read", true);
                    m.addProperty("readAt", Api.now());
                    n++;
                }
            }
            return Api.ok(n);
        });
        s.route("qualifiedWorker/workerMessage/showMessageDialog", req -> {
            JsonObject me = Api.me(s, req);
            boolean show = !Api.bool(me, "messageGuideShown");
            me.addProperty("messageGuideShown", true);
            return Api.ok(Api.obj("showDialog", show));
        });
        s.route("messageCenter/deviceMessagePushParam/getDeviceMessagePushParam", req -> {
            JsonObject m = Api.find(Api.array(s.state, "messages"), "id", req.param("id"));
            if (m == null) throw Api.error("404", "消息不存在");
            return Api.ok(Api.obj("id", Api.str(m, "id"), "Title", Api.str(m, "title"), "Type", Api.str(m, "payOrderId").isEmpty() ? -1 : 0, "PayOrderId", Api.str(m, "payOrderId"),
                    "title", Api.str(m, "title"), "content", Api.str(m, "content"), "url",
                    Api.str(m, "payOrderId").isEmpty() ? "" : "/orderDetail?payOrderId=" + Api.str(m, "payOrderId"), "params", Api.obj("payOrderId", Api.str(m, "payOrderId"))));
        });

        // ---- help centre ----
        s.route("qualifiedWorker/workerHelpCenter/getProblemType", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Api.array(s.state, "problemTypes")) {
                JsonObject t = e.getAsJsonObject();
                out.add(Api.obj("classifyKey", Api.str(t, "key"), "classifyName", Api.str(t, "value"), "pictureUrl", ""));
            }
            return Api.ok(out);
        });
        s.route("qualifiedWorker/workerHelpCenter/list", req -> {
            String title = req.param("title", "");
            String key = req.param("classifyKey", "");
            JsonArray list = new JsonArray();
            int sort = 0;
            for (JsonElement e : Api.array(s.state, "help")) {
                JsonObject h = e.getAsJsonObject();
                if (!title.isEmpty() && !Api.str(h, "title").contains(title)) continue;
                if (!key.isEmpty() && !key.equals(Api.str(h, "classifyKey"))) continue;
                list.add(Api.obj("id", Api.str(h, "id"), "title", Api.str(h, "title"), "type", 0, "sortId", sort++));
            }
            return Api.ok(Api.page(list, req));
        });
        s.route("qualifiedWorker/workerHelpCenter/detail", req -> {
            JsonObject h = Api.find(Api.array(s.state, "help"), "id", req.param("id"));
            if (h == null) throw Api.error("404", "文章不存在");
            return Api.ok(Api.obj("id", Api.str(h, "id"), "title", Api.str(h, "title"), "content", Api.str(h, "content")));
        });
        s.route("ProductWXprogram/HelpCenterList", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Api.array(s.state, "help")) {
                JsonObject h = e.getAsJsonObject();
                list.add(Api.obj("id", Api.str(h, "id"), "title", Api.str(h, "title"), "content", Api.str(h, "content")));
            }
            return Api.legacy(list);
        });
        s.route("ProductWXprogram/AddFeedBack", req -> {
            JsonObject me = Api.me(s, req);
            String text = req.param("FeedBackContent", "").trim();
            if (text.isEmpty()) return Api.legacyFail(1, "请输入反馈内容");
            Api.array(s.state, "feedback").add(Api.obj("id", Api.newId("FB"), "workerId", Api.str(me, "id"), "content", text, "time", Api.now()));
            return Api.legacy(true);
        });
        s.route("ProductWXprogram/Helpdetails", req -> {
            JsonObject h = Api.find(Api.array(s.state, "help"), "id", req.param("Id"));
            return h == null ? StubServer.Res.status(404, "no such article") : html(Api.str(h, "title"), Api.str(h, "content"));
        });

        // ---- uploads ----
        s.route("upload", req -> upload(s, req));
        s.route("uploadByQualifiedWorker", req -> upload(s, req));

        // ---- pages shown in web views ----
        s.route("api/WeixinOpen/ServiceStatementPage", req -> html("服务协议", "本协议是您与平台之间关于使用平台服务的约定。"));
        s.route("api/WeixinOpen/PrivacyAgreementPage", req -> html("隐私政策", "平台仅在提供服务所必需的范围内收集和使用您的个人信息。"));
        s.route("static", req -> {
            String page = req.rest.replaceAll("\\.html$", "");
            if (req.rest.isEmpty()) return StubServer.Res.status(404, "no page");
            if (page.startsWith("worker/law/helpdetails")) {
                JsonObject h = Api.find(Api.array(s.state, "help"), "id", req.param("id"));
                if (h != null) return html(Api.str(h, "title"), Api.str(h, "content"));
            }
            return html(page.substring(page.lastIndexOf('/') + 1), "页面：" + page + (req.query.isEmpty() ? "" : " " + req.query));
        });
        s.route("h5", req -> html("H5", "页面：h5/" + req.rest + (req.query.isEmpty() ? "" : " " + req.query)));

        // ---- referral (a mock endpoint the app calls as is; its answers are flat, as the app's beans read them) ----
        s.route("mock/54/api/myInvitation", req -> {
            JsonObject inv = referral(s, req);
            return Api.obj("invitedNum", Api.array(inv, "direct").size(), "indirectInvitedNum", Api.array(inv, "indirect").size(), "revenueToday", (long) Api.num(inv, "revenueToday"),
                    "revenueMonth", (long) Api.num(inv, "revenueMonth"), "revenueTotal", (long) Api.num(inv, "revenueTotal"), "withdrawMoney", (long) Api.num(inv, "withdrawMoney"));
        });
        s.route("mock/54/api/invitationList", req -> {
            JsonArray all = Api.array(referral(s, req), "2".equals(req.param("shareType")) ? "indirect" : "direct");
            int page = Math.max(1, req.intParam("page", 1));
            int size = Math.max(1, req.intParam("per_page", 10));
            JsonArray slice = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) slice.add(all.get(i).deepCopy());
            return slice;
        });
        s.route("mock/54/api/inviteCode", req -> {
            JsonObject me = Api.me(s, req);
            return Api.obj("code", Api.str(referral(s, req), "inviteCode"), "msg", "成功", "success", true, "qrCodeUrl", s.url() + "files/invite-" + Api.str(me, "id") + ".png");
        });
    }

    /** The worker's messages: those sent to them (workerId) and those sent to every worker (no workerId). */
    static JsonArray messages(StubServer s, JsonObject me) {
        return Api.filter(Api.array(s.state, "messages"), m -> Api.str(m, "workerId") == null || Api.str(m, "workerId").equals(Api.str(me, "id")));
    }

    /** The logged-in worker's referral record (seed "referrals"), made empty on first use. */
    static JsonObject referral(StubServer s, StubServer.Req req) {
        JsonObject me = Api.me(s, req);
        JsonObject r = Api.find(Api.array(s.state, "referrals"), "workerId", Api.str(me, "id"));
        if (r == null) {
            r = Api.obj("workerId", Api.str(me, "id"), "inviteCode", "R" + Api.str(me, "locksmithInfoId"), "direct", new JsonArray(), "indirect", new JsonArray());
            Api.array(s.state, "referrals").add(r);
        }
        return r;
    }

    static JsonObject messageView(JsonObject m) {
        return Api.obj("id", Api.str(m, "id"), "categoryCode", Api.str(m, "type"), "title", Api.str(m, "title"), "content", Api.str(m, "content"),
                "payOrderId", Api.str(m, "payOrderId"), "pushedAt", Api.str(m, "time"), "pushedAtStr", Api.str(m, "time"), "read", Api.bool(m, "read"),
                "readAt", m.has("readAt") ? Api.str(m, "readAt") : null);
    }

    /** Stores each uploaded file and answers the list the app's UploadFileBean parsers read: url, name, path. */
    static Object upload(StubServer s, StubServer.Req req) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, byte[]> e : req.uploads.entrySet()) {
            String original = req.form.getOrDefault(e.getKey() + ".filename", e.getKey());
            String ext = original.contains(".") ? original.substring(original.lastIndexOf('.')) : "";
            String name = Api.newId("f") + ext;
            s.files.put(name, e.getValue());
            String url = Api.fileUrl(s, name);
            out.add(Api.obj("url", url, "fileUrl", url, "path", url, "name", original, "fileName", name, "id", name, "index", out.size(), "size", e.getValue().length));
        }
        if (out.size() == 0) throw Api.error("100", "没有上传文件");
        return out;
    }

    static StubServer.Res html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + body + "</p></body></html>";
        return StubServer.Res.bytes(page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }
}
