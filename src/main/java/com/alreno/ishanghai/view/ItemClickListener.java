package com.alreno.ishanghai.view;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class ItemClickListener implements AdapterView.OnItemClickListener {
        final InputTipsListener host;
        final List items;

        ItemClickListener(InputTipsListener host, List items) {
            this.host = host;
            this.items = items;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
            // items must hold Strings at every position the adapter can report.
            String value = (String) items.get(pos);
            // Empty values are dropped, and nothing is sent when no listener is set.
            if (host.inputView.resultListener != null && value.length() > 0) {
                host.inputView.resultListener.onResult(value);
            }
        }
    }
