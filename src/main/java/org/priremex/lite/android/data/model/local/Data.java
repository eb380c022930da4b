package org.priremex.lite.android.data.model.local;

import java.util.List;

import org.priremex.lite.android.data.model.remote.response.Transaction;

/**
 * One day of the history: a timestamp of that day (Unix seconds) and its transactions.
 */
public class Data {
    private Long date;
    private List<Transaction> transactions;

    public Data(Long date, List<Transaction> transactions) {
        this.date = date;
        this.transactions = transactions;
    }

    public Long getDate() {
        return date;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }
}
