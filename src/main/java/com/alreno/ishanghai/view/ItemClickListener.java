/*
 * Sends the String at a tapped list position to the resultListener of InputTipsListener's input
 * view. Empty strings are skipped, and nothing happens when no listener is set.
 */
package com.alreno.ishanghai.view;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
        final InputTipsListener host;

        ItemClickListener(InputTipsListener host) {
            this.host = host;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
            // The adapter must hold Strings at every position it can report.
            String value = (String) adapterView.getItemAtPosition(pos);
            // The listener is looked up through host.inputView on every click, so replacing it
            // later takes effect.
            if (host.inputView.resultListener != null && value.length() > 0) {
                host.inputView.resultListener.onResult(value);
            }
        }
    }
