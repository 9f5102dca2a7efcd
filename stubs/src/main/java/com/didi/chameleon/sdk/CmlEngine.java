// Stand-in for Didi Chameleon SDK (not served here): keeps the host's modules, opens pages as H5 (through the host's degrade adapter, else CmlContainerActivity) and dispatches page calls to @CmlModule/@CmlMethod methods by reflection.
package com.didi.chameleon.sdk;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.didi.chameleon.sdk.adapter.ICmlDegradeAdapter;
import com.didi.chameleon.sdk.container.CmlContainerActivity;
import com.didi.chameleon.sdk.module.CmlCallback;
import com.didi.chameleon.sdk.module.CmlMethod;
import com.didi.chameleon.sdk.module.CmlModule;
import com.didi.chameleon.sdk.module.CmlParam;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CmlEngine {
    private static final String TAG = "CmlEngine";
    private static final CmlEngine INSTANCE = new CmlEngine();

    private final Map<String, Class<?>> modules = new LinkedHashMap<>();
    private final Map<Class<?>, Object> instances = new HashMap<>();
    private Context appContext;

    private CmlEngine() {
    }

    public static CmlEngine getInstance() {
        return INSTANCE;
    }

    public void init(Context context, ICmlConfig config) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (config != null) {
            config.configAdapter();
            config.registerModule();
        }
    }

    public boolean isInit() {
        return appContext != null;
    }

    public void registerModule(Class<?> moduleClass) {
        CmlModule module = moduleClass.getAnnotation(CmlModule.class);
        if (module == null) throw new IllegalArgumentException(moduleClass + " has no @CmlModule");
        synchronized (modules) {
            modules.put(module.alias(), moduleClass);
        }
    }

    public Class<?> getModule(String alias) {
        synchronized (modules) {
            return modules.get(alias);
        }
    }

    public void launchPage(Activity activity, String url, HashMap<String, Object> options) {
        launchPage(activity, url, options, -1, null);
    }

    /** Weex is not here, so every page degrades to H5: the host's degrade adapter opens it when set, else CmlContainerActivity. */
    public void launchPage(Activity activity, String url, HashMap<String, Object> options, int requestCode, ICmlLaunchCallback callback) {
        String full = appendOptions(url, options);
        ICmlDegradeAdapter degrade = CmlEnvironment.getDegradeAdapter();
        if (CmlEnvironment.CML_DEGRADE && degrade != null && callback == null) {
            degrade.degradeActivity(activity, full, options, requestCode);
        } else {
            CmlContainerActivity.open(activity, full, requestCode, callback);
        }
    }

    private static String appendOptions(String url, HashMap<String, Object> options) {
        if (options == null || options.isEmpty() || url == null) return url;
        Uri.Builder b = Uri.parse(url).buildUpon();
        for (Map.Entry<String, Object> e : options.entrySet()) {
            b.appendQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        return b.build().toString();
    }

    /**
     * Runs module.method for a page: Context/Activity parameters get the page's activity, a CmlCallback
     * parameter gets callback, a @CmlParam parameter gets args[name] converted to its type. Among methods
     * with the same alias the one whose named parameters args covers best is taken. Returns false when
     * no such module or method is registered.
     */
    public boolean invokeModule(Activity activity, String module, String method, JSONObject args, CmlCallback<Object> callback) {
        Class<?> cls = getModule(module);
        if (cls == null) {
            Log.w(TAG, "no module " + module);
            return false;
        }
        JSONObject a = args == null ? new JSONObject() : args;
        Method best = null;
        int bestScore = Integer.MIN_VALUE;
        for (Method m : cls.getMethods()) {
            CmlMethod cm = m.getAnnotation(CmlMethod.class);
            if (cm == null) continue;
            String alias = cm.alias().isEmpty() ? m.getName() : cm.alias();
            if (!alias.equals(method)) continue;
            int score = 0;
            for (Annotation[] pa : m.getParameterAnnotations()) {
                CmlParam p = param(pa);
                if (p != null) score += a.has(p.name()) ? 1 : -1;
            }
            if (score > bestScore) {
                best = m;
                bestScore = score;
            }
        }
        if (best == null) {
            Log.w(TAG, "no method " + module + "." + method);
            return false;
        }
        try {
            Object target;
            synchronized (instances) {
                target = instances.get(cls);
                if (target == null) {
                    target = cls.getDeclaredConstructor().newInstance();
                    instances.put(cls, target);
                }
            }
            Class<?>[] types = best.getParameterTypes();
            Type[] generic = best.getGenericParameterTypes();
            Annotation[][] annotations = best.getParameterAnnotations();
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                CmlParam p = param(annotations[i]);
                if (p != null) {
                    values[i] = convert(a.opt(p.name()), types[i], generic[i]);
                } else if (CmlCallback.class.isAssignableFrom(types[i])) {
                    values[i] = callback;
                } else if (types[i].isInstance(activity)) {
                    values[i] = activity;
                } else if (Context.class.isAssignableFrom(types[i])) {
                    values[i] = appContext;
                } else {
                    values[i] = convert(null, types[i], generic[i]);
                }
            }
            best.invoke(target, values);
            return true;
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "invoke " + module + "." + method, e.getCause() != null ? e.getCause() : e);
            return false;
        }
    }

    private static CmlParam param(Annotation[] annotations) {
        for (Annotation an : annotations) {
            if (an instanceof CmlParam) return (CmlParam) an;
        }
        return null;
    }

    private static Object convert(Object v, Class<?> type, Type generic) {
        boolean missing = v == null || v == JSONObject.NULL;
        if (type == int.class || type == Integer.class) return missing ? (type == int.class ? 0 : null) : toNumber(v).intValue();
        if (type == long.class || type == Long.class) return missing ? (type == long.class ? 0L : null) : toNumber(v).longValue();
        if (type == double.class || type == Double.class) return missing ? (type == double.class ? 0d : null) : toNumber(v).doubleValue();
        if (type == float.class || type == Float.class) return missing ? (type == float.class ? 0f : null) : toNumber(v).floatValue();
        if (type == boolean.class || type == Boolean.class) {
            return missing ? (type == boolean.class ? Boolean.FALSE : null) : Boolean.valueOf(String.valueOf(v));
        }
        if (missing) return null;
        if (type == String.class) return String.valueOf(v);
        if (List.class.isAssignableFrom(type)) {
            JSONArray arr = v instanceof JSONArray ? (JSONArray) v : parseArray(String.valueOf(v));
            Class<?> item = Object.class;
            if (generic instanceof ParameterizedType) {
                Type t = ((ParameterizedType) generic).getActualTypeArguments()[0];
                if (t instanceof Class) item = (Class<?>) t;
            }
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; arr != null && i < arr.length(); i++) {
                list.add(item == Object.class ? arr.opt(i) : convert(arr.opt(i), item, item));
            }
            return list;
        }
        if (Map.class.isAssignableFrom(type) && v instanceof JSONObject) {
            HashMap<String, Object> map = new HashMap<>();
            JSONObject o = (JSONObject) v;
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                map.put(k, o.opt(k));
            }
            return map;
        }
        return type.isInstance(v) ? v : null;
    }

    private static Number toNumber(Object v) {
        if (v instanceof Number) return (Number) v;
        try {
            return Double.valueOf(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JSONArray parseArray(String s) {
        try {
            return new JSONArray(s);
        } catch (Exception e) {
            return null;
        }
    }
}
