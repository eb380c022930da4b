/*
 * Implements Dagger's Factory for DataManager, holding a provider for each constructor dependency.
 * The static create method wraps the constructor.
 */
package org.priremex.lite.android.data.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.remote.AdWiseService;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<AdWiseService> adWiseServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public DataManager_Factory(
      Provider<AdWiseService> adWiseServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // These asserts only run when the JVM has assertions enabled.
    assert adWiseServiceProvider != null;
    this.adWiseServiceProvider = adWiseServiceProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Each call builds a new DataManager from what the providers return at that moment. This method
   * caches nothing, so any single shared instance comes from the surrounding wiring.
   */
  @Override
  public DataManager get() {
    return new DataManager(adWiseServiceProvider.get(), preferencesHelperProvider.get());
  }

  public static Factory<DataManager> create(
      Provider<AdWiseService> adWiseServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new DataManager_Factory(adWiseServiceProvider, preferencesHelperProvider);
  }
}
