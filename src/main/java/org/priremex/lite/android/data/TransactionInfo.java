package org.priremex.lite.android.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import org.priremex.lite.android.util.WalletUtil;

/**
 * Details of a send as it moves from screen to screen (put in Intents): destination, amount and
 * fee in BTC and USD. getValueTx and getFee give the BTC values in satoshis.
 */
public class TransactionInfo implements Serializable {

    private String destAddress;
    private BigDecimal valueTxBTC;
    private BigDecimal valueUSD;
    private BigDecimal feeBTC;
    private BigDecimal feeUSD;

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public BigDecimal getValueTxBTC() {
        return valueTxBTC;
    }

    public void setValueTxBTC(BigDecimal valueTxBTC) {
        this.valueTxBTC = valueTxBTC;
    }

    public BigDecimal getValueUSD() {
        return valueUSD;
    }

    public void setValueUSD(BigDecimal valueUSD) {
        this.valueUSD = valueUSD;
    }

    public BigDecimal getFeeBTC() {
        return feeBTC;
    }

    public void setFeeBTC(BigDecimal feeBTC) {
        this.feeBTC = feeBTC;
    }

    public BigDecimal getFeeUSD() {
        return feeUSD;
    }

    public void setFeeUSD(BigDecimal feeUSD) {
        this.feeUSD = feeUSD;
    }

    /**
     * The amount in satoshis; a fraction of a satoshi is rounded up, as the screens round BTC. No
     * amount yet (the fee is estimated as soon as the fee list arrives) counts as 0.
     */
    public long getValueTx() {
        return toSatoshi(valueTxBTC);
    }

    /**
     * The fee in satoshis.
     */
    public long getFee() {
        return toSatoshi(feeBTC);
    }

    /**
     * Forgets the address, amounts and fee.
     */
    public void clearTxInfo() {
        destAddress = null;
        valueTxBTC = null;
        valueUSD = null;
        feeBTC = null;
        feeUSD = null;
    }

    private static long toSatoshi(BigDecimal btc) {
        if (btc == null) return 0;
        return btc.multiply(new BigDecimal(WalletUtil.SATOSHI)).setScale(0, RoundingMode.CEILING).longValueExact();
    }
}
