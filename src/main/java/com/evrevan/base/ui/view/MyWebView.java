/*
 * A FrameLayout whose only child is the WebView, filling it. The chrome client forwards progress,
 * file-chooser and close-window events to whichever listener is set when they fire; with none set,
 * progress and close are dropped. headMap is the live map returned by getHeadMap, so headers put
 * into it apply to every later loadUrl. The other public methods pass straight through to the
 * WebView until destroyWeb releases it.
 */
package com.evrevan.base.ui.view;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds an X5 WebView with JavaScript on; loadUrl sends the headers of getHeadMap(). The page's
 * file chooser, its progress and its window.close() go to the MyWebViewListener.
 */
public class MyWebView extends FrameLayout {

    private WebView webView;
    /**
     * Sent only with requests made through loadUrl here, not with links the page follows by
     * itself.
     */
    private final Map<String, String> headMap = new HashMap<>();
    private MyWebViewListener myWebViewListener;

    public MyWebView(Context context) {
        super(context);
        webView = new WebView(context);
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Lets pages use localStorage and sessionStorage.
        settings.setDomStorageEnabled(true);
        // Links open in this view, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (myWebViewListener != null) {
                    myWebViewListener.showProgress(newProgress);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                if (myWebViewListener == null) {
                    // False tells the WebView the chooser was not handled, so the page's file
                    // input opens nothing.
                    return false;
                }
                // Having returned true, the listener owns filePathCallback and must answer it,
                // with null on cancel, or the page's file input stays waiting.
                myWebViewListener.selectPhoto(filePathCallback);
                return true;
            }

            @Override
            public void onCloseWindow(WebView window) {
                // Fired when the page's script calls window.close().
                if (myWebViewListener != null) {
                    myWebViewListener.finishView();
                }
            }
        });
    }

    public Map<String, String> getHeadMap() {
        return headMap;
    }

    public void setMyWebViewListener(MyWebViewListener myWebViewListener) {
        this.myWebViewListener = myWebViewListener;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url, headMap);
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        webView.evaluateJavascript(script, callback);
    }

    /**
     * Stops and frees the page; the view is unusable afterwards.
     */
    public void destroyWeb() {
        if (webView != null) {
            // Stops loading and detaches the view from the layout before destroy, the order
            // WebView expects.
            webView.stopLoading();
            removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    public interface MyWebViewListener {
        void finishView();

        void selectPhoto(ValueCallback<Uri[]> callback);

        void showProgress(int progress);
    }
}
