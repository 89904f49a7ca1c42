/*
 * Loads one Xiaomi mediation feed ad per request and renders it into host-supplied self-render
 * views, reporting load, click, close and video events to the listeners held by the load
 * configuration. loadAd creates an MMAdFeed, attaches a XiaomiFeedListener and requests a single
 * ad. onFeedAdLoaded wraps the first result in XiaomiFeedData and stores it in renderData. The
 * host then calls registerAdContainer on that data, which waits until the container is attached to
 * a window and then fills the icon, media body, logo and close controls. The ready flag, the
 * loading flag and renderData are shared between the ad and its listener, which clears them on
 * errors and clicks.
 */
package xiaomi.selfrender;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvavo.ads.AdType;
import com.obvavo.ads.MediaView;
import com.obvavo.ads.SelfRenderAd;
import com.obvavo.ads.SelfRenderAdContainer;
import com.obvavo.ads.SelfRenderBase;
import com.obvavo.ads.api.SelfRenderAdApi;
import com.obvavo.ads.core.AdError;
import com.obvavo.ads.core.AdLoaderFactory;
import com.obvavo.ads.core.AdProcess;
import com.obvavo.ads.factory3.CloseControlFactory;
import com.obvavo.ads.impl.SelfRenderAdConfBuildImpl;
import com.obvavo.core.tool.Enhance;
import com.obvavo.core.tool.LogTool;
import com.obvavo.core.tool.MapWrapper;
import com.obvavo.core.tool.ObjEmptySafety;
import com.obvavo.core.tool.RandomTool;
import com.obvavo.xiaomiAdapter.R;
import com.obvavo.xiaomiAdapter.ad.MiAdLoader;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import app.ads.base.MiAdBase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class XiaomiSelfRenderAd extends MiAdBase implements SelfRenderAdApi {

    /**
     * Holds the current loaded ad's data; written by the listener on load, and cleared on load
     * error, ad error, click and destroy.
     */
    private final ObjEmptySafety<SelfRenderBase.SelfRenderData> renderData = ObjEmptySafety.createEmpty();

    /**
     * True while a request is outstanding; loadAd uses it to avoid discarding a feed that is still
     * loading, and every listener callback that ends a request resets it.
     */
    private boolean loading = false;

    public XiaomiSelfRenderAd(Activity activity, MapWrapper mapWrapper, SelfRenderAd ad) {
        super(activity, mapWrapper, ad, new SelfRenderAdConfBuildImpl());
    }

    @Override
    public void destroyAd() {
        // Dropping renderData as well as the flag makes isReady false even if a stale flag were
        // set again later.
        isReady = false;
        renderData.set(null);
    }

    @Override
    public AdType getAdType() {
        // Returns null when the configuration carries no ad type.
        return mapWrapper.opt("adType", null);
    }

    @Override
    public String getPlacementId() {
        // Falls back to an empty placement id when none is configured.
        return mapWrapper.opt("ad_placement_id", "");
    }

    @Override
    public ObjEmptySafety<SelfRenderBase.SelfRenderData> getSelfRenderData() {
        return renderData;
    }

    @Override
    public boolean isReady() {
        // All three must hold: a load succeeded, data is held, and that data is not used up. For
        // example, data that has reached its maximum show count, or has been released, reports not
        // ready.
        return isReady
                && renderData.isPresent()
                && !renderData.get().isInvalid();
    }

    @Override
    public void loadAd() {
        // With no feed yet, build one, bind the listener and request one ad.
        mPlatformAdSafety.ifNotPresent(x -> {
            x.set(new MMAdFeed(mActivityContext, getPlacementId())).ifPresent((MMAdFeed s) -> {
                s.onCreate();
                // Set before the reload branch below sees the new feed, so one request goes out.
                loading = true;
                mPlatformAdListenerSafety.set(new XiaomiFeedListener(XiaomiSelfRenderAd.this));
                config = new MMAdConfig();
                // Requested creative size is 240 by 240.
                config.imageWidth = 240;
                config.imageHeight = 240;
                // 返回一条广告
                config.adCount = 1;
                // The listener passed here also serves as the interaction and video listener later
                // in registerView.
                s.load(config, mPlatformAdListenerSafety.get());
                LogTool.d("a", "start load xiaomi self render ad , placementId = " + getPlacementId());
            });
        }).ifPresent(x -> {
            // A feed is already held. Reload only when no request is outstanding: clear the held
            // feed and recurse, so the branch above builds a fresh MMAdFeed. If a request is still
            // in flight, the call does nothing.
            if (!loading) {
                loading = true;
                mPlatformAdSafety.set(null);
                loadAd();
            }
        });
    }

    @Override
    public SelfRenderBase.SelfRenderAdConfBuilder buildLoadAdConf() {
        // The cast holds because the constructor always passes a SelfRenderAdConfBuildImpl to the
        // base class.
        return (SelfRenderBase.SelfRenderAdConfBuilder) mObvavoLoadAdConf;
    }

    /**
     * Wraps one MMFeedAd and renders it into host views, limiting how many times it may be shown.
     * It stays usable until showCount reaches the per-ad-type maximum read from MiAdLoader, or
     * until release is called.
     */
    protected static class XiaomiFeedData implements SelfRenderBase.SelfRenderData {

        //-----------------attrs------------------------------------------------
        private final ObjEmptySafety<MMFeedAd> adSafety = ObjEmptySafety.createEmpty();
        /**
         * Counts registerView calls through renderAd; compared against the maximum effective show
         * count in isInvalid.
         */
        private final AtomicInteger showCount = new AtomicInteger(0);
        //-----------------attrs------------------------------------------------

        //-----------------life cycle-------------------------------------------
        final XiaomiSelfRenderAd owner;
        public XiaomiFeedData(MMFeedAd setAd, XiaomiSelfRenderAd selfRenderAd){
            adSafety.set(setAd);
            this.owner = selfRenderAd;
        }
        //-----------------life cycle-------------------------------------------

        //-----------------public method---------------------------------------
        @Override
        public String getAdDesc() {
            // Text getters return null once the data is invalid, so callers cannot read a used-up
            // or released ad.
            return !isInvalid() ? adSafety.get().getDescription() : null;
        }

        @Override
        public String getAdTitle() {
            return !isInvalid() ? adSafety.get().getTitle() : null;
        }

        @Override
        public String getCtaText() {
            return !isInvalid() ? adSafety.get().getCTAText() : null;
        }

        @Override
        public SelfRenderBase.SelfRenderData setCtaButton(TextView ctaButton) {
            // The text-view setters keep no reference; the caller fills its own views from the
            // getters.
            return this;
        }

        @Override
        public SelfRenderBase.SelfRenderData setDescTextView(TextView descTextView) {
            return this;
        }

        @Override
        public SelfRenderBase.SelfRenderData setTitleTextView(TextView titleTextView) {
            return this;
        }

        @Override
        public Object getImage() {
            // Picks one preview URL as a String: the video cover if it is non-empty, else the
            // first entry of the image list, else the icon. Empty image lists count as absent. The
            // result is null when all three are missing or no ad is held.
            return adSafety.map(x -> ObjEmptySafety.ofNullable(x.getVideoCoverImage())
                    .map(s -> TextUtils.isEmpty(s) ? null : s)
                    .ifNotPresent(s -> ObjEmptySafety.ofNullable(x.getImageList())
                            .map(images -> images.size() > 0 ? images.get(0) : null)
                            .ifNotPresent(image -> image.set(x.getIcon()))
                            .ifPresent(image -> s.set(image.getUrl()))
                    ).orElse(null)
            ).orElse(null);
        }

        @Override
        public boolean isInvalid() {
            // Invalid when no ad is held or the show limit is reached. For example, if the limit
            // for this ad type were 3, the third renderAd raises showCount to 3 and the data turns
            // invalid.
            return !adSafety.isPresent()
                    || showCount.get() >= MiAdLoader.readMioAdMaximumEffectiveShowCount(owner.getAdType());
        }

        @Override
        public void registerAdContainer(Context context,
                                        SelfRenderAdContainer selfRenderAdContainer,
                                        MediaView iconView,
                                        MediaView mediaContainer,
                                        MediaView adLogoView,
                                        View mediaView,
                                        List<View> clickableViews) {
            // Rendering is deferred until the container is on screen, because the fill steps
            // depend on a live view.
            if (selfRenderAdContainer.isAttachedToWindow()) {
                renderAd(context,
                        selfRenderAdContainer,
                        iconView,
                        mediaContainer,
                        adLogoView,
                        mediaView,
                        clickableViews);
                LogTool.d("a",
                        "selfRenderAdContainer is shown , fill data to adContainer , adType = "
                        + owner.getAdType());
            } else {
                LogTool.d("a",
                        "selfRenderAdContainer is not shown , wait , adType = "
                        + owner.getAdType());
                selfRenderAdContainer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        Enhance.tryCatchRun(() -> {
                            // The listener removes itself first, so a later re-attach does not
                            // render, register and count a second show.
                            selfRenderAdContainer.removeOnAttachStateChangeListener(this);
                            LogTool.d("a",
                                    "listen selfRenderAdContainer attachToWindow , fill data to adContainer , adType = "
                                    + owner.getAdType());
                            renderAd(context,
                                    selfRenderAdContainer,
                                    iconView,
                                    mediaContainer,
                                    adLogoView,
                                    mediaView,
                                    clickableViews);
                        });
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {

                    }
                });
            }
        }

        @Override
        public void release() {
            // Raising showCount to the limit keeps isInvalid true even if an ad were set again.
            showCount.set(MiAdLoader.readMioAdMaximumEffectiveShowCount(owner.getAdType()));
            // The platform ad is destroyed before the reference is cleared, so it is freed only
            // once.
            adSafety.ifPresent(MMFeedAd::destroy);
            adSafety.set(null);
        }
        //-----------------public method---------------------------------------

        //-----------------private method-------------------------------------
        private void renderAd(Context context,
                                      SelfRenderAdContainer selfRenderAdContainer,
                                      MediaView iconView,
                                      MediaView mediaContainer,
                                      MediaView adLogoView,
                                      View mediaView,
                                      List<View> clickableViews) {
            // Does nothing if the ad was already released.
            adSafety.ifPresent(x -> {
                //移除clickableViews里面的null数据
                List<View> registerClickViews = new ArrayList<>();
                if(clickableViews != null && clickableViews.size() > 0) {
                    Enhance.forEach(clickableViews, view -> {
                        if(view != null) {
                            registerClickViews.add(view);
                        }
                    });
                }

                //没有设置clickableViews属性则将根视图设置为点击事件源
                if(registerClickViews.size() == 0) {
                    // With no usable clickable views, the whole container becomes the click
                    // source. This also guarantees the group-image banner always has at least one
                    // view to forward clicks to.
                    registerClickViews.add(selfRenderAdContainer);
                }

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
                // The listener reaching registerView is whatever loadAd stored, or null if none is
                // held.
                XiaomiFeedListener listener = owner.mPlatformAdListenerSafety.isPresent()
                        ? (XiaomiFeedListener) owner.mPlatformAdListenerSafety.get() : null;
                x.registerView(context,
                        selfRenderAdContainer,
                        selfRenderAdContainer,
                        registerClickViews, registerClickViews, params, listener, listener);
                // Counted per registration, whether or not any media below is actually filled.
                showCount.addAndGet(1);
                //填充icon
                ObjEmptySafety.ofNullable(iconView).ifPresent(view -> {
                    view.removeAllViews();
                    ImageView imgView = new ImageView(context);
                    imgView.setScaleType(ImageView.ScaleType.FIT_XY);
                    view.addView(imgView, new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT));
                    // When the ad has no icon, a random entry of the image list is drawn instead.
                    ObjEmptySafety.ofNullable(x.getIcon())
                            .ifNotPresent(s -> s.set((MMAdImage) Enhance.random(x.getImageList())))
                            .ifPresent(s -> owner.showImage(s.getUrl(), imgView));
                });
                //填充body
                ObjEmptySafety.ofNullable(mediaContainer).ifPresent(view -> {
                    view.removeAllViews();
                    /** 0:未知*/
                    /** 1:一张大图*/
                    /** 2:一张小图*/
                    /** 3:三张小图*/
                    /** 4:三张大图*/
                    /** 5:视频*/
                    switch (x.getPatternType()) {
                        case 1:
                            fillLargeImage(view, x);
                            break;
                        case 2:
                            fillSmallImage(view, x);
                            break;
                        case 3:
                        case 4:
                            fillGroupImages(view, x, registerClickViews);
                            break;
                        case 5:
                            fillVideo(view, x);
                            break;
                    }
                });
                //填充logo
                ObjEmptySafety.ofNullable(adLogoView).ifPresent(view -> {
                    view.removeAllViews();
                    ImageView imgView = new ImageView(context);
                    view.addView(imgView, new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT));
                    // Without a platform logo, the bundled hint image is shown.
                    ObjEmptySafety.ofNullable(x.getAdLogo())
                            .ifPresent(logo -> owner.showImage(logo, imgView))
                            .ifNotPresent(() -> owner.showImage(R.mipmap.mio_feed_ad_hint, imgView));
                });
                //配置不喜欢控制
                View misTouchCorrectView = selfRenderAdContainer.findViewById(com.obvavo.ads.R.id.mis_touch_correct);
                if (misTouchCorrectView != null) {
                    // Tapping the correction view releases this data, making it invalid and
                    // destroying the ad, then reports a close to the host.
                    misTouchCorrectView.setOnClickListener(v -> {
                        release();
                        ((SelfRenderAdConfBuildImpl) owner.mObvavoLoadAdConf)
                                .getListenerSafety()
                                .ifPresent(o -> o.onAdClose(owner.mObvavoAd));
                    });
                }
                ObjEmptySafety.ofNullable(mediaView).ifPresent(view -> {
                    boolean respond = false;
                    // When the configuration has a misTouch entry of 0 or more, the strategy is
                    // chosen per placement using the configuration; otherwise it is chosen per ad
                    // type.
                    if(owner.mapWrapper.opt("misTouch", -1) > -1) {
                        respond = CloseControlFactory.Companion.getS_INSTANCE()
                                .nextStrategy(
                                        owner.getPlacementId(),
                                        owner.mapWrapper,
                                        true);
                    } else {
                        respond = CloseControlFactory.Companion.getS_INSTANCE()
                                .nextStrategy(owner.getAdType(), true);
                    }
                    LogTool.d("respond = " + respond);

                    ((SelfRenderAd)owner.mObvavoAd).setMisTouch(!respond);
                    // No response: hide the correction view and make mediaView non-clickable.
                    // Response: show the correction view and let a tap on mediaView close the ad
                    // the same way.
                    if(!respond) {
                        if (misTouchCorrectView != null) {
                            misTouchCorrectView.setVisibility(View.GONE);
                        }
                        mediaView.setClickable(false);
                    } else {
                        if (misTouchCorrectView != null) {
                            misTouchCorrectView.setVisibility(View.VISIBLE);
                        }
                        mediaView.setOnClickListener(v -> {
                            release();
                            ((SelfRenderAdConfBuildImpl) owner.mObvavoLoadAdConf)
                                    .getListenerSafety()
                                    .ifPresent(o -> o.onAdClose(owner.mObvavoAd));
                        });
                    }
                });
            });
        }

        //加载小图内容
        private void fillSmallImage(MediaView container, MMFeedAd x) {
            // Uses the icon, or else the first entry of the image list. If neither exists, the
            // warning at the end is logged.
            ObjEmptySafety.ofNullable(x.getIcon())
                    .ifNotPresent(s -> ObjEmptySafety.ofNullable(x.getImageList())
                            .map(images -> images.size() > 0 ? images.get(0) : null)
                            .ifPresent(s::set))
                    .ifPresent(s -> container.post(() -> {
                        ImageView view = new ImageView(owner.mActivityContext);
                        view.setScaleType(ImageView.ScaleType.FIT_XY);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT);
                        // A square of half the shorter side. For example, a 300 by 200 container
                        // gives 100 by 100, overriding the MATCH_PARENT values above. A container
                        // that measures zero gives a zero-size image.
                        int size = (int) (0.5f * Math.min(container.getMeasuredWidth(), container.getMeasuredHeight()));
                        params.width = params.height = size;
                        container.addView(view, params);
                        owner.showImage(s.getUrl(), view);
                        LogTool.d("a", "fill mio native small img inters success");
                    }))
                    .ifNotPresent(() -> LogTool.w("a", "fill mio small img failed " +
                            ", because Advertising small img material returns empty"));
        }

        //加载视频内容
        private void fillVideo(MediaView container, MMFeedAd x) {
            // The SDK video view fills the container; video events arrive through the listener
            // bound at registration.
            ObjEmptySafety.ofNullable(x.getVideoView(owner.mActivityContext))
                    .ifPresent(s -> container.addView(s,
                            new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT)))
                    .ifPresent(s -> LogTool.d("a", "fill mio native video success"))
                    .ifNotPresent(() -> LogTool.w("a", "fill media video failed " +
                            ", because Advertising media video material returns empty"));
        }

        //加载多图内容
        private void fillGroupImages(MediaView container, MMFeedAd x, List<View> clickableViews) {
            // Empty and null image lists are treated alike and only log a warning.
            ObjEmptySafety
                    .ofNullable(x.getImageList())
                    .map(images -> images.size() <= 0 ? null: images)
                    .ifPresent(s -> {
                        Banner banner = new Banner(owner.mActivityContext);
                        container.addView(banner, new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT));
                        // Tapping a banner page clicks a random view from the registered clickable
                        // list, so the tap reaches the ad SDK.
                        banner.setBannerStyle(0).setImageLoader(new BannerImageLoader(XiaomiFeedData.this))
                                .setOnBannerListener(position ->
                                        ObjEmptySafety.ofNullable(clickableViews)
                                                .map(views -> views.size() >0 ? views.get(RandomTool.sRandom.nextInt(views.size())) : null)
                                                .ifPresent(View::performClick)
                                )
                                .setImages(s).setBannerAnimation(Transformer.Accordion)
                                .setDelayTime(s.size() * 1000).start().startAutoPlay();
                        LogTool.d("a", "fill mio native group group img inters success");
                    })
                    .ifNotPresent(() -> LogTool.w("a", "fill mio native group img failed " +
                            ", because Advertising group img material returns empty"));
        }

        //加载大图内容
        private void fillLargeImage(MediaView container, MMFeedAd x) {
            // Shows only the first image of the list, stretched to fill the container.
            ObjEmptySafety.ofNullable(x.getImageList())
                    .map(images -> images.size() > 0 ? images.get(0) : null)
                    .ifPresent(s -> {
                        ImageView view = new ImageView(owner.mActivityContext);
                        view.setScaleType(ImageView.ScaleType.FIT_XY);
                        container.addView(view, new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT));
                        owner.showImage(s.getUrl(), view);
                        LogTool.d("a", "fill mio native large img inters success");
                    })
                    .ifNotPresent(() -> LogTool.w("a", "fill large img failed " +
                            ", because Advertising large img material returns empty"));
        }
        //-----------------private method-------------------------------------

    }

    /**
     * Receives load results, interaction events and video events for one XiaomiSelfRenderAd,
     * updating its shared state and forwarding to the host listeners.
     */
    protected static class XiaomiFeedListener implements
            MMAdFeed.FeedAdListener,
            MMFeedAd.FeedAdInteractionListener,
            MMFeedAd.FeedAdVideoListener {

        //-----------------attrs------------------------------------------------
        private final XiaomiSelfRenderAd owner;
        //-----------------attrs------------------------------------------------

        //-----------------life cycle-------------------------------------------
        public XiaomiFeedListener(XiaomiSelfRenderAd self) {
            this.owner = self;
        }
        //-----------------life cycle-------------------------------------------

        //-----------------implement MMAdFeed.FeedAdListener / MMFeedAd.FeedAdInteractionListener ----------

        @Override
        public void onFeedAdLoaded(List<MMFeedAd> ads) {
            // Any answer ends the request, so loadAd may reload afterwards.
            owner.loading = false;
            // Only the first ad is used, since adCount is 1. A null or empty list reports
            // AD_ITEM_NULL and leaves isReady unchanged.
            ObjEmptySafety.ofNullable(ads)
                    .map(s -> s.size() > 0 ? s.get(0) : null)
                    .ifPresent(x -> {
                        owner.isReady = true;
                        owner.renderData.set(new XiaomiFeedData(x, owner));
                        ((SelfRenderAdConfBuildImpl) owner.mObvavoLoadAdConf)
                                .getListenerSafety()
                                .ifPresent(s -> s.onAdLoaded(owner.mObvavoAd));
                        AdLoaderFactory.printAdProcess(AdProcess.load_ad_success, owner, owner.mPlatformAdSafety);
                    }).ifNotPresent(()-> ((SelfRenderAdConfBuildImpl) owner.mObvavoLoadAdConf)
                    .getListenerSafety()
                    .ifPresent(s -> s.onError(owner.mObvavoAd, AdError.AD_ITEM_NULL)));
        }

        @Override
        public void onFeedAdLoadError(MMAdError mmAdError) {
            owner.loading = false;
            owner.isReady = false;
            // Clearing renderData alongside the flag keeps isReady false until a new load
            // succeeds.
            owner.renderData.set(null);
            ((SelfRenderAdConfBuildImpl) owner.mObvavoLoadAdConf)
                    .getListenerSafety()
                    .ifPresent(s -> s.onError(owner.mObvavoAd,
                            MiAdLoader.buildXiaomiAdapterError(
                                    mmAdError.errorCode,
                                    mmAdError.externalErrorCode,
                                    mmAdError.errorMessage)));
            AdLoaderFactory.printAdProcess(AdProcess.load_ad_failed, owner, owner.mPlatformAdSafety);
        }

        @Override
        public void onAdShown(MMFeedAd mmFeedAd) {
            // Only logged; show counting happens in renderAd.
            AdLoaderFactory.printAdProcess(AdProcess.show_ad, owner, owner.mPlatformAdSafety);
        }

        @Override
        public void onAdClicked(MMFeedAd mmFeedAd) {
            // A click uses up the ad: isReady turns false and the host must load again.
            owner.loading = false;
            owner.isReady = false;
            owner.renderData.set(null);
            ((SelfRenderAdConfBuildImpl) owner.mObvavoLoadAdConf)
                    .getListenerSafety()
                    .ifPresent(s -> s.onAdClicked(owner.mObvavoAd));
        }

        @Override
        public void onAdError(MMFeedAd mmFeedAd, MMAdError mmAdError) {
            // Shared state is reset as on a load error, but no error reaches the host listener
            // here.
            owner.loading = false;
            owner.isReady = false;
            owner.renderData.set(null);
            AdLoaderFactory.printAdProcess(AdProcess.load_ad_failed, owner, owner.mPlatformAdSafety);
        }
        //-----------------implement MMAdFeed.FeedAdListener / MMFeedAd.FeedAdInteractionListener ----------

        //-----------------implement MMFeedAd.FeedAdVideoListener --------------------------------

        @Override
        public void onVideoStart() {
            ((SelfRenderAdConfBuildImpl) owner.mObvavoLoadAdConf)
                    .getMediaVideoListenerSafety().ifPresent(s -> s.onPlayStart(owner.mObvavoAd));
        }

        /**
         * Pause, resume, load and progress events are not forwarded.
         */
        @Override
        public void onVideoPause() {
        }

        @Override
        public void onVideoResume() {
        }

        @Override
        public void onVideoError(MMAdError mmAdError) {
            ((SelfRenderAdConfBuildImpl)owner.mObvavoLoadAdConf)
                    .getMediaVideoListenerSafety()
                    .ifPresent(s -> s.onPlayError(MiAdLoader.buildXiaomiAdapterError(
                            mmAdError.errorCode,
                            mmAdError.externalErrorCode,
                            mmAdError.errorMessage)));
        }

        @Override
        public void onVideoCompleted() {
            ((SelfRenderAdConfBuildImpl)owner.mObvavoLoadAdConf)
                    .getMediaVideoListenerSafety()
                    .ifPresent(s -> s.onPlayCompletion(owner.mObvavoAd));
        }

        @Override
        public void onVideoLoaded(int duration) {
        }

        @Override
        public void onProgressUpdate(long current, long duration) {
        }
    }

}
