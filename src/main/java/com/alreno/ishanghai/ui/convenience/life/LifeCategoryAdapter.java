/*
 * Lists life categories with one extra entry after the real ones, named from
 * R.string.life_category_all, and highlights the row whose position equals the presenter's
 * selectedIndex. getCount reserves that extra position and getItem builds a fresh LifeCategory for
 * it instead of reading the list.
 */
package com.alreno.ishanghai.ui.convenience.life;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alreno.icommon.jsondata.life.LifeCategory;
import com.alreno.icommon.view.list.ItemListAdapter;
import com.alreno.ishanghai.R;

class LifeCategoryAdapter extends ItemListAdapter<LifeCategory, CategoryViewHolder> {
    final LifePresenter presenter;

    public LifeCategoryAdapter(LifePresenter lifePresenter, Context context) {
        super(context, R.layout.list_item_life_category);
        presenter = lifePresenter;
    }

    @Override
    public int getCount() {
        // Three loaded categories give 4 rows, positions 0 to 2 real and 3 the all entry; a null
        // list gives no rows, so the all entry is hidden too.
        return items != null ? items.size() + 1 : 0;
    }

    @Override
    public Object getItem(int position) {
        if (position == items.size()) {
            final LifeCategory lifeCategory = new LifeCategory();
            lifeCategory.setName(context.getString(R.string.life_category_all));
            return lifeCategory;
        }
        return super.getItem(position);
    }

    @Override
    protected CategoryViewHolder createHolder(View view) {
        return createViewHolder(view);
    }

    protected CategoryViewHolder createViewHolder(View view) {
        CategoryViewHolder viewHolder = new CategoryViewHolder();
        viewHolder.titleView = (TextView) view.findViewById(R.id.textview_life_category);
        return viewHolder;
    }

    @Override
    protected void fillView(int pos, View view, CategoryViewHolder viewHolder,
                            LifeCategory item, String url) {
        viewHolder.titleView.setText(item.getName());
        // pos is the list position, the same value CategorySelectListener passes to
        // selectCategory, so choosing the all entry highlights the last row; both branches set a
        // colour because rows are recycled.
        if (presenter.selectedIndex == pos) {
            viewHolder.titleView.setBackgroundColor(context.getResources().getColor(R
                    .color
                    .grayscale6));
        } else {
            viewHolder.titleView.setBackgroundColor(context.getResources().getColor(R
                    .color.default_white));
        }
    }
}
