/*
 * Builds its layout in code, a top bar above a web view, then loads the H5 page under SCMAPIUtil's
 * base URL with the router key in the query. Script on the page can call the bridge object;
 * getJsBridge answers only while pageUrl, updated at each page start, has the same scheme, host
 * and port as that base. Back, from the key or the top bar, steps through web history before
 * finishing.
 */
package com.alrinor.bravanix.module.h5.view;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module.h5.bean.JsBridgeBean;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.ui.Topbar;
import common.utils.DensityUtils;
import common.utils.T;

/**
 * 网页模块：打开公司服务器上的H5页面，router_key为要显示的模块，
 * 页面通过 window.android.getJsBridge() 取得账户、门店、权限等参数
 */
public class OtherModuleWebViewActivity extends BaseOAActivity {
    /**
     * H5页面相对公司服务器地址的路径
     */
    private static final String H5_PAGE = "h5/index.html";

    /**
     * Read from the intent in initParmers and used both in the start URL and in the bridge reply.
     */
    private String routerKey;
    private WebView webView;
    /**
     * 当前页面地址；桥只回答公司服务器上的页面
     */
    private volatile String pageUrl;

    @Override
    public void initParmers() {
        routerKey = getIntent().getStringExtra("router_key");
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initViews() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Topbar topbar = new Topbar(this);
        topbar.setId(R.id.topbar);
        root.addView(topbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(this, 48)));
        webView = new WebView(this);
        // Zero height with weight 1 makes the web view fill all the space left below the bar.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Only methods marked @JavascriptInterface on JsBridge can be called from the page.
        webView.addJavascriptInterface(new JsBridge(), "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Bridge calls read this from a WebView thread, not the UI thread; the field is
                // volatile, so they see this write.
                pageUrl = url;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                getTopbar().setTitleText(title);
            }
        });
        getTopbar().setOnOtherListener(new Topbar.OnOtherListener() {
            @Override
            public void onOtherListener() {
                back();
            }
        });
    }

    @Override
    public void initValues() {
        // Uses webView, so it must run after initViews; a null base URL ends the screen at once,
        // and nothing is loaded.
        String baseUrl = SCMAPIUtil.getBaseUrl();
        if (baseUrl == null) {
            T.showShort(this, "服务器地址无效");
            finish();
            return;
        }
        // The base is joined without adding a slash: a base ending in /app/ with key abc gives
        // .../app/h5/index.html?router=abc, and a null key becomes the text null.
        pageUrl = baseUrl + H5_PAGE + "?router=" + routerKey;
        webView.loadUrl(pageUrl);
    }

    /**
     * Scheme and host are compared ignoring case and the port exactly; Uri.getPort gives -1 when
     * no port is written, so an explicit :443 does not match a URL without one. A null base or URL
     * never matches.
     */
    private boolean isCompanyUrl(String url) {
        String baseUrl = SCMAPIUtil.getBaseUrl();
        if (baseUrl == null || url == null) {
            return false;
        }
        Uri base = Uri.parse(baseUrl);
        Uri target = Uri.parse(url);
        return base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getPort() == target.getPort();
    }

    private void back() {
        // Steps back through web history while there is any, and leaves the screen only from the
        // first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public void releaseOnDestory() {
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public void onClickable(int viewId) {
    }

    private class JsBridge {
        @JavascriptInterface
        public String getJsBridge() {
            // Returns null whenever isCompanyUrl fails, including while pageUrl is still null.
            return isCompanyUrl(pageUrl) ? JsBridgeBean.getJsBridge(routerKey) : null;
        }

        @JavascriptInterface
        public void close() {
            // Bridge calls arrive off the UI thread, so finishing is posted to it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }
}
