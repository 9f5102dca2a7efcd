/*
 * Wraps a Robolectric InstrumentationConfiguration. shouldAcquire refuses classes in the "server."
 * package and the TestServer class, so the sandbox loaders do not load them themselves and the
 * sandboxes share one copy. Every other decision is passed to the wrapped base. The superclass is
 * built with empty rules and is used only when no base is given.
 */
package org.robolectric.internal.bytecode;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.objectweb.asm.tree.MethodInsnNode;

/**
 * Robolectric's class-loading rules, except that the stand-in server stays outside the sandboxes.
 */
public final class AppInstrumentationConfiguration extends InstrumentationConfiguration {
    /** The stand-in server and its holder live outside the sandboxes, so that every test sees one server. */
    private static final String TEST_SERVER = "quaralix.esaipay.com.app.TestServer";
    private final InstrumentationConfiguration base;

    public AppInstrumentationConfiguration(InstrumentationConfiguration base) {
        // Empty collections and a null last argument give the superclass no rules of its own.
        super(Collections.emptyMap(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null);
        this.base = base;
    }

    @Override
    public boolean shouldAcquire(String name) {
        // This check comes before delegation, so the base cannot make the sandbox load these
        // classes.
        if (name.startsWith("server.") || name.equals(TEST_SERVER)) {
            return false;
        }
        // Every other name follows the base; with a null base, the empty superclass rules decide.
        return base == null ? super.shouldAcquire(name) : base.shouldAcquire(name);
    }

    @Override
    public boolean shouldInstrument(ClassDetails classDetails) {
        return base == null ? super.shouldInstrument(classDetails) : base.shouldInstrument(classDetails);
    }

    @Override
    public boolean shouldAcquireResource(String name) {
        return base == null ? super.shouldAcquireResource(name) : base.shouldAcquireResource(name);
    }

    @Override
    public Set<MethodRef> methodsToIntercept() {
        return base == null ? super.methodsToIntercept() : base.methodsToIntercept();
    }

    @Override
    public Map<String, String> classNameTranslations() {
        return base == null ? super.classNameTranslations() : base.classNameTranslations();
    }

    @Override
    boolean shouldIntercept(MethodInsnNode targetMethod) {
        return base == null ? super.shouldIntercept(targetMethod) : base.shouldIntercept(targetMethod);
    }

    @Override
    public String remapParamType(String type) {
        return base == null ? super.remapParamType(type) : base.remapParamType(type);
    }

    @Override
    public String remapParams(String desc) {
        return base == null ? super.remapParams(desc) : base.remapParams(desc);
    }

    @Override
    public String mappedTypeName(String internalName) {
        return base == null ? super.mappedTypeName(internalName) : base.mappedTypeName(internalName);
    }

    @Override
    public boolean equals(Object o) {
        // Two wrappers are equal exactly when their bases are equal.
        return o instanceof AppInstrumentationConfiguration && base.equals(((AppInstrumentationConfiguration) o).base);
    }

    @Override
    public int hashCode() {
        // Returns 0 for a missing base. Otherwise base * 31 + 1 never equals the base's own hash,
        // even with int overflow, because 30 * h can never be -1.
        return base == null ? 0 : base.hashCode() * 31 + 1;
    }
}
