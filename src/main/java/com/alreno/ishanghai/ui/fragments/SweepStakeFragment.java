/*
 * Shows a sweepstake event's description with a take-photo button and a preview area for the last
 * photo. The event arrives as JSON in the page arguments or the saved state and is parsed in
 * onCreate. onCreateView then fills in the description. Each resume decides between an
 * uploaded-photo placeholder with a hint or an asynchronous load of the event's image. Click
 * handling and image loading are delegated to SweepStakeClickListener and SweepStakeImageCallback,
 * each of which is given this fragment.
 */
package com.alreno.ishanghai.ui.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.json.GsonHolder;
import com.alreno.icommon.jsondata.enumtype.EventType;
import com.alreno.icommon.jsondata.event.EventDetail;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.dialog.CameraDialog;
import com.alreno.ishanghai.map.callback.MapDetailCallback;
import com.alreno.ishanghai.presenter.SimpleMapPresenter;

public class SweepStakeFragment extends WrappedFragment implements MapDetailCallback {

    private TextView descriptionText;
    private Button takePhotoButton;
    private ScrollView scrollView;
    private TextView hintText;
    ImageView lastPhotoView;
    /**
     * Package-visible; onDestroyView cancels and clears it when it is set.
     */
    CameraDialog progressDialog;

    /**
     * Stays null when neither the saved state nor the page args supplied an event; every use below
     * checks for null first.
     */
    EventDetail eventDetail;

    /**
     * Starts from the device's screen height and replaces it with the root view's height when a
     * root exists; scrollView is dereferenced, so onCreateView must have run.
     */
    final int getRootHeight() {
        int ret = DeviceInfo.getInstance().getScreenHeight();

        View view = scrollView.getRootView();

        if (view != null) {
            ret = view.getHeight();
        }

        return ret;
    }

    /**
     * Returns false and shows a no-camera toast when the device lacks a camera; needs an attached
     * activity.
     */
    final boolean checkCameraAvailable() {
        boolean ret;

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            ret = true;
        } else {
            CommonUtils.showToast(getActivity(), R.string.no_camera);
            ret = false;
        }

        return ret;
    }

    /**
     * Delegates to an overridable factory, so a subclass can return a different
     * SimpleMapPresenter.
     */
    @Override
    protected TypedViewPresenter createPresenter() {
        return createSweepStakePresenter();
    }

    protected SimpleMapPresenter createSweepStakePresenter() {
        return new SimpleMapPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the event from the JSON that onSaveInstanceState stores under
        // "sweepstake_description". Both places must use the same key. A new page takes the same
        // JSON as its first string argument.
        if (savedInstanceState != null) {
            eventDetail = GsonHolder.getGson().fromJson(savedInstanceState.getString("sweepstake_description"), EventDetail.class);
        } else if (getStringArgs() != null) {
            eventDetail = GsonHolder.getGson().fromJson(getStringArgs()[0], EventDetail.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is the ScrollView itself, not attached to the container, and is
        // returned as this fragment's view.
        scrollView = (ScrollView) inflater.inflate(R.layout.fragment_sweepstake, container, false);

        scrollView.setBackgroundColor(getResources().getColor(R.color.default_bg_color));

        descriptionText = (TextView) scrollView.findViewById(R.id.sweepstack_description);

        // Without an event, the description keeps the text the layout defines.
        if (eventDetail != null) {
            descriptionText.setText(eventDetail.getContent());
        }

        takePhotoButton = (Button) scrollView.findViewById(R.id.photo_take_btn);
        // Enabled here and again on every resume.
        takePhotoButton.setEnabled(true);
        takePhotoButton.setOnClickListener(new SweepStakeClickListener(this));

        lastPhotoView = (ImageView) scrollView.findViewById(R.id.photo_last_view);
        hintText = (TextView) scrollView.findViewById(R.id.photo_last_hint_txt);

        Log.d("SweepStakeFragment", "SweepStakeFragment m_detail: " + eventDetail);

        return scrollView;
    }

    @Override
    public void onDestroyView() {
        // Cancels the dialog before the views go and nulls the field, so a later destroy finds
        // nothing to cancel.
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d("SweepStakeFragment", "onResume in SweepStakeFragment");

        // takePhotoButton is null-checked but lastPhotoView is not, so resume relies on
        // onCreateView having run.
        if (takePhotoButton != null) {
            takePhotoButton.setEnabled(true);
        }

        // Clears any earlier image first, so nothing stale shows while a new one loads.
        lastPhotoView.setImageDrawable(null);

        if (eventDetail != null) {
            // Participated events show the bundled placeholder drawable and the hint. Other events
            // request their image by sweepstake type and event id, with the callback given this
            // fragment, and hide the hint.
            if (eventDetail.isParticipated()) {
                lastPhotoView.setImageDrawable(BitmapManager.getInstance().getDrawable("uploaded_photo_hint"));
                hintText.setVisibility(View.VISIBLE);
            } else {
                ImageLoader.getInstance().loadImage(EventType.Sweepstakes.toString(), eventDetail.getId(), new SweepStakeImageCallback(this));
                hintText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (eventDetail != null) {
            // Uses the same key and Gson instance that onCreate reads back. Nothing is stored for
            // a null event, so a later restore reads a null string and eventDetail stays null.
            outState.putString("sweepstake_description", GsonHolder.getGson().toJson(eventDetail));
        }
    }
}
