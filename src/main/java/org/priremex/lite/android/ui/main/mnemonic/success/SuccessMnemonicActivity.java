/*
 * Shows a closing screen whose single button routes the user by two boolean intent extras read
 * when the view is ready. With the logout flag it clears the wallet database and preferences and
 * returns to MainActivity. With the backup flag it returns to SettingsActivity. With neither, it
 * opens PinActivity when a PIN is stored and WalletActivity when not. The logout flag wins when
 * both are true, and it alone relabels the button.
 */
package org.priremex.lite.android.ui.main.mnemonic.success;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import org.priremex.lite.android.R;
import org.priremex.lite.android.data.db.DBWalletHelper;
import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.injection.component.ActivityComponent;
import org.priremex.lite.android.ui.base.view.BaseActivity;
import org.priremex.lite.android.ui.main.MainActivity;
import org.priremex.lite.android.ui.main.pin.PinActivity;
import org.priremex.lite.android.ui.main.settings.SettingsActivity;
import org.priremex.lite.android.ui.main.wallet.WalletActivity;

public class SuccessMnemonicActivity extends BaseActivity<SuccessMnemonicPresenter> implements SuccessMnemonicView {
    /**
     * Key for the backup extra; the logout extra is read under the literal key in getIntentExtra
     * instead.
     */
    private static final String TYPE_BACKUP = "type_backup";
    @Inject
    PreferencesHelper mPref;
    @BindView(R.id.okay_btn_text_view)
    TextView btnDone;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Both flags stay false when their extras are missing, which sends the button to the PIN or
     * wallet branch.
     */
    boolean isBackupWallet;
    boolean isLogaut;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        initUi();
        // The extras must be read before the check on the next line; initUi runs first because it
        // does not use them.
        getIntentExtra();

        // Only the logout case changes the label; the other cases keep the text from the layout.
        if (isLogaut) btnDone.setText("Exit wallet");
    }

    private void getIntentExtra() {
        // A missing extra yields the default false rather than an error.
        isBackupWallet = getIntent().getBooleanExtra(TYPE_BACKUP, false);
        isLogaut = getIntent().getBooleanExtra("isLogout", false);

    }

    public void initUi() {
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_black_24dp);
        mToolbar.setNavigationIcon(drawable);
    }

    @OnClick(R.id.okay_btn)
    public void onDoneClick() {
        // With both extras true, say isLogout=true and type_backup=true, this branch runs and the
        // settings branch is never reached.
        if (isLogaut) {
            // The wallet database and preferences are cleared before MainActivity starts. CLEAR_TOP
            // finishes every activity above the start screen, this one included.
            DBWalletHelper.clearDBWallet();
            mPref.clear();
            startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (isBackupWallet) {
            goToSettingsScreen();
        } else {
            // getPin() must return a non-null string here; an empty string counts as no PIN and
            // leads to WalletActivity.
            if (!mPref.getPin().isEmpty()) {
                startActivity(new Intent(this, PinActivity.class));
            } else {
                startActivity(new Intent(this, WalletActivity.class));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // The superclass handler still sees every item after home has called finish().
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.mnemonic_done;
    }

    @Override
    public void injectToComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    private void goToSettingsScreen() {
        Intent intent = new Intent(this, SettingsActivity.class);
        // If SettingsActivity is already in the task, every activity above it, this one included,
        // is finished; otherwise a new one is started on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
