/*
 * Shows a Xiaomi template ad as a banner inside the host BannerAd view. loadAd leads to
 * loadTemplateAd, which builds an MMAdTemplate and requests an ad with this object as the
 * listener. On success, onTemplateAdLoaded lets the base class store the ad, tells the app
 * listener, and then calls fillAdContainer. That shows the ad at once if the banner is attached to
 * a window, or otherwise waits for attachment. Clicks, dismissals and auto-close all end in
 * dismissAd, which destroys the ad, hides the container and reports onAdClose.
 */
package ads.xiaomi;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.obvavo.ads.Ad;
import com.obvavo.ads.BannerAd;
import com.obvavo.ads.R;
import com.obvavo.ads.SelfRenderAdContainer;
import com.obvavo.ads.api.BannerAdApi;
import com.obvavo.ads.core.AdError;
import com.obvavo.ads.impl.BannerAdConfigBuildImpl;
import com.obvavo.core.tool.Enhance;
import com.obvavo.core.tool.LogTool;
import com.obvavo.core.tool.MapWrapper;
import com.obvavo.xiaomiAdapter.ad.MiAdLoader;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;

import java.util.List;

/**
 * 小米横幅自渲染广告。以模板形式
 */
public class BannerTemplateAd extends TemplateAdBase implements BannerAdApi {

    /**
     * Puts this instance into the inherited mPlatformAdListenerSafety; it is also the object that
     * receives the interaction callbacks below.
     */
    public BannerTemplateAd(Activity activityContext, MapWrapper adConfig, BannerAd ad) {
        super(activityContext, adConfig, ad, new BannerAdConfigBuildImpl());
        mPlatformAdListenerSafety.set(this);
    }

    @Override
    public void closeAd() {
        // Defers dismissAd by 100 ms on the container's message queue. With no container, nothing
        // is scheduled and no onAdClose is sent.
        container.ifPresent(layout -> layout.postDelayed(this::dismissAd, 100));
    }

