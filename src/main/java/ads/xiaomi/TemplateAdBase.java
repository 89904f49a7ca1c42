/*
 * Holds shared state and load handling for the Xiaomi template ads. Subclasses set loading when
 * they start a request. The load callbacks here clear loading, keep the first returned ad in
 * adSafety and in the static templateAd, and set isReady. destroyAd releases that ad, while
 * closeLater and scheduleAutoClose run a subclass's close step later.
 */
package ads.xiaomi;

import android.app.Activity;
import android.widget.FrameLayout;

import com.obvavo.ads.Ad;
import com.obvavo.ads.AdType;
import com.obvavo.ads.ObvavoAds;
import com.obvavo.core.tool.LogTool;
import com.obvavo.core.tool.MapWrapper;
import com.obvavo.core.tool.ObjEmptySafety;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import app.ads.base.MiAdBase;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TemplateAdBase extends MiAdBase implements MMTemplateAd.TemplateAdInteractionListener, MMAdTemplate.TemplateAdListener {

    /**
     * This field is static, so one slot is shared by every instance of every subclass, and the
     * latest load or destroy wins.
     */
    public static MMTemplateAd templateAd;

    /**
     * A subclass sets this when a request starts, and either load callback clears it.
     */
    protected AtomicBoolean loading = new AtomicBoolean(false);
    protected ObjEmptySafety<FrameLayout> container = ObjEmptySafety.createEmpty();
    protected ObjEmptySafety<MMTemplateAd> adSafety = ObjEmptySafety.createEmpty();

    public TemplateAdBase(Activity activityContext, MapWrapper adConfig, Ad ad, Ad.LoadAdConf loadAdConf) {
        super(activityContext, adConfig, ad, loadAdConf);
    }

    public AdType getAdType() {
        return mapWrapper.opt("adType", null);
    }

    public String getPlacementId() {
        return mapWrapper.opt("ad_placement_id", "");
    }

    public boolean isReady() {
        return isReady;
    }

    public abstract void closeAd();

    /**
     * Leaves adSafety empty, which makes any pending closeLater for this ad skip its close.
     */
    public void destroyAd() {
        adSafety.ifPresent((ad) -> {
            ad.destroy();
        });

        adSafety.set(null);
        templateAd = null;
    }

    protected void scheduleAutoClose() {
        // Auto-close runs only when the shared ObvavoAds setting allows it for this ad type and
        // the misJudge config flag, which defaults to false, is false.
        boolean misJudge = mapWrapper.opt("misJudge", false);
        boolean isAutoClose = ObvavoAds.Companion.getS_INSTANCE().isAutoCloseAd(getAdType());
        LogTool.d("b", "onShowAd isAutoClose:" + isAutoClose);
        if (isAutoClose && !misJudge) {
            ObvavoAds.Companion.getS_INSTANCE().delayCall(200, new ObvavoAds.DelayCallFun() {
                @Override
                public void run() {
                    closeAd();
                }
            });
        }
    }

    /**
     * Runs close on the container after the delay, unless the ad shown now has been closed or
     * replaced by then, so that a click and a dismissal close it once and spare the next ad.
     */
    protected void closeLater(Runnable close, long delayMillis) {
        MMTemplateAd shown = adSafety.get();
        container.ifPresent(layout -> layout.postDelayed(() -> {
            // For example, a click queues a close at 1000 ms and a dismissal queues one at 100 ms.
            // The 100 ms close destroys the ad, so at 1000 ms adSafety no longer matches and
            // nothing runs. If the holder was empty when the close was scheduled, no close ever
            // runs.
            if (shown != null && shown == adSafety.get()) {
                close.run();
            }
        }, delayMillis));
    }

    //----------------模版广告数据加载回调start-----------------------------
    @Override
    public void onTemplateAdLoadError(MMAdError error) {
        loading.set(false);
    }

    @Override
    public void onTemplateAdLoaded(List list) {
        // Only the first ad in the list is kept; a null or empty list leaves nothing ready.
        if (list != null && !list.isEmpty()) {
            loading.set(false);
            templateAd = (MMTemplateAd) list.get(0);
            adSafety.set(templateAd);
            isReady = true;
        } else {
            loading.set(false);
            isReady = false;
            adSafety.set(null);
        }
    }
    //----------------模版广告数据加载回调end-----------------------------
}
