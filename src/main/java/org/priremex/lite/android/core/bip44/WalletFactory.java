/*
 * Process-wide singleton that holds the wallet set after derivation and the transaction list last
 * stored; the wallet is null until set.
 */
package org.priremex.lite.android.core.bip44;

import org.priremex.lite.android.data.model.remote.response.Transaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the current BIP44 wallet and the last fetched transactions of its addresses.
 */
public class WalletFactory {

    private static WalletFactory instance;
    /**
     * Static, unlike wallet, so getTransactions can be read without the instance; setTransactions
     * keeps the caller's list itself, not a copy.
     */
    private static List<Transaction> transactions = new ArrayList<>();

    private Wallet wallet;

    private WalletFactory() {
    }

    /**
     * Synchronized so that two threads asking first cannot create two instances.
     */
    public static synchronized WalletFactory getInstance() {
        if (instance == null) {
            instance = new WalletFactory();
        }
        return instance;
    }

    public void set(Wallet wallet) {
        this.wallet = wallet;
    }

    public Wallet getWallet() {
        return wallet;
    }

    public void setTransactions(List<Transaction> list) {
        transactions = list;
    }

    public static List<Transaction> getTransactions() {
        return transactions;
    }
}
