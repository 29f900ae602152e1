// Stand-in for the pull-to-refresh library's base view.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical LinearLayout holding a header label, the refreshable view and a footer label. A
 * finger that goes down while the view is at its start and moves down shows the header label;
 * lifted after {@link #REFRESH_DISTANCE_DP} it starts refreshing and calls the listener. In
 * {@link Mode#BOTH} the same works upwards from the end with the footer label.
 * {@link #onRefreshComplete()} hides the label again.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        /**
         * Only a pull down from the start refreshes.
         */
        PULL_FROM_START,
        /**
         * A pull down from the start and a pull up from the end both refresh.
         */
        BOTH
    }

    public interface OnRefreshListener<V extends View> {
        /**
         * Called when a pull from either end starts refreshing.
         */
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * Finger travel past which releasing starts a refresh.
     */
    private static final int REFRESH_DISTANCE_DP = 60;
    private static final int LABEL_PADDING_DP = 12;

    private final T refreshableView;
    private final LoadingLabel headerLabel;
    private final LoadingLabel footerLabel;
    private final int touchSlop;
    private final int refreshDistance;

    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean refreshing;

    /**
     * True from a down at an end that can be pulled until the gesture ends.
     */
    private boolean pullArmed;
    private float initialY;
    /**
     * The label of the pull in progress (header: down from the start, footer: up from the end),
     * null when no pull is in progress.
     */
    private LoadingLabel pullingLabel;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = (int) (REFRESH_DISTANCE_DP * density);

        headerLabel = new LoadingLabel(context, "下拉刷新...", "松开刷新...", "正在刷新...");
        footerLabel = new LoadingLabel(context, "上拉加载...", "松开加载...", "正在加载...");
        refreshableView = createRefreshableView(context, attrs);

        addView(headerLabel.view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Weight 1 lets the refreshable view fill what the labels leave free.
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footerLabel.view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * Whether the refreshable view shows its very start, so a pull down can begin.
     */
    protected abstract boolean isReadyForPullStart();

    /**
     * Whether the refreshable view shows its very end, so a pull up can begin.
     */
    protected abstract boolean isReadyForPullEnd();

    /**
     * Brings the start of the refreshable view's content into view.
     */
    protected abstract void scrollToStart();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    /**
     * Returns a handle that sets the texts of the header label (includeStart), the footer label
     * (includeEnd) or both.
     */
    public ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence pullLabel) {
                if (includeStart) {
                    headerLabel.pullText = pullLabel;
                }
                if (includeEnd) {
                    footerLabel.pullText = pullLabel;
                }
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
                if (includeStart) {
                    headerLabel.releaseText = releaseLabel;
                }
                if (includeEnd) {
                    footerLabel.releaseText = releaseLabel;
                }
            }

            @Override
            public void setRefreshingLabel(CharSequence refreshingLabel) {
                if (includeStart) {
                    headerLabel.refreshingText = refreshingLabel;
                }
                if (includeEnd) {
                    footerLabel.refreshingText = refreshingLabel;
                }
            }
        };
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Starts refreshing as a pull down from the start would: shows the header's refreshing text
     * and calls the listener. With doScroll the refreshable view is first moved to its start.
     */
    public void setRefreshing(boolean doScroll) {
        if (refreshing) {
            return;
        }
        if (doScroll) {
            scrollToStart();
        }
        startRefreshing(headerLabel);
    }

    /**
     * Ends the refreshing state and hides the label. Does nothing when not refreshing.
     */
    public void onRefreshComplete() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        headerLabel.hide();
        footerLabel.hide();
    }

    /**
     * Takes the touch stream over only once a pull has started, so taps and ordinary scrolls
     * still reach the refreshable view.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                armPull(event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (pullArmed && pullingLabel == null) {
                    startPullIfReady(event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pullArmed = false;
                break;
        }
        return pullingLabel != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the down.
                armPull(event.getY());
                return pullArmed;
            case MotionEvent.ACTION_MOVE:
                if (pullingLabel != null) {
                    showPullProgress(event.getY());
                } else if (pullArmed) {
                    startPullIfReady(event.getY());
                }
                return pullArmed;
            case MotionEvent.ACTION_UP:
                if (pullingLabel != null) {
                    finishPull(event.getY());
                    return true;
                }
                pullArmed = false;
                return false;
            case MotionEvent.ACTION_CANCEL:
                if (pullingLabel != null) {
                    pullingLabel.hide();
                    pullingLabel = null;
                }
                pullArmed = false;
                return true;
        }
        return false;
    }

    private void armPull(float y) {
        initialY = y;
        pullingLabel = null;
        pullArmed = isReadyForPullStart() || (mode == Mode.BOTH && isReadyForPullEnd());
    }

    private void startPullIfReady(float y) {
        float dy = y - initialY;
        if (dy > touchSlop && isReadyForPullStart()) {
            pullingLabel = headerLabel;
        } else if (dy < -touchSlop && mode == Mode.BOTH && isReadyForPullEnd()) {
            pullingLabel = footerLabel;
        }
        if (pullingLabel != null) {
            showPullProgress(y);
        }
    }

    private float pullDistance(float y) {
        return pullingLabel == headerLabel ? y - initialY : initialY - y;
    }

    private void showPullProgress(float y) {
        pullingLabel.show(pullDistance(y) >= refreshDistance ? pullingLabel.releaseText : pullingLabel.pullText);
    }

    private void finishPull(float y) {
        LoadingLabel label = pullingLabel;
        boolean farEnough = pullDistance(y) >= refreshDistance;
        pullingLabel = null;
        pullArmed = false;
        if (farEnough) {
            startRefreshing(label);
        } else {
            label.hide();
        }
    }

    private void startRefreshing(LoadingLabel label) {
        // The state is set before the listener runs, so a listener may end it at once.
        refreshing = true;
        label.show(label.refreshingText);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (label == headerLabel) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    /**
     * One end's label view with its three texts; GONE while that end is idle.
     */
    private static class LoadingLabel {
        final TextView view;
        CharSequence pullText;
        CharSequence releaseText;
        CharSequence refreshingText;

        LoadingLabel(Context context, CharSequence pullText, CharSequence releaseText, CharSequence refreshingText) {
            this.pullText = pullText;
            this.releaseText = releaseText;
            this.refreshingText = refreshingText;
            int padding = (int) (LABEL_PADDING_DP * context.getResources().getDisplayMetrics().density);
            view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setPadding(padding, padding, padding, padding);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            view.setTextColor(Color.GRAY);
            view.setVisibility(GONE);
        }

        void show(CharSequence text) {
            view.setText(text);
            view.setVisibility(VISIBLE);
        }

        void hide() {
            view.setVisibility(GONE);
        }
    }
}
