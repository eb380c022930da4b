/*
 * Runtime-retained scope annotation that shares marked bindings within a component carrying this
 * scope.
 */
package org.priremex.lite.android.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
