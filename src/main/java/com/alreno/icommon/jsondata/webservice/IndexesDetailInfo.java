/*
 * Holds one activity index with name, suitability hint and advice text, and passes between Android
 * components as a Parcelable. Both sides write and read the three strings in the same order: name,
 * hint, desc.
 */
package com.alreno.icommon.jsondata.webservice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地区运动指数信息，包括名称，描述以及建议
 */
public class IndexesDetailInfo implements Parcelable {

    public static final Creator<IndexesDetailInfo> CREATOR = new IndexesDetailInfoCreator();

    private String name;        // 运动类型
    private String hint;        // 适合程度
    private String desc;        // 建议

    protected IndexesDetailInfo(Parcel in) {
        name = in.readString();
        hint = in.readString();
        desc = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getHint() {
        return hint;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Prints all three fields quoted, for example IndexesDetailInfo{name='run', hint='good',
        // desc='null'} when desc is null.
        return "IndexesDetailInfo{" +
                "name='" + name + '\'' +
                ", hint='" + hint + '\'' +
                ", desc='" + desc + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(hint);
        dest.writeString(desc);
    }
}
