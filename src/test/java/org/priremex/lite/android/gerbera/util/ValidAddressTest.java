/*
 * Checks WalletUtil.validAddress on a P2PKH and a P2SH address and on each with its last character
 * changed. It also checks that isSegWitAddress reports true for the P2SH address and false for the
 * P2PKH one.
 */
package org.priremex.lite.android.gerbera.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.priremex.lite.android.util.WalletUtil;

public class ValidAddressTest {

    @Test
    public void acceptsP2pkhAndP2shAndRejectsAChangedCharacter() {
        assertTrue(WalletUtil.validAddress("1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabA"));
        assertTrue(WalletUtil.validAddress("3J98t1WpEZ73CNmQviecrnyiWrnqRhWNLy"));
        assertFalse(WalletUtil.validAddress("1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabB"));
        assertFalse(WalletUtil.validAddress("3J98t1WpEZ73CNmQviecrnyiWrnqRhWNLz"));
        assertTrue(WalletUtil.isSegWitAddress("3J98t1WpEZ73CNmQviecrnyiWrnqRhWNLy"));
        assertFalse(WalletUtil.isSegWitAddress("1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabA"));
    }
}
