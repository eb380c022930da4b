/*
 * Gson maps a multiaddr answer onto nested types: lists of addresses and transactions, and an info
 * object holding the local-currency symbol and the latest block. The lists and info are null when
 * their key is missing.
 */
package org.priremex.lite.android.data.model.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of multiaddr: the asked addresses, the transactions touching them and the service info.
 */
public class AddressesResponse {
    @SerializedName("addresses")
    @Expose
    private List<Address> addresses;
    @SerializedName("txs")
    @Expose
    private List<Transaction> txs;
    @SerializedName("info")
    @Expose
    private Info info;

    public List<Address> getAddresses() {
        return addresses;
    }

    public List<Transaction> getTxs() {
        return txs;
    }

    public Info getAdressInfo() {
        return info;
    }

    /**
     * These are static nested classes, so Gson can create them without an outer instance.
     */
    public static class Info {
        @SerializedName("symbol_local")
        @Expose
        private SymbolLocal symbolLocal;
        @SerializedName("latest_block")
        @Expose
        private LatestBlock latestBlock;

        public SymbolLocal getSymbolLocal() {
            return symbolLocal;
        }

        public LatestBlock getLatestBlock() {
            return latestBlock;
        }
    }

    public static class SymbolLocal {
        /**
         * Satoshis per US dollar.
         */
        @SerializedName("conversion")
        @Expose
        private double conversion;

        /**
         * A primitive, so it is 0 when missing; at 2,000 satoshis per dollar, 1,000,000 satoshis
         * are 500 dollars.
         */
        public double getConversion() {
            return conversion;
        }
    }

    public static class LatestBlock {
        @SerializedName("height")
        @Expose
        private int height;

        /**
         * 0 when the answer has no height.
         */
        public int getHeight() {
            return height;
        }
    }
}
