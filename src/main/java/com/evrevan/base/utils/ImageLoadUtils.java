/*
 * A URL load records the URL as a tag on the view and shows the placeholder, then hands the fetch
 * and decode to a shared pool; the finished bitmap is posted to the main looper and set only if
 * the view's tag still holds that URL and the host activity is not finishing or destroyed. A
 * byte-array load clears the tag, so a fetch still running for that view will not overwrite the
 * decoded bytes.
 */
package com.evrevan.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.evrevan.base.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads pictures into ImageViews: http(s) URLs are fetched and decoded on a background thread and
 * set on the main thread, the placeholder showing meanwhile and when there is no picture.
 */
public class ImageLoadUtils {

    /**
     * At most three downloads run at a time and later requests wait in the pool's queue; daemon
     * threads do not keep the JVM alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "ImageLoad");
        thread.setDaemon(true);
        return thread;
    });

    public static void loadUrlImage(Context context, String url, ImageView imageView) {
        loadUrlImage(context, url, imageView, 0);
    }

    /**
     * The view remembers the last URL asked for, so a recycled list row never shows a picture
     * that was meant for an earlier item.
     */
    public static void loadUrlImage(Context context, String url, ImageView imageView, int placeholderRes) {
        // The tag is set before any early return, so a null or non-http URL also stops a pending
        // fetch from matching this view.
        imageView.setTag(R.id.image_load_url_tag, url);
        if (placeholderRes != 0) {
            imageView.setImageResource(placeholderRes);
        } else {
            imageView.setImageDrawable(null);
        }
        // Null, empty or any other scheme, such as a local file path, ends here with only the
        // placeholder or an empty view.
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return;
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            Bitmap bitmap = download(url);
            if (bitmap == null) {
                return;
            }
            mainHandler.post(() -> {
                boolean hostGone = context instanceof Activity
                        && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
                // Example: a reused row asks for a.png and then b.png; when the a.png bitmap
                // arrives the tag is b.png, so nothing is set.
                if (!hostGone && url.equals(imageView.getTag(R.id.image_load_url_tag))) {
                    imageView.setImageBitmap(bitmap);
                }
            });
        });
    }

    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any status other than 200 gives null, and the placeholder stays.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            LogUtil.e("图片加载失败: " + url);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static void loadBytesImage(Context context, byte[] bytes, ImageView imageView) {
        imageView.setTag(R.id.image_load_url_tag, null);
        if (bytes != null) {
            // decodeByteArray gives null for bytes it cannot decode, which empties the view; null
            // bytes leave the current image as it is.
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }
}
