// Stand-in for Didi Chameleon SDK (not served here): marks a module method pages may call, under alias.
package com.didi.chameleon.sdk.module;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CmlMethod {
    String alias() default "";

    boolean uiThread() default true;
}
