/*
 * Shows a Xiaomi mediation template ad as a native ad anchored to the bottom of the screen. The
 * constructor builds a wrapper layout (adView) with a continue button that closes the ad. loadAd
 * attaches that wrapper to a host container from BaseAdFactory when it is detached, hides it and
 * starts the template load. showAd checks readiness, whether the ad is already showing and whether
 * the wrapper exists, then places the template container at the bottom of the wrapper and shows
 * the ad. closeAd destroys the ad, hides both views, detaches the wrapper from its host and
 * reports onAdClose. The SDK callbacks are forwarded to the app's native listener from the load
 * config.
 */
package ads.xiaomi;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.obvavo.ads.Ad;
import com.obvavo.ads.NativeAd;
import com.obvavo.ads.R;
import com.obvavo.ads.SelfRenderAdContainer;
import com.obvavo.ads.api.NativeAdApi;
import com.obvavo.ads.core.AdError;
import com.obvavo.ads.factory3.BaseAdFactory;
import com.obvavo.ads.impl.NativeAdConfigBuildImpl;
import com.obvavo.core.tool.LogTool;
import com.obvavo.core.tool.MapWrapper;
import com.obvavo.core.tool.ObjEmptySafety;
import com.obvavo.xiaomiAdapter.ad.MiAdLoader;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;

import java.util.List;

/**
 * 原生模板广告
 */
public class NativeTemplateAd2 extends TemplateAdBase implements NativeAdApi {

    /**
     * {@link R.layout#native_v25}
     */
    protected ObjEmptySafety<FrameLayout> adView = ObjEmptySafety.createEmpty();

