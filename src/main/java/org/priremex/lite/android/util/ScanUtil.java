/*
 * Pulls an address and an optional amount out of scanned text shaped as a lowercase prefix, a
 * colon, the address, and an optional amount parameter, returning them in that order.
 */
package org.priremex.lite.android.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScanUtil {
    private static final Pattern PATTERN_ADDRESS = Pattern
            .compile("^[a-z]{0,10}: ?([a-zA-Z0-9]{20,40})"
                    + "([&?]amount=([\\d.]+))?");

    public static List<String> parseInputText(String inputText) {
        Matcher matcher = PATTERN_ADDRESS.matcher(inputText);
        List<String> candidates = new ArrayList<>();

        // Text that does not match from its start gives an empty list; for example "pay: " plus 30
        // letters or digits plus "&amount=1.5" gives the address, then "1.5".
        if (matcher.find()) {
            // add address candidate
            if (matcher.group(1) != null) {
                candidates.add(matcher.group(1));
            }

            // add amount candidate
            if (matcher.group(3) != null) {
                candidates.add(matcher.group(3));
            }
        }
        return candidates;
    }
}
