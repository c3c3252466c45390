/*
 * Autocomplete text field that asks the AMap Inputtips service for suggestions as the user types.
 * The constructor installs a watcher that sends each non-blank text to requestTips, and the
 * replies go to InputTipsListener.
 */
package com.alreno.ishanghai.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.amap.api.services.help.Inputtips;

import org.pmw.tinylog.Logger;

/**
 * A search box that suggests places in Shanghai (AMap input tips) for what is typed; a chosen
 * suggestion goes to resultListener.
 */
public class DelAutoCompleteEditTextView extends AutoCompleteTextView {

    ResultListener resultListener;

    public DelAutoCompleteEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming means text made only of spaces sends no request.
                String keyword = s.toString().trim();
                if (keyword.length() > 0) {
                    // Runs on every change that leaves non-blank text, so each keystroke starts a
                    // fresh request.
                    requestTips(keyword);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void requestTips(String keyword) {
        try {
            // A new Inputtips object is created for each keyword, and the keyword is always paired
            // with the same fixed city argument.
            new Inputtips(getContext(), new InputTipsListener(this, getContext())).requestInputtips(keyword, "\u4e0a\u6d77");
        } catch (Exception e) {
            // A failed request is only logged, so typing carries on without suggestions.
            Logger.error(e);
        }
    }
}
