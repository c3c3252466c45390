/*
 * Shows the latest results for three lottery games, each in its own row of name, description and
 * coloured number badges. setData handles each game on its own, so a null game leaves that row's
 * earlier text in place. Each description joins a prefix, the issue number, a suffix and the
 * game's date cut after its first hyphen by stripCodePrefix. The numbers become a spannable string
 * with one CircleBadgeSpan per number, built by buildColoredText: main numbers in pink, extra
 * numbers in blue.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.detail;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alreno.icommon.jsondata.shanghai.ISHBaseData;
import com.alreno.icommon.jsondata.shanghai.LotteryData;
import com.alreno.icommon.jsondata.shanghai.LotteryItemData;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.view.span.CircleBadgeSpan;

import java.util.ArrayList;

public class LotteryDetailLayout extends BaseDetailLinearLayout {

    private TextView titleView;

    private TextView ssqLeftView;
    private TextView d3LeftView;
    private TextView qlcLeftView;

    private TextView ssqDescriptionView;
    private TextView d3DescriptionView;
    private TextView qlcDescriptionView;

    private TextView ssqResultView;
    private TextView d3ResultView;
    private TextView qlcResultView;

    public LotteryDetailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = (TextView) findViewById(R.id.lottery_detail_layout_title);
        // Taps on the title are passed to a LotteryDetailClickListener bound to this layout.
        titleView.setOnClickListener(new LotteryDetailClickListener(this));

        ssqLeftView = (TextView) findViewById(R.id.lottery_detail_layout_ssq_left);
        d3LeftView = (TextView) findViewById(R.id.lottery_detail_layout_3d_left);
        qlcLeftView = (TextView) findViewById(R.id.lottery_detail_layout_qlc_left);

        ssqDescriptionView = (TextView)findViewById(R.id.ssq_description);
        d3DescriptionView = (TextView)findViewById(R.id._3d_description);
        qlcDescriptionView = (TextView)findViewById(R.id.qlc_description);

        ssqResultView = (TextView)findViewById(R.id.ssq_result);
        d3ResultView = (TextView)findViewById(R.id._3d_result);
        qlcResultView = (TextView)findViewById(R.id.qlc_result);
    }

    @Override
    public void setData(ISHBaseData data) throws Exception{

        LotteryData lottery = ((LotteryData)data);
        if(lottery.getSsq()!=null) {
            LotteryItemData ssq = lottery.getSsq();
            ssqLeftView.setText(ssq.getName());
            // The variable called issue holds the stripped date; the issue number itself comes
            // from getIssue on the next line.
            String issue = stripCodePrefix(ssq.getDate());
            ssqDescriptionView.setText(String.format("%s %s %s %s",getContext().getString(R.string.lottery_description_prefix),ssq.getIssue(),getContext().getString(R.string.lottery_description_suffix),issue));

            SpannableStringBuilder ssqResult = buildColoredText(ssq.getNumbers(), R.color.default_pink);
            // The blue extra numbers are appended straight after the pink main numbers with no
            // separator; each part keeps its own spans.
            ssqResult.append(buildColoredText(ssq.getEx(), R.color.default_blue));
            ssqResultView.setText(ssqResult,TextView.BufferType.SPANNABLE);
        }

        if(lottery.getD3()!=null) {
            LotteryItemData d3 = lottery.getD3();
            d3LeftView.setText(d3.getName());
            String issue = stripCodePrefix(d3.getDate());
            d3DescriptionView.setText(String.format("%s %s %s %s",getContext().getString(R.string.lottery_description_prefix),d3.getIssue(),getContext().getString(R.string.lottery_description_suffix),issue));

            // This game shows only its main numbers; its extra list is never read.
            SpannableStringBuilder d3Result = buildColoredText(d3.getNumbers(), R.color.default_pink);
            d3ResultView.setText(d3Result,TextView.BufferType.SPANNABLE);
        }


        if(lottery.getQlc()!=null) {
            LotteryItemData qlc = lottery.getQlc();
            qlcLeftView.setText(qlc.getName());
            String issue = stripCodePrefix(qlc.getDate());
            qlcDescriptionView.setText(String.format("%s %s %s %s",getContext().getString(R.string.lottery_description_prefix),qlc.getIssue(),getContext().getString(R.string.lottery_description_suffix),issue));

            SpannableStringBuilder qlcResult = buildColoredText(qlc.getNumbers(), R.color.default_pink);
            qlcResult.append(buildColoredText(qlc.getEx(), R.color.default_blue));
            qlcResultView.setText(qlcResult,TextView.BufferType.SPANNABLE);
        }


    }

    /**
     * Appends each string in turn and covers exactly those characters with a badge span in the
     * given colour, passed as both colour arguments. For ["05","12"] the spans cover [0,2) and
     * [2,4). A null list throws NullPointerException, and an empty list returns an empty builder.
     */
    private SpannableStringBuilder buildColoredText(ArrayList<String> data,int colorId){
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        for(int i=0;i<data.size();i++){
            ssb.append(data.get(i));
            // The start is computed after the append as current length minus the piece's length,
            // so it is the piece's first character. EXCLUSIVE_EXCLUSIVE keeps text added later at
            // either edge outside the badge.
            ssb.setSpan(new CircleBadgeSpan(getContext().getResources().getColor(colorId),getContext().getResources().getColor(colorId)),ssb.length()-data.get(i).length(),ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /**
     * A null input is replaced by the localized undefined string. Everything up to and including
     * the first hyphen is then dropped, so "ab-cd-ef" becomes "cd-ef". Text with no hyphen is
     * returned unchanged.
     */
    private String stripCodePrefix(String issue){
        String strippedIssue;
        if(issue!=null)
            strippedIssue = issue;
        else
            strippedIssue = getContext().getString(R.string.lottery_undefined);

        if(strippedIssue !=null) {
            int index = strippedIssue.indexOf('-');
            if (index >= 0) {
                strippedIssue=strippedIssue.substring(index + 1);
            }
        }
        return strippedIssue;
    }

}