    /**
     * Needs both a loaded ad and the container. isReady is cleared whenever an ad is held, even if
     * no container exists, so the same ad is not shown twice.
     */
    private void showTemplateAd() {
        adSafety.ifPresent(ad -> {
            container.ifPresent(layout -> {
                //设置广告容器的宽高
                int widthPixels = mActivityContext.getWindowManager().getDefaultDisplay().getWidth();
                FrameLayout.LayoutParams showParam = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);

                Configuration configuration = mActivityContext.getResources().getConfiguration();
                //横屏
                if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // In landscape the banner takes 40% of the display width; for example, 2400 px
                    // wide gives (int)(2400 * 0.4) = 960 px.
                    showParam.width = (int) (widthPixels * 0.4f);
                }
                showParam.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

                //将广告容器显示在banner布局中
                layout.setVisibility(View.VISIBLE);
                // The ad is rendered into the template container first. The container is then
                // added to the banner view, anchored bottom-centre; an earlier show left it
                // there, so it is taken out first.
                ad.showAd(this);
                ((BannerAd) mObvavoAd).removeView(layout);
                ((BannerAd) mObvavoAd).addView(layout, showParam);
            });

            isReady = false;
        });

    }

    /**
     * 填充数据到模板容器
     */
    private void fillAdContainer() {
        // Runs after each load callback. If the base class got an empty list, isReady is false and
        // the app receives AD_NOT_READY instead of a show.
        if (!isReady()) {
            ((BannerAdConfigBuildImpl) mObvavoLoadAdConf).getAdListenerSafety()
                    .ifPresent(listener -> listener.onError(mObvavoAd, AdError.AD_NOT_READY));
            return;
        }

        //检查banner容器的状态
        if (((BannerAd) mObvavoAd).isAttachedToWindow()) {
            showTemplateAd();
            LogTool.d("a", "bannerAdContainer is shown , fill data to adContainer , adType = " + getAdType());
            return;
        }

        // The banner is not attached yet, so a listener waits for attachment and removes itself on
        // its first call; one load therefore shows at most once.
        LogTool.d("a", "bannerAdContainer is not shown , wait , adType = " + getAdType());
        //监听banner容器挂载到窗口后，再展示广告
        ((BannerAd) mObvavoAd).addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removal comes before showing, so a show that fails still leaves no listener
                // behind to fire on a later attach.
                Enhance.tryCatchRun(() -> {
                    //防止多次回调
                    ((BannerAd) mObvavoAd).removeOnAttachStateChangeListener(this);
                    LogTool.d("a", "listen bannerAdContainer attachToWindow , fill data to adContainer , adType = " + getAdType());
                    showTemplateAd();
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });

    }

    /**
     * The loading flag blocks a second request while one is pending; the base class clears it in
     * both load callbacks. Each request makes a new MMAdTemplate, but the container is inflated
     * into the shared holder only the first time.
     */
    protected void loadTemplateAd() {
        if (!loading.get()) {

            //1、广告模板加载器
            mPlatformAdSafety.set(new MMAdTemplate(mActivityContext, getPlacementId()))
                    .ifPresent((MMAdTemplate ad) -> {
                        ad.onCreate();
                        LogTool.d("b", "start load mi native template ad , placementId = " + getPlacementId());
                        loading.set(true);

                        //2、创建自定义的视图，在广告成功后，可把广告view加到这里
                        View nativeTemplateLayout = mActivityContext.getLayoutInflater().inflate(R.layout.native_template_native_container, null);
                        // Only an empty holder takes the inflated view. An existing container
                        // keeps its place and is set GONE until the next show.
                        container.ifNotPresent(safety -> safety.set((SelfRenderAdContainer) nativeTemplateLayout))
                                .ifPresent(layout -> layout.setVisibility(View.GONE));

                        //3、加载模板广告
                        MMAdConfig template = new MMAdConfig();
                        template.imageWidth = 1080;
                        template.imageHeight = 1920;
                        //设置广告可以显示的View
                        template.setTemplateContainer(container.get().findViewById(R.id.template_container));
                        ad.load(template, this);
                    });
        }
    }

    @Override
    public BannerAd.BannerAdConfigBuilder buildLoadAdConf() {
        // Returns the same config object that was passed to the base constructor, cast to the
        // public builder type.
        return (BannerAd.BannerAdConfigBuilder) mObvavoLoadAdConf;
    }

    @Override
    public void loadAd(Ad.LoadAdConf adConf) {
        loadTemplateAd();
    }

    @Override
    public void loadAd() {
        // Both loadAd overloads end in loadTemplateAd.
        loadAd(mObvavoLoadAdConf);
    }

    public void dismissAd() {
        // Destroying first empties adSafety, so any closeLater still queued for this ad finds a
        // different ad and does nothing.
        destroyAd();
        container.ifPresent(layout -> layout.setVisibility(View.GONE));

        ((BannerAdConfigBuildImpl) mObvavoLoadAdConf).getAdListenerSafety()
                .ifPresent(listener -> {
                    listener.onAdClose(mObvavoAd);
                });
    }


    //----------------模版广告回调start-----------------------------

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdRenderFailed() {

    }

    /**
     * 广告被点击时调用
     */
    @Override
    public void onAdClicked() {
        // After a click, the ad is closed one second later through closeLater, which skips the
        // close if the ad was already dismissed.
        isReady = false;
        ((BannerAdConfigBuildImpl) mObvavoLoadAdConf).getAdListenerSafety()
                .ifPresent(listener -> {
                    listener.onAdClicked(mObvavoAd);
                });

        closeLater(this::dismissAd, 1000);
    }

    @Override
    public void onAdShow() {
        // No display event goes to the app listener here; only auto-close is scheduled.
        isReady = false;
        scheduleAutoClose();
    }

    /**
     * 当前广告消失时调用
     */
    @Override
    public void onAdDismissed() {
        isReady = false;
        // A dismissal closes after 100 ms. If a click close is also pending, whichever runs first
        // destroys the ad and the other is skipped.
        closeLater(this::dismissAd, 100);
    }

    @Override
    public void onError(MMAdError error) {
        isReady = false;
        ((BannerAdConfigBuildImpl) mObvavoLoadAdConf).getAdListenerSafety()
                .ifPresent(listener -> {
                    listener.onError(mObvavoAd, MiAdLoader.buildXiaomiAdapterError(error.errorCode, error.externalErrorCode, error.errorMessage));
                });
    }

    //----------------模版广告回调end-----------------------------

    //----------------模版广告数据加载回调start-----------------------------
    @Override
    public void onTemplateAdLoadError(MMAdError error) {
        // The base call clears the loading flag first, so the app's error handler may start a new
        // load.
        super.onTemplateAdLoadError(error);

        ((BannerAdConfigBuildImpl) mObvavoLoadAdConf).getAdListenerSafety()
                .ifPresent(listener -> {
                    listener.onError(mObvavoAd, MiAdLoader.buildXiaomiAdapterError(error.errorCode, error.externalErrorCode, error.errorMessage));
                });
    }

    @Override
    public void onTemplateAdLoaded(List list) {
        // The base call stores the first ad and sets isReady; the app hears onAdLoaded before
        // fillAdContainer tries to show it.
        super.onTemplateAdLoaded(list);
        ((BannerAdConfigBuildImpl) mObvavoLoadAdConf).getAdListenerSafety()
                .ifPresent(listener -> {
                    listener.onAdLoaded(mObvavoAd);
                });
        fillAdContainer();
    }
    //----------------模版广告数据加载回调end-----------------------------
}
