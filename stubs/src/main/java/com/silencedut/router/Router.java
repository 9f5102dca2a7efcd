// Stand-in for SilenceDut Router (com.silencedut:router, not served here): interface-based event dispatch.
package com.silencedut.router;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class Router {
    private static final Router INSTANCE = new Router();
    private final List<Object> receivers = new ArrayList<>();
    private Handler mainHandler;
    private Object app;

    public static Router instance() {
        return INSTANCE;
    }

    /** Receivers belong to one running app: when another app starts (a new test), the old ones are dropped. */
    private void forgetOtherApp() {
        Object now;
        try {
            now = com.blankj.utilcode.util.Utils.getApp();
        } catch (RuntimeException e) {
            return;
        }
        if (now != app) {
            receivers.clear();
            app = now;
        }
    }

    public synchronized void register(Object receiver) {
        forgetOtherApp();
        if (receiver != null && !receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public synchronized void unregister(Object receiver) {
        receivers.remove(receiver);
    }

    /** A proxy of the interface: each call is passed on, on the main thread, to every registered receiver that implements it. */
    @SuppressWarnings("unchecked")
    public <T> T getReceiver(Class<T> type) {
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            List<Object> targets;
            synchronized (this) {
                forgetOtherApp();
                targets = new ArrayList<>();
                for (Object r : receivers) {
                    if (type.isInstance(r)) {
                        targets.add(r);
                    }
                }
            }
            Runnable call = () -> {
                for (Object target : targets) {
                    try {
                        method.setAccessible(true);
                        method.invoke(target, args);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                    }
                }
            };
            // Every call reaches the receivers on the main thread, posted there when made from
            // another thread; the library instead lets a receiver method choose its thread through
            // its @Subscribe annotation.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                call.run();
            } else {
                synchronized (this) {
                    if (mainHandler == null) {
                        mainHandler = new Handler(Looper.getMainLooper());
                    }
                }
                mainHandler.post(call);
            }
            return defaultValue(method.getReturnType());
        };
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    private static Object defaultValue(Class<?> type) {
        if (!type.isPrimitive() || type == void.class) {
            return null;
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return '\0';
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        if (type == short.class) {
            return (short) 0;
        }
        return 0;
    }
}