    /**
     * The wrapper is built once here and kept for the object's lifetime. Each later load
     * reattaches it if closeAd has removed it from its host.
     */
    public NativeTemplateAd2(Activity context, MapWrapper adMapWrapper, NativeAd obvavoAd) {
        super(context, adMapWrapper, obvavoAd, new NativeAdConfigBuildImpl());
        mPlatformAdListenerSafety.set(this);//6.本次加载的模板广告监听 为 自己

        //将 native_v25 布局添加到 adView 里
        FrameLayout nativeLayout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.native_v25, null);
        // native_ad_content sits inside the wrapper.
        View nativeAdContent = nativeLayout.findViewById(R.id.native_ad_content);
        //获取自定义样式里的继续按钮 点击时要关闭广告
        View btnContinue = nativeLayout.findViewById(R.id.btn_continue);
        // The continue button closes through the same closeAd path as an SDK dismissal, so the
        // listener always gets onAdClose.
        btnContinue.setOnClickListener(v -> closeAd());
        // Alpha 0 keeps native_ad_content in the layout but transparent; no method in this class
        // sets its alpha again.
        nativeAdContent.setAlpha(0f);
        adView.set(nativeLayout);
    }

    /**
     * 加载广告
     */
    @Override
    public void loadAd() {
        loadAd(mObvavoLoadAdConf);
    }

    @Override
    public void loadAd(Ad.LoadAdConf loadAdConf) {
        //这里的 adView 容器 是一开始就得到的
        adView.ifNotPresent(safety -> safety.set(new FrameLayout(mActivityContext))).map(adLayout -> {
            // The wrapper is attached only when detached. Because closeAd removes it from its
            // parent, each load after a close attaches it to a newly obtained container.
            if (adLayout.getParent() == null) {
                // The factory may return null. The wrapper then stays detached, but the template
                // still loads.
                FrameLayout frameLayout = BaseAdFactory.Companion.obtainAdContainerByType(mActivityContext, 2);
                if (frameLayout != null) {
                    //将 adView 作为子View 添加到获取到的广告容器中
                    frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    frameLayout.addView(adLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                }
            }
            return adLayout;
        }).ifPresent(adLayout -> adLayout.setVisibility(View.GONE));
        loadTemplate();
    }

    protected void loadTemplate() {
        // A load already in progress returns here without creating another MMAdTemplate.
        if (loading.get()) {
            return;
        }
        mPlatformAdSafety.set(new MMAdTemplate(mActivityContext, getPlacementId()))
                .ifPresent((MMAdTemplate templateAd) -> {
                    //页面准备好了后 调用 onCreate() 方法进行初始化
                    templateAd.onCreate();
                    LogTool.d("b", "start load mi native template ad , placementId = " + getPlacementId());
                    loading.set(true);

                    // Inflated on every load, but the next line keeps only the first inflation;
                    // the layout root must be a SelfRenderAdContainer.
                    View nativeView = mActivityContext.getLayoutInflater().inflate(R.layout.native_template_native_container, null);
                    //模板容器只在第一次加载时创建并保存
                    this.container.ifNotPresent(safety -> safety.set((SelfRenderAdContainer) nativeView)).ifPresent(frameLayout -> frameLayout.setVisibility(View.GONE));
                    MMAdConfig adConfig = new MMAdConfig();
                    // The SDK renders into the template_container child of the stored container.
                    adConfig.setTemplateContainer(this.container.get().findViewById(R.id.template_container));
                    //显示模版时所需的图片宽高，单位：像素
                    adConfig.imageWidth = 1080;
                    adConfig.imageHeight = 1920;

                    // 3.模板广告加载
                    templateAd.load(adConfig, this);
                });
    }

    /**
     * 展示广告
     */
    @Override
    public void showAd() {
        // The guards run in a fixed order: AD_NOT_READY, then AD_SHOWN, then AD_CONTAINER_NULL.
        // Each one reports an error and shows nothing.
        if (!isReady()) {
            //模板广告未准备好
            ((NativeAdConfigBuildImpl) mObvavoLoadAdConf).getNativeAdListenerSafety().ifPresent(nativeAdListener -> nativeAdListener.onError(mObvavoAd, AdError.AD_NOT_READY));
            return;
        }
        if (isShow()) {
            //模板广告正在展示
            ((NativeAdConfigBuildImpl) mObvavoLoadAdConf).getNativeAdListenerSafety().ifPresent(nativeAdListener -> nativeAdListener.onError(mObvavoAd, AdError.AD_SHOWN));
            return;
        }
        adView.ifNotPresent(() -> {
            //模板广告模板容器无效
            ((NativeAdConfigBuildImpl) mObvavoLoadAdConf).getNativeAdListenerSafety().ifPresent(nativeAdListener -> nativeAdListener.onError(mObvavoAd, AdError.AD_CONTAINER_NULL));
        }).ifPresent(adView -> {
            // If no loaded ad is stored, nothing is shown and no error is reported.
            adSafety.ifPresent(templateAd -> {
                //模板广告容器添加到 adView 中
                this.container.ifPresent(templateContainer -> {
                    // The template fills the wrapper's width by default and takes its own content
                    // height.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    if (mActivityContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        //如果处于横屏, 用户需要修改模板容器的实际宽度
                        float width = (mActivityContext.getWindowManager().getDefaultDisplay().getWidth()) * 0.5f;
                        layoutParams.width = (int) width;
                    }
                    // Bottom and centre gravity pins the template to the bottom edge; in landscape
                    // it is centred horizontally.
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

                    templateContainer.setVisibility(View.VISIBLE);
                    // closeAd detaches adView only, so an earlier show left the container in it.
                    adView.removeView(templateContainer);
                    adView.addView(templateContainer, layoutParams);
                    adView.setVisibility(View.VISIBLE);
                    templateAd.showAd(this);//4.模板广告展示时，需要将任一模板广告回调作为参数传入
                });
                // isReady is cleared as soon as showAd runs, before the SDK reports the display.
                isReady = false;

            });
        });
    }

    @Override
    public void closeAd() {
        LogTool.e("TemplateAd", "express close");
        // The ad is destroyed before the views are hidden and detached, and the listener is
        // notified last, after the ad is fully closed.
        destroyAd();
        container.ifPresent(frameLayout -> frameLayout.setVisibility(View.GONE));
        adView.ifPresent(nativeAdview -> {
            nativeAdview.setVisibility(View.GONE);
            ViewParent parentLayout = nativeAdview.getParent();
            // The wrapper is removed only when its parent is a ViewGroup, which makes it detached
            // for the next loadAd.
            if (parentLayout instanceof ViewGroup) {
                ((ViewGroup) parentLayout).removeView(nativeAdview);
            }
        });
        ((NativeAdConfigBuildImpl) mObvavoLoadAdConf).getNativeAdListenerSafety().ifPresent(nativeAdListener -> nativeAdListener.onAdClose(mObvavoAd));
    }

    @Override
    public NativeAd.NativeAdConfigBuilder buildLoadAdConf() {
        return (NativeAd.NativeAdConfigBuilder) mObvavoLoadAdConf;
    }

    @Override
    public boolean isShow() {
        // View.isShown is true only when the container and every ancestor are visible and attached
        // to a window. Once closeAd hides it and detaches the wrapper, this returns false.
        return adView.isPresent() && container.isPresent() && container.get().isShown();
    }


    @Override
    public void onAdLoaded() {
        //这里没有用到
    }


    @Override
    public void onAdShow() {
        // Clearing isReady here stops a second showAd on the same ad; the listener then gets
        // onDisplayed.
        isReady = false;
        ((NativeAdConfigBuildImpl) mObvavoLoadAdConf).getNativeAdListenerSafety().ifPresent(nativeAdListener -> nativeAdListener.onDisplayed(mObvavoAd));
        scheduleAutoClose();
    }

    @Override
    public void onAdDismissed() {
        isReady = false;
        // The close runs 100 ms later on the container's handler, outside the SDK callback.
        closeLater(this::closeAd, 100);
    }

    @Override
    public void onAdClicked() {
        // The click is reported to the listener before the delayed close.
        isReady = false;
        ((NativeAdConfigBuildImpl) mObvavoLoadAdConf).getNativeAdListenerSafety().ifPresent(nativeAdListener -> nativeAdListener.onAdClicked(mObvavoAd));
        // The ad closes one second after a click.
        closeLater(this::closeAd, 1000);
    }


    @Override
    public void onAdRenderFailed() {
    }

    @Override
    public void onError(MMAdError error) {
        // SDK errors are converted with the error code, external code and message before they
        // reach the listener.
        isReady = false;
        ((NativeAdConfigBuildImpl) mObvavoLoadAdConf).getNativeAdListenerSafety().ifPresent(nativeAdListener -> nativeAdListener.onError(mObvavoAd, MiAdLoader.buildXiaomiAdapterError(error.errorCode, error.externalErrorCode, error.errorMessage)));
    }


    @Override
    public void onTemplateAdLoadError(MMAdError error) {
        // The base class handles the failure before the app listener receives the converted error.
        super.onTemplateAdLoadError(error);
        ((NativeAdConfigBuildImpl) mObvavoLoadAdConf).getNativeAdListenerSafety().ifPresent(nativeAdListener -> nativeAdListener.onError(mObvavoAd, MiAdLoader.buildXiaomiAdapterError(error.errorCode, error.externalErrorCode, error.errorMessage)));
    }

    @Override
    public void onTemplateAdLoaded(List templateAd) {
        // The base class stores the loaded ad before onAdLoaded reaches the app, so showAd can
        // find it.
        super.onTemplateAdLoaded(templateAd);
        //进行模版广告的加载成功回调
        ((NativeAdConfigBuildImpl) mObvavoLoadAdConf).getNativeAdListenerSafety().ifPresent(nativeAdListener -> nativeAdListener.onAdLoaded(mObvavoAd));
    }
}
