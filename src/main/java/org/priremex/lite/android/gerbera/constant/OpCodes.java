/*
 * Bitcoin script opcode bytes used when building output scripts such as pay-to-pubkey-hash.
 */
package org.priremex.lite.android.gerbera.constant;

public interface OpCodes {

    byte FALSE = (byte)0x00;
    byte DUP = (byte) 0x76;
    byte HASH160 = (byte) 0xa9;
    byte EQUALVERIFY = (byte) 0x88;
    byte CHECKSIG = (byte) 0xac;
    byte EQUAL = (byte)0x87;
}
