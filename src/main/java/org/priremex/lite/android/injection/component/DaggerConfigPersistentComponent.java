package org.priremex.lite.android.injection.component;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.DataManager;
import org.priremex.lite.android.data.manager.ErrorManager;
import org.priremex.lite.android.injection.module.ActivityModule;
import org.priremex.lite.android.injection.module.FragmentModule;
import org.priremex.lite.android.ui.main.MainActivity;
import org.priremex.lite.android.ui.main.MainActivity_MembersInjector;
import org.priremex.lite.android.ui.main.MainPresenter;
import org.priremex.lite.android.ui.main.MainPresenter_Factory;
import org.priremex.lite.android.ui.main.MainPresenter_MembersInjector;
import org.priremex.lite.android.ui.main.mnemonic.enter.EnterMnemonicActivity;
import org.priremex.lite.android.ui.main.mnemonic.enter.EnterMnemonicActivity_MembersInjector;
import org.priremex.lite.android.ui.main.mnemonic.enter.EnterMnemonicPresenter;
import org.priremex.lite.android.ui.main.mnemonic.enter.EnterMnemonicPresenter_Factory;
import org.priremex.lite.android.ui.main.mnemonic.enter.EnterMnemonicPresenter_MembersInjector;
import org.priremex.lite.android.ui.main.mnemonic.logout.LogoutMnemonicActivity;
import org.priremex.lite.android.ui.main.mnemonic.logout.LogoutMnemonicActivity_MembersInjector;
import org.priremex.lite.android.ui.main.mnemonic.logout.LogoutMnemonicPresenter;
import org.priremex.lite.android.ui.main.mnemonic.logout.LogoutMnemonicPresenter_Factory;
import org.priremex.lite.android.ui.main.mnemonic.logout.LogoutMnemonicPresenter_MembersInjector;
import org.priremex.lite.android.ui.main.mnemonic.success.SuccessMnemonicActivity;
import org.priremex.lite.android.ui.main.mnemonic.success.SuccessMnemonicActivity_MembersInjector;
import org.priremex.lite.android.ui.main.mnemonic.success.SuccessMnemonicPresenter;
import org.priremex.lite.android.ui.main.mnemonic.success.SuccessMnemonicPresenter_Factory;
import org.priremex.lite.android.ui.main.mnemonic.success.SuccessMnemonicPresenter_MembersInjector;
import org.priremex.lite.android.ui.main.mnemonic.writedown.WriteMnemonicActivity;
import org.priremex.lite.android.ui.main.mnemonic.writedown.WriteMnemonicActivity_MembersInjector;
import org.priremex.lite.android.ui.main.mnemonic.writedown.WriteMnemonicPresenter;
import org.priremex.lite.android.ui.main.mnemonic.writedown.WriteMnemonicPresenter_Factory;
import org.priremex.lite.android.ui.main.mnemonic.writedown.WriteMnemonicPresenter_MembersInjector;
import org.priremex.lite.android.ui.main.pin.PinActivity;
import org.priremex.lite.android.ui.main.pin.PinActivity_MembersInjector;
import org.priremex.lite.android.ui.main.pin.PinPresenter;
import org.priremex.lite.android.ui.main.pin.PinPresenter_Factory;
import org.priremex.lite.android.ui.main.pin.PinPresenter_MembersInjector;
import org.priremex.lite.android.ui.main.settings.SettingsActivity;
import org.priremex.lite.android.ui.main.settings.SettingsActivity_MembersInjector;
import org.priremex.lite.android.ui.main.settings.SettingsPresenter;
import org.priremex.lite.android.ui.main.settings.SettingsPresenter_Factory;
import org.priremex.lite.android.ui.main.settings.SettingsPresenter_MembersInjector;
import org.priremex.lite.android.ui.main.settings.about.AboutActivity;
import org.priremex.lite.android.ui.main.settings.about.AboutActivity_MembersInjector;
import org.priremex.lite.android.ui.main.settings.about.AboutPresenter;
import org.priremex.lite.android.ui.main.settings.about.AboutPresenter_Factory;
import org.priremex.lite.android.ui.main.settings.about.AboutPresenter_MembersInjector;
import org.priremex.lite.android.ui.main.settings.privacy.PrivacyActivity;
import org.priremex.lite.android.ui.main.settings.privacy.PrivacyActivity_MembersInjector;
import org.priremex.lite.android.ui.main.settings.privacy.PrivacyPresenter;
import org.priremex.lite.android.ui.main.settings.privacy.PrivacyPresenter_Factory;
import org.priremex.lite.android.ui.main.settings.privacy.PrivacyPresenter_MembersInjector;
import org.priremex.lite.android.ui.main.settings.terms.TermsActivity;
import org.priremex.lite.android.ui.main.settings.terms.TermsActivity_MembersInjector;
import org.priremex.lite.android.ui.main.settings.terms.TermsPresenter;
import org.priremex.lite.android.ui.main.settings.terms.TermsPresenter_Factory;
import org.priremex.lite.android.ui.main.settings.terms.TermsPresenter_MembersInjector;
import org.priremex.lite.android.ui.main.transactionadapters.RecentActivityAdapter;
import org.priremex.lite.android.ui.main.transactionadapters.RecentActivityAdapter_Factory;
import org.priremex.lite.android.ui.main.wallet.WalletActivity;
import org.priremex.lite.android.ui.main.wallet.WalletActivity_MembersInjector;
import org.priremex.lite.android.ui.main.wallet.WalletPresenter;
import org.priremex.lite.android.ui.main.wallet.WalletPresenter_Factory;
import org.priremex.lite.android.ui.main.wallet.WalletPresenter_MembersInjector;
import org.priremex.lite.android.ui.main.wallet.graph.GraphFragment;
import org.priremex.lite.android.ui.main.wallet.graph.GraphFragment_MembersInjector;
import org.priremex.lite.android.ui.main.wallet.graph.GraphPresenter;
import org.priremex.lite.android.ui.main.wallet.graph.GraphPresenter_Factory;
import org.priremex.lite.android.ui.main.wallet.graph.GraphPresenter_MembersInjector;
import org.priremex.lite.android.ui.main.wallet.receive.ReceiveActivity;
import org.priremex.lite.android.ui.main.wallet.receive.ReceiveActivity_MembersInjector;
import org.priremex.lite.android.ui.main.wallet.receive.ReceivePresenter;
import org.priremex.lite.android.ui.main.wallet.receive.ReceivePresenter_Factory;
import org.priremex.lite.android.ui.main.wallet.receive.ReceivePresenter_MembersInjector;
import org.priremex.lite.android.ui.main.wallet.receive.fragment.AddAmountActivity;
import org.priremex.lite.android.ui.main.wallet.receive.fragment.AddAmountActivity_MembersInjector;
import org.priremex.lite.android.ui.main.wallet.receive.fragment.AmountReceiveActivity;
import org.priremex.lite.android.ui.main.wallet.receive.fragment.AmountReceiveActivity_MembersInjector;
import org.priremex.lite.android.ui.main.wallet.receive.fragment.ReceiveFragmentPresenter;
import org.priremex.lite.android.ui.main.wallet.receive.fragment.ReceiveFragmentPresenter_Factory;
import org.priremex.lite.android.ui.main.wallet.receive.fragment.ReceiveFragmentPresenter_MembersInjector;
import org.priremex.lite.android.ui.main.wallet.send.SendActivity;
import org.priremex.lite.android.ui.main.wallet.send.SendActivity_MembersInjector;
import org.priremex.lite.android.ui.main.wallet.send.SendPresenter;
import org.priremex.lite.android.ui.main.wallet.send.SendPresenter_Factory;
import org.priremex.lite.android.ui.main.wallet.send.SendPresenter_MembersInjector;
import org.priremex.lite.android.ui.main.wallet.send.amount.AmountActivity;
import org.priremex.lite.android.ui.main.wallet.send.amount.AmountActivity_MembersInjector;
import org.priremex.lite.android.ui.main.wallet.send.amount.AmountPresenter;
import org.priremex.lite.android.ui.main.wallet.send.amount.AmountPresenter_Factory;
import org.priremex.lite.android.ui.main.wallet.send.amount.AmountPresenter_MembersInjector;
import org.priremex.lite.android.ui.main.wallet.send.confirm.SendConfirmActivity;
import org.priremex.lite.android.ui.main.wallet.send.confirm.SendConfirmActivity_MembersInjector;
import org.priremex.lite.android.ui.main.wallet.send.confirm.SendConfirmPresenter;
import org.priremex.lite.android.ui.main.wallet.send.confirm.SendConfirmPresenter_Factory;
import org.priremex.lite.android.ui.main.wallet.send.confirm.SendConfirmPresenter_MembersInjector;
import org.priremex.lite.android.ui.main.wallet.send.scan.ScanActivity;
import org.priremex.lite.android.ui.main.wallet.send.scan.ScanActivity_MembersInjector;
import org.priremex.lite.android.ui.main.wallet.send.scan.ScanPresenter;
import org.priremex.lite.android.ui.main.wallet.send.scan.ScanPresenter_Factory;
import org.priremex.lite.android.ui.main.wallet.send.scan.ScanPresenter_MembersInjector;
import org.priremex.lite.android.ui.main.wallet.send.success.SendSuccessActivity;
import org.priremex.lite.android.ui.main.wallet.send.success.SendSuccessActivity_MembersInjector;
import org.priremex.lite.android.ui.main.wallet.send.success.SendSuccessPresenter;
import org.priremex.lite.android.ui.main.wallet.send.success.SendSuccessPresenter_Factory;
import org.priremex.lite.android.ui.main.wallet.send.success.SendSuccessPresenter_MembersInjector;
import org.priremex.lite.android.ui.main.wallet.transaction.RecentActivityFragment;
import org.priremex.lite.android.ui.main.wallet.transaction.RecentActivityFragment_MembersInjector;
import org.priremex.lite.android.ui.main.wallet.transaction.RecentActivityPresenter;
import org.priremex.lite.android.ui.main.wallet.transaction.RecentActivityPresenter_Factory;
import org.priremex.lite.android.ui.main.wallet.transaction.RecentActivityPresenter_MembersInjector;
import org.priremex.lite.android.ui.main.wallet.transaction.details.TransactionDetailsActivity;
import org.priremex.lite.android.ui.main.wallet.transaction.details.TransactionDetailsActivity_MembersInjector;
import org.priremex.lite.android.ui.main.wallet.transaction.details.TransactionDetailsPresenter;
import org.priremex.lite.android.ui.main.wallet.transaction.details.TransactionDetailsPresenter_Factory;
import org.priremex.lite.android.ui.main.wallet.transaction.details.TransactionDetailsPresenter_MembersInjector;
import org.priremex.lite.android.util.RxEventBus;

