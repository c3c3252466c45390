/*
 * Stand-in for Tencent XG push's XGCustomPushNotificationBuilder: the layout and icons of the
 * app's push notifications. No push arrives here, so it only keeps them.
 */
package com.tencent.android.tpush;

import android.net.Uri;

/**
 * Takes sound, icon, flags and layout ids but lays out nothing with them, whereas Tencent XG's
 * builder shapes each notification a push shows.
 */
public class XGCustomPushNotificationBuilder {
    private Uri sound;
    private int layoutId;
    private int layoutTextId;
    private int layoutTitleId;
    private int layoutIconId;
    private int layoutIconDrawableId;
    private int layoutTimeId;
    private int icon;
    private int flags;

    public void setSound(Uri sound) {
        this.sound = sound;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setLayoutTextId(int layoutTextId) {
        this.layoutTextId = layoutTextId;
    }

    public void setLayoutTitleId(int layoutTitleId) {
        this.layoutTitleId = layoutTitleId;
    }

    public void setLayoutIconId(int layoutIconId) {
        this.layoutIconId = layoutIconId;
    }

    public void setLayoutIconDrawableId(int layoutIconDrawableId) {
        this.layoutIconDrawableId = layoutIconDrawableId;
    }

    public void setLayoutTimeId(int layoutTimeId) {
        this.layoutTimeId = layoutTimeId;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }
}
