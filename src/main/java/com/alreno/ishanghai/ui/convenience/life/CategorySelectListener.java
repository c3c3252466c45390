/*
 * Handles a tap in the category list: it hides the list first, has the presenter select the tapped
 * position, and shows the returned category name in the title selector.
 */
package com.alreno.ishanghai.ui.convenience.life;

import android.view.View;
import android.widget.AdapterView;

class CategorySelectListener implements AdapterView.OnItemClickListener {
    final LifeFragment fragment;

    CategorySelectListener(LifeFragment lifeFragment) {
        fragment = lifeFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position, long arg2) {
        fragment.hideCategoryList();
        String name = fragment.lifePresenter.selectCategory(position);
        fragment.selectorText.setText(name);
    }
}
