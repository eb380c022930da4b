/*
 * Memberless type-level marker, retained at runtime so that reflection can check whether a class
 * carries it.
 */
package org.priremex.lite.android.gerbera.boot.processor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface BuildingProcessor {
}
