/*
 * Backs a single-choice list for IssueDetailFragment. Each row is a ChoiceItem shown in a
 * recycler_item_issue_choice layout. A tap on a row leads to setSelectedPosition, and
 * getSelectedText reads back the chosen row's text.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.issue;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alreno.icommon.view.recycler.RecyclerItemAdapter;
import com.alreno.ishanghai.R;

class ChoiceAdapter extends RecyclerItemAdapter {
    final IssueDetailFragment fragment;

    ChoiceAdapter(IssueDetailFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    public IssueDetailFragment.IssueItemHolder createItemHolder(ViewGroup parent, int itemType) {
        return new IssueDetailFragment.IssueItemHolder(fragment, inflateItemView(parent, R.layout.recycler_item_issue_choice));
    }

    /**
     * Scans the items in list order and returns the text of the first one flagged selected.
     * Returns null when the list is null or empty, or when no item is selected.
     */
    public String getSelectedText() {
        if (getItems() != null && getItems().size() > 0) {
            for (int i = 0; i < getItems().size(); i++) {
                boolean isSelected = ((ChoiceItem) getItems().get(i)).isSelected();
                String text = ((ChoiceItem) getItems().get(i)).getText();
                if (isSelected)
                    return text;
            }
        }

        return null;
    }

    /**
     * 设置当前选中者
     *
     * @param position 选中item的索引
     */
    public void setSelectedPosition(int position) {
        // Every flag is cleared before the one at position is set, so exactly one item ends up
        // selected. position must be a valid index into the items. A null or empty list is left
        // unchanged.
        if (getItems() != null && getItems().size() > 0) {
            for (Object selectionItem : getItems()) {
                ((ChoiceItem) selectionItem).setSelected(false);
            }

            ((ChoiceItem) getItems().get(position)).setSelected(true);

            // The whole list is redrawn because both the old and the new selection change.
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        return createItemHolder(parent, itemType);
    }
}
