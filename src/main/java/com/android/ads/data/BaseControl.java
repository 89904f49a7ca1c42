package com.android.ads.data;

/**
 * Declares three getters an implementation supplies: two flags and one long delay.
 */
public interface BaseControl {
    boolean getAutoDownloadAfterJumpStore();

    boolean getEnabled();

    long getResumeGameAfterJumpDelay();
}
