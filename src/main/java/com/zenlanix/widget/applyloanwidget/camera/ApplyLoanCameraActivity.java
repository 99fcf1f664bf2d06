/*
 * Custom camera screen that shows a live preview, switches between back and front cameras, and
 * captures one JPEG. Once the user confirms, it writes the JPEG to the path passed in the "output"
 * extra and finishes with RESULT_OK. The buttons flip between capture mode (capture, switch) and
 * review mode (ok, cancel). The camera is opened in onResume, its preview is stopped in onPause,
 * and it is released in onDestroy.
 */
package com.zenlanix.widget.applyloanwidget.camera;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.ResourceIds;

public class ApplyLoanCameraActivity extends Activity {
	private FrameLayout previewContainer;
	private Button captureButton = null;
	private Button cancelButton = null;
	private Button okButton = null;
	private Button changeButton;
	private Camera camera = null;
	private MySurfaceView preview = null;
	private final int modeOne = 1;
	private final int modeTwo = 2;
	/**
	 * Filled asynchronously by pictureCallback; null until the JPEG for the current capture
	 * arrives.
	 */
	private byte[] pictureData = null;
	/**
	 * Chooses which facing onResume and the switch button look up.
	 */
	private boolean useBackCamera = true;
	/**
	 * Set by savePicture and read by the ok handler to decide whether to finish.
	 */
	private boolean pictureSaved = false;
	private Intent intent;
	private String outputPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(ResourceIds.LayoutRes.mycamera_layout);
		intent = getIntent();
		outputPath = intent.getStringExtra("output");
		changeButton = (Button) this.findViewById(ResourceIds.IdRes.change_btn);
		captureButton = (Button) findViewById(ResourceIds.IdRes.camera_capture);
		okButton = (Button) findViewById(ResourceIds.IdRes.camera_ok);
		cancelButton = (Button) findViewById(ResourceIds.IdRes.camera_cancel);
		previewContainer = (FrameLayout) findViewById(ResourceIds.IdRes.camera_preview);

		changeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (useBackCamera) {
					useBackCamera = false;
				}else{
					useBackCamera = true;
				}

				int cameraId = -1;
				if (useBackCamera) {
					cameraId = findBackCameraId();
				} else {
					cameraId = findFrontCameraId();
				}
				// With cameraId -1 the container is left empty and the currently open camera is
				// not replaced.
				previewContainer.removeAllViews();

