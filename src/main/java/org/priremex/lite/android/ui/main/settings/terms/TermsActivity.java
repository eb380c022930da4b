/*
 * Shows the terms and conditions screen from the terms_conditions layout. Once the base class
 * reports the view ready, initUi runs: it sets up the toolbar with a back chevron and makes four
 * text blocks respond to link taps. A mail button opens an email chooser addressed to the support
 * address string. The toolbar's home button closes the screen. The layout id and injection are
 * supplied through overrides that BaseActivity calls.
 */
package org.priremex.lite.android.ui.main.settings.terms;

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

public class TermsActivity extends BaseActivity<TermsPresenter> implements TermsView {

    /**
     * The view binding class fills these from the layout and sets them back to null when it
     * unbinds, so they are usable only between those two points.
     */
    @BindView(R.id.body_1)
    TextView body1;
    @BindView(R.id.body_6)
    TextView body6;
    @BindView(R.id.body_8)
    TextView body8;
    @BindView(R.id.body_20)
    TextView body20;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {

        initUi();
    }

    public void initUi() {
        // An empty title leaves only the navigation icon showing. getSupportActionBar is read only
        // after setSupportActionBar, so it refers to this toolbar.
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Set after home-as-up is enabled, so the chevron replaces whatever icon that call puts on
        // the toolbar.
        final Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_black_24dp);
        mToolbar.setNavigationIcon(upArrow);

        // Without LinkMovementMethod, link spans in these texts are drawn but taps on them do
        // nothing.
        body1.setMovementMethod(LinkMovementMethod.getInstance());
        body6.setMovementMethod(LinkMovementMethod.getInstance());
        body8.setMovementMethod(LinkMovementMethod.getInstance());
        body20.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.mail)
    public void sendMail() {
        // ACTION_SENDTO with a mailto URI is offered only to apps that handle mailto. The chooser
        // lets the user pick one of them each time.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", getResources().getString(R.string.email_support), null));
        startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up button reports android.R.id.home. The item is still passed to super
            // afterwards.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with nothing inflated shows an options menu that has no items.
        return true;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.terms_conditions;
    }

    @Override
    public void injectToComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

}
