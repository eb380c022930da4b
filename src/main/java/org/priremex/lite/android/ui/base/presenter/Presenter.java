/*
 * Contract for presenters that bind to and release a view of type V.
 */
package org.priremex.lite.android.ui.base.presenter;

import org.priremex.lite.android.ui.base.view.BaseMvpView;

public interface Presenter<V extends BaseMvpView> {

    void attachView(V mvpView);

    void detachView();
}
