/*
 * Supplies AboutPresenter instances to the injection graph by calling the no-argument constructor
 * and then running the presenter's members injector on the new object.
 */
package org.priremex.lite.android.ui.main.settings.about;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final MembersInjector<AboutPresenter> aboutPresenterMembersInjector;

  public AboutPresenter_Factory(MembersInjector<AboutPresenter> aboutPresenterMembersInjector) {
    assert aboutPresenterMembersInjector != null;
    this.aboutPresenterMembersInjector = aboutPresenterMembersInjector;
  }

  @Override
  public AboutPresenter get() {
    // Each call creates a fresh presenter, and the members injector fills its inherited fields
    // before it is returned.
    return MembersInjectors.injectMembers(aboutPresenterMembersInjector, new AboutPresenter());
  }

  public static Factory<AboutPresenter> create(
      MembersInjector<AboutPresenter> aboutPresenterMembersInjector) {
    return new AboutPresenter_Factory(aboutPresenterMembersInjector);
  }
}
