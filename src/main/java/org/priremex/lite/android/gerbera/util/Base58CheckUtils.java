package org.priremex.lite.android.gerbera.util;

import java.math.BigInteger;
import java.util.Arrays;

import org.bitcoinj.core.Sha256Hash;

/**
 * Base58Check as used by addresses and WIF keys: base58 text whose bytes end with the first four
 * bytes of the double SHA-256 of the rest.
 */
public final class Base58CheckUtils {

    private static final String ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
    private static final BigInteger BASE = BigInteger.valueOf(58);

    private Base58CheckUtils() {
    }

    /**
     * Returns the version byte followed by the payload, without the checksum. Throws
     * IllegalArgumentException on a character outside the alphabet, a too short input or a
     * wrong checksum.
     */
    public static byte[] decode(String base58) {
        BigInteger number = BigInteger.ZERO;
        int leadingZeros = 0;
        for (int i = 0; i < base58.length(); i++) {
            int digit = ALPHABET.indexOf(base58.charAt(i));
            if (digit < 0)
                throw new IllegalArgumentException("Not a base58 character: " + base58.charAt(i));
            if (digit == 0 && number.signum() == 0)
                leadingZeros++;
            number = number.multiply(BASE).add(BigInteger.valueOf(digit));
        }
        byte[] magnitude = number.signum() == 0 ? new byte[0] : number.toByteArray();
        // toByteArray adds a zero sign byte when the top bit is set.
        if (magnitude.length > 0 && magnitude[0] == 0)
            magnitude = Arrays.copyOfRange(magnitude, 1, magnitude.length);
        byte[] bytes = new byte[leadingZeros + magnitude.length];
        System.arraycopy(magnitude, 0, bytes, leadingZeros, magnitude.length);
        if (bytes.length < 5)
            throw new IllegalArgumentException("Too short for Base58Check: " + base58);
        byte[] data = Arrays.copyOf(bytes, bytes.length - 4);
        byte[] checksum = Arrays.copyOf(Sha256Hash.hashTwice(data), 4);
        if (!Arrays.equals(checksum, Arrays.copyOfRange(bytes, data.length, bytes.length)))
            throw new IllegalArgumentException("Bad Base58Check checksum: " + base58);
        return data;
    }
}
