/*
 * Shows a stored wallet's recovery phrase one word at a time so the user can write it down, then
 * passes the whole phrase on to EnterMnemonicActivity. onViewReady sets up the toolbar, reads the
 * backup flag from the launching intent and loads the phrase from DBWalletHelper. After that, the
 * next and back buttons move stepCount through the shared word list and update the step label and
 * word view together. The view callbacks report the result of the presenter's remote HD-wallet
 * request with toasts.
 */
package org.priremex.lite.android.ui.main.mnemonic.writedown;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.base.Joiner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.bitcoinj.core.NetworkParameters;
import org.bitcoinj.params.MainNetParams;
import org.bitcoinj.wallet.DeterministicSeed;
import org.bitcoinj.wallet.Wallet;
import org.priremex.lite.android.R;
import org.priremex.lite.android.data.db.DBWalletHelper;
import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.model.remote.response.CreateHdWalletResponse;
import org.priremex.lite.android.injection.component.ActivityComponent;
import org.priremex.lite.android.ui.base.view.BaseActivity;
import org.priremex.lite.android.ui.main.mnemonic.enter.EnterMnemonicActivity;
import org.priremex.lite.android.util.WalletUtil;

public class WriteMnemonicActivity extends BaseActivity<WriteMnemonicPresenter> implements WriteMnemonicView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.back_btn)
    TextView backBtn;

    @BindView(R.id.word)
    TextView mnemonicWord;

    @BindView(R.id.step)
    TextView step;

    /**
     * Words of the phrase in display order, indexed by stepCount; showMnemonic and createWallet
     * each replace the whole list.
     */
    List<String> mnemmonic;

    /**
     * The whole phrase as one space-separated string, sent on unchanged as the "mnemonic" extra
     * after the last word.
     */
    String mnemonicFromSeed;

    @Inject
    PreferencesHelper mPref;

    /**
     * Extra key for the backup flag, used both to read the launching intent and to forward the
     * flag to the next screen.
     */
    private static final String TYPE_BACKUP = "type_backup";

    /**
     * Builds an intent that opens this screen with the backup flag set to true; any other intent
     * leaves isBackup false.
     */
    public static Intent getBackupWalletIntent(Context context) {
        return new Intent(context, WriteMnemonicActivity.class).putExtra(TYPE_BACKUP, true);
    }

    /**
     * Zero-based index of the word on screen; the label shows stepCount + 1, so index 0 reads as
     * step 1 and index 11 as step 12.
     */
    private int stepCount = 0;

    private boolean isBackup = false;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        initUi();
        mnemmonic = new ArrayList<>();
        getIntentExtra();
        // The flag must be read before it can be forwarded, and showMnemonic must fill the list
        // before the next two lines index it at stepCount 0.
        showMnemonic();
        step.setText(String.valueOf(stepCount + 1));
        mnemonicWord.setText(mnemmonic.get(stepCount));
    }

    private void getIntentExtra() {
        isBackup = getIntent().getBooleanExtra(TYPE_BACKUP, false);
    }

    /**
     * Makes a fresh mainnet bitcoinj wallet and joins its seed's word list with single spaces,
     * then splits it again so WalletUtil gets an array. It stores the phrase and the raw seed
     * bytes through DBWalletHelper. Unlike showMnemonic, it updates no view.
     */
    public void createWallet() {
        NetworkParameters parameters = MainNetParams.get();
        Wallet wallet = new Wallet(parameters);
        DeterministicSeed seed = wallet.getKeyChainSeed();
        mnemonicFromSeed = Joiner.on(" ").join(seed.getMnemonicCode());
        String[] list = mnemonicFromSeed.split(" ");
        mnemmonic = WalletUtil.mnemonicToList(list);
        DBWalletHelper.saveBTCMnemonic(mnemonicFromSeed);
        DBWalletHelper.saveBTCSeed(seed.getSeedBytes());
    }

    public void showMnemonic() {
        // Reads the phrase from the stored BTC wallet and splits it on single spaces, so two
        // spaces in a row would produce an empty word. The list needs at least twelve words,
        // because stepCount goes up to 11.
        String mnemonic = DBWalletHelper.getBTCWallet().getMnemonicCode();
        String[] list = mnemonic.split(" ");
        mnemmonic = mnemonicToList(list);
        mnemonicFromSeed = mnemonic;
        step.setText(String.valueOf(stepCount + 1));
        mnemonicWord.setText(mnemmonic.get(stepCount));
    }

    public List<String> mnemonicToList(String[] list) {
        // Copies the array into a new mutable list in the same order; an empty array gives an
        // empty list.
        List<String> mnemonic = new ArrayList<>();
        for (int i = 0; i < list.length; i++) {
            mnemonic.add(list[i]);
        }
        return mnemonic;
    }

    /**
     * Saves the wallet into the app's private files folder. Returns false when it could not be
     * saved.
     */
    public boolean backupWallet(Wallet wallet) {
        try {
            wallet.saveToFile(new File(getFilesDir(), "test.txt"));
            return true;
        } catch (IOException e) {
            // A failed write is only logged; callers learn of it through the false return.
            e.printStackTrace();
            return false;
        }
    }

    public byte[] privateKeyFromSeed(byte[] seed) {
        // Copies the first 32 bytes of seed and drops the rest; a seed shorter than 32 bytes
        // throws ArrayIndexOutOfBoundsException.
        byte[] priv = new byte[32];
        for (int i = 0; i < 32; i++) {
            priv[i] = seed[i];
        }
        return priv;
    }

    @OnClick(R.id.next_btn)
    public void onNextClick() {
        // Index 11 is the twelfth and last word, so a click there opens the next screen instead of
        // moving on. For example, at stepCount 10 a click shows word 12, and the next click leaves
        // stepCount at 11 and starts EnterMnemonicActivity.
        if(stepCount < 11) {
            stepCount++;
            step.setText(String.valueOf(stepCount + 1));
            mnemonicWord.setText(mnemmonic.get(stepCount));
        } else {
            Intent enterMnemonic = new Intent(this, EnterMnemonicActivity.class);
            // The next screen receives isImport false, the backup flag and the whole phrase
            // string.
            enterMnemonic.putExtra("isImport", false);
            // The backup flag received here is passed through unchanged.
            enterMnemonic.putExtra(TYPE_BACKUP, isBackup);
            enterMnemonic.putExtra("mnemonic", mnemonicFromSeed);
            startActivity(enterMnemonic);
        }
        // Checked after either branch, so the back button appears as soon as the user moves past
        // the first word.
        if(stepCount>0) {
            backBtn.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.back_btn)
    public void onBackClick() {
        // The guard keeps stepCount at 0 or above, and hiding the button at 0 stops further back
        // clicks from the first word.
        if(stepCount > 0) {
            stepCount--;
            step.setText(String.valueOf(stepCount + 1));
            mnemonicWord.setText(mnemmonic.get(stepCount));
        }
        if(stepCount == 0) {
            backBtn.setVisibility(View.GONE);
        }
    }

    public void initUi() {
        // The title is cleared and a left chevron replaces the default up icon; the home item this
        // enables is handled in onOptionsItemSelected.
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_black_24dp);
        mToolbar.setNavigationIcon(drawable);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so the toolbar shows no menu items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's navigation button closes this screen, and the item is still passed to
            // super afterwards.
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.mnemonic_write;
    }

    @Override
    public void injectToComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void afterSuccessCreatingWallet(CreateHdWalletResponse createHdWalletResponse) {
        createHdWalletResponse.getName();
        Toast.makeText(mContext, "Creating Successful :)", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void afterFailedCreatingWallet() {
        // Called by the presenter when the create request fails, showing a failure toast.
        Toast.makeText(mContext, "Failed creating wallet :(", Toast.LENGTH_SHORT).show();
    }

}
