// Part of the stand-in backend server: the worker's profile, real name, service area, skills, scores, settings and app version.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MeRoutes {
    private MeRoutes() {
    }

    static final String[][] SERVICES = {{"SV1", "INSTALL", "安装"}, {"SV2", "REPAIR", "维修"}};

    static void register(StubServer s) {
        // ---- start: version and dashboards ----
        s.route("metaconfig/workerAppVersionInfo/getWorkerAppVersion", req -> {
            JsonObject v = Api.object(s.state, "appVersion");
            return Api.ok(Api.obj("versionCode", (int) Api.num(v, "versionCode"), "versionName", Api.str(v, "versionName"), "modifyContent", Api.str(v, "modifyContent"),
                    "downloadUrl", s.url() + Api.str(v, "downloadUrl"), "forceUpdate", Api.bool(v, "forceUpdate"), "minVersionCode", (int) Api.num(v, "minVersionCode")));
        });
        s.route("metaconfig/deeplink/getMarketDeepLink", req -> {
            String pkg = Api.str(Api.object(s.state, "appVersion"), "packageName"); // the app the version info is for
            return Api.ok(Api.obj("miMarketDeepLink", "mimarket://details?id=" + pkg, "deepLink", "market://details?id=" + pkg, "marketName", req.param("marketName")));
        });
        s.route("qualifiedWorker/workerAccount/getMergeQualifiedWorkerMineSite", req -> Api.ok(mineSite(s, Api.me(s, req))));
        s.route("qualifiedWorker/workerAccount/getQualifiedWorkerMineSite", req -> Api.ok(mineSite(s, Api.me(s, req))));
        s.route("qualifiedWorker/WorkerLearn/getWorkerLearnShowType", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject c = OrderRoutes.counts(s, me);
            return Api.ok(Api.obj("hasReceivedOrder", OrderRoutes.mineAll(s, me).size() > 0, "hasFinishedOrder", c.get("completed").getAsInt() > 0));
        });
        s.route("qualifiedWorker/workerInfo/getUpgradeInfo", req -> Api.ok(upgradeInfo(Api.me(s, req))));
        s.route("api/Personal/GetUpgradeInfo", req -> Api.legacy(upgradeInfo(Api.me(s, req))));
        s.route("qualifiedWorker/workerInfo/isPersonInfoCompleted", req -> Api.ok(completed(Api.me(s, req))));
        s.route("api/Personal/IsPersonInfoCompleted", req -> completed(Api.me(s, req)));

        // ---- profile ----
        s.route("qualifiedWorker/workerInfo/getBrPersonalInfo", req -> Api.ok(personal(s, Api.me(s, req))));
        s.route("api/Personal/GetBrPersonalInfo", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject p = personal(s, me);
            StringBuilder names = new StringBuilder();
            for (JsonElement e : p.getAsJsonArray("serviceScope")) {
                if (Api.bool(e.getAsJsonObject(), "check")) names.append(names.length() == 0 ? "" : ",").append(Api.str(e.getAsJsonObject(), "name"));
            }
            p.addProperty("serviceScope", names.toString());
            return Api.abp(p);
        });
        s.route("qualifiedWorker/workerInfo/updatePersonalInfo", req -> {
            updatePersonal(Api.me(s, req), Api.input(req));
            return Api.ok(true);
        });
        s.route("api/Personal/UpdatePersonalInfo", req -> {
            JsonObject me = Api.me(s, req);
            // The legacy API binds names case-insensitively: the app sends EmergencyPhone, LocksmithPhone.
            JsonObject in = new JsonObject();
            for (java.util.Map.Entry<String, JsonElement> e : Api.input(req).entrySet()) {
                in.add(Character.toLowerCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue());
            }
            if (in.has("emergencyPhone") && String.valueOf(Api.str(in, "emergencyPhone")).equals(Api.str(me, "phoneNumber"))) {
                return Api.abp(Api.obj("code", 1, "msg", "紧急联系电话不能与登录手机号相同", "resultCode", 2, "resultMessage", "紧急联系电话不能与登录手机号相同"));
            }
            updatePersonal(me, in);
            return Api.abp(Api.obj("code", 0, "msg", "修改成功", "resultCode", 1, "resultMessage", "修改成功"));
        });
        s.route("qualifiedWorker/workerInfo/updateProfilePhoto", req -> {
            JsonObject me = Api.me(s, req);
            me.addProperty("profilePhoto", Api.need(req, "profilePhotoUrl", "请上传头像"));
            JsonObject out = Api.ok(Api.str(me, "profilePhoto"));
            out.add("result", Api.obj("code", 0, "msg", "成功"));
            return out;
        });
        s.route("qualifiedWorker/workerInfo/updateLocksmithInfo", req -> {
            JsonObject me = Api.me(s, req);
            String name = Api.need(req, "locksmithName", "请输入姓名");
            if (name.length() > 10) throw Api.error("100", "姓名不能超过10个字");
            me.addProperty("locksmithName", name);
            return Api.ok(true);
        });

        // ---- real name ----
        s.route("qualifiedWorker/workerIdentity/getRealNameAuthInfo", req -> Api.ok(realName(Api.me(s, req), true)));
        s.route("api/RealNameAuth/GetRealNameAuthInfo", req -> realName(Api.me(s, req), false));
        s.route("qualifiedWorker/workerIdentity/saveRealNameAuth", req -> {
            JsonObject me = Api.me(s, req);
            saveRealName(s, me, Api.input(req), true);
            // A full submission with the three photos waits for review (审核中) until a reviewer decides.
            me.addProperty("checkStatus", 1);
            return Api.ok(true);
        });
        s.route("api/RealNameAuth/SaveRealNameAuth", req -> {
            JsonObject me = Api.me(s, req);
            try {
                saveRealName(s, me, Api.input(req), true);
            } catch (Api.Fail f) {
                return Api.legacyFail(1, WalletRoutes.message(f));
            }
            return Api.legacy(realName(me, false));
        });
        s.route("qualifiedWorker/workerIdentity/setWorkerRealInfo", req -> {
            saveRealName(s, Api.me(s, req), Api.input(req), false);
            return Api.ok(true);
        });
        s.route("qualifiedWorker/workerIdentity/updateRealInfo", req -> {
            saveRealName(s, Api.me(s, req), Api.input(req), true);
            return Api.ok(true);
        });
        s.route("qualifiedWorker/workerIdentity/updateIdentityInvalidation", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject in = Api.input(req);
            for (String k : new String[]{"identityStartTime", "identityExpirationTime", "identityPersonSideImg", "identityNationalEmblemSideImg"}) {
                if (in.has(k)) me.add(k, in.get(k));
            }
            return Api.ok(true);
        });

        // ---- notice and push settings ----
        s.route("qualifiedWorker/workerInfo/getBrNotice", req -> Api.ok(Api.object(Api.me(s, req), "notice").deepCopy()));
        s.route("qualifiedWorker/workerInfo/updateNotice", req -> {
            JsonObject n = Api.object(Api.me(s, req), "notice");
            JsonObject in = Api.input(req);
            // The app sends noticeType (isNotifyLocksmithAPP) with the switch as "notice", plus the receive window or the auto-open key.
            if ("isNotifyLocksmithAPP".equals(Api.str(in, "noticeType"))) {
                boolean on = Api.bool(in, "notice");
                n.addProperty("isNoticeLocksmithAPP", on);
                if (on && Api.str(in, "receiveMessageLocksmithStart") != null) {
                    n.addProperty("receiveMessageLocksmithStart", Api.str(in, "receiveMessageLocksmithStart"));
                    n.addProperty("receiveMessageLocksmithEnd", Api.str(in, "receiveMessageLocksmithEnd"));
                }
                String at = on || Api.str(in, "appAutoOpenNoticeAt") == null ? "" : Api.str(in, "appAutoOpenNoticeAt");
                JsonObject t = Api.find(Api.array(s.state, "autoOpenTimes"), "key", at);
                n.addProperty("appAutoOpenNoticeAt", at);
                n.addProperty("appAutoOpenNoticeAfter", t == null ? "" : Api.str(t, "value"));
                return Api.ok(true);
            }
            for (String k : in.keySet()) n.add(k, in.get(k));
            return Api.ok(true);
        });
        s.route("qualifiedWorker/pushSetting/getSettingPushInfo", req -> {
            JsonObject me = Api.me(s, req);
            String type = req.param("type", "1");
            JsonObject p = Api.object(me, "pushSettings");
            JsonObject v = p.has(type) ? p.getAsJsonObject(type).deepCopy() : Api.obj("notifySwitch", true, "startTime", "08:00", "endTime", "21:00", "autoOpenTime", null,
                    "androidSound", null, "iosSound", null, "channel", 1, "description", "新订单提醒", "businessCode", "NewOrder");
            v.addProperty("workerId", Api.str(me, "id"));
            v.addProperty("type", Integer.parseInt(type.replaceAll("\\D", "1")));
            return Api.ok(v);
        });
        s.route("qualifiedWorker/pushSetting/saveSettingPushInfo", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject in = Api.input(req);
            String type = in.has("type") ? Api.str(in, "type") : "1";
            Api.object(me, "pushSettings").add(type, in);
            return Api.ok(true);
        });
        s.route("qualifiedWorker/newOrderNotification/getAutoOpenTimeDataList", req -> {
            JsonObject me = Api.me(s, req);
            JsonArray out = new JsonArray();
            JsonObject n = Api.object(me, "notice");
            for (JsonElement e : Api.array(s.state, "autoOpenTimes")) {
                JsonObject t = e.getAsJsonObject();
                out.add(Api.obj("autoOpenNoticeAt", Api.str(t, "key"), "autoOpenNoticeDesc", Api.str(t, "value"),
                        "selected", Api.str(t, "key").equals(Api.str(n, "appAutoOpenNoticeAt"))));
            }
            return Api.ok(out);
        });

        // ---- service area ----
        s.route("qualifiedWorker/workerInfo/getDistrictByProvinceAndCity", req -> {
            JsonObject me = Api.me(s, req);
            JsonArray out = new JsonArray();
            JsonObject city = city(s, req.param("province"), req.param("city"));
            if (city != null) {
                for (JsonElement d : city.getAsJsonArray("districts")) {
                    String name = Api.str(d.getAsJsonObject(), "name");
                    out.add(Api.obj("district", name, "inService", inArea(me, name)));
                }
            }
            return Api.ok(out);
        });
        s.route("api/Personal/GetBrAreaInfo", req -> Api.abp(Api.obj("code", 0, "msg", "成功", "data", areaTree(s))));
        s.route("api/Personal/GetStreetByDistrict", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement p : Api.array(s.state, "areas")) {
                for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                    if (!Api.str(c.getAsJsonObject(), "name").equals(req.param("city"))) continue;
                    for (JsonElement d : c.getAsJsonObject().getAsJsonArray("districts")) {
                        if (!Api.str(d.getAsJsonObject(), "name").equals(req.param("district"))) continue;
                        for (JsonElement st : d.getAsJsonObject().getAsJsonArray("streets")) out.add(Api.obj("street", st.getAsString(), "name", st.getAsString(), "district", req.param("district")));
                    }
                }
            }
            return out;
        });
        s.route("api/Personal/GetAreaAndServiceAreaByAddress", req -> {
            JsonObject me = Api.me(s, req);
            JsonArray out = new JsonArray();
            JsonObject city = city(s, req.param("province"), req.param("city"));
            if (city != null) {
                for (JsonElement d : city.getAsJsonArray("districts")) {
                    String name = Api.str(d.getAsJsonObject(), "name");
                    out.add(Api.obj("district", name, "inService", inArea(me, name)));
                }
            }
            return Api.obj("result", Api.obj("code", 0, "msg", "成功", "data", out), "code", "0", "msg", "成功");
        });
        s.route("api/Personal/SaveServiceArea", req -> {
            JsonObject me = Api.me(s, req);
            JsonElement body = req.json;
            JsonArray areas = new JsonArray();
            if (body != null && body.isJsonArray()) areas = body.getAsJsonArray();
            else if (body != null && body.isJsonObject()) {
                for (String k : body.getAsJsonObject().keySet()) {
                    if (body.getAsJsonObject().get(k).isJsonArray()) areas = body.getAsJsonObject().getAsJsonArray(k);
                }
            }
            JsonArray stored = new JsonArray();
            for (JsonElement a : areas) {
                if (a.isJsonPrimitive()) {
                    stored.add(Api.obj("province", Api.str(me, "province"), "city", Api.str(me, "city"), "district", a.getAsString(), "street", ""));
                } else if (a.isJsonObject() && (!a.getAsJsonObject().has("inService") || Api.bool(a.getAsJsonObject(), "inService"))) {
                    JsonObject area = a.getAsJsonObject().deepCopy();
                    if (!area.has("province")) area.addProperty("province", Api.str(me, "province"));
                    if (!area.has("city")) area.addProperty("city", Api.str(me, "city"));
                    stored.add(area);
                }
            }
            me.add("serviceAreas", stored);
            return Api.abp(Api.obj("code", 0, "msg", "保存成功"));
        });
        s.route("api/Personal/GetServiceArea", req -> {
            JsonObject me = Api.me(s, req);
            return Api.abp(Api.obj("code", 0, "msg", "成功", "data", me.getAsJsonArray("serviceAreas").deepCopy()));
        });
        s.route("api/Personal/TenMapGeoCoder", req -> {
            // Reverse geocoding against the seeded areas: the nearest known district to the point.
            JsonObject me = Api.me(s, req);
            double lat = Double.parseDouble(req.param("lat", String.valueOf(Api.num(me, "lat"))));
            double lng = Double.parseDouble(req.param("lng", String.valueOf(Api.num(me, "lng"))));
            String address = String.format("%s%s%s(%.4f,%.4f)", Api.str(me, "province"), Api.str(me, "city"), Api.str(me, "district"), lat, lng);
            JsonObject component = Api.obj("province", Api.str(me, "province"), "city", Api.str(me, "city"), "district", Api.str(me, "district"), "street", Api.str(me, "street"));
            JsonObject inner = Api.obj("address", address, "address_component", component, "location", Api.obj("lat", lat, "lng", lng));
            return Api.obj("code", "0", "msg", "成功", "status", 0, "result", Api.obj("address", address, "address_component", component, "result", inner, "code", 0, "msg", "成功"));
        });
        s.route("api/Personal/TenMapTransform", req -> {
            String address = req.param("address", "");
            JsonObject hit = null;
            for (JsonElement p : Api.array(s.state, "areas")) {
                for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                    for (JsonElement d : c.getAsJsonObject().getAsJsonArray("districts")) {
                        if (address.contains(Api.str(d.getAsJsonObject(), "name"))) {
                            hit = Api.obj("province", Api.str(p.getAsJsonObject(), "name"), "city", Api.str(c.getAsJsonObject(), "name"), "district", Api.str(d.getAsJsonObject(), "name"));
                        }
                    }
                }
            }
            if (hit == null) return Api.abp(Api.obj("code", 1, "msg", "无法解析该地址"));
            hit.addProperty("address", address);
            hit.addProperty("lat", 22.54);
            hit.addProperty("lng", 113.94);
            return Api.abp(Api.obj("code", 0, "msg", "成功", "result", hit));
        });

        // ---- skills ----
        s.route("qualifiedWorker/qualifiedWorkerSkillService/checkSkillVersion", req -> {
            JsonObject me = Api.me(s, req);
            int current = (int) Api.num(Api.object(s.state, "skillMeta"), "version");
            if (current == 0) current = 3;
            JsonArray fresh = new JsonArray();
            for (JsonElement c : Api.array(s.state, "skillCategories")) {
                for (JsonElement ch : c.getAsJsonObject().getAsJsonArray("children")) {
                    if (Api.bool(ch.getAsJsonObject(), "isNew")) fresh.add(Api.obj("title", Api.str(ch.getAsJsonObject(), "name"), "categoryId", Api.str(ch.getAsJsonObject(), "id")));
                }
            }
            JsonObject p = personal(s, me);
            p.addProperty("skillVersion", String.valueOf(current));
            p.addProperty("qualifiedWorkerSkillVersion", me.getAsJsonArray("skillIds").size() == 0 ? "-1" : String.valueOf((int) Api.num(me, "skillVersion")));
            p.add("newSkillInfos", fresh);
            return Api.ok(p);
        });
        s.route("qualifiedWorker/qualifiedWorkerSkillService/skillInfo", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject p = personal(s, me);
            p.addProperty("skillVersion", String.valueOf((int) Api.num(me, "skillVersion")));
            p.add("skillInfos", skillInfos(s, me));
            return Api.ok(p);
        });
        s.route("qualifiedWorker/qualifiedWorkerSkillService/getSkillInfoAndStatistics", req -> Api.ok(skillStatistics(s, Api.me(s, req), "true".equals(req.param("showAll")))));
        s.route("qualifiedWorker/qualifiedWorkerSkillService/allSkillInfo", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject in = Api.input(req);
            JsonArray ids = new JsonArray();
            JsonObject perService = new JsonObject();
            if (in.has("skillItems") && in.get("skillItems").isJsonArray()) {
                for (JsonElement it : in.getAsJsonArray("skillItems")) {
                    JsonObject item = it.getAsJsonObject();
                    JsonArray cats = item.has("categoryIds") ? item.getAsJsonArray("categoryIds") : new JsonArray();
                    perService.add(String.valueOf(Api.str(item, "serviceCode")), cats);
                    for (JsonElement c : cats) if (!ids.contains(c)) ids.add(c);
                }
            }
            me.add("skillIds", ids);
            me.add("skillItems", perService);
            me.addProperty("customSkill", Api.str(in, "customSkill"));
            me.add("otherSkillTitles", in.has("otherSkillTitles") ? in.get("otherSkillTitles") : new JsonArray());
            int version = (int) Api.num(Api.object(s.state, "skillMeta"), "version");
            me.addProperty("skillVersion", version == 0 ? 3 : version);
            return Api.ok(Api.obj("qualifiedWorkerId", Api.str(me, "id"), "turnRightId", Api.str(me, "locksmithInfoId"), "skillVersion", (int) Api.num(me, "skillVersion"),
                    "skillInfoConfigVersion", (int) Api.num(me, "skillVersion"), "customSkill", Api.str(me, "customSkill"), "categorySelectAll", new JsonArray(),
                    "skillInfos", skillInfos(s, me)));
        });
        s.route("qualifiedWorker/skillInfoService/searchSkillInfo", req -> {
            String key = req.param("skillTitle", "");
            // one hit per service and category (SearchSkillInfoBean): the category's matching children under "categories"
            JsonArray out = new JsonArray();
            for (String[] sv : SERVICES) {
                for (JsonElement c : Api.array(s.state, "skillCategories")) {
                    JsonArray hits = new JsonArray();
                    for (JsonElement ch : c.getAsJsonObject().getAsJsonArray("children")) {
                        JsonObject child = ch.getAsJsonObject();
                        if (!key.isEmpty() && Api.str(child, "name").contains(key)) hits.add(Api.obj("categoryId", Api.str(child, "id"), "categoryName", Api.str(child, "name")));
                    }
                    if (hits.size() > 0) {
                        out.add(Api.obj("serviceId", sv[0], "serviceTitle", sv[2], "categoryId", Api.str(c.getAsJsonObject(), "id"),
                                "categoryName", Api.str(c.getAsJsonObject(), "name"), "categories", hits));
                    }
                }
            }
            return Api.ok(out);
        });
        s.route("api/Personal/GetBrServiceScope", req -> {
            JsonObject me = Api.me(s, req);
            return Api.obj("code", "0", "msg", "成功", "success", true, "result", scope(s, me));
        });
        s.route("api/Personal/UpdateServiceScope", req -> {
            JsonObject me = Api.me(s, req);
            JsonArray ids = new JsonArray();
            JsonElement body = req.json;
            if (body != null && body.isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray()) ids.add(e.isJsonObject() ? scopeId(s, e.getAsJsonObject()) : e);
            }
            me.add("skillIds", ids);
            return Api.obj("code", "0", "msg", "保存成功", "success", true, "result", true);
        });
        s.route("api/Personal/GetOtherSkill", req -> Api.obj("code", "0", "msg", "成功", "success", true, "result", Api.str(Api.me(s, req), "otherSkill")));
        s.route("api/Personal/UpdateRemark", req -> {
            Api.me(s, req).addProperty("otherSkill", req.param("otherSkill", ""));
            return Api.obj("code", "0", "msg", "保存成功", "success", true, "result", true);
        });

        // ---- scores, evaluations, credit ----
        s.route("qualifiedWorker/worker/score/getSkillPoints", req -> {
            JsonObject me = Api.me(s, req);
            int score = Integer.parseInt(Api.str(me, "skillScore"));
            // GetSkillPoints names the levels (GradeScoreObserver shows each by its name); the worker's level is their number, 1 to 5
            String[] levels = {"士兵", "士官", "上尉", "上校", "上将"};
            int level = Math.max(1, Math.min(levels.length, Integer.parseInt(Api.str(me, "level"))));
            return Api.ok(Api.obj("level", levels[level - 1], "nextLevel", levels[Math.min(levels.length, level + 1) - 1], "comSKillScore", score,
                    "differenceScore", Math.max(0, level * 40 - score)));
        });
        s.route("qualifiedWorker/worker/score/sendRate", req -> Api.ok(rate(s, Api.me(s, req))));
        s.route("api/Personal/SendRate", req -> Api.legacy(rate(s, Api.me(s, req))));
        s.route("qualifiedWorker/worker/score/ascension", req -> Api.ok(ascension(s, Api.me(s, req))));
        s.route("api/Personal/Ascension", req -> Api.legacy(ascension(s, Api.me(s, req))));
        s.route("qualifiedWorker/worker/score/getIntegralList", req -> {
            // GetIntegralList: level points from reviews (+1 good, -1 bad), a page grouped by month: elementList[{itemList}]
            JsonObject me = Api.me(s, req);
            JsonArray items = new JsonArray();
            for (JsonElement e : Api.filter(Api.array(s.state, "evaluations"), e -> Api.str(me, "id").equals(Api.str(e, "workerId")))) {
                JsonObject ev = e.getAsJsonObject();
                double star = Api.num(ev, "star");
                String date = String.valueOf(Api.str(ev, "createdAt"));
                items.add(Api.obj("dateMonth", date.length() >= 7 ? date.substring(0, 7) : date, "dateCreateStr", date, "payOrderId", Api.str(ev, "payOrderId"),
                        "evaluation", star >= 4 ? 1 : star <= 2 ? 2 : 0, "commentContent", Api.str(ev, "commentContent")));
            }
            JsonObject page = Api.page(items, req);
            page.add("elementList", Api.arr(Api.obj("itemList", page.getAsJsonArray("elementList"))));
            return Api.ok(page);
        });
        s.route("api/Personal/GetIntegralList", req -> Api.abp(Api.obj("totalCount", integral(s, Api.me(s, req)).size(), "items", integral(s, Api.me(s, req)))));
        s.route("api/Personal/GetIntegralPage", req -> Api.abp(Api.obj("totalCount", integral(s, Api.me(s, req)).size(), "items", integral(s, Api.me(s, req)))));
        s.route("qualifiedWorker/worker/score/getServiceProviderDeductionsList", req -> Api.ok(Api.page(deductions(s, Api.me(s, req)), req)));
        s.route("api/Personal/GetServiceProviderDeductionsList", req -> Api.abp(Api.obj("totalCount", deductions(s, Api.me(s, req)).size(), "items", deductions(s, Api.me(s, req)))));
        s.route("qualifiedWorker/worker/score/getDeductionScoreList", req -> {
            // DeductionScoreListBean: type 1 the reward points, type 2 the deductions; a page of items grouped by month
            JsonArray items = scoreItems(s, Api.me(s, req), req.intParam("type", 2));
            double total = 0;
            for (JsonElement e : items) total += Math.abs(Api.num(e.getAsJsonObject(), "score"));
            JsonObject paging = Api.page(items, req);
            paging.add("elementList", byMonth(paging.getAsJsonArray("elementList")));
            return Api.ok(Api.obj("totalScore", String.valueOf((int) total), "paging", paging));
        });
        s.route("qualifiedWorker/worker/score/getCreditScoreList", req -> {
            // CreditScoreListBean: the credit points and what added to them, by month; CreditScoreSubAdapter puts the "+" itself
            // (deductions are the 处罚扣分 tab's)
            JsonObject me = Api.me(s, req);
            JsonArray items = new JsonArray();
            for (JsonElement e : scoreItems(s, me, 1)) {
                JsonObject i = e.getAsJsonObject();
                items.add(Api.obj("dateCreated", Api.str(i, "dateCreated"), "dateCreatedStr", Api.str(i, "dateCreated"), "remark", Api.str(i, "deductionReason"),
                        "score", String.valueOf((int) Math.abs(Api.num(i, "score")))));
            }
            return Api.ok(Api.obj("totalScore", String.valueOf((int) Api.num(me, "creditPoints")), "elementList", byMonth(items)));
        });
        s.route("qualifiedWorker/worker/score/getSkillScoreList", req -> {
            // SkillScoreListBean: the skill points and what each set skill adds
            JsonObject me = Api.me(s, req);
            JsonArray list = new JsonArray();
            for (JsonElement c : Api.array(s.state, "skillCategories")) {
                for (JsonElement ch : c.getAsJsonObject().getAsJsonArray("children")) {
                    if (me.getAsJsonArray("skillIds").contains(ch.getAsJsonObject().get("id"))) list.add(Api.obj("categoryName", Api.str(ch.getAsJsonObject(), "name"), "score", "10"));
                }
            }
            return Api.ok(Api.obj("totalScore", Api.str(me, "skillScore"), "elementList", list));
        });
        s.route("qualifiedWorker/worker/evaluate/statistic", req -> Api.ok(evaluationStats(s, Api.me(s, req))));
        s.route("api/Personal/EvaluationInformation", req -> Api.legacy(evaluationStats(s, Api.me(s, req))));
        s.route("qualifiedWorker/worker/evaluate/page", req -> {
            JsonObject me = Api.me(s, req);
            // key: 12 all, 13 good (4-5 stars), 14 medium (3), 15 bad (1-2); any other key is a tag chip the review carries
            int key = req.intParam("key", 12);
            return Api.ok(Api.page(Api.filter(Api.array(s.state, "evaluations"), e -> Api.str(me, "id").equals(Api.str(e, "workerId")) && (key == 12
                    || key == 13 && Api.num(e, "star") >= 4 || key == 14 && Api.num(e, "star") == 3 || key == 15 && Api.num(e, "star") <= 2
                    || key < 12 && e.has("tagKeys") && e.getAsJsonArray("tagKeys").contains(new com.google.gson.JsonPrimitive(key)))), req));
        });
        s.route("api/Personal/AddProviderComplaint", req -> {
            Api.me(s, req);
            JsonObject c = Api.obj("id", Api.newId("PC"), "deductionsID", req.param("DeductionsID"), "instructions", req.param("Instructions"), "complaintState", 0,
                    "dateCreated", Api.now(), "failReason", "", "auditTime", null);
            Api.array(s.state, "complaints").add(c);
            // AppealCheckCallback reads the body itself as "true"
            return StubServer.Res.json(200, "true");
        });
        s.route("api/Personal/GetProviderComplaint", req -> {
            Api.me(s, req);
            JsonObject c = Api.find(Api.array(s.state, "complaints"), "deductionsID", req.param("DeductionsID"));
            return c == null ? Api.legacyFail(1, "暂无申诉") : Api.legacy(c);
        });
        s.route("api/Personal/GetLocksmithLimitType", req -> {
            JsonObject me = Api.me(s, req);
            int type = Api.num(me, "checkStatus") != 2 ? 1 : WalletRoutes.unpaidPenalties(s, me) > 0 ? 2 : 0;
            // The app's callers read the body as a bare number (Integer.parseInt / "2".equals).
            return StubServer.Res.json(200, String.valueOf(type));
        });

        // ---- misc worker settings ----
        s.route("qualifiedWorker/unEmployedReason", req -> Api.ok(Api.str(Api.me(s, req), "unEmployedReason")));
        s.route("qualifiedWorker/qualifiedWorkerService/remindFollowPublicAccount", req -> Api.ok(!Api.bool(Api.object(Api.me(s, req), "notice"), "isNoticeWx")));
        s.route("qualifiedWorker/workerReportClient/reportDeviceId", req -> {
            Api.me(s, req).add("device", Api.input(req));
            return Api.ok(true);
        });
        s.route("report/reportMessageCenterDevicePushClient", req -> {
            Api.array(s.state, "pushClients").add(Api.input(req));
            return Api.ok(true);
        });
        s.route("qualifiedWorker/precautions/findPrecautionsCheckStatus", req -> Api.ok(Api.bool(Api.object(Api.me(s, req), "precautions"), req.param("precautionsCode", ""))));
        s.route("qualifiedWorker/precautions/precautionsOperation", req -> {
            Api.object(Api.me(s, req), "precautions").addProperty(req.param("precautionsCode", ""), "true".equals(req.param("checked")));
            return Api.ok(true);
        });
        s.route("metaconfig/precautionsService/getPrecautions", req -> Api.ok(Api.obj("precautionsInfo", "服务注意事项", "precautionsList", Api.arr(
                Api.obj("precautionsName", "上门前", "precautionsDesc", "提前电话联系客户", "precautionsItemList", Api.arr(Api.obj("precautionsItemName", "确认时间",
                        "precautionsItemDesc", Api.arr(Api.obj("emphasized", true, "text", "上门前请与客户确认时间"))))),
                Api.obj("precautionsName", "施工后", "precautionsDesc", "保持现场整洁", "precautionsItemList", Api.arr(Api.obj("precautionsItemName", "清理现场",
                        "precautionsItemDesc", Api.arr(Api.obj("emphasized", false, "text", "施工后清理现场")))))))));
        // NewPrecautionsBean: the rules shown after taking an order (OrderScuActivity), a title, its tip (detail) and the rules as items.
        s.route("metaconfig/precautionsService/getNewPrecautions", req -> Api.ok(Api.object(s.state, "newPrecautions")));
        s.route("qualifiedWorker/businessCertification/getRemind", req -> {
            JsonObject me = Api.me(s, req);
            return Api.ok(Api.obj("remind", Api.num(me, "traderCheckStatus") != 2, "content", "完成企业认证可接更多订单"));
        });
        s.route("qualifiedWorker/gqb/worker/loginToQbzg", req -> {
            JsonObject me = Api.me(s, req);
            return Api.ok(Api.obj("url", s.url() + "h5/qualifiedworker?token=" + Api.str(me, "id")));
        });
        s.route("qualifiedWorker/workerAccount/saveWorkerServiceQualityCommitment", req -> {
            JsonObject me = Api.me(s, req);
            me.addProperty("hasWorkerServiceQualityCommitment", true);
            // the signed commitment (QualityCommitmentBean); its picture is what Me passes on afterwards as the commitment URL
            me.addProperty("commitmentPic", s.url() + "static/worker/law/quality-commitment-signed.png?workerId=" + Api.str(me, "id"));
            return Api.ok(Api.obj("commitmentAt", Api.now(), "commitmentPic", Api.str(me, "commitmentPic"), "identityName", Api.str(me, "identityName"),
                    "phone", Api.str(me, "phoneNumber"), "workerId", Api.str(me, "id")));
        });
        s.route("qualifiedWorker/aliYun/getTemporaryAccessCredentials", req -> {
            Api.me(s, req);
            return Api.ok(Api.obj("accessKeyId", "STS." + Api.newId(""), "accessKeySecret", Api.newId(""), "securityToken", Api.newId(""), "expiration",
                    Api.date(System.currentTimeMillis() + 3_600_000L), "bucketName", "stub", "endpoint", s.url() + "files/", "busiCode", req.param("busiCode"),
                    // the upload screen's TemporaryAccessCredentialsBean: objects go to bucket "oss" of this server (PUT oss/DIR/NAME)
                    "bucket", "oss", "dir", req.param("busiCode"), "ossEndpoint", s.url().replaceFirst("^http://", "").replaceFirst("/$", "")));
        });
        s.route("product/commonSamplePicturesService/findCommonSamplePicturesByType", req -> {
            // Sample pictures: the uploaded files the samples state lists for this type.
            JsonArray imgs = new JsonArray();
            for (JsonElement e : Api.array(Api.object(s.state, "samplePictures"), req.param("type", "default"))) imgs.add(Api.obj("url", e.getAsString()));
            return Api.ok(Api.obj("imgList", imgs));
        });
    }

    // ---- views ----

    static String checkStatusText(JsonObject me) {
        switch ((int) Api.num(me, "checkStatus")) {
            case 1: return "Apply";
            case 2: return "Success";
            case 3: return "Fail";
            default: return "Init";
        }
    }

    static String checkStatusStr(JsonObject me) {
        switch ((int) Api.num(me, "checkStatus")) {
            case 1: return "审核中";
            case 2: return "已认证";
            case 3: return "认证失败";
            default: return "未认证";
        }
    }

    static JsonObject mineSite(StubServer s, JsonObject me) {
        JsonObject w = WalletRoutes.wallet(s, me);
        JsonObject v = Api.obj("id", Api.str(me, "id"), "locksmithInfoId", Api.str(me, "locksmithInfoId"), "identityName", Api.str(me, "identityName"),
                "locksmithName", Api.str(me, "locksmithName"), "loginNumber", Api.str(me, "phoneNumber"), "profilePhoto", Api.str(me, "profilePhoto"),
                "level", Api.str(me, "level"), "creditPoints", (int) Api.num(me, "creditPoints"), "skillScore", Api.str(me, "skillScore"),
                "comSKillScore", Integer.parseInt(Api.str(me, "skillScore")), "appointmentScore", Api.str(me, "appointmentScore"), "attitudeScore", Api.str(me, "attitudeScore"),
                "totalScore", Api.str(me, "totalScore"), "average", Double.parseDouble(Api.str(me, "totalScore")), "averageTotal", null, "total", OrderRoutes.mineAll(s, me).size(),
                "balance", Api.num(w, "balance"), "ensureAmount", Api.num(Api.object(w, "ensure"), "amount"), "isSetPayPw", AccountRoutes.hasPayPassword(me),
                "checkStatus", (int) Api.num(me, "checkStatus"), "checkStatusStr", checkStatusStr(me), "checkDetail", Api.str(me, "checkDetail"),
                "traderCheckStatus", (int) Api.num(me, "traderCheckStatus"), "traderCheckStatusStr", Api.str(me, "traderCheckStatusStr"),
                "isCertification", Api.bool(me, "isCertification"), "certificationNum", Api.array(me, "certifications").size(),
                "identityCardType", Api.str(me, "identityCardType"), "identityCardTypeStr", Api.str(me, "identityCardTypeStr"),
                "autoWithdrawChannel", Api.str(me, "autoWithdrawChannel"), "defaultAccountType", WalletRoutes.autoAccountType(me),
                "hasSetAutoAccount", WalletRoutes.hasAuto(me), "hasSetAddress", !String.valueOf(Api.str(me, "district")).isEmpty(),
                "hasSetSkill", me.getAsJsonArray("skillIds").size() > 0, "hasShowAutoQuote", canQuote(me), "hasSystemClose", false, "hasCarMsg", hasCar(me),
                "display", Api.bool(Api.object(me, "autoReceive"), "display"), "locksmithDistrict", Api.str(me, "district"),
                "startingSmithWrite", Api.str(me, "address"), "hasWorkerServiceQualityCommitment", Api.bool(me, "hasWorkerServiceQualityCommitment"),
                "workerServiceQualityCommitmentUrl", Api.bool(me, "hasWorkerServiceQualityCommitment") ? Api.str(me, "commitmentPic") : "", "workerServiceQualitySourceUrl", s.url() + "static/worker/law/quality-source.html",
                "statusMsg", null, "version", (int) Api.num(me, "skillVersion"));
        return v;
    }

    /** Auto-quote quotes the worker's skills at their prices: offered to a verified worker with skills set. */
    static boolean canQuote(JsonObject me) {
        return Api.num(me, "checkStatus") == 2 && me.getAsJsonArray("skillIds").size() > 0;
    }

    /** Whether the worker has given vehicle information (a certificate of a vehicle type, VT*). */
    static boolean hasCar(JsonObject me) {
        for (JsonElement c : Api.array(me, "certifications")) {
            if (String.valueOf(Api.str(c.getAsJsonObject(), "certificationTypeId")).startsWith("VT")) return true;
        }
        return false;
    }

    static JsonObject personal(StubServer s, JsonObject me) {
        JsonArray scope = new JsonArray();
        for (JsonElement e : scope(s, me)) scope.add(e);
        return Api.obj("id", Api.str(me, "id"), "identityName", Api.str(me, "identityName"), "locksmithName", Api.str(me, "locksmithName"),
                "locksmithPhone", Api.str(me, "contactPhone"), "loginNumber", Api.str(me, "phoneNumber"), "profilePhoto", Api.str(me, "profilePhoto"),
                "emergencyPhone", Api.str(me, "emergencyPhone"), "isExitLoginPw", !String.valueOf(Api.str(me, "password")).isEmpty(),
                "exitLoginPw", !String.valueOf(Api.str(me, "password")).isEmpty(), "isNoticeLocksmithAPP", Api.bool(Api.object(me, "notice"), "isNoticeLocksmithAPP"),
                "noticeLocksmithAPP", Api.bool(Api.object(me, "notice"), "isNoticeLocksmithAPP"), "isSetPayPw", AccountRoutes.hasPayPassword(me),
                "setPayPw", AccountRoutes.hasPayPassword(me), "locksmithProvince", Api.str(me, "province"), "locksmithCity", Api.str(me, "city"),
                "locksmithDistrict", Api.str(me, "district"), "locksmithTown", Api.str(me, "street"), "startingAddress", Api.str(me, "startingAddress"),
                "startingSmithWrite", Api.str(me, "address"), "isCertification", Api.bool(me, "isCertification"),
                "traderCheckStatus", String.valueOf((int) Api.num(me, "traderCheckStatus")), "traderCheckStatusStr", Api.str(me, "traderCheckStatusStr"),
                "checkStatus", (int) Api.num(me, "checkStatus"), "checkStatusStr", checkStatusStr(me), "checkDetail", Api.str(me, "checkDetail"),
                "identityCardType", Api.str(me, "identityCardType"), "identityCardTypeStr", Api.str(me, "identityCardTypeStr"),
                "serviceScope", scope, "skillVersion", String.valueOf((int) Api.num(me, "skillVersion")),
                "locksmithProvinceCityDistrict", Api.str(me, "province") + Api.str(me, "city") + Api.str(me, "district"));
    }

    static JsonArray scope(StubServer s, JsonObject me) {
        JsonArray out = new JsonArray();
        JsonArray mine = me.getAsJsonArray("skillIds");
        for (JsonElement c : Api.array(s.state, "skillCategories")) {
            for (JsonElement ch : c.getAsJsonObject().getAsJsonArray("children")) {
                JsonObject child = ch.getAsJsonObject();
                out.add(Api.obj("id", Api.str(child, "id"), "name", Api.str(child, "name"), "check", mine.contains(child.get("id"))));
            }
        }
        return out;
    }

    /** A ticked category as the app sends it back: its id, or (the app's bean keeps only name and check) the id of the category of that name. */
    static JsonElement scopeId(StubServer s, JsonObject item) {
        if (item.has("id")) return item.get("id");
        for (JsonElement c : Api.array(s.state, "skillCategories")) {
            for (JsonElement ch : c.getAsJsonObject().getAsJsonArray("children")) {
                if (String.valueOf(Api.str(ch.getAsJsonObject(), "name")).equals(Api.str(item, "name"))) return ch.getAsJsonObject().get("id");
            }
        }
        return com.google.gson.JsonNull.INSTANCE;
    }

    static void updatePersonal(JsonObject me, JsonObject in) {
        String[][] map = {{"locksmithProvince", "province"}, {"locksmithCity", "city"}, {"locksmithDistrict", "district"}, {"locksmithTown", "street"},
                {"startingAddress", "startingAddress"}, {"startingSmithWrite", "address"}, {"emergencyPhone", "emergencyPhone"}, {"locksmithName", "locksmithName"},
                {"locksmithPhone", "contactPhone"}, {"startingLat", "lat"}, {"startingLng", "lng"}, {"profilePhoto", "profilePhoto"}};
        for (String[] m : map) {
            if (in.has(m[0]) && !in.get(m[0]).isJsonNull()) {
                if (m[1].equals("lat") || m[1].equals("lng")) me.addProperty(m[1], Api.num(in, m[0]));
                else me.addProperty(m[1], Api.str(in, m[0]));
            }
        }
    }

    static JsonObject realName(JsonObject me, boolean textStatus) {
        JsonObject v = Api.obj("identity", Api.str(me, "identity"), "identityName", Api.str(me, "identityName"), "identityPersonSideImg", Api.str(me, "identityPersonSideImg"),
                "identityNationalEmblemSideImg", Api.str(me, "identityNationalEmblemSideImg"), "identityHandheldCardImg", Api.str(me, "identityHandheldCardImg"),
                "checkDetail", Api.str(me, "checkDetail"), "identityStartTime", Api.str(me, "identityStartTime"), "identityExpirationTime", Api.str(me, "identityExpirationTime"),
                "validityDays", validityDays(me));
        if (textStatus) v.addProperty("checkStatus", checkStatusText(me));
        else v.addProperty("checkStatus", (int) Api.num(me, "checkStatus"));
        return v;
    }

    static int validityDays(JsonObject me) {
        try {
            java.time.LocalDate end = java.time.LocalDate.parse(Api.str(me, "identityExpirationTime"));
            return (int) java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), end);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Real-name data: an 18-character ID number and a name are required; pictures are checked when the form needs them. */
    static void saveRealName(StubServer s, JsonObject me, JsonObject in, boolean pictures) {
        String id = Api.str(in, "identity");
        String name = Api.str(in, "identityName");
        if (name == null || name.trim().isEmpty()) throw Api.error("100", "请输入真实姓名");
        if (id == null || !id.matches("\\d{17}[\\dXx]")) throw Api.error("100", "身份证号格式不正确");
        // 13016: one ID number, one account; the real-name screens offer customer service ("content&body").
        for (JsonElement w : Api.array(s.state, "workers")) {
            if (w != me && id.equalsIgnoreCase(String.valueOf(Api.str(w.getAsJsonObject(), "identity")))) {
                throw Api.error("13016", "该身份证号已在其他账号实名认证&如需帮助，请联系客服");
            }
        }
        if (pictures && (Api.str(in, "identityPersonSideImg") == null || Api.str(in, "identityNationalEmblemSideImg") == null)) throw Api.error("100", "请上传身份证照片");
        for (String k : new String[]{"identity", "identityName", "identityPersonSideImg", "identityNationalEmblemSideImg", "identityHandheldCardImg", "identityStartTime", "identityExpirationTime"}) {
            if (in.has(k) && !in.get(k).isJsonNull()) me.add(k, in.get(k));
        }
        // The stand-in's review passes at once.
        me.addProperty("checkStatus", 2);
        me.addProperty("checkDetail", "");
    }

    static JsonObject upgradeInfo(JsonObject me) {
        boolean address = !String.valueOf(Api.str(me, "district")).isEmpty();
        boolean skill = me.getAsJsonArray("skillIds").size() > 0;
        boolean real = Api.num(me, "checkStatus") == 2;
        int setting = (address ? 1 : 0) + (skill ? 1 : 0) + (real ? 1 : 0);
        return Api.obj("isSettingAddress", address, "isSettingSkill", skill, "isCertification", real, "checkStatus", (int) Api.num(me, "checkStatus"),
                "realNameStr", checkStatusStr(me), "settingNum", setting, "finishingNum", setting, "isUpCarInfo", false, "isUpSkillsCertificate", false,
                "isUpOtherCertificate", false, "skillsCertificateStr", "未上传", "carInfoStr", "未上传",
                "traderCheckStatus", (int) Api.num(me, "traderCheckStatus"), "traderCheckStatusStr", Api.str(me, "traderCheckStatusStr"));
    }

    static JsonObject completed(JsonObject me) {
        boolean address = !String.valueOf(Api.str(me, "district")).isEmpty();
        return Api.obj("isSettingAddress", address, "noticeWx", Api.bool(Api.object(me, "notice"), "isNoticeWx"), "phone", !String.valueOf(Api.str(me, "contactPhone")).isEmpty(),
                "realName", Api.num(me, "checkStatus") == 2, "serverScope", me.getAsJsonArray("skillIds").size() > 0, "serviceArea", me.getAsJsonArray("serviceAreas").size() > 0,
                "startingAddress", address);
    }

    static JsonObject city(StubServer s, String province, String city) {
        for (JsonElement p : Api.array(s.state, "areas")) {
            if (province != null && !province.equals(Api.str(p.getAsJsonObject(), "name"))) continue;
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                if (Api.str(c.getAsJsonObject(), "name").equals(city)) return c.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean inArea(JsonObject me, String district) {
        for (JsonElement a : me.getAsJsonArray("serviceAreas")) {
            if (district.equals(Api.str(a.getAsJsonObject(), "district"))) return true;
        }
        return false;
    }

    static JsonArray areaTree(StubServer s) {
        JsonArray out = new JsonArray();
        for (JsonElement p : Api.array(s.state, "areas")) {
            JsonArray cities = new JsonArray();
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                JsonArray ds = new JsonArray();
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("districts")) ds.add(Api.str(d.getAsJsonObject(), "name"));
                cities.add(Api.obj("city", Api.str(c.getAsJsonObject(), "name"), "districts", ds));
            }
            out.add(Api.obj("province", Api.str(p.getAsJsonObject(), "name"), "cities", cities));
        }
        return out;
    }

    static JsonArray skillInfos(StubServer s, JsonObject me) {
        JsonArray out = new JsonArray();
        JsonArray mine = me.getAsJsonArray("skillIds");
        for (JsonElement c : Api.array(s.state, "skillCategories")) {
            JsonObject cat = c.getAsJsonObject();
            for (JsonElement ch : cat.getAsJsonArray("children")) {
                JsonObject child = ch.getAsJsonObject();
                if (!mine.contains(child.get("id"))) continue;
                JsonArray services = new JsonArray();
                for (String[] sv : SERVICES) services.add(Api.obj("serviceId", sv[0], "serviceCode", sv[1], "serviceTitle", sv[2]));
                out.add(Api.obj("categoryId", Api.str(child, "id"), "title", Api.str(child, "name"), "sortOrder", 0, "categoryCreatedAt", "2026-01-01 00:00:00",
                        "ancestorCategories", Api.arr(Api.obj("categoryId", Api.str(cat, "id"), "categoryName", Api.str(cat, "name"), "sortOrder", 0, "categoryCreatedAt", "2026-01-01 00:00:00")),
                        "skillServices", services));
            }
        }
        return out;
    }

    static JsonObject skillStatistics(StubServer s, JsonObject me, boolean showAll) {
        JsonArray services = new JsonArray();
        JsonObject per = me.has("skillItems") && me.get("skillItems").isJsonObject() ? me.getAsJsonObject("skillItems") : null;
        int ord = 0;
        for (String[] sv : SERVICES) {
            JsonArray chosen = per != null && per.has(sv[1]) ? per.getAsJsonArray(sv[1]) : (ord == 0 ? me.getAsJsonArray("skillIds") : new JsonArray());
            JsonArray cats = new JsonArray();
            int total = 0;
            for (JsonElement c : Api.array(s.state, "skillCategories")) {
                JsonObject cat = c.getAsJsonObject();
                JsonArray children = new JsonArray();
                int selected = 0;
                for (JsonElement ch : cat.getAsJsonArray("children")) {
                    JsonObject child = ch.getAsJsonObject();
                    boolean has = chosen.contains(child.get("id"));
                    if (has) selected++;
                    // every child is listed with its hasSelected flag: the skill screen (showAll=false) ticks from this list
                    children.add(Api.obj("categoryId", Api.str(child, "id"), "categoryName", Api.str(child, "name"), "hasSelected", has, "sortOrder", 0, "categoryCreatedAt", "2026-01-01 00:00:00"));
                }
                total += selected;
                if (children.size() > 0) {
                    cats.add(Api.obj("categoryId", Api.str(cat, "id"), "categoryName", Api.str(cat, "name"), "sortOrder", 0, "categoryCreatedAt", "2026-01-01 00:00:00",
                            "isOther", false, "selectedTotal", selected, "skillInfoChildList", children));
                }
            }
            services.add(Api.obj("serviceId", sv[0], "serviceCode", sv[1], "serviceTitle", sv[2], "displayTitle", sv[2], "serviceOrd", ord++, "display", true,
                    "isChecked", total > 0, "total", total, "skillInfoList", cats));
        }
        return Api.obj("customSkill", Api.str(me, "customSkill"), "skillVersion", (int) Api.num(me, "skillVersion"), "skillVersionUpdatedAt", Api.now(), "skillServices", services);
    }

    static JsonObject rate(StubServer s, JsonObject me) {
        int done = 0;
        int total = 0;
        for (JsonElement e : OrderRoutes.mineAll(s, me)) {
            total++;
            if ("completed".equals(Api.str(e.getAsJsonObject(), "stage"))) done++;
        }
        double rate = total == 0 ? 0 : Api.round2(done * 100.0 / total);
        // SendRate reads sendRate (the arc's percent), oneselfScore (the worker's credit points) and sendRateText.
        return Api.obj("completeRate", rate, "finishedCount", done, "totalCount", total, "sendRate", rate,
                "oneselfScore", Api.num(me, "creditPoints"), "sendRateText", rate >= 80 ? "高" : rate >= 50 ? "中" : "低");
    }

    static JsonObject ascension(StubServer s, JsonObject me) {
        return Api.obj("balance", Api.num(WalletRoutes.wallet(s, me), "balance"), "car", 0, "skill", Double.parseDouble(Api.str(me, "skillScore")), "otherPlatform", 0,
                "checkStatus", (int) Api.num(me, "checkStatus"), "hasCarMsg", hasCar(me),
                "traderInfo", Api.obj("checkStatus", (int) Api.num(me, "traderCheckStatus"), "companyName", "", "creditCode", "", "identityName", Api.str(me, "identityName"), "legalPerson", "", "picUrl", ""));
    }

    static JsonArray integral(StubServer s, JsonObject me) {
        JsonArray out = new JsonArray();
        for (JsonElement e : OrderRoutes.mineAll(s, me)) {
            JsonObject o = e.getAsJsonObject();
            if ("completed".equals(Api.str(o, "stage"))) {
                out.add(Api.obj("id", "I" + Api.str(o, "payOrderId"), "title", "完成订单", "integral", 2, "score", 2, "payOrderId", Api.str(o, "payOrderId"), "dateCreated", Api.str(o, "finishedTime")));
            }
        }
        return out;
    }

    static JsonArray deductions(StubServer s, JsonObject me) {
        JsonArray out = new JsonArray();
        for (JsonElement e : WalletRoutes.penalties(s, me)) {
            JsonObject p = e.getAsJsonObject();
            out.add(Api.obj("id", Api.str(p, "id"), "deductionsID", Api.str(p, "id"), "reason", Api.str(p, "reason"), "score", -2, "deductionScore", 2,
                    "payOrderId", Api.str(p, "payOrderId"), "dateCreated", Api.str(p, "time"), "penaltyMoney", Api.num(p, "amount")));
        }
        return out;
    }

    /** Score changes as DeductionScoreListBean items: type 1 the points for completed orders (negative: shown as "+"), type 2 the penalties with their appeal button. */
    static JsonArray scoreItems(StubServer s, JsonObject me, int type) {
        JsonArray out = new JsonArray();
        if (type == 1) {
            for (JsonElement e : OrderRoutes.mineAll(s, me)) {
                JsonObject o = e.getAsJsonObject();
                if ("completed".equals(Api.str(o, "stage"))) {
                    String at = Api.str(o, "finishedTime") != null ? Api.str(o, "finishedTime") : Api.str(o, "payToLocksmithTime"); // settled orders completed before the stamp
                    out.add(Api.obj("id", "R" + Api.str(o, "payOrderId"), "score", -2.0, "deductionReason", "完成订单", "payOrderId", Api.str(o, "payOrderId"),
                            "dateCreated", at, "dateCreatedStr", at, "buttonCode", 0));
                }
            }
            return out;
        }
        for (JsonElement d : deductions(s, me)) {
            JsonObject p = d.getAsJsonObject();
            JsonObject c = Api.find(Api.array(s.state, "complaints"), "deductionsID", Api.str(p, "id"));
            int state = c == null ? -1 : (int) Api.num(c, "complaintState");
            out.add(Api.obj("id", Api.str(p, "id"), "score", 2.0, "deductionReason", Api.str(p, "reason"), "payOrderId", Api.str(p, "payOrderId"),
                    "dateCreated", Api.str(p, "dateCreated"), "dateCreatedStr", Api.str(p, "dateCreated"), "buttonCode", state < 0 ? 1 : state == 0 ? 2 : state == 1 ? 3 : 4,
                    "complaintId", c == null ? null : Api.str(c, "id"), "complaintState", c == null ? null : state));
        }
        return out;
    }

    /** Groups items that carry dateCreated by month, newest month first: [{yearMonth, itemList}]. */
    static JsonArray byMonth(JsonArray items) {
        java.util.TreeMap<String, JsonArray> months = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonElement e : items) {
            String date = String.valueOf(Api.str(e.getAsJsonObject(), "dateCreated"));
            months.computeIfAbsent(date.length() >= 7 ? date.substring(0, 7) : date, k -> new JsonArray()).add(e);
        }
        JsonArray out = new JsonArray();
        months.forEach((m, list) -> out.add(Api.obj("yearMonth", m, "itemList", list)));
        return out;
    }

    static JsonObject evaluationStats(StubServer s, JsonObject me) {
        JsonArray ev = Api.filter(Api.array(s.state, "evaluations"), e -> Api.str(me, "id").equals(Api.str(e, "workerId")));
        int high = 0, mid = 0, bad = 0;
        double sum = 0;
        for (JsonElement e : ev) {
            double star = Api.num(e.getAsJsonObject(), "star");
            sum += star;
            if (star >= 4) high++;
            else if (star >= 3) mid++;
            else bad++;
        }
        return Api.obj("totalNum", ev.size(), "highNum", high, "middleNum", mid, "badNum", bad, "average", ev.size() == 0 ? 5.0 : Api.round2(sum / ev.size()),
                "averageTotal", Math.round(Double.parseDouble(Api.str(me, "totalScore"))), "attitudeGoodNum", high, "installationFastNum", high, "onTimeNum", high, "priceRightNum", high,
                "technologyGoodNum", high, "workEarnestNum", high, "workEfficiencyNum", high, "generalNum", mid, "irresponsibleNum", 0, "poorBadNum", bad, "procrastinationNum", 0);
    }
}
