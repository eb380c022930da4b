/*
 * Presenter for the scan screen. Apart from what BasePresenter provides, it holds only the context
 * passed to its injectable constructor.
 */
package org.priremex.lite.android.ui.main.wallet.send.scan;

import android.content.Context;

import javax.inject.Inject;

import org.priremex.lite.android.injection.qualifier.ApplicationContext;
import org.priremex.lite.android.injection.scope.ConfigPersistent;
import org.priremex.lite.android.ui.base.presenter.BasePresenter;

@ConfigPersistent
public class ScanPresenter extends BasePresenter<ScanView> {

  private Context mContext;

  @Inject
  public ScanPresenter(@ApplicationContext Context context) {
    mContext = context;
  }

}