				if (cameraId != -1) {
					// The old camera is released before opening the new one so that Camera.open
					// can acquire the device.
					if (camera != null) {
						camera.stopPreview();
						camera.release();
					}
					camera = openCamera(cameraId);
					preview = new MySurfaceView(ApplyLoanCameraActivity.this, camera, cameraId);
					previewContainer.addView(preview);
				}
			}
		});

		captureButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (camera == null) {
					return;
				}
				// Cleared so that ok saves only this capture; if ok is pressed before the callback
				// fires, nothing is written and the screen stays.
				pictureData = null;
				// Only the JPEG callback is given; the preview stops after takePicture, which is
				// why cancel calls startPreview.
				camera.takePicture(null, null, pictureCallback);
				captureButton.setVisibility(View.INVISIBLE);
				okButton.setVisibility(View.VISIBLE);
				cancelButton.setVisibility(View.VISIBLE);
				changeButton.setVisibility(View.INVISIBLE);
			}
		});

		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// savePicture reports through pictureSaved; on failure the user stays in review
				// mode.
				savePicture(outputPath);
				if (!pictureSaved) {
					return;
				}
				setResult(RESULT_OK);
				ApplyLoanCameraActivity.this.finish();
			}
		});

		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startPreview();
				captureButton.setVisibility(View.VISIBLE);
				okButton.setVisibility(View.INVISIBLE);
				cancelButton.setVisibility(View.INVISIBLE);
				changeButton.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * Failures, for example when no camera is open, are logged and not thrown.
	 */
	private void startPreview(){
		try {
			camera.startPreview();
		} catch (Exception e) {
			if (e != null) {
				Log.e("ApplyLoanCameraActivity", "" + e.getMessage());
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (camera != null) {
			camera.stopPreview();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// A null camera is reopened for the current facing; otherwise the preview stopped in
		// onPause is restarted. The preview view is rebuilt on every resume.
		int cameraId = 0;
		if (camera == null) {
			if (useBackCamera) {
				cameraId = findBackCameraId();
			} else {
				cameraId = findFrontCameraId();
			}

			if (cameraId != -1) {
				camera = openCamera(cameraId);
			}
		} else {
			startPreview();
		}

		preview = new MySurfaceView(ApplyLoanCameraActivity.this, camera, cameraId);
		previewContainer.removeAllViews();
		previewContainer.addView(preview);
	}

	/**
	 * Returns null when Camera.open throws, such as when the device is in use.
	 */
	private Camera openCamera(int cameraId) {
		Camera cam = null;
		try {
			cam = Camera.open(cameraId);
		} catch (Exception e) {
			if (e != null) {
				Log.e("ApplyLoanCameraActivity", "" + e.getMessage());
			}
		}
		return cam;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (camera != null) {
			camera.release();
		}
		// Nulling the field makes a later onResume open a fresh camera.
		camera = null;
	}

	private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
		@Override
		public void onPictureTaken(byte[] data, Camera camera) {
			if (data == null) {
				Log.i("MyPicture", "picture taken data: null");
			} else {
				Log.i("MyPicture", "picture taken data: " + data.length);

				pictureData = new byte[data.length];
				// Keeps its own copy, so later use of the callback's buffer cannot change the
				// saved bytes.
				pictureData = data.clone();
			}
		}
	};

	/**
	 * Creates missing parent directories and the file, overwrites its contents, and sets
	 * pictureSaved only after the write and close both succeed. An IOException leaves it false.
	 */
	private void savePicture(String filePath) {
		pictureSaved = false;
		File picFile;
		picFile = new File(filePath);
		if (picFile == null) {
			Toast.makeText(getApplicationContext(),"文件创建失败,请检查SD卡读写权限", Toast.LENGTH_SHORT).show();
		} else {
			Log.i("MyPicture", "自定义相机图片路径:" + picFile.getPath());
			Toast.makeText(getApplicationContext(), "图片保存路径：" + picFile.getPath(), Toast.LENGTH_SHORT).show();

			if (pictureData == null) {
				Log.i("MyPicture", "自定义相机Buffer: null");
			} else {
				FileOutputStream fos;
				try {
					if (picFile != null && !picFile.exists()) {
						createParentDirectory(filePath);
						picFile.createNewFile();
					}
					fos = new FileOutputStream(picFile);
					try {
						fos.write(pictureData);
					} finally {
						fos.close();
					}
					pictureSaved = true;
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * A path without a parent makes getParentFile return null; the resulting exception is
	 * swallowed, as is any other.
	 */
	public static void createParentDirectory(String path) {
		try {
			File file = new File(path).getParentFile();
			if (!file.exists()) {
				Log.v("result", "" + file.mkdirs());
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Returns the first camera index facing front, or -1 if there is none; for example, with
	 * camera 0 facing back and camera 1 facing front, it returns 1.
	 */
	public static int findFrontCameraId() {
		int cameraId = -1;
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		int numberOfCameras = Camera.getNumberOfCameras();
		for (int i = 0; i < numberOfCameras; i++) {
			Camera.getCameraInfo(i, cameraInfo);
			if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				cameraId = i;
				break;
			}
		}
		return cameraId;
	}

	/**
	 * Same scan as findFrontCameraId, but for the first back-facing camera, returning -1 when
	 * there is none.
	 */
	public static int findBackCameraId() {
		int cameraId = -1;
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		int numberOfCameras = Camera.getNumberOfCameras();

		for (int i = 0; i < numberOfCameras; i++) {
			Camera.getCameraInfo(i, cameraInfo);
			if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
				cameraId = i;
				break;
			}
		}
		return cameraId;
	}
}
