/*
 * Gets one image for a web page from the camera or the gallery, shrinks it and answers with it as
 * Base64. buildPickPhoto shows a three-item menu that leads to the camera or gallery action. Each
 * entry point first stores the callback, context and size limits through setDefaultValue, then
 * starts a system screen under request code 11100 (camera) or 22200 (gallery). onActivityResult
 * compresses the returned image to those limits, decodes it and responds with code 0 and an
 * imageBase64 field, or with code 1 if the JSON cannot be built.
 */
package com.fenritra.base.jssdk.webfunction;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.fenritra.base.ui.base.BaseResultActivity;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BitmapUtils;
import unnamed.CustomDialog;
import unnamed.FileProviderUtils;
import unnamed.ImageIntentUtils;
import unnamed.ImagePathUtils;
import unnamed.Logger;
import unnamed.PhotoPicker;
import unnamed.ScanEvents;
import unnamed.ToastUtil;

/**
 * Js图片选取功能
 */

public class PickImgFunction extends WebFunctionImpl implements PhotoPicker {
    /**
     * Context of the latest callback. Launches and compression use it, so setDefaultValue must set
     * it before any of them run.
     */
    private Context mContext;
    //打开系统相机拍摄照片后的本地图片地址
    private String mCurPicPath;

    /**
     * Size limits passed to the compress helpers. The values set here hold only until the first
     * request overwrites them.
     */
    private int mMaxHeight = 920;
    private int mMaxWidth = 720;
    private int mMaxSize = 120;

    /**
     * These indices match the order of the menu array in buildPickPhoto, so tapping 相册 gives which
     * = 1 and opens the gallery.
     */
    private static final int IDX_COMMAND_PICK_PHOTO_FROM_CAMERA = 0;
    private static final int IDX_COMMAND_PICK_PHOTO_FROM_LIBRARY = 1;
    private static final int IDX_COMMANDS_PICK_PHOTO_CANCEL = 2;

    private static final String TAG = "PickImgFunction";

    private ScanEvents.ScanCallback mJsCall;

    public PickImgFunction(Context context) {
        super(context);
    }

