package org.priremex.lite.android.data.model.remote.response;

/**
 * One address of a Chain. Nothing reads its fields, so it maps none.
 */
public class ChainAddress {
}
