/*
 * Shows a list of stock entries in a popup sized to its content. The constructor inflates the
 * window layout, attaches a StockInGroupAdapter to its list view and finds two arrow images.
 * setStocks then swaps in the items and the row click handler. setArrowDirection chooses which
 * arrow is shown.
 */
package com.alreno.ishanghai.finance.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.finance.data.StockInGroupData;

/**
 * 股票列表弹出窗口.
 */
public class StockListPopupWindow extends PopupWindow {

    private Context context;
    private LayoutInflater inflater;
    private RelativeLayout contentView;
    private ListView listView;
    private final StockInGroupAdapter adapter;
    private ImageView arrowUp, arrowDown;

    public StockListPopupWindow(Context context) {
        super(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        this.context = context;
        inflater = LayoutInflater.from(context);
        // Inflated without a parent, so the popup's size comes from the WRAP_CONTENT values passed
        // to super.
        contentView = (RelativeLayout) inflater.inflate(R.layout.window_stock_list, null);
        listView = (ListView) contentView.findViewById(R.id.stock_list);
        adapter = new StockInGroupAdapter(context);
        listView.setAdapter(adapter);
        arrowUp = (ImageView) contentView.findViewById(R.id.popupwindow_arrow_up);
        arrowDown= (ImageView) contentView.findViewById(R.id.popupwindow_arrow_down);
        setContentView(contentView);

        // Make PopupWindow touch-closeable
        setBackgroundDrawable(new ColorDrawable(0x00000000)); // transparent
        setOutsideTouchable(true);
        // A focusable popup also receives key events, such as back, while it is shown.
        setFocusable(true);
    }

    /**
     * true shows the down arrow and hides the up arrow, and false does the reverse, so exactly one
     * arrow is visible after each call.
     */
    public void setArrowDirection(boolean up) {
        if (up) {
            arrowUp.setVisibility(View.GONE);
            arrowDown.setVisibility(View.VISIBLE);
        } else {
            arrowUp.setVisibility(View.VISIBLE);
            arrowDown.setVisibility(View.GONE);
        }
    }

    public void setStocks(final StockInGroupData[] stockInGroupDatas,
                          final AdapterView.OnItemClickListener itemListener){
        adapter.setItems(stockInGroupDatas, false);
        // Each call replaces any listener set earlier on the list view.
        listView.setOnItemClickListener(itemListener);
    }
}
