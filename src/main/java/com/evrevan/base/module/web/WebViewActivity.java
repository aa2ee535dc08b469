/*
 * Hosts a MyWebView that initView creates in code and adds to headLayout. It loads the
 * "intent_parameter_1" URL with an accessToken header. initTitle reads title and header-visibility
 * extras. onCreate makes the system bars transparent and pads headView by the status bar height.
 * The web view's listener routes closing, progress and file picking back to native UI. For a file
 * pick, the web callback is stored while PictureSelectDialog runs; the chosen bytes are written to
 * a cache JPEG whose Uri is returned, or null on cancel. The back key asks the page's routeWatch()
 * before navigating, and onDestroy tears down the web view and the dialog.
 */
package com.evrevan.base.module.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.ValueCallback;
import com.evrevan.base.R;
import com.evrevan.base.base.BaseActivity;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.ui.dialog.PictureSelectDialog;
import com.evrevan.base.ui.view.MyWebView;
import com.evrevan.base.utils.DateUtil;
import com.evrevan.base.utils.LogUtil;
import com.evrevan.base.utils.StatusBarUtil;
import com.evrevan.base.utils.StringUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@Route(path = "/web/WebViewActivity")
public class WebViewActivity extends BaseActivity {
    /**
     * Created in initView rather than bound from the layout; set to null in onDestroy.
     */
    private MyWebView myWebView;
    @BindView(R.id.head_layout)
    ViewGroup headLayout;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.head_view)
    View headView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private PictureSelectDialog pictureSelectDialog;
    /**
     * Pending file-chooser answer from the page. Each completion path clears it after answering,
     * so the page is never answered twice.
     */
    private ValueCallback<Uri[]> valueCallback;


    /**
     * function：保存数据到本地
     */
    public static void saveBitmapToFile(byte[] bitmap, String filePath) {

        // Writes the bytes to filePath, creating parent directories first, so the path must
        // include a parent directory. deleteOnExit only registers deletion for when the VM exits,
        // and FileOutputStream truncates any existing file. On an IOException the partial file is
        // deleted, and errors while closing are ignored.
        BufferedOutputStream bos = null;
        try {
            File file = new File(filePath);
            file.deleteOnExit();
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bos.write(bitmap);
            bos.flush();

        } catch (IOException e) {
            new File(filePath).delete();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                }
            }
        }
    }

    @Override
    protected void initTitle() {
        Intent intent = getIntent();
        // A missing title extra passes null to setTitleText. The header stays visible unless
        // intent_parameter_3 is explicitly false.
        String titstr = intent.getStringExtra("intent_parameter_2");
        boolean showTit = intent.getBooleanExtra("intent_parameter_3", true);
        headView.setVisibility(showTit ? View.VISIBLE : View.GONE);
        setTitleText(titstr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    /**
     * function：获取缓存路径
     */
    public static String getDiskCachePath(Context context) {
        // Uses the external cache when storage is mounted or not removable; otherwise it uses the
        // internal cache directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) {
            return context.getExternalCacheDir().getPath();
        } else {
            return context.getCacheDir().getPath();
        }
    }

    @Override
    protected void initData() {
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header back icon walks web history before closing, but unlike the hardware
                // back key it does not consult routeWatch.
                if (myWebView.canGoBack()) {
                    myWebView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtil.e("创建："+ DateUtil.longToTimeStr(DateUtil.getCurrentTimeMillis(),"yyyy-MM-dd HH:mm:ss.SSS"));
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            //设置屏幕内容布局
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

            decorView.setSystemUiVisibility(option);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
            // 给头部加上状态栏高度的偏移，让内容下移
            if (headView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                int status = StatusBarUtil.getStatusBarHeight(this);
                headView.setPadding(headView.getPaddingLeft(),
                        status,
                        headView.getPaddingRight(),
                        headView.getPaddingBottom());
            }
            StatusBarUtil.setStatusBarDarkTheme(this, true, true, headView);
        }

    }


    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        // Keys other than back keep their default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // evaluateJavascript is asynchronous, so the decision is made in the callback after
        // onKeyDown has returned. A result containing "success" means the page handled back
        // itself. Any other result, including null, falls through to history navigation or finish.
        myWebView.evaluateJavascript("javascript:routeWatch()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtil.e("value" + value);
                if (value!=null && value.contains("success")) {
                    return;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK && myWebView.canGoBack()) {
                    myWebView.goBack();
                } else {
                    finish();
                }
            }
        });

        // Consumes the event, so the default back handling does not also close the activity while
        // the page is being asked.
        return true;
    }

    @Override
    @SuppressLint("JavascriptInterface")
    protected void initView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        myWebView = new MyWebView(mContext);
        myWebView.setLayoutParams(layoutParams);
        headLayout.addView(myWebView);

        String url = getIntent().getStringExtra("intent_parameter_1");
        if (StringUtil.isNotNull(url) && !url.startsWith("http")) {
            showEmptyView(myWebView, R.layout.empty_search_view, true);
            headView.setVisibility(View.VISIBLE);
            TextView emptyTv = findViewById(R.id.empty_tv);
            if (emptyTv != null) {
                emptyTv.setText("页面加载失败");
            }
            StatusBarUtil.setStatusBar(mContext, headView, true);
            return;
        }
        // isImmersiveStatusBar returns false below, so this call is skipped unless a subclass
        // returns true.
        if (isImmersiveStatusBar()) {
            StatusBarUtil.setStatusBar(mContext, headLayout, true);
        }
        myWebView.setMyWebViewListener(new MyWebView.MyWebViewListener() {
            @Override
            public void finishView() {
                finish();
            }

            @Override
            public void selectPhoto(ValueCallback<Uri[]> filePathCallback) {
                // A second selectPhoto before the first finishes replaces the stored callback
                // without answering the earlier one.
                valueCallback = filePathCallback;
                initPictureSelectDialog();
            }

            @Override
            public void showProgress(int progress) {
                // Example: 35 shows the bar at 35. Any value of 100 or above sets the bar to 100
                // and hides it.
                if (progress < 100) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress);
                } else {
                    progressBar.setProgress(100);
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        // The header is added before loadUrl, and the token is read once, when the view is set up.
        myWebView.getHeadMap().put("accessToken", UserDataManager.getToken());
        myWebView.loadUrl(url);
        LogUtil.e("初始化完毕："+ DateUtil.longToTimeStr(DateUtil.getCurrentTimeMillis(),"yyyy-MM-dd HH:mm:ss.SSS"));
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return false;
    }

    @Override
    protected void onDestroy() {

        // destroyWeb runs before super.onDestroy. mContext is cleared only when a web view
        // existed.
        if (myWebView != null) {
            myWebView.destroyWeb();
            myWebView = null;
            mContext = null;
        }
        if (pictureSelectDialog != null) {
            pictureSelectDialog.dismiss();
            pictureSelectDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only while the dialog is showing, so a result that arrives after
        // it was hidden is not passed on.
        if (pictureSelectDialog != null && pictureSelectDialog.isShowing()) {
            pictureSelectDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initPictureSelectDialog() {
        // The dialog is built once and reused. Its listeners read the valueCallback field, so each
        // pick sees the current callback.
        if (pictureSelectDialog == null) {
            pictureSelectDialog = new PictureSelectDialog(mContext);
            pictureSelectDialog.setCrop(false);
            pictureSelectDialog.setOutputSize(1000, 1000);
            pictureSelectDialog.setOnSelectSuccessListener(new PictureSelectDialog.OnSelectSuccessListener() {
                @Override
                public void onBytesSuccess(byte[] bytes, int tag) {
                    // The file name is fixed, so each pick overwrites the previous cached photo.
                    // If the write failed, the file was deleted, exists() is false, and the page
                    // receives null.
                    String savePath = getDiskCachePath(mContext) + "/cachePhoto" + ".jpg";
                    saveBitmapToFile(bytes, savePath);
                    File savedFile = new File(savePath);
                    Uri[] dataUris = savedFile.exists() ? new Uri[]{Uri.fromFile(savedFile)} : null;
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(dataUris);
                    }
                    // Cleared before hide(), so a dismiss callback that may follow finds no
                    // callback and does not answer again.
                    valueCallback = null;
                    pictureSelectDialog.hide();
                }
            });
            pictureSelectDialog.setOnCancelListener(new PictureSelectDialog.OnCancelListener() {
                @Override
                public void cancel() {
                    // cancel and dismiss both answer null. The null check keeps the second of them
                    // from answering again.
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(null);
                        valueCallback = null;
                    }
                }

                @Override
                public void dismiss() {
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(null);
                        valueCallback = null;
                    }
                }
            });
        }
        pictureSelectDialog.show();
    }
}
