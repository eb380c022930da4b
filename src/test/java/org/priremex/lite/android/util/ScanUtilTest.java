/*
 * Checks that ScanUtil.parseInputText turns a bitcoin: URI into a list of the address and, when an
 * amount= parameter is present, the amount text, and gives an empty list for other text.
 */
package org.priremex.lite.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class ScanUtilTest {
    private static final String ADDRESS = "1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabA";

    @Test
    public void parsesBitcoinUriWithAndWithoutAmountAndRejectsOtherText() {
        assertEquals(Arrays.asList(ADDRESS, "0.25"),
                ScanUtil.parseInputText("bitcoin:" + ADDRESS + "?amount=0.25"));
        assertEquals(Arrays.asList(ADDRESS), ScanUtil.parseInputText("bitcoin:" + ADDRESS));
        assertTrue(ScanUtil.parseInputText("hello world").isEmpty());
    }
}
