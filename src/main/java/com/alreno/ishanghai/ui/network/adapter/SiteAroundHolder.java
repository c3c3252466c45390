/*
 * Fills one nearby-site row from a NearSiteItemWrapper: a fixed location icon, the site's name and
 * address with a localized fallback, and the distance followed by the localized meter suffix, or
 * blank distance text when the item is null.
 */
package com.alreno.ishanghai.ui.network.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.jsondata.nearsite.NearSiteItemWrapper;
import com.alreno.icommon.view.recycler.ItemViewHolder;
import com.alreno.ishanghai.R;

import java.text.DecimalFormat;

class SiteAroundHolder extends ItemViewHolder<NearSiteItemWrapper> {

    private final Context context;

    @BindView(R.id.img_location)
    ImageView m_imgLocation;

    @BindView(R.id.tv_distance)
    TextView m_tvDistance;

    @BindView(R.id.tv_site_name)
    TextView m_tvSiteName;

    @BindView(R.id.tv_site_address)
    TextView m_tvSiteAddress;

    SiteAroundHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    @Override
    public void bindData(int position, NearSiteItemWrapper data) {
        // The icon is reset on every bind, whatever the data.
        m_imgLocation.setImageDrawable(BitmapManager.getInstance()
                .getDrawable("icon_location_light_blue"));
        // A missing name or address falls back to the undefined label, as do both when the
        // item or its properties are null.
        if (data != null && data.getProperties() != null) {
            String siteName = data.getProperties().getName();
            m_tvSiteName.setText(siteName != null ? siteName :
                    context.getString(R.string.album_undefined));
            String siteCode = data.getProperties().getAddress();
            m_tvSiteAddress.setText(siteCode != null ? siteCode :
                    context.getString(R.string.album_undefined));
        } else {
            m_tvSiteName.setText(context.getString(R.string.album_undefined));
            m_tvSiteAddress.setText(context.getString(R.string.album_undefined));
        }

        if (data != null) {
            // The cast truncates toward zero, so a distance of 1234.7 becomes 1234.
            int distance = (int) data.getDistance();
            if ((distance % 1.0 == 0)) {
                // A default DecimalFormat groups digits by the default locale, so 1234 prints as
                // 1,234 in English locales before the meter text is appended.
                DecimalFormat decimalFormat = new DecimalFormat();
                String result = decimalFormat.format(distance);
                m_tvDistance.setText(result + context.getString(R.string.meter));
            }
        } else {
            // Clearing the text keeps a recycled row from showing the previous item's distance.
            m_tvDistance.setText("");
        }
    }
}
