/*
 * Field-only marker annotation with no members, kept at runtime so reflection can find it on a
 * field.
 */
package com.zaldenex.kantian.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ViewBind {
}
