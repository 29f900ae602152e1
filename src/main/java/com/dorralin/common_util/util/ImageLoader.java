/*
 * Static helpers that load an image from a URL or path string, a drawable resource or a File into
 * an ImageView through Picasso, using the application context from BaseApplication. Each sets an
 * error drawable, default_img_list unless a caller passes another, and some variants add a
 * rounded-corner or circular transform. load, loadWithCorner and loadCircle given a String return
 * early on null or empty input; the resource and File variants and loadFile have no such check.
 */
package com.dorralin.common_util.util;

import android.text.TextUtils;
import android.widget.ImageView;

import com.dorralin.common_util.R;
import com.dorralin.common_util.base.BaseApplication;
import com.dorralin.common_util.util.picasso.CircleTransform;
import com.dorralin.common_util.util.picasso.CornerTransform;
import com.squareup.picasso.Picasso;

import java.io.File;

public class ImageLoader {

    public static void load(String path, ImageView view, int drawableRes) {
        // Returning leaves the view's current image untouched, so a reused view keeps showing its
        // old picture.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Picasso.with(BaseApplication.context())
                .load(path)
                .error(drawableRes)
                .into(view);
    }

    public static void load(String path, ImageView view) {
        load(path, view, R.drawable.default_img_list);
    }

    public static void loadWithCorner(String path, ImageView view, float radius) {
        loadWithCorner(path, view, radius, R.drawable.default_img_list);
    }

    public static void loadWithCorner(String path, ImageView view, float radius, int drawableRes) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Picasso.with(BaseApplication.context())
                .load(path)
                .error(drawableRes)
                .transform(new CornerTransform(radius))
                .into(view);
    }


    public static void loadDrawable(int resId, ImageView view) {
        Picasso.with(BaseApplication.context())
                .load(resId)
                .error(R.drawable.default_img_list)
                .into(view);
    }

    /**
     * No empty check here: an empty path becomes File("") and is passed on to Picasso, and a null
     * path throws NullPointerException from the File constructor.
     */
    public static void loadFile(String path, ImageView view) {
        loadFile(new File(path), view);
    }

    public static void loadFile(File file, ImageView view) {
        Picasso.with(BaseApplication.context())
                .load(file)
                .error(R.drawable.default_img_list)
                .into(view);
    }

    /**
     * Same empty check as load, plus a circular crop.
     */
    public static void loadCircle(String path, ImageView view) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Picasso.with(BaseApplication.context())
                .load(path)
                .error(R.drawable.default_img_list)
                .transform(new CircleTransform())
                .into(view);
    }
    public static void loadCircle(File file, ImageView view) {
        Picasso.with(BaseApplication.context())
                .load(file)
                .error(R.drawable.default_img_list)
                .transform(new CircleTransform())
                .into(view);
    }

}
