package com.dorralin.ty.banner.loader;

import android.widget.ImageView;

import com.dorralin.common_util.util.ImageLoader;

/**
 * Loads a banner image, given as a path or url, into its page.
 */
public class BannerImageLoader {

    public void displayImage(Object path, ImageView imageView) {
        ImageLoader.load(String.valueOf(path), imageView);
    }
}
