/*
 * Holds one row of the near-site list. It finds its icon, name and distance views by id once. On
 * each bind it shows the route's count with the meter suffix, the end name, and either a selected
 * or a plain site marker, depending on the presenter's selected point.
 */
package com.alreno.ishanghai.ui.network;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.view.recycler.ItemViewHolder;
import com.alreno.ishanghai.R;
import com.alreno.model.RouteSummary;
import com.alreno.map.site.MapPointPresenter;

class NearSiteViewHolder extends ItemViewHolder<RouteSummary> {
    final WifiMapFragment fragment;
    public ImageView iconView;
    public TextView nameText;
    public TextView distanceText;

    public NearSiteViewHolder(WifiMapFragment fragment, View itemView) {
        super(itemView);
        this.fragment = fragment;
        this.nameText = (TextView) itemView.findViewById(R.id.site_name_txt);
        this.iconView = (ImageView) itemView.findViewById(R.id.site_icon_view);
        this.distanceText = (TextView) itemView.findViewById(R.id.site_distance_txt);
    }

    @Override
    public void bindData(int position, RouteSummary data) {
        // Example: a count of 350 shows as 350 followed directly by the localized meter string,
        // with no space added.
        this.distanceText.setText(data.getCount() + this.fragment.getString(R.string.meter));
        // A null end name leaves the name view showing its previous text.
        if (data.getEndName() != null) {
            this.nameText.setText(data.getEndName());
        }
        RouteSummary routeSummary = ((MapPointPresenter) this.fragment.presenter).getSelectedPoint();
        // This is an identity comparison: only the same RouteSummary instance that the presenter
        // holds as selected gets the selected marker, not an equal copy.
        if (data == routeSummary) {
            Drawable selectedIcon = BitmapManager.getInstance().getDrawable("marker_ish_site_selected.png");
            this.iconView.setImageDrawable(selectedIcon);
        } else {
            Drawable bmpIcon = BitmapManager.getInstance().getDrawable("marker_ish_site.png");
            this.iconView.setImageDrawable(bmpIcon);
        }
    }
}
