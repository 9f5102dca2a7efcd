// Part of the stand-in backend server: an order's stage and the views of it that the app's order beans read.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Orders {
    private Orders() {
    }

    /**
     * Stage → locksmithOrderStatus (the string the beans map to codes 0-9): the app labels
     * OfferImmediately 报价, AcceptImmediately 抢单, Appointment 预约安装, UploadCompletePicture 上传完工.
     */
    static String locksmithStatus(String stage) {
        switch (stage) {
            case "waitQuote":
                return "OfferImmediately";
            case "quoted":
                return "WaitingHired";
            case "waitGrab":
                return "AcceptImmediately";
            case "toAppointment":
                return "Appointment";
            case "toServe":
            case "inService":
                return "UploadCompletePicture";
            case "toAccept":
                return "WaitApproved";
            case "approved":
                return "Approved";
            case "completed":
            case "afterSale":
                return "OrderCompleted";
            case "lost":
                return "AcceptByOtherCompleted";
            default:
                return "Init";
        }
    }

    static int statusCode(String s) {
        switch (s) {
            case "OfferImmediately": return 1;
            case "WaitingHired": return 2;
            case "AcceptImmediately": return 3;
            case "Appointment": return 4;
            case "UploadCompletePicture": return 5;
            case "WaitApproved": return 6;
            case "Approved": return 7;
            case "OrderCompleted": return 8;
            case "AcceptByOtherCompleted": return 9;
            default: return 0;
        }
    }

    /** Stage → orderStatus number: 1 open, 2 received, 3 booked/in service, 4 to accept, 5 finished, 6 cancelled. */
    static int orderStatus(String stage) {
        switch (stage) {
            case "waitGrab": case "waitQuote": case "quoted": return 1;
            case "toAppointment": return 2;
            case "toServe": case "inService": return 3;
            case "toAccept": case "approved": return 4;
            case "completed": case "afterSale": return 5;
            case "cancelled": return 6;
            default: return 0;
        }
    }

    /** The received-order label (tab) an order of the worker shows under. */
    static String label(JsonObject o) {
        String stage = Api.str(o, "stage");
        switch (stage) {
            case "toAppointment": return "WAIT_FOR_APPOINTMENT";
            case "toServe": case "inService": return "WAIT_FOR_SERVICE";
            case "toAccept": case "approved": return "WAIT_FOR_SETTLEMENT";
            case "afterSale": return "REFUND_AFTER_SALE";
            case "completed": case "cancelled": return "FINISHED";
            default: return "";
        }
    }

    /** An order the merchant urged, still being worked on: it also shows under ORDER_URGE. */
    static boolean urged(JsonObject o) {
        return Api.bool(o, "urged") && isActive(Api.str(o, "stage"));
    }

    static boolean isActive(String stage) {
        return "toAppointment".equals(stage) || "toServe".equals(stage) || "inService".equals(stage);
    }

    static JsonArray all(StubServer s) {
        return Api.array(s.state, "orders");
    }

    static JsonObject get(StubServer s, String payOrderId) {
        JsonObject o = Api.find(all(s), "payOrderId", payOrderId);
        if (o == null) o = Api.find(all(s), "tradeOrderId", payOrderId);
        if (o == null) throw Api.error("404", "订单不存在");
        return o;
    }

    /** The order named by the usual id parameters of the request. */
    static JsonObject of(StubServer s, StubServer.Req req) {
        String id = Api.any(req, "payOrderId", "payOrderID", "PayOrderID", "orderId", "OrderID", "Id", "id", "legacyOrderId", "tradeOrderId");
        if (id == null) throw Api.error("100", "缺少订单号");
        return get(s, id);
    }

    /** The worker's own order (received by them). */
    static JsonObject mine(StubServer s, StubServer.Req req, JsonObject me) {
        JsonObject o = of(s, req);
        if (!Api.str(me, "id").equals(Api.str(o, "locksmithId"))) throw Api.error("403", "这不是您的订单");
        return o;
    }

    static JsonObject myQuote(JsonObject o, JsonObject me) {
        if (!o.has("quotes")) return null;
        return Api.find(o.getAsJsonArray("quotes"), "workerId", Api.str(me, "id"));
    }

    static double distanceKm(JsonObject o, JsonObject me) {
        if (me == null) return 0;
        double dLat = Math.toRadians(Api.num(o, "customerLat") - Api.num(me, "lat"));
        double dLng = Math.toRadians(Api.num(o, "customerLng") - Api.num(me, "lng"));
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(Api.num(me, "lat")))
                * Math.cos(Math.toRadians(Api.num(o, "customerLat"))) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Api.round2(6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    static long cents(double yuan) {
        return Math.round(yuan * 100);
    }

    /** The order in the new API's field names (list beans and detail bean read subsets of these). */
    static JsonObject view(StubServer s, JsonObject o, JsonObject me) {
        JsonObject v = o.deepCopy();
        String stage = Api.str(o, "stage");
        String ls = locksmithStatus(stage);
        for (String internal : new String[]{"quotes", "goods", "pictures", "finishedPictures", "finished", "acceptance", "afterSale", "extensions", "holdOn", "changeWorker", "runningFee"}) {
            v.remove(internal);
        }
        v.addProperty("id", Api.str(o, "payOrderId"));
        v.addProperty("locksmithOrderStatus", ls);
        v.addProperty("orderStatus", orderStatus(stage));
        v.addProperty("orderTypeStr", Api.num(o, "orderType") == 1 ? "报价" : Api.num(o, "orderType") == 2 ? "悬赏" : "一口价");
        v.addProperty("currentLocksmithId", Api.str(o, "locksmithId"));
        v.addProperty("distance", distanceKm(o, me));
        v.addProperty("title", Api.str(o, "title"));
        v.addProperty("orderPicUrl", "");
        v.addProperty("appointmentSucceed", o.has("subscribeTime") && !o.get("subscribeTime").isJsonNull());
        v.addProperty("isAppointment", o.has("subscribeTime") && !o.get("subscribeTime").isJsonNull());
        // The detail reads isReceied as "taken by another worker": such an order loses its actions.
        v.addProperty("isReceied", o.has("locksmithId") && !o.get("locksmithId").isJsonNull() && (me == null || !Api.str(me, "id").equals(Api.str(o, "locksmithId"))));
        v.addProperty("isHire", o.has("locksmithId") && !o.get("locksmithId").isJsonNull());
        // A customer refund waiting for the worker: serviceStatus 5 with constructionStatus 1 is what the cards and the detail read as 退款审核.
        JsonObject refund = AfterSaleRoutes.afterSale(o);
        boolean refundPending = refund != null && "Pending".equals(Api.str(refund, "status"));
        v.addProperty("constructionStatus", "inService".equals(stage) || refundPending ? 1 : 0);
        v.addProperty("confirmStatus", "toAccept".equals(stage) ? 1 : "approved".equals(stage) || "completed".equals(stage) ? 3 : 0);
        // 9: the merchant / customer service asks to call off the after-sales service (the worker reviews it).
        v.addProperty("serviceStatus", o.has("cancelRequest") ? 9 : refundPending ? 5 : "afterSale".equals(stage) ? 1 : 0);
        v.addProperty("repairOrder", false);
        v.addProperty("isRepairOrder", false);
        v.addProperty("needRepair", false);
        v.addProperty("factoryUrgent", false);
        v.addProperty("isFactoryUrgent", false);
        v.addProperty("payForLocksmith", true);
        v.addProperty("isPayForLocksmith", true);
        v.addProperty("showCountdown", false);
        v.addProperty("showPayCountdown", false);
        // Automatic payout: the detail's bean reads isAutoWithdraw / isAutoWithdrawFailed, the list cards' autoWithdraw / autoWithdrawFailed.
        boolean auto = Api.bool(o, "isAutoWithdraw") || Api.bool(o, "autoWithdraw");
        boolean autoFailed = Api.bool(o, "isAutoWithdrawFailed") || Api.bool(o, "autoWithdrawFailed");
        v.addProperty("isAutoWithdraw", auto);
        v.addProperty("autoWithdraw", auto);
        v.addProperty("isAutoWithdrawFailed", autoFailed);
        v.addProperty("autoWithdrawFailed", autoFailed);
        v.addProperty("settlementPending", "approved".equals(stage));
        v.addProperty("settlementDays", 7);
        v.addProperty("autoSettlementLimit", 72);
        v.addProperty("autoSettlementLimitStr", "72小时");
        v.addProperty("upsideAmountLimit", 5000);
        v.addProperty("shifuReceiveType", 1);
        v.addProperty("extensionPayStatus", 0);
        v.addProperty("quotedProcessState", 0);
        v.addProperty("orderSettleType", o.has("orderSettleType") ? Api.str(o, "orderSettleType") : "Normal");
        v.addProperty("customerAddress", Api.str(o, "address"));
        v.addProperty("contact", Api.str(o, "customerName"));
        v.addProperty("contactPhone", Api.str(o, "customerPhone"));
        v.addProperty("orderContacts", Api.str(o, "customerName"));
        v.addProperty("orderContactsPhone", Api.str(o, "customerPhone"));
        v.addProperty("isShowCustomerPhone", o.has("locksmithId") && !o.get("locksmithId").isJsonNull());
        v.addProperty("locksmithGetOrderPrice", Api.num(o, "cost"));
        v.addProperty("referencePrice", Api.num(o, "cost"));
        v.addProperty("defaultCost", Api.num(o, "cost"));
        v.addProperty("rewardOrderRealCost", Api.num(o, "cost"));
        v.addProperty("rewardOrderRealCose", Api.num(o, "cost"));
        v.addProperty("skuTitle", Api.str(o, "title"));
        v.addProperty("skuNumber", 1);
        // The detail's time (under 预约上门): the booked visit while the order is being worked on, else the order's creation.
        v.addProperty("orderTime", isActive(stage) && Api.str(o, "subscribeTime") != null ? Api.str(o, "subscribeTime") : Api.str(o, "dateCreated"));
        v.addProperty("subscribeTimeStr", o.has("subscribeTime") && !o.get("subscribeTime").isJsonNull() ? Api.str(o, "subscribeTime") : "");
        v.addProperty("measureOrder", false);
        v.addProperty("deliveryOrder", false);
        JsonArray quotes = o.has("quotes") ? o.getAsJsonArray("quotes") : new JsonArray();
        v.addProperty("quotedCount", quotes.size());
        int limit = (int) Api.num(o, "quotedNumberLimit");
        v.addProperty("quotedNumberLimit", limit);
        v.addProperty("quotedRemainingPlaces", Math.max(0, limit - quotes.size()));
        JsonObject q = me == null ? null : myQuote(o, me);
        v.addProperty("isQuo", q != null);
        v.addProperty("quotedPrice", q == null ? 0 : Api.num(q, "price"));
        if (q != null) {
            v.addProperty("totalMoney", cents(Api.num(q, "price")));
            v.addProperty("serviceMoney", cents(Api.num(q, "price")));
            v.addProperty("advancePayMoney", cents(Api.num(q, "advance")));
        } else {
            v.addProperty("totalMoney", cents(Api.num(o, "cost")));
            v.addProperty("serviceMoney", cents(Api.num(o, "cost")));
            v.addProperty("advancePayMoney", 0);
        }
        JsonArray goods = o.has("goods") ? o.getAsJsonArray("goods") : new JsonArray();
        v.add("orderGoodsItem", goods.deepCopy());
        // Measurement orders name their process (Common_Measure / Curtain_Measure).
        v.add("serviceProcesses", o.has("serviceProcesses") ? o.get("serviceProcesses").deepCopy() : Api.arr("上门", "安装", "验收"));
        // The detail drives its 提货验收 button from pickUpGoodsResult: the pick-up record, or a booked pick-up not yet made.
        if (o.has("pickUp") && o.get("pickUp").isJsonObject()) {
            v.add("pickUpGoodsResult", o.get("pickUp").deepCopy());
        } else if (v.getAsJsonArray("serviceProcesses").contains(new com.google.gson.JsonPrimitive("Delivery")) && Api.str(o, "subscribeTime") != null) {
            v.add("pickUpGoodsResult", Api.obj("appointmentTime", Api.str(o, "subscribeTime"), "pickedUpAt", null, "cancelPickedUpAt", null, "goodsCondition", null));
        }
        v.add("serviceItemAmount", serviceItems(o));
        v.add("advanceItemAmount", new JsonArray());
        v.add("serviceState", Api.obj("willAutoSettleAt", "", "submittedMeasureDataAt", "", "merchantViewedMeasureDataAt", ""));
        JsonElement hold = o.get("holdOn");
        v.add("holdOnDetail", hold == null || hold.isJsonNull() ? null : hold.deepCopy());
        boolean mine = me != null && Api.str(me, "id").equals(Api.str(o, "locksmithId"));
        // 立即结算 is offered on the worker's order accepted and waiting for settlement.
        v.addProperty("showApplySettlement", mine && "approved".equals(stage));
        // The fee rows: a fee or add-item request shows its status row; without one, canApplyFee offers the empty-run fee (1) on a booked
        // visit or the second-visit fee (2) once the worker has been there, and isCanApplyMoney asks for the booking first (1) or lets the
        // worker apply (0).
        JsonObject run = AfterSaleRoutes.latestShown(o, AfterSaleRoutes.RUNNING_FEE);
        JsonObject add = AfterSaleRoutes.latestShown(o, AfterSaleRoutes.ADD_ITEM);
        boolean booked = o.has("subscribeTime") && !o.get("subscribeTime").isJsonNull();
        v.addProperty("canApplyFee", !mine || !isActive(stage) || !booked ? 0 : "inService".equals(stage) ? 2 : 1);
        v.addProperty("isCanApplyMoney", booked ? 0 : 1);
        v.add("runingFeeExtension", run == null ? null : AfterSaleRoutes.extensionRow(run));
        v.add("addItemExtension", add == null ? null : AfterSaleRoutes.extensionRow(add));
        v.add("repairOrderInfo", AfterSaleRoutes.repairInfo(o));
        // A change of worker asked for the order and not yet reviewed.
        v.addProperty("changeWorker", Api.filter(Api.array(s.state, "changeWorkerReviews"),
                r -> Api.str(o, "payOrderId").equals(Api.str(r, "payOrderId")) && "Pending".equals(Api.str(r, "status"))).size() > 0);
        return v;
    }

    /** The service rows of the fee list: the app shows each as "name x amount" (amount is the count); the pay is totalMoney. */
    static JsonArray serviceItems(JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonElement e : o.has("goods") ? o.getAsJsonArray("goods") : new JsonArray()) {
            JsonObject g = e.getAsJsonObject();
            String n = Api.str(g, "amount");
            out.add(Api.obj("name", Api.str(g, "title"), "amount", n == null || n.isEmpty() ? 1 : Double.parseDouble(n)));
        }
        if (out.size() == 0) out.add(Api.obj("name", Api.str(o, "title"), "amount", Math.max(1, Api.num(o, "quantity"))));
        return out;
    }

    /** A view for the legacy OrderListNew / OrderDetailByPayOrderID beans (capital ID names, numeric status). */
    static JsonObject legacyView(StubServer s, JsonObject o, JsonObject me) {
        JsonObject v = view(s, o, me);
        v.addProperty("payOrderID", Api.str(o, "payOrderId"));
        v.addProperty("locksmithID", Api.str(o, "locksmithId"));
        v.addProperty("currentLocksmithID", Api.str(o, "locksmithId"));
        v.addProperty("sLocksmithID", Api.str(o, "locksmithId"));
        v.addProperty("locksmithOrderStatus", statusCode(locksmithStatus(Api.str(o, "stage"))));
        v.addProperty("orderCount", Api.num(o, "quantity"));
        v.addProperty("isShowCountDown", 0);
        v.addProperty("type", (int) Api.num(o, "orderType"));
        v.add("orderList", new JsonArray());
        v.remove("serviceState");
        v.remove("holdOnDetail");
        v.remove("orderGoodsItem");
        v.remove("serviceItemAmount");
        v.remove("advanceItemAmount");
        return v;
    }
}
