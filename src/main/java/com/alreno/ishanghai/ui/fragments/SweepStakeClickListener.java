/*
 * Starts a sweepstake entry from a click. Nothing happens until event details are loaded. If the
 * user already took part, a toast is shown instead. Otherwise, when the camera is available, a
 * CameraDialog is opened, sized to the screen width and the fragment's root height.
 */
package com.alreno.ishanghai.ui.fragments;

import android.view.View;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.dialog.CameraDialog;

class SweepStakeClickListener implements View.OnClickListener {

    final SweepStakeFragment fragment;

    SweepStakeClickListener(SweepStakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.eventDetail == null) return;
        if (fragment.eventDetail.isParticipated()) {
            CommonUtils.showToast(fragment.getActivity(), R.string.sweepstake_already_participated);
            return;
        }

        if (fragment.checkCameraAvailable()) {
            // Any dialog still held is cancelled and dropped first, so the fragment never keeps
            // two dialogs open at once.
            if (fragment.progressDialog != null) {
                fragment.progressDialog.cancel();
                fragment.progressDialog = null;
            }

            fragment.progressDialog = new CameraDialog(fragment.getActivity(), fragment.eventDetail, DeviceInfo.getInstance().getScreenWidth(), fragment.getRootHeight(), new DialogCallbackAdapter(this));
            fragment.progressDialog.show();

        }

    }
}
