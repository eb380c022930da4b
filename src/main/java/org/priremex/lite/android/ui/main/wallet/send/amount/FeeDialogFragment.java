/*
 * Shows fee choices in a centred dialog and reports the chosen Fee to a listener. Callers set the
 * listener first, then load entries with addAll, which stores them and at once reports the first
 * entry as the default. When the view is created, initFeeList builds or refills a FeeAdapter from
 * the stored entries. Tapping a row marks it selected, reports it and closes the dialog. onResume
 * sizes the window to three quarters of the screen width.
 */
package org.priremex.lite.android.ui.main.wallet.send.amount;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.priremex.lite.android.R;
import org.priremex.lite.android.data.model.remote.response.Fee;
import org.priremex.lite.android.util.ViewUtil;

public class FeeDialogFragment extends DialogFragment {

    @BindView(R.id.lvFee)
    ListView lvFee;

    private FeeAdapter adapter;

    private List<Fee> fees = new ArrayList<>();

    private OnFeeChangeListener feeChangedListener;

    public FeeDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_fee, null);
        ButterKnife.bind(this, view);
        initFeeList();
        return view;
    }

    private void initFeeList() {
        // The adapter outlives view recreation, so later views refill it from fees instead of
        // building a new one, and it keeps its selected position.
        if (adapter == null) {
            adapter = new FeeAdapter(getActivity(), fees);
        } else {
            adapter.addAll(fees);
        }
        lvFee.setAdapter(adapter);

        // The position is stored before getSelectedFee is read, so the listener receives exactly
        // the tapped entry.
        lvFee.setOnItemClickListener((adapterView, view, position, l) -> {
            adapter.setSelectedPosition(position);

            feeChangedListener.onFeeChanged(adapter.getSelectedFee());


            dismiss();
        });
    }


    public void addAll(List<Fee> fees) {
        this.fees.clear();
        this.fees.addAll(fees);
        // The listener must already be set when a non-empty list arrives, or this call throws a
        // NullPointerException. Entries loaded after the view exists reach the adapter only on the
        // next view creation.
        if (!fees.isEmpty())
            feeChangedListener.onFeeChanged(fees.get(0));
    }

    public void setOnFeeChangedListener(OnFeeChangeListener feeChangedListener) {
        this.feeChangedListener = feeChangedListener;
    }

    @Override
    public void onResume() {
        // getDialog() returns null when the fragment is shown embedded rather than as a dialog;
        // resizing is skipped in that case.
        if (getDialog() != null)
            resizeDialog(getDialog());
        super.onResume();
    }

    private void resizeDialog(Dialog dialog) {
        Window window = dialog.getWindow();
        // Width is 75 percent of the screen width, truncated to an int: a width of 1080 gives 810.
        // Height wraps the content.
        window.setLayout((int) (ViewUtil.getScreenWidth(getContext()) * 0.75f),
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // The current attributes are copied into new LayoutParams and set back. The window
        // background is then made transparent, so only the layout's own background shows.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
