/*
 * Per-activity Dagger subcomponent that performs members injection. Each inject method fills the
 * @Inject fields of the given activity from ActivityModule and from the bindings inherited through
 * ConfigPersistentComponent.activityComponent, which creates it. Each activity therefore gets its
 * own instance, while the parent component survives configuration changes.
 */
package org.priremex.lite.android.injection.component;

import dagger.Subcomponent;

import org.priremex.lite.android.injection.module.ActivityModule;
import org.priremex.lite.android.injection.scope.PerActivity;
import org.priremex.lite.android.ui.main.MainActivity;
import org.priremex.lite.android.ui.main.mnemonic.enter.EnterMnemonicActivity;
import org.priremex.lite.android.ui.main.mnemonic.logout.LogoutMnemonicActivity;
import org.priremex.lite.android.ui.main.mnemonic.success.SuccessMnemonicActivity;
import org.priremex.lite.android.ui.main.mnemonic.writedown.WriteMnemonicActivity;
import org.priremex.lite.android.ui.main.pin.PinActivity;
import org.priremex.lite.android.ui.main.settings.SettingsActivity;
import org.priremex.lite.android.ui.main.settings.about.AboutActivity;
import org.priremex.lite.android.ui.main.settings.privacy.PrivacyActivity;
import org.priremex.lite.android.ui.main.settings.terms.TermsActivity;
import org.priremex.lite.android.ui.main.wallet.WalletActivity;
import org.priremex.lite.android.ui.main.wallet.receive.ReceiveActivity;
import org.priremex.lite.android.ui.main.wallet.receive.fragment.AddAmountActivity;
import org.priremex.lite.android.ui.main.wallet.receive.fragment.AmountReceiveActivity;
import org.priremex.lite.android.ui.main.wallet.send.SendActivity;
import org.priremex.lite.android.ui.main.wallet.send.amount.AmountActivity;
import org.priremex.lite.android.ui.main.wallet.send.confirm.SendConfirmActivity;
import org.priremex.lite.android.ui.main.wallet.send.scan.ScanActivity;
import org.priremex.lite.android.ui.main.wallet.send.success.SendSuccessActivity;
import org.priremex.lite.android.ui.main.wallet.transaction.details.TransactionDetailsActivity;

/**
 * This component inject dependencies to all Activities across the application
 */
@PerActivity
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Dagger picks the overload by the exact declared parameter type. An activity needs its own
     * overload here, because passing a subclass to a supertype's overload fills only the
     * supertype's fields.
     */
    void inject(MainActivity mainActivity);

    void inject(EnterMnemonicActivity enterMnemonicActivity);

    void inject(LogoutMnemonicActivity logoutMnemonicActivity);

    /**
     * Parameter names need not match the class names. Only the parameter type decides which
     * activity gets injected.
     */
    void inject(SuccessMnemonicActivity successRecoveryActivity);

    void inject(WriteMnemonicActivity writeDownActivity);

    void inject(PinActivity pinActivity);

    void inject(SettingsActivity settingsActivity);

    void inject(AboutActivity aboutActivity);

    void inject(PrivacyActivity privacyActivity);

    void inject(TermsActivity termsActivity);

    void inject(WalletActivity walletActivity);

    void inject(ReceiveActivity receiveActivity);

    /**
     * AddAmountActivity and AmountReceiveActivity also have inject methods in FragmentComponent,
     * so the bindings for their fields must be reachable from both graphs.
     */
    void inject(AddAmountActivity addAmountActivity);

    void inject(AmountReceiveActivity amountReceiveActivity);

    void inject(SendActivity sendActivity);

    void inject(AmountActivity amountActivity);

    void inject(SendConfirmActivity sendConfirmActivity);

    void inject(ScanActivity scanActivity);

    void inject(SendSuccessActivity sendSuccessActivity);

    /**
     * Adding a new activity that injects fields means adding an overload here. Without it, the
     * activity has nothing to call and its fields stay unset.
     */
    void inject(TransactionDetailsActivity transactionDetailsActivity);
}
