/*
 * Shows a Xiaomi template ad as a native ad inside a FrameLayout that loadAd creates and attaches
 * to a host container from BaseAdFactory. loadTemplateAd requests the ad with this object as the
 * listener. When the ad arrives, the base class stores it and the app is told, but nothing is
 * shown until the app calls showAd. showAd checks readiness, sizes and places the outer layout
 * from the config's proportions, then puts the template container inside it and renders. Clicks,
 * dismissals and auto-close lead to closeAd, which destroys the ad, empties and detaches the outer
 * layout and reports onAdClose.
 */
package ads.xiaomi;

import android.app.Activity;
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
 * 小米自渲染广告。以模板形式
 */
public class NativeTemplateAd extends TemplateAdBase implements NativeAdApi {
    /**
     * Outer layout that holds the template container on screen. loadAd creates it once; closeAd
     * detaches it from its parent, but the holder keeps it.
     */
    protected ObjEmptySafety<FrameLayout> layoutSafety = ObjEmptySafety.createEmpty();

    public NativeTemplateAd(Activity activityContext, MapWrapper adConfig, NativeAd ad) {
        super(activityContext, adConfig, ad, new NativeAdConfigBuildImpl());
        mPlatformAdListenerSafety.set(this);
    }

    @Override
    public void closeAd() {
        LogTool.e("TemplateAd", "express close");

        // The ad is destroyed before any views are touched, so delayed closes that closeLater
        // queued for it do nothing.
        destroyAd();

        container.ifPresent(layout -> {
            layout.setVisibility(View.GONE);
        });

        // Detaching from the parent lets the next loadAd find no parent and attach the layout
        // again.
        layoutSafety.ifPresent((layout) -> {
            layout.removeAllViews();
            layout.setVisibility(View.GONE);
            ViewParent parent = layout.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(layout);
            }
        });

