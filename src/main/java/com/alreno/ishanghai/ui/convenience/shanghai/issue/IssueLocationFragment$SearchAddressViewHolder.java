package com.alreno.ishanghai.ui.convenience.shanghai.issue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.view.recycler.ItemViewHolder;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.shanghai.search.ConvenienceListItem;

/**
 * One row of the address search results. It holds the fragment to resolve the fallback strings.
 */
class IssueLocationFragment$SearchAddressViewHolder extends ItemViewHolder<ConvenienceListItem> {
        @BindView(R.id.img_location)
        ImageView m_iconLocation;
        @BindView(R.id.item_name)
        TextView m_txtSearchName;
        @BindView(R.id.item_address)
        TextView m_txtSearchAddress;
        @BindView(R.id.img_is_chosed)
        ImageView m_imgIsChosed;

        final IssueLocationFragment fragment;
        public IssueLocationFragment$SearchAddressViewHolder(IssueLocationFragment fragment1, View itemView) {
            super(itemView);
            this.fragment = fragment1;
        }

        @Override
        public void bindData(int itemPosition, ConvenienceListItem itemData) {
            // The location icon is fetched by name from BitmapManager on every bind.
            m_iconLocation.setImageDrawable(BitmapManager.getInstance().getDrawable("img_search_address_location"));
            String txtName = itemData.getName();
            // Missing names or addresses are replaced with placeholder strings so the row never
            // shows empty.
            if (txtName == null) {
                txtName = fragment.getContext().getString(R.string.weather_undefined);
            }
            m_txtSearchName.setText(txtName);
            String txtAddress = itemData.getAddress();
            if (txtAddress == null) {
                txtAddress = fragment.getString(R.string.album_undefined);
            }
            m_txtSearchAddress.setText(txtAddress);
            // Rows are recycled, so the check image must be cleared for unchosen items. Otherwise
            // a row could keep a previous item's check.
            if (itemData.isChosen()) {
                m_imgIsChosed.setImageDrawable(BitmapManager.getInstance().getDrawable("img_search_address_chosed"));
            } else {
                m_imgIsChosed.setImageDrawable(null);
            }
        }
    }
