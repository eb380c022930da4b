/*
 * Answers wallet questions: whether the database holds any wallet, how to turn a mnemonic into a
 * resizable word list, and how to classify an address by the first byte of its Base58Check
 * decoding.
 */
package org.priremex.lite.android.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.priremex.lite.android.data.db.DBWalletHelper;
import org.priremex.lite.android.gerbera.util.Base58CheckUtils;

public class WalletUtil {

    public static final String SATOSHI = "100000000";

    public static boolean walletExists(){
        return (DBWalletHelper.getWalletCount() > 0);

    }

    public static List<String> mnemonicToList (String mnemonic){
        // Splits on single spaces, so a double space inside the phrase yields an empty word;
        // copying into an ArrayList lets callers add or remove words.
        return new ArrayList<>(Arrays.asList(mnemonic.split(" ")));
    }

    public static List<String> mnemonicToList (String[] mnemonic){
        List<String> mnemonicList = new ArrayList<>();
        Collections.addAll(mnemonicList, mnemonic);

        return mnemonicList;
    }

   public static boolean validAddress(String address) {
        byte[] bytes;
        try {
            bytes = Base58CheckUtils.decode(address);
        } catch (Exception e) {
            return false;
        }
        // Any decode failure counts as invalid; otherwise the address is accepted only when its
        // first decoded byte is 0 or 5.
        return bytes[0] == 0 || bytes[0] == 5;
    }

    public static boolean isSegWitAddress(String address) {
        byte[] bytes;
        try {
            bytes = Base58CheckUtils.decode(address);
        } catch (Exception e) {
            return false;
        }
        return bytes[0] == 5;
    }

}
