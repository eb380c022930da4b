/*
 * View contract for the settings screen, typed to SettingsPresenter; it adds no methods.
 */
package org.priremex.lite.android.ui.main.settings;

import org.priremex.lite.android.ui.base.view.BaseMvpView;

public interface SettingsView extends BaseMvpView<SettingsPresenter> {

}
