package org.priremex.lite.android.data.model.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One price row: time in Unix seconds, high in US dollars.
 */
public class GraphData {
    @SerializedName("time")
    @Expose
    private Long time;
    @SerializedName("high")
    @Expose
    private Double high;

    public Long getTime() {
        return time;
    }

    public Double getHigh() {
        return high;
    }
}
