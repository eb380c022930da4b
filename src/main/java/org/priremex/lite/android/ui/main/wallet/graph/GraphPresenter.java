package org.priremex.lite.android.ui.main.wallet.graph;

import android.content.Context;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.priremex.lite.android.injection.qualifier.ApplicationContext;
import org.priremex.lite.android.injection.scope.ConfigPersistent;
import org.priremex.lite.android.ui.base.presenter.BasePresenter;
import org.priremex.lite.android.util.RxUtil;

@ConfigPersistent
public class GraphPresenter extends BasePresenter<GraphView> {

    private Context mContext;

    @Inject
    public GraphPresenter(@ApplicationContext Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The blocking request runs off the main thread. The graph goes to getGraphData; any error,
     * including an unreadable response, goes to onFailed.
     */
    public void getGraphsData(String typeGraphs, int limit) {
        addSubscription(Observable.fromCallable(() -> getDataManager().getGraphsData(typeGraphs, limit))
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe(graph -> getMvpView().getGraphData(graph), throwable -> getMvpView().onFailed()));
    }
}
