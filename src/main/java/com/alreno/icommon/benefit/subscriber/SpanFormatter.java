/*
 * Builds styled SpannableStrings: one that enlarges text while narrowing it horizontally, and one
 * that makes the first run of digits clickable and coloured. It also serves as a profile presenter
 * whose default view is the empty bitmap listener.
 */
package com.alreno.icommon.benefit.subscriber;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;

import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.listeners.callbacks.BitmapListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanFormatter extends BaseProfilePresenter {
    public SpannableString buildScaledText(String text) {
        SpannableString spannable = new SpannableString(text);;
        // Both spans cover the whole text: glyphs are drawn at 0.8 of their width and 1.5 times
        // the base size.
        ScaleXSpan span1 = new ScaleXSpan(0.8f);
        spannable.setSpan(span1, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan span0 = new RelativeSizeSpan(1.5f);
        spannable.setSpan(span0, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public SpannableString highlightNumbers(String text, ForegroundColorSpan foregroundColorSpan) {
        SpannableString spannable = new SpannableString(text);
        // Only the first match is styled, since find is called once; for "call 123 or 456" the
        // spans cover indices 5 to 8, and text with no digits is returned unstyled.
        final Matcher matcher = Pattern.compile("[0-9]+").matcher(spannable);
        if (matcher.find()){
            int start = matcher.start();
            int end = matcher.end();
            ClickableSpan clickableSpan = new PhoneNumberSpan(this);
            spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The colour span passed in is attached here, over the same range as the click span.
            spannable.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    @Override
    protected StatusListener createView() {
        return defaultFormatter();
    }

    protected BitmapListener defaultFormatter() {
        return BitmapListener.EMPTY_BITMAP_LISTENER;
    }
}
