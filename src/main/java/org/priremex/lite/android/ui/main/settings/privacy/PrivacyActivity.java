/*
 * Shows a static privacy screen. When the view is ready, it turns the toolbar into an untitled
 * up-navigation bar and makes links tappable in two text views. Tapping the contact item starts an
 * email to the support address, and pressing up closes the screen.
 */
package org.priremex.lite.android.ui.main.settings.privacy;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.priremex.lite.android.R;
import org.priremex.lite.android.injection.component.ActivityComponent;
import org.priremex.lite.android.ui.base.view.BaseActivity;

public class PrivacyActivity extends BaseActivity<PrivacyPresenter> implements PrivacyView {

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.contacts) TextView contacts;
    @BindView(R.id.part_8) TextView part8;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        initUi();
    }

    public  void initUi(){

        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(mToolbar);
        // Needs setSupportActionBar first, since it configures the toolbar that was just installed
        // as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_black_24dp);
        mToolbar.setNavigationIcon(drawable);

        // Each text view needs its own movement method; links in a view without one would not
        // respond to taps.
        contacts.setMovementMethod(LinkMovementMethod.getInstance());
        part8.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.to_contact_support)
    public void sendMail(){
        // Uri.fromParts builds a mailto URI from the support address string resource, and
        // ACTION_SENDTO limits the handlers to apps that accept that scheme.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto",getResources().getString(R.string.email_support), null));
        // createChooser shows the app picker, titled "Send email...", on every tap instead of
        // going straight to a default mail app.
        startActivity(Intent.createChooser(emailIntent, "Send email..."));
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
        // Home finishes the activity, yet the superclass is still consulted, and its result is
        // returned for every item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.privacy_activity;
    }

    @Override
    public void injectToComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
}
