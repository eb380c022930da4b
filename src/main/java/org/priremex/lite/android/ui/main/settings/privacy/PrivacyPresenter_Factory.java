/*
 * Provides PrivacyPresenter objects to the injection graph: it builds each one with the
 * no-argument constructor and runs the presenter's members injector before handing it back.
 */
package org.priremex.lite.android.ui.main.settings.privacy;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PrivacyPresenter_Factory implements Factory<PrivacyPresenter> {
  private final MembersInjector<PrivacyPresenter> privacyPresenterMembersInjector;

  public PrivacyPresenter_Factory(
      MembersInjector<PrivacyPresenter> privacyPresenterMembersInjector) {
    assert privacyPresenterMembersInjector != null;
    this.privacyPresenterMembersInjector = privacyPresenterMembersInjector;
  }

  @Override
  public PrivacyPresenter get() {
    // A new presenter is constructed on every call, and its inherited fields are filled by the
    // members injector before it is returned.
    return MembersInjectors.injectMembers(
        privacyPresenterMembersInjector, new PrivacyPresenter());
  }

  public static Factory<PrivacyPresenter> create(
      MembersInjector<PrivacyPresenter> privacyPresenterMembersInjector) {
    return new PrivacyPresenter_Factory(privacyPresenterMembersInjector);
  }
}
