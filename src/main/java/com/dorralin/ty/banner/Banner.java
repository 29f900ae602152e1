/*
 * Shows a horizontally paged row of images that loops and turns by itself. Callers set the loader,
 * images and listeners first, then call start, which creates every page view at once, builds the
 * dots and resets the position. A single listener on the inner ViewPager keeps currentItem in step
 * with the shown page and recolours the dots. It also jumps off the copy pages once scrolling
 * stops and passes each event on with the position mapped by toRealPosition. A main-thread Handler
 * runs the paging task, which is cancelled on touch down or detach and posted again on touch up or
 * attach.
 */
package com.dorralin.ty.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorralin.ty.banner.loader.BannerImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Looping image pager with a row of indicator dots. With more than one image the pager holds a
 * copy of the last image before the first and a copy of the first after the last, and jumps
 * between them without animation, so paging never ends.
 * Positions given to the listeners are 1-based: 1 is the first image.
 */
public class Banner extends FrameLayout {

    /**
     * Also the first delay after start, attach or a lifted finger, since each of these posts the
     * task afresh.
     */
    private static final int DELAY_TIME = 3000;     //自动翻页间隔(ms)

    private ViewPager viewPager;
    private LinearLayout indicator;

    private List<?> imageUrls = new ArrayList<>();
    private BannerImageLoader imageLoader;
    private List<View> dots = new ArrayList<>();

    /**
     * Set only by start; 0 or 1 means no copies, no dots and no autoplay.
     */
    private int count;                  //图片数
    /**
     * Written by onPageSelected and by the task; with 3 images it runs from 0 to 4, where 0 and 4
     * are the copies.
     */
    private int currentItem;            //viewPager当前页(含首尾两张副本)
    private boolean isAutoPlay;         //start后且图片多于1张时自动翻页

    private ViewPager.OnPageChangeListener pageChangeListener;
    private OnBannerClickListener bannerClickListener;

    /**
     * Bound to the main looper, so the task always runs on the UI thread, where the pager may be
     * changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            // 1..count move on by one; count + 1 (the copy of the first) goes back to 1.
            currentItem = currentItem % (count + 1) + 1;
            // Page 1 is reached only from the copy of the first image, which looks the same, so it
            // is shown without animation; an animated move from 4 to 1 with 3 images would scroll
            // back across every page.
            if (currentItem == 1) {
                viewPager.setCurrentItem(currentItem, false);
            } else {
                viewPager.setCurrentItem(currentItem);
            }
            // Posts itself again, so the loop lasts until stopAutoPlay removes it.
            handler.postDelayed(task, DELAY_TIME);
        }
    };

    public Banner(Context context) {
        super(context);
        init(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        viewPager = new ViewPager(context);
        // Added first, so the indicator added next is drawn over it.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp2px(10);
        addView(indicator, params);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Recorded before anything else, so the idle handler and the task both start from
                // the page now shown.
                currentItem = position;
                int real = toRealPosition(position);
                for (int i = 0; i < dots.size(); i++) {
                    // Dots are 0-based and real is 1-based, hence real - 1; with one image or none
                    // the list is empty and the loop does nothing.
                    dots.get(i).setBackgroundDrawable(createDot(i == real - 1));
                }
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Once a page has settled on a copy, jump to the image it copies.
                if (state == ViewPager.SCROLL_STATE_IDLE && count > 1) {
                    if (currentItem == 0) {
                        // setCurrentItem here fires onPageSelected again, which updates
                        // currentItem and the dots for the real page.
                        viewPager.setCurrentItem(count, false);
                    } else if (currentItem == count + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setImages(List<?> imageUrls) {
        // Kept by reference and read only by start, so changes show after the next start; start
        // reads its size, so it must not be null.
        this.imageUrls = imageUrls;
    }

    public void setImageLoader(BannerImageLoader imageLoader) {
        // Set before start, because each page's image is requested when start creates its view;
        // with no loader the pages stay blank.
        this.imageLoader = imageLoader;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.bannerClickListener = listener;
    }

    public void hideIndicator() {
        indicator.setVisibility(View.GONE);
    }

    /**
     * Builds the pages and dots from the images set so far, shows the first image and, with more
     * than one image, turns a page every DELAY_TIME ms. Calling it again rebuilds everything.
     */
    public void start() {
        // Cancels any pending page turn before count and the pages change under it.
        stopAutoPlay();
        count = imageUrls.size();
        List<ImageView> imageViews = new ArrayList<>();
        dots.clear();
        indicator.removeAllViews();

        if (count > 1) {
            // Pages: last image, images 1..count, first image.
            for (int i = 0; i <= count + 1; i++) {
                // Example with 3 images: i = 0 takes index 2, i = 1..3 take 0..2, and i = 4 takes
                // 0.
                int index = i == 0 ? count - 1 : i == count + 1 ? 0 : i - 1;
                // index + 1 is what a click reports, so a copy page reports the image it shows.
                imageViews.add(createImageView(imageUrls.get(index), index + 1));
            }
            int size = dp2px(6);
            int margin = dp2px(3);
            for (int i = 0; i < count; i++) {
                View dot = new View(getContext());
                dot.setBackgroundDrawable(createDot(i == 0));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.leftMargin = margin;
                params.rightMargin = margin;
                indicator.addView(dot, params);
                dots.add(dot);
            }
        } else if (count == 1) {
            imageViews.add(createImageView(imageUrls.get(0), 1));
        }

        // Page 1 is the first real image when copies exist; without copies it is page 0.
        currentItem = count > 1 ? 1 : 0;
        // Set before setCurrentItem, since a pager without an adapter has no page to select.
        viewPager.setAdapter(new BannerPagerAdapter(imageViews));
        viewPager.setCurrentItem(currentItem, false);

        // Decided here, so startAutoPlay from attach or touch does nothing for one image or none.
        isAutoPlay = count > 1;
        startAutoPlay();
    }

