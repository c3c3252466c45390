/*
 * Fills a car-plate auction panel from a two-entry CarPlateData: entry 0 drives the previous-month
 * views and entry 1 drives this month's views. onFinishInflate must run before setData, because it
 * looks up every child view and records the warning price's original text colours. Values that are
 * missing or not positive are shown as the "undefined" or "to be published" strings rather than
 * numbers. Each price that is shown also gets a TextAnimator counting from 0. The animator
 * replaces the previous one, which is cancelled first.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.detail;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.jsondata.shanghai.CarPlateData;
import com.alreno.icommon.jsondata.shanghai.CarPlateItem;
import com.alreno.icommon.jsondata.shanghai.ISHBaseData;
import com.alreno.ishanghai.R;
import com.alreno.icommon.view.animation.TextAnimator;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CarPlateDetailLayout extends BaseDetailRelativeLayout {

    private ImageView iconView;

    private TextView lastMonthView;
    private TextView thisMonthView;

    private TextView platePriceLastMonthView;
    private TextView warningPriceThisMonthView;
    private TextView averagePriceLastMonthView;
    private TextView biddingRateLastMonthView;
    private TextView amountLimitThisMonthView;
    private TextView biddingTimeThisMonthView;

    /**
     * Kept in fields so the next setData can cancel the running animator before starting a new one
     * on the same view.
     */
    private ValueAnimator platePriceAnimator;
    private ValueAnimator warningPriceAnimator;

    /**
     * Colours taken from the layout at inflate time; they are reapplied when a real warning price
     * follows an orange placeholder.
     */
    private ColorStateList warningPriceDefaultColors;

    public CarPlateDetailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        iconView = (ImageView) findViewById(R.id.icon_center);
        iconView.setImageDrawable(BitmapManager.getInstance().getDrawable("icon_plate_center"));
        // Taps on the centre icon go to a CarPlateDetailClickListener bound to this layout.
        iconView.setOnClickListener(new CarPlateDetailClickListener(this));

        lastMonthView = (TextView) findViewById(R.id.car_plate_last_month);
        thisMonthView = (TextView) findViewById(R.id.car_plate_this_month);

        platePriceLastMonthView = (TextView) findViewById(R.id.plate_price_last_month);
        warningPriceThisMonthView = (TextView) findViewById(R.id.warning_price_this_month);
        // Read before any setData call, so it holds the colours defined in the layout and not the
        // orange placeholder colour.
        warningPriceDefaultColors = warningPriceThisMonthView.getTextColors();
        averagePriceLastMonthView = (TextView) findViewById(R.id.average_price_last_month);
        biddingRateLastMonthView = (TextView) findViewById(R.id.bidding_rate_last_month);
        amountLimitThisMonthView = (TextView) findViewById(R.id.amount_limit_this_month);
        biddingTimeThisMonthView = (TextView) findViewById(R.id.bidding_time_this_month);

    }

    @Override
    public void setData(ISHBaseData data) throws Exception{

        // The cast throws ClassCastException for any other ISHBaseData subtype, which setData's
        // throws clause passes to the caller; a null array throws NullPointerException at the
        // length check below.
        CarPlateItem[] currentData = ((CarPlateData) data).getData();

        String month = "";
        // With an empty array every view keeps whatever text it showed before.
        if(currentData.length >= 1) {
            String undefined = getContext().getString(R.string.car_plate_undefined);
            String toBePublish = getContext().getString(R.string.car_plate_tobePublish);
            // A null first entry skips all four previous-month views, leaving their old text.
            CarPlateItem previousMonth = currentData[0];
            if(previousMonth!=null) {
                if(previousMonth.getDate()!=null){
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(previousMonth.getDate());
                    // Calendar.MONTH counts from 0, so a March date gives 2 + 1 = 3, followed by
                    // the localized month word.
                    month = String.format("%d%s",cal.get(Calendar.MONTH)+1, getContext().getString(R.string.month));
                    lastMonthView.setText(String.format("%s%s",month,getContext().getString(R.string.car_plate_minimum_price)));
                } else {
                    lastMonthView.setText(undefined);
                }

                // Zero or negative is treated as not available and shows the undefined string.
                if(previousMonth.getMinimumPrice()>0){
                    // The cast drops any fraction; %,d then adds locale grouping, so 89000.7
                    // becomes "89,000" in an English locale.
                    int platePrice = (int)previousMonth.getMinimumPrice();
                    String  platePriceNum= String.format("%,d",platePrice);
                    // Cancelling first stops two animators from writing into the same TextView.
                    if(platePriceAnimator!=null) platePriceAnimator.cancel();
                    platePriceAnimator = TextAnimator.createAnimator(platePriceLastMonthView,0,platePrice);
                    platePriceLastMonthView.setText(platePriceNum);
                }else{
                    platePriceLastMonthView.setText(undefined);
                }

                if(previousMonth.getAveragePrice()>0){
                    int averagePrice = (int)previousMonth.getAveragePrice();
                    String averagePriceNum = String.format("%,d",averagePrice);
                    averagePriceLastMonthView.setText(String.format("%s %s",getContext().getString(R.string.car_plate_average_price),averagePriceNum));
                }else{
                    averagePriceLastMonthView.setText(undefined);
                }

                if(previousMonth.getBiddingRate()>0){
                    // The rate is a fraction scaled to percent: 0.0625 gives 6.25, printed as
                    // "6.25%" because %% emits a literal percent sign.
                    float biddingRate =(float) previousMonth.getBiddingRate()*100;
                    biddingRateLastMonthView.setText(String.format("%s %.2f%%",getContext().getString(R.string.car_plate_bidding_rate),biddingRate));
                }else{
                    biddingRateLastMonthView.setText(undefined);
                }
            }

            // This month's views are only touched when a second entry exists; any entries after
            // index 1 are ignored.
            if(currentData.length >= 2){
                CarPlateItem thisMonth = currentData[1];
                if(thisMonth!=null) {
                    if (thisMonth.getDate() != null) {
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(thisMonth.getDate());
                        month = String.format("%d%s", cal.get(Calendar.MONTH) + 1, getContext().getString(R.string.month));
                        thisMonthView.setText(String.format("%s%s", month, getContext().getString(R.string.car_plate_guide_price)));
                    } else {
                        thisMonthView.setText(undefined);
                    }

                    if (thisMonth.getWarningPrice() > 0) {
                        int warningPrice = (int) thisMonth.getWarningPrice();
                        if (warningPriceAnimator != null) warningPriceAnimator.cancel();
                        warningPriceAnimator = TextAnimator.createAnimator(warningPriceThisMonthView, 0, warningPrice);
                        warningPriceThisMonthView.setText(String.format("%s", String.format("%,d", warningPrice)));
                        warningPriceThisMonthView.setTextColor(warningPriceDefaultColors);
                    } else {
                        warningPriceThisMonthView.setText(toBePublish);
                        // This branch sets the placeholder colour; a published price restores the original colours.
                        warningPriceThisMonthView.setTextColor(getResources().getColor(R.color.default_orange));
                    }

                    if (thisMonth.getAmountLimit() > 0) {
                        // Same grouping format as the prices, so 12000 becomes "12,000" in an
                        // English locale.
                        String amount = String.format("%,d", thisMonth.getAmountLimit());
                        amountLimitThisMonthView.setText(String.format("%s %s", getContext().getString(R.string.car_plate_amount_limit), amount));
                    } else {
                        amountLimitThisMonthView.setText(toBePublish);
                    }

                    if (thisMonth.getNextBiddingTime() != null) {
                        // A new formatter is built on each call using the default locale, so dates
                        // render as year-month-day, such as 2020-01-05.
                        String time = new SimpleDateFormat("yyyy-MM-dd").format(thisMonth.getNextBiddingTime());
                        biddingTimeThisMonthView.setText(String.format("%s %s", getContext().getString(R.string.car_plate_next_time), time));
                    } else {
                        // With no next bidding time, the label is followed by the fixed text
                        // "00.00" instead of a date.
                        biddingTimeThisMonthView.setText(String.format("%s %s", getContext().getString(R.string.car_plate_next_time), "00.00"));
                    }
                }
            }
        }
    }
}
