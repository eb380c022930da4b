/*
 * Runs one command from the command line. run finds the processor whose aliases include the first
 * argument, builds it through its no-argument constructor and prints what its process returns for
 * the remaining arguments.
 */
package org.priremex.lite.android.gerbera.boot;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.priremex.lite.android.gerbera.boot.processor.Processor;
import org.priremex.lite.android.gerbera.boot.processor.SplitProcessor;
import org.priremex.lite.android.gerbera.boot.processor.annotation.CommandAliases;

/**
 * Command-line start: the first argument names a processor by one of its @CommandAliases, the
 * rest describe the transaction, e.g.
 * split in=<txHash>:<index>:<scriptHex>:<satoshis>:<wif> out=<address>:<satoshis> fee=<satoshis> change=<address>
 */
public final class Boot {

    private static final List<Class<? extends Processor>> PROCESSORS =
            Collections.<Class<? extends Processor>>singletonList(SplitProcessor.class);

    private Boot() {
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        try {
            System.out.print(run(args));
        } catch (IllegalArgumentException | IllegalStateException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }

    static String run(String... args) throws ReflectiveOperationException {
        for (Class<? extends Processor> type : PROCESSORS)
            if (args.length > 0 && Arrays.asList(type.getAnnotation(CommandAliases.class).value()).contains(args[0]))
                return type.getDeclaredConstructor().newInstance().process(Arrays.asList(args).subList(1, args.length));
        // Reached with no arguments or an unknown command; the message lists every alias,
        // separated by spaces.
        StringBuilder commands = new StringBuilder();
        for (Class<? extends Processor> type : PROCESSORS)
            commands.append(' ').append(String.join(" ", type.getAnnotation(CommandAliases.class).value()));
        throw new IllegalArgumentException("usage: <command> <arguments>; commands:" + commands);
    }
}
