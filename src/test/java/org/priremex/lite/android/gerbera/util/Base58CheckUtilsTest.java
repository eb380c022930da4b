/*
 * Checks Base58Check decoding. A valid address yields its version byte followed by the 20-byte
 * hash, and a changed character or a character outside the alphabet throws
 * IllegalArgumentException.
 */
package org.priremex.lite.android.gerbera.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Base58CheckUtilsTest {

    @Test
    public void decodesVersionAndPayload() {
        byte[] p2pkh = Base58CheckUtils.decode("1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabA");
        // 21 bytes: version 0 for P2PKH, then the hash. The P2SH address below has version 5.
        assertEquals(21, p2pkh.length);
        assertEquals(0, p2pkh[0]);
        byte[] p2sh = Base58CheckUtils.decode("3J98t1WpEZ73CNmQviecrnyiWrnqRhWNLy");
        assertEquals(21, p2sh.length);
        assertEquals(5, p2sh[0]);
        // substring(2) drops the two hex digits of the version byte.
        assertEquals("b472a266d0bd89c13706a4132ccfb16f7c3b9fcb", HexUtils.asString(p2sh).substring(2));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsAChangedCharacter() {
        // Only the last character differs, so the checksum no longer matches.
        Base58CheckUtils.decode("1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabB");
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsACharacterOutsideTheAlphabet() {
        // The character 0 is not in the Base58 alphabet.
        Base58CheckUtils.decode("1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeab0");
    }
}
