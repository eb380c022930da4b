/*
 * Marker interface that ties ScanActivity to ScanPresenter. It declares no methods of its own.
 */
package org.priremex.lite.android.ui.main.wallet.send.scan;

import org.priremex.lite.android.ui.base.view.BaseMvpView;

public interface ScanView extends BaseMvpView<ScanPresenter> {

}
