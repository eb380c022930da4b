/*
 * Command processor reached through the alias split. It renders a transaction through its split
 * form and declares no arguments, and everything else comes from Processor.
 */
package org.priremex.lite.android.gerbera.boot.processor;

import java.util.Collections;
import java.util.List;

import org.priremex.lite.android.gerbera.boot.processor.annotation.CommandAliases;
import org.priremex.lite.android.gerbera.transaction.Transaction;

@CommandAliases("split")
public class SplitProcessor extends Processor {

    @Override
    protected String stringifyTransaction(Transaction transaction) {
        return transaction.getSplitTransaction();
    }

    @Override
    protected List<String> getArgumentDescriptions() {
        // An empty list means the command has no arguments to describe.
        return Collections.emptyList();
    }
}
