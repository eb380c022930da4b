/*
 * View contract for the privacy screen, typed to PrivacyPresenter; it has no members of its own.
 */
package org.priremex.lite.android.ui.main.settings.privacy;

import org.priremex.lite.android.ui.base.view.BaseMvpView;

public interface PrivacyView extends BaseMvpView<PrivacyPresenter> {

}