/**
 * Implements ConfigPersistentComponent. Instances come only from Builder.build() because the
 * constructor is private. The class holds one members injector and one provider per presenter,
 * plus five delegating providers for application-level services that it does not cache.
 */
public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  /**
   * Passed to every presenter members injector and to every screen injector in both subcomponents.
   * Each get() asks the ApplicationComponent again, so this provider holds no instance of its own.
   */
  private Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Only presenters receive the DataManager. No activity or fragment injector in this class is
   * handed this provider directly, so screens reach data only through their presenter.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * Fills the presenter's injected fields with preferences and data manager. The factory below is
   * given this injector rather than the two service providers, so the presenter gets both through
   * field injection.
   */
  private MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;

  /**
   * Given to the presenter factories that take a Context and to the RecentActivityAdapter factory.
   * The PIN, mnemonic, terms, privacy and about presenter factories are built without it.
   */
  private Provider<Context> contextProvider;

  /**
   * Wrapped in DoubleCheck in initialize, so the first get() builds the SettingsPresenter and
   * every later get() on this same component returns that object.
   */
  private Provider<SettingsPresenter> settingsPresenterProvider;

  private MembersInjector<ReceivePresenter> receivePresenterMembersInjector;

  private Provider<ReceivePresenter> receivePresenterProvider;

  private MembersInjector<SendPresenter> sendPresenterMembersInjector;

  private Provider<SendPresenter> sendPresenterProvider;

  private MembersInjector<WalletPresenter> walletPresenterMembersInjector;

  private Provider<WalletPresenter> walletPresenterProvider;

  private MembersInjector<TransactionDetailsPresenter> transactionDetailsPresenterMembersInjector;

  private Provider<TransactionDetailsPresenter> transactionDetailsPresenterProvider;

  private MembersInjector<AmountPresenter> amountPresenterMembersInjector;

  private Provider<AmountPresenter> amountPresenterProvider;

  private MembersInjector<SendConfirmPresenter> sendConfirmPresenterMembersInjector;

  private Provider<SendConfirmPresenter> sendConfirmPresenterProvider;

  private MembersInjector<SendSuccessPresenter> sendSuccessPresenterMembersInjector;

  private Provider<SendSuccessPresenter> sendSuccessPresenterProvider;

  private MembersInjector<PinPresenter> pinPresenterMembersInjector;

  /**
   * The PIN presenter's factory takes only its members injector and no Context, but it is still
   * cached like the others.
   */
  private Provider<PinPresenter> pinPresenterProvider;

  private MembersInjector<WriteMnemonicPresenter> writeMnemonicPresenterMembersInjector;

  private Provider<WriteMnemonicPresenter> writeMnemonicPresenterProvider;

  private MembersInjector<EnterMnemonicPresenter> enterMnemonicPresenterMembersInjector;

  private Provider<EnterMnemonicPresenter> enterMnemonicPresenterProvider;

  private MembersInjector<SuccessMnemonicPresenter> successMnemonicPresenterMembersInjector;

  private Provider<SuccessMnemonicPresenter> successMnemonicPresenterProvider;

  private MembersInjector<LogoutMnemonicPresenter> logoutMnemonicPresenterMembersInjector;

  private Provider<LogoutMnemonicPresenter> logoutMnemonicPresenterProvider;

  private MembersInjector<TermsPresenter> termsPresenterMembersInjector;

  private Provider<TermsPresenter> termsPresenterProvider;

  private MembersInjector<PrivacyPresenter> privacyPresenterMembersInjector;

  private Provider<PrivacyPresenter> privacyPresenterProvider;

  private MembersInjector<AboutPresenter> aboutPresenterMembersInjector;

  private Provider<AboutPresenter> aboutPresenterProvider;

  private MembersInjector<ScanPresenter> scanPresenterMembersInjector;

  private Provider<ScanPresenter> scanPresenterProvider;

  /**
   * One injector serves the single presenter shared by the two receive-amount activities.
   */
  private MembersInjector<ReceiveFragmentPresenter> receiveFragmentPresenterMembersInjector;

  /**
   * One cached ReceiveFragmentPresenter is served to both AddAmountActivity and
   * AmountReceiveActivity, whichever subcomponent injects them.
   */
  private Provider<ReceiveFragmentPresenter> receiveFragmentPresenterProvider;

  private MembersInjector<RecentActivityPresenter> recentActivityPresenterMembersInjector;

  /**
   * Read only by FragmentComponentImpl, for RecentActivityFragment.
   */
  private Provider<RecentActivityPresenter> recentActivityPresenterProvider;

  /**
   * Handed to the activity-style injectors in both subcomponents, but not to any presenter or to
   * the RecentActivityFragment and GraphFragment injectors.
   */
  private Provider<ErrorManager> errorCodesHandlerProvider;

  /**
   * Goes to every activity-style injector and to RecentActivityFragment, but not to GraphFragment
   * or to any presenter.
   */
  private Provider<RxEventBus> eventBusProvider;

  private MembersInjector<GraphPresenter> graphPresenterMembersInjector;

  /**
   * Read only by GraphFragment's injector in FragmentComponentImpl.
   */
  private Provider<GraphPresenter> graphPresenterProvider;

  /**
   * builder is always the Builder whose build() is running, so it is non-null here. The assert is
   * checked only when JVM assertions are enabled. initialize has to finish inside the constructor
   * because the subcomponents read the fields it assigns.
   */
  private DaggerConfigPersistentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Gives the only access to a Builder, since its constructor is private.
   * applicationComponent(...) must be set before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields from top to bottom. Each factory or injector receives the provider references
   * it is given at that moment, so a provider must be assigned above any statement that passes it
   * on, or the receiver would get null. errorCodesHandlerProvider and eventBusProvider can come
   * late because no outer presenter takes them, and the subcomponents read them only after this
   * method returns. builder is final so the anonymous providers can read its field.
   */
  private void initialize(final Builder builder) {
    // Adapts the ApplicationComponent's preferencesHelper() to Provider. There is no caching here,
    // so each get() is a fresh call into the parent component, and any scoping is decided there.
    this.preferencesHelperProvider =
        new Provider<PreferencesHelper>() {
          // Reads the Builder's field once, when this provider is created, so later changes to the
          // Builder do not reach this provider.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PreferencesHelper get() {
            // Turns a null from the parent into a NullPointerException with this message, so null
            // never flows into a presenter or a screen field.
            return Preconditions.checkNotNull(
                applicationComponent.preferencesHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern for DataManager: one delegating call per get(), failing at once on null.
    this.dataManagerProvider =
        new Provider<DataManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DataManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.dataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both providers it receives are already assigned above, so this injector never holds a null
    // provider.
    this.settingsPresenterMembersInjector =
        SettingsPresenter_MembersInjector.create(
            preferencesHelperProvider,
            dataManagerProvider);

    // Assigned after the first members injector but still before the first factory that takes it,
    // in the next statement. Moving it below that statement would hand SettingsPresenter_Factory a
    // null Context provider.
    this.contextProvider =
        new Provider<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            // Fails with NullPointerException if the parent's context() returns null, at the first
            // get() of any presenter that takes a Context.
            return Preconditions.checkNotNull(
                applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes the factory. For example, two SettingsActivity objects injected through
    // two separate ActivityComponentImpl instances made by this component both receive the same
    // SettingsPresenter, which is built on the first get() with a Context from contextProvider.
    this.settingsPresenterProvider =
        DoubleCheck.provider(
            SettingsPresenter_Factory.create(settingsPresenterMembersInjector, contextProvider));

    this.receivePresenterMembersInjector =
        ReceivePresenter_MembersInjector.create(
            preferencesHelperProvider,
            dataManagerProvider);

    // Same caching rule: one ReceivePresenter per outer component, built with a Context.
    this.receivePresenterProvider =
        DoubleCheck.provider(
            ReceivePresenter_Factory.create(receivePresenterMembersInjector, contextProvider));

    this.sendPresenterMembersInjector =
        SendPresenter_MembersInjector.create(
            preferencesHelperProvider,
            dataManagerProvider);

    // One SendPresenter per outer component, shared by every SendActivity this component injects.
    this.sendPresenterProvider =
        DoubleCheck.provider(
            SendPresenter_Factory.create(sendPresenterMembersInjector, contextProvider));

    this.walletPresenterMembersInjector =
        WalletPresenter_MembersInjector.create(
            preferencesHelperProvider,
            dataManagerProvider);

    // The wallet presenter follows the same wiring: Context through the factory, the two services
    // through field injection, and one cached instance.
    this.walletPresenterProvider =
        DoubleCheck.provider(
            WalletPresenter_Factory.create(walletPresenterMembersInjector, contextProvider));

    this.transactionDetailsPresenterMembersInjector =
        TransactionDetailsPresenter_MembersInjector.create(
            preferencesHelperProvider,
            dataManagerProvider);

    // One TransactionDetailsPresenter per outer component, not one per details screen that is
    // opened.
    this.transactionDetailsPresenterProvider =
        DoubleCheck.provider(
            TransactionDetailsPresenter_Factory.create(
                transactionDetailsPresenterMembersInjector, contextProvider));

    this.amountPresenterMembersInjector =
        AmountPresenter_MembersInjector.create(
            preferencesHelperProvider,
            dataManagerProvider);

    // Cached AmountPresenter, shared by every AmountActivity injected from this component.
    this.amountPresenterProvider =
        DoubleCheck.provider(
            AmountPresenter_Factory.create(amountPresenterMembersInjector, contextProvider));

    this.sendConfirmPresenterMembersInjector =
        SendConfirmPresenter_MembersInjector.create(
            preferencesHelperProvider,
            dataManagerProvider);

    // Same cached pattern for the send-confirm presenter.
    this.sendConfirmPresenterProvider =
        DoubleCheck.provider(
            SendConfirmPresenter_Factory.create(sendConfirmPresenterMembersInjector, contextProvider));

    this.sendSuccessPresenterMembersInjector =
        SendSuccessPresenter_MembersInjector.create(
            preferencesHelperProvider,
            dataManagerProvider);

    // Same cached pattern for the send-success presenter.
    this.sendSuccessPresenterProvider =
        DoubleCheck.provider(
            SendSuccessPresenter_Factory.create(sendSuccessPresenterMembersInjector, contextProvider));

    this.pinPresenterMembersInjector =
        PinPresenter_MembersInjector.create(
            preferencesHelperProvider,
            dataManagerProvider);

    // PIN presenter factory takes only its members injector, so no Context comes from this
    // component; DoubleCheck still limits it to one instance.
    this.pinPresenterProvider =
        DoubleCheck.provider(PinPresenter_Factory.create(pinPresenterMembersInjector));

    this.writeMnemonicPresenterMembersInjector =
        WriteMnemonicPresenter_MembersInjector.create(
            preferencesHelperProvider,
            dataManagerProvider);

    // The four mnemonic presenters from here on follow the PIN pattern: preferences and data
    // manager through field injection, no Context, and one cached instance each.
    this.writeMnemonicPresenterProvider =
        DoubleCheck.provider(
            WriteMnemonicPresenter_Factory.create(writeMnemonicPresenterMembersInjector));

    this.enterMnemonicPresenterMembersInjector =
        EnterMnemonicPresenter_MembersInjector.create(
            preferencesHelperProvider,
            dataManagerProvider);

    this.enterMnemonicPresenterProvider =
        DoubleCheck.provider(
            EnterMnemonicPresenter_Factory.create(enterMnemonicPresenterMembersInjector));

    this.successMnemonicPresenterMembersInjector =
        SuccessMnemonicPresenter_MembersInjector.create(
            preferencesHelperProvider,
            dataManagerProvider);

    this.successMnemonicPresenterProvider =
        DoubleCheck.provider(
            SuccessMnemonicPresenter_Factory.create(successMnemonicPresenterMembersInjector));

    this.logoutMnemonicPresenterMembersInjector =
        LogoutMnemonicPresenter_MembersInjector.create(
            preferencesHelperProvider,
            dataManagerProvider);

    this.logoutMnemonicPresenterProvider =
        DoubleCheck.provider(
            LogoutMnemonicPresenter_Factory.create(logoutMnemonicPresenterMembersInjector));

    this.termsPresenterMembersInjector =
        TermsPresenter_MembersInjector.create(
            preferencesHelperProvider,
            dataManagerProvider);

    // Terms, privacy and about presenters are likewise built without a Context.
    this.termsPresenterProvider =
        DoubleCheck.provider(TermsPresenter_Factory.create(termsPresenterMembersInjector));

    this.privacyPresenterMembersInjector =
        PrivacyPresenter_MembersInjector.create(
            preferencesHelperProvider,
            dataManagerProvider);

    this.privacyPresenterProvider =
        DoubleCheck.provider(PrivacyPresenter_Factory.create(privacyPresenterMembersInjector));

    this.aboutPresenterMembersInjector =
        AboutPresenter_MembersInjector.create(
            preferencesHelperProvider,
            dataManagerProvider);

    this.aboutPresenterProvider =
        DoubleCheck.provider(AboutPresenter_Factory.create(aboutPresenterMembersInjector));

    this.scanPresenterMembersInjector =
        ScanPresenter_MembersInjector.create(
            preferencesHelperProvider,
            dataManagerProvider);

    // Scan presenter does take a Context through its factory, unlike the PIN and mnemonic
    // presenters.
    this.scanPresenterProvider =
        DoubleCheck.provider(
            ScanPresenter_Factory.create(scanPresenterMembersInjector, contextProvider));

    this.receiveFragmentPresenterMembersInjector =
        ReceiveFragmentPresenter_MembersInjector.create(
            preferencesHelperProvider,
            dataManagerProvider);

    // This single cached presenter feeds both the AddAmountActivity and the AmountReceiveActivity
    // injectors, so the two screens get the same presenter object when injected from one outer
    // component.
    this.receiveFragmentPresenterProvider =
        DoubleCheck.provider(
            ReceiveFragmentPresenter_Factory.create(receiveFragmentPresenterMembersInjector, contextProvider));

    this.recentActivityPresenterMembersInjector =
        RecentActivityPresenter_MembersInjector.create(
            preferencesHelperProvider,
            dataManagerProvider);

    // Cached like the rest; reached only through RecentActivityFragment's injector.
    this.recentActivityPresenterProvider =
        DoubleCheck.provider(
            RecentActivityPresenter_Factory.create(recentActivityPresenterMembersInjector, contextProvider));

    // Assigned after all outer presenters because none of them take it. Only subcomponent
    // injectors use it, and they are created after initialize has returned.
    this.errorCodesHandlerProvider =
        new Provider<ErrorManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ErrorManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.errorCodesHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same delegation for RxEventBus: no caching here, and a NullPointerException if the parent
    // returns null.
    this.eventBusProvider =
        new Provider<RxEventBus>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public RxEventBus get() {
            return Preconditions.checkNotNull(
                applicationComponent.eventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.graphPresenterMembersInjector =
        GraphPresenter_MembersInjector.create(
            preferencesHelperProvider,
            dataManagerProvider);

    // Cached GraphPresenter with a Context, used only by GraphFragment's injector.
    this.graphPresenterProvider =
        DoubleCheck.provider(
            GraphPresenter_Factory.create(graphPresenterMembersInjector, contextProvider));
  }

  /**
   * Each call makes a new ActivityComponentImpl with its own injectors, but those injectors draw
   * presenters from this component's cached providers. A null module fails in the subcomponent
   * constructor with a NullPointerException.
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Each call makes a new FragmentComponentImpl. Its RecentActivityAdapter provider is rebuilt per
   * call, while its presenters still come from this component's cache.
   */
  @Override
  public FragmentComponent fragmentComponent(FragmentModule fragmentModule) {
    return new FragmentComponentImpl(fragmentModule);
  }

  /**
   * Non-static inner class, so it reaches the outer providers through
   * DaggerConfigPersistentComponent.this. Its only wiring of its own is for MainPresenter.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Unlike the outer presenter providers, this one is not wrapped in DoubleCheck, so nothing in
     * this class caches the MainPresenter. Each get() goes straight to MainPresenter_Factory.
     */
    private Provider<MainPresenter> mainPresenterProvider;

    /**
     * Owned by this subcomponent, yet it draws preferences and data manager from the outer
     * component's providers.
     */
    private MembersInjector<MainPresenter> mainPresenterMembersInjector;

    /**
     * MainActivity is the only activity whose presenter provider belongs to this subcomponent
     * rather than to the outer component.
     */
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

    private MembersInjector<ReceiveActivity> receiveActivityMembersInjector;

    private MembersInjector<SendActivity> sendActivityMembersInjector;

    private MembersInjector<WalletActivity> walletActivityMembersInjector;

    private MembersInjector<TransactionDetailsActivity> transactionDetailsActivityMembersInjector;

    private MembersInjector<AmountActivity> amountActivityMembersInjector;

    private MembersInjector<SendConfirmActivity> sendConfirmActivityMembersInjector;

    private MembersInjector<SendSuccessActivity> sendSuccessActivityMembersInjector;

    private MembersInjector<PinActivity> pinActivityMembersInjector;

    private MembersInjector<WriteMnemonicActivity> writeMnemonicActivityMembersInjector;

    private MembersInjector<EnterMnemonicActivity> enterMnemonicActivityMembersInjector;

    private MembersInjector<SuccessMnemonicActivity> successMnemonicActivityMembersInjector;

    private MembersInjector<LogoutMnemonicActivity> logoutMnemonicActivityMembersInjector;

    private MembersInjector<TermsActivity> termsActivityMembersInjector;

    private MembersInjector<PrivacyActivity> privacyActivityMembersInjector;

    private MembersInjector<AboutActivity> aboutActivityMembersInjector;

    private MembersInjector<ScanActivity> scanActivityMembersInjector;

    private MembersInjector<AddAmountActivity> addAmountActivityMembersInjector;

    private MembersInjector<AmountReceiveActivity> amountReceiveActivityMembersInjector;

    /**
     * Kept for the lifetime of this subcomponent after the null check in the constructor.
     */
    private final ActivityModule activityModule;

    /**
     * A null module throws from checkNotNull before initialize runs, so no partly built
     * subcomponent is returned.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    /**
     * The MainPresenter injector must be assigned before its factory, and the factory before
     * mainActivityMembersInjector, because each reference is passed by value to the next.
     */
    private void initialize() {
      this.mainPresenterMembersInjector =
          MainPresenter_MembersInjector.create(
              DaggerConfigPersistentComponent.this.preferencesHelperProvider,
              DaggerConfigPersistentComponent.this.dataManagerProvider);

      this.mainPresenterProvider = MainPresenter_Factory.create(mainPresenterMembersInjector);

      // Arguments go presenter, event bus, error manager, preferences. Every activity-style
      // injector in this class takes the same four providers in that order, matching the
      // parameters of its create method.
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              mainPresenterProvider,
              DaggerConfigPersistentComponent.this.eventBusProvider,
              DaggerConfigPersistentComponent.this.errorCodesHandlerProvider,
              DaggerConfigPersistentComponent.this.preferencesHelperProvider);

      // The settings screen gets the outer cached presenter, so the same SettingsPresenter is
      // reused by every ActivityComponentImpl made by this component.
      this.settingsActivityMembersInjector =
          SettingsActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.settingsPresenterProvider,
              DaggerConfigPersistentComponent.this.eventBusProvider,
              DaggerConfigPersistentComponent.this.errorCodesHandlerProvider,
              DaggerConfigPersistentComponent.this.preferencesHelperProvider);

      this.receiveActivityMembersInjector =
          ReceiveActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.receivePresenterProvider,
              DaggerConfigPersistentComponent.this.eventBusProvider,
              DaggerConfigPersistentComponent.this.errorCodesHandlerProvider,
              DaggerConfigPersistentComponent.this.preferencesHelperProvider);

      this.sendActivityMembersInjector =
          SendActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.sendPresenterProvider,
              DaggerConfigPersistentComponent.this.eventBusProvider,
              DaggerConfigPersistentComponent.this.errorCodesHandlerProvider,
              DaggerConfigPersistentComponent.this.preferencesHelperProvider);

      this.walletActivityMembersInjector =
          WalletActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.walletPresenterProvider,
              DaggerConfigPersistentComponent.this.eventBusProvider,
              DaggerConfigPersistentComponent.this.errorCodesHandlerProvider,
              DaggerConfigPersistentComponent.this.preferencesHelperProvider);

      this.transactionDetailsActivityMembersInjector =
          TransactionDetailsActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.transactionDetailsPresenterProvider,
              DaggerConfigPersistentComponent.this.eventBusProvider,
              DaggerConfigPersistentComponent.this.errorCodesHandlerProvider,
              DaggerConfigPersistentComponent.this.preferencesHelperProvider);

      this.amountActivityMembersInjector =
          AmountActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.amountPresenterProvider,
              DaggerConfigPersistentComponent.this.eventBusProvider,
              DaggerConfigPersistentComponent.this.errorCodesHandlerProvider,
              DaggerConfigPersistentComponent.this.preferencesHelperProvider);

      this.sendConfirmActivityMembersInjector =
          SendConfirmActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.sendConfirmPresenterProvider,
              DaggerConfigPersistentComponent.this.eventBusProvider,
              DaggerConfigPersistentComponent.this.errorCodesHandlerProvider,
              DaggerConfigPersistentComponent.this.preferencesHelperProvider);

      this.sendSuccessActivityMembersInjector =
          SendSuccessActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.sendSuccessPresenterProvider,
              DaggerConfigPersistentComponent.this.eventBusProvider,
              DaggerConfigPersistentComponent.this.errorCodesHandlerProvider,
              DaggerConfigPersistentComponent.this.preferencesHelperProvider);

      // The PIN screen's presenter was built without a Context, but the screen still receives all
      // three shared services directly.
      this.pinActivityMembersInjector =
          PinActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.pinPresenterProvider,
              DaggerConfigPersistentComponent.this.eventBusProvider,
              DaggerConfigPersistentComponent.this.errorCodesHandlerProvider,
              DaggerConfigPersistentComponent.this.preferencesHelperProvider);

      this.writeMnemonicActivityMembersInjector =
          WriteMnemonicActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.writeMnemonicPresenterProvider,
              DaggerConfigPersistentComponent.this.eventBusProvider,
              DaggerConfigPersistentComponent.this.errorCodesHandlerProvider,
              DaggerConfigPersistentComponent.this.preferencesHelperProvider);

      this.enterMnemonicActivityMembersInjector =
          EnterMnemonicActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.enterMnemonicPresenterProvider,
              DaggerConfigPersistentComponent.this.eventBusProvider,
              DaggerConfigPersistentComponent.this.errorCodesHandlerProvider,
              DaggerConfigPersistentComponent.this.preferencesHelperProvider);

      this.successMnemonicActivityMembersInjector =
          SuccessMnemonicActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.successMnemonicPresenterProvider,
              DaggerConfigPersistentComponent.this.eventBusProvider,
              DaggerConfigPersistentComponent.this.errorCodesHandlerProvider,
              DaggerConfigPersistentComponent.this.preferencesHelperProvider);

      this.logoutMnemonicActivityMembersInjector =
          LogoutMnemonicActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.logoutMnemonicPresenterProvider,
              DaggerConfigPersistentComponent.this.eventBusProvider,
              DaggerConfigPersistentComponent.this.errorCodesHandlerProvider,
              DaggerConfigPersistentComponent.this.preferencesHelperProvider);

      this.termsActivityMembersInjector =
          TermsActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.termsPresenterProvider,
              DaggerConfigPersistentComponent.this.eventBusProvider,
              DaggerConfigPersistentComponent.this.errorCodesHandlerProvider,
              DaggerConfigPersistentComponent.this.preferencesHelperProvider);

      this.privacyActivityMembersInjector =
          PrivacyActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.privacyPresenterProvider,
              DaggerConfigPersistentComponent.this.eventBusProvider,
              DaggerConfigPersistentComponent.this.errorCodesHandlerProvider,
              DaggerConfigPersistentComponent.this.preferencesHelperProvider);

      this.aboutActivityMembersInjector =
          AboutActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.aboutPresenterProvider,
              DaggerConfigPersistentComponent.this.eventBusProvider,
              DaggerConfigPersistentComponent.this.errorCodesHandlerProvider,
              DaggerConfigPersistentComponent.this.preferencesHelperProvider);

      this.scanActivityMembersInjector =
          ScanActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.scanPresenterProvider,
              DaggerConfigPersistentComponent.this.eventBusProvider,
              DaggerConfigPersistentComponent.this.errorCodesHandlerProvider,
              DaggerConfigPersistentComponent.this.preferencesHelperProvider);

      // AddAmountActivity and AmountReceiveActivity both take receiveFragmentPresenterProvider.
      // FragmentComponentImpl wires them the same way, so injecting either screen through either
      // subcomponent yields the same providers.
      this.addAmountActivityMembersInjector =
          AddAmountActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.receiveFragmentPresenterProvider,
              DaggerConfigPersistentComponent.this.eventBusProvider,
              DaggerConfigPersistentComponent.this.errorCodesHandlerProvider,
              DaggerConfigPersistentComponent.this.preferencesHelperProvider);

      this.amountReceiveActivityMembersInjector =
          AmountReceiveActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.receiveFragmentPresenterProvider,
              DaggerConfigPersistentComponent.this.eventBusProvider,
              DaggerConfigPersistentComponent.this.errorCodesHandlerProvider,
              DaggerConfigPersistentComponent.this.preferencesHelperProvider);
    }

    /**
     * Fills the activity's fields from the four providers handed to its injector. The presenter
     * comes from the uncached mainPresenterProvider, so the MainPresenter is not shared through
     * this component.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      mainActivityMembersInjector.injectMembers(mainActivity);
    }

    /**
     * A second call with another SettingsActivity hands it the same cached SettingsPresenter as
     * the first.
     */
    @Override
    public void inject(SettingsActivity settingsActivity) {
      settingsActivityMembersInjector.injectMembers(settingsActivity);
    }

    @Override
    public void inject(ReceiveActivity receiveActivity) {
      receiveActivityMembersInjector.injectMembers(receiveActivity);
    }

    @Override
    public void inject(SendActivity sendActivity) {
      sendActivityMembersInjector.injectMembers(sendActivity);
    }

    @Override
    public void inject(WalletActivity walletActivity) {
      walletActivityMembersInjector.injectMembers(walletActivity);
    }

    @Override
    public void inject(TransactionDetailsActivity transactionDetailsActivity) {
      transactionDetailsActivityMembersInjector.injectMembers(transactionDetailsActivity);
    }

    @Override
    public void inject(AmountActivity amountActivity) {
      amountActivityMembersInjector.injectMembers(amountActivity);
    }

    @Override
    public void inject(SendConfirmActivity sendConfirmActivity) {
      sendConfirmActivityMembersInjector.injectMembers(sendConfirmActivity);
    }

    @Override
    public void inject(SendSuccessActivity sendSuccessActivity) {
      sendSuccessActivityMembersInjector.injectMembers(sendSuccessActivity);
    }

    @Override
    public void inject(PinActivity pinActivity) {
      // The PIN screen's presenter is shared with any earlier PinActivity injected from the same
      // outer component.
      pinActivityMembersInjector.injectMembers(pinActivity);
    }

    @Override
    public void inject(WriteMnemonicActivity writeMnemonicActivity) {
      writeMnemonicActivityMembersInjector.injectMembers(writeMnemonicActivity);
    }

    @Override
    public void inject(EnterMnemonicActivity enterMnemonicActivity) {
      enterMnemonicActivityMembersInjector.injectMembers(enterMnemonicActivity);
    }

    @Override
    public void inject(SuccessMnemonicActivity successMnemonicActivity) {
      successMnemonicActivityMembersInjector.injectMembers(successMnemonicActivity);
    }

    @Override
    public void inject(LogoutMnemonicActivity logoutMnemonicActivity) {
      logoutMnemonicActivityMembersInjector.injectMembers(logoutMnemonicActivity);
    }

    @Override
    public void inject(TermsActivity termsActivity) {
      termsActivityMembersInjector.injectMembers(termsActivity);
    }

    @Override
    public void inject(PrivacyActivity privacyActivity) {
      privacyActivityMembersInjector.injectMembers(privacyActivity);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      aboutActivityMembersInjector.injectMembers(aboutActivity);
    }

    @Override
    public void inject(ScanActivity scanActivity) {
      scanActivityMembersInjector.injectMembers(scanActivity);
    }

    /**
     * Gives the same result as FragmentComponentImpl.inject(AddAmountActivity), since both use
     * identically built injectors.
     */
    @Override
    public void inject(AddAmountActivity addAmountActivity) {
      addAmountActivityMembersInjector.injectMembers(addAmountActivity);
    }

    @Override
    public void inject(AmountReceiveActivity amountReceiveActivity) {
      // Shares its presenter with AddAmountActivity through receiveFragmentPresenterProvider.
      amountReceiveActivityMembersInjector.injectMembers(amountReceiveActivity);
    }
  }

  /**
   * Second inner subcomponent, covering two fragments and the two receive-amount activities. Like
   * ActivityComponentImpl, it owns only injectors and one adapter provider, and it reads every
   * service and presenter from the outer instance.
   */
  private final class FragmentComponentImpl implements FragmentComponent {
    private MembersInjector<AddAmountActivity> addAmountActivityMembersInjector;

    private MembersInjector<AmountReceiveActivity> amountReceiveActivityMembersInjector;

    /**
     * Not wrapped in DoubleCheck, so nothing in this class caches the adapter between get() calls.
     */
    private Provider<RecentActivityAdapter> recentActivityAdapterProvider;

    private MembersInjector<RecentActivityFragment> recentActivityFragmentMembersInjector;

    private MembersInjector<GraphFragment> graphFragmentMembersInjector;

    /**
     * Kept after the null check in the constructor, for the life of this subcomponent.
     */
    private final FragmentModule fragmentModule;

    /**
     * A null module throws a NullPointerException before initialize, as in ActivityComponentImpl.
     */
    private FragmentComponentImpl(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      initialize();
    }

    /**
     * recentActivityAdapterProvider is assigned before recentActivityFragmentMembersInjector
     * because that injector receives the adapter provider reference when it is created.
     */
    private void initialize() {
      this.addAmountActivityMembersInjector =
          AddAmountActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.receiveFragmentPresenterProvider,
              DaggerConfigPersistentComponent.this.eventBusProvider,
              DaggerConfigPersistentComponent.this.errorCodesHandlerProvider,
              DaggerConfigPersistentComponent.this.preferencesHelperProvider);

      this.amountReceiveActivityMembersInjector =
          AmountReceiveActivity_MembersInjector.create(
              DaggerConfigPersistentComponent.this.receiveFragmentPresenterProvider,
              DaggerConfigPersistentComponent.this.eventBusProvider,
              DaggerConfigPersistentComponent.this.errorCodesHandlerProvider,
              DaggerConfigPersistentComponent.this.preferencesHelperProvider);

      // noOp means no fields are injected into the adapter after its factory builds it. The
      // adapter's only dependency from this component is the Context provider passed to the
      // factory.
      this.recentActivityAdapterProvider =
          RecentActivityAdapter_Factory.create(
              MembersInjectors.<RecentActivityAdapter>noOp(),
              DaggerConfigPersistentComponent.this.contextProvider);

      // RecentActivityFragment takes presenter, preferences, adapter and event bus, and no
      // ErrorManager, unlike the activity-style injectors.
      this.recentActivityFragmentMembersInjector =
          RecentActivityFragment_MembersInjector.create(
              DaggerConfigPersistentComponent.this.recentActivityPresenterProvider,
              DaggerConfigPersistentComponent.this.preferencesHelperProvider,
              recentActivityAdapterProvider,
              DaggerConfigPersistentComponent.this.eventBusProvider);

      // GraphFragment gets only its cached presenter and preferences, with no event bus or error
      // manager.
      this.graphFragmentMembersInjector =
          GraphFragment_MembersInjector.create(
              DaggerConfigPersistentComponent.this.graphPresenterProvider,
              DaggerConfigPersistentComponent.this.preferencesHelperProvider);
    }

    @Override
    public void inject(AddAmountActivity addAmountActivity) {
      // Same wiring as ActivityComponentImpl.inject(AddAmountActivity), so the screen can be
      // injected through either subcomponent.
      addAmountActivityMembersInjector.injectMembers(addAmountActivity);
    }

    @Override
    public void inject(AmountReceiveActivity amountReceiveActivity) {
      amountReceiveActivityMembersInjector.injectMembers(amountReceiveActivity);
    }

    @Override
    public void inject(RecentActivityFragment recentActivityFragment) {
      // Fills the fragment's fields, including a RecentActivityAdapter from the uncached adapter
      // provider, while its presenter is the one cached on the outer component.
      recentActivityFragmentMembersInjector.injectMembers(recentActivityFragment);
    }

    @Override
    public void inject(GraphFragment graphFragment) {
      // Every GraphFragment injected from one outer component receives the same GraphPresenter.
      graphFragmentMembersInjector.injectMembers(graphFragment);
    }
  }

  /**
   * Collects the single required dependency. A Builder can be reused, and each build() returns a
   * new, independent component with its own cached presenters.
   */
  public static final class Builder {
    /**
     * Stays null until applicationComponent(...) is called, and build() checks it.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Reached only through DaggerConfigPersistentComponent.builder().
     */
    private Builder() {}

    /**
     * Throws IllegalStateException naming ApplicationComponent if the setter was never called.
     * Otherwise it returns a new component: two build() calls give two components whose
     * SettingsPresenter instances differ.
     */
    public ConfigPersistentComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfigPersistentComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so the field is either unset or non-null.
     * A second call replaces the first, and the method returns this for chaining.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
