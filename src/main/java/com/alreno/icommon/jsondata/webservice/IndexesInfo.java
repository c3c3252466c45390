/*
 * Parcelable container for a time string and eighteen IndexesDetailInfo entries. The protected
 * constructor and writeToParcel walk the fields in one fixed order, so a parcel written by one is
 * read back by the other. IndexesInfoCreator calls that constructor from the same package. Five of
 * the entries have named getters, and the rest travel through the parcel without accessors.
 */
package com.alreno.icommon.jsondata.webservice;

import android.os.Parcel;
import android.os.Parcelable;

public class IndexesInfo implements Parcelable {
    // Field names are the keys of the JSON data and must not be renamed.
    private String time;
    private IndexesDetailInfo ktkq;
    private IndexesDetailInfo ssd;
    private IndexesDetailInfo cy;
    private IndexesDetailInfo fs;
    private IndexesDetailInfo gm;
    private IndexesDetailInfo jt;
    private IndexesDetailInfo lk;
    private IndexesDetailInfo ysh;
    private IndexesDetailInfo pj;
    private IndexesDetailInfo kqwrkstj;
    private IndexesDetailInfo hjwrfh;
    private IndexesDetailInfo ly;
    private IndexesDetailInfo zwxqd;
    private IndexesDetailInfo xq;
    private IndexesDetailInfo yd;
    private IndexesDetailInfo yh;
    private IndexesDetailInfo ys;
    private IndexesDetailInfo zs;

    /**
     * Reads time first, then each entry in exactly the order writeToParcel writes them. Adding,
     * removing or swapping a line on only one side shifts every later read onto the wrong data. An
     * entry written as null comes back as null.
     */
    protected IndexesInfo(Parcel in) {
        time = in.readString();
        // Passing the IndexesDetailInfo class loader lets readParcelable resolve the nested type
        // from the class name stored in the parcel.
        ktkq = in.readParcelable(IndexesDetailInfo.class.getClassLoader());
        ssd = in.readParcelable(IndexesDetailInfo.class.getClassLoader());
        cy = in.readParcelable(IndexesDetailInfo.class.getClassLoader());
        fs = in.readParcelable(IndexesDetailInfo.class.getClassLoader());
        gm = in.readParcelable(IndexesDetailInfo.class.getClassLoader());
        jt = in.readParcelable(IndexesDetailInfo.class.getClassLoader());
        lk = in.readParcelable(IndexesDetailInfo.class.getClassLoader());
        ysh = in.readParcelable(IndexesDetailInfo.class.getClassLoader());
        pj = in.readParcelable(IndexesDetailInfo.class.getClassLoader());
        kqwrkstj = in.readParcelable(IndexesDetailInfo.class.getClassLoader());
        hjwrfh = in.readParcelable(IndexesDetailInfo.class.getClassLoader());
        ly = in.readParcelable(IndexesDetailInfo.class.getClassLoader());
        zwxqd = in.readParcelable(IndexesDetailInfo.class.getClassLoader());
        xq = in.readParcelable(IndexesDetailInfo.class.getClassLoader());
        yd = in.readParcelable(IndexesDetailInfo.class.getClassLoader());
        yh = in.readParcelable(IndexesDetailInfo.class.getClassLoader());
        ys = in.readParcelable(IndexesDetailInfo.class.getClassLoader());
        zs = in.readParcelable(IndexesDetailInfo.class.getClassLoader());
    }

    /**
     * This getter and the others below return the stored entry as is, which may be null.
     */
    public IndexesDetailInfo getCold() {
        return gm;
    }

    public IndexesDetailInfo getSport() {
        return yd;
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    /**
     * The framework looks up this static field by the exact name CREATOR when rebuilding an
     * IndexesInfo, as in WeatherInfo's readParcelable call.
     */
    public static final Creator<IndexesInfo> CREATOR = new IndexesInfoCreator();

    public IndexesDetailInfo getSunscreen() {
        return fs;
    }

    public IndexesDetailInfo getComfort() {
        return ssd;
    }

    public IndexesDetailInfo getUvIntensity() {
        return zwxqd;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        // flags are passed on unchanged to each nested entry.
        dest.writeParcelable(ktkq, flags);
        dest.writeParcelable(ssd, flags);
        dest.writeParcelable(cy, flags);
        dest.writeParcelable(fs, flags);
        dest.writeParcelable(gm, flags);
        dest.writeParcelable(jt, flags);
        dest.writeParcelable(lk, flags);
        dest.writeParcelable(ysh, flags);
        dest.writeParcelable(pj, flags);
        dest.writeParcelable(kqwrkstj, flags);
        dest.writeParcelable(hjwrfh, flags);
        dest.writeParcelable(ly, flags);
        dest.writeParcelable(zwxqd, flags);
        dest.writeParcelable(xq, flags);
        dest.writeParcelable(yd, flags);
        dest.writeParcelable(yh, flags);
        dest.writeParcelable(ys, flags);
        dest.writeParcelable(zs, flags);
    }
}
