/*
 * Keeps one row per coin in a single SQLite table and exposes static methods over one shared
 * helper that init creates. Saves write the BTC row one column at a time, and reads return its
 * mnemonic.
 */
package org.priremex.lite.android.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite store of the wallet: one row per coin with its mnemonic and seed. App opens it with the
 * application context.
 */
public class DBWalletHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "wallet.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE_WALLET = "wallet";
    private static final String COLUMN_COIN = "coin";
    private static final String COLUMN_MNEMONIC = "mnemonic";
    private static final String COLUMN_SEED = "seed";
    private static final String COIN_BTC = "BTC";

    private static DBWalletHelper sInstance;

    private DBWalletHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Must run before any static method, since they all use sInstance; App calls it first in
     * onCreate. Using the application context keeps the helper from holding an Activity.
     */
    public static void init(Context context) {
        sInstance = new DBWalletHelper(context.getApplicationContext());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // coin is the primary key, so a coin has at most one row.
        db.execSQL("CREATE TABLE " + TABLE_WALLET + " (" + COLUMN_COIN + " TEXT PRIMARY KEY, "
                + COLUMN_MNEMONIC + " TEXT, " + COLUMN_SEED + " BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static void saveBTCMnemonic(String mnemonic) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_MNEMONIC, mnemonic);
        saveBTC(values);
    }

    public static void saveBTCSeed(byte[] seed) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_SEED, seed);
        saveBTC(values);
    }

    private static void saveBTC(ContentValues values) {
        SQLiteDatabase db = sInstance.getWritableDatabase();
        // Update first and insert only when no row matched. Saving the mnemonic and then the seed
        // leaves one row with both, because the second call changes only the seed column.
        if (db.update(TABLE_WALLET, values, COLUMN_COIN + " = ?", new String[]{COIN_BTC}) == 0) {
            // The key is added only for the insert.
            values.put(COLUMN_COIN, COIN_BTC);
            db.insert(TABLE_WALLET, null, values);
        }
    }

    /**
     * The stored BTC wallet, or null when there is none.
     */
    public static BTCWallet getBTCWallet() {
        // Only the mnemonic column is read, and try-with-resources closes the cursor.
        try (Cursor cursor = sInstance.getReadableDatabase().query(TABLE_WALLET,
                new String[]{COLUMN_MNEMONIC}, COLUMN_COIN + " = ?",
                new String[]{COIN_BTC}, null, null, null)) {
            return cursor.moveToFirst() ? new BTCWallet(cursor.getString(0)) : null;
        }
    }

    public static long getWalletCount() {
        // Counts the rows of every coin, not only BTC.
        return DatabaseUtils.queryNumEntries(sInstance.getReadableDatabase(), TABLE_WALLET);
    }

    public static void clearDBWallet() {
        // Deletes all rows, so getBTCWallet returns null afterwards.
        sInstance.getWritableDatabase().delete(TABLE_WALLET, null, null);
    }

    public static class BTCWallet {
        private final String mnemonicCode;

        /**
         * Package-private, so only this package creates it.
         */
        BTCWallet(String mnemonicCode) {
            this.mnemonicCode = mnemonicCode;
        }

        public String getMnemonicCode() {
            return mnemonicCode;
        }
    }
}
