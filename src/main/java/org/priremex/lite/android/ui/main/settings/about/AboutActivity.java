/*
 * Shows a static about screen. Once the base activity reports the view ready, it turns the toolbar
 * into an untitled up-navigation bar, makes links in one text view tappable, and opens a web page
 * when the developer credit is tapped. Pressing up finishes the activity.
 */
package org.priremex.lite.android.ui.main.settings.about;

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

public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutView {

    @BindView(R.id.toolbar) Toolbar mToolbar;

    @BindView(R.id.about_link) TextView aboutLink;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        initUi();
    }

    public  void initUi(){

        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(mToolbar);
        // Must follow setSupportActionBar, because the action bar configured here is the toolbar
        // just installed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Set after up is enabled, so this chevron replaces the default up arrow.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_black_24dp);
        mToolbar.setNavigationIcon(drawable);

        // Without LinkMovementMethod, link spans in this text render but do not respond to taps.
        aboutLink.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.about_developed_by)
    public void developedBy(){
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example/"));
        startActivity(browserIntent);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true with no items added, so the menu is allowed but stays empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // The home case finishes the activity but still falls through, and the superclass result
        // is returned for every item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.about_activity;
    }

    @Override
    public void injectToComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
}
