/*
 * Screen where the user types an amount to request, checks it, and passes it to
 * AmountReceiveActivity along with the receive address this screen was started with. initUi sets
 * up the toolbar and the root layout, using the views bound to the fields below. The Add and
 * Delete buttons call confirmAmount and deleteAmount. Dagger injection goes through
 * injectToComponent, and nothing here calls the presenter.
 */
package org.priremex.lite.android.ui.main.wallet.receive.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import org.priremex.lite.android.R;
import org.priremex.lite.android.injection.component.ActivityComponent;
import org.priremex.lite.android.ui.base.view.BaseActivity;

public class AddAmountActivity extends BaseActivity<ReceiveFragmentPresenter> implements ReceiveFragmentView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.amount_value)
    EditText amount;
    @BindView(R.id.rlChildRoot)
    RelativeLayout rlChildRoot;

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState) {
        initUi();
    }

    public void initUi() {
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(mToolbar);
        // getSupportActionBar only returns the toolbar once setSupportActionBar on the line above
        // has run, so these two calls must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_black_24dp);
        mToolbar.setNavigationIcon(drawable);
        enableAdjustResizeFor(rlChildRoot);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        // The base class still gets the item after finish, so its result is what this method
        // returns.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.receive_add_amount_fragment;
    }


    @OnClick(R.id.add_btn)
    public void confirmAmount() {
        // An empty field or any zero, such as "0", "00" or "0.0", is rejected.
        if (amount.getText().length() == 0 || amount.getText().toString().matches("[0.]+")){
            Toast.makeText(mContext, "You can't receive 0 BTC", Toast.LENGTH_SHORT).show();
        } else {
            Intent amountReceiveIntent = new Intent(this, AmountReceiveActivity.class);
            // The amount screen is not kept in the back stack once the user leaves it.
            amountReceiveIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            amountReceiveIntent.putExtra("amount", amount.getText().toString());
            // The address is forwarded unchanged from this activity's own intent, so it is null if
            // the caller did not supply it.
            amountReceiveIntent.putExtra("receive_address", getIntent().getStringExtra("receive_address"));
            startActivity(amountReceiveIntent);
        }



    }

    @OnClick(R.id.delete_btn)
    public void deleteAmount() {
        // Clears the whole entry rather than removing one character.
        amount.setText("");
    }

    @Override
    public void injectToComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
}
