/*
 * View contract for MainActivity that binds BaseMvpView to MainPresenter and adds no methods.
 */
package org.priremex.lite.android.ui.main;

import org.priremex.lite.android.ui.base.view.BaseMvpView;

public interface MainMvpView extends BaseMvpView<MainPresenter> {

}
