// Stand-in for Didi Chameleon SDK (not served here): names the page argument a module method parameter takes.
package com.didi.chameleon.sdk.module;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface CmlParam {
    String name() default "";

    String admin() default "";
}
