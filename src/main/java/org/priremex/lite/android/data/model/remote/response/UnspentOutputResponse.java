package org.priremex.lite.android.data.model.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of unspent. A response made with the no-argument constructor holds no outputs, so
 * getUnspentOutputs returns an empty list.
 */
public class UnspentOutputResponse {
    @SerializedName("unspent_outputs")
    @Expose
    private List<Item> unspentOutputs = new ArrayList<>();

    public List<UnspentOutput> getUnspentOutputs() {
        List<UnspentOutput> list = new ArrayList<>();
        for (Item item : unspentOutputs) {
            list.add(new UnspentOutput(item.txHash, item.txOutputN, item.script, item.value, null, null));
        }
        return list;
    }

    /**
     * The JSON row; UnspentOutput itself carries no JSON names.
     */
    private static class Item {
        @SerializedName("tx_hash")
        @Expose
        String txHash;
        @SerializedName("tx_output_n")
        @Expose
        int txOutputN;
        @SerializedName("script")
        @Expose
        String script;
        @SerializedName("value")
        @Expose
        long value;
    }
}
