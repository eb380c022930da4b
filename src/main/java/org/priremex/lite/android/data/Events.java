package org.priremex.lite.android.data;

/**
 * Events posted on the RxEventBus.
 */
public class Events {

    /**
     * Posted when the balance currency changes; true asks the history to redraw.
     */
    public static class RefreshEvent {
        private final boolean refresh;

        public RefreshEvent(boolean refresh) {
            this.refresh = refresh;
        }

        public boolean isRefresh() {
            return refresh;
        }
    }
}
