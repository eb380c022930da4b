/*
 * Runtime-retained type annotation that lists the command names a class answers to, as
 * SplitProcessor declares split.
 */
package org.priremex.lite.android.gerbera.boot.processor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface CommandAliases {


    String[] value();
}
