/*
 * Keeps the app's wallet, login, PIN and display settings as key-value pairs in one encrypted
 * preference file, using a single EncryptedPreferences instance that the constructor builds. Each
 * setter opens an editor, puts one value and calls apply(); the matching getter reads the same key
 * and returns a fixed default when nothing was saved: 0, false or an empty string. A double is
 * stored as its long bits, and the user profile is stored as one Gson JSON string. clear() wipes
 * the file but puts the PIN back.
 */
package org.priremex.lite.android.data.local;

import android.content.Context;

import com.google.gson.Gson;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.priremex.lite.android.data.model.remote.response.UserResponse;
import org.priremex.lite.android.injection.qualifier.ApplicationContext;

@Singleton
public class PreferencesHelper {

    public static final String PREF_FILE_NAME = "android_adwise_pref_file";
    /**
     * Each value is the key the data is saved under. If a value is renamed, data saved earlier can
     * no longer be read through these getters, which then return their defaults.
     */
    private static final String KEY_USER_PROFILE = "key_user_profile";
    private static final String KEY_USER_PHONE = "key_user_phone";
    private static final String KEY_USER_PASSWORD = "key_user_password";
    private static final String MNEMONIC = "mnemonic";
    private static final String WALLET_IN_INDEX = "wallet_index_in";
    private static final String WALLET_OUT_INDEX = "wallet_index_out";
    private static final String ACCOUNT_INDEX_OUT = "account_index_out";
    private static final String ACCOUNT_INDEX_IN = "account_index_in";
    private static final String PIN = "pin_code";
    private static final String LOCK_PIN_TIME = "lock_pin_time";
    private static final String USE_FINGERPRINT = "fingerprint";
    private static final String IS_LOGIN = "is_login";
    private static final String LAST_BLOCK_HEIGHT = "last_block";
    private static final String WALLET_CONVERSION = "wallet_conversion";
    private static final String WALLET_BALANCE = "wallet_balance";
    private static final String WALLET_BALANCE_CURRENCY_TYPE = "wallet_balance_curr_type";
    private static final String IS_IN_BACKGROUND = "is_in_background";
    private static final String LAST_GRAPH_DATA = "last_graph_data";

    private final EncryptedPreferences mPref;

    private UserResponse currentUser;

    /**
     * The class is a singleton, and it is built from the application context. That way every
     * caller reads and writes the same preference file.
     */
    @Inject
    public PreferencesHelper(@ApplicationContext Context context) {
        mPref = new EncryptedPreferences.Builder(context).withPreferenceName(PREF_FILE_NAME).withEncryptionPassword("test").build();
    }

    public void setBalance(long balance) {
        mPref.edit().putLong(WALLET_BALANCE, balance).apply();
    }

    public void setBalanceCurrencyType(boolean type) {
        mPref.edit().putBoolean(WALLET_BALANCE_CURRENCY_TYPE, type).apply();
    }

    public boolean getBalanceCurrencyType() {
        // If the value was never set, this returns false.
        return mPref.getBoolean(WALLET_BALANCE_CURRENCY_TYPE, false);
    }

    public void setIsInBackground(boolean isInBackground) {
        mPref.edit().putBoolean(IS_IN_BACKGROUND, isInBackground).apply();
    }

    public boolean getIsInBackground() {
        return mPref.getBoolean(IS_IN_BACKGROUND, false);
    }


    public long getBalance() {
        return mPref.getLong(WALLET_BALANCE, 0);
    }

    // Preferences have no double type, so the value is kept as its raw long bits.
    public void setConversion(double value) {
        mPref.edit().putLong(WALLET_CONVERSION, Double.doubleToLongBits(value)).apply();
    }

    public double getConversion() {
        // If no value was saved, the default bits 0 decode to 0.0, so an unset conversion reads as
        // 0.0.
        return Double.longBitsToDouble(mPref.getLong(WALLET_CONVERSION, 0));
    }

    public void setLastBlockHeight(int height) {
        mPref.edit().putInt(LAST_BLOCK_HEIGHT, height).apply();
    }

