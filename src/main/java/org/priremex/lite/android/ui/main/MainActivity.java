/*
 * Start screen. If a wallet already exists, it forwards to PinActivity and closes; otherwise it
 * offers to create a new wallet or import one from a mnemonic. Creating builds a bitcoinj mainnet
 * Wallet, stores its seed's mnemonic words and seed bytes through DBWalletHelper, then opens
 * PinActivity. Importing opens EnterMnemonicActivity with an isImport flag.
 */
package org.priremex.lite.android.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.base.Joiner;

import javax.inject.Inject;

import org.bitcoinj.core.NetworkParameters;
import org.bitcoinj.params.MainNetParams;
import org.bitcoinj.wallet.DeterministicSeed;
import org.bitcoinj.wallet.Wallet;
import org.priremex.lite.android.R;
import org.priremex.lite.android.data.db.DBWalletHelper;
import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.injection.component.ActivityComponent;
import org.priremex.lite.android.ui.base.view.BaseActivity;
import org.priremex.lite.android.ui.main.mnemonic.enter.EnterMnemonicActivity;
import org.priremex.lite.android.ui.main.pin.PinActivity;
import org.priremex.lite.android.util.WalletUtil;

public class MainActivity extends BaseActivity<MainPresenter> implements MainMvpView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Inject
    PreferencesHelper ph;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        // Marks the app as being in the foreground each time this view becomes ready.
        ph.setIsInBackground(false);
        if (WalletUtil.walletExists()) {
            startActivity(new Intent(this, PinActivity.class));
            // finishActivity does not return from this method, so initUi below still runs before
            // the activity closes.
            finishActivity();
        }
        initUi();
    }

    public void createWallet() {
        NetworkParameters params = MainNetParams.get();
        // A new Wallet gets a freshly generated deterministic seed, so each call produces a
        // different mnemonic.
        Wallet btcWallet = new Wallet(params);

        DeterministicSeed btcSeed = btcWallet.getKeyChainSeed();
        // Joins the words with single spaces; for example, the words a, b and c become "a b c".
        String btcMnemonic = Joiner.on(" ").join(btcSeed.getMnemonicCode());
        DBWalletHelper.saveBTCMnemonic(btcMnemonic);
        DBWalletHelper.saveBTCSeed(btcSeed.getSeedBytes());
    }

    @OnClick(R.id.create)
    public void onCreateClick() {
        createWallet();
        // Unlike the existing-wallet path, this screen is not finished here, so it stays on the
        // back stack under PinActivity.
        startActivity(new Intent(this, PinActivity.class));

    }

    @OnClick(R.id.migrate)
    public void onImportClick() {
        Intent intent = new Intent(this, EnterMnemonicActivity.class);
        intent.putExtra("isImport",true);
        startActivity(intent);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.start_activity;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void injectToComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    public void initUi() {
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(mToolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu has no items.
        return true;
    }

}
