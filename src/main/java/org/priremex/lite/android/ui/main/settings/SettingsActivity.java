/*
 * Settings screen. After binding and injection, onViewReady sets up the toolbar and the
 * fingerprint switch. The switch reads its starting state from PreferencesHelper and writes
 * changes back there, but only on devices that report fingerprint hardware with a fingerprint
 * registered. Each row's OnClick handler opens another screen, the support page or the store
 * listing. The toolbar menu's close action finishes the activity.
 */
package org.priremex.lite.android.ui.main.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ajalt.reprint.core.Reprint;

import javax.inject.Inject;

import org.priremex.lite.android.R;
import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.injection.component.ActivityComponent;
import org.priremex.lite.android.ui.base.view.BaseActivity;
import org.priremex.lite.android.ui.main.mnemonic.logout.LogoutMnemonicActivity;
import org.priremex.lite.android.ui.main.mnemonic.writedown.WriteMnemonicActivity;
import org.priremex.lite.android.ui.main.pin.PinActivity;
import org.priremex.lite.android.ui.main.settings.about.AboutActivity;
import org.priremex.lite.android.ui.main.settings.privacy.PrivacyActivity;
import org.priremex.lite.android.ui.main.settings.terms.TermsActivity;

public class SettingsActivity extends BaseActivity<SettingsPresenter> implements SettingsView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swFingerprint)
    Switch swFingerprint;
    @BindView(R.id.fingerprint)
    LinearLayout fingerprintContainer;
    @BindView(R.id.fingerprint_underline)
    View fingerprintUnderline;

    @Inject
    PreferencesHelper mPref;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        // initUi runs before supportFingerprint, so the stored value is put on the switch before a
        // listener exists; the reverse order could write the initial state back to preferences.
        initUi();
        supportFingerprint();
    }

    private void supportFingerprint(){
        // The switch is enabled only when both checks pass; otherwise it stays disabled, gets no
        // listener, and the container and underline keep the visibility the layout gives them.
        swFingerprint.setEnabled(Reprint.hasFingerprintRegistered() && Reprint.isHardwarePresent());
        //noinspection ConstantConditions
        if(swFingerprint.isEnabled()){
            swFingerprint.setOnCheckedChangeListener((buttonView, isChecked) -> mPref.setFingerprint(isChecked));
            fingerprintContainer.setVisibility(View.VISIBLE);
            fingerprintUnderline.setVisibility(View.VISIBLE);
        }
    }

    public void initUi() {
        toolbar.setTitle("");
        toolbar.setTitleTextColor(Color.BLACK);

        setSupportActionBar(toolbar);

        swFingerprint.setChecked(mPref.isFingerptint());
    }

    @OnClick(R.id.support)
    public void openSupport() {
        String url = "https://support.example/kb/lite/";
        // ACTION_VIEW on a web address hands the page to whichever installed app handles it.
        Intent contactSupport = new Intent(Intent.ACTION_VIEW);
        contactSupport.setData(Uri.parse(url));
        startActivity(contactSupport);
    }

    @OnClick(R.id.logout_btn)
    public void logoutBtn() {

        startActivity(new Intent(this, LogoutMnemonicActivity.class));
    }

    @OnClick(R.id.terms)
    public void termsBtn() {

        startActivity(new Intent(this, TermsActivity.class));
    }

    @OnClick(R.id.llBackup)
    public void backupWalletBtn() {

        startActivity(WriteMnemonicActivity.getBackupWalletIntent(this));
    }

    @OnClick(R.id.llPrivacy)
    public void privacyBtn() {

        startActivity(new Intent(this, PrivacyActivity.class));
    }

    @OnClick(R.id.about)
    public void aboutBtn() {

        startActivity(new Intent(this, AboutActivity.class));
    }

    @OnClick(R.id.frewallet_app)
    public void frewalletApp() {

        Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store page off the back stack once it is left; NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in a task of its own.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // If no app accepts the flagged intent, a plain view intent for the same address is
            // tried.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
        }
    }

    @OnClick(R.id.llPin)
    public void changePin(){
        startActivity(PinActivity.getSettingsPinIntent(this));
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_settings;
    }

    @Override
    public void injectToComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res = false;
        // Only action_close is handled here; other items go to the superclass, whose result is
        // returned.
        switch (item.getItemId()) {
            case R.id.action_close:
                finish();
                res = true;
                break;
            default:
                res = super.onOptionsItemSelected(item);
                break;
        }
        return res;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        // Returning true makes the inflated menu show.
        return true;
    }
}
