/*
 * Presenter for the privacy screen that adds nothing to BasePresenter. Its injectable no-argument
 * constructor lets the graph create it.
 */
package org.priremex.lite.android.ui.main.settings.privacy;

import javax.inject.Inject;

import org.priremex.lite.android.injection.scope.ConfigPersistent;
import org.priremex.lite.android.ui.base.presenter.BasePresenter;

@ConfigPersistent
public class PrivacyPresenter extends BasePresenter<PrivacyView> {

    @Inject
    public PrivacyPresenter() {

    }

}
