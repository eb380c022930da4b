/*
 * Turns command-line arguments into calls on a TransactionBuilder in the order given, then builds
 * the transaction and hands it to the subclass to print. Subclasses supply the printing and the
 * descriptions of their extra arguments for getUsage.
 */
package org.priremex.lite.android.gerbera.boot.processor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.priremex.lite.android.gerbera.transaction.Transaction;
import org.priremex.lite.android.gerbera.transaction.TransactionBuilder;

/**
 * A command: builds the transaction its command line describes and prints it its own way.
 */
public abstract class Processor {

    private static final List<String> TRANSACTION_ARGUMENTS = Arrays.asList(
            "in=<txHash>:<outputIndex>:<scriptHex>:<satoshis>:<wif>  an output to spend, hash as explorers show it (repeat for more)",
            "out=<address>:<satoshis>  a payment (repeat for more)",
            "fee=<satoshis>",
            "change=<address>  receives inputs - payments - fee");

    protected abstract String stringifyTransaction(Transaction transaction);

    /**
     * Descriptions of the arguments this processor takes besides the transaction's.
     */
    protected abstract List<String> getArgumentDescriptions();

    public String process(List<String> arguments) {
        TransactionBuilder builder = TransactionBuilder.create();
        for (String argument : arguments) {
            // With no '=', indexOf gives -1: the name is empty and the whole argument becomes the
            // value, so the check below rejects it.
            int equals = argument.indexOf('=');
            String name = argument.substring(0, Math.max(equals, 0));
            // The -1 limit keeps trailing empty parts, so out=addr: has two parts and fails later
            // in parseLong instead of here.
            String[] parts = argument.substring(equals + 1).split(":", -1);
            // For example, in=hash:0:script:5000:key splits into 5 parts, which matches in, and
            // fee=500 gives 1.
            int expected = name.equals("in") ? 5 : name.equals("out") ? 2 : 1;
            if (parts.length != expected || !Arrays.asList("in", "out", "fee", "change").contains(name))
                throw new IllegalArgumentException("Bad argument " + argument + "\n" + getUsage());
            if (name.equals("in"))
                builder.from(parts[0], Integer.parseInt(parts[1]), parts[2], Long.parseLong(parts[3]), parts[4]);
            else if (name.equals("out"))
                builder.to(parts[0], Long.parseLong(parts[1]));
            else if (name.equals("fee"))
                builder.withFee(Long.parseLong(parts[0]));
            else
                builder.changeTo(parts[0]);
        }
        return stringifyTransaction(builder.build());
    }

    public String getUsage() {
        List<String> lines = new ArrayList<>(TRANSACTION_ARGUMENTS);
        lines.addAll(getArgumentDescriptions());
        // Transaction lines come first, then the subclass's, each on its own line indented by two
        // spaces.
        return "arguments:\n  " + String.join("\n  ", lines);
    }
}
