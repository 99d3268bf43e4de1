// Stand-in for the banner library (com.youth.banner 1.x): told which page was clicked.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
