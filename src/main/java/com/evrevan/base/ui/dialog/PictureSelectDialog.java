package com.evrevan.base.ui.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;

import com.evrevan.base.R;
import com.evrevan.base.utils.ToastUtil;
import com.evrevan.resource_lib.dialog.BaseDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bottom sheet 拍照 / 从相册选择 / 取消. A choice starts the camera or the image picker from the
 * activity, or from the fragment given with setFragment, and the dialog stays showing until the
 * host hands the result to onActivityResult. The picture then goes to onBytesSuccess as JPEG or
 * as the picked file's bytes, and the dialog closes (unless the host hid it there to reuse it).
 */
public class PictureSelectDialog extends BaseDialog {

    private static final int REQUEST_CAMERA = 4001;
    private static final int REQUEST_ALBUM = 4002;

    private final Activity mActivity;
    private Fragment fragment;
    private boolean crop;
    private int outputWidth, outputHeight;
    private OnSelectSuccessListener onSelectSuccessListener;
    private OnCancelListener onCancelListener;

    public PictureSelectDialog(Activity context) {
        super(context, R.style.translucent_dialog, R.layout.base_dialog_picture_select);
        mActivity = context;
        setOnDismissListener(dialog -> {
            if (onCancelListener != null) {
                onCancelListener.dismiss();
            }
        });
    }

    /**
     * Cropping is not offered; every caller turns it off.
     */
    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    /**
     * Pictures larger than this are scaled down to fit it; 0 keeps every size.
     */
    public void setOutputSize(int width, int height) {
        this.outputWidth = width;
        this.outputHeight = height;
    }

    /**
     * The camera and picker are then started from this fragment, so its onActivityResult gets
     * the result.
     */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setOnSelectSuccessListener(OnSelectSuccessListener onSelectSuccessListener) {
        this.onSelectSuccessListener = onSelectSuccessListener;
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(null);
        setAlertDialogGravity(Gravity.BOTTOM);
        setAnimation(R.style.choose_item_dialog_animation);
    }

    @Override
    protected void initView(View mView) {
        super.initView(mView);
        mView.findViewById(R.id.picture_select_camera_tv).setOnClickListener(
                v -> startForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA));
        mView.findViewById(R.id.picture_select_album_tv).setOnClickListener(
                v -> startForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_ALBUM));
        mView.findViewById(R.id.picture_select_cancel_tv).setOnClickListener(v -> {
            if (onCancelListener != null) {
                onCancelListener.cancel();
            }
            dismiss();
        });
    }

    private void startForResult(Intent intent, int requestCode) {
        try {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                mActivity.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException e) {
            ToastUtil.toast(mActivity, "没有可用的应用");
        }
    }

    /**
     * The host forwards its results here. A cancelled pick leaves the dialog showing for another
     * choice.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM)
                || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        byte[] bytes;
        try {
            if (data.getData() != null) {
                bytes = fitOutputSize(readBytes(data.getData()));
            } else {
                // Without an output file the camera returns a small bitmap in the "data" extra.
                Bitmap bitmap = data.getParcelableExtra("data");
                bytes = bitmap == null ? null : toJpeg(bitmap);
            }
        } catch (IOException | SecurityException e) {
            bytes = null;
        }
        if (bytes == null) {
            ToastUtil.toast(mActivity, "图片读取失败");
            return;
        }
        if (onSelectSuccessListener != null) {
            onSelectSuccessListener.onBytesSuccess(bytes, requestCode);
        }
        // A host that hid the dialog in onBytesSuccess keeps it for the next pick: dismissing it now
        // would leave it hidden when shown again.
        if (isShowing()) {
            dismiss();
        }
    }

    private byte[] readBytes(Uri uri) throws IOException {
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /**
     * A picture within the output size is handed on as it is; a larger one is scaled to fit and
     * encoded as JPEG.
     */
    private byte[] fitOutputSize(byte[] bytes) {
        if (bytes == null || outputWidth <= 0 || outputHeight <= 0) {
            return bytes;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        if (options.outWidth <= outputWidth && options.outHeight <= outputHeight) {
            return bytes;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min((float) outputWidth / options.outWidth, (float) outputHeight / options.outHeight);
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                Math.max(1, Math.round(options.outWidth * scale)), Math.max(1, Math.round(options.outHeight * scale)), true);
        return toJpeg(scaled);
    }

    private byte[] toJpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    public interface OnSelectSuccessListener {
        /**
         * tag is the request that gave the picture, camera or album.
         */
        void onBytesSuccess(byte[] bytes, int tag);
    }

    public interface OnCancelListener {
        void cancel();

        void dismiss();
    }
}
