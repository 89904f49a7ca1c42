/*
 * Wraps a Xiaomi mediation template ad as an interstitial shown inside a full-screen AlertDialog.
 * loadAd goes through loadTemplate. It builds an MMAdTemplate, stores a template container on the
 * first load and starts the SDK load with this object as the listener. The SDK callbacks update
 * isReady and are forwarded to the app's interstitial listener, which is taken from the load
 * config built in the constructor. showAd moves the stored container into the dialog and hands the
 * SDK this object as the display listener. closeAd is reached from the dismiss and click callbacks
 * and always ends by reporting onDismissed.
 */
package ads.xiaomi;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.obvavo.ads.Ad;
import com.obvavo.ads.InterstitialAd;
import com.obvavo.ads.R;
import com.obvavo.ads.SelfRenderAdContainer;
import com.obvavo.ads.api.InterstitialAdApi;
import com.obvavo.ads.impl.InterstitialAdConfigBuildImpl;
import com.obvavo.core.tool.LogTool;
import com.obvavo.core.tool.MapWrapper;
import com.obvavo.xiaomiAdapter.ad.MiAdLoader;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;

import java.util.List;

/**
 * 插屏广告
 */

public class InterstitialTemplateAd extends TemplateAdBase implements InterstitialAdApi {

    /**
     * Created once in the constructor and reused for every show; isShow reports only this dialog's
     * showing state.
     */
    protected AlertDialog dialog;
    /**
     * Set true by onAdShow and false by closeAd.
     */
    private Boolean dialogShown = false;


    public InterstitialTemplateAd(Activity context, MapWrapper adMapWrapper, InterstitialAd obvavoAd) {
        super(context, adMapWrapper, obvavoAd, new InterstitialAdConfigBuildImpl());
        mPlatformAdListenerSafety.set(this);//6.本次加载的模板广告监听 为 自己
        // setCancelable(false) means the back key and outside touches cannot dismiss it; in this
        // class the dialog is dismissed only by closeAd.
        dialog = new AlertDialog.Builder(context, R.style.native_inters_ad_dialog).setCancelable(false).create();
    }

    protected void loadTemplate() {
        // A load already in flight returns early, so a second MMAdTemplate does not replace the
        // first before its result arrives.
        if (loading.get()) {
            return;
        }
        // Each load stores a fresh MMAdTemplate for the current placement id, and the lambda runs
        // on that stored value.
        mPlatformAdSafety.set(new MMAdTemplate(mActivityContext, getPlacementId()))
                .ifPresent((MMAdTemplate templateAd) -> {
                    //页面准备好了后 调用 onCreate() 方法进行初始化
                    templateAd.onCreate();
                    LogTool.d("b", "start load mi native template ad , placementId = " + getPlacementId());
                    loading.set(true);

                    // The layout is inflated on every load, but only the first inflation is kept;
                    // the cast requires the layout's root to be a SelfRenderAdContainer.
                    View nativeView = mActivityContext.getLayoutInflater().inflate(R.layout.native_template_inters_container, null);
                    //模板容器只在第一次加载时创建并保存
                    this.container.ifNotPresent(safety -> safety.set((SelfRenderAdContainer) nativeView)).ifPresent(frameLayout -> frameLayout.setVisibility(View.GONE));
                    MMAdConfig adConfig = new MMAdConfig();
                    // The SDK renders into the template_container child of the stored container,
                    // so every load reuses the same view.
                    adConfig.setTemplateContainer(this.container.get().findViewById(R.id.template_container));
                    //显示模版时所需的图片宽高，单位：像素
                    adConfig.imageWidth = 1080;
                    adConfig.imageHeight = 1920;

                    // 3.模板广告加载
                    templateAd.load(adConfig, this);
                });
    }

    @Override
    public void closeAd() {
        // Order matters: the dialog and container are hidden and the ad destroyed before the
        // listener hears onDismissed, so it sees a closed ad.
        dialogShown = false;
        dialog.dismiss();
        container.ifPresent(viewGroup -> viewGroup.setVisibility(View.GONE));
        destroyAd();
        ((InterstitialAdConfigBuildImpl) mObvavoLoadAdConf).getAdListenerSafety().ifPresent(interstitialAdListener -> interstitialAdListener.onDismissed(mObvavoAd));
    }

