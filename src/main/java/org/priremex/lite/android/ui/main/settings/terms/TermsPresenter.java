/*
 * Presenter for the terms screen; it adds nothing to BasePresenter's injected fields.
 */
package org.priremex.lite.android.ui.main.settings.terms;

import javax.inject.Inject;

import org.priremex.lite.android.injection.scope.ConfigPersistent;
import org.priremex.lite.android.ui.base.presenter.BasePresenter;

@ConfigPersistent
public class TermsPresenter extends BasePresenter<TermsView> {

    @Inject
    public TermsPresenter() {

    }
}
