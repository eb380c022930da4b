/*
 * Screen where the user types a recovery phrase, used in two ways depending on the launching
 * intent. With the isImport extra set, a 12-word phrase is turned into a seed, and the phrase and
 * seed bytes are saved to the wallet database. The user then goes on to PIN setup or straight to
 * the wallet. Otherwise the typed phrase is compared with the mnemonic extra, and a match opens
 * the success screen with the login state and the backup flag read in onViewReady.
 */
package org.priremex.lite.android.ui.main.mnemonic.enter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import org.bitcoinj.wallet.DeterministicSeed;
import org.bitcoinj.wallet.UnreadableWalletException;
import org.priremex.lite.android.R;
import org.priremex.lite.android.data.db.DBWalletHelper;
import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.injection.component.ActivityComponent;
import org.priremex.lite.android.ui.base.view.BaseActivity;
import org.priremex.lite.android.ui.main.mnemonic.success.SuccessMnemonicActivity;
import org.priremex.lite.android.ui.main.pin.PinActivity;
import org.priremex.lite.android.ui.main.wallet.WalletActivity;
import org.priremex.lite.android.util.WalletUtil;

public class EnterMnemonicActivity extends BaseActivity<EnterMnemonicPresenter> implements EnterMnemonicView {

    /**
     * Intent extra key read on start and passed on unchanged to the success screen.
     */
    private static final String TYPE_BACKUP = "type_backup";

    @Inject
    PreferencesHelper mPref;
    @BindView(R.id.enter_mnemonic)
    EditText enterMnemonic;


    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Backup flag from the launching intent; it stays false when the extra is absent.
     */
    private boolean isBackup = false;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {

        initUi();
        getIntentExtra();
    }

    public void initUi() {
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because the toolbar was just installed as the
        // action bar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_black_24dp);
        mToolbar.setNavigationIcon(drawable);
    }

    private void getIntentExtra() {
        isBackup = getIntent().getBooleanExtra(TYPE_BACKUP, false);
    }

    public void importWallet(String mnemmonicPhrase) throws UnreadableWalletException {
        // Splits on single spaces; the caller has already trimmed and collapsed runs of spaces, so
        // doubled spaces produce no empty words.
        String words[] = mnemmonicPhrase.split(" ");
        List<String> mnemmonic = WalletUtil.mnemonicToList(words);

        // Only exactly 12 words go ahead; any other count shows a toast and saves nothing.
        if (mnemmonic.size() == 12) {
            // With no seed bytes given and an empty passphrase, bitcoinj derives the seed from the
            // phrase. An unreadable phrase throws UnreadableWalletException, which onSubmitClick
            // turns into a toast.
            DeterministicSeed seed = new DeterministicSeed(mnemmonicPhrase, null, "", 1409478661L);
            DBWalletHelper.saveBTCMnemonic(mnemmonicPhrase);
            DBWalletHelper.saveBTCSeed(seed.getSeedBytes());
            // An empty stored PIN sends the user to set one first; otherwise the wallet opens
            // directly.
            if (mPref.getPin().isEmpty()) {
                startActivity(new Intent(this, PinActivity.class));
            } else {
                startActivity(new Intent(this, WalletActivity.class));
            }
        } else {
            Toast.makeText(mContext, "Short mnemonic. Try Again", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.ok)
    public void onSubmitClick() {

        // Normalises the input before importing or comparing, e.g. "  Apple  Banana " becomes
        // "apple banana".
        String phrase = enterMnemonic.getText().toString().trim().replaceAll(" +", " ").toLowerCase();
        // The isImport extra, false by default, chooses between importing and checking against a
        // previously shown phrase.
        if (getIntent().getBooleanExtra("isImport", false)) {
            try {
                importWallet(phrase);
            } catch (UnreadableWalletException e) {
                e.printStackTrace();
                Toast.makeText(mContext, "Wrong mnemonic. Try Again", Toast.LENGTH_SHORT).show();
            }
        } else {
            checkMnemonic(enterMnemonic.getText().toString().trim().replaceAll(" +", " ").toLowerCase());
        }
    }

    private void checkMnemonic(String enterMnemonic) {
        // A missing mnemonic extra gives null, so equals returns false and the mismatch toast
        // shows.
        String mnemonic = getIntent().getStringExtra("mnemonic");
        if (enterMnemonic.equals(mnemonic)) {
            Intent successMnemonic = new Intent(this, SuccessMnemonicActivity.class);
            if (mPref.isLogin()) {
                successMnemonic.putExtra("isLogout", true);
            } else {
                successMnemonic.putExtra("isLogout", false);
            }
            // The backup flag is forwarded so the success screen sees the same value this screen
            // received.
            successMnemonic.putExtra(TYPE_BACKUP, isBackup);
            startActivity(successMnemonic);
        } else {
            Toast.makeText(this, "Not correct mnemonic!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.mnemonic_enter;
    }


    @Override
    public void injectToComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any items, so the screen adds no menu entries of its own.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow closes this screen, and the event still passes on to the
                // superclass.
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }
}