        ((NativeAdConfigBuildImpl) mObvavoLoadAdConf).getNativeAdListenerSafety()
                .ifPresent(listener -> {
                    listener.onAdClose(mObvavoAd);
                });
    }

    @Override
    public boolean isShow() {
        // True only when the outer layout exists and container.isShown() holds, so a hidden
        // container counts as not shown.
        return layoutSafety.isPresent() && container.get().isShown();
    }

    @Override
    public void loadAd() {
        loadAd(mObvavoLoadAdConf);
    }

    @Override
    public void showAd() {
        // The guards run in order: no loaded ad gives AD_NOT_READY, an ad already on screen gives
        // AD_SHOWN, and a missing outer layout gives AD_CONTAINER_NULL.
        if (!isReady()) {
            ((NativeAdConfigBuildImpl) mObvavoLoadAdConf).getNativeAdListenerSafety()
                    .ifPresent(listener -> listener.onError(mObvavoAd, AdError.AD_NOT_READY));
            return;
        }

        if (isShow()) {
            ((NativeAdConfigBuildImpl) mObvavoLoadAdConf).getNativeAdListenerSafety()
                    .ifPresent(listener -> listener.onError(mObvavoAd, AdError.AD_SHOWN));
            return;
        }

        layoutSafety
                .ifNotPresent(() -> {
                    ((NativeAdConfigBuildImpl) mObvavoLoadAdConf).getNativeAdListenerSafety()
                            .ifPresent(listener -> listener.onError(mObvavoAd, AdError.AD_CONTAINER_NULL));

                })
                .ifPresent(layout -> {
                    // Clearing the layout also takes out the container left by an earlier show,
                    // since Android refuses to add a view that already has a parent.
                    layout.removeAllViews();
                    // Layout params set on the config are used as they are. Otherwise the layout's
                    // own FrameLayout params are reused, or new WRAP_CONTENT params are made, and
                    // only in that case are margins and size computed from the proportions.
                    ObjEmptySafety.ofNullable(((NativeAdConfigBuildImpl) mObvavoLoadAdConf).getLayoutParams())
                            .ifNotPresent((paramsSafety) -> {
                                //未配置布局参数时，优先复用容器现有的参数
                                ObjEmptySafety.ofNullable(layout.getLayoutParams())
                                        .map((params) -> params instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) params : null)
                                        .ifNotPresent((fallbackSafety) -> {
                                            //没有可用的参数，重新创建
                                            fallbackSafety.set(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                                        })
                                        .ifPresent(adLayoutParams -> {
                                            // 获取屏幕信息
                                            int widthPixels = mActivityContext.getWindowManager().getDefaultDisplay().getWidth();
                                            int heightPixels = mActivityContext.getWindowManager().getDefaultDisplay().getHeight();

                                            // Margins scale with the display; for example, a top
                                            // proportion of 0.1 on a 2000 px tall display gives a
                                            // 200 px top margin.
                                            float result = ((NativeAdConfigBuildImpl) mObvavoLoadAdConf).getMarginTopProportion() * heightPixels;
                                            adLayoutParams.topMargin = (int) result;

                                            result = ((NativeAdConfigBuildImpl) mObvavoLoadAdConf).getMarginLeftProportion() * widthPixels;
                                            adLayoutParams.leftMargin = (int) result;

                                            // The width proportion is clamped to 0.5 to 1.0; for
                                            // example, 0.3 on a 1080 px wide display becomes 0.5,
                                            // giving 540 px.
                                            result = Math.max(0.5F, Math.min(((NativeAdConfigBuildImpl) mObvavoLoadAdConf).getWidthProportion(), 1.0F)) * widthPixels;
                                            adLayoutParams.width = (int) result;

                                            // The height proportion is clamped to 0.21 to 0.43;
                                            // for example, 0.6 on a 2000 px tall display becomes
                                            // 0.43, giving 860 px.
                                            result = Math.max(0.21F, Math.min(((NativeAdConfigBuildImpl) mObvavoLoadAdConf).getHeightProportion(), 0.43F)) * heightPixels;
                                            adLayoutParams.height = (int) result;

                                            // Filling the outer holder makes the following
                                            // ifPresent apply these params to the layout.
                                            paramsSafety.set(adLayoutParams);
                                        });
                            })
                            .ifPresent(adLayoutParams -> {
                                layout.setLayoutParams(adLayoutParams);
                            });

                })
                .ifPresent((layout) -> {
                    //将广告View渲染到自定义的View中
                    adSafety.ifPresent(ad -> {
                        // Rendering needs both the ad and the container. isReady is cleared
                        // whenever an ad is held, so a second showAd gets AD_NOT_READY until a new
                        // load completes.
                        container
                                .ifPresent((container) -> {
                                    container.setVisibility(View.VISIBLE);
                                    layout.addView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                                    layout.setVisibility(View.VISIBLE);
                                    //显示广告
                                    ad.showAd(this);
                                });
                        isReady = false;
                    });
                });
    }

    @Override
    public NativeAd.NativeAdConfigBuilder buildLoadAdConf() {
        return (NativeAd.NativeAdConfigBuilder) mObvavoLoadAdConf;
    }

    /**
     * The outer layout is made once and stays in layoutSafety across loads. Each call re-attaches
     * it only when it has no parent, and keeps it hidden until showAd.
     */
    @Override
    public void loadAd(Ad.LoadAdConf adConf) {
        //1、生成一个视图，广告成功后会加到这个视图中
        layoutSafety.ifNotPresent(me -> {
            me.set(new FrameLayout(mActivityContext));
        }).map(me -> {
            if (me.getParent() == null) {
                // When the factory returns null, the layout stays detached but is still kept and
                // hidden.
                ViewGroup viewGroup = BaseAdFactory.Companion.obtainAdContainerByType(mActivityContext, 2);
                if (viewGroup != null) {
                    viewGroup.addView(me, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT));
                }
            }
            return me;
        }).ifPresent((me) -> me.setVisibility(View.GONE));

        //2、请求广告
        loadTemplateAd();
    }

    /**
     * Follows the same request path as the banner: the loading flag blocks overlapping requests,
     * each call builds a new MMAdTemplate, and the container is inflated into the holder only when
     * the holder is empty.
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
                        container.ifNotPresent(safety -> {
                            SelfRenderAdContainer selfRenderAdContainer = (SelfRenderAdContainer) nativeTemplateLayout;
                            safety.set(selfRenderAdContainer);
                        }).ifPresent(layout -> {
                            layout.setVisibility(View.GONE);
                        });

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
        isReady = false;
        ((NativeAdConfigBuildImpl) mObvavoLoadAdConf).getNativeAdListenerSafety()
                .ifPresent(listener -> {
                    listener.onAdClicked(mObvavoAd);
                });

        // Closes one second after a click; closeLater skips the close if the ad was dismissed or
        // replaced in between.
        closeLater(this::closeAd, 1000);
    }

    @Override
    public void onAdShow() {
        isReady = false;
        ((NativeAdConfigBuildImpl) mObvavoLoadAdConf).getNativeAdListenerSafety()
                .ifPresent(listener -> {
                    // Unlike the banner, this tells the app listener about the display before
                    // auto-close is scheduled.
                    listener.onDisplayed(mObvavoAd);
                });

        scheduleAutoClose();
    }

    /**
     * 当前广告消失时调用
     */
    @Override
    public void onAdDismissed() {
        isReady = false;
        // A dismissal closes after 100 ms; a pending click close then finds the ad gone and does
        // nothing.
        closeLater(this::closeAd, 100);
    }

    @Override
    public void onError(MMAdError error) {
        isReady = false;
        ((NativeAdConfigBuildImpl) mObvavoLoadAdConf).getNativeAdListenerSafety()
                .ifPresent(listener -> {
                    listener.onError(mObvavoAd, MiAdLoader.buildXiaomiAdapterError(error.errorCode, error.externalErrorCode, error.errorMessage));
                });
    }

    //----------------模版广告回调end-----------------------------

    //----------------模版广告数据加载回调start-----------------------------
    @Override
    public void onTemplateAdLoadError(MMAdError error) {
        // Loading is cleared in the base class before the app hears the error, so the app may
        // reload at once.
        super.onTemplateAdLoadError(error);

        ((NativeAdConfigBuildImpl) mObvavoLoadAdConf).getNativeAdListenerSafety()
                .ifPresent(listener -> {
                    listener.onError(mObvavoAd, MiAdLoader.buildXiaomiAdapterError(error.errorCode, error.externalErrorCode, error.errorMessage));
                });
    }

    @Override
    public void onTemplateAdLoaded(List list) {
        // Only stores the ad and tells the app; showing waits for showAd.
        super.onTemplateAdLoaded(list);
        ((NativeAdConfigBuildImpl) mObvavoLoadAdConf).getNativeAdListenerSafety()
                .ifPresent(listener -> {
                    listener.onAdLoaded(mObvavoAd);
                });
    }
    //----------------模版广告数据加载回调end-----------------------------
}
