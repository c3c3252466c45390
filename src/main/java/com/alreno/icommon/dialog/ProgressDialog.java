/*
 * Downloads a file to update.apk in the app's cache directory while showing progress, then opens
 * it with the package installer. onCreateView starts an RxJava pipeline: fetch runs on an I/O
 * thread and emits {bytes read, total} pairs, which showProgress receives on the main thread.
 * Completion calls install, and an error logs and shows a toast. The Subscription in download is
 * shared by onNegativeClick and onDestroy, which unsubscribe it to stop the copy loop; completion,
 * failure and the negative button each end with dismissAllowingStateLoss.
 */
package com.alreno.icommon.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.R;
import com.alreno.icommon.StringResourceIds;

import org.pmw.tinylog.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Downloads the update package from the given address with a progress bar, then hands it to the
 * package installer. The negative button cancels the download.
 */
public class ProgressDialog extends BaseDialog {

    ProgressBar m_progressBar;
    TextView m_totalSizeView;
    TextView m_percentView;
    Button m_negativeBtn;

    private Uri uri;
    private File file;
    /**
     * Null until the view is first created, so onNegativeClick and onDestroy check it.
     */
    private Subscription download;

    public static ProgressDialog newInstance(long id, Uri uri, FragmentManager fragmentManager) {
        ProgressDialog dialog = new ProgressDialog();
        Bundle args = dialog.createArguments(id);
        args.putParcelable("uri", uri);
        dialog.setArguments(args);
        show(fragmentManager, dialog, "ProgressDialog");
        return dialog;
    }

    public static boolean isShowing(FragmentManager fragmentManager) {
        return isShowing(fragmentManager, "ProgressDialog");
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.dialog_progress;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog_notitlebar_transparent);
        uri = getArguments().getParcelable("uri");
        // Each download overwrites the same cache file, which install later exposes through
        // FileProvider.
        file = new File(getActivity().getCacheDir(), "update.apk");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        m_progressBar.setMax(100);
        // The guard keeps a second onCreateView on the same instance from starting another
        // download.
        if (download == null) {
            // onBackpressureLatest keeps only the newest pair when the main thread falls behind,
            // so a fast download does not queue up stale updates.
            download = Observable.create(new Observable.OnSubscribe<long[]>() {
                @Override
                public void call(Subscriber<? super long[]> subscriber) {
                    fetch(subscriber);
                }
            }).subscribeOn(Schedulers.io())
                    .onBackpressureLatest()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<long[]>() {
                        @Override
                        public void onNext(long[] progress) {
                            showProgress(progress[0], progress[1]);
                        }

                        @Override
                        public void onCompleted() {
                            install();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.error(e);
                            // onError may run after the dialog has left its activity, and the
                            // toast is skipped then.
                            if (getActivity() != null) {
                                CommonUtils.showToast(getActivity(), StringResourceIds.download_app_failed);
                            }
                            dismissAllowingStateLoss();
                        }
                    });
        }
        return rootView;
    }

    /**
     * Emits {bytes read, total bytes} while the body is written to the file.
     */
    private void fetch(Subscriber<? super long[]> subscriber) {
        Request request = new Request.Builder().url(uri.toString()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IllegalStateException("download failed: " + response.code());
            }
            // OkHttp gives -1 when the server sends no length; showProgress then shows 0% and a
            // total of 0.0M.
            long total = response.body().contentLength();
            long read = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(file)) {
                int count;
                // The unsubscribe check ends the copy after the chunk being written once the user
                // cancels or the dialog is destroyed.
                while ((count = in.read(buffer)) != -1 && !subscriber.isUnsubscribed()) {
                    out.write(buffer, 0, count);
                    read += count;
                    // One pair per chunk of up to 8192 bytes, each in a new array, since the pairs
                    // are handed to another thread.
                    subscriber.onNext(new long[]{read, total});
                }
            }
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    private void showProgress(long read, long total) {
        if (m_progressBar == null) {
            return;
        }
        // Example: read 5242880 of 10485760 gives 524288000 / 10485760 = 50, shown as 50% and as
        // the prefix followed by 5.0M/10.0M. The product is a long, so large files do not overflow
        // it.
        int percent = total > 0 ? (int) (read * 100 / total) : 0;
        m_progressBar.setProgress(percent);
        m_percentView.setText(percent + "%");
        m_totalSizeView.setText(String.format(Locale.US, "%s%.1fM/%.1fM",
                getString(StringResourceIds.file_download_progress_prefix),
                read / 1048576f, Math.max(total, 0) / 1048576f));
    }

    private void install() {
        Context context = getActivity();
        if (context != null) {
            // The authority is the package name plus ".fileprovider" and must match a provider
            // declared for the app; the read grant lets the installer open the file.
            Uri apk = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(apk, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        }
        dismissAllowingStateLoss();
    }

    public void onNegativeClick() {
        if (download != null) {
            // Unsubscribing stops delivery to the views and makes fetch stop copying.
            download.unsubscribe();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        // Stops the download however the dialog is destroyed, not only through the negative
        // button.
        if (download != null) {
            download.unsubscribe();
        }
        super.onDestroy();
    }
}
