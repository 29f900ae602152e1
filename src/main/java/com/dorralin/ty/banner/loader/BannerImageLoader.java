package com.dorralin.ty.banner.loader;

import android.widget.ImageView;

import com.dorralin.common_util.util.ImageLoader;
import com.dorralin.ty.R;

/**
 * Loads a banner image, given as a path or url, into its page; one that fails shows a dark
 * placeholder, so the white texts over the banner stay readable.
 */
public class BannerImageLoader {

    public void displayImage(Object path, ImageView imageView) {
        ImageLoader.load(String.valueOf(path), imageView, R.drawable.default_img_banner);
    }
}
