// Stand-in for ButterKnife (butterknife runtime): finds the target's generated X_ViewBinding class and constructs it.
package butterknife;

import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ButterKnife {
    private static final Map<Class<?>, Constructor<? extends Unbinder>> BINDINGS = new LinkedHashMap<>();

    private ButterKnife() {
    }

    public static Unbinder bind(Object target, View source) {
        Constructor<? extends Unbinder> constructor = findBindingConstructor(target.getClass());
        if (constructor == null) {
            return Unbinder.EMPTY;
        }
        try {
            return constructor.newInstance(target, source);
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException("Unable to invoke " + constructor, e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException("Unable to create binding instance.", cause);
        }
    }

    @SuppressWarnings("unchecked")
    private static synchronized Constructor<? extends Unbinder> findBindingConstructor(Class<?> cls) {
        if (BINDINGS.containsKey(cls)) {
            return BINDINGS.get(cls);
        }
        String name = cls.getName();
        Constructor<? extends Unbinder> constructor = null;
        if (!name.startsWith("android.") && !name.startsWith("java.") && !name.startsWith("androidx.")) {
            try {
                Class<?> bindingClass = cls.getClassLoader().loadClass(name + "_ViewBinding");
                for (Constructor<?> c : bindingClass.getConstructors()) {
                    Class<?>[] p = c.getParameterTypes();
                    if (p.length == 2 && p[0].isAssignableFrom(cls) && p[1] == View.class) {
                        constructor = (Constructor<? extends Unbinder>) c;
                        break;
                    }
                }
                if (constructor == null) {
                    throw new RuntimeException("Unable to find binding constructor for " + name);
                }
            } catch (ClassNotFoundException e) {
                Class<?> parent = cls.getSuperclass();
                constructor = parent == null ? null : findBindingConstructor(parent);
            }
        }
        BINDINGS.put(cls, constructor);
        return constructor;
    }
}
