/*
 * Gathers the upload envelope for usage records: client app, version, identity, device MAC and log
 * type, plus os, module and osversion, which each new instance fills from android.os.Build when it
 * is constructed. Records pass through addLog into a list capped at SIZE_MAX. isLogFull and
 * isLogsEmpty report the list's state, and clearLogs empties it.
 */
package com.alreno.icommon.jsondata.usageinfo;

import android.os.Build;

import java.util.ArrayList;

/**
 * 用于描述需要提交的信息格式
 *
 */
public class UsageInfo {


    private static final int SIZE_MAX = 20; //日志列表的最大容量（可以上传的最大日志量）


    private String app; //	客户端标识
    private String version; //	版本号
    private String identity; //	用户 ID 或 设备 ID 或 Gist Key
    private String mac; //	数据发送设备的 MAC地址
    private String type; // 日志类型
    private String os = "android"; 	//客户端系统
    private String module = Build.MODEL; //	客户端机型
    private int osversion = Build.VERSION.SDK_INT; //	客户端系统版本号
    private ArrayList<InfoObject> logs = new ArrayList<>();

    public void setVersion(String version) {
        this.version = version;
    }


    /**
     *
     * @return true：日志已达到最大容量； false：日志未满
     */
    public boolean isLogFull() {
        return logs.size() >= SIZE_MAX;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isLogsEmpty() {
        return logs.isEmpty();
    }

    public void clearLogs() {
        logs.clear();
    }

    public void addLog(InfoObject usageInfo) {
        // With SIZE_MAX at 20, a list of 19 takes the 20th record and isLogFull turns true; any
        // further record is dropped without notice.
        if (logs.size() < SIZE_MAX)
            logs.add(usageInfo);
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setApp(String app) {
        this.app = app;
    }
}
