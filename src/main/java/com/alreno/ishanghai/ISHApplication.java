/*
 * Application subclass that enables MultiDex before startup. On creation it sets up the account
 * manager, the image loader with two portal base addresses, and an Amap location provider for
 * LocationSource.
 */
package com.alreno.ishanghai;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.alreno.location.AmapLocationProvider;
import com.alreno.icommon.WFTApplication;
import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.location.LocationSource;

public class ISHApplication extends WFTApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, right after super, so classes from secondary dex files can
        // load before onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs after super.onCreate, so the base application is set up before accounts, images and
        // location are configured.
        AccountManager.initialize(getApplicationContext());

        // 初始化ImageLoader
        ImageLoader.init(getApplicationContext(),
                "http://portal.example/",
                "https://portal.example/");

        // 设置位置信息提供者
        LocationSource.getInstance().setProvider(new AmapLocationProvider());
    }

}
