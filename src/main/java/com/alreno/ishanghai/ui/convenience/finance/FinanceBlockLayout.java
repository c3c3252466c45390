/*
 * Shows one finance summary block (title, content line, signed percentage and icon), binding its
 * child views in onFinishInflate. Callers set the title and image, then push a name and value
 * through setData or its two wrappers, which take the display text from a stock or group name.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.finance.data.StockGroupName;
import com.alreno.ishanghai.ui.convenience.finance.data.StockName;

public class FinanceBlockLayout extends RelativeLayout {

    private TextView titleView;
    private TextView contentView;
    private TextView valueView;
    private ImageView imageView;
    private Context context;

    public FinanceBlockLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setGroupData(StockGroupName data, float value) {
        // A null group name leaves the block unchanged; otherwise its getSzh text is shown with
        // the value.
        if (data != null) {
            setData(data.getSzh(), value);
        }
    }

    public void setStockData(StockName data, float value) {
        if (data != null) {
            setData(data.getSzh(), value);
        }
    }

    public void setData(String content, float value) {
        // A null content keeps the previous text, but the value still updates.
        if (content != null) {
            contentView.setText(content);
        }
        // Prints a sign and two decimals, so 1.234 becomes +1.23% and -0.5 becomes -0.50%; zero
        // and above are pink, anything below zero green.
        valueView.setText(String.format("%+.2f%%", value));
        if (value >= 0) {
            valueView.setTextColor(getResources().getColor(R.color.default_pink));
        } else {
            valueView.setTextColor(getResources().getColor(R.color.default_green));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The inflated children must carry these ids, and every setter depends on these fields
        // being bound first.
        this.titleView = (TextView) this.findViewById(R.id.stock_block_title);
        this.contentView = (TextView) this.findViewById(R.id.stock_block_content);
        this.valueView = (TextView) this.findViewById(R.id.stock_block_value);
        this.imageView = (ImageView) this.findViewById(R.id.stock_block_image);
    }

    public void set_image(String img) {
        this.imageView.setImageDrawable(BitmapManager.getInstance().getDrawable(img));
    }

    public void set_title(String title) {
        this.titleView.setText(title);
    }
}
