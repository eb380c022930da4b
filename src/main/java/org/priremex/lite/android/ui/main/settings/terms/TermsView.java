/*
 * View contract for the terms screen; it adds nothing to BaseMvpView.
 */
package org.priremex.lite.android.ui.main.settings.terms;

import org.priremex.lite.android.ui.base.view.BaseMvpView;

public interface TermsView extends BaseMvpView<TermsPresenter> {

}
