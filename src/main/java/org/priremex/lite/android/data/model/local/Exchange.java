/*
 * Holds one exchange record as Strings. It has the amount and short name for both the received and
 * sent sides, plus a progress value and a time. The two constructors differ only in progress, so a
 * record may or may not have it. Every field stays mutable through its setter.
 */
package org.priremex.lite.android.data.model.local;

public class Exchange {
    private String valueRecive;
    private String valueSend;
    private String shortNameRecive;
    private String shortNameSend;
    /**
     * Set only by the six-argument constructor or by setProgress. A record built with the
     * five-argument constructor returns null from getProgress() until setProgress runs.
     */
    private String progress;
    private String time;

    public Exchange(String valueRecive, String valueSend, String shortNameRecive, String shortNameSend, String progress, String time) {
        this.valueRecive = valueRecive;
        this.valueSend = valueSend;
        this.shortNameRecive = shortNameRecive;
        this.shortNameSend = shortNameSend;
        this.progress = progress;
        this.time = time;
    }

    /**
     * The arguments follow the six-argument form with progress removed. Time therefore moves to
     * the fifth position, and a caller switching between the two forms must shift it.
     */
    public Exchange(String valueRecive, String valueSend, String shortNameRecive, String shortNameSend, String time) {
        this.valueRecive = valueRecive;
        this.valueSend = valueSend;
        this.shortNameRecive = shortNameRecive;
        this.shortNameSend = shortNameSend;
        this.time = time;
    }

    public String getValueRecive() {
        return valueRecive;
    }

    public void setValueRecive(String valueRecive) {
        this.valueRecive = valueRecive;
    }

    public String getValueSend() {
        return valueSend;
    }

    public void setValueSend(String valueSend) {
        this.valueSend = valueSend;
    }

    public String getShortNameRecive() {
        return shortNameRecive;
    }

    public void setShortNameRecive(String shortNameRecive) {
        this.shortNameRecive = shortNameRecive;
    }

    public String getShortNameSend() {
        return shortNameSend;
    }

    public void setShortNameSend(String shortNameSend) {
        this.shortNameSend = shortNameSend;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
