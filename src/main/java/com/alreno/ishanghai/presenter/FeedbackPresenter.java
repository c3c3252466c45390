/*
 * Builds user feedback reports and posts them through ImageLoader, optionally with photos, and
 * also looks up points of interest near the device for the report form. sendFeedback turns an
 * IssueReport into a FeedbackInfo, converts the report's images on the computation scheduler
 * through BitmapListConverter, and hands the result to FeedbackImageSubscriber. The returned
 * Subscription is kept so that only one submission runs at a time and unsubscribeAll can cancel
 * it. submitFeedbackOnly posts text without images and is not tracked. Until a view is attached,
 * the view is FeedbackCallback.NO_OP.
 */
package com.alreno.ishanghai.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.jsondata.usageinfo.WFTLocation;
import com.alreno.icommon.jsondata.webservice.FeedbackInfo;
import com.alreno.icommon.location.LocationSource;
import com.alreno.icommon.log.LogManager;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.rx.SingleRunner;
import com.alreno.icommon.upload.LogUploader;
import com.alreno.ishanghai.map.callback.FeedbackCallback;
import com.alreno.ishanghai.ui.convenience.shanghai.search.ConvenienceListItem;
import com.alreno.ishanghai.ui.convenience.shanghai.search.IssueReport;

import org.logging.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import rx.Subscription;
import rx.schedulers.Schedulers;

public class FeedbackPresenter extends TypedViewPresenter {

    Subscription subscription;

    /**
     * True only while a send's subscription exists and has not been unsubscribed; null before the
     * first send, so false then.
     */
    public boolean isSubmitting() {
        return subscription != null && !subscription.isUnsubscribed();
    }

    @Override
    protected StatusListener createView() {
        return getEmptyView();
    }

    private static int PAGE_SIZE = 7;

    private static int DEFAULT_PAGE_NUM = 0;

    /**
     * Returns the current valid location at once, and any POI results arrive later through
     * PoiSearchListener. The search runs only when the location has coordinates, within 5000 m of
     * it and limited to the city; any exception is logged and the location is still returned.
     */
    public WFTLocation searchPoi(Context context) {
        WFTLocation location = LocationSource.getInstance().getValidLocation();
        try {
            PoiSearch.Query query = new PoiSearch.Query("", "", "上海");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域
            query.setPageSize(PAGE_SIZE);// 设置每页最多返回多少条poiitem
            query.setPageNum(DEFAULT_PAGE_NUM);// 设置查询页码
            query.setCityLimit(true);
            if (location != null && location.hasCoordinates()) {
                LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(),
                        location.getLongitude());
                PoiSearch poiSearch = new PoiSearch(context, query);
                poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 5000, true));
                poiSearch.setOnPoiSearchListener(new PoiSearchListener(this, query, location));
                poiSearch.searchPOIAsyn();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return location;
    }

    public boolean submitFeedbackOnly(FeedbackInfo info) {
        // Sends an empty image list and does not set subscription, so it neither blocks nor is
        // blocked by sendFeedback; it always returns true.
        ImageLoader.getInstance().postFeedback(info, new ArrayList<byte[]>(), new InternalFeedbackCallback(this, info));
        return true;
    }

    public boolean sendFeedback(IssueReport report) {
        // The log upload happens before the busy check, so it also runs when this call returns
        // false.
        uploadLog();
        if (isSubmitting()) {
            return false;
        }
        final FeedbackInfo info = buildFeedbackInfo(report);
        subscription = SingleRunner.execute(Schedulers.computation(), new BitmapListConverter(this, report), new FeedbackImageSubscriber(this, info));
        return true;
    }

    final ArrayList<Bitmap> toBitmapList(IssueReport report) {
        return new ImageList(this, report);
    }

    /**
     * A null content or category becomes an empty string; with no location item the address is
     * empty and the location and manual flag are left unset.
     */
    private FeedbackInfo buildFeedbackInfo(IssueReport report) {
        FeedbackInfo info = new FeedbackInfo();
        info.setContent(report.getContent() != null ? report.getContent() : "");
        info.setCategory(report.getCategory() != null ? report.getCategory() : "");
        ConvenienceListItem item = report.getLocation();
        if (item != null) {
            info.setAddress(item.getSubtitle() != null ? item.getSubtitle() : "");
            info.setLocation(item.getLocation());
            info.setManualLocation(item.isManualLocation());
        } else {
            info.setAddress("");
        }
        return info;
    }

    Subscription submitFeedback(final FeedbackInfo info, ArrayList<byte[]> bitmapList) {
        return ImageLoader.getInstance().postFeedback(info, bitmapList, new FeedbackSubmitCallback(this, info));
    }

    byte[] compressBitmap(Bitmap photo) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 90; closing a ByteArrayOutputStream has no effect, so the bytes are
        // complete before close.
        photo.compress(Bitmap.CompressFormat.JPEG, 90, baos);
        byte[] photoBytes = baos.toByteArray();
        baos.close();
        return photoBytes;
    }

    private void uploadLog() {
        File logFile = LogManager.getLogFile();
        if (logFile != null) {
            LogUploader.upload(logFile,"issue", new AppLogCallback(this));
        }
    }

    @Override
    public void unsubscribeAll() {
        // Cancels an in-flight submission before delegating to the base class.
        if (isSubmitting()) {
            subscription.unsubscribe();
        }
        super.unsubscribeAll();
    }

    protected FeedbackCallback getEmptyView() {
        return FeedbackCallback.NO_OP;
    }

}
