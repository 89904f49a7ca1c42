// Stand-in for the youth banner library (its 1.x API is not served).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
