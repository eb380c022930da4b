/*
 * Contract between ReceiveActivity and ReceivePresenter, which declares no methods of its own.
 */
package org.priremex.lite.android.ui.main.wallet.receive;

import org.priremex.lite.android.ui.base.view.BaseMvpView;

public interface ReceiveView extends BaseMvpView<ReceivePresenter> {
}
