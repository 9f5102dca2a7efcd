// Stand-in for Didi Chameleon SDK (not served here): marks a class whose methods pages may call, under alias.
package com.didi.chameleon.sdk.module;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CmlModule {
    String alias();

    boolean global() default true;
}
