/*
 * Checks that Boot.run with the "split" command prints exactly what getSplitTransaction gives for
 * a transaction built by TransactionBuilder from the same input, output, fee and change values,
 * and that an unrecognised command throws. The split text is then read line by line to fix where
 * each serialized field lands.
 */
package org.priremex.lite.android.gerbera.boot;

import static org.junit.Assert.assertEquals;

import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.Sha256Hash;
import org.bitcoinj.params.MainNetParams;
import org.bitcoinj.script.ScriptBuilder;
import org.junit.Test;
import org.priremex.lite.android.gerbera.transaction.Transaction;
import org.priremex.lite.android.gerbera.transaction.TransactionBuilder;
import org.priremex.lite.android.gerbera.util.HexUtils;

public class BootTest {

    private static final String FUNDING = "0f1e2d3c4b5a69788796a5b4c3d2e1f00112233445566778899aabbccddeeff0";
    private static final String TO = "3J98t1WpEZ73CNmQviecrnyiWrnqRhWNLy";

    @Test
    public void splitPrintsTheBuiltTransactionOneFieldALine() throws Exception {
        ECKey key = ECKey.fromPrivate(Sha256Hash.hash("gerbera key 1".getBytes()), true);
        String wif = key.getPrivateKeyAsWiF(MainNetParams.get());
        String change = key.toAddress(MainNetParams.get()).toBase58();
        // Output script paying the key's own P2PKH address, given as hex and used as the script of
        // the spent output.
        String script = HexUtils.asString(ScriptBuilder.createOutputScript(key.toAddress(MainNetParams.get())).getProgram());
        Transaction tx = TransactionBuilder.create().from(FUNDING, 1, script, 150000, wif)
                .to(TO, 100000).withFee(2000).changeTo(change).build();

        // The in= fields follow from(): hash, output index, script, amount and WIF, separated by
        // colons.
        String output = Boot.run("split", "in=" + FUNDING + ":1:" + script + ":150000:" + wif,
                "out=" + TO + ":100000", "fee=2000", "change=" + change);

        assertEquals(tx.getSplitTransaction(), output);
        String[] lines = output.split("\n");
        // Fifteen lines: version, input count, five lines for the one input, output count, three
        // lines for each of the two outputs, and lock time.
        assertEquals(1 + 1 + 5 + 1 + 3 * 2 + 1, lines.length);
        assertEquals("01000000", lines[0]);
        assertEquals("01", lines[1]);
        // The funding hash appears with its bytes in the reverse order of the display-order
        // constant.
        assertEquals("f0efdecdbcab9a897867564534231201f0e1d2c3b4a5968778695a4b3c2d1e0f", lines[2]);
        assertEquals("01000000", lines[3]);
        assertEquals("ffffffff", lines[6]);
        assertEquals("02", lines[7]);
        // Little-endian amount: 0x0186a0 is 100000, the payment to TO.
        assertEquals("a086010000000000", lines[8]);
        assertEquals("a914b472a266d0bd89c13706a4132ccfb16f7c3b9fcb87", lines[10]);
        // Change is 150000 in, minus 100000 paid, minus 2000 fee, which leaves 48000, or 0xbb80.
        assertEquals("80bb000000000000", lines[11]);
        assertEquals("00000000", lines[14]);
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownCommandFails() throws Exception {
        // "merge" is not a command Boot.run accepts, so it throws IllegalArgumentException.
        Boot.run("merge");
    }
}
