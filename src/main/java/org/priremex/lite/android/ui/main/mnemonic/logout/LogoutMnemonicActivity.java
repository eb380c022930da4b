/*
 * Sets up a screen with a back-chevron toolbar and two buttons. The see-mnemonic button stores
 * true through setIsLogin and opens WriteMnemonicActivity without finishing this one. The
 * skip-and-exit button shows an ExitDialog on a transparent window background. The toolbar's home
 * button finishes the activity. mPref is filled through injectToComponent and mToolbar through the
 * view binding, so both must be set before initUi or either click handler runs.
 */
package org.priremex.lite.android.ui.main.mnemonic.logout;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import org.priremex.lite.android.R;
import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.injection.component.ActivityComponent;
import org.priremex.lite.android.ui.base.view.BaseActivity;
import org.priremex.lite.android.ui.main.dialog.ExitDialog;
import org.priremex.lite.android.ui.main.mnemonic.writedown.WriteMnemonicActivity;

public class LogoutMnemonicActivity extends BaseActivity<LogoutMnemonicPresenter> implements LogoutMnemonicView {
    @Inject
    PreferencesHelper mPref;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        // initUi dereferences mToolbar, so the toolbar must already be bound when this callback
        // fires.
        initUi();
    }

    public void initUi() {
        // The title is blanked so the toolbar shows no title text, only the navigation icon.
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(mToolbar);
        // getSupportActionBar() is non-null here only because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_black_24dp);
        // The chevron drawable replaces the default up arrow shown by the call above.
        mToolbar.setNavigationIcon(drawable);
    }

    @OnClick(R.id.see_mnemonic)
    public void onSeeMnemonicClick() {
        // The flag is stored before the next screen starts, and because this activity is not
        // finished, pressing back there returns here.
        mPref.setIsLogin(true);
        startActivity(new Intent(this, WriteMnemonicActivity.class));
    }

    @OnClick(R.id.skip_and_exit)
    public void onExitClick() {
        ExitDialog exitDialog = new ExitDialog(this);
        // create() builds the dialog's content ahead of show(), so its window already exists for
        // the styling below.
        exitDialog.create();
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The window attributes are captured before show() and written back after it, so the shown
        // dialog keeps the attributes it had beforehand.
        lp.copyFrom(exitDialog.getWindow().getAttributes());
        exitDialog.show();
        exitDialog.getWindow().setAttributes(lp);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without adding items leaves the options menu empty.
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Every item, home included, still reaches the superclass handler after the switch.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.mnemonic_logout;
    }

    @Override
    public void injectToComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

}
