package com.alreno.ishanghai.view;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.alreno.icommon.CommonUtils;
import com.alreno.ishanghai.R;

import java.util.ArrayList;
import java.util.List;

class InputTipsListener implements Inputtips.InputtipsListener {
    final Context context;
    final DelAutoCompleteEditTextView inputView;

    InputTipsListener(final DelAutoCompleteEditTextView inputView, final Context context) {
        this.inputView = inputView;
        this.context = context;
    }

    @Override
    public void onGetInputtips(final List<Tip> list, final int rCode) {
        // Only result code 1000 fills the suggestions. Every other code shows the search_no_data
        // toast instead.
        if (rCode == 1000) {
            List<String> listString = new ArrayList<String>();
            for (int i = 0; i < list.size(); i++) {
                listString.add(list.get(i).getName());
            }
            // A new adapter replaces any previous one each callback. The click listener reads the
            // tapped name from the adapter, so a filtered dropdown gives the name that was tapped.
            ArrayAdapter<String> aAdapter = new ArrayAdapter<String>(
                    this.context,
                    R.layout.route_inputs, listString);
            this.inputView.setAdapter(aAdapter);
            this.inputView.setOnItemClickListener(new ItemClickListener(this));
            aAdapter.notifyDataSetChanged();
        } else {
            CommonUtils.showToast(this.context, this.context.getString(R.string.search_no_data));
        }
    }
}
