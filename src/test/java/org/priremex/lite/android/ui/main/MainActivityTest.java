/*
 * Launches the start screen under Robolectric through TestSupport, once with no wallet and once
 * after storing one, and checks which path it takes.
 */
package org.priremex.lite.android.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.priremex.lite.android.R;
import org.priremex.lite.android.TestSupport;
import org.priremex.lite.android.ui.main.pin.PinActivity;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void withoutWalletTheStartScreenOffersCreateAndImport() {
        Activity start = TestSupport.launch();
        // With no wallet, both the create and the import buttons are visible and the start screen
        // stays open.
        assertEquals(View.VISIBLE, start.findViewById(R.id.create).getVisibility());
        assertEquals(View.VISIBLE, start.findViewById(R.id.migrate).getVisibility());
        assertTrue(!start.isFinishing());
    }

    @Test
    public void withStoredWalletThePinScreenOpens() {
        TestSupport.storeWallet();
        Activity start = TestSupport.launch();
        TestSupport.next(start, PinActivity.class);
        // With a wallet, the start screen finishes itself after handing over to the PIN screen.
        assertTrue(start.isFinishing());
    }
}
