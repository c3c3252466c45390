/*
 * Stand-in for AMap's Inputtips (AMap search SDK): the suggestions for what the user is typing.
 * AMap's servers can't be reached here: a run or a test gives the suggestions known with
 * setResponse(), and each request answers, on the main thread, with those whose name contains the
 * keyword.
 */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int resultCode);
    }

    private static volatile int responseCode = AMapException.CODE_AMAP_SUCCESS;
    private static volatile List<Tip> known = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final InputtipsListener listener;

    public Inputtips(Context context, InputtipsListener listener) {
        this.listener = listener;
    }

    /** What the servers answer from now on: a result code and, on success, the suggestions known. */
    public static void setResponse(int code, List<Tip> tips) {
        responseCode = code;
        known = tips == null ? new ArrayList<Tip>() : new ArrayList<>(tips);
    }

    public void requestInputtips(String keyword, String city) throws AMapException {
        final int code = responseCode;
        final List<Tip> found = new ArrayList<>();
        for (Tip tip : known) {
            if (code == AMapException.CODE_AMAP_SUCCESS && tip.getName() != null && tip.getName().contains(keyword)) {
                found.add(tip);
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetInputtips(found, code);
            }
        });
    }
}
