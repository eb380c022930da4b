package org.priremex.lite.android.data.model.local;

/**
 * A received entry of a TransactionModel; nothing reads its members.
 */
public class Receive {
}
