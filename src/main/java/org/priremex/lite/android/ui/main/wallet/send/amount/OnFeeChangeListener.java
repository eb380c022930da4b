/*
 * Receives each Fee the fee dialog reports as chosen.
 */
package org.priremex.lite.android.ui.main.wallet.send.amount;

import org.priremex.lite.android.data.model.remote.response.Fee;

public interface OnFeeChangeListener {

    void onFeeChanged(Fee fee);
}
