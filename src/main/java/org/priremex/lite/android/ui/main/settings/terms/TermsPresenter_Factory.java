/*
 * Makes a new TermsPresenter on every get call and fills its injected fields with the stored
 * members injector. It never returns a shared instance itself.
 */
package org.priremex.lite.android.ui.main.settings.terms;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TermsPresenter_Factory implements Factory<TermsPresenter> {
  private final MembersInjector<TermsPresenter> termsPresenterMembersInjector;

  public TermsPresenter_Factory(MembersInjector<TermsPresenter> termsPresenterMembersInjector) {
    assert termsPresenterMembersInjector != null;
    this.termsPresenterMembersInjector = termsPresenterMembersInjector;
  }

  @Override
  public TermsPresenter get() {
    // The constructor runs first, then the injector sets the preferences helper and data manager
    // before the presenter is returned.
    return MembersInjectors.injectMembers(termsPresenterMembersInjector, new TermsPresenter());
  }

  public static Factory<TermsPresenter> create(
      MembersInjector<TermsPresenter> termsPresenterMembersInjector) {
    return new TermsPresenter_Factory(termsPresenterMembersInjector);
  }
}
