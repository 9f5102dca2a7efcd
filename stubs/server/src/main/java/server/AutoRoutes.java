// Part of the stand-in backend server: auto-grab and auto-quote settings, certificates, company (trader) info and the quote message board.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AutoRoutes {
    private AutoRoutes() {
    }

    static final String A = "transaction/order/autoReceiveOrder/";
    static final String Q = "transaction/order/autoQuoteOrderInfoService/";
    static final String C = "qualifiedWorker/locksmithCertification/";

    static void register(StubServer s) {
        // ---- auto grab ----
        s.route(A + "findAutoReceiveOrderInfo", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject a = auto(me);
            return Api.ok(Api.obj("id", 1, "display", Api.bool(a, "display"), "status", Api.bool(a, "started") ? "STARTING" : "STOPPED", "succeedOrderId", Api.str(a, "succeedOrderId"),
                    "hasServiceType", a.getAsJsonArray("serviceTypes").size() > 0, "skillIds", join(a.getAsJsonArray("skillIds")), "skillThreeIds", join(a.getAsJsonArray("threeSkillIds")),
                    "minAmount", (int) Api.num(a, "minAmount"), "maxAmount", (int) Api.num(a, "maxAmount"), "range", Api.num(a, "range"), "forbidTime", null,
                    "locksmithInfoId", 10001, "schemeVersion", 1, "createdAt", "2026-01-01 00:00:00", "updatedAt", Api.now(), "deletedAt", null));
        });
        s.route(A + "getAutoReceiveOrderInfoDetail", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject a = auto(me);
            JsonObject c = OrderRoutes.counts(s, me);
            return Api.ok(Api.obj("display", Api.bool(a, "display"), "statusMsg", Api.bool(a, "started") ? "自动抢单中" : "未开启", "locksmithFinishedOrderNum", c.get("completed").getAsInt(),
                    "nameStatusMsg", MeRoutes.checkStatusStr(me), "hasSuccess", Api.str(a, "succeedOrderId") != null, "hasAge", true,
                    "hasBalance", Api.num(Api.object(WalletRoutes.wallet(s, me), "ensure"), "amount") > 0, "hasFinishOrderNum", c.get("completed").getAsInt() > 0,
                    "succeedOrderId", Api.str(a, "succeedOrderId"), "finishAutoOrderNum", 0));
        });
        s.route(A + "findRangeSettings", req -> Api.ok(Api.arr(3, 5, 10, 20, 30)));
        s.route(A + "checkLocksmithAddress", req -> Api.ok(!String.valueOf(Api.str(Api.me(s, req), "district")).isEmpty()));
        s.route(A + "getSkillVersion", req -> Api.ok(Api.obj("skillVersion", (int) Api.num(Api.me(s, req), "skillVersion"), "changed", false)));
        s.route(A + "getServiceType", req -> {
            JsonObject a = auto(Api.me(s, req));
            JsonArray out = new JsonArray();
            for (String[] sv : MeRoutes.SERVICES) {
                out.add(Api.obj("serviceCode", sv[1], "serviceTitle", sv[2], "hasSelected", a.getAsJsonArray("serviceTypes").contains(new com.google.gson.JsonPrimitive(sv[1]))));
            }
            return Api.ok(out);
        });
        s.route(A + "getLocksmithSkillInfo", req -> Api.ok(Api.obj("skillInfoList", skillTree(s, auto(Api.me(s, req)).getAsJsonArray("skillIds")))));
        s.route(A + "getLocksmithThreeSkillInfo", req -> Api.ok(skillTree(s, auto(Api.me(s, req)).getAsJsonArray("threeSkillIds"))));
        s.route(A + "saveServiceType", req -> {
            JsonArray codes = new JsonArray();
            for (JsonElement e : listFrom(req, "serviceCodes", "serviceTypes", "serviceCodeList")) codes.add(e.isJsonObject() ? e.getAsJsonObject().get("serviceCode") : e); // the app sends the type objects
            auto(Api.me(s, req)).add("serviceTypes", codes);
            return Api.ok(true);
        });
        s.route(A + "saveSkillIds", req -> {
            auto(Api.me(s, req)).add("skillIds", listFrom(req, "skillIds", "ids", "goodIds"));
            return Api.ok(true);
        });
        s.route(A + "saveThreeSkillIds", req -> {
            auto(Api.me(s, req)).add("threeSkillIds", listFrom(req, "skillThreeIds", "threeSkillIds", "skillIds", "ids", "goodIds"));
            return Api.ok(true);
        });
        s.route(A + "saveAmount", req -> {
            JsonObject a = auto(Api.me(s, req));
            int min = req.intParam("minAmount", 0);
            int max = req.intParam("maxAmount", 0);
            if (max > 0 && min > max) throw Api.error("100", "最低金额不能高于最高金额");
            a.addProperty("minAmount", min);
            a.addProperty("maxAmount", max);
            return Api.ok(true);
        });
        s.route(A + "saveRange", req -> {
            auto(Api.me(s, req)).addProperty("range", Double.parseDouble(req.param("range", "10")));
            return Api.ok(true);
        });
        s.route(A + "saveDisplay", req -> {
            JsonObject a = auto(Api.me(s, req));
            a.addProperty("display", req.param("display") == null ? !Api.bool(a, "display") : "true".equals(req.param("display")));
            return Api.ok(true);
        });
        s.route(A + "startAutoReceiveOrder", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject a = auto(me);
            JsonArray problems = new JsonArray();
            if (Api.num(me, "checkStatus") != 2) problems.add("请先完成实名认证");
            if (a.getAsJsonArray("serviceTypes").size() == 0) problems.add("请设置服务类型");
            for (JsonElement e : WalletRoutes.penalties(s, me)) {
                JsonObject p = e.getAsJsonObject();
                if (!"WaitPay".equals(Api.str(p, "status"))) continue;
                // A penalty blocks starting: 13026 with the penalty, which the app offers to pay or appeal.
                JsonObject body = Api.obj("code", "13026", "msg", "您有未处理的罚款", "success", false,
                        "payload", Api.obj("msg", "您有未处理的罚款", "id", Api.str(p, "id"), "penaltyMoney", String.valueOf(Api.num(p, "amount")),
                                "reason", Api.str(p, "reason"), "dateCreated", Api.str(p, "time"), "dateCreatedStr", Api.str(p, "time"), "penaltyBaseOn", Api.str(p, "payOrderId")));
                throw new Api.Fail(StubServer.Res.json(400, body));
            }
            if (problems.size() > 0) throw Api.error("100", problems.get(0).getAsString());
            a.addProperty("started", true);
            return Api.ok(problems);
        });
        s.route(A + "stopAutoReceiveOrder", req -> {
            auto(Api.me(s, req)).addProperty("started", false);
            return Api.ok(true);
        });
        s.route(A + "showAutoReceiveOrderTab", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject a = auto(me);
            JsonObject q = autoQuote(me);
            return Api.ok(Api.obj("display", Api.bool(a, "display"), "statusMsg", Api.bool(a, "started") ? "自动抢单中..." : "开启自动抢单", "hasSystemClose", false, // the Home button's texts
                    "quoteDisplay", Api.bool(q, "display"), "quoteStatusMsg", Api.bool(q, "started") ? "自动报价中" : "未开启"));
        });

        // ---- auto quote ----
        s.route(Q + "getAutoQuoteDetail", req -> Api.ok(quoteDetail(s, Api.me(s, req))));
        s.route(Q + "startQuote", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject q = autoQuote(me);
            // Quoting for the worker needs a verified real name, a service address, no unpaid penalty and the categories to quote.
            if (Api.num(me, "checkStatus") != 2) throw Api.error("100", "请先完成实名认证");
            if (String.valueOf(Api.str(me, "district")).isEmpty()) throw Api.error("100", "请先设置服务地址");
            if (WalletRoutes.unpaidPenalties(s, me) > 0) throw Api.error("100", "您有未缴纳的罚款，请先缴纳后再开启自动报价");
            if (q.getAsJsonArray("categories").size() == 0) throw Api.error("100", "请设置报价品类及价格");
            q.addProperty("started", true);
            return Api.ok(quoteDetail(s, me));
        });
        s.route(Q + "stopQuote", req -> {
            autoQuote(Api.me(s, req)).addProperty("started", false);
            return Api.ok(true);
        });
        s.route(Q + "getOrderRang", req -> Api.ok(Api.arr(3, 5, 10, 20, 30)));
        s.route(Q + "saveOrderRang", req -> {
            autoQuote(Api.me(s, req)).addProperty("range", Integer.parseInt(Api.need(req, "range", "请选择范围")));
            return Api.ok(true);
        });
        s.route(Q + "saveDisplay", req -> {
            autoQuote(Api.me(s, req)).addProperty("display", "true".equals(req.param("display")));
            return Api.ok(true);
        });
        s.route(Q + "getAutoQuoteOrderCategoryList", req -> {
            JsonObject q = autoQuote(Api.me(s, req));
            JsonArray out = new JsonArray();
            int sort = 0;
            for (JsonElement c : Api.array(s.state, "skillCategories")) {
                JsonObject cat = c.getAsJsonObject();
                JsonArray goods = new JsonArray();
                for (JsonElement ch : cat.getAsJsonArray("children")) {
                    JsonObject child = ch.getAsJsonObject();
                    JsonObject saved = null;
                    for (JsonElement e : q.getAsJsonArray("categories")) {
                        if (Api.str(child, "id").equals(Api.str(e.getAsJsonObject(), "goodId"))) saved = e.getAsJsonObject();
                    }
                    goods.add(Api.obj("goodId", Api.str(child, "id"), "skuName", Api.str(child, "name"), "serviceCode", "INSTALL", "serviceName", "安装", "unit", "套",
                            "hasSelected", saved != null, "quoteAmount", saved == null ? 0 : (int) Api.num(saved, "quoteAmount"), "inputAmount", saved == null ? -1 : (int) Api.num(saved, "quoteAmount"),
                            "workerPrice", 100.0, "sort", 0));
                }
                out.add(Api.obj("title", Api.str(cat, "name"), "sort", sort++, "isPackUp", false, "categoryGoodList", goods));
            }
            return Api.ok(out);
        });
        s.route(Q + "saveAutoQuoteOrderCategory", req -> {
            JsonObject q = autoQuote(Api.me(s, req));
            JsonElement body = req.json;
            JsonArray list = body != null && body.isJsonArray() ? body.getAsJsonArray() : listFrom(req, "data", "categoryGoodList", "list", "goods");
            JsonArray stored = new JsonArray();
            for (JsonElement e : list) {
                if (!e.isJsonObject()) continue;
                JsonObject g = e.getAsJsonObject();
                if (g.has("categoryGoodList")) {
                    for (JsonElement x : g.getAsJsonArray("categoryGoodList")) if (Api.bool(x.getAsJsonObject(), "hasSelected")) stored.add(x);
                } else if (!g.has("hasSelected") || Api.bool(g, "hasSelected")) {
                    stored.add(g);
                }
            }
            for (JsonElement e : stored) {
                double amount = Api.num(e.getAsJsonObject(), "quoteAmount");
                if (amount <= 0) throw Api.error("100", "请填写报价金额");
            }
            q.add("categories", stored);
            return Api.ok(true);
        });

        // ---- certificates ----
        s.route(C + "getCertifications", req -> {
            JsonObject me = Api.me(s, req);
            me.addProperty("certificationNum", Api.array(me, "certifications").size());
            return Api.ok(certTypes(me, req.param("type")));
        });
        s.route(C + "getCertificationListByTypeId", req -> {
            Api.me(s, req);
            return Api.ok(certViews(Api.filter(Api.array(Api.me(s, req), "certifications"), c -> String.valueOf(req.param("typeId")).equals(Api.str(c, "certificationTypeId")))));
        });
        s.route(C + "getCertificationDetail", req -> {
            Api.me(s, req);
            JsonArray list = Api.filter(Api.array(Api.me(s, req), "certifications"), c -> String.valueOf(req.param("id")).equals(Api.str(c, "certificationTypeId"))
                    || String.valueOf(req.param("id")).equals(Api.str(c, "id")));
            return Api.ok(list.size() == 0 ? Api.obj("checkStatus", 0) : certView(list.get(list.size() - 1).getAsJsonObject())); // nothing uploaded yet: status 0
        });
        s.route(C + "getCertificationDetailByDetailId", req -> {
            Api.me(s, req);
            JsonObject c = Api.find(Api.array(Api.me(s, req), "certifications"), "id", req.param("id"));
            if (c == null) throw Api.error("404", "证书不存在");
            return Api.ok(certView(c));
        });
        s.route(C + "saveOrUpdateLocksmithCertification", req -> {
            Api.me(s, req);
            saveCert(Api.me(s, req), Api.input(req));
            return Api.ok(true);
        });
        s.route("api/Personal/GetCertifications", req -> Api.legacy(certTypes(Api.me(s, req), req.param("type"))));
        s.route("api/Personal/GetCertificationDetail", req -> {
            Api.me(s, req);
            JsonObject c = Api.find(Api.array(Api.me(s, req), "certifications"), "id", req.param("id"));
            return c == null ? Api.legacyFail(1, "证书不存在") : Api.legacy(certView(c));
        });
        s.route("api/Personal/AddLocksmithCertification", req -> {
            Api.me(s, req);
            JsonObject in = Api.input(req);
            in.addProperty("certificationTypeId", Api.str(in, "typeID") != null && !Api.str(in, "typeID").isEmpty() ? Api.str(in, "typeID") : Api.str(in, "id")); // an empty typeID: the type is the id sent
            in.remove("id");
            saveCert(Api.me(s, req), in);
            return Api.legacy(true);
        });
        s.route("api/Personal/UpdateLocksmithCertification", req -> {
            Api.me(s, req);
            JsonObject in = Api.input(req);
            in.addProperty("locksmithCertificationId", Api.str(in, "id"));
            saveCert(Api.me(s, req), in);
            return Api.legacy(true);
        });

        // ---- company (trader) info ----
        s.route("qualifiedWorker/locksmithTraderInfo/getMyTraderInfo", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject t = Api.object(me, "traderInfo");
            return Api.ok(Api.obj("companyName", Api.str(t, "companyName"), "creditCode", Api.str(t, "creditCode"), "legalPerson", Api.str(t, "legalPerson"), "picUrl", Api.str(t, "picUrl"),
                    "identityName", Api.str(me, "identityName"), "checkStatus", String.valueOf((int) Api.num(me, "traderCheckStatus"))));
        });
        s.route("qualifiedWorker/locksmithTraderInfo/locksmithTraderOcr", req -> {
            JsonObject me = Api.me(s, req);
            String url = Api.need(req, "picUrl", "请上传营业执照");
            JsonObject t = Api.object(me, "traderInfo");
            t.addProperty("picUrl", url);
            return Api.ok(Api.obj("picUrl", url, "companyName", Api.str(t, "companyName"), "creditCode", Api.str(t, "creditCode"), "legalPerson", Api.str(t, "legalPerson")));
        });
        s.route("qualifiedWorker/locksmithTraderInfo/saveLocksmithTraderInfo", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject t = Api.object(me, "traderInfo");
            JsonObject in = Api.input(req);
            for (String k : in.keySet()) t.add(k, in.get(k));
            if (Api.str(t, "picUrl") == null) throw Api.error("100", "请上传营业执照");
            me.addProperty("traderCheckStatus", 1);
            me.addProperty("traderCheckStatusStr", "审核中");
            return Api.ok(true);
        });

        // ---- quote message board (saved quote remarks) ----
        s.route("qualifiedWorker/locksmithQuoteService/getWorkerQuoteMessageBoardList", req -> {
            Api.me(s, req);
            return Api.ok(Api.array(s.state, "messageBoard").deepCopy());
        });
        s.route("qualifiedWorker/locksmithQuoteService/saveWorkerQuoteMessageBoard", req -> {
            Api.me(s, req);
            String content = Api.need(req, "content", "请输入留言内容");
            JsonArray board = Api.array(s.state, "messageBoard");
            if (board.size() >= 3) board.remove(0); // 最多可设置3个模板: the first one goes
            board.add(Api.obj("id", Api.newId("MB"), "content", content));
            return Api.ok(true);
        });
        s.route("qualifiedWorker/locksmithQuoteService/deleteWorkerQuoteMessageBoard", req -> {
            Api.me(s, req);
            JsonArray board = Api.array(s.state, "messageBoard");
            JsonObject m = Api.find(board, "id", req.param("id"));
            return Api.ok(m != null && board.remove(m));
        });
        s.route("qualifiedWorker/locksmithQuoteService/hasShowMessage", req -> Api.ok(Api.array(s.state, "messageBoard").size() > 0));
    }

    static JsonObject auto(JsonObject me) {
        JsonObject a = Api.object(me, "autoReceive");
        for (String k : new String[]{"serviceTypes", "skillIds", "threeSkillIds"}) Api.array(a, k);
        return a;
    }

    static JsonObject autoQuote(JsonObject me) {
        JsonObject q = Api.object(me, "autoQuote");
        Api.array(q, "categories");
        return q;
    }

    static JsonObject quoteDetail(StubServer s, JsonObject me) {
        JsonObject q = autoQuote(me);
        JsonObject c = OrderRoutes.counts(s, me);
        boolean real = Api.num(me, "checkStatus") == 2;
        return Api.obj("display", Api.bool(q, "display"), "status", Api.bool(q, "started") ? "STARTING" : "STOPPED", "statusMsg", Api.bool(q, "started") ? "自动报价中" : "未开启",
                "range", Api.num(q, "range"), "quoteNum", 0, "finishedOrderNum", c.get("completed").getAsInt(), "finishAutoOrderNum", 0,
                "hasAddress", !String.valueOf(Api.str(me, "district")).isEmpty(), "hasAge", true, "hasFinishOrderNum", c.get("completed").getAsInt() > 0,
                "hasQuoteCategory", q.getAsJsonArray("categories").size() > 0, "hasServiceSkill", me.getAsJsonArray("skillIds").size() > 0,
                "nameStatus", real ? "Success" : "Init", "nameStatusMsg", MeRoutes.checkStatusStr(me));
    }

    static JsonArray skillTree(StubServer s, JsonArray selected) {
        JsonArray out = new JsonArray();
        for (JsonElement c : Api.array(s.state, "skillCategories")) {
            JsonObject cat = c.getAsJsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement ch : cat.getAsJsonArray("children")) {
                JsonObject child = ch.getAsJsonObject();
                list.add(Api.obj("goodId", Api.str(child, "id"), "skuName", Api.str(child, "name"), "hasSelected", selected.contains(child.get("id"))));
            }
            out.add(Api.obj("title", Api.str(cat, "name"), "skillInfoList", list));
        }
        return out;
    }

    static String join(JsonArray a) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : a) b.append(b.length() == 0 ? "" : ",").append(e.getAsString());
        return b.toString();
    }

    /** A list the request carries: the JSON body itself, a list under one of the names, or a comma-separated value. */
    static JsonArray listFrom(StubServer.Req req, String... names) {
        if (req.json != null && req.json.isJsonArray()) return req.json.getAsJsonArray();
        JsonObject in = Api.input(req);
        for (String n : names) {
            if (in.has(n) && in.get(n).isJsonArray()) return in.getAsJsonArray(n);
            if (in.has(n) && in.get(n).isJsonPrimitive()) {
                JsonArray a = new JsonArray();
                for (String p : in.get(n).getAsString().split(",")) if (!p.isBlank()) a.add(p.trim());
                return a;
            }
        }
        return new JsonArray();
    }

    static void saveCert(JsonObject me, JsonObject in) {
        if (Api.str(in, "picUrl") == null) throw Api.error("100", "请上传证书照片");
        JsonArray all = Api.array(me, "certifications");
        JsonObject c = Api.find(all, "id", Api.str(in, "locksmithCertificationId"));
        if (c == null) {
            c = Api.obj("id", Api.newId("CERT"), "dateCreated", Api.now());
            all.add(c);
        }
        for (String k : new String[]{"picUrl", "picUrlTwo", "picUrlThree", "title", "certificationTypeId"}) {
            if (in.has(k) && !in.get(k).isJsonNull()) c.add(k, in.get(k));
        }
        c.addProperty("checkStatus", 1);
        c.addProperty("failReason", "");
    }

    /** The certificate types with the worker's state of each; type 1 lists the vehicle types (VehicleInformationActivity), each with its load as description. */
    static JsonArray certTypes(JsonObject me, String type) {
        String[][] types = "1".equals(type) ? new String[][]{{"VT1", "面包车", "载重1吨以下"}, {"VT2", "小货车", "载重3吨以下"}}
                : new String[][]{{"CT1", "开锁证", ""}, {"CT2", "电工证", ""}, {"CT3", "驾驶证", ""}, {"CT4", "其他证书", ""}};
        JsonArray out = new JsonArray();
        for (String[] t : types) {
            JsonObject c = Api.find(Api.array(me, "certifications"), "certificationTypeId", t[0]);
            out.add(Api.obj("id", t[0], "title", t[1], "checkStatus", c == null ? 0 : (int) Api.num(c, "checkStatus"), "description", t[2], "hasCarMsg", c != null));
        }
        return out;
    }

    static JsonObject certView(JsonObject c) {
        return Api.obj("id", Api.str(c, "id"), "locksmithCertificationId", Api.str(c, "id"), "parentId", Api.str(c, "certificationTypeId"), "title", Api.str(c, "title"),
                "childTitle", Api.str(c, "title"), "picUrl", Api.str(c, "picUrl"), "picUrlTwo", Api.str(c, "picUrlTwo"), "picUrlThree", Api.str(c, "picUrlThree"), "checkStatus", (int) Api.num(c, "checkStatus"),
                "failReason", Api.str(c, "failReason"), "dateCreated", Api.str(c, "dateCreated"), "isChild", true, "templateImage", "", "cardType", 0, "description", null);
    }

    static JsonArray certViews(JsonArray list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) out.add(certView(e.getAsJsonObject()));
        return out;
    }
}
