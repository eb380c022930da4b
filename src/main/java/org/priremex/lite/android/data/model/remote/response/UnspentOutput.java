/*
 * Describes one spendable output. It holds the transaction hash and output index, a script, a
 * value as a long, an output address and a wif string. It can also hold a pubKeyHash byte array.
 * The two constructors differ only in pubKeyHash, which the shorter one leaves null.
 */
package org.priremex.lite.android.data.model.remote.response;

public class UnspentOutput {
    private String txHash;
    /**
     * Used together with txHash. Each class field can be changed on its own through its setter, so
     * keeping the pair consistent is up to callers.
     */
    private int txOutputN;
    private String script;
    private long value;
    private String outAddress;
    private String wif;
    /**
     * Unlike the other fields, this one is package-private, so classes in the same package can
     * read and write it without the accessors. The constructor, getter and setter pass the array
     * reference itself, so later changes to the array are seen by everyone holding it.
     */
    byte pubKeyHash[];

    public UnspentOutput(String txHash, int txOutputN, String script, long value, String outAddress, String wif) {
        this.txHash = txHash;
        this.txOutputN = txOutputN;
        this.script = script;
        this.value = value;
        this.outAddress = outAddress;
        this.wif = wif;
    }

    /**
     * Same as the six-argument constructor, but also stores pubKeyHash by reference.
     */
    public UnspentOutput(String txHash, int txOutputN, String script, long value, String outAddress, String wif,
                         byte[] pubKeyHash) {
        this.txHash = txHash;
        this.txOutputN = txOutputN;
        this.script = script;
        this.value = value;
        this.outAddress = outAddress;
        this.wif = wif;
        this.pubKeyHash = pubKeyHash;
    }

    public String getWif() {
        return wif;
    }

    public void setWif(String wif) {
        this.wif = wif;
    }

    public String getTxHash() {
        return txHash;
    }

    public void setTxHash(String txHash) {
        this.txHash = txHash;
    }

    public int getTxOutputN() {
        return txOutputN;
    }

    public void setTxOutputN(int txOutputN) {
        this.txOutputN = txOutputN;
    }

    public String getScript() {
        return script;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public String getOutAddress() {
        return outAddress;
    }

    public void setOutAddress(String outAddress) {
        this.outAddress = outAddress;
    }

    public byte[] getPubKeyHash() {
        return pubKeyHash;
    }

    public void setPubKeyHash(byte[] pubKeyHash) {
        this.pubKeyHash = pubKeyHash;
    }
}
