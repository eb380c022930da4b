/*
 * Response model whose only content is the list Gson reads from chain_addresses. The initializer
 * leaves it null, so the list is still null when the key is missing.
 */
package org.priremex.lite.android.data.model.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Chain {
    @SerializedName("chain_addresses")
    @Expose
    public List<ChainAddress> chainAddresses = null;

    public List<ChainAddress> getChainAddresses() {
        return chainAddresses;
    }

    public void setChainAddresses(List<ChainAddress> chainAddresses) {
        this.chainAddresses = chainAddresses;
    }
}
