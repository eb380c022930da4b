/*
 * View contract for both receive screens; it adds no methods and only ties BaseMvpView to
 * ReceiveFragmentPresenter.
 */
package org.priremex.lite.android.ui.main.wallet.receive.fragment;

import org.priremex.lite.android.ui.base.view.BaseMvpView;

public interface ReceiveFragmentView extends BaseMvpView<ReceiveFragmentPresenter> {

}
