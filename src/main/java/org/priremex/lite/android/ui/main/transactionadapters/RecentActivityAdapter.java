/*
 * Lists recent activity grouped by date. Each Data row shows a day label and a nested vertical
 * list of that day's transactions, drawn by a fresh TransactionAdapter. Both adapters use the
 * injected application context, which is also used for the nested layout manager.
 */
package org.priremex.lite.android.ui.main.transactionadapters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.priremex.lite.android.R;
import org.priremex.lite.android.data.model.local.Data;
import org.priremex.lite.android.injection.qualifier.ApplicationContext;

public class RecentActivityAdapter extends BaseQuickAdapter<Data, BaseViewHolder> {

    private Context mContext;


    @Inject
    public RecentActivityAdapter(@ApplicationContext Context context) {
        super(R.layout.recent_actyvity_block, new ArrayList<>());
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Data item) {
        // getDate is in seconds, so it is scaled to milliseconds. For example, 86400 is 1970-01-02
        // 00:00 UTC and prints as "2 Jan" when the zone is UTC.
        Date date = new Date(item.getDate() * 1000L);
        String dateFormat = new SimpleDateFormat("d MMM", Locale.ENGLISH).format(date);
        holder.setText(R.id.date, dateFormat);

        RecyclerView list = holder.getView(R.id.transaction_list);
        // A new nested adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous day's list.
        TransactionAdapter tAdapter = new TransactionAdapter(mContext);
        list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        list.setAdapter(tAdapter);
        // Nested scrolling is turned off so the inner list scrolls with the outer one rather than
        // on its own.
        list.setNestedScrollingEnabled(false);

        // With a null or empty list, the new adapter is left with its initial empty data.
        if (item.getTransactions() != null && item.getTransactions().size() != 0) {
            tAdapter.setNewData(item.getTransactions());
        }

    }

    @Override
    public void setNewData(List<Data> data) {
        super.setNewData(data);
    }

}