    private ImageView createImageView(Object url, final int position) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bannerClickListener != null) {
                    bannerClickListener.OnBannerClick(position);
                }
            }
        });
        if (imageLoader != null) {
            imageLoader.displayImage(url, imageView);
        }
        return imageView;
    }

    private GradientDrawable createDot(boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        // The 0x80 alpha makes unselected dots half-transparent white.
        drawable.setColor(selected ? Color.WHITE : 0x80FFFFFF);
        return drawable;
    }

    /**
     * Maps a pager position to the 1-based image position: with 3 images, pages 0..4 give 3, 1,
     * 2, 3, 1.
     */
    private int toRealPosition(int position) {
        if (count <= 1) {
            // Without copies the page index is just shifted by one: page 0 is image 1.
            return position + 1;
        }
        // Adding count before the modulo keeps page 0 from giving a negative remainder: (0 - 1 +
        // 3) % 3 + 1 = 3.
        return (position - 1 + count) % count + 1;
    }

    private void startAutoPlay() {
        if (isAutoPlay) {
            // Removed first, so repeated calls such as an attach after start never leave two tasks
            // queued, which would turn pages twice as often.
            handler.removeCallbacks(task);
            handler.postDelayed(task, DELAY_TIME);
        }
    }

    private void stopAutoPlay() {
        handler.removeCallbacks(task);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // No page turns by itself while a finger is on the banner.
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_OUTSIDE) {
            // Restarts the full delay, but only if start enabled autoplay.
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped so the Handler no longer runs the task for a banner that is off screen.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private int dp2px(int dp) {
        // Rounds to the nearest pixel: 6 dp at density 2.75 gives 16.5 + 0.5 = 17.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static class BannerPagerAdapter extends PagerAdapter {

        private final List<ImageView> imageViews;

        BannerPagerAdapter(List<ImageView> imageViews) {
            this.imageViews = imageViews;
        }

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity is the test.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = imageViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
