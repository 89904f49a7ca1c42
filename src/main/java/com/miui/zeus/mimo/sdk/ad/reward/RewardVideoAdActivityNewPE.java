package com.miui.zeus.mimo.sdk.ad.reward;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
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

import java.util.List;

import mimo_1011.NCall;

import nfix.com.miui.zeus.mimo.sdk.ViewUtilsFix;

/**
 * Reward video ad screen. Every body here except setContentView passes its receiver and arguments
 * to NCall under a fixed index, so renumbering or reusing an index changes which body runs.
 */
public final class RewardVideoAdActivityNewPE extends Activity
        implements AdPageHost.PageHostCallback, ActivityCallback {
    /**
     * 60,000 ms is 60 seconds.
     */
    private static final long COUNT_DOWN_MILLIS = 60000L;
    private static final String SKIP_TAG = null;
    private static final String REWARD_TAG = null;

    private boolean paused;
    private AdPresenter presenter;
    private RewardTemplatePSkipCountDownView skipView;

    private View contentView;
    private ProgressBar progressBar;
    private TemplateViewController templateViewController;
    private int closeDelay;
    /**
     * Starts at 1 on each new instance, not at the int default of 0.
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
    private Dialog dialog;
    private ViewGroup hintGroup;
    private ViewGroup contentGroup;

    /**
     * These static accessors let the companion listener classes reach private members. Fields hold
     * null until something assigns them, and no accessor checks for null. This one returns
     * adContainer, not the AdPresenter.
     */
    public static AdContainer getPresenter(RewardVideoAdActivityNewPE env) {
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

    /**
     * The result comes straight from checkDownloadState.
     */
    public static boolean canClose(RewardVideoAdActivityNewPE env) {
        return env.checkDownloadState();
    }

    /**
     * Forwards to finishAndReport.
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

    /**
     * Returns the navigationUrl string, not a listener.
     */
    public static String getNavigationClickListener(RewardVideoAdActivityNewPE env) {
        return env.navigationUrl;
    }

    public static ViewMeasureHelper getMeasureHelper(RewardVideoAdActivityNewPE env) {
        return env.measureHelper;
    }

    /**
     * Returns the presenter field, not a boolean.
     */
    public static AdPresenter isPlayable(RewardVideoAdActivityNewPE env) {
        return env.presenter;
    }

    /**
     * Returns eventLayout, not a boolean.
     */
    public static EventRecordRelativeLayout isVideoFinished(RewardVideoAdActivityNewPE env) {
        return env.eventLayout;
    }

    public static RewardVideoAd.RewardVideoInteractionListener getInteractionListener(RewardVideoAdActivityNewPE env) {
        return env.interactionListener;
    }

    /**
     * Forwards to notifyVideoFinished.
     */
    public static void notifyRewardReady(RewardVideoAdActivityNewPE env) {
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

    public static CommonActionHandler getActionHandler(RewardVideoAdActivityNewPE env) {
        return env.actionHandler;
    }

    /**
     * Routes to handleCloseClick. The Alt variant below routes to handleSkipClick.
     */
    public static void handleViewClick(RewardVideoAdActivityNewPE env, View view) {
        env.handleCloseClick(view);
    }

    public static void handleViewClickAlt(RewardVideoAdActivityNewPE env, View view) {
        env.handleSkipClick(view);
    }

    /**
     * Assigns the controller and returns it, so a caller can store and use it in one expression.
     */
    public static VideoController setVideoController(RewardVideoAdActivityNewPE env,
                                                     VideoController controller) {
        env.videoController = controller;
        return controller;
    }

    /**
     * This calls bindRecycler. snapRecyclerPage below calls scrollRecyclerNext.
     */
    public static void scrollRecyclerBack(RewardVideoAdActivityNewPE env, RecyclerView recycler) {
        env.bindRecycler(recycler);
    }

    /**
     * Same assign-and-return pattern as setVideoController.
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

    public static void snapRecyclerPage(RewardVideoAdActivityNewPE env, RecyclerView recycler) {
        env.scrollRecyclerNext(recycler);
    }

    public static void setDownloadBtnState(RewardVideoAdActivityNewPE env, DownloadBtnView view, boolean enabled) {
        env.updateDownloadBtn(view, enabled);
    }

    public static void showToast(RewardVideoAdActivityNewPE env, String message) {
        env.showMessage(message);
    }

    /**
     * Forwards to setFinishEnabled. This Java code never writes the skipEnabled field.
     */
    public static void setSkipEnabled(RewardVideoAdActivityNewPE env, boolean enabled) {
        env.setFinishEnabled(enabled);
    }

    private void showDialog(Dialog dialog) {
        NCall.IV(NCallParamFix.convert(new Object[]{506, this, dialog}));
    }

    private void bindViewClick(View view) {
        NCall.IV(NCallParamFix.convert(new Object[]{507, this, view}));
    }

    /**
     * The boolean is autoboxed into the argument array, as are the int and boolean arguments of
     * the other forwards.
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
     * The dispatched result is cast to View.OnClickListener. Any other type throws
     * ClassCastException here, and null passes through unchanged.
     */
    private View.OnClickListener createClickListener() {
        return (View.OnClickListener) NCall.IL(NCallParamFix.convert(new Object[]{521, this}));
    }

    private void startCountDown() {
        NCall.IV(NCallParamFix.convert(new Object[]{522, this}));
    }

    /**
     * IZ yields the boolean result. canClose exposes it to the companion classes.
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

    @Override
    public void onPageReady() {
        NCall.IV(NCallParamFix.convert(new Object[]{531, this}));
    }

    @Override
    public void onPageProgress(int current, int total) {
        // current and total are passed on as given, with no range or ordering check in Java.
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

    @Override
    public void onBackPressed() {
        // Overriding without calling super replaces the default back handling. The activity
        // finishes on back only if the dispatched body does it.
        NCall.IV(NCallParamFix.convert(new Object[]{539, this}));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        NCall.IV(NCallParamFix.convert(new Object[]{540, this, newConfig}));
    }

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

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        NCall.IV(NCallParamFix.convert(new Object[]{544, this, savedInstanceState}));
    }

    @Override
    public void onResume() {
        NCall.IV(NCallParamFix.convert(new Object[]{545, this}));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        NCall.IV(NCallParamFix.convert(new Object[]{546, this, outState}));
    }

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
     * Only this overload wraps the view through ViewUtilsFix.proxyTemplateView.
     * setContentView(int) and setContentView(View, LayoutParams) are not overridden, so views set
     * through them reach the window unwrapped.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(ViewUtilsFix.proxyTemplateView(view));
    }

    // Method bodies run in native code, selected by the index passed to NCall.
    static {
        // Runs once, when the class initializes. That happens before any instance method or static
        // accessor of this class can execute. Index 505 sits just below the instance range, which
        // starts at 506.
        NCall.IV(NCallParamFix.convert(new Object[]{505}));
    }
}
