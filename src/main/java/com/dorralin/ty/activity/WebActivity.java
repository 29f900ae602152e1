/*
 * Shows a web page inside the app: init reads the header title and URL from the "web_head" and
 * "web_url" intent extras, configures the WebView, and installs a client that decides how links
 * and certificate errors are handled. A chrome client then drives the loading indicator from page
 * progress. All configuration happens before loadUrl so that it applies to the first page.
 */
package com.dorralin.ty.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.dorralin.common_util.statusbar.StatusBarCompat;
import com.dorralin.ty.R;
import com.dorralin.ty.base.BaseActivity;
import com.dorralin.ty.view.HeadView;

import java.util.List;

public class WebActivity extends BaseActivity {
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.head_view)
    HeadView headView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.status_bar));
        headView.setTitle(getIntent().getStringExtra("web_head"));

        String url = getIntent().getStringExtra("web_url");

        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setUseWideViewPort(true);

        webSettings.setBuiltInZoomControls(true);

        // Stops the WebView from offering to store passwords typed into forms.
        webSettings.setSavePassword(false);
        web.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                } else if (url.startsWith("mailto:")) {

                    Uri uri = Uri.parse(url);
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO, uri);

                    List<ResolveInfo> availableSoft = getPackageManager().queryIntentActivities(emailIntent,
                            PackageManager.MATCH_DEFAULT_ONLY);
                    if (availableSoft.size() > 0) {
                        try {
                            startActivity(emailIntent);
                        } catch (Exception e) {
                            return true;
                        }
                    }

                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Refuse pages whose certificate is not valid
                handler.cancel();
            }
        });

        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100: any value below 100 shows the loading indicator and
                // reaching 100 hides it, so the indicator covers each page load, including links
                // followed later.
                if (newProgress == 100)
                    hideLoading();
                else {
                    showLoading();
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        web.loadUrl(url);
    }
}
