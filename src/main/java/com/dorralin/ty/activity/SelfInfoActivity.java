/*
 * Shows the current user's name and round avatar, and opens an edit dialog from the header action.
 * Tapping the avatar starts a chain of callbacks. First comes the camera permission, then a
 * capture to image.jpg on external storage. A successful result asks for read storage, and that
 * asks for write storage. After write storage is granted, the photo is decoded, shrunk to one
 * fifth per side and saved as a timestamp-named PNG. That saved file then becomes the avatar
 * shown. Each step starts the next only on success and shows a toast otherwise.
 */
package com.dorralin.ty.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorralin.common_util.Permission.PermissionCode;
import com.dorralin.common_util.Permission.PermissionRequestCode;
import com.dorralin.common_util.statusbar.StatusBarCompat;
import com.dorralin.common_util.util.ImageLoader;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.MyApplication;
import com.dorralin.ty.R;
import com.dorralin.ty.base.BaseActivity;
import com.dorralin.ty.dialog.SelfInfoEditDialog;
import com.dorralin.ty.interfaces.TakePhotoCallBack;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SelfInfoActivity extends BaseActivity implements TakePhotoCallBack {
    private static final int TAKE_PICTURE = 0;
    /**
     * With SCALE 5, a 4000×3000 capture is reduced to 800×600.
     */
    private static final int SCALE = 5;// 照片缩小比例

    @BindView(R.id.image_head)
    ImageView headImage;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right_txt)
    TextView rightTxt;
    @BindView(R.id.self_name_txt)
    TextView name;

    /**
     * Set by savePhotoToSDCard and then read right after the save to show the new avatar.
     */
    private File temp_pic_file;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_self_info;
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.status_bar));
        headTitle.setText(getResources().getString(R.string.self_info));
        rightTxt.setText(getApp().getString(R.string.edit));
        // A null user name is shown as empty text rather than passed to setText.
        name.setText( MyApplication.getInstance().getCurrentUser().getName()==null? "":MyApplication.getInstance().getCurrentUser().getName());
        String url =  MyApplication.getInstance().getCurrentUser().getImageUrl();
        ImageLoader.loadCircle(url, headImage);
    }

    @Override
    public void clickRight(View view) {
        SelfInfoEditDialog editDialog = new SelfInfoEditDialog(this);
        editDialog.show();
    }

    @OnClick(R.id.image_head)
    public void getPhoto() {
        getPhotoPermission();
    }

    @Override
    public void getPhotoPermission() {
        // Request code SETTING_CAMRA identifies the camera permission in requestPermissionResult.
        requestPermission(PermissionCode.CAMERA, PermissionRequestCode.SETTING_CAMRA);
    }

    @Override
    public void requestPermissionResult(int requestCode, boolean isSuccess) {
        // SETTING_CAMRA is the camera permission and leads to takePhoto. Read storage is requested
        // after a capture, and on success it asks for write storage.
        if (requestCode == PermissionRequestCode.SETTING_CAMRA) {
            if (isSuccess) {
                takePhoto();
            } else {
                ToastUtil.show(R.string.permission_err_camera);
            }
        } else if (requestCode == PermissionRequestCode.SETTING_READ_EXTERNAL_STORAGE) {
            if (isSuccess) {
                requestPermission(PermissionCode.WRITE_EXTERNAL_STORAGE, PermissionRequestCode.SETTING_WRITE_EXTERNAL_STORAGE);
            } else {
                ToastUtil.show(getString(R.string.permission_err_read_sd));
            }
        } else if (requestCode == PermissionRequestCode.SETTING_WRITE_EXTERNAL_STORAGE) {
            if (isSuccess) {

                Bitmap bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/image.jpg");
                // Integer division sets the target size, for example 1001 / 5 = 200, and
                // zoomBitmap turns that size into scale factors.
                Bitmap newBitmap = zoomBitmap(bitmap, bitmap.getWidth() / SCALE, bitmap.getHeight() / SCALE);
                // The full-size capture is freed as soon as the scaled copy exists, because only
                // the copy is saved.
                bitmap.recycle();

                // The current time in milliseconds serves as the file name, so each capture gets
                // its own PNG in the root of external storage.
                savePhotoToSDCard(newBitmap, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis()));

                ImageLoader.loadCircle(temp_pic_file, headImage);
            } else {
                ToastUtil.show(getString(R.string.permission_err_write_sd));
            }
        }

    }

    private void takePhoto() {
        // The permission is checked again here, so takePhoto does not start the camera when the
        // grant is missing.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.show(R.string.permission_err_camera);
            return;
        }
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // EXTRA_OUTPUT makes the camera write the full image to this file, which is the same path
        // decoded after write access is granted.
        Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image.jpg"));
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(openCameraIntent, TAKE_PICTURE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with RESULT_OK starts the read-storage request, whatever the request code,
        // and a cancelled capture ends the chain.
        if (resultCode == RESULT_OK) {
            requestPermission(PermissionCode.READ_EXTERNAL_STORAGE, PermissionRequestCode.SETTING_READ_EXTERNAL_STORAGE);
        }
    }


    /**
     * 缩放图片
     */
    private Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
        // The scale factors are the requested size over the current size, for example 800 / 4000 =
        // 0.2. createBitmap then applies them with filtering turned on.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidht, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    private void savePhotoToSDCard(Bitmap photoBitmap, String path, String photoName) {
        // When external storage is not mounted, nothing is written and temp_pic_file keeps its
        // previous value.
        if (checkSDCardAvailable()) {
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The file is assigned before writing, so the catch blocks can delete it and the
            // caller can load it.
            temp_pic_file = new File(path, photoName + ".png");
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(temp_pic_file);
                if (photoBitmap != null) {
                    // PNG is lossless, so the quality value of 100 does not change the output, and
                    // the stream is flushed only when compress reports success.
                    if (photoBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                        fileOutputStream.flush();
                    }
                }

            } catch (FileNotFoundException e) {
                // A file that could not be opened or fully written is deleted, and the user told.
                temp_pic_file.delete();
                e.printStackTrace();
                ToastUtil.show(R.string.change_phone_err_failed);
            } catch (IOException e) {
                temp_pic_file.delete();
                e.printStackTrace();
                ToastUtil.show(R.string.change_phone_err_failed);
            } finally {
                // The stream is closed in finally so it is released on both the success and the
                // error paths.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public static boolean checkSDCardAvailable() {
        // Only the MEDIA_MOUNTED state counts as available, and mounted read-only storage is
        // treated as unavailable.
        return android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
    }

}
