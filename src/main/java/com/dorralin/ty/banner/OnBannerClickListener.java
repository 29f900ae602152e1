package com.dorralin.ty.banner;

/**
 * Click on a banner page. position is 1-based: 1 is the first image.
 */
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
