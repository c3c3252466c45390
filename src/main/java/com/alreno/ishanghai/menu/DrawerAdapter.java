/*
 * Drawer menu adapter over a flat list of NaviItem. An item with non-null submenus starts a
 * section and is drawn as a header with a title and two vendor thumbnails; all other items are
 * text rows. setItems records the section start indices plus a final sentinel equal to the list
 * size. The lookup methods turn a flat position or a URL into a DrawerSelection holding the
 * 1-based group number, the offset after the header, the flat index and the group's sub-items. One
 * DrawerSelection holds the current choice; groupId 0 means nothing is selected, and text rows
 * highlight the flat index it holds.
 */
package com.alreno.ishanghai.menu;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.view.recycler.ItemViewHolder;
import com.alreno.icommon.view.recycler.RecyclerItemAdapter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.navi.NaviItem;

import java.util.ArrayList;

import rx.Observable;

public class DrawerAdapter extends RecyclerItemAdapter {
    /**
     * Ascending flat indices of header items followed by items.size(); headers at 0 and 4 in a
     * list of 7 give [0, 4, 7].
     */
    private ArrayList<Integer> sectionStarts = new ArrayList<>();
    DrawerSelection selection = new DrawerSelection();


    public DrawerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        NaviItem item = (NaviItem)getItem(position);
        // 1 is a header and 2 a text row; createItemHolder switches on these values.
        return (item != null && item.getSubMenus() != null) ? 1 : 2;
    }

    public void setSelectedPosition(int position) {
        // position is an offset within the group, so the flat index moves by the same amount:
        // offset 1 at pageIndex 2 moved to offset 3 gives pageIndex 4. Both the old and the new
        // row are redrawn.
        int offsetInGroup = position - selection.position;
        if (offsetInGroup != 0) {
            selection.position = position;
            notifyItemChanged(selection.pageIndex);
            selection.pageIndex += offsetInGroup;
            notifyItemChanged(selection.pageIndex);
        }
    }

    public boolean clearSelection() {
        // Returns true when nothing was selected before; only an existing selection triggers a
        // redraw of its row. pageIndex is kept.
        boolean justCleared = selection.groupId == 0;
        selection.groupId = 0;

        if (!justCleared) {
            notifyItemChanged(selection.pageIndex);
        }
        return justCleared;
    }

    public boolean differsFrom(DrawerSelection newSelection) {
        // Only the group numbers are compared, so two rows of the same group count as the same
        // selection.
        return selection.groupId != newSelection.groupId;
    }

    public DrawerItemHolder createItemHolder(ViewGroup parent, int viewType) {
        switch(viewType) {
            case 1: {
                View view = inflateItemView(parent, R.layout.drawer_item_title);
                return new DrawerItemHeaderHolder(view);
            }
            case 2:
            default: {
                View view = inflateItemView(parent, R.layout.drawer_item_text);
                return new DrawerItemHolder(view);
            }
        }
    }

    public DrawerSelection findGroupPosition(int position) {
        DrawerSelection selection = null;
        // With starts [0, 4, 7], position 5 stops at i = 2, which gives groupId 2, position 5 - 4
        // - 1 = 0 and sub-items 5 to 6. A header position gives -1, and a position at or past the
        // last sentinel returns null.
        for(int i = 1; i < sectionStarts.size(); ++i) {
            int nextGroupStart = sectionStarts.get(i);
            if (position < nextGroupStart) {
                int thisGroupStart = sectionStarts.get(i - 1);

                // found
                selection = new DrawerSelection();
                selection.groupId = i;
                selection.position = position - thisGroupStart - 1;
                selection.pageIndex = position;

                // subList is backed by the list that getItems returns rather than copied from it.
                selection.subItems = getItems().subList(thisGroupStart + 1, nextGroupStart);

                break;
            }
        }

        return selection;
    }

    public DrawerSelection findPositionById(String id) {
        // Empty only before the first setItems, because setItems always adds the sentinel.
        if (sectionStarts.size() > 0) {
            int group = 0;
            int nextGroupStart = sectionStarts.get(group);

            for(int i = 0; i < items.size(); ++i) {
                // Passing a section start moves to the next group. With [0, 4, 7], index 4
                // switches to group 2 and sets the end to 7, matching the numbering in
                // findGroupPosition.
                if (i >= nextGroupStart) {
                    group += 1;
                    nextGroupStart = sectionStarts.get(group);
                }

                NaviItem item = (NaviItem)items.get(i);

                // id must not be null; an item whose URL is null simply does not match.
                if (id.equals(item.getUrl())) {
                    int thisGroupStart = sectionStarts.get(group - 1);

                    // found
                    DrawerSelection selection = new DrawerSelection();
                    selection.groupId = group;
                    selection.position = i - thisGroupStart - 1;
                    selection.pageIndex = i;

                    selection.subItems = getItems().subList(thisGroupStart + 1, nextGroupStart);

                    return selection;
                }
            }
        }
        return null;
    }

    @Override
    public void setItems(ArrayList items, boolean forceUpdate) {
        // The boundaries are rebuilt before the base class stores the list, so the lookups always
        // match the current items.
        sectionStarts.clear();

        for(int i = 0; i < items.size(); ++i) {
            NaviItem item = (NaviItem)items.get(i);
            if (item.getSubMenus() != null) {
                sectionStarts.add(i);
            }
        }

        // The sentinel gives the last section an end for subList.
        sectionStarts.add(items.size());

        super.setItems(items, forceUpdate);
    }

    public boolean isSelectionEmpty() {
        return selection.groupId == 0;
    }

    public boolean setSelection(DrawerSelection newSelection) {
        boolean notifyChanged = true;
        // Choosing the same flat row again while a selection exists does nothing and returns
        // false. Otherwise the old and new rows are redrawn and the passed object itself becomes
        // the selection.
        if (!isSelectionEmpty() && newSelection.pageIndex == selection.pageIndex) {
            notifyChanged = false;
        } else {
            notifyItemChanged(selection.pageIndex);
            selection = newSelection;
            notifyItemChanged(selection.pageIndex);
        }

        return notifyChanged;
    }

    public Observable<Bitmap>[] loadThumbnails(int position, NaviItem item) {
        Observable[] bitmapObservables;
        // Items with vendor images get one bitmap observable per image; the rest use the base
        // class behaviour.
        if (item.getVendorImages() != null) {
            bitmapObservables = new Observable[item.getVendorImages().length];
            for(int i = 0; i < bitmapObservables.length; ++i) {
                bitmapObservables[i] = ImageLoader.getInstance().loadBitmap(item.getVendorImages()[i], true, 100, 100);
            }
        } else {
            bitmapObservables = super.createImageObservables(position, item);
        }
        return bitmapObservables;
    }

    @Override
    public Observable[] createImageObservables(int position, Object item) {
        return loadThumbnails(position, (NaviItem)item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * Inner class, so bindData can read the adapter's current selection.
     */
    class DrawerItemHolder extends ItemViewHolder<NaviItem> {
        @BindView(R.id.tv_tag_name)
        TextView m_tvTag;

        public DrawerItemHolder(View view) {
            super(view);
        }

        @Override
        public void bindData(int index, NaviItem naviItem) {
            String tag = naviItem.getName();
            m_tvTag.setText(tag != null ? tag : "");
            // Highlight only when a selection exists and this row's flat index equals it.
            if (selection.groupId != 0 && index == selection.pageIndex) {
                m_tvTag.setSelected(true);
            } else {
                m_tvTag.setSelected(false);
            }
        }
    }

    class DrawerItemHeaderHolder extends DrawerItemHolder {
        @BindView(R.id.tv_title)
        TextView itemTitle;


        @BindView(R.id.vendor_img_1)
        ImageView itemImg_1;

        @BindView(R.id.vendor_img_2)
        ImageView itemImg_2;

        public DrawerItemHeaderHolder(View view) {
            super(view);
        }

        @Override
        public void bindImage(int index, Bitmap bitmap) {
            // Only indices 0 and 1 have an image view; any other index is ignored.
            if (index == 0) {
                itemImg_1.setImageBitmap(bitmap);
            } else if (index == 1) {
                itemImg_2.setImageBitmap(bitmap);
            }
        }

        @Override
        public void bindData(int position, NaviItem item) {
            // Headers do not call the parent bindData, so m_tvTag is not set here. Both images are
            // cleared so a recycled holder does not show old thumbnails before new bitmaps arrive.
            itemTitle.setText(item.getName() != null ? item.getName() : "");
            itemImg_1.setImageBitmap(null);
            itemImg_2.setImageBitmap(null);
        }
    }

    /**
     * Returns the live selection object, so changing it changes the adapter's state.
     */
    public DrawerSelection getSelection() {
        return selection;
    }
}
