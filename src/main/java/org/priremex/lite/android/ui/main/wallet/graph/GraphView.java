/*
 * Callbacks the presenter uses to hand a loaded Graph to the screen or to report that loading
 * failed.
 */
package org.priremex.lite.android.ui.main.wallet.graph;

import org.priremex.lite.android.data.model.remote.response.Graph;
import org.priremex.lite.android.ui.base.view.BaseMvpView;

public interface GraphView extends BaseMvpView<GraphPresenter> {
    void getGraphData(Graph data);
    void onFailed();
}
