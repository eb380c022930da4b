/*
 * A mutable holder for one wallet entry. It has a name, a short name, a colour Drawable and a
 * bank-card flag. It also has value, USD value and percent fields, which are filled in later
 * through setters.
 */
package org.priremex.lite.android.data.model.local;

import android.graphics.drawable.Drawable;

/**
 * The constructor sets only name, shortName, colorDrawable and isBankCard; value, usdValue and percent
 * stay null until their setters run.
 */
public class CoinWallet {

    private String name;
    private String shortName;
    /**
     * The value, usdValue and percent fields are stored as Strings, not numbers. Callers that need
     * arithmetic on them must parse them first, and must handle null if no setter has run.
     */
    private String value;
    private String usdValue;
    private String percent;
    private Drawable colorDrawable;
    /**
     * Starts as the constructor argument, and setBankCard can change it later. The getter
     * isBankCard() and the setter setBankCard follow the usual boolean accessor pattern.
     */
    private boolean isBankCard;

    public CoinWallet(String name, String shortName, Drawable colorDrawable, boolean isBankCard) {
        this.name = name;
        this.shortName = shortName;
        this.colorDrawable = colorDrawable;
        this.isBankCard = isBankCard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUsdValue() {
        return usdValue;
    }

    public void setUsdValue(String usdValue) {
        this.usdValue = usdValue;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public Drawable getColorDrawable() {
        return colorDrawable;
    }

    public void setColorDrawable(Drawable colorDrawable) {
        this.colorDrawable = colorDrawable;
    }

    public boolean isBankCard() {
        return isBankCard;
    }

    public void setBankCard(boolean bankCard) {
        isBankCard = bankCard;
    }
}
