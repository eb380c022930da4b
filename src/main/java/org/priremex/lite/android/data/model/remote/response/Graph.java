package org.priremex.lite.android.data.model.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Price history: one row per hour or day, oldest first.
 */
public class Graph {
    @SerializedName("Data")
    @Expose
    private List<GraphData> data;

    public List<GraphData> getData() {
        return data;
    }
}
