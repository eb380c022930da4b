/*
 * Presenter for the about screen with no behavior beyond BasePresenter. Its injectable no-argument
 * constructor lets the graph build it.
 */
package org.priremex.lite.android.ui.main.settings.about;

import javax.inject.Inject;

import org.priremex.lite.android.injection.scope.ConfigPersistent;
import org.priremex.lite.android.ui.base.presenter.BasePresenter;

@ConfigPersistent
public class AboutPresenter extends BasePresenter<AboutView> {

    @Inject
    public AboutPresenter() {

    }

}
