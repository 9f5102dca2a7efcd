// Part of the stand-in backend server: the answer envelopes the app reads, session checks and state helpers.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class Api {
    private Api() {
    }

    static final String SESSION_COOKIE = "QualifiedWorkerSession";

    /** Thrown by a handler to answer with this response instead (errors, 401). */
    static final class Fail extends RuntimeException {
        final StubServer.Res res;

        Fail(StubServer.Res res) {
            super("HTTP " + res.status, null, false, false);
            this.res = res;
        }
    }

    // ---- envelopes ----

    /** The envelope of the Retrofit beans (BaseBean subclasses): code "0", msg, payload, responseAt. */
    static JsonObject ok(Object payload) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("msg", "成功");
        o.addProperty("success", true);
        o.add("payload", tree(payload));
        o.addProperty("responseAt", now());
        return o;
    }

    /**
     * A refused action: HTTP 400 with code, msg and a payload map, which BaseObserver reads as a
     * BaseErrorBean (payload values first, then msg).
     */
    static Fail error(String code, String msg) {
        return error(400, code, msg);
    }

    static Fail error(int status, String code, String msg) {
        return fail(status, code, msg, obj("msg", msg));
    }

    /** A refused action whose payload carries more than the message (values the caller reads). */
    static Fail fail(int status, String code, String msg, JsonObject payload) {
        return new Fail(StubServer.Res.json(status, obj("code", code, "msg", msg, "success", false, "payload", payload)));
    }

    /** A refused action whose callers read the error body as BaseStringData: the payload is a plain string. */
    static Fail errorText(String code, String msg, String payload) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("success", false);
        o.addProperty("payload", payload);
        return new Fail(StubServer.Res.json(400, o));
    }

    /** The envelope of the legacy EasyHttp beans: numeric code 0, msg and data. */
    static JsonObject legacy(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "成功");
        o.add("data", tree(data));
        return o;
    }

    static JsonObject legacyFail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    /** The ABP envelope of the oldest api/... beans: result, success, error, targetUrl, unAuthorizedRequest, __abp. */
    static JsonObject abp(Object result) {
        JsonObject o = new JsonObject();
        o.add("result", tree(result));
        o.addProperty("success", true);
        o.add("error", JsonNull.INSTANCE);
        o.add("targetUrl", JsonNull.INSTANCE);
        o.addProperty("unAuthorizedRequest", false);
        o.addProperty("__abp", true);
        return o;
    }

    static JsonObject abpFail(String message) {
        JsonObject o = abp(null);
        o.addProperty("success", false);
        JsonObject e = new JsonObject();
        e.addProperty("code", 0);
        e.addProperty("message", message);
        o.add("error", e);
        return o;
    }

    /** A page in the new API's shape: currentPageNum, currentPageSize, totalPages, totalElements, elementList. */
    static JsonObject page(JsonArray all, StubServer.Req req) {
        int page = Math.max(1, req.intParam("page", req.intParam("pageNum", req.intParam("pageIndex", 1))));
        int size = Math.max(1, req.intParam("pageSize", req.intParam("size", 10)));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) slice.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("currentPageNum", page);
        o.addProperty("currentPageSize", size);
        o.addProperty("totalPages", (all.size() + size - 1) / size);
        o.addProperty("totalElements", all.size());
        o.add("elementList", slice);
        return o;
    }

    // ---- values ----

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return StubServer.GSON.toJsonTree(v);
    }

    /** Builds an object from name, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(tree(i));
        return a;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static final java.util.concurrent.atomic.AtomicLong IDS = new java.util.concurrent.atomic.AtomicLong(System.currentTimeMillis() % 1_000_000_000L * 100);

    /** A new id: digits only, so it reads both as the String ids and the long ids of the app's beans (the prefix only says what it is for). */
    static String newId(String prefix) {
        return String.valueOf(IDS.incrementAndGet());
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
        } catch (RuntimeException notNumber) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equalsIgnoreCase(e.getAsString()));
    }

    static double money(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw error("100", "金额格式不正确");
        }
    }

    static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static JsonArray array(JsonObject state, String name) {
        if (!state.has(name) || !state.get(name).isJsonArray()) state.add(name, new JsonArray());
        return state.getAsJsonArray(name);
    }

    static JsonObject object(JsonObject parent, String name) {
        if (!parent.has(name) || !parent.get(name).isJsonObject()) parent.add(name, new JsonObject());
        return parent.getAsJsonObject(name);
    }

    static JsonObject find(JsonArray a, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : a) {
            if (e.isJsonObject() && value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonArray filter(JsonArray a, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) {
            if (e.isJsonObject() && p.test(e.getAsJsonObject())) out.add(e);
        }
        return out;
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /** The request's values from every source (query, form, JSON body) as one object. */
    static JsonObject input(StubServer.Req req) {
        JsonObject o = req.jsonObject().deepCopy();
        for (Map.Entry<String, String> e : req.form.entrySet()) o.addProperty(e.getKey(), e.getValue());
        for (Map.Entry<String, String> e : req.query.entrySet()) o.addProperty(e.getKey(), e.getValue());
        return o;
    }

    /** A value the request must carry. */
    static String need(StubServer.Req req, String name, String msg) {
        String v = req.param(name);
        if (v == null || v.trim().isEmpty()) throw error("100", msg);
        return v.trim();
    }

    /** The first of these names that the request carries. */
    static String any(StubServer.Req req, String... names) {
        for (String n : names) {
            String v = req.param(n);
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }

    // ---- session ----

    static JsonObject worker(StubServer s) {
        return array(s.state, "workers").get(0).getAsJsonObject();
    }

    static JsonObject workerByPhone(StubServer s, String phone) {
        return find(array(s.state, "workers"), "phoneNumber", phone);
    }

    /** The logged-in worker of this request (by the session cookie), or a 401 that sends the app to login. */
    static JsonObject me(StubServer s, StubServer.Req req) {
        JsonObject w = meOrNull(s, req);
        if (w == null) {
            throw new Fail(StubServer.Res.json(401, obj("code", "401", "msg", "请先登录", "payload", null)));
        }
        return w;
    }

    static JsonObject meOrNull(StubServer s, StubServer.Req req) {
        String token = cookie(req, SESSION_COOKIE);
        String id = token == null ? null : str(object(s.state, "sessions"), token);
        if (id == null && !s.requireSession) return worker(s);
        return id == null ? null : find(array(s.state, "workers"), "id", id);
    }

    static String cookie(StubServer.Req req, String name) {
        String all = req.headers.get("cookie");
        if (all == null) return null;
        for (String part : all.split("[;,]")) {
            String p = part.trim();
            if (p.startsWith(name + "=")) return p.substring(name.length() + 1);
        }
        return null;
    }

    /** Opens a session for the worker and returns the Set-Cookie value. */
    static String openSession(StubServer s, JsonObject worker) {
        String token = UUID.randomUUID().toString().replace("-", "");
        object(s.state, "sessions").addProperty(token, str(worker, "id"));
        return SESSION_COOKIE + "=" + token + "; Path=/; HttpOnly";
    }

    static void closeSession(StubServer s, StubServer.Req req) {
        String token = cookie(req, SESSION_COOKIE);
        if (token != null) object(s.state, "sessions").remove(token);
    }

    /** The URL at which an uploaded file is served back. */
    static String fileUrl(StubServer s, String name) {
        return s.url() + "files/" + name;
    }

    static JsonElement parse(String json) {
        return JsonParser.parseString(json);
    }
}
