package org.priremex.lite.android.data.model.local;

/**
 * A sent entry of a TransactionModel; nothing reads its members.
 */
public class Send {
}
