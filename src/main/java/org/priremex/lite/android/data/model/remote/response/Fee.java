/*
 * Fee data. Gson fills the annotated Integer fields from JSON keys with the same names. The
 * description, feeUSD and feeToUSD fields have no annotations, so a Gson instance that requires
 * @Expose skips them. setFeeUSD also rebuilds feeToUSD from minFee, so minFee must be set before
 * it is called.
 */
package org.priremex.lite.android.data.model.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Fee {
    private String description;
    private Double feeUSD;
    /**
     * Text built by setFeeUSD, or assigned directly by setFeeToUSD. Assigning it directly can
     * leave it out of step with feeUSD.
     */
    private String feeToUSD;

    /**
     * No-argument constructor that Gson can use. Every field starts as null.
     */
    public Fee() {
    }

    @SerializedName("minFee")
    @Expose
    private Integer minFee;
    @SerializedName("maxFee")
    @Expose
    private Integer maxFee;
    @SerializedName("dayCount")
    @Expose
    private Integer dayCount;
    @SerializedName("memCount")
    @Expose
    private Integer memCount;
    @SerializedName("minDelay")
    @Expose
    private Integer minDelay;
    @SerializedName("maxDelay")
    @Expose
    private Integer maxDelay;
    @SerializedName("minMinutes")
    @Expose
    private Integer minMinutes;
    @SerializedName("maxMinutes")
    @Expose
    private Integer maxMinutes;

    /**
     * Sets only the eight JSON-backed fields, so description, feeUSD and feeToUSD stay null.
     */
    public Fee(Integer minFee, Integer maxFee, Integer dayCount, Integer memCount, Integer minDelay, Integer maxDelay, Integer minMinutes, Integer maxMinutes) {
        this.minFee = minFee;
        this.maxFee = maxFee;
        this.dayCount = dayCount;
        this.memCount = memCount;
        this.minDelay = minDelay;
        this.maxDelay = maxDelay;
        this.minMinutes = minMinutes;
        this.maxMinutes = maxMinutes;
    }

    public void setFeeToUSD(String feeToUSD) {
        this.feeToUSD = feeToUSD;
    }

    public String getFeeToUSD() {
        return feeToUSD;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Requires setFeeUSD to have run first, because this getter unboxes the Double field feeUSD
     * into a primitive double.
     */
    public double getFeeUSD() {
        return feeUSD;
    }

    public void setFeeUSD(double feeUSD) {
        this.feeUSD = feeUSD;
        // For example, minFee 20 and feeUSD 0.0012 give "20 SAT ≈ 0.001 USD per byte", since %.3f
        // rounds to three decimals. If minFee is null, %d prints "null". String.format uses the
        // default locale, so the decimal separator may be a comma.
        this.feeToUSD = String.format("%1$d SAT ≈ %2$.3f USD per byte", getMinFee(), feeUSD);
    }

    public String getDescription() {
        return description;
    }


    public Integer getMinFee() {
        return minFee;
    }

    public void setMinFee(Integer minFee) {
        this.minFee = minFee;
    }

    public Integer getMaxFee() {
        return maxFee;
    }

    public void setMaxFee(Integer maxFee) {
        this.maxFee = maxFee;
    }

    public Integer getDayCount() {
        return dayCount;
    }

    public void setDayCount(Integer dayCount) {
        this.dayCount = dayCount;
    }

    public Integer getMemCount() {
        return memCount;
    }

    public void setMemCount(Integer memCount) {
        this.memCount = memCount;
    }

    public Integer getMinDelay() {
        return minDelay;
    }

    public void setMinDelay(Integer minDelay) {
        this.minDelay = minDelay;
    }

    public Integer getMaxDelay() {
        return maxDelay;
    }

    public void setMaxDelay(Integer maxDelay) {
        this.maxDelay = maxDelay;
    }

    public Integer getMinMinutes() {
        return minMinutes;
    }

    public void setMinMinutes(Integer minMinutes) {
        this.minMinutes = minMinutes;
    }

    public Integer getMaxMinutes() {
        return maxMinutes;
    }

    public void setMaxMinutes(Integer maxMinutes) {
        this.maxMinutes = maxMinutes;
    }

}