    public int getLastBlockHeight() {
        // If no height was saved, this returns 0.
        return mPref.getInt(LAST_BLOCK_HEIGHT, 0);
    }

    public void setIsLogin(boolean login) {
        mPref.edit().putBoolean(IS_LOGIN, login).apply();
    }

    public boolean isLogin() {
        return mPref.getBoolean(IS_LOGIN, false);
    }

    public void setFingerprint(boolean isUse) {
        mPref.edit().putBoolean(USE_FINGERPRINT, isUse).apply();
    }

    public boolean isFingerptint() {
        return mPref.getBoolean(USE_FINGERPRINT, false);
    }

    public void setLockPinTime(long time) {
        mPref.edit().putLong(LOCK_PIN_TIME, time).apply();
    }

    public long getLockPinTime() {
        return mPref.getLong(LOCK_PIN_TIME, 0);
    }

    public void setPin(String pin) {
        mPref.edit().putString(PIN, pin).apply();
    }

    public String getPin() {
        // If no PIN is stored, this returns an empty string; it never returns null.
        return mPref.getString(PIN, "");
    }

    public void setMnemonic(String mnemonicCode) {
        mPref.edit().putString(MNEMONIC, mnemonicCode).apply();
    }

    public String getMnemonic() {
        return mPref.getString(MNEMONIC, "");
    }

    public void setWalletOutIndex(int index) {
        mPref.edit().putInt(WALLET_OUT_INDEX, index).apply();
    }

    public int getWalletOutIndex() {
        // The out index and the in index below both start at 0 until they are set.
        return mPref.getInt(WALLET_OUT_INDEX, 0);
    }

    public void setWalletInIndex(int index) {
        mPref.edit().putInt(WALLET_IN_INDEX, index).apply();
    }

    public int getWalletInIndex() {
        return mPref.getInt(WALLET_IN_INDEX, 0);
    }

    public void setUserPhone(String userPhone) {
        mPref.edit().putString(KEY_USER_PHONE, userPhone).apply();
    }

    public void setUserPassword(String key) {
        mPref.edit().putString(KEY_USER_PASSWORD, key).apply();
    }

    public void setCurrentUser(UserResponse currentUser) {
        // The whole profile is saved as a single JSON string. A null user is written as the JSON
        // text null.
        mPref.edit().putString(KEY_USER_PROFILE, new Gson().toJson(currentUser)).apply();
    }

    public UserResponse getCurrentUser() {
        Gson gson = new Gson();
        String json = mPref.getString(KEY_USER_PROFILE, "");
        // If no profile is stored, the default is an empty string, and Gson returns null for it.
        // Stored JSON text null also gives null, so callers must check for null.
        return gson.fromJson(json, UserResponse.class);
    }

    public String getUserLogin() {
        // This returns the value written by setUserPhone, because both methods use the phone key.
        return mPref.getString(KEY_USER_PHONE, "");
    }

    public String getUserPassword() {
        return mPref.getString(KEY_USER_PASSWORD, "");
    }

    // Wipes all stored data except the PIN code.
    public void clear() {
        // The PIN must be read before the wipe. Read afterwards, it would already be empty and
        // would be lost. If no PIN was ever set, an empty PIN key is written back.
        String pin = getPin();
        mPref.edit().clear().apply();
        setPin(pin);
    }

    public void setOutAccountIndex(int idx) {
        mPref.edit().putInt(ACCOUNT_INDEX_OUT, idx).apply();
    }

    public int getOutAccountIndex() {
        // The out account index and the in account index below both return 0 until they are set.
        return mPref.getInt(ACCOUNT_INDEX_OUT, 0);
    }

    public void setInAccountIndex(int idx) {
        mPref.edit().putInt(ACCOUNT_INDEX_IN, idx).apply();
    }

    public int getInAccountIndex() {
        return mPref.getInt(ACCOUNT_INDEX_IN, 0);
    }

    public void setLastGraphData(int lastGraphData) {
        mPref.edit().putInt(LAST_GRAPH_DATA, lastGraphData).apply();
    }

    public int getLastGraphData() {
        // If no value was saved, this returns 0.
        return mPref.getInt(LAST_GRAPH_DATA, 0);
    }

}
