/*
 * View contract for the about screen, typed to AboutPresenter; it declares nothing further.
 */
package org.priremex.lite.android.ui.main.settings.about;

import org.priremex.lite.android.ui.base.view.BaseMvpView;

public interface AboutView extends BaseMvpView<AboutPresenter> {

}
