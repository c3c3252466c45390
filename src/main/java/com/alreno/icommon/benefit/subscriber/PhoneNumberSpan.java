/*
 * Clickable span placed over the first run of digits by SpanFormatter; a click only writes a log
 * line.
 */
package com.alreno.icommon.benefit.subscriber;

import android.text.style.ClickableSpan;
import android.view.View;

import org.debuglog.android.DebugLog;

class PhoneNumberSpan extends ClickableSpan {
    final SpanFormatter formatter;
    PhoneNumberSpan(SpanFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public void onClick(View view) {
        DebugLog.log("phone number clicked!");
    }
};
