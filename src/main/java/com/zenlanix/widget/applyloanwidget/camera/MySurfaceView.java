package com.zenlanix.widget.applyloanwidget.camera;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

import unnamed.ImageUtils;

/**
 * Preview of ApplyLoanCameraActivity's camera. Once its surface exists it shows the camera's
 * preview on it, turned to match how the screen is held, and starts it again when the surface
 * changes. The activity opens and releases the camera; a null camera (none opened) shows nothing.
 */
public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback {

	private final Camera camera;
	private final int cameraId;

	public MySurfaceView(Context context, Camera camera, int cameraId) {
		super(context);
		this.camera = camera;
		this.cameraId = cameraId;
		getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		startPreview(holder);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		if (camera == null || holder.getSurface() == null) {
			return;
		}
		try {
			camera.stopPreview();
		} catch (Exception e) {
			Log.e("MySurfaceView", "" + e.getMessage());
		}
		startPreview(holder);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	private void startPreview(SurfaceHolder holder) {
		if (camera == null) {
			return;
		}
		try {
			camera.setPreviewDisplay(holder);
			if (cameraId >= 0 && getContext() instanceof Activity) {
				ImageUtils.setCameraDisplayOrientation((Activity) getContext(), cameraId, camera);
			}
			camera.startPreview();
		} catch (IOException | RuntimeException e) {
			Log.e("MySurfaceView", "" + e.getMessage());
		}
	}
}
