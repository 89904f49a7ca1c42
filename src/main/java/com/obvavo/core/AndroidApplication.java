package com.obvavo.core;

import android.app.Application;

import com.android.ads.InitConfig;
import com.android.ads.MimoPlusSdk;
import com.android.ads.control.AdsControl;
import com.obvavo.ads.ObvavoAds;
import com.obvavo.core.tool.MapWrapper;
import com.zenlafen.demo444.R;

/**
 * The application named in the manifest. Its start is the start of the Mimo layer.
 */
public class AndroidApplication extends Application {

    private static Application sApplication;

    public static Application getApplication() {
        return sApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        // Mimo events reach the app's analytics as "mimo_ad_event".
        InitConfig initConfig = new InitConfig.Companion.InitConfigBuilder()
                .setMimoAppId(getString(R.string.Mi_Appid))
                .setLogEnabled(true)
                .setAdsEventReceiver(event -> ObvavoAds.Companion.getS_INSTANCE()
                        .onEventObject("mimo_ad_event", new MapWrapper().put("event", event)))
                .build();
        MimoPlusSdk.init(this, initConfig, new AdsControl());
    }
}
