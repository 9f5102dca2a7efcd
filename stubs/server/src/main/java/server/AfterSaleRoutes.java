// Part of the stand-in backend server: extra fees (running fee, add items, repair fee), hold-ons, refunds/after-sales, pick-up and measurement.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AfterSaleRoutes {
    private AfterSaleRoutes() {
    }

    static final String T = "transaction/order/";
    static final int RUNNING_FEE = 1;
    static final int ADD_ITEM = 2;
    static final int REPAIR_FEE = 3;
    /** extensionPayStatus: 0 waiting for the owner, 1 agreed, 2 refused, 3 cancelled by the worker. */
    static final int WAITING = 0;
    static final int CANCELLED = 3;
    static final String[] STATUS = {"待业主确认", "业主已同意", "业主已拒绝", "已撤销"};

    static void register(StubServer s) {
        // ---- which fees may be applied for ----
        s.route(T + "orderExtensionPay/enableExtensionPays", req -> Api.ok(enable(s, req)));
        s.route("api/ApplyExtension/EnableExtensionPays", req -> Api.legacy(enable(s, req).get("data")));
        s.route(T + "workerExtensionPay/isShowApplyRunningFee", req -> {
            JsonObject o = Orders.of(s, req);
            return Api.ok(Orders.isActive(Api.str(o, "stage")) && latest(o, RUNNING_FEE, true) == null);
        });
        s.route("api/Order/IsShowApplyRunningFee", req -> {
            JsonObject o = Orders.of(s, req);
            return Api.legacy(Orders.isActive(Api.str(o, "stage")) && latest(o, RUNNING_FEE, true) == null);
        });
        // The platform's fees for an after-sales visit (the calls name no order): state "extensionFees", by extension pay type.
        s.route(T + "orderExtensionPay/getRunningMoney", req -> Api.ok(fee(s, null, 4)));
        s.route("api/Order/GetRunningMoney", req -> Api.legacy(Api.arr(Api.obj("typeName", "空跑费", "price", fee(s, null, 4)), Api.obj("typeName", "二次上门费", "price", fee(s, null, 5)))));

        // ---- running fee ----
        s.route(T + "orderExtensionPay/addRunningFee", req -> {
            apply(s, req, RUNNING_FEE);
            return Api.ok(true);
        });
        s.route("api/ApplyExtension/AddRunningFee", req -> legacyApply(s, req, RUNNING_FEE));
        s.route("api/ApplyExtension/ApplyExtensionPay", req -> legacyApply(s, req, RUNNING_FEE));
        s.route(T + "workerExtensionPay/getRunningFeeDetail", req -> {
            // GetRunningFeeDetail reads the detail under "data" (empty-run fee waiting: communicateType 1, second visit: 2).
            JsonObject o = Orders.of(s, req);
            JsonObject e = latest(o, RUNNING_FEE, false);
            JsonObject r = Api.ok(e == null ? null : feeDetail(o, e, (int) Api.num(e, "extensionPayType") == 5 ? 2 : 1));
            r.add("data", r.get("payload"));
            return r;
        });
        s.route("api/ApplyExtension/GetRunningFeeDetail", req -> Api.legacy(legacyDetail(detailOrNull(Orders.of(s, req), RUNNING_FEE))));
        s.route("api/ApplyExtension/CancelRunningFee", req -> legacyCancel(s, req));
        s.route("api/ApplyExtension/RunningFeeWaitCheck", req -> legacyWaitCheck(s, req));
        s.route("api/ApplyExtension/GetRunningFeeCommunicates", req -> {
            // GetRunningFeeCommunicates reads the whole history as a list under "data".
            JsonObject o = Orders.of(s, req);
            JsonObject e = latest(o, RUNNING_FEE, false);
            return Api.legacy(e == null ? new JsonArray() : feeDetail(o, e, (int) Api.num(e, "extensionPayType") == 5 ? 2 : 1).get("communicates"));
        });
        s.route(T + "transportOrder/cancelWastedTrip", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.mine(s, req, me);
            JsonObject e = latest(o, RUNNING_FEE, true);
            if (e == null) throw Api.error("100", "没有进行中的费用申请");
            e.addProperty("extensionPayStatus", CANCELLED);
            return Api.ok(true);
        });

        // ---- add items (supplementary payment) ----
        s.route(T + "orderExtensionPay/getAddItemExtensionList", req -> Api.ok(addItemList(Orders.of(s, req))));
        s.route("api/ApplyExtension/GetAddItemExtensionList", req -> Api.legacy(addItemList(Orders.of(s, req)).get("skuInfos")));
        s.route(T + "orderExtensionPay/applyExtensionPay", req -> {
            apply(s, req, ADD_ITEM);
            return Api.ok(true);
        });
        s.route("api/ApplyExtension/AddItemExtensionPay", req -> legacyApply(s, req, ADD_ITEM));
        s.route(T + "workerExtensionPay/getAddItemDetail", req -> {
            // AddItemDetailBean: the latest step of the request (3 = the add-item payment waiting for the owner).
            JsonObject o = Orders.of(s, req);
            JsonObject e = latest(o, ADD_ITEM, false);
            if (e == null) return Api.ok(null);
            JsonObject d = detail(o, e);
            d.add("communicate", feeDetail(o, e, 3).get("communicate"));
            return Api.ok(d);
        });
        s.route("api/ApplyExtension/GetAddItemDetail", req -> Api.legacy(legacyDetail(detailOrNull(Orders.of(s, req), ADD_ITEM))));
        s.route("api/ApplyExtension/CancelAddItemExtension", req -> legacyCancel(s, req));
        s.route("api/ApplyExtension/AddItemWaitCheck", req -> legacyWaitCheck(s, req));
        s.route("api/ApplyExtension/GetAddItemCommunicates", req -> {
            JsonObject o = Orders.of(s, req);
            JsonArray comms = new JsonArray();
            for (JsonElement c : communicates(o, ADD_ITEM)) {
                JsonObject v = c.getAsJsonObject().deepCopy();
                if (!v.has("pics") || !v.get("pics").isJsonArray()) v.add("pics", new JsonArray());
                v.addProperty("sourceName", sourceName(v));
                v.addProperty("orderExtensionPayID", Api.str(v, "orderExtensionPayId"));
                comms.add(v);
            }
            JsonArray extensions = new JsonArray();
            for (JsonElement e : exts(o)) {
                JsonObject x = e.getAsJsonObject();
                if ((int) Api.num(x, "kind") == ADD_ITEM) {
                    extensions.add(Api.obj("id", Api.str(x, "id"), "orders", Api.arr(Api.obj("skuTitle", Api.str(o, "title"), "reason", Api.str(x, "applyReason"),
                            "pics", x.get("pics"), "applyItems", Api.arr(Api.obj("reason", Api.str(x, "applyReason"), "singleAmountStr", WalletRoutes.fmt(Api.num(x, "applyMoney"))))))));
                }
            }
            return Api.legacy(Api.obj("communicates", comms, "extensions", extensions));
        });
        s.route("api/ApplyExtension/AddExtensionPayCommunicate", req -> {
            Api.me(s, req);
            JsonObject in = Api.input(req);
            JsonObject e = byId(s, Api.any(req, "OrderExtensionPayID", "orderExtensionPayId", "extensionPayId", "id"));
            if (e == null) return Api.legacyFail(1, "申请不存在");
            e.getAsJsonArray("communicates").add(Api.obj("id", Api.newId("CM"), "content", Api.any(req, "Content", "content"), "pics", in.has("pics") ? in.get("pics") : new JsonArray(),
                    "communicateType", 0, "sourceType", 1, "dateCreated", Api.now(), "dateCreatedStr", Api.now(), "orderExtensionPayId", Api.str(e, "id")));
            return Api.legacy(true);
        });

        // ---- repair fee (after-sale repair orders) ----
        s.route(T + "orderExtensionPay/repairOrderApplyMoney", req -> {
            JsonObject e = apply(s, req, REPAIR_FEE);
            return Api.ok(Api.obj("id", Api.str(e, "id"), "applyMoney", Api.num(e, "applyMoney"), "status", WAITING));
        });
        s.route("api/ApplyExtension/GetRepairFeeDetail", req -> {
            JsonObject o = Orders.of(s, req);
            JsonObject e = latest(o, REPAIR_FEE, false);
            return e == null ? Api.legacyFail(1, "暂无费用申请") : Api.legacy(repairDetail(o, e));
        });
        s.route("api/ApplyExtension/CancelRepairFee", req -> legacyCancel(s, req));
        s.route("api/ApplyExtension/WaitCheck", req -> legacyWaitCheck(s, req));
        s.route(T + "afterSaleExtensionService/cancelRepairFee", req -> {
            Api.me(s, req);
            JsonObject e = byId(s, req.param("id"));
            if (e == null || (int) Api.num(e, "extensionPayStatus") != WAITING) throw Api.error("100", "没有可撤销的申请");
            e.addProperty("extensionPayStatus", CANCELLED);
            e.addProperty("closeTime", Api.now());
            return Api.ok(true);
        });
        s.route(T + "orderExtensionPay/saveMaintenanceResult", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.mine(s, req, me);
            o.add("maintenanceResult", Api.input(req));
            // A repair (or empty-run) fee asked for with the result becomes a fee request for the owner.
            if (Api.num(Api.input(req), "applyMoney") > 0) apply(s, req, REPAIR_FEE);
            return Api.ok(true);
        });
        s.route(T + "repairOrderCheckService/getRepairOrderCheckDetail", req -> {
            JsonObject o = Orders.of(s, req);
            JsonElement m = o.get("maintenanceResult");
            // RepairOrderCheckDetailBean: the reported problem, its description, pictures and the repair-fee request made with it.
            JsonObject r = m == null ? new JsonObject() : m.getAsJsonObject();
            JsonObject fee = latest(o, REPAIR_FEE, false);
            return Api.ok(Api.obj("payOrderId", Api.str(o, "payOrderId"), "serviceProblem", (int) Api.num(r, "serviceProblem"),
                    "serviceProblemStr", m == null ? "" : (int) Api.num(r, "serviceProblem") == 2 ? "产品问题" : "原安装问题", "serviceDescription", Api.str(r, "description"),
                    "isNeedRepair", Api.num(r, "isNeedRepair") == 1, "pics", r.has("pics") ? r.get("pics") : new JsonArray(), "phone", Api.str(o, "customerPhone"),
                    "extensionPay", fee == null ? null : Api.obj("id", Api.str(fee, "id"), "applyMoney", Api.num(fee, "applyMoney"), "extensionPayType", (int) Api.num(fee, "extensionPayType"),
                            "extensionPayStatus", STATUS[(int) Api.num(fee, "extensionPayStatus")], "applyReason", Api.str(fee, "applyReason"), "dateCreated", Api.str(fee, "dateCreated"))));
        });
        s.route(T + "customerWorker/waitHandleRepairOrder", req -> {
            // WaitHandleRepairOrder reads the first pending repair (with the count) from "data".
            JsonArray list = waitingRepairs(s, Api.me(s, req));
            JsonObject r = Api.ok(Api.page(list, req));
            JsonObject first = list.size() == 0 ? null : list.get(0).getAsJsonObject().deepCopy();
            if (first != null) first.addProperty("count", list.size());
            r.add("data", first == null ? com.google.gson.JsonNull.INSTANCE : first);
            return r;
        });
        s.route("api/Order/WaitHandleRepairOrder", req -> {
            JsonArray list = waitingRepairs(s, Api.me(s, req));
            JsonObject first = list.size() == 0 ? null : list.get(0).getAsJsonObject();
            if (first != null) first.addProperty("count", list.size());
            return Api.legacy(first);
        });

        // ---- hold-on (construction paused) ----
        s.route(T + "applyExtensionService/getPauseReasons", req -> {
            // ExtensionPauseReasonsBean reads each reason as itemKey (its reasonType) and itemValue (its text).
            JsonArray out = new JsonArray();
            for (JsonElement e : Api.array(s.state, "pauseReasons")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                r.addProperty("itemKey", Api.str(r, "reasonType"));
                r.addProperty("itemValue", Api.str(r, "reason"));
                out.add(r);
            }
            return Api.ok(out);
        });
        s.route(T + "applyExtensionService/getOrderHoldOnDetail", req -> {
            JsonObject o = Orders.of(s, req);
            JsonElement h = o.get("holdOn");
            return Api.ok(h == null || h.isJsonNull() ? null : h.deepCopy());
        });
        s.route("api/ApplyExtension/OrderHoldOnDetail", req -> {
            JsonObject o = Orders.of(s, req);
            JsonElement h = o.get("holdOn");
            if (h == null || h.isJsonNull()) return Api.legacy(null);
            JsonObject v = h.getAsJsonObject().deepCopy();
            v.addProperty("payOrderID", Api.str(o, "payOrderId"));
            v.addProperty("serviceProviderID", Api.str(o, "locksmithId"));
            return Api.legacy(v);
        });
        // IntegerBean answers: the number of hold-ons the order has had.
        s.route(T + "applyExtensionService/moratoriumOnConstruction", req -> Api.ok(holdOnCount(Orders.of(s, req), holdOn(s, req, false))));
        s.route(T + "applyExtensionService/updateMoratoriumOnConstruction", req -> Api.ok(holdOnCount(Orders.of(s, req), holdOn(s, req, true))));
        s.route("api/ApplyExtension/MoratoriumOnConstruction", req -> Api.legacy(holdOn(s, req, false)));
        s.route("api/ApplyExtension/UpdateMoratoriumOnConstruction", req -> Api.legacy(holdOn(s, req, true)));

        // ---- refunds / after-sales ----
        s.route(T + "afterSaleService/getAfterSaleRefund", req -> {
            JsonObject o = Orders.of(s, req);
            JsonObject a = afterSale(o);
            return Api.ok(a == null ? null : refundView(o, a));
        });
        s.route("api/Order/GetAfterSaleRefund", req -> {
            JsonObject o = Orders.of(s, req);
            JsonObject a = afterSale(o);
            return a == null ? Api.legacyFail(1, "暂无退款申请") : Api.legacy(refundView(o, a));
        });
        s.route(T + "afterSaleService/getAfterSaleRefundCount", req -> {
            JsonObject me = Api.me(s, req);
            JsonArray list = pendingRefunds(s, me);
            return Api.ok(Api.obj("count", list.size(), "totalElements", list.size(), "elementList", list));
        });
        s.route("api/Order/GetAfterSaleRefundCount", req -> Api.legacy(pendingRefunds(s, Api.me(s, req))));
        s.route("api/Order/DoAgreeRefund", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = refundOrder(s, me, req.param("csId"));
            if (o == null) return Api.legacyFail(1, "退款申请不存在");
            decideRefund(s, o, true, null);
            // The app's Refund bean reads code 1 as "refund accepted, order ended".
            JsonObject r = Api.legacy(true);
            r.addProperty("code", 1);
            r.addProperty("msg", "已同意退款");
            return r;
        });
        s.route("api/Order/RefuseRefund", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.mine(s, req, me);
            if (afterSale(o) == null) return Api.legacyFail(1, "退款申请不存在");
            decideRefund(s, o, false, req.param("reason", "师傅拒绝退款"));
            return Api.legacy(true);
        });
        s.route(T + "workerAudit/workerRefuseRefund", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = refundOrder(s, me, req.param("customerServiceId"));
            if (o == null) throw Api.error("100", "退款申请不存在");
            decideRefund(s, o, false, Api.need(req, "rejectReason", "请填写拒绝原因"));
            JsonObject in = Api.input(req);
            afterSale(o).add("rejectPics", in.has("pics") ? in.get("pics") : new JsonArray());
            return Api.ok(refundView(o, afterSale(o)));
        });

        // ---- pick-up of goods (transport orders) ----
        s.route(T + "transportOrder/getTransportInformation", req -> {
            JsonObject o = Orders.of(s, req);
            JsonObject t = o.has("transport") ? o.getAsJsonObject("transport") : new JsonObject(); // the goods' transport as the merchant booked it
            return Api.ok(Api.obj("payOrderId", Api.str(o, "payOrderId"), "carDescription", Api.str(t, "carDescription"), "advanceFreightMoney", Api.num(t, "advanceFreightMoney"),
                    "goodsVolume", Api.str(t, "goodsVolume"), "goodsCount", String.valueOf((int) Api.num(o, "quantity")),
                    "pickUpGoodsAddress", Api.str(o, "address"), "pickUpGoodsPhone", Api.str(o, "customerPhone"), "pickUpGoodsAddressLongitude", String.valueOf(Api.num(o, "customerLng")),
                    "pickUpGoodsAddressLatitude", String.valueOf(Api.num(o, "customerLat")), "deliveryStatus", o.has("pickUp") ? "PickedUp" : "WaitPickUp",
                    "deliveryStatusDescription", o.has("pickUp") ? "已提货" : "待提货", "predictArrivalDate", Api.str(o, "hopeHomeTime"), "expressCompany", Api.str(t, "expressCompany"),
                    "expressNo", Api.str(t, "expressNo")));
        });
        s.route(T + "transportOrder/getMerchantContactInfo", req -> {
            JsonObject o = Orders.of(s, req);
            return Api.ok(Api.arr(Api.str(o, "merchantPhone")));
        });
        s.route(T + "transportOrder/getPickUpGoodsResult", req -> {
            JsonObject o = Orders.of(s, req);
            JsonElement p = o.get("pickUp");
            JsonObject r = Api.ok(p == null ? null : p.deepCopy());
            r.add("data", r.get("payload")); // the result screen's bean reads the record under "data"
            return r;
        });
        s.route(T + "transportOrder/normalPickUpGoods", req -> Api.ok(pickUp(s, req, "Normal")));
        s.route(T + "transportOrder/unusualPickUpGoods", req -> Api.ok(pickUp(s, req, "Unusual")));
        s.route(T + "transportOrder/proceedPickUpGoods", req -> Api.ok(pickUp(s, req, "Proceed")));
        s.route(T + "transportOrder/cancelPickUpGoods", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.mine(s, req, me);
            JsonElement p = o.get("pickUp");
            if (p == null) throw Api.error("100", "尚未提货");
            p.getAsJsonObject().addProperty("cancelPickedUpAt", Api.now());
            if ("true".equals(req.param("closeable"))) o.addProperty("stage", "cancelled"); // no wasted-trip fee asked: the order ends
            return Api.ok(p.deepCopy());
        });

        // ---- measurement orders ----
        s.route(T + "measureDataService/queryMeasureDataListAndOrderState", req -> {
            JsonObject o = Orders.of(s, req);
            // A re-measure order also carries the first measurer's data, which the worker confirms as right or wrong.
            return Api.ok(Api.obj("orderState", Api.str(o, "stage"), "measureDataList", o.has("measureData") ? o.get("measureData") : new JsonArray(), "payOrderId", Api.str(o, "payOrderId"),
                    "legacyOrderId", Api.str(o, "payOrderId"), "tradeServiceOrderId", Api.str(o, "tradeOrderId"), "retestOrder", o.has("originalMeasureData"),
                    "originalWorkerMeasureDataList", o.has("originalMeasureData") ? o.get("originalMeasureData") : new JsonArray()));
        });
        s.route(T + "measureDataService/queryLatestServiceOrderState", req -> {
            JsonObject o = Orders.of(s, req);
            // The detail's main button follows these stamps: booked and nothing submitted → 提交数据, submitted and unseen → 待商家验收.
            return Api.ok(Api.obj("serviceStatus", measureStatus(o), "payOrderId", Api.str(o, "payOrderId"), "orderId", Api.str(o, "tradeOrderId"),
                    "appointmentTime", Api.str(o, "subscribeTime"), "submittedMeasureDataAt", Api.str(o, "measureSubmittedAt"), "merchantViewedMeasureDataAt", Api.str(o, "measureViewedAt")));
        });
        s.route(T + "commonMeasureDataService/queryMeasureOrderStateByOrderId", req -> {
            JsonObject o = Orders.of(s, req);
            // MeasureOrderStateData reads serviceStateStatus as an object (status, its description, auto-settle time).
            String desc = "Settled".equals(measureStatus(o)) ? "已结算" : "To_Settle".equals(measureStatus(o)) ? "待结算"
                    : "To_Check_Measure_By_Merchant".equals(measureStatus(o)) ? "待商家验收测量数据" : "待提交测量数据";
            return Api.ok(Api.obj("serviceStateStatus", Api.obj("serviceStatus", measureStatus(o), "serviceStatusDescription", desc, "willAutoSettleAt", "",
                            "submittedMeasureDataAt", Api.str(o, "measureSubmittedAt")), "serviceStatus", measureStatus(o), "serviceStatusDescription", desc,
                    "alreadyMeasureCount", o.has("measureData") ? o.getAsJsonArray("measureData").size() : 0, "measureCommittedCount", 0, "willAutoSettleAt", ""));
        });
        s.route(T + "measureDataService/queryOrderStateAndWindowsNum", req -> {
            JsonObject o = Orders.of(s, req);
            return Api.ok(Api.obj("orderState", Api.str(o, "stage"), "windowsNum", o.has("measureData") ? o.getAsJsonArray("measureData").size() : 0));
        });
        s.route(T + "measureServiceObjectDataService/queryServiceObjectDetailByCode", req -> {
            // The measured object (state "serviceObjects"): its name, what to measure and its sketches.
            JsonObject so = Api.find(Api.array(s.state, "serviceObjects"), "serviceObjectCode", req.param("serviceObjectCode"));
            if (so == null) throw Api.error("404", "测量对象不存在");
            JsonObject v = so.deepCopy();
            v.addProperty("serviceObjectName", Api.str(so, "name"));
            JsonArray maps = new JsonArray();
            for (JsonElement f : so.getAsJsonArray("sketches")) maps.add(Api.obj("fileId", f.getAsString(), "fileUrl", Api.fileUrl(s, f.getAsString() + ".png")));
            v.add("serviceSketchMapList", maps);
            return Api.ok(v);
        });
        s.route(T + "curtainMeasureService/finishAndSettle", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.mine(s, req, me);
            String verdict = Api.need(req, "measureDataFault", "请判断原师傅测量数据是否正确"); // CORRECT / INCORRECT
            o.addProperty("measureDataFault", "INCORRECT".equals(verdict) || "true".equals(verdict));
            OrderRoutes.settle(s, o);
            return Api.ok(true);
        });

        // ---- praise pictures ----
        s.route(T + "workerExtensionPay/getAttachInfo", req -> {
            JsonObject o = Orders.of(s, req);
            JsonElement p = o.get("praise");
            return Api.ok(Api.obj("checkStatus", p == null ? 0 : 1, "isPromoteHighOpinion", Api.bool(o, "isPromoteHighOpinion"), "isFactoryUrgent", false, "isJdOrder", false,
                    "praiseDemand", "请上传客户五星好评截图", "praiseImageUrl", p == null ? "" : Api.str(p.getAsJsonObject(), "imageUrl"), "promoteHighOpinionCost", "5.00",
                    "promoteHighOpinionStatus", p == null ? 0 : 1, "highOpinionNoPassedReason", ""));
        });
        s.route(T + "workerExtensionPay/saveReceivePraise", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject o = Orders.mine(s, req, me);
            o.add("praise", Api.obj("imageUrl", Api.need(req, "imageUrl", "请上传好评截图"), "time", Api.now()));
            return Api.ok(true);
        });
    }

    // ---- helpers ----

    static JsonObject enable(StubServer s, StubServer.Req req) {
        JsonObject o = Orders.of(s, req);
        JsonArray data = new JsonArray();
        boolean active = Orders.isActive(Api.str(o, "stage"));
        if (active && latest(o, RUNNING_FEE, true) == null) {
            // The app's extension pay types: 4 empty-run fee, 5 second-visit fee, 6 add items (the app opens each one's status screen by it).
            data.add(Api.obj("extensionPayType", 4, "id", "EP4", "typeName", "空跑费", "price", fee(s, o, 4), "isForcePrice", true, "toSubscribeTime", null));
            data.add(Api.obj("extensionPayType", 5, "id", "EP5", "typeName", "二次上门费", "price", fee(s, o, 5), "isForcePrice", true, "toSubscribeTime", null));
        }
        if (active && latest(o, ADD_ITEM, true) == null) {
            data.add(Api.obj("extensionPayType", 6, "id", "EP6", "typeName", "增项补款", "price", 0, "isForcePrice", false, "toSubscribeTime", null));
        }
        return Api.obj("toSubscribeTime", o.has("subscribeTime") && !o.get("subscribeTime").isJsonNull(), "data", data);
    }

    /** The fixed price of an extension pay type (4 empty run, 5 second visit): the order's own, else the platform's (state "extensionFees"). */
    static double fee(StubServer s, JsonObject o, int type) {
        JsonObject own = o == null || !o.has("extensionFees") ? null : o.getAsJsonObject("extensionFees");
        return own != null && own.has(String.valueOf(type)) ? Api.num(own, String.valueOf(type)) : Api.num(Api.object(s.state, "extensionFees"), String.valueOf(type));
    }

    /** The latest request of a kind that the order's detail shows (one the worker has not called off). */
    static JsonObject latestShown(JsonObject o, int kind) {
        JsonObject found = null;
        for (JsonElement e : exts(o)) {
            JsonObject x = e.getAsJsonObject();
            if ((int) Api.num(x, "kind") == kind) found = (int) Api.num(x, "extensionPayStatus") == CANCELLED ? null : x;
        }
        return found;
    }

    /** A request as the detail's RuningFeeExtensionBean / AddItemExtensionBean read it, with its status line. */
    static JsonObject extensionRow(JsonObject e) {
        int status = (int) Api.num(e, "extensionPayStatus");
        return Api.obj("id", Api.str(e, "id"), "applyMoney", Api.num(e, "applyMoney"), "payForServicePerson", Api.num(e, "payForServicePerson"),
                "extensionPayStatus", status, "extensionPayType", (int) Api.num(e, "extensionPayType"), "applyReason", Api.str(e, "applyReason"),
                "dateCreated", Api.str(e, "dateCreated"), "rejectReason", Api.str(e, "rejectReason"), "dateCustomerHandle", Api.str(e, "closeTime"),
                "_ExtensionPyaDetail", WalletRoutes.fmt(Api.num(e, "applyMoney")) + "元 " + STATUS[status]);
    }

    /**
     * An after-sales repair order's RepairOrderInfoBean (null for other orders): the after-sales request (seeded info or the order's
     * repair), the inspection result the worker saved (its id opens 检测结果) and 9 while the merchant asks to call it off.
     */
    static JsonObject repairInfo(JsonObject o) {
        JsonElement seeded = o.get("repairOrderInfo");
        JsonElement repair = o.get("repair");
        if ((seeded == null || !seeded.isJsonObject()) && (repair == null || !repair.isJsonObject())) return null;
        JsonObject r = seeded != null && seeded.isJsonObject() ? seeded.getAsJsonObject().deepCopy()
                : Api.obj("isOriginService", true, "applyReason", Api.str(repair.getAsJsonObject(), "reason"), "pics", new JsonArray(), "repairDes", new JsonArray(), "serviceProblem", 0);
        r.addProperty("customerPhone", Api.str(o, "customerPhone"));
        JsonElement m = o.get("maintenanceResult");
        if (m != null && m.isJsonObject()) {
            JsonObject mr = m.getAsJsonObject();
            r.addProperty("id", "MR" + Api.str(o, "payOrderId"));
            r.addProperty("serviceProblem", (int) Api.num(mr, "serviceProblem"));
            r.addProperty("isNeedRepair", Api.num(mr, "isNeedRepair") == 1);
            r.addProperty("detectionResult", Api.str(mr, "description"));
        }
        r.addProperty("serviceStatus", o.has("cancelRequest") ? 9 : (int) Api.num(r, "serviceStatus"));
        return r;
    }

    static JsonArray exts(JsonObject o) {
        if (!o.has("extensions") || !o.get("extensions").isJsonArray()) o.add("extensions", new JsonArray());
        return o.getAsJsonArray("extensions");
    }

    static JsonObject latest(JsonObject o, int kind, boolean onlyWaiting) {
        JsonObject found = null;
        for (JsonElement e : exts(o)) {
            JsonObject x = e.getAsJsonObject();
            if ((int) Api.num(x, "kind") == kind && (!onlyWaiting || (int) Api.num(x, "extensionPayStatus") == WAITING)) found = x;
        }
        return found;
    }

    static JsonObject byId(StubServer s, String id) {
        if (id == null) return null;
        for (JsonElement oe : Orders.all(s)) {
            for (JsonElement e : exts(oe.getAsJsonObject())) {
                if (id.equals(Api.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Stores a fee request on the worker's order; one waiting request of a kind at a time. */
    static JsonObject apply(StubServer s, StubServer.Req req, int kind) {
        JsonObject me = Api.me(s, req);
        JsonObject o = Orders.mine(s, req, me);
        if (kind != REPAIR_FEE && !Orders.isActive(Api.str(o, "stage"))) throw Api.error("100", "当前订单状态不能申请费用");
        if (latest(o, kind, true) != null) throw Api.error("100", "已有申请正在处理中");
        JsonObject in = Api.input(req);
        double money = in.has("applyMoney") ? Api.num(in, "applyMoney") : in.has("money") ? Api.num(in, "money") : 0;
        if (kind == RUNNING_FEE && money == 0) {
            int type = (int) Api.num(in, "extensionPayType");
            money = fee(s, o, type == 5 ? 5 : 4); // the running fee is the order's fixed price for its type
        }
        if (kind == ADD_ITEM && money == 0 && in.has("items") && in.get("items").isJsonArray()) {
            for (JsonElement it : in.getAsJsonArray("items")) {
                money += Api.num(it.getAsJsonObject(), "itemPrice") * Math.max(1, Api.num(it.getAsJsonObject(), "count"));
            }
        }
        if (money <= 0 && kind != RUNNING_FEE) throw Api.error("100", "请输入申请金额");
        JsonObject e = Api.obj("id", Api.newId("EX"), "kind", kind, "payOrderId", Api.str(o, "payOrderId"), "orderId", Api.str(o, "payOrderId"),
                "extensionPayType", kind == REPAIR_FEE ? (Api.num(in, in.has("extensionPayType") ? "extensionPayType" : "type") == 3 ? 8 : 4)
                        : in.has("extensionPayType") ? (int) Api.num(in, "extensionPayType") : kind, "applyMoney", money, "payForServicePerson", money,
                "applyReason", Api.any(req, "applyReason", "reason", "content", "remark", "goodsCondition"), "pics", in.has("pics") && in.get("pics").isJsonArray() ? in.get("pics") : new JsonArray(),
                "request", in, "extensionPayStatus", WAITING, "dateCreated", Api.now(), "communicates", new JsonArray(), "refusedCount", 0);
        exts(o).add(e);
        return e;
    }

    static JsonObject legacyApply(StubServer s, StubServer.Req req, int kind) {
        try {
            JsonObject e = apply(s, req, kind);
            return Api.legacy(Api.obj("id", Api.str(e, "id")));
        } catch (Api.Fail f) {
            return Api.legacyFail(1, WalletRoutes.message(f));
        }
    }

    static JsonObject legacyCancel(StubServer s, StubServer.Req req) {
        Api.me(s, req);
        JsonObject e = byId(s, req.param("id"));
        if (e == null || (int) Api.num(e, "extensionPayStatus") != WAITING) return Api.legacyFail(1, "没有可撤销的申请");
        e.addProperty("extensionPayStatus", CANCELLED);
        e.addProperty("closeTime", Api.now());
        return Api.legacy(true);
    }

    /** Asks operations / customer service to step in on a waiting request. */
    static JsonObject legacyWaitCheck(StubServer s, StubServer.Req req) {
        Api.me(s, req);
        JsonObject e = byId(s, req.param("id"));
        if (e == null) return Api.legacyFail(1, "申请不存在");
        e.addProperty("customerServiceChecking", true);
        e.addProperty("checkApplyTime", Api.now());
        return Api.legacy(true);
    }

    static JsonObject detailOrNull(JsonObject o, int kind) {
        JsonObject e = latest(o, kind, false);
        return e == null ? null : detail(o, e);
    }

    static JsonObject detail(JsonObject o, JsonObject e) {
        JsonArray comms = e.getAsJsonArray("communicates");
        JsonObject last = comms.size() == 0 ? null : comms.get(comms.size() - 1).getAsJsonObject();
        return Api.obj("id", Api.str(e, "id"), "payOrderId", Api.str(o, "payOrderId"), "payOrderID", Api.str(o, "payOrderId"), "address", Api.str(o, "address"),
                "contactPhone", Api.str(o, "customerPhone"), "applyMoney", Api.num(e, "applyMoney"), "applyMoneyStr", WalletRoutes.fmt(Api.num(e, "applyMoney")),
                "payForServicePerson", (int) Api.num(e, "payForServicePerson"), "applyReason", Api.str(e, "applyReason"), "pics", e.get("pics"),
                "extensionPayStatus", (int) Api.num(e, "extensionPayStatus"), "extensionPayType", (int) Api.num(e, "extensionPayType"),
                "dateCreated", Api.str(e, "dateCreated"), "dateCreatedStr", Api.str(e, "dateCreated"), "closeTime", Api.str(e, "closeTime"), "closeTimeStr", Api.str(e, "closeTime"),
                "refusedCount", (int) Api.num(e, "refusedCount"), "applyCount", 1, "constructionStatus", 0, "communicate", last, "_ExtensionPyaDetail", "",
                "orderGoodsItem", new JsonArray(), "orders", new JsonArray());
    }

    /**
     * GetRepairFeeDetail: the request, its history and the latest step (communicateType 9 repair fee / 1 empty-run fee
     * waiting, 0 a message, 4 customer service asked, 6 cancelled by the worker).
     */
    static JsonObject repairDetail(JsonObject o, JsonObject e) {
        return feeDetail(o, e, (int) Api.num(e, "extensionPayType") == 8 ? 9 : 1);
    }

    /** The fee request's detail as the legacy status screens read it; applyType is the communicateType of the application itself. */
    static JsonObject feeDetail(JsonObject o, JsonObject e, int applyType) {
        int status = (int) Api.num(e, "extensionPayStatus");
        int type = (int) Api.num(e, "extensionPayType");
        JsonArray history = new JsonArray();
        history.add(Api.obj("content", Api.str(e, "applyReason"), "communicateType", applyType, "sourceType", 1, "sourceName", "师傅",
                "dateCreatedStr", Api.str(e, "dateCreated"), "pics", e.get("pics")));
        for (JsonElement c : e.getAsJsonArray("communicates")) {
            JsonObject m = c.getAsJsonObject();
            history.add(Api.obj("content", Api.str(m, "content"), "communicateType", (int) Api.num(m, "communicateType"), "sourceType", (int) Api.num(m, "sourceType"),
                    "sourceName", sourceName(m), "dateCreatedStr", Api.str(m, "dateCreatedStr"), "pics", m.has("pics") && m.get("pics").isJsonArray() ? m.get("pics") : new JsonArray()));
        }
        if (Api.bool(e, "customerServiceChecking")) history.add(Api.obj("content", "已申请客服介入", "communicateType", 4, "sourceType", 2, "sourceName", "客服", "dateCreatedStr", Api.str(e, "checkApplyTime"), "pics", new JsonArray()));
        if (status == CANCELLED) history.add(Api.obj("content", "师傅已撤销申请", "communicateType", 6, "sourceType", 1, "sourceName", "师傅", "dateCreatedStr", Api.str(e, "closeTime"), "pics", new JsonArray()));
        return Api.obj("id", Api.str(e, "id"), "extensionPayType", type, "applyMoneyStr", WalletRoutes.fmt(Api.num(e, "applyMoney")), "applyReason", Api.str(e, "applyReason"),
                "pics", e.get("pics"), "communicates", history, "customerPhone", Api.str(o, "customerPhone"), "communicate", history.get(history.size() - 1),
                "closeTimeStr", Api.str(e, "closeTime"), "extensionPayStatus", status, "showCancelBtn", status == WAITING, "refusedCount", (int) Api.num(e, "refusedCount"),
                "showReapplyBtn", status == 2, "payOrderId", Api.str(o, "payOrderId"), "dateCreatedStr", Api.str(e, "dateCreated"));
    }

    /** Who wrote a history entry, by its sourceType (0 the merchant, 1 the worker, 2 customer service). */
    static String sourceName(JsonObject m) {
        int source = (int) Api.num(m, "sourceType");
        return source == 0 ? "商家" : source == 2 ? "客服" : "师傅";
    }

    /** The legacy detail beans (GetRunningFeeDetail, GetRepairFeeDetail) read the pictures as a list of URLs, as the new API sends them. */
    static JsonObject legacyDetail(JsonObject d) {
        return d;
    }

    static JsonArray communicates(JsonObject o, int kind) {
        JsonArray out = new JsonArray();
        for (JsonElement e : exts(o)) {
            JsonObject x = e.getAsJsonObject();
            if ((int) Api.num(x, "kind") != kind) continue;
            out.add(Api.obj("id", Api.str(x, "id") + "-apply", "content", Api.str(x, "applyReason"), "communicateType", kind == ADD_ITEM ? 3 : 0, "sourceType", 1, "dateCreated", Api.str(x, "dateCreated"),
                    "dateCreatedStr", Api.str(x, "dateCreated"), "pics", x.get("pics")));
            for (JsonElement c : x.getAsJsonArray("communicates")) out.add(c);
        }
        return out;
    }

    static JsonObject addItemList(JsonObject o) {
        JsonArray skus = new JsonArray();
        for (JsonElement g : o.getAsJsonArray("goods")) {
            JsonObject good = g.getAsJsonObject();
            skus.add(Api.obj("skuId", Api.str(good, "skuId"), "skuName", Api.str(good, "title"), "maxCount", 5, "serviceList", Api.arr(
                    Api.obj("itemId", "I1", "itemName", "加装配件", "itemPrice", 20, "itemPriceStr", "20.00", "maxCount", 5, "selected", false, "selectedCount", 0, "isEmpty", false),
                    Api.obj("itemId", "I2", "itemName", "拆旧", "itemPrice", 30, "itemPriceStr", "30.00", "maxCount", 1, "selected", false, "selectedCount", 0, "isEmpty", false))));
        }
        return Api.obj("skuInfos", skus);
    }

    static JsonArray waitingRepairs(StubServer s, JsonObject me) {
        JsonArray out = new JsonArray();
        for (JsonElement e : OrderRoutes.mineAll(s, me)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("repair") && o.get("repair").isJsonObject() && !"Accepted".equals(Api.str(o.getAsJsonObject("repair"), "status"))) {
                out.add(Api.obj("payOrderId", Api.str(o, "payOrderId"), "payOrderID", Api.str(o, "payOrderId"), "title", Api.str(o, "title"), "customerAddress", Api.str(o, "address"),
                        "customerPhone", Api.str(o, "customerPhone"), "hopeHomeTime", Api.str(o, "hopeHomeTime"), "orderPicUrl", "", "timeout", 24));
            }
        }
        return out;
    }

    static JsonObject holdOn(StubServer s, StubServer.Req req, boolean update) {
        JsonObject me = Api.me(s, req);
        JsonObject o = Orders.mine(s, req, me);
        String st = Api.str(o, "stage");
        if (!"toServe".equals(st) && !"inService".equals(st)) throw Api.error("100", "预约后才能暂缓施工");
        JsonElement existing = o.get("holdOn");
        if (update && (existing == null || existing.isJsonNull())) throw Api.error("100", "没有暂缓施工记录");
        // The app sends "" when the next visit time is not settled yet (时间未确定).
        String next = req.param("nextConstructionTime", "");
        String reason = Api.need(req, "reason", "请填写暂缓原因");
        JsonObject h = update ? existing.getAsJsonObject() : Api.obj("id", Api.newId("HO"));
        h.addProperty("payOrderId", Api.str(o, "payOrderId"));
        h.addProperty("serviceProviderId", Api.str(me, "id"));
        h.addProperty("nextConstructionTime", next);
        h.addProperty("nextConstructionTimeStr", next);
        h.addProperty("reason", reason);
        h.addProperty("memo", reason);
        h.addProperty("reasonType", req.intParam("reasonType", 1));
        h.addProperty("hasVisited", "inService".equals(st));
        h.addProperty("isHasApplyingRunningFee", latest(o, RUNNING_FEE, true) != null);
        o.add("holdOn", h);
        if (!next.isEmpty()) o.addProperty("subscribeTime", next);
        return h.deepCopy();
    }

    static int holdOnCount(JsonObject o, JsonObject latest) {
        int n = (int) Api.num(o, "holdOnCount") + 1;
        o.addProperty("holdOnCount", n);
        return n;
    }

    static JsonObject afterSale(JsonObject o) {
        JsonElement a = o.get("afterSale");
        return a == null || !a.isJsonObject() ? null : a.getAsJsonObject();
    }

    static JsonObject refundView(JsonObject o, JsonObject a) {
        return Api.obj("id", Api.str(a, "id"), "customerServiceId", Api.str(a, "id"), "payOrderId", Api.str(o, "payOrderId"), "payOrderID", Api.str(o, "payOrderId"),
                "cost", Api.num(a, "refundAmount"), "refundAmount", Api.num(a, "refundAmount"), "takeOrderCost", Api.num(o, "cost"), "reason", Api.str(a, "reason"),
                "description", Api.str(a, "description"), "status", Api.str(a, "status"), "applyTime", Api.str(a, "applyTime"), "pics", a.get("pictures"),
                "rejectReason", Api.str(a, "rejectReason"), "customerPhone", Api.str(o, "customerPhone"), "contactPhone", Api.str(o, "customerPhone"), "penaltyMoney", 0);
    }

    static JsonArray pendingRefunds(StubServer s, JsonObject me) {
        JsonArray out = new JsonArray();
        for (JsonElement e : OrderRoutes.mineAll(s, me)) {
            JsonObject o = e.getAsJsonObject();
            JsonObject a = afterSale(o);
            if (a != null && "Pending".equals(Api.str(a, "status"))) out.add(refundView(o, a));
        }
        return out;
    }

    static JsonObject refundOrder(StubServer s, JsonObject me, String refundId) {
        for (JsonElement e : OrderRoutes.mineAll(s, me)) {
            JsonObject a = afterSale(e.getAsJsonObject());
            if (a != null && (refundId == null || refundId.equals(Api.str(a, "id")))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Agreeing refunds the amount out of the worker's pay; refusing sends the case to customer service. */
    static void decideRefund(StubServer s, JsonObject o, boolean agree, String reason) {
        JsonObject a = afterSale(o);
        if (!"Pending".equals(Api.str(a, "status"))) throw Api.error("100", "该退款申请已处理");
        a.addProperty("status", agree ? "Agreed" : "Refused");
        a.addProperty("handleTime", Api.now());
        if (reason != null) a.addProperty("rejectReason", reason);
        if (agree) {
            double amount = Api.num(a, "refundAmount");
            JsonObject w = WalletRoutes.walletOf(s, Api.str(o, "locksmithId"));
            w.addProperty("balance", Api.round2(Api.num(w, "balance") - amount));
            Api.array(w, "records").add(Api.obj("id", Api.newId("PR"), "title", "售后退款", "amount", -amount, "type", "Refund", "payOrderId", Api.str(o, "payOrderId"),
                    "time", Api.now(), "status", "Success", "remark", Api.str(a, "reason")));
            o.addProperty("stage", "completed");
        }
    }

    static JsonObject pickUp(StubServer s, StubServer.Req req, String kind) {
        JsonObject me = Api.me(s, req);
        JsonObject o = Orders.mine(s, req, me);
        JsonObject in = Api.input(req);
        JsonArray pics = new JsonArray();
        if (in.has("pictureList") && in.get("pictureList").isJsonArray()) {
            for (JsonElement p : in.getAsJsonArray("pictureList")) pics.add(p.isJsonPrimitive() ? Api.obj("fileId", null, "url", p.getAsString()) : p);
        }
        // The app reads goodsCondition "Good" / "Bad"; an unusual report is not yet a pick-up (the worker then proceeds or abandons).
        JsonObject r = Api.obj("tradeOrderId", Api.str(o, "tradeOrderId"), "legacyOrderId", Api.str(o, "payOrderId"), "pickedUpAt", "Unusual".equals(kind) ? null : Api.now(), "cancelPickedUpAt", null,
                "goodsCondition", "Normal".equals(kind) ? "Good" : "Bad",
                "remark", Api.str(in, "remark"), "appointmentTime", Api.str(o, "subscribeTime"), "pictureList", pics);
        o.add("pickUp", r);
        if ("toServe".equals(Api.str(o, "stage"))) o.addProperty("stage", "inService");
        return r.deepCopy();
    }

    static String measureStatus(JsonObject o) {
        String st = Api.str(o, "stage");
        if ("completed".equals(st)) return "Settled";
        if ("approved".equals(st) || "toAccept".equals(st)) return "To_Settle";
        return o.has("measureData") ? "To_Check_Measure_By_Merchant" : "To_Measure";
    }
}
