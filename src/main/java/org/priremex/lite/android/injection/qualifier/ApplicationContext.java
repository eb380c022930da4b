/*
 * Runtime-retained qualifier that separates application-level Context bindings from other Context
 * bindings.
 */
package org.priremex.lite.android.injection.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
