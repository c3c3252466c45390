/*
 * After a participation is created, loads its image and hands it to BitmapCallback for display.
 * The relative path joins the event id with the returned participation id. For example, event 7
 * and participation 12 give api/activities/sweepstakes/7/participations/12/image. The image is
 * requested at 740 by 740, with the AccountManager phone number as the first argument.
 */
package com.alreno.ishanghai.ui.fragments;

import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.event.EventParticipationModel;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

class SweepStakeImageCallback extends ResponseSubscriber<EventParticipationModel> {

    final SweepStakeFragment fragment;

    SweepStakeImageCallback(SweepStakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onApiSuccess(EventParticipationModel model) {
        //地址相对路径
        String path = String.format("api/activities/sweepstakes/%s/participations/%s/image", fragment.eventDetail.getId(), model.getId());
        //显示图片
        ImageLoader.getInstance().loadImage(AccountManager.getInstance().getPhoneNumber(),
                path, false, 740, 740, new BitmapCallback(this));

    }

    @Override
    public void onApiError(WSErrorResponse model) {

    }
}
