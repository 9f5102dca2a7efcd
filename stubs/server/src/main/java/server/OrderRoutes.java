// Part of the stand-in backend server: order lists, grab, quote, detail, appointment, completion and acceptance.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static final String T = "transaction/order/";

    static void register(StubServer s) {
        // ---- counts and the worker's lists ----
        s.route(T + "workerReceivedOrder/count", req -> {
            JsonObject me = Api.me(s, req);
            int[] c = new int[7];
            for (JsonElement e : mineAll(s, me)) {
                JsonObject o = e.getAsJsonObject();
                switch (Orders.label(o)) {
                    case "WAIT_FOR_APPOINTMENT": c[0]++; break;
                    case "WAIT_FOR_SERVICE": c[1]++; break;
                    case "WAIT_FOR_SETTLEMENT": c[2]++; break;
                    case "REFUND_AFTER_SALE": c[3]++; break;
                    case "FINISHED": c[4]++; break;
                    default: break;
                }
                if (Orders.urged(o)) c[5]++;
            }
            for (JsonElement e : Orders.all(s)) {
                if ("quoted".equals(Api.str(e.getAsJsonObject(), "stage")) && Orders.myQuote(e.getAsJsonObject(), me) != null) c[6]++;
            }
            return Api.ok(Api.obj("waitForAppointmentCount", c[0], "waitForServiceCount", c[1], "waitForSettlementCount", c[2],
                    "refundOrAfterSaleCount", c[3], "finishedOrderCount", c[4], "orderUrgeCount", c[5], "waitHireOrderCount", c[6]));
        });
        s.route(T + "workerReceivedOrder/list", req -> {
            JsonObject me = Api.me(s, req);
            String label = req.param("orderLabel", "");
            JsonArray out = new JsonArray();
            boolean quotedList = label.startsWith("QUOTED_");
            for (JsonElement e : quotedList ? Api.filter(Orders.all(s), o -> label.equals(quotedLabel(o, me))) : mineAll(s, me)) {
                JsonObject o = e.getAsJsonObject();
                boolean match = quotedList || label.isEmpty() || label.equals(Orders.label(o)) || label.equals(Api.str(o, "payOrderId"))
                        || ("ORDER_URGE".equals(label) && Orders.urged(o));
                if (!match) continue;
                JsonObject v = Orders.view(s, o, me);
                // A quote record no worker is hired on yet names its worker "0" (unhired), so its card shows the worker's quotedPrice.
                if (quotedList && Api.str(o, "locksmithId") == null) v.addProperty("locksmithId", "0");
                out.add(v);
            }
            JsonObject page = Api.page(out, req);
            page.addProperty("pingAnSubAccountBindBankCard", Api.object(me, "bankCard").size() > 0);
            return Api.ok(page);
        });
        s.route(T + "workerToDoList", req -> {
            JsonObject me = Api.me(s, req);
            String today = Api.now().substring(0, 10);
            String tomorrow = Api.date(System.currentTimeMillis() + 86_400_000L).substring(0, 10);
            String key = req.param("label", "");
            JsonArray list = new JsonArray();
            int todayCount = 0;
            int tomorrowCount = 0;
            for (JsonElement e : mineAll(s, me)) {
                JsonObject o = e.getAsJsonObject();
                if (!Orders.isActive(Api.str(o, "stage"))) continue;
                String sub = Api.str(o, "subscribeTime");
                if (sub != null && sub.startsWith(today)) todayCount++;
                if (sub != null && sub.startsWith(tomorrow)) tomorrowCount++;
                boolean isToday = sub != null && sub.startsWith(today);
                boolean isTomorrow = sub != null && sub.startsWith(tomorrow);
                if ("Today".equals(key) && !isToday || "Tomorrow".equals(key) && !isTomorrow || "More".equals(key) && (isToday || isTomorrow)) continue;
                list.add(Orders.view(s, o, me));
            }
            return Api.ok(Api.obj("paging", Api.page(list, req), "todayToDoCount", todayCount, "tomorrowToDoCount", tomorrowCount));
        });
        s.route(T + "workerToDoList/saveToDoRemark", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.mine(s, req, me);
            o.addProperty("toDoRemark", Api.any(req, "toDoRemark", "remark", "content"));
            return Api.ok(true);
        });
        s.route(T + "workerOrderSearch", req -> {
            JsonObject me = Api.me(s, req);
            String key = req.param("keyword", "");
            JsonArray list = new JsonArray();
            for (JsonElement e : mineAll(s, me)) {
                if (matches(e.getAsJsonObject(), key)) list.add(Orders.view(s, e.getAsJsonObject(), me));
            }
            return Api.ok(Api.page(list, req));
        });

        // ---- the pool: orders to grab or quote ----
        // Logged out, the home still loads these lists (the orders pushed at random until the worker logs in): open orders, unfiltered by worker.
        s.route(T + "workerPendingOrder/fixedPriceRewardOrderList", req -> {
            JsonObject me = Api.meOrNull(s, req);
            return Api.ok(Api.page(pool(s, req, me, false), req));
        });
        s.route(T + "workerPendingOrder/quoteOrderList", req -> {
            JsonObject me = Api.meOrNull(s, req);
            return Api.ok(Api.page(pool(s, req, me, true), req));
        });
        s.route(T + "workerPendingOrder/fixedPriceRewardOrderCategories", req -> Api.ok(categories(s, false)));
        s.route(T + "workerPendingOrder/quoteOrderCategories", req -> Api.ok(categories(s, true)));
        s.route(T + "moreOrdersService/getCategoriesList", req -> Api.ok(categories(s, null)));
        s.route(T + "moreOrdersService/getMaxDistance", req -> Api.ok(50.0));
        s.route(T + "moreOrdersService/moreOrdersList", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject where = me;
            if (req.param("latitude") != null && req.param("longitude") != null) {
                where = Api.obj("lat", Double.parseDouble(req.param("latitude")), "lng", Double.parseDouble(req.param("longitude")));
            }
            double maxDist = Double.parseDouble(req.param("distance", "0"));
            double minPrice = Double.parseDouble(req.param("minimumPrice", "0"));
            double maxPrice = Double.parseDouble(req.param("maximumPrice", "0"));
            String cat = req.param("categoriesIdList", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : poolAll(s, me)) {
                JsonObject o = e.getAsJsonObject();
                if (maxDist > 0 && Orders.distanceKm(o, where) > maxDist) continue;
                if (minPrice > 0 && Api.num(o, "cost") < minPrice) continue;
                if (maxPrice > 0 && Api.num(o, "cost") > maxPrice) continue;
                if (!cat.isEmpty() && !cat.equals(Api.str(o, "categoriesId")) && !hasChild(s, Api.str(o, "categoriesId"), cat)) continue;
                found.add(o);
            }
            JsonObject at = where;
            if ("byPrice".equals(req.param("sortParam"))) found.sort(Comparator.comparingDouble((JsonObject o) -> Api.num(o, "cost")).reversed());
            else if ("byDistance".equals(req.param("sortParam"))) found.sort(Comparator.comparingDouble((JsonObject o) -> Orders.distanceKm(o, at)));
            JsonArray list = new JsonArray();
            for (JsonObject o : found) list.add(poolItem(o, where, me, false));
            JsonObject page = Api.page(list, req);
            page.addProperty("ageUnMatched", false);
            page.addProperty("isReachedUnfinishedLimit", false);
            page.addProperty("prohibitionPush", false);
            page.addProperty("limitType", "");
            return Api.ok(page);
        });
        s.route(T + "notLoginOrderListService/notLoginOrderList", req -> {
            JsonObject where = new JsonObject();
            where.addProperty("lat", req.param("latitude", "22.54"));
            where.addProperty("lng", req.param("longitude", "113.94"));
            JsonArray list = new JsonArray();
            for (JsonElement e : Orders.all(s)) {
                String st = Api.str(e.getAsJsonObject(), "stage");
                if (("waitGrab".equals(st) || "waitQuote".equals(st)) && Api.str(e.getAsJsonObject(), "locksmithId") == null) list.add(poolItem(e.getAsJsonObject(), where, null, true));
            }
            JsonObject page = Api.page(list, req);
            page.addProperty("isReachedUnfinishedLimit", false);
            page.addProperty("limitType", "");
            page.addProperty("workerOrderListType", "NotLogin");
            return Api.ok(page);
        });
        s.route(T + "workerOrderBroadcastService/getWorkerHomeBroadcastList", req -> Api.ok(Api.array(s.state, "notices").deepCopy()));
        s.route(T + "workerOrderBroadcastService/getWorkerOrderBroadcastList", req -> Api.ok(Api.array(s.state, "notices").deepCopy()));
        s.route(T + "moreOrdersService/orderLimit", req -> {
            JsonObject me = Api.me(s, req);
            realInfoGiven(me);
            int active = 0;
            for (JsonElement e : mineAll(s, me)) if (Orders.isActive(Api.str(e.getAsJsonObject(), "stage"))) active++;
            return Api.ok(active >= 20);
        });
        s.route(T + "moreOrdersService/workerTraderPenaltyAndBalance", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject w = WalletRoutes.wallet(s, me);
            JsonObject e = Api.object(w, "ensure");
            double owed = Api.round2(Api.num(e, "required") - Api.num(e, "amount"));
            // 13012: the deposit is short; ChongzhichenggongActivity reads the total to pay and offers 缴纳保证金.
            if (owed > 0) throw Api.fail(400, "13012", "保证金不足，请缴纳保证金", Api.obj("msg", "保证金不足，请缴纳保证金", "total", WalletRoutes.fmt(owed)));
            return Api.ok(Api.obj("penaltyMoney", WalletRoutes.unpaidPenalties(s, me), "balance", Api.num(w, "balance")));
        });

        // ---- grab ----
        s.route(T + "workerOrder/orderReceivingByPayOrderId", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.of(s, req);
            JsonElement repair = o.get("repair");
            if (repair != null && repair.isJsonObject() && Api.str(me, "id").equals(Api.str(o, "locksmithId"))) {
                // The original worker agrees to an after-sales repair: the order is theirs again, to book a visit.
                repair.getAsJsonObject().addProperty("status", "Accepted");
                o.addProperty("stage", "toAppointment");
                o.addProperty("receivingTime", Api.now());
            } else {
                grab(s, o, me);
            }
            return Api.ok(Api.obj("payOrderId", Api.str(o, "payOrderId"), "locksmithOrderStatus", Orders.locksmithStatus(Api.str(o, "stage")), "receivingTime", Api.str(o, "receivingTime")));
        });
        s.route("api/Order/OrderReceivingByPayOrderID", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.of(s, req);
            try {
                grab(s, o, me);
            } catch (Api.Fail f) {
                return Api.legacyFail(1, "订单已被抢走或不可抢");
            }
            return Api.legacy(Api.obj("payOrderID", Api.str(o, "payOrderId")));
        });
        s.route("api/Order/RecordingGradBehavior", req -> {
            Api.me(s, req);
            Api.array(s.state, "grabRecords").add(Api.input(req));
            return Api.legacy(true);
        });

        // ---- quote ----
        s.route(T + "quoteService/qualifiedWorkerQuote", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.of(s, req);
            for (JsonElement e : WalletRoutes.penalties(s, me)) { // a penalty left unpaid past its due time stops quoting (13071: the app offers to pay it)
                if ("WaitPay".equals(Api.str(e.getAsJsonObject(), "status")) && Api.str(e.getAsJsonObject(), "dueTime") != null && Api.str(e.getAsJsonObject(), "dueTime").compareTo(Api.now()) < 0) throw Api.error("13071", "您有逾期未缴的罚款，请先缴纳");
            }
            JsonObject q = quote(o, me, Api.money(Api.need(req, "workerQuoteCost", "请输入报价")), Api.money(req.param("workerAdvancePayment", "0")), req.param("message", ""));
            return Api.ok(quoteView(o, q));
        });
        s.route(T + "quoteService/getQuote", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.of(s, req);
            JsonObject q = Orders.myQuote(o, me);
            return Api.ok(q == null ? null : quoteView(o, q));
        });
        s.route(T + "quoteService/getWorkerQuoteAmountConfig", req -> Api.ok(Api.obj("minAmount", 1, "maxAmount", 50000, "minQuoteAmount", 1, "maxQuoteAmount", 50000)));
        s.route("api/Order/ShifuQuote", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.of(s, req);
            quote(o, me, Api.money(Api.any(req, "price", "Price", "quotePrice", "cost")), 0, req.param("remark", ""));
            return Api.legacy(true);
        });
        s.route("api/Order/UpdateQuotedState", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.of(s, req);
            JsonObject q = Orders.myQuote(o, me);
            if (q == null) return 0;
            o.getAsJsonArray("quotes").remove(q);
            if ("quoted".equals(Api.str(o, "stage")) && o.getAsJsonArray("quotes").size() == 0) o.addProperty("stage", "waitQuote");
            return 1;
        });

        // ---- detail ----
        s.route(T + "orderDetailService/orderDetailByPayOrderId", req -> {
            JsonObject me = Api.meOrNull(s, req);
            JsonObject o = Orders.of(s, req);
            JsonObject v = Orders.view(s, o, me);
            // showOrderStatus(): -1 ended (lost to another worker), -2 closed (cancelled), 0 the order's own stage.
            String stage = Api.str(o, "stage");
            v.addProperty("orderDetailCode", "lost".equals(stage) ? -1 : "cancelled".equals(stage) ? -2 : 0);
            v.addProperty("orderDetailMsg", "lost".equals(stage) ? "该订单已由其他师傅承接" : "cancelled".equals(stage) ? "该订单已取消" : "");
            v.addProperty("hasSetAutoAccount", me != null && WalletRoutes.hasAuto(me));
            boolean mine = me != null && Api.str(me, "id").equals(Api.str(o, "locksmithId"));
            if (!mine) {
                v.addProperty("customerPhone", mask(Api.str(o, "customerPhone")));
                v.addProperty("contactPhone", mask(Api.str(o, "customerPhone")));
            }
            v.addProperty("customerPhoneExtension", shownExtension(o, Api.str(v, "customerPhone")));
            return Api.ok(v);
        });
        s.route("api/Order/OrderDetailByPayOrderID", req -> {
            JsonObject me = Api.meOrNull(s, req);
            JsonObject o = Orders.of(s, req);
            JsonObject out = Api.legacy(Orders.legacyView(s, o, me));
            out.addProperty("showhopeMoney", true);
            out.addProperty("hopeMoney", Api.num(o, "hopePrice"));
            out.addProperty("isOnApllyExtensionPay", false);
            out.addProperty("pingAnSubAccountBindBankCard", false);
            return out;
        });
        s.route(T + "orderDetail/dynamicShow", req -> {
            JsonObject o = Orders.of(s, req);
            String st = Api.str(o, "stage");
            return Api.ok(Api.obj("showAppointment", "toAppointment".equals(st), "showUploadPic", "toServe".equals(st) || "inService".equals(st),
                    "showApplyFee", Orders.isActive(st), "showHoldOn", "toServe".equals(st) || "inService".equals(st), "showCancel", Orders.isActive(st)));
        });
        s.route(T + "workerOrder/getOrderExtendedInfo", req -> {
            JsonObject o = Orders.of(s, req);
            JsonObject v = Orders.view(s, o, Api.meOrNull(s, req));
            // OrderExtendedInfoBean: the owner's phone and its extension (a privacy number needs the owner's real phone), the order's kind and process.
            return Api.ok(Api.obj("payOrderId", Api.str(o, "payOrderId"), "remark", Api.str(o, "remark"), "instructions", Api.str(o, "instructions"),
                    "elevator", Api.str(o, "elevator"), "floor", Api.str(o, "floor"), "customerPhone", Api.str(o, "customerPhone"),
                    "customerPhoneExtension", shownExtension(o, Api.str(o, "customerPhone")), "orderType", (int) Api.num(o, "orderType"), "serviceProcesses", v.get("serviceProcesses"),
                    "serviceObjectCode", Api.str(o, "serviceObjectCode"), "isRepairOrder", v.get("repairOrderInfo").isJsonObject(),
                    "isOriginService", v.get("repairOrderInfo").isJsonObject() && Api.bool(v.getAsJsonObject("repairOrderInfo"), "isOriginService")));
        });
        s.route(T + "workerOrder/getOrderSkuInfo", req -> {
            JsonObject o = Orders.of(s, req);
            return Api.ok(Api.obj("customerAddress", Api.str(o, "address"), "customerPhone", Api.str(o, "customerPhone"), "subscribeTime", Api.str(o, "subscribeTime"),
                    "appointmentConfirmMsg", "请与客户确认上门时间", "orderSkuInfo", skuInfo(o)));
        });
        s.route(T + "workerOrder/privacyNumberInfo", req -> {
            JsonObject o = Orders.of(s, req);
            return Api.ok(Api.obj("customerPhone", Api.str(o, "customerPhone"), "customerPhoneExtension", Api.str(o, "customerPhoneExtension"),
                    "customerPhoneIsPrivacyNumber", privacy(o), "hasShowVerificationEntry", privacy(o), "settlementDays", 7));
        });
        // The seconds a worker waits before taking the next order (the worker's own limit, "orderWaitTime").
        s.route(T + "workerOrder/getLocksmithOrderWaitTime", req -> Api.ok(Api.obj("waitTime", (int) Api.num(Api.me(s, req), "orderWaitTime"), "title", "", "detail", "", "items", new JsonArray())));
        s.route(T + "appointment/getOrderCustomerPhone", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.mine(s, req, me);
            return Api.ok(Api.obj("customerPhone", Api.str(o, "customerPhone"), "phone", Api.str(o, "customerPhone"), "customerPhoneExtension", Api.str(o, "customerPhoneExtension")));
        });
        s.route(T + "tradeOrderMerchantPhoneService/queryTradeOrderMerchantPhone", req -> {
            JsonObject o = Orders.of(s, req);
            String phone = Api.str(o, "merchantPhone");
            return Api.ok(Api.obj("orderContactsPhone", phone, "orderContactsWithAsterisk", mask(phone), "merchantPhone", phone, "payOrderId", Api.str(o, "payOrderId")));
        });
        s.route(T + "tradeOrderQueryService/getTradeOrderAmount", req -> {
            JsonObject o = Orders.of(s, req);
            double extra = 0;
            for (JsonElement e : o.getAsJsonArray("extensions")) {
                if ("Agreed".equals(Api.str(e.getAsJsonObject(), "status"))) extra += Api.num(e.getAsJsonObject(), "applyMoney");
            }
            return Api.ok(Api.obj("totalAmount", Api.num(o, "cost") + extra, "orderAmount", Api.num(o, "cost"), "extensionAmount", extra));
        });
        s.route(T + "skuLimit/getSkuLimit", req -> Api.ok(Api.obj("limit", false, "skuLimit", 0, "msg", "")));
        s.route(T + "prompt/findPagePrompt", req -> {
            // The completion upload page shows its rule line, and its 示例 the example completion photos (HTML).
            String page = req.param("page");
            return Api.ok(Api.obj("show", false, "msg", "", "title", "", "page", page,
                    "uploadFinishedImageMsg", "UploadFinishedImagePage".equals(page) ? "请上传清晰的完工照片，不合格照片将影响工钱结算" : null,
                    "finishedImageExample", "FinishedImageExamplePage".equals(page) ? "<p>完工示例：整体效果图、细节图各一张</p><img src=\"" + Api.fileUrl(s, "example-finished.jpg") + "\"/>" : null));
        });
        s.route(T + "orderData/weixinQrCode", req -> {
            JsonObject o = Orders.of(s, req);
            return Api.ok(s.url() + "static/worker/qrcode.html?payOrderId=" + Api.str(o, "payOrderId"));
        });

        // ---- appointment ----
        s.route(T + "appointment/orderAppointment", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.mine(s, req, me);
            String st = Api.str(o, "stage");
            if (!"toAppointment".equals(st) && !"toServe".equals(st)) throw Api.error("100", "当前订单状态不能预约");
            String date = req.param("subDate");
            if (date == null || date.isEmpty()) {
                o.addProperty("noSubTimeReason", Api.any(req, "noSubTimeReason", "confirmTabCode"));
                o.addProperty("appointmentFailReason", 1);
                return Api.ok(Api.obj("payOrderId", Api.str(o, "payOrderId"), "subscribeTime", null, "appointmentSucceed", false));
            }
            // The chosen time (timeDetail, HH:mm), else the start of the chosen part of the day.
            String detail = req.param("timeDetail", "");
            String time = date + (date.length() <= 10 ? " " + (detail.matches("\\d{1,2}:\\d{2}") ? detail + ":00" : slot(req.param("timeTabCode"))) : "");
            o.addProperty("subscribeTime", time);
            if (req.param("customerPhone") != null) o.addProperty("customerRealPhone", req.param("customerPhone")); // the owner's own number behind a privacy number
            if ("toAppointment".equals(st)) o.addProperty("stage", "toServe");
            return Api.ok(Api.obj("payOrderId", Api.str(o, "payOrderId"), "subscribeTime", time, "appointmentSucceed", true));
        });
        s.route(T + "unConfirmTimeReasonService/getUnConfirmTimeReason", req -> {
            // UnConfirmReasonBean reads sort, title, isException and checked.
            JsonArray out = new JsonArray();
            for (JsonElement e : Api.array(s.state, "unConfirmReasons")) {
                out.add(Api.obj("sort", out.size() + 1, "title", Api.str(e.getAsJsonObject(), "reason"), "isException", false, "checked", false));
            }
            return Api.ok(out);
        });

        // ---- completion, pictures, acceptance ----
        s.route(T + "orderData/getOrderFinishedImageLimit", req -> {
            // The completion photos the order's category asks for.
            JsonObject lim = category(s, Orders.of(s, req)).getAsJsonObject("finishedImageLimit");
            return Api.ok(Api.obj("miniCount", (int) Api.num(lim, "miniCount"), "maxCount", (int) Api.num(lim, "maxCount"), "uploadFinishedImageMsg", Api.str(lim, "uploadFinishedImageMsg"),
                    "finishedImageExample", new JsonArray()));
        });
        s.route(T + "orderData/getOrderMgListByPayOrderId", req -> {
            // The goods of the order, one row each on the completion upload screen (photos, barcode if asked).
            JsonObject o = Orders.of(s, req);
            JsonArray rows = new JsonArray();
            JsonArray goods = o.has("goods") ? o.getAsJsonArray("goods") : new JsonArray();
            for (int i = 0; i < goods.size(); i++) {
                JsonObject g = goods.get(i).getAsJsonObject();
                rows.add(Api.obj("id", i == 0 ? Api.str(o, "payOrderId") : Api.str(o, "payOrderId") + "-" + i, "skuId", Api.str(g, "skuId"), "skuTitle", Api.str(g, "title"),
                        "skuImg", "", "needOrderBarcode", Api.bool(g, "needOrderBarcode"), "showFinishedImageExample", true));
            }
            return Api.ok(rows);
        });
        s.route(T + "finished/getOrderPictureVideo", req -> {
            JsonObject o = Orders.of(s, req);
            JsonObject f = o.has("finished") && o.get("finished").isJsonObject() ? o.getAsJsonObject("finished") : new JsonObject();
            return Api.ok(Api.arr(Api.obj("orderInfoId", Api.str(o, "payOrderId"), "skuTitle", Api.str(o, "title"),
                    "pic", media(o, f, "orderImgList", 1), "video", media(o, f, "orderVideoList", 2), "barcode", media(o, f, "orderBarcodeList", 3))));
        });
        s.route(T + "finished/orderFinished", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.mine(s, req, me);
            String st = Api.str(o, "stage");
            if (!"toServe".equals(st) && !"inService".equals(st) && !"toAccept".equals(st)) throw Api.error("100", "当前订单状态不能上传完工");
            JsonObject in = Api.input(req);
            JsonArray imgs = in.has("orderImgList") && in.get("orderImgList").isJsonArray() ? in.getAsJsonArray("orderImgList") : new JsonArray();
            if (imgs.size() == 0) throw Api.error("100", "请上传完工照片");
            o.add("finished", in);
            o.add("finishedPictures", imgs.deepCopy());
            o.addProperty("stage", "toAccept");
            o.addProperty("finishedTime", Api.now());
            s.sendCode(Api.str(o, "customerPhone"));
            return Api.ok(Api.str(o, "payOrderId"));
        });
        s.route(T + "completeCheck/findCompleteOrderCheck", req -> {
            JsonObject o = Orders.of(s, req);
            // The points the worker ticks on the completion check screen before uploading the completion photos: the order's category's.
            JsonArray items = new JsonArray();
            for (JsonElement c : Api.array(category(s, o), "completeChecks")) {
                items.add(Api.obj("id", items.size() + 1, "checkName", c.getAsString(), "isCheck", false, "isFirstUnCheck", false));
            }
            return Api.ok(Api.arr(Api.obj("title", "完工检查", "checkItems", items)));
        });
        s.route(T + "orderAcceptance/getPrivacyNumberVerificationCode", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.mine(s, req, me);
            s.sendCode(req.param("phone", Api.str(o, "customerPhone")));
            return Api.ok(true);
        });
        s.route(T + "orderAcceptance/savePrivacyNumberVerificationCode", req -> acceptByCode(s, req));
        s.route(T + "orderAcceptance/workerAcceptanceCheckByCode", req -> acceptByCode(s, req));
        s.route(T + "orderAcceptance/savePrivacyNumberOrderOwnerAcceptance", req -> acceptByInfo(s, req));
        s.route(T + "orderAcceptance/hasSuccess", req -> {
            // AcceptanceByInfoFragment: UN_ACCEPTANCE offers the form, SUCCESS is accepted, FAILED after a wrong owner's name.
            JsonObject o = Orders.of(s, req);
            boolean done = o.has("acceptance") && o.get("acceptance").isJsonObject();
            String status = done ? "SUCCESS" : Api.bool(o, "infoAcceptanceFailed") ? "FAILED" : "toAccept".equals(Api.str(o, "stage")) ? "UN_ACCEPTANCE" : "NO_CONTENT";
            return Api.ok(Api.obj("status", status, "code", done ? "0" : "1", "error", "", "selectedCustomerNames", customerNames(s, o)));
        });
        // The entry to accepting on the owner's behalf: for an order whose owner is reached through a privacy number.
        s.route(T + "orderAcceptance/isShowPrivacyNumberEntry", req -> Api.ok(privacy(Orders.of(s, req))));
        s.route(T + "orderAcceptance/getPrivacyNumberOrderByPayOrderId", req -> {
            JsonObject o = Orders.of(s, req);
            JsonObject me = Api.me(s, req);
            return Api.ok(Api.obj("payOrderId", Api.str(o, "payOrderId"), "customerPhone", Api.str(o, "customerPhone"), "customerPhoneExtension", shownExtension(o, Api.str(o, "customerPhone")),
                    "customerPhoneIsPrivacyNumber", privacy(o), "hasShowVerificationEntry", privacy(o), "locksmithId", Api.str(me, "id"), "accountNumberId", Api.str(me, "id"),
                    "locksmithName", Api.str(me, "locksmithName"), "locksmithPhone", Api.str(me, "phoneNumber"), "isCertification", Api.num(me, "checkStatus") == 2,
                    "selectedCustomerNames", customerNames(s, o), "profilePhoto", Api.str(me, "profilePhoto")));
        });

        // ---- settlement ----
        s.route("paycenter/applySettlement/applySettlementCondition", req -> {
            JsonObject me = Api.me(s, req);
            int ready = Api.filter(mineAll(s, me), o -> "approved".equals(Api.str(o, "stage"))).size();
            // The 结算条件 popup lists the conditions of settling at once, as applySettlementImmediately applies them.
            JsonArray cond = Api.arr("订单已通过业主验收", "立即结算需收取工钱1%的手续费（最少1元）", "订单结算后不能再申请任何补款或空跑费");
            return Api.ok(Api.obj("conditionList", cond, "isDepositLimit", false, "depositLimit", 0, "waitTime", 0, "status", ready > 0 ? "Enable" : "Disable"));
        });
        s.route("paycenter/applySettlement/applySettlementImmediately", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.mine(s, req, me);
            if (!"approved".equals(Api.str(o, "stage"))) throw Api.error("100", "订单未验收通过，不能结算");
            // Settling at once costs 1% of the pay (at least 1 yuan): the first call answers 13051 "fee&rate" for the
            // worker to confirm; the confirmed call settles, less the fee.
            double fee = Math.max(1.0, Api.round2(Api.num(o, "cost") * 0.01));
            if (!Api.bool(Api.input(req), "confirmed")) throw Api.error("13051", WalletRoutes.fmt(fee) + "&1%");
            settle(s, o);
            JsonObject w = WalletRoutes.wallet(s, me);
            w.addProperty("balance", Api.round2(Api.num(w, "balance") - fee));
            Api.array(w, "records").add(Api.obj("id", Api.newId("PR"), "title", "立即结算手续费", "amount", -fee, "type", "Fee", "payOrderId", Api.str(o, "payOrderId"),
                    "time", Api.now(), "status", "Success", "remark", Api.str(o, "title")));
            return Api.ok(Api.obj("payOrderId", Api.str(o, "payOrderId"), "status", "Success", "amount", Api.num(o, "cost"), "totalCost", Api.num(o, "cost"),
                    "serviceFee", fee, "applySettlementTime", Api.now()));
        });

        // ---- cancel ----
        s.route(T + "orderCancelReasonService/getCancelReason", req -> {
            // CancelReasonBean reads Sort, Title, Checked and IsException.
            JsonArray out = new JsonArray();
            for (JsonElement e : Api.array(s.state, "cancelReasons")) {
                out.add(Api.obj("Sort", out.size() + 1, "Title", Api.str(e.getAsJsonObject(), "reason"), "Checked", false, "IsException", false));
            }
            return Api.ok(out);
        });
        s.route(T + "orderCancel/workerCancelOrder", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.mine(s, req, me);
            if (!Orders.isActive(Api.str(o, "stage"))) throw Api.error("100", "当前订单状态不能取消");
            o.addProperty("stage", "cancelled");
            o.addProperty("cancelReason", Api.any(req, "customFillReason", "cancelReason"));
            o.addProperty("cancelTime", Api.now());
            return Api.ok(true);
        });
        s.route(T + "orderCancel/refuseRepairOrder", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.mine(s, req, me);
            o.addProperty("stage", "cancelled");
            o.addProperty("cancelReason", req.param("rejectReason", "拒绝返修"));
            return Api.ok(true);
        });
        s.route(T + "workerCustomerServiceService/agreeCancel", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.mine(s, req, me);
            o.addProperty("stage", "cancelled");
            o.remove("cancelRequest");
            return Api.ok(Api.obj("payOrderId", Api.str(o, "payOrderId"), "status", "Cancelled"));
        });
        s.route("api/Order/AgreeCancel", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.mine(s, req, me);
            o.addProperty("stage", "cancelled");
            return Api.legacy(true);
        });
        s.route("api/Order/ConfirmByPayOrderID", req -> {
            // A web page (TechDetailActivity) showing the order's service confirmation.
            JsonObject o = Orders.of(s, req);
            return MessageRoutes.html("服务确认", Api.str(o, "title") + " / " + Api.str(o, "address") + " / " + Orders.locksmithStatus(Api.str(o, "stage")));
        });
        s.route("api/Order/GetCustomerServiceCancelDetail", req -> {
            JsonObject o = Orders.of(s, req);
            JsonObject r = o.has("cancelRequest") ? o.getAsJsonObject("cancelRequest") : Api.obj("reason", Api.str(o, "cancelReason"), "instructions", "客服发起取消");
            return Api.legacy(Api.obj("payOrderID", Api.str(o, "payOrderId"), "cancelReason", Api.str(r, "reason"), "cancelInstructions", Api.str(r, "instructions"), "cancelExtensionPayId", null));
        });

        // ---- change worker, feedback, misc per order ----
        s.route(T + "changeWorker/getPendingReview", req -> {
            JsonObject o = Orders.of(s, req);
            for (JsonElement e : Api.array(s.state, "changeWorkerReviews")) {
                JsonObject r = e.getAsJsonObject();
                if (Api.str(o, "payOrderId").equals(Api.str(r, "payOrderId")) && "Pending".equals(Api.str(r, "status"))) return Api.ok(r);
            }
            return Api.ok(null);
        });
        s.route(T + "changeWorker/auditAction", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.mine(s, req, me);
            JsonObject r = Api.find(Api.array(s.state, "changeWorkerReviews"), "id", req.param("id"));
            if (r == null || !"Pending".equals(Api.str(r, "status")) || !Api.str(o, "payOrderId").equals(Api.str(r, "payOrderId"))) throw Api.error("100", "换师傅申请不存在或已处理");
            String result = req.param("changeWorkerRecordStatusEnum", "");
            if (!"ACCEPT".equals(result) && !"REJECT".equals(result)) throw Api.error("100", "审核结果不正确");
            r.addProperty("status", "ACCEPT".equals(result) ? "Accepted" : "Rejected");
            if ("ACCEPT".equals(result)) {
                o.addProperty("stage", "cancelled");
                o.addProperty("cancelReason", "换师傅");
                o.addProperty("cancelTime", Api.now());
            }
            return Api.ok(true);
        });
        s.route("qualifiedWorker/orderFeedbackProblem/list", req -> Api.ok(Api.arr(
                Api.obj("problemCode", "ORDER_PRICE_IS_LOW", "problemTitle", "价格太低", "problemExplain", "觉得价格偏低，可以对订单报价，商家会参考您的报价。", "contactPhone", "4000000000"),
                Api.obj("problemCode", "ORDER_TOO_FAR", "problemTitle", "距离太远", "problemExplain", "订单按您的居住地址推送，请确认居住地址是否正确。", "contactPhone", "4000000000"),
                Api.obj("problemCode", "SERVICE_TYPE_NOT_MATCH_SKILL", "problemTitle", "不会做", "problemExplain", "订单按您的服务技能推送，请检查服务技能设置。", "contactPhone", "4000000000"),
                Api.obj("problemCode", "OTHER", "problemTitle", "其他", "problemExplain", "其他问题请联系客服。", "contactPhone", "4000000000"))));
        s.route(T + "customerRefundService/hasApplyRefund", req -> {
            JsonObject o = Orders.of(s, req);
            // HasApplyRefundBean reads hasRefundApply: a refund request still waiting for the worker.
            JsonObject a = AfterSaleRoutes.afterSale(o);
            return Api.ok(Api.obj("hasRefundApply", a != null && "Pending".equals(Api.str(a, "status")), "payOrderId", Api.str(o, "payOrderId")));
        });
        s.route("api/Order/UpdateLocksmithLatLng", req -> {
            JsonObject me = Api.me(s, req);
            updateLatLng(me, req);
            return Api.legacy(true);
        });
        s.route("qualifiedWorker/workerInfo/updateLocksmithLatLngService", req -> {
            JsonObject me = Api.me(s, req);
            updateLatLng(me, req);
            return Api.ok(true);
        });
        // The owner's acceptance of a privacy-number order is checked against the worker's location: asked while the worker has one waiting.
        s.route("qualifiedWorker/workerPrivacyNumberOrderCheck/checkOpenGPS", req -> {
            JsonObject me = Api.me(s, req);
            return Api.ok(Api.filter(mineAll(s, me), o -> "toAccept".equals(Api.str(o, "stage")) && privacy(o)).size() > 0);
        });
        s.route("qualifiedWorker/workerPrivacyNumberOrderCheck/checkGPSOrderAddressDistance", req -> {
            // The worker's reported location (stored as theirs) against the order's address: 13010 beyond 3 km.
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.of(s, req);
            updateLatLng(me, req);
            if (Orders.distanceKm(o, me) > 3) throw Api.error("13010", "您当前不在订单服务地址附近，请到服务地址后再请业主验收");
            return Api.ok(true);
        });

        // ---- legacy lists ----
        s.route("api/Order/OrderListNew", req -> legacyList(s, req, null));
        s.route("api/Order/GetMissOrders", req -> legacyList(s, req, "lost"));
        s.route("api/Order/SearchOrderList", req -> {
            JsonObject me = Api.me(s, req);
            String key = Api.any(req, "keyword", "Keyword", "key", "searchKey");
            JsonArray list = new JsonArray();
            for (JsonElement e : mineAll(s, me)) if (key == null || matches(e.getAsJsonObject(), key)) list.add(Orders.legacyView(s, e.getAsJsonObject(), me));
            JsonObject out = Api.legacy(list);
            out.addProperty("total", list.size());
            return out;
        });
        s.route("api/Order/GetOrderCount", req -> Api.legacy(counts(s, Api.me(s, req))));
        s.route("api/Order/GetOrderListScheduleCountNew", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject c = counts(s, me);
            return Api.obj("aRefundCount", c.get("afterSale"), "forAppointmentCount", c.get("toAppointment"), "todayCount", 0, "tomorrowCount", 0,
                    "moreCount", c.get("pool"), "forServiceCount", c.get("toServe"), "forSettlementCount", c.get("toAccept"), "finishedCount", c.get("completed"));
        });
        s.route("api/Order/GetSKULimit", req -> Api.legacy(Api.obj("limit", false)));
        s.route("api/Order/HasServiceSkill", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.of(s, req);
            return Api.legacy(hasSkill(s, me, Api.str(o, "categoriesId")));
        });
        s.route("api/Order/ReceiveProise", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.mine(s, req, me);
            o.addProperty("isPromoteHighOpinion", true);
            return Api.legacy(true);
        });
    }

    // ---- helpers ----

    /** The quote-record tab an order the worker quoted on shows under: waiting to be hired, or not hired (null: no quote, or hired). */
    static String quotedLabel(JsonObject o, JsonObject me) {
        if (Orders.myQuote(o, me) == null || Api.str(me, "id").equals(Api.str(o, "locksmithId"))) return null;
        String st = Api.str(o, "stage");
        return "waitQuote".equals(st) || "quoted".equals(st) ? "QUOTED_WAIT_HIRE_ORDER" : "QUOTED_UN_HIRED_ORDER";
    }

    static JsonArray mineAll(StubServer s, JsonObject me) {
        String id = Api.str(me, "id");
        JsonArray out = Api.filter(Orders.all(s), o -> id.equals(Api.str(o, "locksmithId")));
        List<JsonElement> l = new ArrayList<>();
        out.forEach(l::add);
        l.sort(Comparator.comparing((JsonElement e) -> String.valueOf(Api.str(e.getAsJsonObject(), "dateCreated"))).reversed());
        JsonArray sorted = new JsonArray();
        l.forEach(sorted::add);
        return sorted;
    }

    static boolean matches(JsonObject o, String key) {
        return key == null || key.isEmpty() || String.valueOf(Api.str(o, "payOrderId")).contains(key) || String.valueOf(Api.str(o, "title")).contains(key)
                || String.valueOf(Api.str(o, "customerPhone")).contains(key) || String.valueOf(Api.str(o, "address")).contains(key)
                || String.valueOf(Api.str(o, "customerName")).contains(key);
    }

    /** Open orders (an after-sales repair waiting for its original worker is not open to others). */
    static JsonArray poolAll(StubServer s, JsonObject me) {
        return Api.filter(Orders.all(s), o -> {
            String st = Api.str(o, "stage");
            if (Api.str(o, "locksmithId") != null) return false;
            return "waitGrab".equals(st) || "waitQuote".equals(st) || ("quoted".equals(st) && me != null && Orders.myQuote(o, me) != null);
        });
    }

    /** The open orders of one kind (quote orders or fixed-price/reward orders), filtered as the request asks. */
    static JsonArray pool(StubServer s, StubServer.Req req, JsonObject me, boolean quoteOrders) {
        JsonObject in = Api.input(req);
        double maxDist = in.has("distanceLessThan") && !in.get("distanceLessThan").isJsonNull() && !Api.str(in, "distanceLessThan").isEmpty() ? Api.num(in, "distanceLessThan") : 0;
        double minPrice = Api.num(in, "priceGreaterThan");
        double maxPrice = Api.num(in, "priceLessThan");
        List<String> cats = new ArrayList<>();
        if (in.has("categoryIds") && in.get("categoryIds").isJsonArray()) in.getAsJsonArray("categoryIds").forEach(c -> cats.add(c.getAsString()));
        String quoteStatus = Api.str(in, "quoteStatus");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : poolAll(s, me)) {
            JsonObject o = e.getAsJsonObject();
            boolean isQuote = Api.num(o, "orderType") == 1;
            if (isQuote != quoteOrders) continue;
            if (maxDist > 0 && Orders.distanceKm(o, me) > maxDist) continue;
            if (!cats.isEmpty() && cats.stream().noneMatch(c -> c.equals(Api.str(o, "categoriesId")) || hasChild(s, Api.str(o, "categoriesId"), c))) continue;
            if (!quoteOrders && minPrice > 0 && Api.num(o, "cost") < minPrice) continue;
            if (!quoteOrders && maxPrice > 0 && Api.num(o, "cost") > maxPrice) continue;
            if (quoteOrders && ("Quoted".equals(quoteStatus) || "NoQuote".equals(quoteStatus))) {
                boolean quoted = me != null && Orders.myQuote(o, me) != null;
                if ("Quoted".equals(quoteStatus) != quoted) continue;
            }
            list.add(o);
        }
        String sort = Api.str(in, "sortType");
        if (sort != null && sort.toLowerCase().contains("price")) {
            list.sort(Comparator.comparingDouble((JsonObject o) -> Api.num(o, "cost")).reversed());
        } else if (sort != null && sort.toLowerCase().contains("dist")) {
            list.sort(Comparator.comparingDouble((JsonObject o) -> Orders.distanceKm(o, me)));
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            JsonObject v = Orders.view(s, o, me);
            v.addProperty("workerViewOrder", Api.bool(o, "viewed"));
            v.remove("customerPhone");
            out.add(v);
        }
        return out;
    }

    static JsonObject poolItem(JsonObject o, JsonObject me, JsonObject worker, boolean numericStatus) {
        JsonObject v = new JsonObject();
        String ls = Orders.locksmithStatus(Api.str(o, "stage"));
        v.addProperty("tradeOrderId", Api.str(o, "tradeOrderId"));
        v.addProperty("payOrderId", Api.str(o, "payOrderId"));
        v.addProperty("orderType", Api.num(o, "orderType") == 1 ? "Quoted" : Api.num(o, "orderType") == 2 ? "Reward" : "Fixed");
        v.addProperty("serviceItemName", "安装");
        JsonObject q = worker == null || Api.num(o, "orderType") != 1 ? null : Orders.myQuote(o, worker);
        v.addProperty("cost", Api.num(o, "orderType") == 1 ? (q == null ? 0 : Api.num(q, "price")) : Api.num(o, "cost")); // a quote order's card shows the worker's quote
        if (numericStatus) v.addProperty("locksmithOrderStatus", Orders.statusCode(ls));
        else v.addProperty("locksmithOrderStatus", ls);
        v.addProperty("customerAddress", Api.str(o, "address"));
        v.addProperty("distance", Orders.distanceKm(o, me));
        v.addProperty("goodsTitle", Api.str(o, "title"));
        v.addProperty("goodsCount", (int) Api.num(o, "quantity"));
        v.addProperty("hopeHomeTime", Api.str(o, "hopeHomeTime"));
        v.addProperty("floor", Api.str(o, "floor"));
        v.addProperty("elevator", Api.str(o, "elevator"));
        v.addProperty("workerViewOrder", Api.bool(o, "viewed"));
        v.addProperty("urgent", false);
        v.addProperty("praise", false);
        v.addProperty("orderSettleType", "Normal");
        v.addProperty("orderPicUrl", "");
        int limit = (int) Api.num(o, "quotedNumberLimit");
        v.addProperty("quotedNumberLimit", limit);
        v.addProperty("quotedRemainingPlaces", Math.max(0, limit - o.getAsJsonArray("quotes").size()));
        v.add("serviceProcesses", Api.arr("上门", "安装", "验收"));
        return v;
    }

    static JsonArray categories(StubServer s, Boolean quoteOrders) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Api.array(s.state, "skillCategories")) {
            JsonObject c = e.getAsJsonObject();
            int n = 0;
            for (JsonElement oe : Orders.all(s)) {
                JsonObject o = oe.getAsJsonObject();
                String st = Api.str(o, "stage");
                boolean open = ("waitGrab".equals(st) || "waitQuote".equals(st)) && Api.str(o, "locksmithId") == null;
                boolean kind = quoteOrders == null || (Api.num(o, "orderType") == 1) == quoteOrders;
                if (open && kind && Api.str(c, "id").equals(Api.str(o, "categoriesId"))) n++;
            }
            JsonArray subs = new JsonArray();
            for (JsonElement ch : c.getAsJsonArray("children")) {
                subs.add(Api.obj("categoryId", Api.str(ch.getAsJsonObject(), "id"), "name", Api.str(ch.getAsJsonObject(), "name"), "isChecked", false, "subCategoriesList", new JsonArray()));
            }
            out.add(Api.obj("categoryId", Api.str(c, "id"), "name", Api.str(c, "name"), "isChecked", false, "orderCount", n, "subCategoriesList", subs));
        }
        return out;
    }

    /** True when the category has this sub-category (filters send sub-category ids). */
    static boolean hasChild(StubServer s, String categoryId, String childId) {
        JsonObject cat = Api.find(Api.array(s.state, "skillCategories"), "id", categoryId);
        return cat != null && Api.find(cat.getAsJsonArray("children"), "id", childId) != null;
    }

    static boolean hasSkill(StubServer s, JsonObject me, String categoryId) {
        JsonArray skills = me.getAsJsonArray("skillIds");
        JsonObject cat = Api.find(Api.array(s.state, "skillCategories"), "id", categoryId);
        if (cat == null) return true;
        for (JsonElement ch : cat.getAsJsonArray("children")) {
            if (skills.contains(ch.getAsJsonObject().get("id"))) return true;
        }
        return false;
    }

    static void grab(StubServer s, JsonObject o, JsonObject me) {
        String st = Api.str(o, "stage");
        if (!"waitGrab".equals(st) || Api.str(o, "locksmithId") != null) throw Api.error("100", "订单已被抢走或不可抢");
        if (Api.num(o, "orderType") == 1) throw Api.error("100", "报价订单请先报价");
        if (!"Normal".equals(Api.str(me, "identityStatus"))) throw Api.error(403, "1006", "请先完成注册");
        realInfoGiven(me);
        o.addProperty("locksmithId", Api.str(me, "id"));
        o.addProperty("stage", "toAppointment");
        o.addProperty("receivingTime", Api.now());
    }

    /** 13015: a worker gives a real name and ID number before taking orders (the app opens RealNameInfoActivity). */
    static void realInfoGiven(JsonObject me) {
        if (String.valueOf(Api.str(me, "identityName")).isEmpty() || String.valueOf(Api.str(me, "identity")).isEmpty()) throw Api.error("13015", "接单前请先填写实名信息");
    }

    static JsonObject quote(JsonObject o, JsonObject me, double price, double advance, String message) {
        String st = Api.str(o, "stage");
        boolean counter = Api.num(o, "orderType") == 0 && "waitGrab".equals(st); // 价格不合适，去报价 on a fixed-price order
        if (Api.num(o, "orderType") != 1 && !counter) throw Api.error("100", "该订单不是报价订单");
        if (!counter && !"waitQuote".equals(st) && !"quoted".equals(st)) throw Api.error("100", "订单已停止报价");
        if (price <= 0) throw Api.error("100", "报价金额必须大于0");
        if (price > 50000) throw Api.error("100", "报价金额超出上限");
        JsonObject q = Orders.myQuote(o, me);
        int limit = (int) Api.num(o, "quotedNumberLimit");
        if (q == null && limit > 0 && o.getAsJsonArray("quotes").size() >= limit) throw Api.error("100", "报价名额已满");
        if (q == null) {
            q = new JsonObject();
            q.addProperty("id", Api.newId("Q"));
            q.addProperty("workerId", Api.str(me, "id"));
            o.getAsJsonArray("quotes").add(q);
        }
        q.addProperty("price", price);
        q.addProperty("advance", advance);
        q.addProperty("remark", message);
        q.addProperty("time", Api.now());
        if (!counter) o.addProperty("stage", "quoted");
        return q;
    }

    static JsonObject quoteView(JsonObject o, JsonObject q) {
        return Api.obj("id", Api.str(q, "id"), "payOrderId", Api.str(o, "payOrderId"), "tradeOrderId", Api.str(o, "tradeOrderId"),
                "message", Api.str(q, "remark"), "messageOrigin", Api.str(q, "remark"), "quoteResult", "Waiting", "quotedAt", Api.str(q, "time"), "resultAt", null,
                "serviceMoney", Orders.cents(Api.num(q, "price") - Api.num(q, "advance")), "advancePayMoney", Orders.cents(Api.num(q, "advance")),
                "totalMoney", Orders.cents(Api.num(q, "price")),
                "serviceItemAmount", Orders.serviceItems(o),
                "advanceItemAmount", Api.num(q, "advance") > 0 ? Api.arr(Api.obj("name", "垫付费", "amount", null)) : new JsonArray());
    }

    static String slot(String tab) {
        if (tab == null) return "09:00:00";
        switch (tab.toLowerCase()) {
            case "noon": return "11:00:00";
            case "2": case "afternoon": return "14:00:00";
            case "3": case "evening": case "night": return "19:00:00";
            default: return "09:00:00";
        }
    }

    /** The owner's acceptance code (printed on the console when the completion was uploaded) approves the order. */
    static Object acceptByCode(StubServer s, StubServer.Req req) {
        JsonObject me = Api.me(s, req);
        JsonObject o = Orders.mine(s, req, me);
        if (!"toAccept".equals(Api.str(o, "stage"))) throw Api.error("100", "订单当前不在待验收状态");
        String code = Api.any(req, "submitCode", "verificationCode", "code", "verifyCode");
        // Accepting on the owner's behalf sends the code to the owner's real phone (customerPhone); otherwise the order's.
        String phone = Api.any(req, "customerPhone");
        if (!s.checkCode(phone == null ? Api.str(o, "customerPhone") : phone, code)) throw Api.error("100", "验收码错误");
        o.add("acceptance", Api.obj("time", Api.now(), "by", req.param("operatorSource", "App")));
        o.addProperty("stage", "approved");
        return Api.ok(true);
    }

    /**
     * Accepting on the owner's behalf by the owner's details: the owner's real phone (13007 when it is not theirs) and the owner's name
     * picked among the offered names; a wrong name fails the order's acceptance by details (13029).
     */
    static Object acceptByInfo(StubServer s, StubServer.Req req) {
        JsonObject me = Api.me(s, req);
        JsonObject o = Orders.mine(s, req, me);
        if (!"toAccept".equals(Api.str(o, "stage"))) throw Api.error("100", "订单当前不在待验收状态");
        if (Api.bool(o, "infoAcceptanceFailed")) throw Api.error("13029", "业主信息验证失败，请使用其他方式验收");
        String real = Api.str(o, "customerRealPhone") != null ? Api.str(o, "customerRealPhone") : Api.str(o, "customerPhone");
        if (!String.valueOf(req.param("customerPhone")).equals(real)) throw Api.error("13007", "业主手机号与订单不一致");
        if (!String.valueOf(req.param("receiverInfo")).equals(Api.str(o, "customerName"))) {
            o.addProperty("infoAcceptanceFailed", true);
            throw Api.error("13029", "业主信息验证失败，请使用其他方式验收");
        }
        o.add("acceptance", Api.obj("time", Api.now(), "by", req.param("operatorSource", "App")));
        o.addProperty("stage", "approved");
        return Api.ok(true);
    }

    /** The names offered for the owner: the order's owner among the other owners' names, in name order. */
    static JsonArray customerNames(StubServer s, JsonObject o) {
        java.util.TreeSet<String> names = new java.util.TreeSet<>();
        for (JsonElement e : Orders.all(s)) {
            if (names.size() < 3 && Api.str(e.getAsJsonObject(), "customerName") != null) names.add(Api.str(e.getAsJsonObject(), "customerName"));
        }
        names.add(Api.str(o, "customerName"));
        JsonArray out = new JsonArray();
        names.forEach(out::add);
        return out;
    }

    /** An owner reached through a privacy number (the order's phone carries an extension). */
    static boolean privacy(JsonObject o) {
        return !String.valueOf(Api.str(o, "customerPhoneExtension")).replace("null", "").isEmpty();
    }

    /**
     * The number the detail, the booking screen and 代业主验收 show (and dial) for a privacy-number owner: the number with its extension,
     * "17000000014转8014"; empty when the owner has no privacy number.
     */
    static String shownExtension(JsonObject o, String phone) {
        return privacy(o) ? phone + "转" + Api.str(o, "customerPhoneExtension") : "";
    }

    /** The order's (parent) category, with what it asks of a completion. */
    static JsonObject category(StubServer s, JsonObject o) {
        return Api.find(Api.array(s.state, "skillCategories"), "id", Api.str(o, "categoriesId"));
    }

    /** Settling moves the order's pay into the wallet. */
    static void settle(StubServer s, JsonObject o) {
        JsonObject w = WalletRoutes.walletOf(s, Api.str(o, "locksmithId"));
        double amount = Api.num(o, "cost");
        JsonObject q = null;
        for (JsonElement e : o.getAsJsonArray("quotes")) {
            if (Api.str(e.getAsJsonObject(), "workerId").equals(Api.str(o, "locksmithId"))) q = e.getAsJsonObject();
        }
        if (q != null) amount = Api.num(q, "price");
        w.addProperty("balance", Api.round2(Api.num(w, "balance") + amount));
        Api.array(w, "records").add(Api.obj("id", Api.newId("PR"), "title", "订单收入", "amount", amount, "type", "Income", "payOrderId", Api.str(o, "payOrderId"),
                "time", Api.now(), "status", "Success", "remark", Api.str(o, "title")));
        o.addProperty("stage", "completed");
        o.addProperty("payToLocksmithTime", Api.now());
    }

    /** Uploaded completion media (URLs or {url} objects) in the OrderPictureVideoBean item shape. */
    static JsonArray media(JsonObject o, JsonObject finished, String key, int processType) {
        JsonArray out = new JsonArray();
        if (!finished.has(key) || !finished.get(key).isJsonArray()) return out;
        for (JsonElement e : finished.getAsJsonArray(key)) {
            // The upload screen sends {id, pic} / {id, video} / {id, barcode}; seeded records may hold plain urls.
            String url = e.isJsonPrimitive() ? e.getAsString() : firstOf(e.getAsJsonObject(), "url", "pic", "video", "barcode");
            out.add(Api.obj("url", url, "orderInfoId", Api.str(o, "payOrderId"), "skuTitle", Api.str(o, "title"), "processType", processType, "uploadAccount", 0, "itemCode", null));
        }
        return out;
    }

    static String firstOf(JsonObject o, String... names) {
        for (String n : names) if (Api.str(o, n) != null) return Api.str(o, n);
        return null;
    }

    /** The order's goods in GetOrderSKUInfo's item fields (skuTitle, amount, goodsRemark). */
    static JsonArray skuInfo(JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            out.add(Api.obj("skuTitle", Api.str(g, "title"), "amount", Api.str(g, "amount"), "goodsRemark", Api.str(g, "goodsRemark"), "unit", Api.str(g, "unit")));
        }
        return out;
    }

    static String mask(String phone) {
        return phone == null || phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    static void updateLatLng(JsonObject me, StubServer.Req req) {
        String lng = Api.any(req, "strLng", "lng", "longitude", "Lng");
        String lat = Api.any(req, "strLat", "lat", "latitude", "Lat");
        if (lng != null) me.addProperty("lng", Double.parseDouble(lng));
        if (lat != null) me.addProperty("lat", Double.parseDouble(lat));
    }

    static JsonObject counts(StubServer s, JsonObject me) {
        JsonObject c = Api.obj("toAppointment", 0, "toServe", 0, "toAccept", 0, "completed", 0, "afterSale", 0, "cancelled", 0, "pool", poolAll(s, me).size());
        for (JsonElement e : mineAll(s, me)) {
            String st = Api.str(e.getAsJsonObject(), "stage");
            if ("inService".equals(st)) st = "toServe";
            if ("approved".equals(st)) st = "toAccept";
            if (c.has(st)) c.addProperty(st, c.get(st).getAsInt() + 1);
        }
        return c;
    }

    static JsonObject legacyList(StubServer s, StubServer.Req req, String onlyStage) {
        JsonObject me = Api.me(s, req);
        String type = Api.any(req, "type", "Type", "orderState", "state", "status");
        JsonArray list = new JsonArray();
        JsonArray src = onlyStage == null ? mineAll(s, me) : Api.filter(Orders.all(s), o -> onlyStage.equals(Api.str(o, "stage")));
        for (JsonElement e : src) {
            JsonObject o = e.getAsJsonObject();
            if (type != null && onlyStage == null && !type.equals(String.valueOf(Orders.orderStatus(Api.str(o, "stage"))))) continue;
            list.add(Orders.legacyView(s, o, me));
        }
        int page = Math.max(1, req.intParam("pageIndex", req.intParam("page", 1)));
        int size = Math.max(1, req.intParam("pageSize", 10));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) slice.add(list.get(i));
        JsonObject out = Api.legacy(slice);
        out.addProperty("total", list.size());
        out.addProperty("pingAnSubAccountBindBankCard", false);
        return out;
    }
}
