/*
 * Runs on the IntentService worker thread, one intent at a time. download streams the response
 * body to a file named only after the package, so each run overwrites the last one, and it hashes
 * the bytes in the same pass. onHandleIntent then compares that hash with the extra. On a failed
 * download or a hash mismatch it deletes the file and posts a toast. Otherwise it starts the
 * installer with a content URI.
 */
package com.evrevan.base.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.evrevan.base.utils.LogUtil;
import com.evrevan.base.utils.MD5Util;
import com.evrevan.base.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @description: 下载并安装新版本. Extras: "apkUrl" the package, "intent_md5" its MD5, "tag" who
 * asked. The package is downloaded on the service's worker thread into the app's external files
 * folder, checked against the MD5, and handed to the system installer.
 */
public class ApkDownInstallService extends IntentService {

    public ApkDownInstallService() {
        super("ApkDownInstallService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String apkUrl = intent.getStringExtra("apkUrl");
        String md5 = intent.getStringExtra("intent_md5");
        LogUtil.i("下载安装包(" + intent.getStringExtra("tag") + ")：" + apkUrl);
        File apk = new File(getExternalFilesDir(null), getPackageName() + ".apk");
        String fileMd5;
        try {
            fileMd5 = download(apkUrl, apk);
        } catch (IOException | RuntimeException e) {
            LogUtil.e("安装包下载失败：" + e);
            apk.delete();
            toast("安装包下载失败");
            return;
        }
        // equalsIgnoreCase(null) is false, so a missing "intent_md5" extra counts as a mismatch
        // and the package is thrown away.
        if (!fileMd5.equalsIgnoreCase(md5)) {
            apk.delete();
            toast("安装包校验失败，请重新下载");
            return;
        }
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because the activity is started from a Service rather than an
        // Activity. The read grant lets the installer open the content URI.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(install);
    }

    /**
     * Writes the body at url to file and answers its lowercase hex MD5.
     */
    private String download(String url, File file) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        Request request = new Request.Builder().url(url).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A non-2xx status becomes an IOException, which onHandleIntent handles like any other
            // failed download.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new DigestOutputStream(new FileOutputStream(file), digest)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
        }
        return MD5Util.toHex(digest.digest());
    }

    private void toast(String text) {
        // The worker thread has no Looper for a Toast, so the toast is posted to the main thread.
        new Handler(Looper.getMainLooper()).post(() -> ToastUtil.toast(text));
    }
}
