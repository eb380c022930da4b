/*
 * Signature hash types, where ALL (value 1) signs every input and every output.
 */
package org.priremex.lite.android.gerbera.constant;

import org.priremex.lite.android.gerbera.types.UInt;

public interface SigHashType {

    UInt ALL = UInt.of(1);
}
