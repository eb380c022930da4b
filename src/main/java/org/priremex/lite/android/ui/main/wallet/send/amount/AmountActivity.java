/*
 * Screen where the user enters an amount to send and picks a fee, passing each edit to the
 * presenter and showing what the presenter sends back. A TransactionInfo comes in as the "tx_info"
 * intent extra, is handed to the presenter in initUi, and is passed on to the confirm screen
 * through openConfirmScreen. The two linked amount fields forward typed text only while they have
 * focus, so text written into the unfocused field through setValue is not sent back to the
 * presenter. A fee comes either from the FeeDialogFragment, whose selection arrives in
 * onFeeChanged(Fee), or from the custom fee field, which is committed when the user taps outside
 * it.
 */
package org.priremex.lite.android.ui.main.wallet.send.amount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.silvestrpredko.dotprogressbar.DotProgressBar;

import java.util.List;

import javax.inject.Inject;

import org.priremex.lite.android.R;
import org.priremex.lite.android.data.TransactionInfo;
import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.model.remote.response.Fee;
import org.priremex.lite.android.injection.component.ActivityComponent;
import org.priremex.lite.android.ui.base.view.BaseActivity;
import org.priremex.lite.android.ui.main.wallet.send.confirm.SendConfirmActivity;

public class AmountActivity extends BaseActivity<AmountPresenter>
        implements AmountView, OnFeeChangeListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ivLogoTb)
    ImageView ivLogoTB;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;
    @BindView(R.id.rlChildRoot)
    RelativeLayout rlChildRoot;

    @BindView(R.id.tvBalanceUSD)
    TextView tvBalanceUSD;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.pbCalcFee)
    DotProgressBar pbCalcFee;
    @BindView(R.id.tvFee)
    TextView tvFee;
    @BindView(R.id.tvFeeDesc)
    TextView tvFeeDesc;
    @BindView(R.id.tvSAT)
    TextView tvSAT;
    @BindView(R.id.value_from)
    EditText valueFrom;
    @BindView(R.id.value_to)
    EditText valueTo;

    @BindView(R.id.tvEqualToo)
    TextView tvEqualToo;
    @BindView(R.id.tvEqualFrom)
    TextView tvEqualFrom;

    @BindView(R.id.etCustomFee)
    EditText etCustomFee;

    /**
     * Fee picker created once in initFeeSelect. Fee lists from the presenter are added to it, and
     * showDialog shows this same instance each time.
     */
    private FeeDialogFragment fd;

    /**
     * Read from the intent in onViewReady, before initUi hands it to the presenter.
     */
    private TransactionInfo txInfo;

    /**
     * Set by the members injector from the same provider that also fills the base class
     * preferences field.
     */
    @Inject PreferencesHelper ph;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        enableAdjustResizeFor(rlChildRoot);
        // Must run before initUi, because setTxInfo reads txInfo.
        txInfo = getIntentTxInfo();
        initUi();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.send_amount;
    }

    @Override
    public void injectToComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void openConfirmScreen(TransactionInfo txInfo) {
        startActivity(SendConfirmActivity.getConfirmIntent(this, txInfo));
    }

    /**
     * Initiate UI section
     */

    public void initUi() {
        // The fee dialog must exist before getFeeList runs, because the presenter's list arrives
        // through setListFee, which writes into fd.
        initToolbar();
        initFeeSelect();
        initValueConvertListener();

        getPresenter().getFeeList();
        getPresenter().showBalance();
        // Runs after the text watchers are attached, so a prefilled amount is converted like a
        // typed one.
        setTxInfo();
    }

    private void setTxInfo() {
        getPresenter().setTxInfo(txInfo);

        // Set value if available
        if (txInfo.getValueTxBTC() != null) {
            // Focus comes first because the watcher forwards only while valueFrom is focused.
            // Setting the text afterwards sends the prefilled amount to the presenter as a
            // BTC-side change.
            valueFrom.requestFocus();
            valueFrom.setText(txInfo.getValueTxBTC().toString());
        }
    }

    private void initValueConvertListener() {
        valueFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                // The true flag marks valueFrom as the source. When the presenter writes the
                // converted value into valueTo, that field has no focus, so no change is sent back
                // and there is no loop.
                if (valueFrom.hasFocus()) {
                    getPresenter().onValueChanged(editable.toString(), true);
                }
            }
        });

        valueTo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                if (valueTo.hasFocus()) {
                    getPresenter().onValueChanged(editable.toString(), false);
                }
            }
        });

        // The two "equals" labels swap so that the marker sits beside whichever field the user is
        // typing into.
        valueFrom.setOnFocusChangeListener((aView, hasFocus) -> {
            if (hasFocus) {
                tvEqualFrom.setVisibility(View.GONE);
                tvEqualToo.setVisibility(View.VISIBLE);
            }
        });
        valueTo.setOnFocusChangeListener((aView, hasFocus) -> {
            if (hasFocus) {
                tvEqualToo.setVisibility(View.GONE);
                tvEqualFrom.setVisibility(View.VISIBLE);
            }
        });
        // A tap anywhere outside the focused edit text commits or dismisses it.
        rlRoot.setOnTouchListener((v, event) -> {
            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    View vf = getCurrentFocus();
                    if (vf instanceof EditText) {
                        Rect outRect = new Rect();
                        vf.getGlobalVisibleRect(outRect);

                        // getRawX/getRawY and getGlobalVisibleRect both give screen coordinates,
                        // so this test checks whether the tap fell outside the focused field.
                        if (!outRect.contains((int)event.getRawX(), (int)event.getRawY())) {
                            // if a focus on customfee and need to hide
                            if (vf.getId() == etCustomFee.getId()) {
                                // An empty custom fee, or one past the long range, is committed as
                                // 0. Otherwise the typed text is parsed as a whole number.
                                if (etCustomFee.getText().toString().length() > 0) {
                                    try {
                                        getPresenter().onFeeChanged(Long.parseLong(etCustomFee.getText().toString()));
                                    } catch (NumberFormatException e) {
                                        getPresenter().onFeeChanged(0L);
                                    }
                                } else {
                                    getPresenter().onFeeChanged(0L);
                                }
                                etCustomFee.setVisibility(View.GONE);
                            }
                            // Focus is cleared before the keyboard is hidden, so later
                            // programmatic text changes are not forwarded as user edits.
                            vf.clearFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    }
                break;
            }
            // Returns false so the touch still reaches child views; for example, a tap on nextBtn
            // both closes the keyboard and clicks the button.
            return false;
        });
    }

    private TransactionInfo getIntentTxInfo() {
        // The key must match the one used by getAmountIntent.
        return (TransactionInfo) getIntent().getSerializableExtra("tx_info");
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(mToolbar);
        // setSupportActionBar must come first; otherwise getSupportActionBar has no toolbar to
        // return.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_black_24dp );
        mToolbar.setNavigationIcon(drawable);

        // Loading bar tint
        pbLoading.getIndeterminateDrawable()
                .setColorFilter(getResources().getColor(R.color.color_white), PorterDuff.Mode.SRC_IN);
        pbLoading.setAlpha( 0.8F );
    }

    private void initFeeSelect() {
        fd = new FeeDialogFragment();
        // The activity listens itself, so a selection in the dialog arrives in onFeeChanged(Fee).
        fd.setOnFeeChangedListener( this );

    }

    /**
     * click handler section
     */
    @OnClick(R.id.nextBtn)
    public void nextBtn() {
        getPresenter().onNext();
    }


    /**
     * Builds the intent this screen expects. The "tx_info" key is read back in getIntentTxInfo.
     */
    public static Intent getAmountIntent(Activity activity, TransactionInfo txInfo)
    {
        return new Intent(activity, AmountActivity.class)
                .putExtra("tx_info", txInfo);
    }

    @OnClick(R.id.tvFee)
    public void onFeeClick() {
        // Tapping the fee amount opens the custom fee editor directly, without the dialog.
        enableCustomFee();
    }

    @Override
    public void showBalance(String balanceBTC, String balanceUSD) {
        tvBalanceUSD.setText( balanceUSD );
        tvBalance.setText( balanceBTC );
    }

    @Override
    public void setListFee(List<Fee> listFee) {
        fd.addAll( listFee );
    }

    @Override
    public void setTxFee(String fee) {
        tvFee.setText( fee );
    }

    @Override
    public void showLoading(boolean show) {
        // Showing hides the toolbar logo at once. Hiding does not switch instantly but cross-fades
        // back to the logo.
        if (show) {
            pbLoading.setVisibility(View.VISIBLE);
            ivLogoTB.setVisibility(View.INVISIBLE);
        } else {
            crossFadeLoad();
        }
    }

    @Override
    public void showFeeCalculate(boolean show) {
        if (!show) {
            pbCalcFee.setVisibility(View.GONE);
        } else {
            // The dot progress is reset to three dots each time the fee calculation starts.
            pbCalcFee.changeDotAmount(3);
            pbCalcFee.setVisibility(View.VISIBLE);
        }
        // INVISIBLE keeps the fee text's layout space while the dots show, so the row does not
        // shift.
        tvFee.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        tvSAT.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void showError(String errorMsg) {
        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setValue(String value, boolean isBTC) {
        if (isBTC) valueFrom.setText(value);
        else valueTo.setText(value);
    }

    @Override
    public void setToZeroValue(boolean isBTC) {
        // Clears the field opposite the source: with isBTC true, valueTo is emptied, and the fee
        // is reset as well.
        if(!isBTC) valueFrom.setText("");
        else valueTo.setText("");

        setToZeroFee();
    }

    @Override
    public void setToZeroFee() {
        tvFee.setText("0");
    }

    @OnClick(R.id.tvFeeDesc)
    public void openDialog()
    {
        showDialog();
    }

    public void pickCustomFee(Fee fee) {
        // The fee text stays enabled for custom fees so that tapping it reopens the editor through
        // onFeeClick. pickFee disables it.
        tvFee.setEnabled(true);
        tvFeeDesc.setText(fee.getDescription());
        enableCustomFee();
    }

    public void enableCustomFee() {
        etCustomFee.setVisibility(View.VISIBLE);
        tvFee.setVisibility(View.GONE);
        forceShowKeyboard(etCustomFee);
    }

    public void pickFee(Fee fee) {
        tvFee.setEnabled(false);
        tvFeeDesc.setText(fee.getDescription());
        tvFee.setVisibility(View.VISIBLE);
        etCustomFee.setVisibility(View.GONE);
        // The preset's minimum fee, taken through intValue(), becomes the chosen fee. The custom
        // fee field is hidden so that a stale custom value is not shown.
        getPresenter().onFeeChanged(fee.getMinFee().intValue());
    }

    private void crossFadeLoad() {
        ivLogoTB.setAlpha(0.0f);
        ivLogoTB.setVisibility(View.VISIBLE);

        // ViewPropertyAnimator starts on its own, so no start() call is needed.
        ivLogoTB.animate()
                .alpha(1.0f)
                .setDuration(600)
                .setInterpolator(new FastOutLinearInInterpolator());

        pbLoading.animate()
                .alpha(0.0f)
                .setDuration(600)
                .setInterpolator(new LinearOutSlowInInterpolator())
                .withEndAction(() -> pbLoading.setVisibility(View.GONE));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels running fades and sets the final visibility, so the end action does not run
        // after the activity is gone.
        cancelCrossFadeLoad();
    }

    private void cancelCrossFadeLoad() {
        ivLogoTB.animate().cancel();
        pbLoading.animate().cancel();

        ivLogoTB.setVisibility(View.VISIBLE);
        pbLoading.setVisibility(View.GONE);
    }

    private void forceShowKeyboard(View forcedView) {
        forcedView.requestFocus();
        new Handler().postDelayed(() -> {
            // 200 ms after requesting focus, a synthetic down/up tap at the view's top-left corner
            // is sent to the field, so it acts as if it were touched and the soft keyboard comes
            // up.
            forcedView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0));
            forcedView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0f, 0f, 0));
        }, 200);
    }

    /**
     * OnFeeChangeListener Override
     */
    @Override
    public void onFeeChanged(Fee aFee) {
        // The choice rests only on the description: any description containing "Custom"
        // (case-sensitive) opens the custom editor, and every other fee is applied as a preset.
        if (aFee.getDescription().contains("Custom")) {
            pickCustomFee(aFee);
        } else {
            pickFee(aFee);
        }
    }

    void showDialog() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Any dialog already shown under the "fd" tag is dismissed and removed first, so only one
        // copy is ever shown. Adding to the back stack lets Back close it, and show commits the
        // transaction.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("fd");
        if (prev != null) {
            FeeDialogFragment df = (FeeDialogFragment) prev;
            df.dismiss();
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        fd.show( ft, "fd");
    }
}
