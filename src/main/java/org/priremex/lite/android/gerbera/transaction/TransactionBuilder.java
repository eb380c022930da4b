package org.priremex.lite.android.gerbera.transaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bitcoinj.core.ECKey;
import org.priremex.lite.android.gerbera.types.UInt;
import org.priremex.lite.android.gerbera.util.Base58CheckUtils;
import org.priremex.lite.android.gerbera.util.HexUtils;

/**
 * Collects the spent outputs, the payments, the fee and the change address, and builds a signed
 * Transaction. Change = inputs - payments - fee.
 */
public class TransactionBuilder {

    private final List<Transaction.Input> inputs = new ArrayList<>();
    private final List<Transaction.Output> outputs = new ArrayList<>();
    private long fee;
    private String changeAddress;

    private TransactionBuilder() {
    }

    public static TransactionBuilder create() {
        return new TransactionBuilder();
    }

    /**
     * Spends output outputIndex of txHash, given in display order (as explorers show it).
     * scriptHex is that output's pay-to-pubkey-hash script and wif the key it pays to.
     */
    public TransactionBuilder from(String txHash, int outputIndex, String scriptHex, long value, String wif) {
        byte[] hash = HexUtils.asBytes(txHash);
        for (int i = 0; i < hash.length / 2; i++) {
            byte b = hash[i];
            hash[i] = hash[hash.length - 1 - i];
            hash[hash.length - 1 - i] = b;
        }
        inputs.add(new Transaction.Input(hash, UInt.of(outputIndex), HexUtils.asBytes(scriptHex), value, keyOf(wif)));
        return this;
    }

    public TransactionBuilder to(String address, long value) {
        outputs.add(new Transaction.Output(value, scriptOf(address)));
        return this;
    }

    public TransactionBuilder withFee(long fee) {
        this.fee = fee;
        return this;
    }

    public TransactionBuilder changeTo(String address) {
        this.changeAddress = address;
        return this;
    }

    /**
     * Throws IllegalStateException when the inputs do not cover payments and fee. No change output
     * is added for zero change.
     */
    public Transaction build() {
        return build(false);
    }

    /**
     * The same shape as build(), for its size only: short or missing inputs are no error, and the
     * change output is always there (value 0 when short).
     */
    public Transaction buildTest() {
        return build(true);
    }

    private Transaction build(boolean test) {
        long change = -fee;
        for (Transaction.Input input : inputs)
            change += input.value;
        for (Transaction.Output output : outputs)
            change -= output.value;
        if (!test && change < 0)
            throw new IllegalStateException("Inputs are short by " + -change + " sat");
        List<Transaction.Output> allOutputs = new ArrayList<>(outputs);
        if (changeAddress != null && (test || change > 0))
            allOutputs.add(new Transaction.Output(Math.max(change, 0), scriptOf(changeAddress)));
        Transaction transaction = new Transaction(inputs, allOutputs);
        transaction.sign();
        return transaction;
    }

    /**
     * The output script for the address's version: pay-to-pubkey-hash or pay-to-script-hash.
     */
    private static byte[] scriptOf(String address) {
        byte[] bytes = Base58CheckUtils.decode(address);
        if (bytes.length != 21)
            throw new IllegalArgumentException("Not an address: " + address);
        byte version = bytes[0];
        return ScriptPubKeyProducer.getInstance()
                .produceScript(version == 0x00 || version == 0x05, version, Arrays.copyOfRange(bytes, 1, 21));
    }

    /**
     * A WIF key: version byte, 32 key bytes and, for a compressed public key, a 0x01 byte.
     */
    private static ECKey keyOf(String wif) {
        byte[] bytes = Base58CheckUtils.decode(wif);
        boolean compressed = bytes.length == 34 && bytes[33] == 0x01;
        if (bytes.length != 33 && !compressed)
            throw new IllegalArgumentException("Not a WIF private key");
        return ECKey.fromPrivate(Arrays.copyOfRange(bytes, 1, 33), compressed);
    }
}