    @Override
    public String doPickPhotoFromCameraAction(ScanEvents.ScanCallback jsCall, int maxWidth, int maxHeight, int maxSize) {
        setDefaultValue(jsCall, maxWidth, maxHeight, maxSize);
        //启动系统相机拍照
        if(mContext instanceof BaseResultActivity){
            ((BaseResultActivity)mContext).setPermissionGrantedRunnable(new Runnable() {
                @Override
                public void run() {
                    // 启动系统相机拍摄照片
                    Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    // The path is saved before launch because the camera writes into this file
                    // through the FileProvider URI, and the result branch reads the path back.
                    File photo = ImagePathUtils.createTempFile();
                    mCurPicPath = photo.getAbsolutePath();
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(mContext, photo));
                    ((BaseResultActivity)mContext).startActivityForResult(intent, 11100);
                }
            });
            ((BaseResultActivity)mContext).setPermissionGrantedRunnable(new Runnable() {
                @Override
                public void run() {
                    // 启动系统相机拍摄照片
                    Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    File photo =  ImagePathUtils.createTempFile();
                    mCurPicPath = photo.getAbsolutePath();
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(mContext, photo));
                    ((BaseResultActivity)mContext).startActivityForResult(intent, 11100);
                }
            });
            ((BaseResultActivity)mContext).requestCameraPermission();
        }
        return mCurPicPath;
    }

    @Override
    public void doPickPhotoFromPhotoLibraryAction(ScanEvents.ScanCallback jsCall,
                                                  int maxWidth, int maxHeight, int maxSize) {
        setDefaultValue(jsCall, maxWidth, maxHeight, maxSize);

        //启动系统图库选取照片
        if(mContext instanceof Activity) {
            Intent intent = ImageIntentUtils.createPickImageIntent();

            try {
                ((Activity)mContext).startActivityForResult(Intent.createChooser(intent, "选择照片"),
                        22200);
            } catch (ActivityNotFoundException anfe) {
                Logger.e(TAG, anfe);
                ToastUtil.showToast("未找到图片浏览器");
            } catch(Exception e) {
                ToastUtil.showToast("未知错误");
            }
        }
    }

    @Override
    public void buildPickPhoto(final ScanEvents.ScanCallback jsCall, final int maxWidth, final int maxHeight, final int maxSize) {
        setDefaultValue(jsCall, maxWidth, maxHeight, maxSize);

        String[] menus = {"拍照", "相册", "取消"};

        // The menu uses the context that setDefaultValue just stored, and the chosen action stores
        // the same values again.
        CustomDialog.Builder menuDialog = new CustomDialog.Builder(mContext);
        menuDialog.setTitle("选择操作");
        menuDialog.setItems(menus, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case IDX_COMMAND_PICK_PHOTO_FROM_CAMERA:
                        doPickPhotoFromCameraAction(jsCall, maxWidth, maxHeight, maxSize);
                        break;
                    case IDX_COMMAND_PICK_PHOTO_FROM_LIBRARY:
                        doPickPhotoFromPhotoLibraryAction(jsCall, maxWidth, maxHeight, maxSize);
                        break;
                    case IDX_COMMANDS_PICK_PHOTO_CANCEL:
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        }).show();
    }

    /**
     * 设置默认值
     * @param height
     * @param width
     * @param size
     */
    private void setDefaultValue(ScanEvents.ScanCallback jsCall, int width, int height, int size){
        mJsCall = jsCall;
        mContext = jsCall.getContext();
        mMaxHeight = height;
        mMaxWidth = width;
        mMaxSize = size;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (mJsCall == null || mJsCall.getContext() == null) {
            return;
        }

        // A cancelled or failed screen returns without answering the page, and mCurPicPath keeps
        // its old value.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        switch (requestCode) {
            case 22200:
                if(data == null) return;

                // The picked content URI is compressed to a file path. A missing URI or an empty
                // path leaves the page unanswered.
                Uri photoSelectedUri = data.getData();
                if(photoSelectedUri != null) {
                    String imagePath = ImagePathUtils
                            .compressImageUri(mContext, photoSelectedUri, mMaxWidth, mMaxHeight, mMaxSize);

                    if (!TextUtils.isEmpty(imagePath)) {
                        Bitmap photo = BitmapUtils.decodeFile(imagePath);
                        JSONObject data4JS = new JSONObject();

                        try {
                            data4JS.put("imageBase64", BitmapUtils.toBase64(photo));
                            mJsCall.respond(true, 0,"成功", data4JS);
                        } catch (JSONException e) {
                            mJsCall.respond(false, 1,e.getMessage(), "");
                            Logger.e(e);
                        } finally {
                            // The bitmap is recycled only after respond, because toBase64 needs it
                            // while the JSON is built.
                            photo.recycle();
                        }

                        mCurPicPath = null;
                    }

                }
                break;
            case 11100:
                // An empty saved path means no capture was prepared, so nothing is answered.
                if(!TextUtils.isEmpty(mCurPicPath)) {
                    String imagePath = ImagePathUtils
                            .compressImagePath(mContext, mCurPicPath, mMaxWidth, mMaxHeight, mMaxSize);

                    if (!TextUtils.isEmpty(imagePath)) {
                        Bitmap photo = BitmapUtils.decodeFile(imagePath);

                        // 返回JS数据
                        JSONObject data4JS = new JSONObject();
                        try {
                            data4JS.put("imageBase64", BitmapUtils.toBase64(photo));
                            mJsCall.respond(true, 0,"成功", data4JS);
                        } catch (JSONException e) {
                            mJsCall.respond(false, 1,e.getMessage(), "");
                            Logger.e(e);
                        } finally {
                            photo.recycle();
                        }
                    }

                    // The path is cleared even when compression yields nothing, so a later result
                    // cannot reuse this capture.
                    mCurPicPath = null;
                }
                break;
        }
    }
}
