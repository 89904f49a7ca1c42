package com.zenlafen.boot;

import com.zenlafen.boot.overwrite.LynxBaseActivityLaya;

/**
 * The real game's activity: the same game shell.
 */
public class LynxActivity extends LynxBaseActivityLaya {
}
