/*
 * Drives AutoScrollViewPager's automatic paging. A message with what 0 calls scrollOnce and then
 * reposts itself through sendScrollMessage with the pager's interval, so each handled message
 * schedules the next one.
 */
package com.alreno.ishanghai.view;

import android.os.Handler;
import android.os.Message;

class AutoScrollHandler extends Handler {
    final AutoScrollViewPager pager;

    AutoScrollHandler(AutoScrollViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Any other what value is ignored.
        switch (msg.what) {
            case 0:
                // scroll one page, then schedule the next scroll
                pager.scrollOnce();
                pager.sendScrollMessage(pager.interval);
                break;
        }
    }
}
