/*
 * Base activity that connects screens to the TakePhoto helper library. getTakePhoto lazily binds
 * one TakePhoto through TakePhotoFactory and reapplies its options on every call, and
 * onActivityResult routes results through it before the normal handling. invoke and
 * onRequestPermissionsResult form a permission handshake: a check that answers WAIT keeps its
 * InvokeParam, and the later grant result is passed back to PermissionManager with that param. The
 * TakePhotoListener callbacks only log, so subclasses override them to use the results.
 */
package com.welvarex.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.welvarex.utils.LFLog;

import java.io.File;

import unnamed.CropOptions;
import unnamed.InvokeParam;
import unnamed.InvokeListener;
import unnamed.PermissionChecker;
import unnamed.PermissionManager;
import unnamed.TakePhoto;
import unnamed.TakePhotoFactory;
import unnamed.TakePhotoImpl;
import unnamed.TakePhotoOptions;
import unnamed.TResult;

/**
 * 带拍照、裁剪及权限处理的基础Activity
 */
public class LFBaseTakePhotoActivity extends Activity implements TakePhoto.TakePhotoListener, InvokeListener {
    private static final String TAG = "LFBaseTakePhotoActivity";

    private TakePhoto mTakePhoto;
    private InvokeParam mInvokeParam;

    /**
     * 删除已存在的临时文件并返回其Uri
     * @return 临时文件tmp.jpg的Uri
     */
    protected Uri createTmpUri() {
        // Always the same file at the external storage root; deleting it first keeps an old
        // capture from being mistaken for a new one, and the delete result is ignored.
        String uri_tmp = Environment.getExternalStorageDirectory() + "/tmp.jpg";
        File file_tmp = new File(uri_tmp);
        if (file_tmp.exists()) {
            file_tmp.delete();
        }
        return Uri.fromFile(file_tmp);
    }

    /**
     * Parameters are the output width and height followed by the aspect ratio; for example (800,
     * 600, 4, 3) asks for a 4:3 crop written as 800x600.
     */
    protected CropOptions getCropOptions(int wCrop, int hCrop, int xCrop, int yCrop) {
        CropOptions.CropOptionsBuilder builder = new CropOptions.CropOptionsBuilder();
        builder.setAspectX(xCrop).setAspectY(yCrop).setWithOwnCrop(true);
        builder.setOutputX(wCrop).setOutputY(hCrop);
        return builder.create();
    }

    /**
     * 获取TakePhoto对象，首次调用时创建
     * @return TakePhoto对象
     */
    protected TakePhoto getTakePhoto() {
        if (mTakePhoto == null) {
            // Created once per activity and reused, so the bound listener and permission handling
            // stay the same.
            mTakePhoto = (TakePhoto) TakePhotoFactory.of(this).bind(new TakePhotoImpl(this, this));
        }
        TakePhotoOptions.TakePhotoOptionsBuilder optionsBuilder = new TakePhotoOptions.TakePhotoOptionsBuilder();
        optionsBuilder.setWithOwnGallery(true);
        // Options are reset on every call, not only when the object is first created.
        mTakePhoto.setTakePhotoOptions(optionsBuilder.create());
        mTakePhoto.onEnableCompress(null, true);
        return mTakePhoto;
    }

    /**
     * 以下3个函数是LFBaseTakePhotoActivity实现TakePhotoListener的方法
     */
    @Override
    public void takeSuccess(TResult tResult) {
        LFLog.i(TAG, "takeSuccess");
    }
    @Override
    public void takeFail(TResult tResult, String s) {
        LFLog.i(TAG, "takeFail");
    }
    @Override
    public void takeCancel() {
        LFLog.i(TAG, "takeCancel");
    }

    /**
     * LFBaseTakePhotoActivity实现InvokeListener的方法
     */
    @Override
    public PermissionManager.PermissionState invoke(InvokeParam invokeParam) {
        PermissionManager.PermissionState state = PermissionManager.checkPermission(PermissionChecker.of(this), invokeParam.getMethod());

        // Only a WAIT state stores the param; a later onRequestPermissionsResult hands it back so
        // the pending operation can continue.
        if (PermissionManager.PermissionState.WAIT.equals(state)) {
            this.mInvokeParam = invokeParam;
        }
        return state;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // mInvokeParam is whatever the last WAIT check stored, or null if no check has waited yet.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), mInvokeParam, this);
    }

    /**
     * 将返回结果交给TakePhoto处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Going through getTakePhoto ensures the helper exists even if the activity was recreated
        // while the camera or gallery was open.
        getTakePhoto().onActivityResult(requestCode , resultCode , data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
