/*
 * Builds signed transactions with TransactionBuilder and checks them with bitcoinj: the raw hex
 * must parse, reserialize to the same bytes and carry inputs whose signatures verify against the
 * spent scripts. The twoInputs fixture spends 150000 and 60000 sat from two keys, one compressed
 * and one uncompressed. The tests vary the outputs and the fee to cover the change output, its
 * absence when the amounts match exactly, a shortfall, and the size that buildTest reports.
 */
package org.priremex.lite.android.gerbera.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bitcoinj.core.Address;
import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.NetworkParameters;
import org.bitcoinj.core.Sha256Hash;
import org.bitcoinj.core.TransactionInput;
import org.bitcoinj.params.MainNetParams;
import org.bitcoinj.script.Script;
import org.bitcoinj.script.ScriptBuilder;
import org.junit.Test;
import org.priremex.lite.android.gerbera.util.HexUtils;

public class TransactionBuilderTest {

    private static final NetworkParameters PARAMS = MainNetParams.get();
    // Made-up funding transactions, in display order.
    private static final String FUNDING_1 = "0f1e2d3c4b5a69788796a5b4c3d2e1f00112233445566778899aabbccddeeff0";
    private static final String FUNDING_2 = "ff00ee11dd22cc33bb44aa5599668877665544332211000123456789abcdef01";

    /**
     * Keys come from fixed hashes, so every run signs with the same keys. One uses the compressed
     * public key encoding and the other the uncompressed one, and the builder must sign for both.
     */
    private final ECKey compressed = ECKey.fromPrivate(Sha256Hash.hash("gerbera key 1".getBytes()), true);
    private final ECKey uncompressed = ECKey.fromPrivate(Sha256Hash.hash("gerbera key 2".getBytes()), false);
    /**
     * A P2SH destination, so one output takes the script-hash form.
     */
    private final String p2sh = Address.fromP2SHHash(PARAMS, new byte[20]).toBase58();
    private final String change = compressed.toAddress(PARAMS).toBase58();

    /**
     * P2PKH output script for the key's address. It is both the spent script handed to the builder
     * and the script each signature is verified against.
     */
    private static Script fundingScript(ECKey key) {
        return ScriptBuilder.createOutputScript(key.toAddress(PARAMS));
    }

    /**
     * Inputs total 210000 sat. Each call returns a new builder, so each test adds its own outputs.
     */
    private TransactionBuilder twoInputs() {
        return TransactionBuilder.create()
                .from(FUNDING_1, 1, HexUtils.asString(fundingScript(compressed).getProgram()), 150000, compressed.getPrivateKeyAsWiF(PARAMS))
                .from(FUNDING_2, 0, HexUtils.asString(fundingScript(uncompressed).getProgram()), 60000, uncompressed.getPrivateKeyAsWiF(PARAMS));
    }

    @Test
    public void signedTransactionParsesAndEveryInputVerifies() {
        String p2pkh = uncompressed.toAddress(PARAMS).toBase58();
        Transaction tx = twoInputs().to(p2sh, 100000).to(p2pkh, 50000).withFee(2260).changeTo(change).build();
        byte[] raw = HexUtils.asBytes(tx.getRawTransaction());
        // getTxSize must equal the byte length of the serialized hex.
        assertEquals(raw.length, tx.getTxSize());

        org.bitcoinj.core.Transaction parsed = new org.bitcoinj.core.Transaction(PARAMS, raw);
        // A round trip through bitcoinj's parser leaves the hex unchanged, so no field is
        // mis-encoded.
        assertEquals(tx.getRawTransaction(), HexUtils.asString(parsed.bitcoinSerialize()));
        assertEquals(2, parsed.getInputs().size());
        TransactionInput first = parsed.getInput(0);
        // Sha256Hash.wrap takes the display-order hex, so the outpoint hash matches the constant
        // as written.
        assertEquals(Sha256Hash.wrap(FUNDING_1), first.getOutpoint().getHash());
        assertEquals(1, first.getOutpoint().getIndex());
        assertEquals(Sha256Hash.wrap(FUNDING_2), parsed.getInput(1).getOutpoint().getHash());
        // correctlySpends throws when the script does not verify, so these calls are themselves
        // the check. Each input is checked against its own spent script.
        first.getScriptSig().correctlySpends(parsed, 0, fundingScript(compressed));
        parsed.getInput(1).getScriptSig().correctlySpends(parsed, 1, fundingScript(uncompressed));

        assertEquals(3, parsed.getOutputs().size());
        assertTrue(parsed.getOutput(0).getScriptPubKey().isPayToScriptHash());
        assertEquals(p2sh, parsed.getOutput(0).getScriptPubKey().getToAddress(PARAMS).toBase58());
        assertEquals(100000, parsed.getOutput(0).getValue().value);
        assertEquals(p2pkh, parsed.getOutput(1).getScriptPubKey().getToAddress(PARAMS).toBase58());
        assertEquals(50000, parsed.getOutput(1).getValue().value);
        assertEquals(change, parsed.getOutput(2).getScriptPubKey().getToAddress(PARAMS).toBase58());
        // Change is 210000 in, minus 150000 paid, minus 2260 fee, which is 57740. It comes after
        // the payment outputs.
        assertEquals(210000 - 150000 - 2260, parsed.getOutput(2).getValue().value);
        assertTrue(tx.getTransactionInfo().contains("fee: 2260 sat"));
    }

    @Test
    public void noChangeOutputForExactAmount() {
        // 209000 paid plus 1000 fee uses all 210000, so no change output is added.
        Transaction tx = twoInputs().to(p2sh, 209000).withFee(1000).changeTo(change).build();
        assertEquals(1, new org.bitcoinj.core.Transaction(PARAMS, HexUtils.asBytes(tx.getRawTransaction())).getOutputs().size());
    }

    @Test(expected = IllegalStateException.class)
    public void buildFailsWhenInputsAreShort() {
        // One satoshi more than the inputs cover makes build throw IllegalStateException.
        twoInputs().to(p2sh, 209000).withFee(1001).changeTo(change).build();
    }

    @Test
    public void buildTestGivesTheSizeEvenWhenInputsAreShortOrMissing() {
        Transaction real = twoInputs().to(p2sh, 100000).withFee(2000).changeTo(change).build();
        // With enough funds, buildTest gives the same raw hex as build. This also needs signing to
        // yield identical bytes on both runs.
        assertEquals(real.getRawTransaction(), twoInputs().to(p2sh, 100000).withFee(2000).changeTo(change).buildTest().getRawTransaction());
        // Short inputs: same shape; a DER signature may be a byte shorter or longer.
        assertEquals(real.getTxSize(), twoInputs().to(p2sh, 500000).withFee(2000).changeTo(change).buildTest().getTxSize(), 2);
        // version, counts, two outputs of 8 + 1 + 23/25 bytes, lock time
        assertEquals(4 + 1 + 1 + 32 + 34 + 4, TransactionBuilder.create().to(p2sh, 1000).withFee(256).changeTo(change).buildTest().getTxSize());
    }
}
