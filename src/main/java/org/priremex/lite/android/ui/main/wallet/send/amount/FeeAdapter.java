/*
 * Adapts a list of Fee entries for a list widget and marks one row with a check image. The adapter
 * owns its list: addAll replaces the contents with the given entries. getSelectedFee reads the row
 * at the index that callers move with setSelectedPosition.
 */
package org.priremex.lite.android.ui.main.wallet.send.amount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.priremex.lite.android.R;
import org.priremex.lite.android.data.model.remote.response.Fee;

public class FeeAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private List<Fee> listFee = new ArrayList<>();

    /**
     * Starts at the first row and is not reset when addAll replaces the list.
     */
    private int selectedPosition = 0;

    public FeeAdapter(Context context, List<Fee> listFee) {
        addAll(listFee);
        inflater = LayoutInflater.from(context);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * The list is cleared before copying, so passing the same list twice does not duplicate
     * entries. A null argument throws only after the old contents are gone.
     */
    public void addAll(List<Fee> newFee) {
        listFee.clear();
        listFee.addAll(newFee);
    }

    public Fee getSelectedFee() {
        // Returns null when the index is past the end, for example index 0 on an empty list. A
        // negative index is not guarded.
        return selectedPosition < listFee.size() ? listFee.get(selectedPosition) : null;
    }

    @Override
    public int getCount() {
        return listFee.size();
    }

    @Override
    public Fee getItem(int position) {
        return listFee.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row without a parent; the passed convertView is not used.
        View itemView = inflater.inflate(R.layout.item_spinner_fee, null);

        Fee fee = listFee.get(position);

        TextView tvDescription = itemView.findViewById(R.id.tvDescription);
        TextView tvFeeValue = itemView.findViewById(R.id.tvFeeValue);
        ImageView ivSelected = itemView.findViewById(R.id.ivSelected);
        if (selectedPosition == position)
            ivSelected.setVisibility(View.VISIBLE);
        else
            ivSelected.setVisibility(View.INVISIBLE);

        // A description containing the exact, case-sensitive text Custom gets a fixed minimum-rate
        // hint in place of a USD amount. Every other entry shows getFeeToUSD.
        if(fee.getDescription().contains("Custom")) {
        	tvDescription.setText(fee.getDescription());
        	tvFeeValue.setText("Minimum 1 SAT per byte");
        	
        } else {
        	   tvFeeValue.setText(fee.getFeeToUSD());
               tvDescription.setText(fee.getDescription());
        }
     

        return itemView;
    }
}
