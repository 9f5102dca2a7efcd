// Part of the stand-in backend server: wallet, withdrawals, Alipay accounts, bank cards, statements, penalties and the deposit.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class WalletRoutes {
    /** Above this wallet balance (yuan) the account answer sets hasShowCash: Home reminds the worker to withdraw. */
    static final double CASH_TIP_BALANCE = 1000;

    private WalletRoutes() {
    }

    static void register(StubServer s) {
        // ---- balance ----
        s.route("paycenter/withdrawCash/getMyAccount", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject w = wallet(s, me);
            return Api.ok(Api.obj("balance", Api.num(w, "balance"), "walletBalance", Api.num(w, "balance"), "pingAnBalance", Api.num(w, "pingAnBalance"),
                    "hasShowCash", Api.num(w, "balance") > CASH_TIP_BALANCE, "isIdentityAuth", Api.num(me, "checkStatus") == 2));
        });
        s.route("FinanceAccount/GetMyAccount", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject w = wallet(s, me);
            return Api.legacy(Api.obj("balance", Api.num(w, "balance"), "frozenAmount", Api.num(w, "frozen"), "ensureAmount", Api.num(Api.object(w, "ensure"), "amount"),
                    "penaltyMoney", unpaidPenalties(s, me)));
        });
        s.route("paycenter/withdrawCash/checkIsShowPingAnBalance", req -> {
            JsonObject me = Api.me(s, req);
            return Api.ok(Api.num(wallet(s, me), "pingAnBalance") > 0 || bankCard(Api.me(s, req)) != null);
        });
        s.route("paycenter/withdrawCash/getPingAnBalance", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject w = wallet(s, me);
            return Api.ok(Api.obj("canUseBalance", Api.num(w, "pingAnBalance"), "canWithdrawBalance", withdrawable(s, me), "remark", "冻结中的订单收入结算后可提现",
                    "withdrawDesc", Api.arr("单日提现上限" + Api.num(w, "todayWithdrawLimit") + "元", "提现1-3个工作日到账")));
        });
        s.route("paycenter/walletService/getTodayWithdrawableAmount", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject w = wallet(s, me);
            return Api.ok(Api.obj("dailyWithdrawalAmountUpperLimit", Api.num(w, "todayWithdrawLimit"), "todayWithdrawableAmount", todayLeft(s, me)));
        });
        s.route("FinanceAccount/GetTodayWithdrawableAmount", req -> {
            JsonObject me = Api.me(s, req);
            return Api.legacy(Api.obj("dailyWithdrawalAmountUpperLimit", Api.num(wallet(s, me), "todayWithdrawLimit"), "todayWithdrawableAmount", todayLeft(s, me)));
        });
        s.route("paycenter/walletService/drawLimit", req -> {
            JsonObject me = Api.me(s, req);
            return Api.ok(Math.round(todayLeft(s, me)));
        });
        s.route("api/Wallet/DrawLimit", req -> {
            JsonObject me = Api.me(s, req);
            return Api.legacy(Api.obj("drawLimit", todayLeft(s, me), "minAmount", 1, "count", withdrawalsToday(s, me)));
        });
        s.route("paycenter/withdrawalCheck/withdrawalLimit", req -> {
            JsonObject me = Api.me(s, req);
            double amount = Api.money(req.param("amount", "0"));
            String problem = limitProblem(s, me, amount, "balance");
            if (problem != null) throw Api.error("100", problem);
            return Api.ok(true);
        });
        s.route("qualifiedWorker/workerAccount/qualifiedWorkerWithdrawCheck", req -> {
            JsonObject me = Api.me(s, req);
            return Api.ok(Api.obj("canWithdraw", Api.num(me, "checkStatus") == 2 && unpaidPenalties(s, me) == 0, "certification", Api.num(me, "checkStatus") == 2,
                    "checkDetail", Api.str(me, "checkDetail"), "checkStatus", MeRoutes.checkStatusText(me), "completedOrder", "1",
                    "identityCardType", Api.str(me, "identityCardType"), "identityCardTypeStr", Api.str(me, "identityCardTypeStr"), "withdrawCompletedOrderConfig", "1"));
        });

        // ---- withdraw ----
        s.route("paycenter/workerWithdraw", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject rec = withdraw(s, me, Api.money(Api.any(req, "amount", "Amount")), req.param("password", req.param("payPassword")), req.param("withdrawChannel", "Alipay"));
            return Api.ok(withdrawView(rec));
        });
        s.route("paycenter/withdrawCash/pingAnWithdraw", req -> {
            JsonObject me = Api.me(s, req);
            if (bankCard(me) == null) throw Api.error("100", "请先绑定银行卡");
            JsonObject rec = withdraw(s, me, Api.money(Api.any(req, "amount", "withdrawAmount")), Api.any(req, "password", "payPassword"), "BankCard");
            return Api.ok(Api.str(rec, "id"));
        });
        s.route("FinanceAccount/AddWithdrawal", req -> {
            JsonObject me = Api.me(s, req);
            try {
                JsonObject rec = withdraw(s, me, Api.money(Api.any(req, "Amount", "amount")), Api.any(req, "Password", "password"),
                        "1".equals(req.param("WithdrawType")) ? "WeChat" : "Alipay");
                return Api.legacy(withdrawView(rec));
            } catch (Api.Fail f) {
                return Api.legacyFail(1, message(f));
            }
        });

        // ---- Alipay accounts ----
        s.route("FinanceAccount/CashAccount", req -> {
            JsonObject me = Api.me(s, req);
            JsonArray accounts = me.getAsJsonArray("alipayAccounts");
            return Api.legacy(accounts.size() == 0 ? new JsonObject() : accounts.get(accounts.size() - 1).deepCopy());
        });
        s.route("qualifiedWorker/workerAccount/bindAlipayAccount", req -> {
            JsonObject me = Api.me(s, req);
            if (!s.checkCode(Api.str(me, "phoneNumber"), req.param("captcha"))) throw Api.error("100", "验证码错误");
            addAlipay(me, Api.need(req, "alipayAccount", "请输入支付宝账号"), Api.need(req, "alipayAccountName", "请输入支付宝姓名"));
            return Api.ok(true);
        });
        s.route("FinanceAccount/AddAlipayAccountBySmsCaptcha", req -> {
            JsonObject me = Api.me(s, req);
            if (!s.checkCode(Api.str(me, "phoneNumber"), req.param("code"))) throw Api.error("100", "验证码错误");
            addAlipay(me, Api.need(req, "alipayAccount", "请输入支付宝账号"), Api.need(req, "alipayAccountName", "请输入支付宝姓名"));
            return Api.ok(AccountRoutes.loginPayload(me));
        });
        s.route("FinanceAccount/AddAlipayAccountAndCheck", req -> {
            JsonObject me = Api.me(s, req);
            String name = req.param("alipayAccountName");
            if (name != null && !name.equals(Api.str(me, "identityName"))) return Api.legacyFail(1, "支付宝姓名与实名不一致");
            addAlipay(me, Api.need(req, "alipayAccount", "请输入支付宝账号"), name);
            return Api.legacy(new JsonObject());
        });
        s.route("FinanceAccount/AddWeChatAccount", req -> {
            JsonObject me = Api.me(s, req);
            me.add("weChatAccount", Api.obj("account", req.param("WeChatAccount"), "name", req.param("WeChatAccountName")));
            return Api.legacy(new JsonObject());
        });
        s.route("qualifiedWorker/workerAccount/unBindAlipayAccount", req -> {
            JsonObject me = Api.me(s, req);
            checkPay(me, req.param("password"));
            me.add("alipayAccounts", new JsonArray());
            return Api.ok(true);
        });
        s.route("api/Wallet/DelAliAccount", req -> {
            JsonObject me = Api.me(s, req);
            if (!String.valueOf(Api.any(req, "Password", "password")).equals(Api.str(me, "payPassword"))) return Api.legacyFail(1, "支付密码错误");
            me.add("alipayAccounts", new JsonArray());
            return Api.legacy(true);
        });
        s.route("qualifiedWorker/workerIdentity/checkIdentityNameAndAlipayName", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject acc = me.getAsJsonArray("alipayAccounts").size() > 0 ? me.getAsJsonArray("alipayAccounts").get(0).getAsJsonObject() : null;
            boolean same = acc != null && String.valueOf(Api.str(acc, "alipayAccountName")).equals(Api.str(me, "identityName"));
            return Api.ok(Api.obj("isSame", same, "same", same, "identityName", Api.str(me, "identityName"), "alipayAccountName", acc == null ? null : Api.str(acc, "alipayAccountName")));
        });
        s.route("qualifiedWorker/workerIdentity/getIdentityNameAndPhone", req -> {
            JsonObject me = Api.me(s, req);
            return Api.ok(Api.obj("isCheck", Api.num(me, "checkStatus") == 2, "phoneNumber", Api.str(me, "phoneNumber"), "identityName", Api.str(me, "identityName")));
        });

        // ---- auto withdraw ----
        s.route("qualifiedWorker/workerAccount/getAutoWithdrawChannel", req -> {
            JsonObject me = Api.me(s, req);
            return Api.ok(Api.obj("autoWithdrawChannel", Api.str(me, "autoWithdrawChannel"), "bindWithdrawalAccount", me.getAsJsonArray("alipayAccounts").size() > 0 || bankCard(me) != null,
                    "expiryDate", Api.str(me, "identityExpirationTime"), "reSign", "NEED_TO_RE_SIGN".equals(autoAccountType(me)), "signStatus", hasAuto(me)));
        });
        // Asked after each pending list, which the logged-out home loads too: no session has no auto account.
        s.route("qualifiedWorker/workerAccount/hasSetAutoAccount", req -> Api.ok(Api.meOrNull(s, req) != null && hasAuto(Api.meOrNull(s, req))));
        s.route("qualifiedWorker/workerAccount/requiredSetAutoAccount", req -> Api.ok(!hasAuto(Api.me(s, req))));
        // Both checks answer the codes their callers switch on: 1011 no real name, 1012 under review, 1013 refused (payload = reason),
        // 1015 the auto-withdraw protocol not signed, 1014 signed without an account to withdraw to; 0 all set.
        s.route("qualifiedWorker/workerAccount/realNameAndAgreementCheck", req -> agreementCheck(Api.me(s, req)));
        s.route("qualifiedWorker/workerAccount/autoWithdrawTripleCheck", req -> agreementCheck(Api.me(s, req)));
        s.route("qualifiedWorker/workerAccount/autoWithdrawAccountInfo", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject in = Api.input(req);
            String acc = Api.str(in, "alipayAccount");
            if (acc != null) addAlipay(me, acc, Api.str(in, "alipayAccountName"));
            if (!in.has("accountType")) in.addProperty("accountType", acc != null ? "ALIPAY" : "BANK_ACCOUNT");
            me.add("autoWithdrawAccount", in);
            return Api.ok(true);
        });
        s.route("qualifiedWorker/workerAccount/qualifiedWorkerBriefInfo", req -> {
            JsonObject me = Api.me(s, req);
            return Api.ok(Api.obj("name", Api.str(me, "identityName"), "identityName", Api.str(me, "identityName"), "identity", Api.str(me, "identity"), "phoneNumber", Api.str(me, "phoneNumber"),
                    "identityPersonSideImg", Api.str(me, "identityPersonSideImg"), "identityNationalEmblemSideImg", Api.str(me, "identityNationalEmblemSideImg"),
                    "checkStatus", (int) Api.num(me, "checkStatus"), "autoWithdrawChannel", Api.str(me, "autoWithdrawChannel")));
        });
        s.route("paycenter/hlg/registerAndSign", req -> sign(s, req, "hlg"));
        s.route("paycenter/weTax/sign", req -> sign(s, req, "wetax"));

        // ---- bank card ----
        s.route("paycenter/pingAnOpenAccount/getBankCardInfo", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject c = bankCard(me);
            return Api.ok(c == null ? null : c.deepCopy());
        });
        s.route("paycenter/pingAnOpenAccount/getBankList", req -> {
            String number = req.param("bankCardNumber", "");
            JsonArray out = new JsonArray();
            for (JsonElement e : Api.array(s.state, "banks")) {
                JsonObject b = e.getAsJsonObject();
                if (number.isEmpty() || number.startsWith(Api.str(b, "prefix"))) {
                    out.add(Api.obj("id", Api.str(b, "bankCode"), "simpleName", Api.str(b, "bankName"), "bankInfoId", Api.str(b, "bankCode"), "bankName", Api.str(b, "bankName"), "bankCode", Api.str(b, "bankCode")));
                }
            }
            return Api.ok(out);
        });
        s.route("paycenter/pingAnOpenAccount/bindBankCard", req -> {
            JsonObject me = Api.me(s, req);
            String number = Api.need(req, "bankCardNumber", "请输入银行卡号");
            if (!number.matches("\\d{12,19}")) throw Api.error("100", "银行卡号格式不正确");
            String holder = req.param("cardholder", Api.str(me, "identityName"));
            if (!holder.equals(Api.str(me, "identityName"))) throw Api.error("100", "持卡人须与实名一致");
            String mobile = AccountRoutes.phone(req, "reservedMobile");
            // The bank's own record of the card (state "bankCardRecords"): its holder must be the worker's real name.
            JsonObject record = Api.find(Api.array(s.state, "bankCardRecords"), "bankCardNumber", number);
            if (record != null && !holder.equals(Api.str(record, "cardholder"))) throw Api.error("30001", "银行卡持卡人与您的实名信息不一致，请修改实名信息后再绑定");
            if (record != null && !mobile.equals(Api.str(record, "reservedMobile"))) throw Api.error("100", "银行预留手机号有误");
            String businessNo = Api.newId("BN");
            me.add("pendingBankCard", Api.obj("bankCardNumber", number, "cardholder", holder, "bankInfoId", req.param("bankInfoId"),
                    "bankName", req.param("openingBank", bankName(s, number)), "reservedMobile", mobile, "businessNo", businessNo));
            s.sendCode(mobile);
            return Api.ok(businessNo);
        });
        s.route("paycenter/pingAnOpenAccount/checkVerificationCode", req -> {
            JsonObject me = Api.me(s, req);
            JsonElement p = me.get("pendingBankCard");
            if (p == null || !p.isJsonObject()) throw Api.error("100", "请先提交银行卡信息");
            JsonObject card = p.getAsJsonObject();
            if (!s.checkCode(Api.str(card, "reservedMobile"), req.param("verificationCode"))) throw Api.error("100", "验证码错误");
            card.addProperty("bindTime", Api.now());
            me.add("bankCard", card);
            me.remove("pendingBankCard");
            return Api.ok(true);
        });
        s.route("paycenter/pingAnOpenAccount/checkUnBindBankCard", req -> {
            JsonObject me = Api.me(s, req);
            return Api.ok(Api.num(wallet(s, me), "pingAnBalance") == 0);
        });
        s.route("paycenter/pingAnOpenAccount/unBindBankCard", req -> {
            JsonObject me = Api.me(s, req);
            checkPay(me, req.param("password"));
            if (bankCard(me) == null) throw Api.error("100", "未绑定银行卡");
            me.add("bankCard", null);
            return Api.ok(true);
        });
        s.route("paycenter/bankCardService/getWorkerBankCardOcrInfo", req -> ocr(s, req));
        s.route("paycenter/bankCardService/workerBankCardOcr", req -> ocr(s, req));

        // ---- statements ----
        s.route("paycenter/account/workerPaymentListByDate", req -> {
            JsonObject me = Api.me(s, req);
            String ym = req.param("yearMonth", "");
            JsonArray list = new JsonArray();
            for (JsonElement e : records(s, me)) {
                JsonObject r = e.getAsJsonObject();
                if (ym.isEmpty() || Api.str(r, "time").startsWith(ym)) list.add(paymentView(s, r));
            }
            return Api.ok(Api.obj("paymentList", list));
        });
        s.route("paycenter/account/workerPaymentDetail", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject r = Api.find(records(s, me), "id", req.param("id"));
            if (r == null) throw Api.error("404", "记录不存在");
            return Api.ok(paymentView(s, r));
        });
        s.route("FinanceAccount/AccountdetailsListPage", req -> {
            JsonObject me = Api.me(s, req);
            int skip = req.intParam("SkipCount", 0);
            int max = req.intParam("MaxResultCount", 10);
            JsonArray items = new JsonArray();
            JsonArray all = records(s, me);
            for (int i = skip; i < Math.min(all.size(), skip + max); i++) items.add(paymentView(s, all.get(i).getAsJsonObject()));
            return Api.abp(Api.obj("totalCount", all.size(), "items", items));
        });
        s.route("api/Wallet/Accountdetails", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject r = Api.find(records(s, me), "id", req.param("id"));
            return r == null ? Api.legacyFail(1, "记录不存在") : Api.legacy(paymentView(s, r));
        });
        s.route("paycenter/workerStatistic/income", req -> {
            JsonObject me = Api.me(s, req);
            String today = Api.now();
            double total = 0, month = 0, year = 0, yesterday = 0;
            String yest = Api.date(System.currentTimeMillis() - 86_400_000L).substring(0, 10);
            for (JsonElement e : records(s, me)) {
                JsonObject r = e.getAsJsonObject();
                if (!"Income".equals(Api.str(r, "type"))) continue;
                double a = Api.num(r, "amount");
                total += a;
                if (Api.str(r, "time").startsWith(today.substring(0, 7))) month += a;
                if (Api.str(r, "time").startsWith(today.substring(0, 4))) year += a;
                if (Api.str(r, "time").startsWith(yest)) yesterday += a;
            }
            return Api.ok(Api.obj("totalIncome", fmt(total), "thisMonthIncome", fmt(month), "thisYearIncome", fmt(year), "thisWeekIncome", fmt(month),
                    "thisQuarterIncome", fmt(year), "lastYearIncome", "0.00", "yesterdayIncome", fmt(yesterday), "remark", "收益为已结算订单收入"));
        });
        s.route("paycenter/workerStatistic/order", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject c = OrderRoutes.counts(s, me);
            int total = OrderRoutes.mineAll(s, me).size();
            int unfinished = c.get("toAppointment").getAsInt() + c.get("toServe").getAsInt() + c.get("toAccept").getAsInt();
            return Api.ok(Api.obj("totalTakeOrder", String.valueOf(total), "totalFinishedOrder", c.get("completed").getAsString(), "unFinishedOrder", String.valueOf(unfinished),
                    "thisMonthFinishedOrder", c.get("completed").getAsString(), "lastMonthFinishedOrder", "0", "todayTakeOrder", "0"));
        });
        s.route("paycenter/workerStatistic/bill", req -> {
            JsonObject me = Api.me(s, req);
            String ym = req.param("yearMonth", "");
            JsonArray list = new JsonArray();
            double total = 0;
            for (JsonElement e : records(s, me)) {
                JsonObject r = e.getAsJsonObject();
                if ("Income".equals(Api.str(r, "type")) && (ym.isEmpty() || Api.str(r, "time").startsWith(ym))) {
                    JsonObject v = paymentView(s, r);
                    v.addProperty("amount", fmt(Api.num(r, "amount")));
                    list.add(v);
                    total += Api.num(r, "amount");
                }
            }
            return Api.ok(Api.obj("totalIncome", total, "incomeList", list));
        });

        // ---- penalties ----
        s.route("transaction/order/afterSaleService/waitHandleTraderPenalties", req -> {
            JsonObject me = Api.me(s, req);
            String id = req.param("id");
            for (JsonElement e : penalties(s, me)) {
                JsonObject p = e.getAsJsonObject();
                if ((id == null || id.equals(Api.str(p, "id"))) && "WaitPay".equals(Api.str(p, "status"))) {
                    return Api.ok(Api.obj("id", Api.str(p, "id"), "penaltyMoney", Api.num(p, "amount"), "reason", Api.str(p, "reason"), "penaltyBaseOn", Api.str(p, "payOrderId"),
                            "dateCreated", Api.str(p, "time"), "dateCreatedStr", Api.str(p, "time"), "customerServiceId", null));
                }
            }
            return Api.ok(null);
        });
        s.route("api/Order/WaitHandleTraderPenaltys", req -> {
            JsonObject me = Api.me(s, req);
            return Api.legacy(Api.obj("penaltyMoney", fmt(unpaidPenalties(s, me))));
        });
        s.route("transaction/order/penaltyAppeal/getPenaltyDetail", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject p = penalty(s, req.param("traderPenaltyId"));
            JsonArray appeals = p.getAsJsonArray("appeals");
            JsonObject last = appeals.size() == 0 ? null : appeals.get(appeals.size() - 1).getAsJsonObject();
            int fails = 0;
            for (JsonElement a : appeals) if ("Fail".equals(Api.str(a.getAsJsonObject(), "status"))) fails++;
            return Api.ok(Api.obj("penaltyAppealId", last == null ? null : Api.str(last, "id"), "payOrderId", Api.str(p, "payOrderId"), "penaltyMoney", Api.num(p, "amount"),
                    "reason", Api.str(p, "reason"), "status", appealText(last), "penaltyDateCreated", Api.str(p, "time"), "paymentTime", Api.str(p, "paidTime"),
                    "paymentStatus", "Paid".equals(Api.str(p, "status")) ? "已支付" : "待支付", "paymentMethod", "Wallet".equals(Api.str(p, "paidBy")) ? "钱包余额" : Api.str(p, "paidBy"),
                    "hasAppeal", last != null, "appealSuccess", last != null && "Success".equals(Api.str(last, "status")), "fullAppealSuccess", false,
                    "appealFailCount", fails, "settlementTooLong", false,
                    "afterSalesApplyInfo", Api.obj("applyReason", Api.str(p, "reason"), "applyTime", Api.str(p, "time"), "applyPicList", p.getAsJsonArray("pictures")),
                    "afterSalesCheckInfo", Api.obj("feeType", "罚款", "feeMoney", Api.num(p, "amount"), "checkResult", "属实", "checkDescription", Api.str(p, "reason"), "checkPicList", new JsonArray())));
        });
        s.route("transaction/order/penaltyAppeal/getPenaltyAppealStatus", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject p = penalty(s, req.param("traderPenaltyId"));
            JsonArray appeals = p.getAsJsonArray("appeals");
            JsonObject last = appeals.size() == 0 ? null : appeals.get(appeals.size() - 1).getAsJsonObject();
            int fails = 0;
            for (JsonElement a : appeals) if ("Fail".equals(Api.str(a.getAsJsonObject(), "status"))) fails++;
            return Api.ok(Api.obj("penaltyAppealId", last == null ? null : Api.str(last, "id"), "payOrderId", Api.str(p, "payOrderId"), "status", appealText(last),
                    "hasAppeal", last != null, "appealFailCount", fails, "fullAppealSuccess", false));
        });
        s.route("transaction/order/penaltyAppeal/getPenaltyAppealRecordList", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject p = penalty(s, req.param("traderPenaltyId"));
            // Newest first (the list's banner reads the first record, its timeline ends at the last), with the status words.
            JsonArray out = new JsonArray();
            for (JsonElement a : p.getAsJsonArray("appeals")) {
                JsonObject v = a.getAsJsonObject().deepCopy();
                v.addProperty("status", appealText(a.getAsJsonObject()));
                out.add(v);
            }
            JsonArray newest = new JsonArray();
            for (int i = out.size() - 1; i >= 0; i--) newest.add(out.get(i));
            return Api.ok(newest);
        });
        s.route("transaction/order/penaltyAppeal/savePenaltyAppeal", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject in = Api.input(req);
            JsonObject p = penalty(s, Api.any(req, "traderPenaltyId", "id", "penaltyId"));
            for (JsonElement a : p.getAsJsonArray("appeals")) {
                if ("Waiting".equals(Api.str(a.getAsJsonObject(), "status"))) throw Api.error("100", "已有申诉正在处理中");
            }
            p.getAsJsonArray("appeals").add(Api.obj("id", Api.newId("AP"), "status", "Waiting", "appealContent", Api.str(in, "description"), "reasonContent", Api.str(in, "description"),
                    "needPayMoney", Api.num(in, "needPayMoney"), "debtMoney", Api.num(in, "debtMoney"), "dateCreated", Api.now(), "isEnd", false,
                    "pics", in.has("pics") && in.get("pics").isJsonArray() ? in.get("pics") : new JsonArray()));
            return Api.ok(true);
        });
        s.route("transaction/order/penaltyAppeal/cancelPenaltyAppeal", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject p = penalty(s, req.param("traderPenaltyId"));
            for (JsonElement a : p.getAsJsonArray("appeals")) {
                JsonObject ap = a.getAsJsonObject();
                if ("Waiting".equals(Api.str(ap, "status"))) {
                    ap.addProperty("status", "Cancelled");
                    ap.addProperty("isEnd", true);
                    return Api.ok(true);
                }
            }
            throw Api.error("100", "没有可撤销的申诉");
        });
        s.route("api/Wallet/WalletPayPenalty", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject p = penalty(s, req.param("id"));
            if (!"WaitPay".equals(Api.str(p, "status"))) return Api.legacyFail(1, "该罚款已处理");
            if (!String.valueOf(req.param("pwd")).equals(Api.str(me, "payPassword"))) return Api.legacyFail(2, "支付密码错误");
            JsonObject w = wallet(s, me);
            double amount = Api.num(p, "amount");
            if (Api.num(w, "balance") < amount) return Api.legacyFail(3, "余额不足");
            w.addProperty("balance", Api.round2(Api.num(w, "balance") - amount));
            records(s, me).add(Api.obj("id", Api.newId("PR"), "title", "罚款支付", "amount", -amount, "type", "Penalty", "payOrderId", Api.str(p, "payOrderId"),
                    "time", Api.now(), "status", "Success", "remark", Api.str(p, "reason")));
            p.addProperty("status", "Paid");
            p.addProperty("paidTime", Api.now());
            p.addProperty("paidBy", "Wallet");
            return Api.legacy(true);
        });
        s.route("api/Wallet/DoAlipayPenalty", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject p = penalty(s, req.param("id"));
            if (!"WaitPay".equals(Api.str(p, "status"))) return Api.legacyFail(1, "该罚款已处理");
            JsonObject out = Api.legacy(null);
            out.addProperty("result", alipayOrder(s, "penalty", Api.str(p, "id"), Api.num(p, "amount")));
            return out;
        });

        // ---- deposit (ensure) ----
        s.route("api/Wallet/GetEnsureFinance", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject e = Api.object(wallet(s, me), "ensure");
            // The app's states: 0 a refund under review, 1 refunded (no new deposit for some days), 2 normal (pay, or ask for it back).
            JsonObject refund = e.has("refund") && e.get("refund").isJsonObject() ? e.getAsJsonObject("refund") : null;
            int status = refund == null ? 2 : "Checking".equals(Api.str(refund, "status")) ? 0 : 1;
            return Api.legacy(Api.obj("ensureStatus", status, "realRefundTime", null, "day", "90", "ensureBalance", Api.num(e, "amount"), "balance", Api.num(wallet(s, me), "balance"),
                    "required", Api.num(e, "required")));
        });
        s.route("api/Wallet/GetEnsurePaymentInfo", req -> {
            JsonObject me = Api.me(s, req);
            // PayRecordAdapter reads paymentType (11 a deposit paid, else a refund), dateEnd and amount.
            JsonArray rows = new JsonArray();
            for (JsonElement e : Api.object(wallet(s, me), "ensure").getAsJsonArray("payments")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                r.addProperty("paymentType", "Refund".equals(Api.str(r, "payType")) ? 12 : 11);
                r.addProperty("dateEnd", Api.str(r, "time"));
                rows.add(r);
            }
            return Api.legacy(rows);
        });
        s.route("api/Wallet/WalletPayEnsure", req -> {
            JsonObject me = Api.me(s, req);
            if (!String.valueOf(req.param("pwd")).equals(Api.str(me, "payPassword"))) return Api.legacyFail(2, "支付密码错误");
            JsonObject w = wallet(s, me);
            JsonObject e = Api.object(w, "ensure");
            double need = Math.max(0, Api.num(e, "required") - Api.num(e, "amount"));
            if (need == 0) return Api.legacyFail(1, "保证金已缴足");
            if (Api.num(w, "balance") < need) return Api.legacyFail(3, "余额不足");
            w.addProperty("balance", Api.round2(Api.num(w, "balance") - need));
            e.addProperty("amount", Api.num(e, "required"));
            e.getAsJsonArray("payments").add(Api.obj("id", Api.newId("E"), "amount", need, "payType", "Wallet", "time", Api.now(), "status", "Paid"));
            records(s, me).add(Api.obj("id", Api.newId("PR"), "title", "缴纳保证金", "amount", -need, "type", "Ensure", "payOrderId", "", "time", Api.now(), "status", "Success", "remark", "钱包支付"));
            return Api.legacy(true);
        });
        s.route("api/Wallet/DoAlipayEnsure", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject e = Api.object(wallet(s, me), "ensure");
            double need = Math.max(0, Api.num(e, "required") - Api.num(e, "amount"));
            if (need == 0) return Api.legacyFail(1, "保证金已缴足");
            JsonObject out = Api.legacy(null);
            out.addProperty("result", alipayOrder(s, "ensure", req.param("type", "1"), need));
            return out;
        });
        s.route("api/Wallet/EnsureCashWithdrawal", req -> {
            JsonObject me = Api.me(s, req);
            JsonObject e = Api.object(wallet(s, me), "ensure");
            if (Api.num(e, "amount") <= 0) return Api.legacyFail(1, "没有可退还的保证金");
            if (e.has("refund") && e.get("refund").isJsonObject()) return Api.legacyFail(1, "退返申请正在审核中");
            e.add("refund", Api.obj("amount", Api.num(e, "amount"), "time", Api.now(), "status", "Checking"));
            return Api.legacy("退返申请正在审核中");
        });
    }

    // ---- helpers ----

    /** The worker's wallet: the seed's top-level wallet is its worker's (workerId); any other worker has one of their own, empty at first. */
    static JsonObject wallet(StubServer s, JsonObject me) {
        JsonObject seeded = Api.object(s.state, "wallet");
        if (me == null || String.valueOf(Api.str(me, "id")).equals(Api.str(seeded, "workerId"))) return seeded;
        if (!me.has("wallet") || !me.get("wallet").isJsonObject()) {
            me.add("wallet", Api.obj("balance", 0.0, "frozen", 0.0, "pingAnBalance", 0.0, "todayWithdrawLimit", Api.num(seeded, "todayWithdrawLimit"),
                    "records", new JsonArray(), "withdrawals", new JsonArray(), "ensure", Api.obj("amount", 0.0, "required", Api.num(Api.object(seeded, "ensure"), "required"),
                            "payments", new JsonArray(), "refund", null)));
        }
        return me.getAsJsonObject("wallet");
    }

    /** The wallet of the worker with this id (an order's worker). */
    static JsonObject walletOf(StubServer s, String workerId) {
        return wallet(s, Api.find(Api.array(s.state, "workers"), "id", workerId));
    }

    static JsonArray records(StubServer s, JsonObject me) {
        return Api.array(wallet(s, me), "records");
    }

    /** The worker's penalties: those on the worker's orders. */
    static JsonArray penalties(StubServer s, JsonObject me) {
        return Api.filter(Api.array(s.state, "penalties"), p -> {
            JsonObject o = Api.find(Orders.all(s), "payOrderId", Api.str(p, "payOrderId"));
            return o != null && me != null && String.valueOf(Api.str(me, "id")).equals(Api.str(o, "locksmithId"));
        });
    }

    static double unpaidPenalties(StubServer s, JsonObject me) {
        double sum = 0;
        for (JsonElement e : penalties(s, me)) {
            if ("WaitPay".equals(Api.str(e.getAsJsonObject(), "status"))) sum += Api.num(e.getAsJsonObject(), "amount");
        }
        return sum;
    }

    static JsonObject penalty(StubServer s, String id) {
        JsonObject p = Api.find(Api.array(s.state, "penalties"), "id", id);
        if (p == null) throw Api.error("404", "罚款记录不存在");
        return p;
    }

    static JsonObject bankCard(JsonObject me) {
        JsonElement c = me.get("bankCard");
        return c == null || !c.isJsonObject() || c.getAsJsonObject().size() == 0 ? null : c.getAsJsonObject();
    }

    /** Whether the worker signed the auto-withdraw protocol (with their channel, autoWithdrawChannel). */
    static boolean hasAuto(JsonObject me) {
        return Api.bool(me, "autoWithdrawSigned");
    }

    /**
     * Where auto-withdrawals go (MeFragment's defaultAccountType): NEED_TO_RE_SIGN once the ID card signed with has expired,
     * else the chosen account while it is still bound (ALIPAY, WEHCAT, BANK_ACCOUNT), else NOT_SET.
     */
    static String autoAccountType(JsonObject me) {
        if (hasAuto(me) && MeRoutes.validityDays(me) < 0) return "NEED_TO_RE_SIGN";
        JsonElement a = me.get("autoWithdrawAccount");
        String type = hasAuto(me) && a != null && a.isJsonObject() ? Api.str(a.getAsJsonObject(), "accountType") : null;
        boolean bound = "ALIPAY".equals(type) ? me.getAsJsonArray("alipayAccounts").size() > 0 : "BANK_ACCOUNT".equals(type) ? bankCard(me) != null : me.has("weChatAccount");
        return type != null && bound ? type : "NOT_SET";
    }

    static Object agreementCheck(JsonObject me) {
        switch ((int) Api.num(me, "checkStatus")) {
            case 0: throw Api.errorText("1011", "需要实名认证", "");
            case 1: throw Api.errorText("1012", "实名认证待审核", "");
            case 3: throw Api.errorText("1013", "实名认证未通过", Api.str(me, "checkDetail"));
            default: break;
        }
        if (!hasAuto(me)) throw Api.errorText("1015", "自动提现协议未签约", "");
        if ("NOT_SET".equals(autoAccountType(me))) throw Api.errorText("1014", "需设置自动提现账户", "");
        return Api.ok("Signed");
    }

    static String bankName(StubServer s, String number) {
        for (JsonElement e : Api.array(s.state, "banks")) {
            if (number.startsWith(Api.str(e.getAsJsonObject(), "prefix"))) return Api.str(e.getAsJsonObject(), "bankName");
        }
        return "其他银行";
    }

    /** What can be withdrawn today from the bank-card (PingAn) account. */
    static double withdrawable(StubServer s, JsonObject me) {
        return Math.max(0, Api.round2(Math.min(Api.num(wallet(s, me), "pingAnBalance") - unpaidPenalties(s, me), todayLeft(s, me))));
    }

    static double withdrawnToday(StubServer s, JsonObject me) {
        String today = Api.now().substring(0, 10);
        double sum = 0;
        for (JsonElement e : Api.array(wallet(s, me), "withdrawals")) {
            if (Api.str(e.getAsJsonObject(), "time").startsWith(today)) sum += Api.num(e.getAsJsonObject(), "amount");
        }
        return sum;
    }

    static int withdrawalsToday(StubServer s, JsonObject me) {
        String today = Api.now().substring(0, 10);
        int n = 0;
        for (JsonElement e : Api.array(wallet(s, me), "withdrawals")) if (Api.str(e.getAsJsonObject(), "time").startsWith(today)) n++;
        return n;
    }

    static double todayLeft(StubServer s, JsonObject me) {
        return Math.max(0, Api.round2(Api.num(wallet(s, me), "todayWithdrawLimit") - withdrawnToday(s, me)));
    }

    /** Why this amount can't be withdrawn from the account (the wallet's "balance" or the bank-card account's "pingAnBalance"), or null. */
    static String limitProblem(StubServer s, JsonObject me, double amount, String from) {
        if (amount <= 0) return "请输入提现金额";
        if (amount < 1) return "单笔提现金额不能低于1元";
        if (amount > Api.num(wallet(s, me), from)) return "可提现余额不足";
        if (amount > todayLeft(s, me)) return "超出今日可提现额度";
        if (unpaidPenalties(s, me) > 0) return "您有未处理的罚款，请先处理";
        return null;
    }

    static void checkPay(JsonObject me, String password) {
        if (!AccountRoutes.hasPayPassword(me)) throw Api.error("1101", "请先设置支付密码");
        if (!String.valueOf(password).equals(Api.str(me, "payPassword"))) throw Api.error("1102", "支付密码错误");
    }

    /** A withdrawal: checks the pay password and limits, lowers the balance and adds a withdrawal and a wallet record. */
    static JsonObject withdraw(StubServer s, JsonObject me, double amount, String password, String channel) {
        checkPay(me, password);
        String from = "BankCard".equals(channel) ? "pingAnBalance" : "balance"; // a bank-card withdrawal comes from the PingAn account
        String problem = limitProblem(s, me, amount, from);
        if (problem != null) throw Api.error("100", problem);
        if ("Alipay".equals(channel) && me.getAsJsonArray("alipayAccounts").size() == 0) throw Api.error("100", "请先绑定支付宝账号");
        JsonObject w = wallet(s, me);
        w.addProperty(from, Api.round2(Api.num(w, from) - amount));
        JsonObject rec = Api.obj("id", Api.newId("WD"), "amount", amount, "channel", channel, "time", Api.now(), "status", "Processing");
        Api.array(w, "withdrawals").add(rec);
        records(s, me).add(Api.obj("id", Api.str(rec, "id"), "title", "提现", "amount", -amount, "type", "Withdraw", "payOrderId", "", "time", Api.now(),
                "status", "Processing", "remark", "提现到" + ("BankCard".equals(channel) ? "银行卡" : "支付宝")));
        return rec;
    }

    static JsonObject withdrawView(JsonObject rec) {
        return Api.obj("amount", Api.num(rec, "amount"), "failureReason", null, "paymentInfoId", Api.str(rec, "id"), "result", Api.str(rec, "status"),
                "withdrawChannel", channelText(Api.str(rec, "channel")), "withdrawDate", Api.str(rec, "time"));
    }

    /** The channel as WithdrawResultActivity shows it. */
    static String channelText(String channel) {
        return "BankCard".equals(channel) ? "银行卡" : "WeChat".equals(channel) ? "微信" : "支付宝";
    }

    /**
     * A wallet record as the app reads it: the amount without its sign (a negative one shows no number), the sign in
     * preparationType (1 income "+", 0 expense "-"), the status as the word the record screens show and compare, and the
     * kind as the type name whose rows PaymentRecordDetailsActivity lists (an order income with its order's address).
     */
    static JsonObject paymentView(StubServer s, JsonObject r) {
        String type = Api.str(r, "type");
        int paymentType = "Income".equals(type) ? 1 : "Withdraw".equals(type) ? 2 : "Penalty".equals(type) ? 3 : 4;
        double amount = Api.num(r, "amount");
        JsonObject o = Api.find(Orders.all(s), "payOrderId", Api.str(r, "payOrderId"));
        return Api.obj("id", Api.str(r, "id"), "typeName", typeName(r), "amount", Math.abs(amount), "status", statusText(r),
                "remark", Api.str(r, "remark"), "orderInfoID", Api.str(r, "payOrderId"), "penaltyReason", "Penalty".equals(type) ? Api.str(r, "remark") : "", "dateCreated", Api.str(r, "time"), "_DateCreated", Api.str(r, "time"),
                "dateEnd", Api.str(r, "time"), "_DateEnd", Api.str(r, "time"), "orderTime", o == null ? Api.str(r, "time") : Api.str(o, "dateCreated"), "_OrderTime", o == null ? Api.str(r, "time") : Api.str(o, "dateCreated"),
                "paymentTime", Api.str(r, "time"), "paymentType", paymentType, "preparationType", amount < 0 ? 0 : 1,
                "payStatus", "Success".equals(Api.str(r, "status")) ? 1 : "Failed".equals(Api.str(r, "status")) ? 4 : 0, "outerPaymentWay", 1, "customerAddress", o == null ? "" : Api.str(o, "address"), "traderId", "",
                "failReason", Api.str(r, "failReason"), "autoWithdrawFailReason", Api.str(r, "failReason"), "accountName", Api.str(r, "remark"));
    }

    /** A record's kind as the type name the record screens know (the title stays the record's own wording). */
    static String typeName(JsonObject r) {
        switch (String.valueOf(Api.str(r, "type"))) {
            case "Income": return "服务收入";
            case "Withdraw": return "提现";
            case "AutoWithdraw": return "自动提现";
            case "Penalty": return "缴纳欠款";
            case "Ensure": return "缴纳保证金";
            case "Fee": return "手续费";
            case "Refund": return "扣款";
            default: return Api.str(r, "title");
        }
    }

    /** A record's status in the words PaymentRecordDetailsActivity compares: 已到账 (money in or out to an account), 已支付, 提现异常 (a failed auto-withdrawal), 失败. */
    static String statusText(JsonObject r) {
        String type = Api.str(r, "type");
        boolean payout = "Income".equals(type) || "Withdraw".equals(type) || "AutoWithdraw".equals(type);
        switch (String.valueOf(Api.str(r, "status"))) {
            case "Success": return payout ? "已到账" : "已支付";
            case "Failed": return "AutoWithdraw".equals(type) ? "提现异常" : "提现失败";
            case "Frozen": return "冻结中";
            case "Processing": return "处理中";
            default: return Api.str(r, "status");
        }
    }

    /** An appeal's status as the penalty screens compare it (审核中, 申诉成功, 申诉失败, 已撤销); "" when there is none. */
    static String appealText(JsonObject appeal) {
        if (appeal == null) return "";
        switch (String.valueOf(Api.str(appeal, "status"))) {
            case "Waiting": return "审核中";
            case "Success": return "申诉成功";
            case "Fail": return "申诉失败";
            case "Cancelled": return "已撤销";
            default: return Api.str(appeal, "status");
        }
    }

    static String fmt(double d) {
        return String.format("%.2f", d);
    }

    static void addAlipay(JsonObject me, String account, String name) {
        JsonArray list = me.getAsJsonArray("alipayAccounts");
        JsonObject a = Api.find(list, "alipayAccount", account);
        if (a == null) {
            a = Api.obj("id", Api.newId("A"), "alipayAccount", account);
            list.add(a);
        }
        a.addProperty("alipayAccountName", name);
        a.addProperty("isDefault", list.size() == 1);
    }

    static Object sign(StubServer s, StubServer.Req req, String channel) {
        JsonObject me = Api.me(s, req);
        if (Api.num(me, "checkStatus") != 2) throw Api.error("100", "请先完成实名认证");
        JsonObject in = Api.input(req);
        if (in.has("identityPersonSideImg")) me.addProperty("identityPersonSideImg", Api.str(in, "identityPersonSideImg"));
        if (in.has("identityNationalEmblemSideImg")) me.addProperty("identityNationalEmblemSideImg", Api.str(in, "identityNationalEmblemSideImg"));
        me.addProperty("autoWithdrawChannel", channel);
        me.addProperty("autoWithdrawSigned", true);
        return Api.ok(true);
    }

    static Object ocr(StubServer s, StubServer.Req req) {
        JsonObject me = Api.me(s, req);
        String url = Api.any(req, "picUrl", "url");
        if (url == null) throw Api.error("100", "请上传银行卡照片");
        String name = url.substring(url.lastIndexOf('/') + 1);
        byte[] data = s.files.get(name);
        if (data == null) throw Api.error("100", "未找到上传的图片");
        // Reads a card number if the picture's bytes carry one in text; otherwise asks for manual entry.
        String text = new String(data, java.nio.charset.StandardCharsets.ISO_8859_1);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d{16,19}").matcher(text);
        if (!m.find()) throw Api.error("100", "未识别到银行卡号，请手动输入");
        String number = m.group();
        JsonObject bank = null;
        for (JsonElement e : Api.array(s.state, "banks")) if (number.startsWith(Api.str(e.getAsJsonObject(), "prefix"))) bank = e.getAsJsonObject();
        return Api.ok(Api.obj("bankCardNumber", number, "bankInfoId", bank == null ? null : Api.str(bank, "bankCode"), "bankName", bank == null ? "其他银行" : Api.str(bank, "bankName")));
    }

    /** An Alipay order string for the (stand-in) Alipay SDK; the payment itself stays unpaid unless a test settles it. */
    static String alipayOrder(StubServer s, String kind, String id, double amount) {
        String no = Api.newId("ALI");
        Api.array(s.state, "alipayOrders").add(Api.obj("outTradeNo", no, "kind", kind, "id", id, "amount", amount, "status", "WaitPay", "time", Api.now()));
        // Unlike an order string built by a real Alipay merchant server, which carries charset,
        // timestamp, version, sign_type and a sign over the parameters, this stub joins only
        // app_id, biz_content and method, with biz_content left unencoded.
        return "app_id=stub&biz_content={\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + fmt(amount) + "\",\"subject\":\"" + kind + "\"}&method=alipay.trade.app.pay";
    }

    static String message(Api.Fail f) {
        try {
            return Api.str(Api.parse(new String(f.res.body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject(), "msg");
        } catch (RuntimeException e) {
            return "请求失败";
        }
    }
}
