// Part of the stand-in backend server: SMS/voice codes, login, registration, passwords, phones, logout, account cancellation.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Random;

import javax.imageio.ImageIO;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(StubServer s) {
        // ---- codes ----
        s.route("smsSendService/sendSmsCaptcha", req -> {
            String phone = phone(req, "phoneNumber");
            // checkRegister=true (forgotten password) asks that the phone belong to a worker.
            if ("true".equals(req.param("checkRegister")) && Api.workerByPhone(s, phone) == null) throw Api.error("1000", "该手机号未注册");
            // While the state asks for robot checks ("robotCheck"), a send without a passed check (TurnRightSession) is refused.
            if (Api.bool(s.state, "robotCheck") && Api.cookie(req, "TurnRightSession") == null) throw Api.error(409, "1200", "请先完成安全验证");
            s.sendCode(phone);
            return Api.ok(true);
        });
        s.route("voiceCallService/sendVoiceCaptcha", req -> {
            s.sendCode(phone(req, "phoneNumber"));
            return Api.ok(true);
        });
        s.route("smsSendService/verifySmsCaptcha", req -> {
            String phone = phone(req, "phoneNumber");
            if (!s.checkCode(phone, req.param("verifyCode"))) throw Api.error("100", "验证码错误");
            // A verified old phone may be changed next: remember that for changePhoneNumber.
            Api.object(s.state, "verifiedPhones").addProperty(phone, Api.now());
            return Api.ok(true);
        });
        s.route("verifyOperationService/verifyOperation", req -> {
            String token = Api.newId("robot");
            return StubServer.Res.json(200, Api.ok(Api.obj("success", true, "code", "0", "data", token)))
                    .header("Set-Cookie", "TurnRightSession=" + token + "; Path=/");
        });
        s.route("qualifiedWorker/withdrawAccountService/sendSmsCaptcha", req -> {
            s.sendCode(Api.str(Api.me(s, req), "phoneNumber"));
            return Api.ok(true);
        });
        s.route("qualifiedWorker/withdrawAccountService/sendVoiceCaptcha", req -> {
            s.sendCode(Api.str(Api.me(s, req), "phoneNumber"));
            return Api.ok(true);
        });
        s.route("qualifiedWorker/personal/brVerificationCode", req -> {
            JsonObject me = Api.meOrNull(s, req);
            String phone = req.param("phone", req.param("phoneNumber", me == null ? null : Api.str(me, "phoneNumber")));
            if (phone == null) throw Api.error("100", "请输入手机号");
            s.sendCode(phone);
            Api.object(s.state, "codeCounts").addProperty(phone, (int) Api.num(Api.object(s.state, "codeCounts"), phone) + 1);
            return Api.obj("code", "0", "msg", "验证码已发送", "success", true, "status", 1, "result", "验证码已发送至" + OrderRoutes.mask(phone));
        });
        s.route("qualifiedWorker/personal/brCompareCode", req -> {
            JsonObject me = Api.meOrNull(s, req);
            String phone = req.param("phone", me == null ? null : Api.str(me, "phoneNumber"));
            boolean ok = s.checkCode(phone, req.param("code"));
            if (ok) Api.object(s.state, "verifiedPhones").addProperty(phone, Api.now());
            return Api.ok(ok);
        });
        s.route("api/Personal/BrCompareCode", req -> {
            JsonObject me = Api.meOrNull(s, req);
            String phone = req.param("phone", me == null ? null : Api.str(me, "phoneNumber"));
            String image = Api.str(Api.object(s.state, "imageCodes"), String.valueOf(phone));
            String code = req.param("code");
            boolean ok = s.checkCode(phone, code) || (image != null && image.equals(code));
            if (ok) Api.object(s.state, "verifiedPhones").addProperty(phone, Api.now());
            return ok ? Api.legacy(true) : Api.legacyFail(1, "验证码错误");
        });
        s.route("VerifyCode/APPNumberVerifyCode", req -> {
            // An image captcha: four random digits drawn on a small PNG; the digits are kept for the phone number.
            String phone = req.param("phoneNumber", "");
            String code = String.format("%04d", new Random().nextInt(10000));
            Api.object(s.state, "imageCodes").addProperty(phone, code);
            System.out.println("[stub server] image code for " + phone + ": " + code);
            BufferedImage img = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(java.awt.Color.WHITE);
            g.fillRect(0, 0, 80, 30);
            g.setColor(java.awt.Color.BLACK);
            g.drawString(code, 20, 20);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return StubServer.Res.bytes(out.toByteArray(), "image/png");
        });
        s.route("api/WeixinOpen/GetVcode", req -> {
            String phone = phone(req, "phoneNumber", "phone", "PhoneNumber", "mobile");
            // From the third request for a phone on, the image code drawn for it (VerifyCode/APPNumberVerifyCode) must come along.
            JsonObject asked = Api.object(s.state, "vcodeRequests");
            int n = (int) Api.num(asked, phone) + 1;
            asked.addProperty(phone, n);
            String image = Api.str(Api.object(s.state, "imageCodes"), phone);
            if (n > 2 && (image == null || !image.equals(req.param("imgCode")))) {
                return Api.obj("code", "0", "msg", "请输入图片验证码！", "success", true, "status", "0", "result", "请输入图片验证码！");
            }
            s.sendCode(phone);
            return Api.obj("code", "0", "msg", "验证码已发送", "success", true, "status", "1", "result", "验证码已发送");
        });
        s.route("api/WeixinOpen/SentVoiceCode", req -> {
            s.sendCode(phone(req, "phoneNumber", "phone", "PhoneNumber", "mobile"));
            return Api.obj("code", 0, "msg", "语音验证码已发送");
        });
        s.route("api/WeixinOpen/GetCodeCount", req -> {
            String phone = Api.any(req, "phoneNumber", "phone");
            if (phone == null) {
                JsonObject me = Api.meOrNull(s, req);
                phone = me == null ? null : Api.str(me, "phoneNumber");
            }
            // The app reads the body as a bare integer: how many codes this phone has been sent.
            return StubServer.Res.json(200, String.valueOf((int) Api.num(Api.object(s.state, "codeCounts"), String.valueOf(phone))));
        });

        // ---- login / registration ----
        s.route("qualifiedWorker/accounts/login", req -> {
            String phone = phone(req, "phoneNumber");
            JsonObject w = Api.workerByPhone(s, phone);
            String password = req.param("password");
            if (password != null) {
                if (w == null || !password.equals(Api.str(w, "password"))) throw Api.error("100", "手机号或密码错误");
            } else {
                if (!s.checkCode(phone, req.param("verifyCode"))) throw Api.error("100", "验证码错误");
                if (w == null) w = newWorker(s, phone);
            }
            if ("Cancelled".equals(Api.str(w, "identityStatus"))) throw Api.error("1506", "账号已注销");
            return loginAnswer(s, w);
        });
        s.route("qualifiedWorker/workerIdentity/identityComplete", req -> {
            JsonObject w = Api.me(s, req);
            String password = req.param("password", "");
            if (password.length() < 6 || password.length() > 20) throw Api.error("100", "密码长度为6-20位");
            String emergency = req.param("emergencyPhone", "");
            if (!emergency.isEmpty() && emergency.equals(Api.str(w, "phoneNumber"))) throw Api.error("100", "紧急联系电话不能与登录手机号相同");
            w.addProperty("password", password);
            w.addProperty("emergencyPhone", emergency);
            w.addProperty("recommendCode", req.param("recommendCode", ""));
            w.addProperty("identityStatus", "Normal");
            return Api.ok(loginPayload(w));
        });
        s.route("api/WeixinOpen/LoginForApp", req -> legacyLogin(s, req, false));
        s.route("api/WeixinOpen/RegisterForApp", req -> legacyLogin(s, req, true));
        s.route("qualifiedWorker/accounts/logout", req -> {
            Api.closeSession(s, req);
            return StubServer.Res.json(200, Api.ok(true)).header("Set-Cookie", Api.SESSION_COOKIE + "=; Path=/; Max-Age=0");
        });
        s.route("Identity/Logout", req -> {
            Api.closeSession(s, req);
            return StubServer.Res.json(200, Api.abp(true)).header("Set-Cookie", Api.SESSION_COOKIE + "=; Path=/; Max-Age=0");
        });

        // ---- login passwords ----
        s.route("qualifiedWorker/identity/resetPassword", req -> {
            String phone = phone(req, "phoneNumber");
            JsonObject w = Api.workerByPhone(s, phone);
            if (w == null) throw Api.error("100", "该手机号未注册");
            if (!s.checkCode(phone, req.param("verifyCode"))) throw Api.error("100", "验证码错误");
            w.addProperty("password", newPassword(req));
            return Api.ok(Api.obj("accessToken", null, "expireInSeconds", 0));
        });
        s.route("qualifiedWorker/identity/modifyPassword", req -> {
            JsonObject w = Api.me(s, req);
            if (!s.checkCode(Api.str(w, "phoneNumber"), req.param("verifyCode"))) throw Api.error("100", "验证码错误");
            w.addProperty("password", newPassword(req));
            return Api.ok(true);
        });
        s.route("qualifiedWorker/workerIdentity/setPassword", req -> {
            JsonObject w = Api.me(s, req);
            String second = req.param("secondNewPassword");
            String pw = newPassword(req);
            if (second != null && !second.equals(pw)) throw Api.error("100", "两次输入的密码不一致");
            w.addProperty("password", pw);
            return Api.ok(true);
        });
        s.route("Identity/SetPassword", req -> {
            JsonObject w = Api.me(s, req);
            String old = Api.any(req, "oldPassword", "OldPassword");
            if (old != null && !old.equals(Api.str(w, "password"))) return Api.legacyFail(1, "原密码错误");
            String pw = Api.any(req, "newPassword", "NewPassword", "password");
            if (pw == null || pw.length() < 6) return Api.legacyFail(1, "密码长度为6-20位");
            w.addProperty("password", pw);
            return Api.legacy(Api.obj("phoneNumber", Api.str(w, "phoneNumber"), "newPassword", "", "oldPassword", "", "verifyCode", ""));
        });
        s.route("qualifiedWorker/workerIdentity/isExitLoginPw", req -> {
            JsonObject w = Api.me(s, req);
            boolean has = !String.valueOf(Api.str(w, "password")).isEmpty() && Api.str(w, "password") != null;
            return Api.ok(Api.obj("isExitLoginPw", has));
        });

        // ---- payment password ----
        s.route("paycenter/account/workerIsSetPayPassword", req -> Api.ok(hasPayPassword(Api.me(s, req))));
        s.route("FinanceAccount/IsSetPayPassword", req -> Api.legacy(String.valueOf(hasPayPassword(Api.me(s, req)))));
        s.route("paycenter/account/workerResetPayPassword", req -> {
            JsonObject w = Api.me(s, req);
            w.addProperty("payPassword", payPassword(req.param("newPassword")));
            return Api.ok(true);
        });
        s.route("paycenter/account/workerUpdatePayPassword", req -> {
            JsonObject w = Api.me(s, req);
            if (!String.valueOf(req.param("oldPassword")).equals(Api.str(w, "payPassword"))) throw Api.error("100", "原支付密码错误");
            w.addProperty("payPassword", payPassword(req.param("newPassword")));
            return Api.ok(true);
        });

        // ---- phones ----
        s.route("qualifiedWorker/accounts/changePhoneNumber", req -> {
            JsonObject w = Api.me(s, req);
            String phone = phone(req, "phoneNumber", "newPhoneNumber", "newPhone", "phone");
            if (!Api.object(s.state, "verifiedPhones").has(Api.str(w, "phoneNumber"))) throw Api.error("100", "请先验证原手机号");
            if (!s.checkCode(phone, Api.any(req, "verifyCode", "code", "captcha"))) throw Api.error("100", "验证码错误");
            if (Api.workerByPhone(s, phone) != null) throw Api.error("100", "该手机号已注册");
            Api.object(s.state, "verifiedPhones").remove(Api.str(w, "phoneNumber"));
            w.addProperty("phoneNumber", phone);
            w.addProperty("loginNumber", phone);
            Api.closeSession(s, req);
            return Api.ok(true);
        });
        s.route("qualifiedWorker/workerInfo/updateContactPhone", req -> {
            JsonObject w = Api.me(s, req);
            String phone = phone(req, "locksmithPhone", "contactPhone", "phone");
            if (!s.checkCode(phone, req.param("verifyCode"))) throw Api.error("100", "验证码错误");
            w.addProperty("contactPhone", phone);
            return Api.ok(true);
        });
        s.route("qualifiedWorker/workerInfo/updateEmergencyPhone", req -> {
            JsonObject w = Api.me(s, req);
            String phone = phone(req, "emergencyPhone");
            if (phone.equals(Api.str(w, "phoneNumber")) || phone.equals(Api.str(w, "contactPhone"))) throw Api.error("100", "紧急联系电话不能与登录手机号或联系电话相同");
            w.addProperty("emergencyPhone", phone);
            return Api.ok(true);
        });
        s.route("api/Personal/CheckCode", req -> {
            Api.me(s, req);
            String phone = phone(req, "phoneNumber", "phone", "PhoneNumber", "newPhone");
            // Only checks the code; the caller (ModifyPhoneActivity) reads success and result, then lets the user enter the new number.
            boolean ok = s.checkCode(phone, Api.any(req, "code", "vcode", "verifyCode", "Code"));
            return Api.obj("code", ok ? 0 : 1, "msg", ok ? "验证成功" : "验证码错误", "success", ok, "result", ok ? "验证成功" : "验证码错误");
        });

        // ---- account cancellation ----
        s.route("qualifiedWorker/workerCancelAccount/agreementPolicy", req -> Api.ok(Api.obj("title", "账号注销协议", "content", "注销后账号数据将无法恢复。", "url", s.url() + "static/worker/law/logout-protocol.html")));
        s.route("qualifiedWorker/workerCancelAccount/check", req -> Api.ok(cancelCheck(s, Api.me(s, req))));
        s.route("qualifiedWorker/workerCancelAccount/pendingSettlementOrders", req -> {
            JsonObject me = Api.me(s, req);
            JsonArray list = Api.filter(OrderRoutes.mineAll(s, me), o -> "approved".equals(Api.str(o, "stage")) || "toAccept".equals(Api.str(o, "stage")));
            JsonArray views = new JsonArray();
            list.forEach(e -> views.add(Orders.view(s, e.getAsJsonObject(), me)));
            return Api.ok(views);
        });
        s.route("qualifiedWorker/workerCancelAccount", req -> {
            JsonObject w = Api.me(s, req);
            String code = Api.any(req, "verifyCode", "code", "captcha");
            if (!s.checkCode(Api.str(w, "phoneNumber"), code)) throw Api.error("100", "验证码错误");
            // CancelAccountBean: success, and the check that decided it; a cancelled account can no longer log in
            JsonObject check = cancelCheck(s, w);
            boolean ok = Api.bool(check, "meetRequirements");
            if (ok) {
                w.addProperty("logoutStatus", "Applying");
                w.addProperty("logoutReason", Api.any(req, "reason", "cancelReason", "remark"));
                w.addProperty("identityStatus", "Cancelled");
            }
            return Api.ok(Api.obj("success", ok, "checkResult", check));
        });
        s.route("qualifiedWorker/qualifiedLogoutService/findQualifiedLogoutStatus", req -> {
            JsonObject w = Api.me(s, req);
            return Api.ok(Api.obj("status", w.has("logoutStatus") ? Api.str(w, "logoutStatus") : "None", "logoutStatus", w.has("logoutStatus") ? Api.str(w, "logoutStatus") : "None"));
        });
        s.route("qualifiedWorker/qualifiedLogoutService/qualifiedLogout", req -> {
            JsonObject w = Api.me(s, req);
            w.addProperty("identityStatus", "Cancelled");
            w.addProperty("logoutStatus", "Cancelled");
            Api.closeSession(s, req);
            return Api.ok(true);
        });
    }

    static String phone(StubServer.Req req, String... names) {
        String p = Api.any(req, names);
        if (p == null || !p.trim().matches("1\\d{10}")) throw Api.error("100", "请输入正确的手机号");
        return p.trim();
    }

    static String newPassword(StubServer.Req req) {
        String pw = Api.any(req, "newPassword", "password");
        if (pw == null || pw.length() < 6 || pw.length() > 20) throw Api.error("100", "密码长度为6-20位");
        return pw;
    }

    static String payPassword(String pw) {
        if (pw == null || !pw.matches("\\d{6}")) throw Api.error("100", "支付密码为6位数字");
        return pw;
    }

    static boolean hasPayPassword(JsonObject w) {
        String p = Api.str(w, "payPassword");
        return p != null && !p.isEmpty();
    }

    /** What keeps an account from being cancelled (CheckCancelAccountBean): wallet balance, unpaid penalties, deposit, orders not settled. */
    static JsonObject cancelCheck(StubServer s, JsonObject me) {
        JsonArray items = new JsonArray();
        JsonObject w = WalletRoutes.wallet(s, me);
        if (Api.num(w, "balance") > 0) items.add("BALANCE_IN_ACCOUNT");
        if (WalletRoutes.unpaidPenalties(s, me) > 0) items.add("DEBT");
        if (Api.num(Api.object(w, "ensure"), "amount") > 0) items.add("DEPOSIT_NOT_REFUNDED");
        for (com.google.gson.JsonElement e : OrderRoutes.mineAll(s, me)) {
            String st = Api.str(e.getAsJsonObject(), "stage");
            if (Orders.isActive(st) || "toAccept".equals(st) || "approved".equals(st) || "afterSale".equals(st)) {
                items.add("EXISTS_ORDER_TO_BE_SETTLED");
                break;
            }
        }
        return Api.obj("meetRequirements", items.size() == 0, "waitForHandledItems", items, "workerLastSettlementOrder", null);
    }

    static JsonObject newWorker(StubServer s, String phone) {
        JsonObject w = blankWorker(phone);
        w.addProperty("id", Api.newId("W"));
        w.addProperty("locksmithInfoId", Api.newId("L"));
        Api.array(s.state, "workers").add(w);
        return w;
    }

    /** A new account: the phone number and nothing else of its own (no address, skills, real name, accounts, scores or wallet). */
    static JsonObject blankWorker(String phone) {
        JsonObject w = Api.obj("phoneNumber", phone, "loginNumber", phone, "contactPhone", phone, "identityStatus", "Incomplete", "checkStatus", 0,
                "traderCheckStatus", 0, "traderCheckStatusStr", "未认证", "isCertification", false, "identityCardType", "IdCard", "identityCardTypeStr", "身份证",
                "lng", 0.0, "lat", 0.0, "skillVersion", 0, "level", "1", "creditPoints", 0, "skillScore", "0", "appointmentScore", "0", "attitudeScore", "0",
                "totalScore", "0", "orderWaitTime", 0, "autoWithdrawChannel", "hlg", "autoWithdrawSigned", false, "bankCard", null,
                "messageGuideShown", false, "pushSettings", new JsonObject(), "skillIds", new JsonArray(), "serviceAreas", new JsonArray(), "alipayAccounts", new JsonArray(),
                "notice", Api.obj("isNoticeWx", false, "isNoticeLocksmithAPP", true, "isNoticePhone", false, "appAutoOpenNoticeAt", "", "appAutoOpenNoticeAfter", "",
                        "receiveMessageLocksmithStart", "08:00", "receiveMessageLocksmithEnd", "21:00"),
                "autoReceive", Api.obj("display", false, "started", false, "minAmount", 0, "maxAmount", 0, "range", 0, "serviceTypes", new JsonArray(),
                        "skillIds", new JsonArray(), "threeSkillIds", new JsonArray()),
                "autoQuote", Api.obj("display", false, "started", false, "range", 0, "categories", new JsonArray()));
        for (String blank : new String[]{"password", "payPassword", "recommendCode", "identityName", "locksmithName", "emergencyPhone", "identity", "identityStartTime",
                "identityExpirationTime", "identityPersonSideImg", "identityNationalEmblemSideImg", "identityHandheldCardImg", "checkDetail", "profilePhoto",
                "province", "city", "district", "street", "address", "startingAddress"}) {
            w.addProperty(blank, "");
        }
        return w;
    }

    static JsonObject workerEntity(JsonObject w) {
        return Api.obj("id", Api.str(w, "id"), "phoneNumber", Api.str(w, "phoneNumber"), "identityStatus", Api.str(w, "identityStatus"),
                "identityName", Api.str(w, "identityName"), "locksmithName", Api.str(w, "locksmithName"), "locksmithInfoId", Api.str(w, "locksmithInfoId"),
                "profilePhoto", Api.str(w, "profilePhoto"), "emergencyPhone", Api.str(w, "emergencyPhone"));
    }

    static JsonObject loginPayload(JsonObject w) {
        return Api.obj("id", Api.str(w, "id"), "phoneNumber", Api.str(w, "phoneNumber"), "qualifiedWorker", workerEntity(w));
    }

    static StubServer.Res loginAnswer(StubServer s, JsonObject w) {
        return StubServer.Res.json(200, Api.ok(loginPayload(w))).header("Set-Cookie", Api.openSession(s, w));
    }

    static StubServer.Res legacyLogin(StubServer s, StubServer.Req req, boolean register) {
        String phone = phone(req, "phoneNumber", "phone", "PhoneNumber", "mobile", "loginAccount");
        String code = Api.any(req, "code", "vcode", "verifyCode", "Code", "authCode");
        if (!s.checkCode(phone, code)) {
            return StubServer.Res.json(200, Api.abp(Api.obj("resultCode", 2, "resultMessage", "验证码错误")));
        }
        JsonObject w = Api.workerByPhone(s, phone);
        if (w == null) w = newWorker(s, phone);
        if (register) {
            w.addProperty("identityStatus", "Normal");
            w.addProperty("recommendCode", req.param("recommendCode", ""));
        }
        String cookie = Api.openSession(s, w);
        String token = cookie.substring(cookie.indexOf('=') + 1, cookie.indexOf(';'));
        // Success is resultCode 4 for LoginForApp and 1 for RegisterForApp, as their callers read it.
        return StubServer.Res.json(200, Api.abp(Api.obj("resultCode", register ? 1 : 4, "resultMessage", "登录成功", "accessToken", token,
                "userId", Api.str(w, "id"), "phoneNumber", phone))).header("Set-Cookie", cookie);
    }
}
