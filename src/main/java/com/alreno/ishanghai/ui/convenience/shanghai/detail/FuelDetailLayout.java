/*
 * Shows four fuel prices: RON 89, 92 and 95 petrol and diesel. onFinishInflate caches one TextView
 * per grade, and setData writes each value into the matching slot. Each setData call first cancels
 * all four animators from the previous call. It then starts a TextAnimator from 0 for each grade
 * and sets the final text directly.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.detail;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.jsondata.shanghai.FuelData;
import com.alreno.icommon.jsondata.shanghai.ISHBaseData;
import com.alreno.ishanghai.R;
import com.alreno.icommon.view.animation.TextAnimator;

public class FuelDetailLayout extends BaseDetailRelativeLayout {

    private ImageView iconView;

    /**
     * Slot order is fixed: 0 is RON 89, 1 is RON 92, 2 is RON 95, 3 is diesel; animators uses the
     * same indices.
     */
    private TextView[] valueViews = new TextView[4];
    private ValueAnimator[] animators = new ValueAnimator[4];
    
    public FuelDetailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        iconView = (ImageView) findViewById(R.id.icon_center);
        iconView.setImageDrawable(BitmapManager.getInstance().getDrawable("icon_gas_center"));
        iconView.setOnClickListener(new FuelDetailClickListener(this));
        
        valueViews[0] = (TextView) findViewById(R.id.gas_no_89_value);
        valueViews[1] = (TextView) findViewById(R.id.gas_no_92_value);
        valueViews[2] = (TextView) findViewById(R.id.gas_no_95_value);
        valueViews[3] = (TextView) findViewById(R.id.diesel_no_0_value);
    }

    @Override
    public void setData(ISHBaseData data) throws Exception {
        FuelData fuelData = (FuelData) data;

        // Slots are null before the first setData, hence the check; cancelling them all stops old
        // animations from writing into the views alongside the new ones.
        for(ValueAnimator animator : animators){
            if(animator != null) {
                animator.cancel();
            }
        }
        float gas89 = fuelData.getRon89();
        animators[0] = TextAnimator.animateFloat(valueViews[0], 0.0f, gas89);
        // String.valueOf prints the float as is, so 7.5f shows "7.5" with no fixed number of
        // decimals.
        valueViews[0].setText(String.valueOf(gas89));

        float gas92 = fuelData.getRon92();
        animators[1] = TextAnimator.animateFloat(valueViews[1], 0.0f, gas92);
        valueViews[1].setText(String.valueOf(gas92));

        float gas95 = fuelData.getRon95();
        animators[2] = TextAnimator.animateFloat(valueViews[2], 0.0f, gas95);
        valueViews[2].setText(String.valueOf(gas95));

        float diesel = fuelData.getDiesel();
        animators[3] = TextAnimator.animateFloat(valueViews[3], 0.0f, diesel);
        valueViews[3].setText(String.valueOf(diesel));
    }
}
