package com.alreno.icommon.upload;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.webservice.BaseResponse;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LogUploader {

    /**
     * Sends the log file to api/feedback/operations as the part "file", with what it is for
     * (e.g. "issue") as the part "type".
     */
    public static void upload(File logFile, String type, ResponseSubscriber<BaseResponse> subscriber) {
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("type", RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), type));
        parts.put("file\"; filename=\"" + logFile.getName(), RequestBody.create(MediaType.parse("text/plain"), logFile));
        ImageLoader.getInstance().uploadOperations(parts, subscriber);
    }
}
