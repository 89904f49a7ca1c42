package com.obvavo.ads;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.obvavo.core.tool.MapWrapper;
import com.obvavo.core.tool.ObjEmptySafety;

/**
 * Base of the ad adapters: the activity, the position's config, the ad and its load config, and
 * the platform's ad object and listener.
 */
public abstract class AdSafety {

    public final Activity mActivityContext;
    public final MapWrapper mapWrapper;
    public final Ad mObvavoAd;
    public final Ad.LoadAdConf mObvavoLoadAdConf;
    public final ObjEmptySafety<Object> mPlatformAdSafety = ObjEmptySafety.createEmpty();
    public final ObjEmptySafety<Object> mPlatformAdListenerSafety = ObjEmptySafety.createEmpty();
    public boolean isReady = false;

    public AdSafety(Activity activity, MapWrapper mapWrapper, Ad obvavoAd, Ad.LoadAdConf obvavoLoadAdConf) {
        this.mActivityContext = activity;
        this.mapWrapper = mapWrapper;
        this.mObvavoAd = obvavoAd;
        this.mObvavoLoadAdConf = obvavoLoadAdConf;
    }

    public abstract AdType getAdType();

    public abstract String getPlacementId();

    /**
     * Shows the image of a content, file or android.resource address.
     */
    public void showImage(String url, ImageView imageView) {
        imageView.setImageURI(Uri.parse(url));
    }

    public void showImage(int resId, ImageView imageView) {
        imageView.setImageResource(resId);
    }
}
