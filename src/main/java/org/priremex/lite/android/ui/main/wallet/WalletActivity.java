/*
 * Main wallet screen: on start it shows a loading state, starts the PIN background service,
 * rebuilds the BIP44 wallet from the mnemonic that DBWalletHelper holds, and asks the presenter
 * for address info on the account's two chains. Presenter callbacks then save the in and out
 * address indexes to preferences and request the balance for a range past those indexes.
 * showBalance then saves the balance, draws it and builds the pager. The two Chain fields are
 * filled by generate44Wallet and shared by the refresh listener, the receive tab and every
 * presenter call. Bottom tabs open the send, QR scan or receive screens.
 */
package org.priremex.lite.android.ui.main.wallet;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.bitcoinj.core.NetworkParameters;
import org.bitcoinj.crypto.MnemonicException;
import org.bitcoinj.params.MainNetParams;
import org.bitcoinj.wallet.DeterministicSeed;
import org.bitcoinj.wallet.UnreadableWalletException;
import org.priremex.lite.android.R;
import org.priremex.lite.android.core.bip44.Account;
import org.priremex.lite.android.core.bip44.Chain;
import org.priremex.lite.android.core.bip44.WalletFactory;
import org.priremex.lite.android.data.Events;
import org.priremex.lite.android.data.db.DBWalletHelper;
import org.priremex.lite.android.data.local.BackgroundPinService;
import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.model.remote.response.Transaction;
import org.priremex.lite.android.injection.component.ActivityComponent;
import org.priremex.lite.android.ui.alerts.BaseProgressBar;
import org.priremex.lite.android.ui.base.view.BaseActivity;
import org.priremex.lite.android.ui.main.CustomViewPager;
import org.priremex.lite.android.ui.main.dialog.QrDialog;
import org.priremex.lite.android.ui.main.settings.SettingsActivity;
import org.priremex.lite.android.ui.main.wallet.receive.ReceiveActivity;
import org.priremex.lite.android.ui.main.wallet.send.SendActivity;
import org.priremex.lite.android.ui.main.wallet.send.scan.ScanActivity;
import org.priremex.lite.android.ui.main.wallet.transaction.RecentActivityFragment;
import org.priremex.lite.android.util.PermissionsUtil;
import org.priremex.lite.android.util.RxEventBus;

/**
 * Implements WalletView so the presenter can call back with indexes, balance and failures, and
 * listens to the bottom tabs itself.
 */
public class WalletActivity extends BaseActivity<WalletPresenter> implements WalletView, TabLayout.OnTabSelectedListener {

