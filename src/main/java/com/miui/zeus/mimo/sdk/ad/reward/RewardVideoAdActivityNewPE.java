/*
 * Hosts a rewarded video ad page as an Android Activity whose lifecycle, page-host, video and
 * helper methods carry no logic in Java: each packs an integer index, usually a receiver, and its
 * arguments into an Object array, runs it through NCallParamFix.convert and hands it to NCall.
 * State lives in the private fields, and the nested listener, callback and Runnable classes each
 * hold the activity and forward themselves the same way, reaching its members through the public
 * static accessors. setContentView is the one override with real Java work: it wraps the view with
 * ViewUtilsFix.proxyTemplateView before the framework sees it. The static initializer makes the
 * first NCall, once, when the class loads.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.android.ads.NCallParamFix;
import com.miui.zeus.mimo.sdk.RewardVideoAd;
import com.miui.zeus.mimo.sdk.action.CommonActionHandler;
import com.miui.zeus.mimo.sdk.ad.reward.recycler.RewardTemplateRecyclerItemView;
import com.miui.zeus.mimo.sdk.ad.reward.view.RewardTemplatePSkipCountDownView;
import com.miui.zeus.mimo.sdk.AdPageHost;
import com.miui.zeus.mimo.sdk.AdPresenter;
import com.miui.zeus.mimo.sdk.common.ViewMeasureHelper;
import com.miui.zeus.mimo.sdk.download.AutoDownloadController;
import com.miui.zeus.mimo.sdk.AdContainer;
import com.miui.zeus.mimo.sdk.AdEventParams;
import com.miui.zeus.mimo.sdk.TemplateViewController;
import com.miui.zeus.mimo.sdk.TemplateHolder;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.ActivityCallback;
import com.miui.zeus.mimo.sdk.track.AdEvent;
import com.miui.zeus.mimo.sdk.VideoController;
import com.miui.zeus.mimo.sdk.view.DownloadBtnView;
import com.miui.zeus.mimo.sdk.view.EventRecordRelativeLayout;
import com.miui.zeus.mimo.sdk.view.HandGuideBtn;
import com.miui.zeus.mimo.sdk.TemplateAdapter;
import com.miui.zeus.mimo.sdk.ActionRecorder;
import com.miui.zeus.mimo.sdk.click.ClickAreaType;
import com.miui.zeus.mimo.sdk.view.MimoTemplatePagerIndicatorView;
import com.miui.zeus.mimo.sdk.view.MimoTemplateSixElementsView;
import com.miui.zeus.mimo.sdk.view.MimoTemplateVideoTipsView;
import com.miui.zeus.mimo.sdk.view.card.OnSwipeListener;

import java.util.List;

import mimo_1011.NCall;

import nfix.com.miui.zeus.mimo.sdk.ViewUtilsFix;

public final class RewardVideoAdActivityNewPE extends Activity
        implements AdPageHost.PageHostCallback, ActivityCallback {
    /**
     * Sixty seconds, as 60 * 1000 milliseconds.
     */
    private static final long COUNT_DOWN_MILLIS = 60000L;
    private static final String SKIP_TAG = null;
    private static final String REWARD_TAG = null;

    /**
     * Among the Java shown, these fields are read only by the static accessors and written only by
     * setVideoController and setDialog; the forwarded bodies receive this in their array and can
     * reach the rest.
     */
    private boolean paused;
    private AdPresenter presenter;
    private RewardTemplatePSkipCountDownView skipView;

    private View contentView;
    private ProgressBar progressBar;
    private TemplateViewController templateViewController;
    private int closeDelay;
    /**
     * Starts at 1 rather than the int default of 0, so anything reading it before a write sees 1.
     */
    private int state = 1;
    private RewardTemplateRecyclerItemView itemView;
    private RewardTemplatePType templateType;
    private HandGuideBtn handGuideBtn;
    private TemplateAdapter adapter;
    private BaseAdInfo adInfo;
    private RewardVideoAd.RewardVideoInteractionListener interactionListener;
    private String sourceUrl;
    private EventRecordRelativeLayout eventLayout;
    private VideoController videoController;
    private RewardTemplateEType templateEType;
    private TemplateHolder templateHolder;
    private Bitmap bitmap;
    private ActionRecorder actionRecorder;
    private CommonActionHandler<BaseAdInfo> actionHandler;
    private long startTime;
    private long duration;
    private boolean skipEnabled;
    private boolean finishEnabled;
    private RewardVideoAd.RewardVideoDownloadListener downloadListener;
    private String hint;
    private boolean clickable;
    private AdContainer adContainer;
    private boolean rewarded;
    private boolean videoEnded;
    private boolean rewardGiven;
    private boolean closed;
    private boolean hasEndCard;
    private String navigationUrl;
    private boolean downloading;
    private ViewMeasureHelper measureHelper;
    private ViewGroup infoGroup;
    private AutoDownloadController autoDownloadController;
    /**
     * Null until setDialog stores one; getDialog hands back whatever was stored last.
     */
    private Dialog dialog;
    private ViewGroup hintGroup;
    private ViewGroup contentGroup;

    /**
     * These static accessors let the nested listener classes reach private members. Fields hold
     * null until something assigns them, and no accessor checks for null.
     */
    public static AdContainer getAdContainer(RewardVideoAdActivityNewPE env) {
        return env.adContainer;
    }

    public static VideoController getVideoController(RewardVideoAdActivityNewPE env) {
        return env.videoController;
    }

    public static HandGuideBtn getHandGuideBtn(RewardVideoAdActivityNewPE env) {
        return env.handGuideBtn;
    }

    public static TemplateHolder getTemplateHolder(RewardVideoAdActivityNewPE env) {
        return env.templateHolder;
    }

    public static boolean canClose(RewardVideoAdActivityNewPE env) {
        return env.checkDownloadState();
    }

    /**
     * Adds no guard of its own, so whether a second call is harmless depends entirely on
     * finishAndReport.
     */
    public static void finishPlayback(RewardVideoAdActivityNewPE env) {
        env.finishAndReport();
    }

    public static Dialog getDialog(RewardVideoAdActivityNewPE env) {
        return env.dialog;
    }

    public static boolean hasEndCard(RewardVideoAdActivityNewPE env) {
        return env.hasEndCard;
    }

    public static String getNavigationUrl(RewardVideoAdActivityNewPE env) {
        return env.navigationUrl;
    }

    public static ViewMeasureHelper getMeasureHelper(RewardVideoAdActivityNewPE env) {
        return env.measureHelper;
    }

    public static AdPresenter getPresenter(RewardVideoAdActivityNewPE env) {
        return env.presenter;
    }

    public static EventRecordRelativeLayout getEventLayout(RewardVideoAdActivityNewPE env) {
        return env.eventLayout;
    }

    public static RewardVideoAd.RewardVideoInteractionListener getInteractionListener(RewardVideoAdActivityNewPE env) {
        return env.interactionListener;
    }

    public static void notifyVideoFinished(RewardVideoAdActivityNewPE env) {
        env.notifyVideoFinished();
    }

    public static BaseAdInfo getAdInfo(RewardVideoAdActivityNewPE env) {
        return env.adInfo;
    }

    public static AutoDownloadController getAutoDownloadController(RewardVideoAdActivityNewPE env) {
        return env.autoDownloadController;
    }

    public static TemplateViewController getTemplateViewController(RewardVideoAdActivityNewPE env) {
        return env.templateViewController;
    }

    /**
     * Returns the raw CommonActionHandler type, dropping the field's BaseAdInfo type argument, so
     * calls made through the result are unchecked.
     */
    public static CommonActionHandler getActionHandler(RewardVideoAdActivityNewPE env) {
        return env.actionHandler;
    }

    /**
     * The public names below differ from the private methods they call (trackAdEvent reaches
     * onAdEvent, setGroupVisibility reaches toggleGroup, showToast reaches showMessage); search by
     * the private name when tracing a call.
     */
    public static void handleCloseClick(RewardVideoAdActivityNewPE env, View view) {
        env.handleCloseClick(view);
    }

    public static void handleSkipClick(RewardVideoAdActivityNewPE env, View view) {
        env.handleSkipClick(view);
    }

    /**
     * Stores and returns the same controller, so a caller can assign and use it in one expression;
     * passing null clears the field.
     */
    public static VideoController setVideoController(RewardVideoAdActivityNewPE env,
                                                     VideoController controller) {
        env.videoController = controller;
        return controller;
    }

    public static void bindRecycler(RewardVideoAdActivityNewPE env, RecyclerView recycler) {
        env.bindRecycler(recycler);
    }

    /**
     * Same store-and-return pattern as setVideoController, for the dialog field; passing null
     * clears it.
     */
    public static Dialog setDialog(RewardVideoAdActivityNewPE env, Dialog dialog) {
        env.dialog = dialog;
        return dialog;
    }

    public static void trackAdEvent(RewardVideoAdActivityNewPE env, AdEvent event, AdEventParams params) {
        env.onAdEvent(event, params);
    }

    public static void setGroupVisibility(RewardVideoAdActivityNewPE env, ViewGroup group, boolean visible) {
        env.toggleGroup(group, visible);
    }

    public static void scrollRecyclerNext(RewardVideoAdActivityNewPE env, RecyclerView recycler) {
        env.scrollRecyclerNext(recycler);
    }

    public static void setDownloadBtnState(RewardVideoAdActivityNewPE env, DownloadBtnView view, boolean enabled) {
        env.updateDownloadBtn(view, enabled);
    }

    public static void showToast(RewardVideoAdActivityNewPE env, String message) {
        env.showMessage(message);
    }

    public static void setFinishEnabled(RewardVideoAdActivityNewPE env, boolean enabled) {
        env.setFinishEnabled(enabled);
    }

    /**
     * Private helpers share one shape: index first, then this, then the parameters in declaration
     * order, with booleans and ints boxed into the array. IV is used wherever the method returns
     * void.
     */
    private void showDialog(Dialog dialog) {
        NCall.IV(NCallParamFix.convert(new Object[]{506, this, dialog}));
    }

    private void bindViewClick(View view) {
        NCall.IV(NCallParamFix.convert(new Object[]{507, this, view}));
    }

    /**
     * visible is boxed to a Boolean in the array; the Java body checks neither group nor the flag.
     */
    private void toggleGroup(ViewGroup group, boolean visible) {
        NCall.IV(NCallParamFix.convert(new Object[]{508, this, group, visible}));
    }

    private void bindRecycler(RecyclerView recycler) {
        NCall.IV(NCallParamFix.convert(new Object[]{509, this, recycler}));
    }

    private void bindPresenterTexts(AdPresenter presenter, List<String> textList) {
        NCall.IV(NCallParamFix.convert(new Object[]{510, this, presenter, textList}));
    }

    private void onAdEvent(AdEvent event, AdEventParams params) {
        NCall.IV(NCallParamFix.convert(new Object[]{511, this, event, params}));
    }

    private void updateDownloadBtn(DownloadBtnView view, boolean enabled) {
        NCall.IV(NCallParamFix.convert(new Object[]{512, this, view, enabled}));
    }

    private void setFinishEnabled(boolean enabled) {
        NCall.IV(NCallParamFix.convert(new Object[]{513, this, enabled}));
    }

    private void handleSkipClick(View view) {
        NCall.IV(NCallParamFix.convert(new Object[]{514, this, view}));
    }

    private void scrollRecyclerNext(RecyclerView recycler) {
        NCall.IV(NCallParamFix.convert(new Object[]{515, this, recycler}));
    }

    private void showMessage(String message) {
        NCall.IV(NCallParamFix.convert(new Object[]{516, this, message}));
    }

    private void handleCloseClick(View view) {
        NCall.IV(NCallParamFix.convert(new Object[]{517, this, view}));
    }

    private void initViews() {
        NCall.IV(NCallParamFix.convert(new Object[]{518, this}));
    }

    private void initData() {
        NCall.IV(NCallParamFix.convert(new Object[]{519, this}));
    }

    private void finishAndReport() {
        NCall.IV(NCallParamFix.convert(new Object[]{520, this}));
    }

    /**
     * IL returns an Object; the cast throws ClassCastException if the result is some other type,
     * while null passes through and reaches the caller as null.
     */
    private View.OnClickListener createClickListener() {
        return (View.OnClickListener) NCall.IL(NCallParamFix.convert(new Object[]{521, this}));
    }

    private void startCountDown() {
        NCall.IV(NCallParamFix.convert(new Object[]{522, this}));
    }

    /**
     * IZ yields the boolean result. canClose exposes it to the nested classes.
     */
    private boolean checkDownloadState() {
        return NCall.IZ(NCallParamFix.convert(new Object[]{523, this}));
    }

    private boolean checkVideoEnded() {
        return NCall.IZ(NCallParamFix.convert(new Object[]{524, this}));
    }

    private void showEndCard() {
        NCall.IV(NCallParamFix.convert(new Object[]{525, this}));
    }

    private void pauseVideo() {
        NCall.IV(NCallParamFix.convert(new Object[]{526, this}));
    }

    private void resumeVideo() {
        NCall.IV(NCallParamFix.convert(new Object[]{527, this}));
    }

    private void releaseResources() {
        NCall.IV(NCallParamFix.convert(new Object[]{528, this}));
    }

    private void registerReceivers() {
        NCall.IV(NCallParamFix.convert(new Object[]{529, this}));
    }

    private void notifyVideoFinished() {
        NCall.IV(NCallParamFix.convert(new Object[]{530, this}));
    }

    /**
     * Page-host callbacks from AdPageHost.PageHostCallback; each forwards under its own index with
     * no filtering in Java.
     */
    @Override
    public void onPageReady() {
        NCall.IV(NCallParamFix.convert(new Object[]{531, this}));
    }

    /**
     * current and total are boxed as Integers with no range check here, so a total of 0 or current
     * above total reaches the forwarded body unchanged.
     */
    @Override
    public void onPageProgress(int current, int total) {
        NCall.IV(NCallParamFix.convert(new Object[]{532, this, current, total}));
    }

    @Override
    public void onPageError(String error) {
        NCall.IV(NCallParamFix.convert(new Object[]{533, this, error}));
    }

    @Override
    public void onPageStart() {
        NCall.IV(NCallParamFix.convert(new Object[]{534, this}));
    }

    /**
     * Inside this method the boolean parameter state shadows the int field of the same name.
     */
    @Override
    public void onPageVisible(boolean state) {
        NCall.IV(NCallParamFix.convert(new Object[]{535, this, state}));
    }

    @Override
    public void onPageStop() {
        NCall.IV(NCallParamFix.convert(new Object[]{536, this}));
    }

    @Override
    public void onPageDestroy() {
        NCall.IV(NCallParamFix.convert(new Object[]{537, this}));
    }

    @Override
    public void onPageDismiss() {
        NCall.IV(NCallParamFix.convert(new Object[]{538, this}));
    }

    /**
     * The Java body does not call super.onBackPressed, so the default finish-on-back happens only
     * if the forwarded body triggers it.
     */
    @Override
    public void onBackPressed() {
        NCall.IV(NCallParamFix.convert(new Object[]{539, this}));
    }

    /**
     * The new configuration is forwarded as is; the default Activity handling runs only if the
     * forwarded body calls super.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        NCall.IV(NCallParamFix.convert(new Object[]{540, this, newConfig}));
    }

    /**
     * Android throws SuperNotCalledException when onCreate, onResume, onPause or onDestroy returns
     * without the super method having run, so that call has to happen inside the forwarded body,
     * for this method and the other three alike.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NCall.IV(NCallParamFix.convert(new Object[]{541, this, savedInstanceState}));
    }

    @Override
    public void onDestroy() {
        NCall.IV(NCallParamFix.convert(new Object[]{542, this}));
    }

    @Override
    public void onPause() {
        NCall.IV(NCallParamFix.convert(new Object[]{543, this}));
    }

    /**
     * The framework calls this after onStart, with the Bundle that onSaveInstanceState filled
     * before the activity was recreated.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        NCall.IV(NCallParamFix.convert(new Object[]{544, this, savedInstanceState}));
    }

    @Override
    public void onResume() {
        NCall.IV(NCallParamFix.convert(new Object[]{545, this}));
    }

    /**
     * Whatever must survive recreation has to be written into outState here, because the fields
     * are not kept across a new instance.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        NCall.IV(NCallParamFix.convert(new Object[]{546, this, outState}));
    }

    /**
     * Video callbacks from ActivityCallback, each forwarded under its own index.
     */
    @Override
    public void onVideoEnd() {
        NCall.IV(NCallParamFix.convert(new Object[]{547, this}));
    }

    @Override
    public void onVideoPause() {
        NCall.IV(NCallParamFix.convert(new Object[]{548, this}));
    }

    @Override
    public void onVideoResume() {
        NCall.IV(NCallParamFix.convert(new Object[]{549, this}));
    }

    @Override
    public void onVideoStart() {
        NCall.IV(NCallParamFix.convert(new Object[]{550, this}));
    }

    /**
     * The view returned by ViewUtilsFix.proxyTemplateView, not the argument, becomes the content.
     * Only this overload is overridden, so views set by layout id or with explicit LayoutParams
     * skip the wrapping.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(ViewUtilsFix.proxyTemplateView(view));
    }

    // Method bodies run in native code, selected by the index passed to NCall.
    static {
        // Runs once, at class initialisation and before any instance exists; unlike every other
        // call here the array holds only the index, with no receiver.
        NCall.IV(NCallParamFix.convert(new Object[]{505}));
    }

    /**
     * Listener shape shared by A, B, C, G, R and W: a final activity reference and an onClick that
     * forwards the listener itself plus the clicked view. The listener, not the activity, is the
     * receiver in the array, so the forwarded body reaches the activity through the public field.
     */
    public static class ActivityClickListenerA implements View.OnClickListener {
        public final RewardVideoAdActivityNewPE activity;

        public ActivityClickListenerA(RewardVideoAdActivityNewPE activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            NCall.IV(NCallParamFix.convert(new Object[]{399, this, view}));
        }
    }

    /**
     * Same shape as ActivityClickListenerA; only the index differs, so a view's click behaviour
     * depends on which of these classes it is given.
     */
    public static class ActivityClickListenerB implements View.OnClickListener {
        public final RewardVideoAdActivityNewPE activity;

        public ActivityClickListenerB(RewardVideoAdActivityNewPE activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            NCall.IV(NCallParamFix.convert(new Object[]{454, this, view}));
        }
    }

    /**
     * Holds the activity strongly for as long as a view keeps this listener attached.
     */
    public static class ActivityClickListenerC implements View.OnClickListener {
        public final RewardVideoAdActivityNewPE activity;

        public ActivityClickListenerC(RewardVideoAdActivityNewPE activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            NCall.IV(NCallParamFix.convert(new Object[]{383, this, view}));
        }
    }

    /**
     * Forwards under its own index; swapping it for another lettered listener changes what a click
     * does with no other edit.
     */
    public static class ActivityClickListenerG implements View.OnClickListener {
        public final RewardVideoAdActivityNewPE activity;

        public ActivityClickListenerG(RewardVideoAdActivityNewPE activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            NCall.IV(NCallParamFix.convert(new Object[]{476, this, view}));
        }
    }

    /**
     * Same forwarding shape; the view argument is passed through unchecked, so a null view reaches
     * the forwarded body as null.
     */
    public static class ActivityClickListenerR implements View.OnClickListener {
        public final RewardVideoAdActivityNewPE activity;

        public ActivityClickListenerR(RewardVideoAdActivityNewPE activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            NCall.IV(NCallParamFix.convert(new Object[]{499, this, view}));
        }
    }

    /**
     * Last of the click listeners; none of the indices used by the call sites in this class
     * repeat, and changing one routes the call to a different body.
     */
    public static class ActivityClickListenerW implements View.OnClickListener {
        public final RewardVideoAdActivityNewPE activity;

        public ActivityClickListenerW(RewardVideoAdActivityNewPE activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            NCall.IV(NCallParamFix.convert(new Object[]{502, this, view}));
        }
    }

    /**
     * run forwards only the Runnable itself; when posted, it keeps the activity reachable until it
     * has run or been removed.
     */
    public static class ActivityRunnableH implements Runnable {
        public final RewardVideoAdActivityNewPE activity;

        public ActivityRunnableH(RewardVideoAdActivityNewPE activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            NCall.IV(NCallParamFix.convert(new Object[]{460, this}));
        }
    }

    /**
     * Same shape as ActivityRunnableH under a different index; which one is posted decides what
     * runs later.
     */
    public static class ActivityRunnableV implements Runnable {
        public final RewardVideoAdActivityNewPE activity;

        public ActivityRunnableV(RewardVideoAdActivityNewPE activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            NCall.IV(NCallParamFix.convert(new Object[]{594, this}));
        }
    }

    /**
     * Binds one RecyclerView and one pager indicator at construction; every swipe event forwards
     * the listener itself, so the forwarded bodies read both views from these fields. If either
     * view is replaced, a new listener is needed.
     */
    public static class CardSwipeListener implements OnSwipeListener {
        public final RewardVideoAdActivityNewPE activity;
        public final RecyclerView recycler;
        public final MimoTemplatePagerIndicatorView indicator;

        public CardSwipeListener(RewardVideoAdActivityNewPE activity, RecyclerView recycler, MimoTemplatePagerIndicatorView indicator) {
            this.activity = activity;
            this.recycler = recycler;
            this.indicator = indicator;
        }

        /**
         * position is boxed into the array with no bounds check against the adapter's item count.
         */
        @Override
        public void onPageChanged(int position) {
            NCall.IV(NCallParamFix.convert(new Object[]{597, this, position}));
        }

        /**
         * The four state events below carry no arguments; only the listener itself is forwarded,
         * under consecutive indices.
         */
        @Override
        public void onPageSwipeOver() {
            NCall.IV(NCallParamFix.convert(new Object[]{598, this}));
        }

        @Override
        public void onPageSwipeStart() {
            NCall.IV(NCallParamFix.convert(new Object[]{599, this}));
        }

        @Override
        public void onPageSwiped() {
            NCall.IV(NCallParamFix.convert(new Object[]{600, this}));
        }

        @Override
        public void onPageSwiping() {
            NCall.IV(NCallParamFix.convert(new Object[]{601, this}));
        }
    }

    /**
     * Captures the view and click area that started an action so that, when onResult arrives
     * later, the outcome can be tied back to them.
     */
    public static class ClickActionCallback implements CommonActionHandler.ActionCallback {
        public final RewardVideoAdActivityNewPE activity;
        public final View view;
        public final ClickAreaType clickType;

        public ClickActionCallback(RewardVideoAdActivityNewPE activity, View view, ClickAreaType clickType) {
            this.activity = activity;
            this.view = view;
            this.clickType = clickType;
        }

        @Override
        public void onResult(boolean success) {
            // success is boxed to a Boolean; the Java body reacts to neither value.
            NCall.IV(NCallParamFix.convert(new Object[]{469, this, success}));
        }
    }

    /**
     * onDismiss also runs when the dialog is closed by back or by touching outside it, not only by
     * an explicit dismiss call.
     */
    public static class DismissDialogListener implements DialogInterface.OnDismissListener {
        public final RewardVideoAdActivityNewPE activity;

        public DismissDialogListener(RewardVideoAdActivityNewPE activity) {
            this.activity = activity;
        }

        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            NCall.IV(NCallParamFix.convert(new Object[]{551, this, dialogInterface}));
        }
    }

    /**
     * Extends AnimatorListenerAdapter, so only onAnimationEnd is overridden and the start, cancel
     * and repeat events do nothing. On Android, cancelling an animator still delivers
     * onAnimationEnd, so this body runs for cancelled animations too.
     */
    public static class MotionAnimatorEndAdapter extends AnimatorListenerAdapter {
        public final RewardVideoAdActivityNewPE activity;
        public final MotionEvent event;
        public final RecyclerView recycler;

        public MotionAnimatorEndAdapter(RewardVideoAdActivityNewPE activity, MotionEvent event, RecyclerView recycler) {
            this.activity = activity;
            this.event = event;
            this.recycler = recycler;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            NCall.IV(NCallParamFix.convert(new Object[]{380, this, animation}));
        }
    }

    /**
     * Runs once per animation frame, so whatever the forwarded body does repeats at frame rate for
     * the animator's whole duration; event, position and recycler stay fixed across those frames.
     */
    public static class MotionAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public final RewardVideoAdActivityNewPE activity;
        public final MotionEvent event;
        public final int position;
        public final RecyclerView recycler;

        public MotionAnimatorUpdateListener(RewardVideoAdActivityNewPE activity, MotionEvent event, int position, RecyclerView recycler) {
            this.activity = activity;
            this.event = event;
            this.position = position;
            this.recycler = recycler;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            NCall.IV(NCallParamFix.convert(new Object[]{595, this, animator}));
        }
    }

    /**
     * Bound to one RecyclerView at construction; run forwards only the Runnable, so the target
     * comes from the recycler field.
     */
    public static class RecyclerScrollRunnable implements Runnable {
        public final RewardVideoAdActivityNewPE activity;
        public final RecyclerView recycler;

        public RecyclerScrollRunnable(RewardVideoAdActivityNewPE activity, RecyclerView recycler) {
            this.activity = activity;
            this.recycler = recycler;
        }

        @Override
        public void run() {
            NCall.IV(NCallParamFix.convert(new Object[]{381, this}));
        }
    }

    /**
     * Same fields as RecyclerScrollRunnable but a different index, so the two must not be swapped
     * when posting.
     */
    public static class RecyclerScrollRunnableM implements Runnable {
        public final RewardVideoAdActivityNewPE activity;
        public final RecyclerView recycler;

        public RecyclerScrollRunnableM(RewardVideoAdActivityNewPE activity, RecyclerView recycler) {
            this.activity = activity;
            this.recycler = recycler;
        }

        @Override
        public void run() {
            NCall.IV(NCallParamFix.convert(new Object[]{584, this}));
        }
    }

    /**
     * onShow runs once the dialog window is shown, after show() has been called.
     */
    public static class ShowDialogListener implements DialogInterface.OnShowListener {
        public final RewardVideoAdActivityNewPE activity;

        public ShowDialogListener(RewardVideoAdActivityNewPE activity) {
            this.activity = activity;
        }

        @Override
        public void onShow(DialogInterface dialogInterface) {
            NCall.IV(NCallParamFix.convert(new Object[]{590, this, dialogInterface}));
        }
    }

    /**
     * Two implementations of the same six-elements callback exist, this one and
     * SixElementsCallbackQ; each method uses its own index, so which class is registered decides
     * the behaviour.
     */
    public static class SixElementsCallback implements MimoTemplateSixElementsView.SixElementsCallback {
        public final RewardVideoAdActivityNewPE activity;

        public SixElementsCallback(RewardVideoAdActivityNewPE activity) {
            this.activity = activity;
        }

        /**
         * The value string is passed through unchecked; null or empty text reaches the forwarded
         * body as given.
         */
        @Override
        public void onItemClick(View view, String value) {
            NCall.IV(NCallParamFix.convert(new Object[]{395, this, view, value}));
        }

        @Override
        public void onItemLongClick(View view, String value) {
            NCall.IV(NCallParamFix.convert(new Object[]{396, this, view, value}));
        }

        @Override
        public void onItemShow(View view, String value) {
            NCall.IV(NCallParamFix.convert(new Object[]{397, this, view, value}));
        }
    }

    /**
     * Mirrors SixElementsCallback method for method, under a separate consecutive run of three
     * indices.
     */
    public static class SixElementsCallbackQ implements MimoTemplateSixElementsView.SixElementsCallback {
        public final RewardVideoAdActivityNewPE activity;

        public SixElementsCallbackQ(RewardVideoAdActivityNewPE activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(View view, String value) {
            NCall.IV(NCallParamFix.convert(new Object[]{496, this, view, value}));
        }

        @Override
        public void onItemLongClick(View view, String value) {
            NCall.IV(NCallParamFix.convert(new Object[]{497, this, view, value}));
        }

        @Override
        public void onItemShow(View view, String value) {
            NCall.IV(NCallParamFix.convert(new Object[]{498, this, view, value}));
        }
    }

    /**
     * Skip clicks and count-down clicks arrive through separate methods with separate indices, so
     * the two areas can behave differently.
     */
    public static class SkipCountDownCallback implements RewardTemplatePSkipCountDownView.SkipCountDownCallback {
        public final RewardVideoAdActivityNewPE activity;

        public SkipCountDownCallback(RewardVideoAdActivityNewPE activity) {
            this.activity = activity;
        }

        @Override
        public void onSkipClick(View v) {
            NCall.IV(NCallParamFix.convert(new Object[]{592, this, v}));
        }

        @Override
        public void onCountDownClick(View v) {
            NCall.IV(NCallParamFix.convert(new Object[]{593, this, v}));
        }
    }

    /**
     * Template view callbacks; clicks, long clicks and state changes each forward under
     * consecutive indices.
     */
    public static class TemplateCallbackS implements TemplateViewController.TemplateViewCallback {
        public final RewardVideoAdActivityNewPE activity;

        public TemplateCallbackS(RewardVideoAdActivityNewPE activity) {
            this.activity = activity;
        }

        @Override
        public void onViewClick(View view) {
            NCall.IV(NCallParamFix.convert(new Object[]{451, this, view}));
        }

        /**
         * The boolean is boxed into the array; what true or false means is decided by the
         * forwarded body.
         */
        @Override
        public void onStateChanged(boolean state) {
            NCall.IV(NCallParamFix.convert(new Object[]{452, this, state}));
        }

        @Override
        public void onViewLongClick(View view) {
            NCall.IV(NCallParamFix.convert(new Object[]{453, this, view}));
        }
    }

    /**
     * Start and stop of playback each forward only the callback itself; the activity is reached
     * through its field.
     */
    public static class VideoCallbackU implements VideoController.VideoControllerCallback {
        public final RewardVideoAdActivityNewPE activity;

        public VideoCallbackU(RewardVideoAdActivityNewPE activity) {
            this.activity = activity;
        }

        @Override
        public void onPlayStart() {
            NCall.IV(NCallParamFix.convert(new Object[]{585, this}));
        }

        @Override
        public void onPlayStop() {
            NCall.IV(NCallParamFix.convert(new Object[]{586, this}));
        }
    }

    /**
     * Has a single method, onTipsClose, which forwards only the callback itself.
     */
    public static class VideoTipsCallbackK implements MimoTemplateVideoTipsView.VideoTipsCallback {
        public final RewardVideoAdActivityNewPE activity;

        public VideoTipsCallbackK(RewardVideoAdActivityNewPE activity) {
            this.activity = activity;
        }

        @Override
        public void onTipsClose() {
            NCall.IV(NCallParamFix.convert(new Object[]{388, this}));
        }
    }

    /**
     * Six methods come in pairs, a plain one and a text variant, for click, show and dismiss,
     * forwarded under six consecutive indices in declaration order.
     */
    public static class VideoTipsCallbackP implements MimoTemplateVideoTipsView.VideoTipsClickCallback {
        public final RewardVideoAdActivityNewPE activity;

        public VideoTipsCallbackP(RewardVideoAdActivityNewPE activity) {
            this.activity = activity;
        }

        @Override
        public void onTipsClick(View v) {
            NCall.IV(NCallParamFix.convert(new Object[]{470, this, v}));
        }

        /**
         * Text variants pass the string through unchecked, so a null text reaches the forwarded
         * body as null.
         */
        @Override
        public void onTipsClickText(View v, String text) {
            NCall.IV(NCallParamFix.convert(new Object[]{471, this, v, text}));
        }

        @Override
        public void onTipsShow(View v) {
            NCall.IV(NCallParamFix.convert(new Object[]{472, this, v}));
        }

        @Override
        public void onTipsShowText(View v, String text) {
            NCall.IV(NCallParamFix.convert(new Object[]{473, this, v, text}));
        }

        @Override
        public void onTipsDismiss(View v) {
            NCall.IV(NCallParamFix.convert(new Object[]{474, this, v}));
        }

        @Override
        public void onTipsDismissText(View v, String text) {
            NCall.IV(NCallParamFix.convert(new Object[]{475, this, v, text}));
        }
    }
}
