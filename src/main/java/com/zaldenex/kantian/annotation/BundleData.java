/*
 * Field-only annotation kept at runtime, so reflection can read it; its optional string value
 * defaults to empty.
 */
package com.zaldenex.kantian.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface BundleData {
    String value() default "";
}