    //BIND
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.wallet_balance)
    TextView walletBalance;
    @BindView(R.id.wallet_balance_usd)
    TextView walletBalanceUsd;
    @BindView(R.id.short_name)
    TextView walletBalanceMainTitle;
    @BindView(R.id.short_name_usd)
    TextView walletBalanceSecondTitle;
    @BindView(R.id.bottom_tablayout)
    TabLayout bottomTabLayout;
    @BindView(R.id.main_tabs)
    TabLayout tabLayout;
    @BindView(R.id.main_viewpager)
    CustomViewPager viewPager;
    @BindView(R.id.wallet_loading_container)
    LinearLayout loadingContainer;
    @BindView(R.id.tab_bottom_container)
    LinearLayout tabBottomContainer;
    @BindView(R.id.wallet_header_container)
    LinearLayout mainContainer;
    @BindView(R.id.swipeRefreshLayout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.progress_sync)
    ProgressBar progressBar;


    //VALUES
    private static final int REQUEST_CODE_P_CAMERA = 201;
    /**
     * Kept so onDestroy can stop the same service that onViewReady started.
     */
    Intent pinService;
    NetworkParameters params = MainNetParams.get();
    /**
     * Chain 0 of account 0; its address at the saved out index is the one given to the receive
     * screen and returned by generateOutAddress.
     */
    private Chain chainReceiveOut;
    /**
     * Chain 1 of account 0; like chainReceiveOut it stays null until generate44Wallet runs.
     */
    private Chain chainReceiveIn;
    int count;
    int index;
    /**
     * Holds the in and out address indexes, the balance, the conversion value and the
     * currency-type flag used across this screen.
     */
    @Inject PreferencesHelper mPref;


    /**
     * Built by walletFromSeed and read by generate44Wallet.
     */
    DeterministicSeed seed;
    String mnemonic;
    String receiveAddress;

    @Inject RxEventBus rxEventBus;


    RecentActivityFragment fragment;


    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        initUi();

        //PIN-SERVICE
        pinService = new Intent(this, BackgroundPinService.class);
        startService(pinService);
        Log.d("PIN service", "started");
        // Order matters: walletFromSeed sets seed, which generate44Wallet reads to derive the
        // chains and start the address lookup.
        try {
            walletFromSeed();
        } catch (UnreadableWalletException e) {
            e.printStackTrace();
        }
        try {
            generate44Wallet();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (MnemonicException.MnemonicLengthException e) {
            e.printStackTrace();
        }
        // The tabs are added before this activity is registered as listener, so the selection
        // TabLayout makes when the first tab is added does not open the send screen.
        setupTabIcons();
        bottomTabLayout.addOnTabSelectedListener(this);
        // Top tabs follow the pager's pages; the pager gets its adapter later, in setupViewPager.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Reads the stored BTC wallet's mnemonic and builds a bitcoinj DeterministicSeed from it with
     * the given creation time. It writes the derived seed bytes back through DBWalletHelper.
     * Throws UnreadableWalletException if bitcoinj can't decode the mnemonic.
     */
    public void walletFromSeed() throws UnreadableWalletException {
        mnemonic = DBWalletHelper.getBTCWallet().getMnemonicCode();
        seed = new DeterministicSeed(mnemonic, null, "", 1409478661L);
        DBWalletHelper.saveBTCSeed(seed.getSeedBytes());
    }

    /**
     * Derives account 0 from the seed and publishes the wallet through WalletFactory's instance.
     * It then starts the address lookup with the flag true. The UnsupportedEncodingException the
     * presenter call may throw is an IOException, so it leaves through this method's throws
     * clause.
     */
    public void generate44Wallet() throws IOException, MnemonicException.MnemonicLengthException {
        org.priremex.lite.android.core.bip44.Wallet wallet44 =
                new org.priremex.lite.android.core.bip44.Wallet(seed.getMnemonicCode(), params, seed.getSeedBytes(), "", 1);
        Account account = wallet44.getAccount(0);
        chainReceiveOut = account.getChain(0);
        chainReceiveIn = account.getChain(1);
        WalletFactory.getInstance().set(wallet44);

        //just for check
        Log.d("MEIN", chainReceiveIn.getAddressAt(0).getAddressString());
        Log.d("MEIN", chainReceiveOut.getAddressAt(0).getAddressString());

        //get addresses from zeppler
        getPresenter().getAddressesInfoWithWallet(chainReceiveOut, chainReceiveIn, true);
    }

    /**
     * Address on the out chain at the index last saved by afterSuccessGetOutZepIndex; a saved
     * index of 3 gives the fourth address. chainReceiveOut must already be set.
     */
    public String generateOutAddress(){
       return chainReceiveOut.getAddressAt(mPref.getWalletOutIndex()).getAddressString();
    }


    /**
     * Sorts the list object WalletFactory.getTransactions returns in place, newest first. A later
     * time compares as -1, so it moves ahead. Collections.sort is stable, so equal times keep
     * their order.
     */
    public List<Transaction> getSortedListTransactions() {
        List<Transaction> sortedList = WalletFactory.getTransactions();
        Collections.sort(sortedList, (o1, o2) ->
                (o1.getTime() > o2.getTime() ? -1 : (o1.getTime() < o2.getTime() ? 1 : 0)));
        return sortedList;
    }



    //CHECK REMOTE TRANSACTIONS RECEIVED BY ADDRESSES INFO
    @Override
    public void searchAgainInOutZep() {
        // Repeats the lookup with the flag true, as at startup; startSearchInZep differs only by
        // passing false.
        try {
            getPresenter().getAddressesInfoWithWallet(chainReceiveOut, chainReceiveIn, true);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same lookup on the same two chains, with the flag false.
     */
    @Override
    public void startSearchInZep() {
        try {
            getPresenter().getAddressesInfoWithWallet(chainReceiveOut, chainReceiveIn, false);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    //SET ADDRESS INDEXES
    ///save in index to pref
    @Override
    public void afterSuccessGetInZepIndex(int inIndex) {
        Log.d("MEIN"," afterSuccessGetInZepIndex: "+inIndex);
        // Only stores the index; the balance request is made once the out index arrives and reads
        // this saved value.
        mPref.setWalletInIndex(inIndex);
    }

    ///save out index to pref
    @Override
    public void afterSuccessGetOutZepIndex(int outIndex) {
        // Saves the out index, then asks for the balance over out index + 20 and saved in index +
        // 50; out 3 and in 10 give 23 and 60. The in index is whatever was saved last, so if the
        // in callback hasn't run yet the older stored value is used.
        Log.d("MEIN", "afterSuccessGetOutZepIndex:  " + outIndex);
        mPref.setWalletOutIndex(outIndex);
        try {
            //make sure that balance shows correct
            getPresenter().getBalance(chainReceiveOut,chainReceiveIn,(outIndex+20),(mPref.getWalletInIndex()+50));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    //show balance
    @Override
    public void getBalance(List<org.priremex.lite.android.data.model.remote.response.Address> addresses) {
        //empty method
    }

    /**
     * Stores the balance and ends any pull-refresh. On an import start it also reveals the refresh
     * area and bottom tabs that initUi hid. A new WalletPagerAdapter is set on every call.
     */
    @Override
    public void showBalance(Long balance) {
        //save get balance to pref and calculate balance via current course
        mPref.setBalance(balance);
        if (getIntent().getBooleanExtra("isImport", false)) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setVisibility(View.VISIBLE);
            tabBottomContainer.setVisibility(View.VISIBLE);
            loadingContainer.setVisibility(View.GONE);
        }

        refreshLayout.setRefreshing(false);
        showBalanceViaType();
        setupViewPager(viewPager);
    }



    //Show balance in Fiat or BTC according to pref value
    public void showBalanceViaType() {
        // True means fiat is the main figure: walletBalance gets the fiat value, walletBalanceUsd
        // gets the BTC value, and the labels swap to match. The BTC figure is the stored balance /
        // 1e8, so 150000000 shows 1.5. The fiat figure is the balance divided by the stored
        // conversion, scaled to two places rounding up, so 12.341 shows 12.35.
        if (mPref.getBalanceCurrencyType()) {
            BigDecimal usdBal = new BigDecimal(mPref.getBalance() / mPref.getConversion());
            walletBalance.setText("" + usdBal.setScale(2, BigDecimal.ROUND_CEILING));
            BigDecimal bal = BigDecimal.valueOf(mPref.getBalance() / 1e8);
            walletBalanceUsd.setText("" + bal);
            walletBalanceMainTitle.setText("USD");
            walletBalanceSecondTitle.setText("BTC");
        } else {
            BigDecimal usdBal = new BigDecimal(mPref.getBalance() / mPref.getConversion());
            walletBalanceUsd.setText("" + usdBal.setScale(2, BigDecimal.ROUND_CEILING));
            BigDecimal bal = BigDecimal.valueOf(mPref.getBalance() / 1e8);
            walletBalance.setText("" + bal);
            walletBalanceMainTitle.setText("BTC");
            walletBalanceSecondTitle.setText("USD");
        }
    }

    //Change Fiat<->BTC
    public void changeBalanceViaType() {
        // Flips the fiat flag, redraws, and posts a RefreshEvent(true) on the event bus; the two
        // branches differ only in the value written.
        if (mPref.getBalanceCurrencyType()) {
            mPref.setBalanceCurrencyType(false);
            showBalanceViaType();
            Events.RefreshEvent refreshEvent = new Events.RefreshEvent(true);
            rxEventBus.post(refreshEvent);
        } else {
            mPref.setBalanceCurrencyType(true);
            showBalanceViaType();
            Events.RefreshEvent refreshEvent = new Events.RefreshEvent(true);
            rxEventBus.post(refreshEvent);
        }
    }

    //INIT
    public void initUi() {
        // On an import start the refresh area and bottom tabs are hidden behind the loading
        // container until showBalance reveals them. Otherwise BaseProgressBar's indicator is shown
        // instead.
        if (getIntent().getBooleanExtra("isImport", false)) {
            refreshLayout.setVisibility(View.GONE);
            tabBottomContainer.setVisibility(View.GONE);
            loadingContainer.setVisibility(View.VISIBLE);
        } else {
            BaseProgressBar.showProgressBar(this);
        }
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(mToolbar);
        findViewById(R.id.settings).setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));
        // Pull-to-refresh asks for the balance over the saved out and in indexes + 20 each; out 3
        // and in 10 give 23 and 30. showBalance or onFailed ends the spinner.
        refreshLayout.setOnRefreshListener(() -> {
            try {
                getPresenter().getBalance(chainReceiveOut,chainReceiveIn,(mPref.getWalletOutIndex()+20),(mPref.getWalletInIndex()+20));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        });
        refreshLayout.setRefreshStyle(0);
    }

    //ON CLICK
    ////show add dialog open
    @OnClick(R.id.address_picture)
    public void callQrDialog() {
        // The dialog is created and given a transparent background, then shown. After that it gets
        // a copy of its window attributes with the width set to match parent.
        QrDialog qrDialog = new QrDialog(this);
        qrDialog.create();
        qrDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(qrDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        qrDialog.show();
        qrDialog.getWindow().setAttributes(lp);
    }

    /**
     * Tapping the balance swaps which currency is the main figure.
     */
    @OnClick(R.id.wallet_balance)
    public void changeBalanceCurrency() {
        changeBalanceViaType();
    }


    //ON FAIL REQ. ADDRESS INFO, SYNC,GET BALANCE
    @Override
    public void onFailed() {
        // Clears both progress indicators that startup or a pull may have shown, then shows a
        // short toast.
        BaseProgressBar.hideProgressBar();
        refreshLayout.setRefreshing(false);
        Toast.makeText(mContext, "Get addresses info: failed", Toast.LENGTH_SHORT).show();

    }

    //SET TAB-ITEMS AND ADAPTER ITEMS
    private void setupTabIcons() {
        // Positions 0, 1 and 2 here must match the cases in onTabSelected and onTabReselected:
        // send, QR scan, receive.
        bottomTabLayout.addTab(bottomTabLayout.newTab());
        bottomTabLayout.addTab(bottomTabLayout.newTab());
        bottomTabLayout.addTab(bottomTabLayout.newTab());
        bottomTabLayout.getTabAt(0).setCustomView(getCustomTab(R.drawable.send, getString(R.string.btn_send)));
        bottomTabLayout.getTabAt(1).setCustomView(getCustomTab(R.drawable.read_qr, getString(R.string.btn_read_qr)));
        bottomTabLayout.getTabAt(2).setCustomView(getCustomTab(R.drawable.button_receive, getString(R.string.btn_receive)));
    }

    public View getCustomTab(@DrawableRes int icon, String title) {
        // Inflated with no parent; TabLayout attaches the view when it is set as the tab's custom
        // view.
        RelativeLayout customTab = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.bottom_tab, null, false);
        ImageView tabIcon = customTab.findViewById(R.id.image_tab);
        TextView tabTitle = customTab.findViewById(R.id.text_tab_title);
        tabTitle.setText(title);
        tabIcon.setImageResource(icon);
        return customTab;
    }

    //SWITCHING ACTIVITIES FROM TABS
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    //BACK PRESSED - NOT GO BACK
    @Override
    public void onBackPressed() {
    }

    /**
     * Each bottom tab starts another screen instead of changing pages. Tab 0 opens send. Tab 1
     * opens the scan screen if the camera permission is held; otherwise it requests it and
     * onRequestPermissionsResult starts the scan. Tab 2 opens receive with the out-chain address
     * at the saved out index.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (tab.getPosition()) {

            case 0:
                Intent sendIntent = new Intent(this, SendActivity.class);
                startActivity(sendIntent);
                break;

            case 1:
                if (!PermissionsUtil.checkPermissions(this, Manifest.permission.CAMERA)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                            REQUEST_CODE_P_CAMERA);
                } else {
                    startActivity(ScanActivity.getScanIntentForWP(this));
                }
                break;

            case 2:
                String address = chainReceiveOut.getAddressAt(mPref.getWalletOutIndex()).getAddressString();
                Intent recentIntent = new Intent(this, ReceiveActivity.class);
                recentIntent.putExtra("receive_address", address);
                startActivity(recentIntent);
                break;

            default:
                break;
        }
    }

    /**
     * Same actions as onTabSelected, so tapping the tab that is already selected opens its screen
     * again.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        switch (tab.getPosition()) {

            case 0:
                Intent sendIntent = new Intent(this, SendActivity.class);
                startActivity(sendIntent);
                break;

            case 1:
                if (!PermissionsUtil.checkPermissions(this, Manifest.permission.CAMERA)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                            REQUEST_CODE_P_CAMERA);
                } else {
                    startActivity(ScanActivity.getScanIntentForWP(this));
                }
                break;

            case 2:
                String address = chainReceiveOut.getAddressAt(mPref.getWalletOutIndex()).getAddressString();
                Intent recentIntent = new Intent(this, ReceiveActivity.class);
                recentIntent.putExtra("receive_address", address);
                startActivity(recentIntent);
                break;

            default:
                break;
        }
    }

    //DESTROY
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the service started in onViewReady and clears the background flag.
        stopService(pinService);
        mPref.setIsInBackground(false);
        Log.d("PIN service", "stopped");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // requestCode is not checked; the only request this activity makes is for the camera. A
        // grant in the first result starts the scan, and a denial does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(ScanActivity.getScanIntentForWP(this));
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        final WalletPagerAdapter pagerAdapter = new WalletPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeps the adapter's first page as the recent-activity fragment.
        fragment = (RecentActivityFragment) pagerAdapter.getItem(0);
    }

    //INJECT
    @Override
    public int getLayoutResource() {
        return R.layout.wallet_activity;
    }

    @Override
    public void injectToComponent(ActivityComponent activityComponent) {
        // Fills mPref, rxEventBus and the base class's injected fields through the component.
        activityComponent.inject(this);
    }
}