    @Override
    public Activity getActivity() {
        return mActivityContext;
    }

    @Override
    public MapWrapper getMapWrapper() {
        return mapWrapper;
    }

    @Override
    public InterstitialAd.InterstitialAdConfigBuilder buildLoadAdConf() {
        return (InterstitialAd.InterstitialAdConfigBuilder) mObvavoLoadAdConf;
    }

    @Override
    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }


    @Override
    public void loadAd() {
        // Uses the config built in the constructor.
        loadAd(mObvavoLoadAdConf);
    }

    @Override
    public void loadAd(Ad.LoadAdConf loadAdConf) {
        loadTemplate();
    }

    @Override
    public void onAdLoaded() {
        //这里没有用到
    }


    @Override
    public void onAdShow() {
        // Clearing isReady on display stops the same ad from being shown a second time.
        isReady = false;
        dialogShown = true;
        ((InterstitialAdConfigBuildImpl) mObvavoLoadAdConf).getAdListenerSafety().ifPresent(interstitialAdListener -> interstitialAdListener.onDisplayed(mObvavoAd));
        scheduleAutoClose();
    }

    @Override
    public void onAdDismissed() {
        isReady = false;
        // The close is posted 100 ms later rather than run inside the SDK callback.
        closeLater(this::closeAd, 100);
    }

    @Override
    public void onAdClicked() {
        isReady = false;
        ((InterstitialAdConfigBuildImpl) mObvavoLoadAdConf).getAdListenerSafety().ifPresent(interstitialAdListener -> interstitialAdListener.onAdClicked(mObvavoAd));
        // The dialog closes one second after a click.
        closeLater(this::closeAd, 1000);
    }


    @Override
    public void onAdRenderFailed() {
    }

    @Override
    public void onError(MMAdError error) {
        // Converts the SDK's error code, external code and message into the adapter's error before
        // passing it to the listener.
        isReady = false;
        ((InterstitialAdConfigBuildImpl) mObvavoLoadAdConf).getAdListenerSafety().ifPresent(interstitialAdListener -> interstitialAdListener.onError(mObvavoAd, MiAdLoader.buildXiaomiAdapterError(error.errorCode, error.externalErrorCode, error.errorMessage)));
    }


    @Override
    public void onTemplateAdLoadError(MMAdError error) {
        // The base class handles the failure first, and only then is the app listener notified.
        super.onTemplateAdLoadError(error);
        ((InterstitialAdConfigBuildImpl) mObvavoLoadAdConf).getAdListenerSafety().ifPresent(interstitialAdListener -> interstitialAdListener.onError(mObvavoAd, MiAdLoader.buildXiaomiAdapterError(error.errorCode, error.externalErrorCode, error.errorMessage)));
    }

    @Override
    public void onTemplateAdLoaded(List templateAd) {
        // The base class stores the loaded result first, so the app's onAdLoaded arrives when
        // showAd can find the ad.
        super.onTemplateAdLoaded(templateAd);
        //进行模板广告的加载成功回调
        ((InterstitialAdConfigBuildImpl) mObvavoLoadAdConf).getAdListenerSafety().ifPresent(interstitialAdListener -> interstitialAdListener.onAdLoaded(mObvavoAd));
    }


    @Override
    public void showAd() {
        // If no loaded ad is stored, showAd returns silently without any callback.
        adSafety.ifPresent(templateAd -> {
            //模板广告容器放入 dialog 中展示
            this.container.ifPresent(templateContainer -> {
                templateContainer.setVisibility(View.VISIBLE);
                // show() comes before setContentView because an AlertDialog installs its own
                // layout when first shown; setting the content afterwards replaces that layout
                // with the ad container.
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setContentView(templateContainer);
                templateAd.showAd(this);//4.模板广告展示时，需要将任一模板广告回调作为参数传入
            });
            // isReady is cleared whenever a loaded ad exists, even if no container was stored to
            // show it in.
            isReady = false;
        });

    }

}
