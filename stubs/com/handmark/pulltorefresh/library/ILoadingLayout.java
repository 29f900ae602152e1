// Stand-in for the pull-to-refresh library's loading label interface.
package com.handmark.pulltorefresh.library;

/**
 * The texts a pull-to-refresh label shows while pulled, once pulled far enough to refresh on
 * release, and while refreshing.
 */
public interface ILoadingLayout {

    void setPullLabel(CharSequence pullLabel);

    void setReleaseLabel(CharSequence releaseLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);
}
