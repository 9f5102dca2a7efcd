// Stand-in for ButterKnife (butterknife runtime): finds the target's generated X_ViewBinding class and constructs it;
// a class that has none is bound from its @BindView fields and @OnClick methods by reflection.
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

    public static Unbinder bind(android.app.Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(Object target, View source) {
        Class<?> cls = target.getClass();
        // The butterknife runtime does no reflection: it looks up X_ViewBinding along the
        // superclasses and returns Unbinder.EMPTY if none is found. Here, each class from the
        // target's own upward that has no generated binding first gets its @BindView fields and
        // @OnClick methods bound by reflection.
        while (cls != null && !hasGeneratedBinding(cls) && bindByAnnotations(target, cls, source)) {
            cls = cls.getSuperclass();
        }
        Constructor<? extends Unbinder> constructor = cls == null ? null : findBindingConstructor(cls);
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

    private static boolean hasGeneratedBinding(Class<?> cls) {
        try {
            cls.getClassLoader().loadClass(cls.getName() + "_ViewBinding");
            return true;
        } catch (ClassNotFoundException | NullPointerException e) {
            return false;
        }
    }

    /** Binds the class's own annotated fields and click methods; false when it declares none. */
    private static boolean bindByAnnotations(Object target, Class<?> cls, View source) {
        boolean any = false;
        for (java.lang.reflect.Field f : cls.getDeclaredFields()) {
            BindView bv = f.getAnnotation(BindView.class);
            if (bv == null) continue;
            any = true;
            View v = source.findViewById(bv.value());
            if (v == null) {
                throw new IllegalStateException("Required view with ID " + bv.value() + " for field '" + f.getName() + "' was not found.");
            }
            try {
                f.setAccessible(true);
                f.set(target, f.getType().cast(v));
            } catch (IllegalAccessException | ClassCastException e) {
                throw new IllegalStateException("View " + bv.value() + " for field '" + f.getName() + "' is a " + v.getClass().getName(), e);
            }
        }
        for (java.lang.reflect.Method m : cls.getDeclaredMethods()) {
            OnClick oc = m.getAnnotation(OnClick.class);
            if (oc == null) continue;
            any = true;
            m.setAccessible(true);
            for (int id : oc.value()) {
                View v = source.findViewById(id);
                if (v == null) continue;
                v.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        try {
                            if (m.getParameterCount() == 1) m.invoke(target, view); else m.invoke(target);
                        } catch (IllegalAccessException e) {
                            throw new RuntimeException(e);
                        } catch (java.lang.reflect.InvocationTargetException e) {
                            Throwable c = e.getCause();
                            if (c instanceof RuntimeException) throw (RuntimeException) c;
                            throw new RuntimeException(c);
                        }
                    }
                });
            }
        }
        return any || cls.getSuperclass() != null && !cls.getName().startsWith("android");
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
                    // The runtime asks for a constructor taking exactly (target class, View). This
                    // stub also accepts a constructor whose first parameter is a supertype of the
                    // class.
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
