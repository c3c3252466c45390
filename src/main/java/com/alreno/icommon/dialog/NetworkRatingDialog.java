/*
 * Shows a rating dialog for one site. newInstance packs the task id, site id and site name into
 * the arguments and shows the dialog, onCreate reads them back, and view creation writes the site
 * name into the location label. Both cancel controls just dismiss the dialog. Submit dismisses it,
 * then sends the rating bar's value with the site code through the shared ImageLoader, and a
 * RatingSubmitCallback built around this dialog handles the reply.
 */
package com.alreno.icommon.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alreno.icommon.StringResourceIds;
import com.alreno.icommon.ViewIds;
import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.dialog.callbacks.StateCallback;
import com.alreno.icommon.jsondata.site.RatingResult;

public class NetworkRatingDialog extends BaseDialog {
    private String siteId;
    @BindView(ViewIds.tv_current_location)
    TextView m_tvCurrentLocation;
    @BindView(ViewIds.rating_value_bar)
    RatingBar m_ratingBar;
    @BindView(ViewIds.btn_rating_submit)
    Button m_btnSubmit;
    @BindView(ViewIds.btn_rating_cancel)
    Button m_btnCancel;
    @BindView(ViewIds.img_rating_cancel)
    ImageView m_imgCancel;
    private String siteName;
    StateCallback listener;

    /**
     * The arguments are set before show so that onCreate can read them, and these keys must match
     * the ones onCreate reads.
     */
    public static NetworkRatingDialog newInstance(long taskId, String siteId, String siteName, FragmentManager fragmentManager) {
        NetworkRatingDialog addDialog = new NetworkRatingDialog();
        Bundle args = addDialog.createArguments(taskId);
        args.putString("network_rating_siteID", siteId);
        args.putString("network_rating_siteName", siteName);
        addDialog.setArguments(args);
        show(fragmentManager, addDialog, "NetworkRatingDialog");
        return addDialog;
    }

    @Override
    protected int getLayoutId() {
        return com.alreno.icommon.LayoutIds.dialog_network_rating;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, com.alreno.icommon.R.style.dialog_notitlebar_transparent);

        // getArguments is dereferenced with no null check, so the dialog must be created through
        // newInstance or be given arguments some other way.
        Bundle arg = getArguments();
        siteId = arg.getString("network_rating_siteID");
        siteName = arg.getString("network_rating_siteName");
        // The cast fails at creation if the dialog listener is not a StateCallback.
        listener = (StateCallback) getCallback();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        showCurrentLocation();
        return rootView;
    }


    /**
     * With no site name the label keeps its layout text. A format or resource failure is logged
     * and does not stop view creation.
     */
    private void showCurrentLocation() {
        if (siteName != null)
            try {
                m_tvCurrentLocation.setText(String.format(
                        getContext().getString(StringResourceIds.current_location_format), siteName));
            } catch (Exception e) {
                org.pmw.tinylog.Logger.error(e);
            }
    }

    @OnClick({ViewIds.btn_rating_cancel, ViewIds.img_rating_cancel})
    public void onCancelClick() {
        dismiss();
    }

    @OnClick(ViewIds.btn_rating_submit)
    public void onSendRatingClick() {
        dismiss();
        submitRating();
    }

    public void submitRating() {
        RatingResult ratingResult = new RatingResult();
        // The float rating is truncated, so 3.5 stars becomes rank 3 and 0.5 becomes rank 0.
        ratingResult.setRank((int) m_ratingBar.getRating());
        // Without a site id the result is sent with no site code set.
        if (siteId != null) ratingResult.setSiteCode(siteId);
        ImageLoader.getInstance().sendRating(ratingResult, new RatingSubmitCallback(this));
    }
}
