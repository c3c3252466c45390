package com.alreno.icommon.fragment.management;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alreno.icommon.auth.EventBusHolder;
import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;

import org.pmw.tinylog.Logger;

import java.io.IOException;
import java.io.InputStream;

/**
 * A page shown through FragmentStackManager. It creates its presenter in onCreate and attaches
 * itself with the mask getPageType() gives, and it reaches the activity through navigator and
 * callback, both set in onAttach.
 */
public abstract class WrappedFragment<V extends StatusListener, P extends TypedViewPresenter<V>>
        extends Fragment implements StatusListener {

    public P presenter;
    public FragmentNavigator navigator;
    protected FragmentCallback callback;

    /**
     * True from onViewCreated until onDestroyView.
     */
    public boolean viewCreated;
    /**
     * True from onResume until onPause.
     */
    protected boolean resumed;

    private static final int PICK_IMAGE = 0x400;

    private boolean hasResult;
    private int resultCode;
    private Parcelable resultData;

    protected abstract P createPresenter();

    protected P getPresenter() {
        return createPresenter();
    }

    /**
     * Bits of the state streams the presenter subscribes to (see TypedViewPresenter.attach).
     */
    protected int getPageType() {
        return 0;
    }

    /**
     * Layout resource that onCreateView inflates unless a page inflates its own view; 0 gives no
     * view.
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Page name posted for usage statistics each time the page resumes; null posts nothing.
     */
    protected String getViewName() {
        return null;
    }

    protected String getLogTag() {
        return getClass().getSimpleName();
    }

    /**
     * Returns true when the page used the back key itself.
     */
    public boolean onBackPressed() {
        return false;
    }

    protected Parcelable getPageData() {
        return getArguments() != null ? getArguments().getParcelable(FragmentStackManager.ARGS) : null;
    }

    protected Parcelable[] getPageDataList() {
        return getArguments() != null ? getArguments().getParcelableArray(FragmentStackManager.ARGS_LIST) : null;
    }

    protected String[] getStringArgs() {
        return getArguments() != null ? getArguments().getStringArray(FragmentStackManager.STRING_ARGS) : null;
    }

    /**
     * Hands data to the page that opened this one (the target); it gets onFragmentResult when it
     * resumes or shows again.
     */
    protected void setResultData(Parcelable data, int requestCode) {
        Fragment target = getTargetFragment();
        if (target instanceof WrappedFragment) {
            WrappedFragment page = (WrappedFragment) target;
            page.resultCode = requestCode;
            page.resultData = data;
            page.hasResult = true;
        }
    }

    protected void onFragmentResult(int requestCode, Parcelable data) {
    }

    /**
     * Lets the user pick an image; onImageReceived gets it, scaled down to the page's maximum
     * size, with the same typeId (0 to 255).
     */
    protected void pickImage(int typeId) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE + typeId);
    }

    protected int getMaxWidth(int typeId) {
        return 1024;
    }

    protected int getMaxHeight(int typeId) {
        return 1024;
    }

    /**
     * image is null when nothing was picked or the image could not be read.
     */
    protected void onImageReceived(int typeId, Bitmap image) {
    }

    private Bitmap readImage(Uri uri, int maxWidth, int maxHeight) throws IOException {
        ContentResolver resolver = getActivity().getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        while (options.outWidth / sample > maxWidth || options.outHeight / sample > maxHeight) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= PICK_IMAGE && requestCode < PICK_IMAGE + 256) {
            int typeId = requestCode - PICK_IMAGE;
            Bitmap image = null;
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                try {
                    image = readImage(data.getData(), getMaxWidth(typeId), getMaxHeight(typeId));
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
            onImageReceived(typeId, image);
        }
    }

    @Override
    public void onStart(int params) {
    }

    @Override
    public void onStop(int params) {
    }

    @Override
    public void onProgress(int params) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentNavigator) {
            navigator = (FragmentNavigator) context;
        }
        if (context instanceof FragmentCallback) {
            callback = (FragmentCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug(getLogTag() + " onCreate");
        presenter = getPresenter();
        presenter.attach((V) this, getPageType());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getLayoutId() != 0 ? inflater.inflate(getLayoutId(), container, false) : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        viewCreated = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (getViewName() != null) {
            EventBusHolder.getInstance().post(getViewName());
        }
        deliverResult();
    }

    /**
     * A page hidden under another one stays resumed: it gets its result when it shows again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            deliverResult();
        }
    }

    private void deliverResult() {
        if (hasResult) {
            hasResult = false;
            onFragmentResult(resultCode, resultData);
        }
    }

    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        presenter.unsubscribeAll();
        super.onDestroy();
    }
}
