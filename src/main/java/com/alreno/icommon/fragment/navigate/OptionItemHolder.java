/*
 * Shows one OptionItem. A check change is written both into that model and into the app-wide
 * experience plan setting, so every row of this kind toggles the same setting.
 */
package com.alreno.icommon.fragment.navigate;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alreno.icommon.settings.ExperiencePlanSettings;
import com.alreno.icommon.view.recycler.ItemViewHolder;

/**
 * The row of the experience-plan option: its text and a check box that saves the choice.
 */
class OptionItemHolder extends ItemViewHolder<OptionItem> {

    TextView m_contentTxt;

    CheckBox m_checkBox;

    private OptionItem item;

    OptionItemHolder(View view) {
        super(view);
    }

    @Override
    public void bindData(int position, OptionItem model) {
        // Stored before setChecked, so any change callback it raises acts on this model and not on
        // the one bound before.
        item = model;
        m_contentTxt.setText(model.text);
        m_checkBox.setChecked(model.selected);
    }

    void onCheckedChanged(boolean checked) {
        if (item != null) {
            item.selected = checked;
            ExperiencePlanSettings.getInstance().setExperiencePlanEnabled(checked);
        }
    }
}
