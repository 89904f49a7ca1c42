package app.ads.base;

import android.app.Activity;

import com.obvavo.ads.Ad;
import com.obvavo.ads.AdSafety;
import com.obvavo.core.tool.MapWrapper;
import com.xiaomi.ad.mediation.MMAdConfig;

public abstract class MiAdBase extends AdSafety {

    /**
     * Each load in the subclasses below replaces this with a fresh config, so it is null until the
     * first load.
     */
    protected MMAdConfig config;

    public MiAdBase(Activity activity, MapWrapper mapWrapper, Ad obvavoAd, Ad.LoadAdConf obvavoLoadAdConf) {
        super(activity, mapWrapper, obvavoAd, obvavoLoadAdConf);
    }
}
