package org.priremex.lite.android.gerbera.transaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.Sha256Hash;
import org.priremex.lite.android.gerbera.constant.SigHashType;
import org.priremex.lite.android.gerbera.types.OpSize;
import org.priremex.lite.android.gerbera.types.UInt;
import org.priremex.lite.android.gerbera.types.ULong;
import org.priremex.lite.android.gerbera.types.VarInt;
import org.priremex.lite.android.gerbera.util.ByteBuffer;
import org.priremex.lite.android.gerbera.util.HexUtils;

/**
 * A legacy (non-witness) version 1 transaction spending pay-to-pubkey-hash outputs, made by
 * TransactionBuilder.
 */
public class Transaction {

    private static final UInt VERSION = UInt.of(1);
    private static final UInt SEQUENCE = UInt.of(0xffffffff);
    private static final UInt LOCK_TIME = UInt.of(0);

    /**
     * An output being spent: its transaction hash in the order the transaction carries it (the
     * reverse of the display order), its index, script and value, and the key that signs for it.
     */
    static class Input {
        final byte[] prevHash;
        final UInt outputIndex;
        final byte[] spentScript;
        final long value;
        final ECKey key;

        Input(byte[] prevHash, UInt outputIndex, byte[] spentScript, long value, ECKey key) {
            this.prevHash = prevHash;
            this.outputIndex = outputIndex;
            this.spentScript = spentScript;
            this.value = value;
            this.key = key;
        }
    }

    static class Output {
        final long value;
        final byte[] script;

        Output(long value, byte[] script) {
            this.value = value;
            this.script = script;
        }
    }

    private final List<Input> inputs;
    private final List<Output> outputs;
    private final byte[][] scriptSigs;

    Transaction(List<Input> inputs, List<Output> outputs) {
        this.inputs = new ArrayList<>(inputs);
        this.outputs = new ArrayList<>(outputs);
        this.scriptSigs = new byte[inputs.size()][0];
    }

    /**
     * Signs every input with SIGHASH_ALL; each script becomes <signature+type> <public key>.
     */
    void sign() {
        for (int i = 0; i < inputs.size(); i++) {
            ECKey key = inputs.get(i).key;
            byte[] signature = key.sign(signatureHash(i)).encodeToDER();
            byte[] pubKey = key.getPubKey();
            scriptSigs[i] = new ByteBuffer()
                    .append(OpSize.ofInt(signature.length + 1).getSize())
                    .append(signature)
                    .append((byte) SigHashType.ALL.value())
                    .append(OpSize.ofInt(pubKey.length).getSize())
                    .append(pubKey)
                    .bytes();
        }
    }

    /**
     * The legacy signature hash of one input: the transaction with that input's script replaced
     * by the spent output's script and the other inputs' scripts empty, followed by the
     * four-byte type, hashed twice with SHA-256.
     */
    private Sha256Hash signatureHash(int input) {
        ByteBuffer buffer = new ByteBuffer();
        for (byte[] field : fields(input))
            buffer.append(field);
        buffer.append(SigHashType.ALL.asLitEndBytes());
        return Sha256Hash.twiceOf(buffer.bytes());
    }

    /**
     * The serialized fields in order. signedInput -1 gives the transaction as sent.
     */
    private List<byte[]> fields(int signedInput) {
        List<byte[]> fields = new ArrayList<>();
        fields.add(VERSION.asLitEndBytes());
        fields.add(VarInt.of(inputs.size()).asLitEndBytes());
        for (int i = 0; i < inputs.size(); i++) {
            Input input = inputs.get(i);
            byte[] script = signedInput < 0 ? scriptSigs[i] : i == signedInput ? input.spentScript : new byte[0];
            fields.add(input.prevHash);
            fields.add(input.outputIndex.asLitEndBytes());
            fields.add(VarInt.of(script.length).asLitEndBytes());
            fields.add(script);
            fields.add(SEQUENCE.asLitEndBytes());
        }
        fields.add(VarInt.of(outputs.size()).asLitEndBytes());
        for (Output output : outputs) {
            fields.add(ULong.of(output.value).asLitEndBytes());
            fields.add(VarInt.of(output.script.length).asLitEndBytes());
            fields.add(output.script);
        }
        fields.add(LOCK_TIME.asLitEndBytes());
        return fields;
    }

    private byte[] bytes() {
        ByteBuffer buffer = new ByteBuffer();
        for (byte[] field : fields(-1))
            buffer.append(field);
        return buffer.bytes();
    }

    /**
     * The signed transaction in hex, as /pushtx takes it.
     */
    public String getRawTransaction() {
        return HexUtils.asString(bytes());
    }

    public int getTxSize() {
        return bytes().length;
    }

    public String getTransactionInfo() {
        long in = 0;
        long out = 0;
        for (Input input : inputs)
            in += input.value;
        for (Output output : outputs)
            out += output.value;
        return String.format(Locale.US, "%d inputs: %d sat, %d outputs: %d sat, fee: %d sat, size: %d bytes",
                inputs.size(), in, outputs.size(), out, in - out, getTxSize());
    }

    /**
     * The raw transaction's fields in hex, one a line: version, input count, then for each input
     * the previous hash, index, script length, script and sequence, the output count, then for
     * each output the value, script length and script, and last the lock time.
     */
    public String getSplitTransaction() {
        StringBuilder builder = new StringBuilder();
        for (byte[] field : fields(-1))
            builder.append(HexUtils.asString(field)).append('\n');
        return builder.toString();
    }
}
