package com.android.ads.control;

import com.android.ads.data.BaseControl;

/**
 * The app's control flags for the Mimo layer: enabled, no automatic download after a jump to
 * the store, and the game resumes at once after a jump.
 */
public class AdsControl implements BaseControl {

    @Override
    public boolean getAutoDownloadAfterJumpStore() {
        return false;
    }

    @Override
    public boolean getEnabled() {
        return true;
    }

    @Override
    public long getResumeGameAfterJumpDelay() {
        return 0L;
    }
}
