/*
 * Dagger factory that creates a PreferencesHelper from the context its provider gives.
 */
package org.priremex.lite.android.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesHelper_Factory implements Factory<PreferencesHelper> {
  private final Provider<Context> contextProvider;

  public PreferencesHelper_Factory(Provider<Context> contextProvider) {
    // Checked only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesHelper get() {
    // Each call builds a new helper; this class keeps no instance.
    return new PreferencesHelper(contextProvider.get());
  }

  public static Factory<PreferencesHelper> create(Provider<Context> contextProvider) {
    return new PreferencesHelper_Factory(contextProvider);
  }
}
