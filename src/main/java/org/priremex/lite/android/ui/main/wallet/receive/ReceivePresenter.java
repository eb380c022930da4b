/*
 * Presenter for the receive screen, kept across configuration changes by the ConfigPersistent
 * scope. Its only state is the application context passed to its injected constructor.
 */
package org.priremex.lite.android.ui.main.wallet.receive;

import android.content.Context;

import javax.inject.Inject;

import org.priremex.lite.android.injection.qualifier.ApplicationContext;
import org.priremex.lite.android.injection.scope.ConfigPersistent;
import org.priremex.lite.android.ui.base.presenter.BasePresenter;

@ConfigPersistent
public class ReceivePresenter extends BasePresenter<ReceiveView> {

    private Context mContext;

    /**
     * The ApplicationContext qualifier selects the application-wide context rather than an
     * activity's.
     */
    @Inject
    public ReceivePresenter(@ApplicationContext Context context) {
        mContext = context;
    }

}
