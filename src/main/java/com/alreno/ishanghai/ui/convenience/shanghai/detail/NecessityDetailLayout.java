/*
 * Shows up to four daily-necessity prices, each with a label, an animated value and an optional
 * grade. onFinishInflate caches the four view slots, and setData cancels every animator from the
 * previous call before filling them. With four or fewer prices they fill slots in list order. With
 * more, RandomIndexUtils.pickIndices picks which list positions go into the four slots.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.detail;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.icommon.RandomIndexUtils;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.jsondata.shanghai.ISHBaseData;
import com.alreno.icommon.jsondata.shanghai.NecessityData;
import com.alreno.icommon.jsondata.shanghai.NecessityItemData;
import com.alreno.ishanghai.R;
import com.alreno.icommon.view.animation.TextAnimator;

import java.util.ArrayList;

public class NecessityDetailLayout extends BaseDetailRelativeLayout {

    private ImageView iconView;

    /**
     * The three view arrays and animators share indices, so slot i's label, value, grade and
     * animator always belong to the same item.
     */
    private TextView[] labelViews = new TextView[4];
    private TextView[] valueViews = new TextView[4];
    private TextView[] gradeViews = new TextView[4];
    private ValueAnimator[] animators = new ValueAnimator[4];

    public NecessityDetailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        iconView = (ImageView) findViewById(R.id.icon_center);
        iconView.setImageDrawable(BitmapManager.getInstance().getDrawable("icon_necessity_center"));
        iconView.setOnClickListener(new NecessityDetailClickListener(this));

        labelViews[0] = (TextView) findViewById(R.id.necessity_label_0);
        labelViews[1] = (TextView) findViewById(R.id.necessity_label_1);
        labelViews[2] = (TextView) findViewById(R.id.necessity_label_2);
        labelViews[3] = (TextView) findViewById(R.id.necessity_label_3);
        valueViews[0] = (TextView) findViewById(R.id.necessity_value_0);
        valueViews[1] = (TextView) findViewById(R.id.necessity_value_1);
        valueViews[2] = (TextView) findViewById(R.id.necessity_value_2);
        valueViews[3] = (TextView) findViewById(R.id.necessity_value_3);

        gradeViews[0] = (TextView) findViewById(R.id.necessity_grade_0);
        gradeViews[1] = (TextView) findViewById(R.id.necessity_grade_1);
        gradeViews[2] = (TextView) findViewById(R.id.necessity_grade_2);
        gradeViews[3] = (TextView) findViewById(R.id.necessity_grade_3);
    }

    @Override
    public void setData(ISHBaseData data) throws Exception{

        NecessityData necessity = ((NecessityData) data);
        for(ValueAnimator animator : animators){
            if(animator != null) {
                animator.cancel();
            }
        }


        // A null list leaves all slots as they were, after the old animators have been cancelled.
        if(necessity.getPrices()!=null) {
            // With fewer than four prices, only the first size slots are written; the rest keep
            // text from an earlier call.
            if(necessity.getPrices().size()<=4) {
                for (int i = 0; i < necessity.getPrices().size(); i++) {
                    NecessityItemData item = necessity.getPrices().get(i);
                    labelViews[i].setText(item.getName());
                    float price = item.getPrice();
                    animators[i] = TextAnimator.animateFloat(valueViews[i], 0.0f, price);
                    // Two decimals are always shown, so 3.456 becomes "3.46" and 5 becomes "5.00".
                    valueViews[i].setText(String.format("%.2f", price));
                    // A null grade leaves the slot's previous grade text in place instead of
                    // clearing it.
                    if(item.getGrade()!=null)   gradeViews[i].setText(item.getGrade());
                }
            }else{ //size大于4
                // Only the first four entries of the returned list are read, and each is used as
                // an index into the price list.
                ArrayList<Integer> indexList = RandomIndexUtils.pickIndices(necessity.getPrices().size(),4);
                for (int i = 0; i < 4; i++) {
                    int index = indexList.get(i);
                    NecessityItemData item = necessity.getPrices().get(index);
                    labelViews[i].setText(item.getName());
                    float price = item.getPrice();
                    animators[i] = TextAnimator.animateFloat(valueViews[i], 0.0f, price);
                    valueViews[i].setText(String.format("%.2f", price));
                    if(item.getGrade()!=null)
                            gradeViews[i].setText(item.getGrade());
                }
            }

        }
    }
}
