/*
 * Describes a remote device: its id, MAC, name, OS and type; its last login time, duration, place
 * and result; whether the app is installed; its DeviceStatus; and a local isSelf mark. It is a
 * Parcelable whose Parcel constructor reads fields in the exact order writeToParcel writes them.
 * Booleans are encoded as bytes 1 or 0, the status as its enum name and the login time as epoch
 * milliseconds. isSelf is transient, yet it is still carried as the final parcel byte.
 */
package com.alreno.icommon.jsondata.webservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.alreno.icommon.jsondata.enumtype.DeviceStatus;

import java.util.Date;

/**
 * 远程设备类，描述了远程设备的一些信息
 */
public class DeviceData implements Parcelable {
    public static final Creator<DeviceData> CREATOR = new DeviceDataCreator();

    private String id; // 设备ID
    private String mac;// MAC地址
    private String name;// 设备名称
    private String os;//  设备系统
    private String type;// 设备类型（如Android, iOS, HomePlug, Router）

    private Date lastLoginTime;// 最后一次登陆的时间
    private long lastLoginDuration;// 最后一次登陆时长
    private String lastLoginLocation;// 最后一次登陆的位置
    private boolean lastLoginSuccess;// 最后一次登陆是否成功

    private boolean appInstalled;// 是否安装了业务简称应用
    private DeviceStatus status;// 设备状态
    /**
     * The transient modifier keeps it out of Java serialization, so it is set only through setSelf
     * or the parcel.
     */
    private transient boolean isSelf = false;// 是否是自身设备（本地标注）

    protected DeviceData(Parcel in) {
        appInstalled = in.readByte() != 0;
        id = in.readString();
        lastLoginSuccess = in.readByte() != 0;
        name = in.readString();
        os = in.readString();
        // A null status is written as a null string. valueOf throws on that, as it does on an
        // unknown name, and the catch turns both cases into a null status.
        try {
            status = DeviceStatus.valueOf(in.readString());
        } catch (Exception e) {
            status = null;
        }
        type = in.readString();
        mac = in.readString();
        // 0 stands for no login time, so a Date at exactly epoch 0 also comes back as null.
        long temp = in.readLong();
        lastLoginTime = temp != 0 ? new Date(temp) : null;
        lastLoginDuration = in.readLong();
        lastLoginLocation = in.readString();
        // setSelf is final, so calling it from this constructor cannot reach a subclass override.
        setSelf(in.readByte() != 0);
    }

    public Date getLastLoginTime() {
        return lastLoginTime;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isLastLoginSuccess() {
        return lastLoginSuccess;
    }

    /**
     * 获取设备的ID
     */
    public String getId() {
        return id;
    }

    /**
     * 设置设备的状态
     */
    public void setStatus(DeviceStatus status) {
        this.status = status;
    }

    /**
     * 设置设备的名称
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 设置是否是自己的设备
     */
    public final void setSelf(boolean self) {
        isSelf = self;
    }

    public long getLastLoginDuration() {
        return lastLoginDuration;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public DeviceStatus getStatus() {
        return status;
    }

    public String getLastLoginLocation() {
        return lastLoginLocation;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (appInstalled ? 1 : 0));
        dest.writeString(id);
        dest.writeByte((byte) (lastLoginSuccess ? 1 : 0));
        dest.writeString(name);
        dest.writeString(os);
        dest.writeString(status != null ? status.toString() : null);
        dest.writeString(type);
        dest.writeString(mac);
        dest.writeLong(lastLoginTime != null ? lastLoginTime.getTime() : 0);
        dest.writeLong(lastLoginDuration);
        dest.writeString(lastLoginLocation);
        dest.writeByte((byte) (isSelf() ? 1 : 0));
    }
}
