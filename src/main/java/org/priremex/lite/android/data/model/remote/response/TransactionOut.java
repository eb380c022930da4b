/*
 * Gson maps one output; it is Serializable so it travels inside a serialized Transaction, either
 * directly or as an input's prev_out.
 */
package org.priremex.lite.android.data.model.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An output of a transaction. script is the hex of its locking script.
 */
public class TransactionOut implements Serializable {
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("value")
    @Expose
    private long value;
    /**
     * Boxed, so it is null when missing, unlike value and spent, which fall back to 0 and false.
     */
    @SerializedName("n")
    @Expose
    private Integer n;
    @SerializedName("script")
    @Expose
    private String script;
    @SerializedName("spent")
    @Expose
    private boolean spent;

    public String getAddr() {
        return addr;
    }

    public long getValue() {
        return value;
    }

    public Integer getN() {
        return n;
    }

    public String getScript() {
        return script;
    }

    public boolean getSpent() {
        return spent;
    }
}
