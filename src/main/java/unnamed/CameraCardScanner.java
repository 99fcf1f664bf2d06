/*
 * Runs the back camera's preview and feeds its frames, one at a time on a single worker thread, to
 * a card recognizer until the first card is found. The constructor builds the recognizer on a
 * background thread. initCamera opens and configures the camera, startCapture allocates the
 * preview buffer and registers the surface callbacks, and those callbacks start and stop the
 * preview. Each frame goes through focus scheduling and optional frame processing. If an idle
 * recognizer exists, the frame then goes to a task that converts and crops it, runs the subclass's
 * recognizeCard and hands any result to the activity. Shutting down the executor marks that a
 * result was delivered, and releaseCamera then drops the executor and session so the next
 * startCapture starts fresh.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;
import android.util.TimingLogger;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.sensetime.bankcard.BankCardActivity;
import com.sensetime.card.Card;
import com.sensetime.card.CardActivity;
import com.sensetime.idcard.IDCardActivity;
import com.sensetime.idcard.IDCardRecognizer;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements four callbacks: autofocus completion, buffered preview frames, surface lifecycle and
 * the recognizer listener.
 */
public abstract class CameraCardScanner implements Camera.AutoFocusCallback,
        Camera.PreviewCallback, SurfaceHolder.Callback, CardRecognizer.RecognizerListener {

    private static final String TAG = CameraCardScanner.class.getSimpleName();

    /**
     * Fixed at 1 and never read here; computeRect takes its own captureMode parameter, which hides
     * this field, and getPreviewRect passes rotation to it.
     */
    protected final int captureMode = 1;

    protected WeakReference<CardActivity> activityRef;
    ScanSession session;
    /**
     * Monitor held while the recognizer is being built; notifyAll on it is called once that
     * attempt ends.
     */
    protected Object lock = new Object();
    /**
     * Becomes true after the creation attempt even when it failed, so it means "attempt finished",
     * not "recognizer available".
     */
    protected boolean ready = false;

    private boolean isRunning = false;
    /**
     * Defaults only; initCamera overwrites both with the chosen preview size, and they set the
     * callback buffer size and the frame conversion.
     */
    public int previewWidth = 1280;
    public int previewHeight = 960;

    /**
     * Set by initCamera and startPreviewDisplay; the next frame clears it, restarts the focus
     * timer and reloads rotation from the activity.
     */
    private boolean firstFrame = true;

    private long frameStartTime = 0;

    private long lastFrameTime;

    /**
     * Time of the last autofocus request; 0 means none since initCamera, which shouldRequestFocus
     * treats as the first-focus case.
     */
    private long lastFocusRequestTime = 0;

    /**
     * Time the last autofocus finished, set in onAutoFocus; compared with the request time to tell
     * whether a focus is still pending.
     */
    private long lastAutoFocusTime = 0;

    private Bitmap previewBitmap;

    protected List<CardRecognizer> recognizers;
    /**
     * Idle pool: a recognizer is popped for each frame handed to the executor and pushed back when
     * that task ends, so each recognizer works on at most one frame at a time.
     */
    protected Stack<CardRecognizer> idleRecognizers;

    private int cameraId;
    private Camera camera = null;
    private boolean surfaceReady = false;
    private boolean continuousFocusSupported = false;

    /**
     * Holds the single buffer that circulates between the camera and the worker; null means it
     * must be reallocated on the next startCapture.
     */
    private byte[][] callbackBuffers;

    private ExecutorService executor;

    private int sensorOrientation;

    private boolean flipped = false;

    /**
     * Set by the focus-move callback and only ever set to true here; it lengthens the first-focus
     * delay in shouldRequestFocus.
     */
    private boolean autoFocusMoving = false;

    protected CameraCardScanner(CardActivity activity, int rotation, boolean flipped) {
        activityRef = new WeakReference<>(activity);

        this.rotation = rotation;
        this.flipped = flipped;

        idleRecognizers = new Stack<>();
        recognizers = new ArrayList<>();

        // Builds the recognizer off the caller's thread. The idle stack is filled only after ready
        // is set, so frames arriving earlier find no recognizer and are returned to the camera in
        // onPreviewFrame.
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    try {
                        CardRecognizer recognizer = createRecognizer(activityRef.get());
                        recognizer.scanner = CameraCardScanner.this;
                        recognizers.add(recognizer);
                    } catch (RecognizerCreateException e) {
                        e.printStackTrace();
                        // On creation failure the activity is notified with code 3; ready is still
                        // set below so waiters on lock are released.
                        if (activityRef.get() != null)
                            activityRef.get().a(3, null);
                    }
                    ready = true;
                    lock.notifyAll();

                    idleRecognizers.addAll(recognizers);
                }
            }
        }).start();

        // Starts background authentication at construction when the client is not verified yet;
        // the verification state is checked again for each recognized card.
        WelvarexClient client = WelvarexClient.getInstance(null);
        if (!client.isVerified()) {
            client.authenticateInBackground();
        }
    }

    void initExecutor() {
        // One thread, so recognition tasks run strictly one after another; shutting it down is
        // what stops further results.
        executor = Executors.newFixedThreadPool(1);
    }

    @SuppressLint("NewApi")
    public void initCamera() {
        firstFrame = true;
        lastFocusRequestTime = 0;
        lastAutoFocusTime = 0;

        if (camera == null) {
            // Retries every 50 ms for up to 200 ms in total; null means no back camera could be
            // opened, and initCamera then leaves camera null.
            camera = openCameraWithRetry(50, 200);
            if (camera == null)
                return;

            // Probes the new camera; if reading parameters fails it is released and left null, so
            // startCapture returns false.
            try {
                camera.getParameters();
            } catch (RuntimeException e) {
                camera.release();
                camera = null;
                return;
            }

            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            sensorOrientation = info.orientation;

            ImageUtils.setCameraDisplayOrientation(activityRef.get(), cameraId, camera);

            Camera.Parameters parameters = camera.getParameters();

            // Probes the focus-move API by reflection. If it is absent, the mode falls back to
            // "auto" and continuousFocusSupported stays false, so shouldRequestFocus requests
            // focus from the first frame.
            try {
                // The move callback only exists on newer platform versions; probe for it first.
                Class<?> moveCallbackClass = Class.forName("android.hardware.Camera$AutoFocusMoveCallback");
                camera.getClass().getMethod("setAutoFocusMoveCallback", moveCallbackClass);

                camera.setAutoFocusMoveCallback(new Camera.AutoFocusMoveCallback() {
                    @Override
                    public void onAutoFocusMoving(boolean start, Camera camera) {
                        if (!autoFocusMoving)
                            autoFocusMoving = true;
                    }
                });

                if (parameters.getSupportedFocusModes().contains(
                        Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                    continuousFocusSupported = true;
                } else {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                }

            } catch (NoSuchMethodException | ClassNotFoundException e) {
                parameters.setFocusMode("auto");
            }

            Camera.Size size = chooseBestPreviewSize();
            previewWidth = size.width;
            previewHeight = size.height;

            // The frame processor learns the preview size only if configureFrameProcessor ran
            // before the camera was opened.
            if (frameProcessor != null)
                frameProcessor.setPreviewSize(previewWidth, previewHeight);

            parameters.setPreviewSize(size.width, size.height);

            camera.setParameters(parameters);
        }

        // 428×270 matches the default inner frame size used by computeRect.
        if (previewBitmap == null) {
            previewBitmap = Bitmap.createBitmap(428, 270, Bitmap.Config.ARGB_8888);
        }
    }

    /**
     * Scores each supported size as (1 + |1 − aspect mismatch|) × (1 + |1 − width/1920|) and keeps
     * the lowest; null if the list is null or empty. With point (1920, 1080), 1920×1080 scores 1 ×
     * 1 = 1. 1280×960 has ratio 1280·1080 / (960·1920) = 0.75, so it scores 1.25 × 1.333 ≈ 1.67,
     * and the first size wins.
     */
    private Camera.Size chooseBestPreviewSize() {
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();

        WindowManager wm = (WindowManager) activityRef.get().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // When rotation is 1 or flipped is set, the display's width and height are swapped so they
        // line up with the landscape sensor sizes.
        Point point = (rotation == 1 | flipped) ?
                new Point(display.getHeight(), display.getWidth()) : new Point(display.getWidth(), display.getHeight());

        Camera.Size bestSize = null;

        if (sizes != null && sizes.size() > 0) {
            double deltaRatio;
            double deltaSize;
            double bestValue = Double.MAX_VALUE;
            double targetRatio;

            // Score each size by its aspect mismatch with the display and its distance from 1920 wide.
            for (Camera.Size s : sizes) {
                if (s.width == 1640)
                    continue;

                targetRatio = (double) (s.width * point.y) / (double) (s.height * point.x);
                deltaRatio = 1 + Math.abs(1 - targetRatio);
                deltaSize = 1 + Math.abs(1 - (double) s.width / 1920.0);

                if (deltaRatio * deltaSize < bestValue) {
                    bestSize = s;
                    bestValue = deltaRatio * deltaSize;
                }
            }
        }
        return bestSize;
    }

    /**
     * Reads the camera's private permission flag by reflection; if the field can't be read for any
     * reason, permission is assumed granted.
     */
    private boolean hasCameraPermission(Camera camera) {
        boolean has;
        try {
            Field field = camera.getClass().getDeclaredField("mHasPermission");
            field.setAccessible(true);
            has = (Boolean) field.get(camera);
        } catch (Exception e) {
            return true;
        }
        return has;
    }

    /**
     * Order matters: open the camera, check permission, create the executor and session once,
     * allocate and queue the buffer, then hook callbacks. The preview starts here only if the
     * surface already exists; otherwise surfaceCreated starts it.
     */
    public boolean startCapture(SurfaceHolder holder) {
        if (camera == null)
            initCamera();
        if (camera == null)
            return false;
        if (!hasCameraPermission(camera))
            return false;

        assert holder != null;

        if (executor == null) {
            initExecutor();
            // Session is created together with the executor, so a new session appears only after
            // releaseCamera has dropped a shut-down executor.
            session = createSession();
        }

        if (callbackBuffers == null) {
            // Size is width × height × (bits per pixel / 8, integer division) × 3. For the 12-bit
            // NV21 format 12/8 truncates to 1, so 1280×960 gives 3,686,400 bytes.
            int bufferSize = (previewWidth * previewHeight)
                    * (ImageFormat.getBitsPerPixel(camera.getParameters()
                    .getPreviewFormat()) / 8) * 3;
            int callbackBufferCount = 1;
            callbackBuffers = new byte[callbackBufferCount][];
            for (int i = 0; i < callbackBufferCount; ++i) {
                callbackBuffers[i] = new byte[bufferSize];
                camera.addCallbackBuffer(callbackBuffers[i]);
            }
        }

        holder.addCallback(this);

        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        camera.setPreviewCallbackWithBuffer(this);

        if (surfaceReady)
            startPreviewDisplay(holder);

        lastFrameTime = System.currentTimeMillis();

        return true;
    }

    public void releaseCamera() {
        String model = Build.MODEL;

        // Same monitor the worker holds when returning its buffer, so a buffer is never queued on
        // a camera released in between.
        synchronized (this) {
            if (camera != null) {
                try {
                    camera.stopPreview();
                    camera.setPreviewDisplay(null);
                } catch (IOException e) {
                    Log.e("com.sensetime.card", "stopPreview error:", e);
                }
                camera.setPreviewCallback(null);

                camera.release();

                callbackBuffers = null;
                camera = null;
            }
        }

        // The executor and session are dropped only after a delivered result has shut the executor
        // down; a still-running executor is kept for the next capture.
        if (executor != null && executor.isShutdown()) {
            executor = null;
            session = null;
        }
    }

    public void reset() {
        if (camera != null)
            releaseCamera();

        if (callbackBuffers != null)
            callbackBuffers = null;
    }

    /**
     * Returns false if the display can't be attached or the preview fails to start. Resetting
     * firstFrame restarts the focus timer and reloads rotation. Without continuous focus, one
     * autofocus is requested right away.
     */
    private boolean startPreviewDisplay(SurfaceHolder holder) {
        assert holder != null;

        assert holder.getSurface() != null;

        firstFrame = true;
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException error) {
            Log.e("com.sensetime.card", "setPreviewDisplay error: ", error);
            return false;
        }

        try {
            camera.startPreview();

            if (!continuousFocusSupported) {
                requestAutoFocus();
            }

        } catch (RuntimeException error) {
            Log.e("com.sensetime.card", "startPreview error:", error);
            return false;
        }

        return true;
    }

    /**
     * Picks the first back-facing camera and records its id in cameraId. A RuntimeException sleeps
     * interval ms and retries until timeout ms have passed. Any other exception sets the limit to
     * 0, ending after one pass. With no back camera the loop repeats without sleeping until the
     * time runs out, then returns null.
     */
    private Camera openCameraWithRetry(int intervalValue, int timeout) {
        int interval = intervalValue;
        int totalRetryTime = timeout;

        long initStartTime = System.currentTimeMillis();

        do {
            try {
                int cameraCount = Camera.getNumberOfCameras();
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                for (int camIdx = 0; camIdx < cameraCount; ++camIdx) {
                    Camera.getCameraInfo(camIdx, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        cameraId = camIdx;

                        return Camera.open(cameraId);
                    }
                }
            } catch (RuntimeException e) {
                try {
                    Log.w("com.sensetime.card", String.format("暂时无法启用摄像头，等待%d毫秒后重试...", interval));
                    Thread.sleep(interval);
                } catch (InterruptedException interruptedException) {
                    Log.e("com.sensetime.card", "等待启用摄像头过程中出现异常", interruptedException);
                }
            } catch (Exception other) {
                Log.e("com.sensetime.card", "发生了未知错误，请与我们联系 cardsdk.example", other);
                totalRetryTime = 0;
            }
        } while (System.currentTimeMillis() - initStartTime < totalRetryTime);
        return null;
    }

    /**
     * Keyed by mode, width and height, so each combination is computed once.
     */
    private Map<String, Rect> rectCache = new HashMap<>();

    public Rect computeRect(int captureMode, int inWidth, int inHeight) {
        String key = String.format(Locale.US, "%d_%d_%d", captureMode, inWidth, inHeight);
        if (rectCache.get(key) == null) {
            Rect rect = new Rect();

            int innerWidth, innerHeight;
            switch (captureMode) {
                case 2:
                case 4:
                    innerWidth = 202;
                    innerHeight = 321;
                    break;
                default:
                    innerWidth = 428;
                    innerHeight = 270;
                    break;
            }

            // Scales the frame so its short side is 480, then centres the inner size in it.
            // Default mode with inWidth 960 and inHeight 1280: newInWidth = 640, top = 185/640,
            // left = 26/480. That gives offsetX = 52 and offsetY = 370, so left = 52 and right =
            // 960 − 104 + 52 = 908. The half-margins use integer division before the float cast.
            int newInWidth = (int) (((float) 480 / inWidth) * inHeight);
            float top = (float) ((newInWidth - innerHeight) / 2) / newInWidth;
            float left = (float) ((480 - innerWidth) / 2) / 480;
            float horizontalLeft = (float) ((480 - innerHeight) / 2) / 480;
            float horizontalTop = (float) ((newInWidth - innerWidth) / 2) / newInWidth;

            float offsetX;
            float offsetY;
            switch (captureMode) {
                case 2:
                case 4:
                    // Modes 2 and 4 use the inner size turned sideways (the 202×321 frame), so
                    // width and height swap roles in the margins.
                    offsetX = inWidth * horizontalLeft;
                    offsetY = inHeight * horizontalTop;
                    rect.left = (int) offsetX;
                    rect.top = (int) offsetY;
                    break;
                default:
                    offsetX = left * inWidth;
                    offsetY = inHeight * top;
                    rect.left = (int) offsetX;
                    // Only the top is scaled by (100 − CardActivity.a)/100; bottom below is still
                    // measured from this scaled top, keeping the height inH − 2·offsetY.
                    rect.top = (int) ((100 - CardActivity.a) * offsetY / 100.0F);
                    break;
            }

            rect.right = (int) (inWidth - offsetX * 2.0F) + rect.left;
            rect.bottom = (int) (inHeight - offsetY * 2.0F) + rect.top;

            rectCache.put(key, rect);
        }
        // Returns a copy, so callers may change their Rect without altering the cached one.
        return new Rect(rectCache.get(key));
    }


    Rect getPreviewRect() {
        Rect rect;
        // Modes 2 and 4 pass the preview size as is; other modes swap it, so the 1280×960 default
        // is measured as 960 wide and 1280 high.
        switch (rotation) {
            case 2:
            case 4:
                rect = computeRect(rotation, previewWidth,
                        previewHeight);
                break;
            default:
                rect = computeRect(rotation, previewHeight,
                        previewWidth);
                break;
        }
        return rect;
    }

    public Rect computeRectForSize(int witdth, int height) {
        return computeRect(rotation, witdth, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Only marks the surface ready when a camera exists; otherwise startCapture will not start
        // the preview either, because surfaceReady stays false.
        if (camera != null) {
            surfaceReady = true;

            activityRef.get().a(rotation);

            startPreviewDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        if (camera != null) {
            startPreviewDisplay(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (Exception e) {
                Log.e("com.sensetime.card", "stopPreview error:", e);
            }
        }
        // Cleared so a later startCapture waits for surfaceCreated instead of starting the preview
        // on a destroyed surface.
        surfaceReady = false;
    }

    /**
     * Count of quarter turns, set in the constructor and replaced from the activity on the first
     * frame; converted to degrees as rotation × 90 mod 360.
     */
    private int rotation;

    FrameProcessor frameProcessor;

    private CardRecognizer popRecognizer() {
        return idleRecognizers.isEmpty() ? null : idleRecognizers.pop();
    }

    private void pushRecognizer(CardRecognizer engine) {
        idleRecognizers.push(engine);
    }


    @Override
    public void onPreviewFrame(final byte[] data, final Camera camera) {

        if (data == null) {
            return;
        }

        if (shouldRequestFocus()) {
            requestAutoFocus();
        }

        if (firstFrame) {
            firstFrame = false;
            frameStartTime = System.currentTimeMillis();

            // Orientation is reloaded on the first frame after each preview start, so a rotation
            // change takes effect on the next restart.
            rotation = activityRef.get().a();
        }

        if (frameProcessor != null)
            frameProcessor.processFrame(activityRef.get().getApplicationContext(), rotation * 90 % 360, data);

        // Taken before the executor check; if no recognizer is free (still building or busy), this
        // frame isn't queued for recognition.
        CardRecognizer recognizer = popRecognizer();
        if (executor != null && !executor.isShutdown() && recognizer != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {

                    // Checked again on the worker because an earlier task may have shut the
                    // executor down after this one was queued.
                    if (executor != null && !executor.isShutdown()) {
                        ExecutorService exe = executor;
                        int r = rotation * 90 % 360;

                        Rect r1 = getPreviewRect();
                        Rect r2 = new Rect();

                        // Grows r1 by its smaller margin on every side, so one pair of sides
                        // reaches the frame edge. With r1 = (52, 370, 908, 910), x = 52 and r2 =
                        // (0, 318, 960, 962).
                        int x = Math.min(r1.left, r1.top);
                        r2.left = r1.left - x;
                        r2.right = r1.right + x;
                        r2.top = r1.top - x;
                        r2.bottom = r1.bottom + x;


                        TimingLogger logger = new TimingLogger("STTiming", "onPreviewFrame new thread");
                        Bitmap bitmap = null;


                        synchronized (exe) {
                            logger.addSplit("synchronized waiting for NV21ToRGBABitmap");

                            if (!exe.isShutdown()) {
                                bitmap = ImageUtils.nv21ToRgbaBitmap(data, previewWidth, previewHeight, r, r2, activityRef.get().getApplicationContext());
                                // Rotation by case: a 270° sensor with flipped gives 270°, flipped
                                // alone gives 90°, a 270° sensor alone gives 180°, and otherwise
                                // the bitmap is left as converted.
                                if (sensorOrientation == 270 && flipped) {
                                    bitmap = ImageUtils.rotateBitmap(bitmap, 270);
                                } else {
                                    if (flipped) {
                                        bitmap = ImageUtils.rotateBitmap(bitmap, 90);
                                    } else if (sensorOrientation == 270)
                                        bitmap = ImageUtils.rotateBitmap(bitmap, 180);
                                }

                            } else {
                                bitmap = null;
                            }
                        }

                        // Read once into a local because releaseCamera may set the field to null
                        // while this task runs.
                        ScanSession session = CameraCardScanner.this.session;


                        logger.addSplit("NV21ToRGBABitmap");
                        WelvarexClient client = WelvarexClient.getInstance(null);
                        boolean isCertified = client.isVerified();
                        if (bitmap != null && !exe.isShutdown()) {
                            Card card = recognizeCard(recognizer, r1, r2, bitmap, flipped);


                            logger.addSplit("recognizeCard");

                            // Under the session lock, shutting down the executor lets only the
                            // first recognized card be delivered; later tasks see isShutdown and
                            // skip.
                            if (card != null && session != null) {
                                synchronized (session) {
                                    if (!exe.isShutdown()) {
                                        exe.shutdown();
                                        Bitmap croppedBitmap = recognizer.getCroppedBitmap();


                                        boolean shouldRecognizeNewBitmap = false;

                                        if (activityRef.get() instanceof IDCardActivity) {

                                            // If the client is verified or its credentials check
                                            // passes, the result goes to the activity. Otherwise,
                                            // for an unverified client, the recognizeIdCard result
                                            // decides; if both fail, the activity receives code 4.
                                            if (isCertified || client.checkCredentials()) {
                                                activityRef.get().a(card, bitmap, croppedBitmap, ((IDCardRecognizer) recognizer).i());

                                                client.recognizeIdCard(bitmap);
                                                shouldRecognizeNewBitmap = true;
                                            }
                                            if (!isCertified && !shouldRecognizeNewBitmap) {
                                                shouldRecognizeNewBitmap = client.recognizeIdCard(bitmap);
                                            }
                                            if (!shouldRecognizeNewBitmap) {
                                                activityRef.get().a(4, null);
                                            }

                                        } else if (activityRef.get() instanceof BankCardActivity) {
                                            // Same decision as the ID-card branch, using the
                                            // bank-card call.
                                            if (isCertified || client.checkCredentials()) {
                                                activityRef.get().a(card, bitmap, croppedBitmap);
                                                client.recognizeBankCard(bitmap);
                                                shouldRecognizeNewBitmap = true;
                                            }
                                            if (!isCertified && !shouldRecognizeNewBitmap) {
                                                shouldRecognizeNewBitmap = client.recognizeBankCard(bitmap);
                                            }
                                            if (!shouldRecognizeNewBitmap) {
                                                activityRef.get().a(4, null);
                                            }

                                        }


                                        // Both bitmaps are recycled right after the activity call
                                        // returns, so they are valid only during that call.
                                        if (croppedBitmap != null && !croppedBitmap.isRecycled()) {
                                            croppedBitmap.recycle();
                                        }
                                        if (bitmap != null && !bitmap.isRecycled()) {
                                            bitmap.recycle();
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Always runs, even when the task skipped work, so the recognizer returns to
                    // the pool and the buffer goes back to the camera the frame came from, if that
                    // camera is still open.
                    pushRecognizer(recognizer);
                    synchronized (CameraCardScanner.this) {
                        if (CameraCardScanner.this.camera == camera) {
                            camera.addCallbackBuffer(data);
                        }
                    }
                }
            });
        }

        // Before the recognizer attempt finishes, the buffer is returned at once so preview
        // callbacks keep coming.
        if (camera != null && !ready) {
            camera.addCallbackBuffer(data);
        }
    }

    /**
     * Records the request time first, so shouldRequestFocus sees a pending focus. A
     * continuous-video mode is switched to "auto" because autoFocus is called next; errors are
     * only logged.
     */
    void requestAutoFocus() {
        try {
            lastFocusRequestTime = System.currentTimeMillis();

            Camera.Parameters parameters = camera.getParameters();

            if (parameters.getFocusMode().equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode("auto");
                camera.setParameters(parameters);
            }

            camera.autoFocus(CameraCardScanner.this);


        } catch (RuntimeException e) {
            Log.w(TAG, "autoFocus error:" + e);
        }
    }

    /**
     * First request: at once without continuous focus; otherwise 1000 ms after the first frame if
     * the focus has moved, else 200 ms. After that, only once the previous focus finished and 1500
     * ms have passed. Example: a request at t = 10,000 that finishes at 10,300 allows the next at
     * 11,800 or later.
     */
    boolean shouldRequestFocus() {
        boolean requestFocus = false;
        if (lastFocusRequestTime == 0) {
            if (continuousFocusSupported) {
                if (autoFocusMoving) {
                    if (frameStartTime != 0 && (System.currentTimeMillis() - frameStartTime) > 1000) {
                        requestFocus = true;
                    }
                } else {
                    if (frameStartTime != 0 && (System.currentTimeMillis() - frameStartTime) > 200) {
                        requestFocus = true;
                    }
                }
            } else {
                requestFocus = true;
            }
        } else {
            if (lastAutoFocusTime >= lastFocusRequestTime
                    && (System.currentTimeMillis() - lastAutoFocusTime) > 1500) {
                requestFocus = true;
            }
        }


        return requestFocus;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // Only the time is recorded; success isn't checked, so a failed focus still starts the
        // 1500 ms wait.
        lastAutoFocusTime = System.currentTimeMillis();
    }

    /**
     * A positive size and a non-null name enable the processor; anything else disables it, and
     * frames then skip processing.
     */
    public void configureFrameProcessor(int size, String name, int flags) {
        if (size > 0 && name != null) {
            frameProcessor = new FrameProcessor(size, name, flags);
        } else {
            frameProcessor = null;
        }
    }

    /**
     * Called once per executor in startCapture; its instance is the lock that orders delivery of a
     * result.
     */
    protected abstract ScanSession createSession();

    public abstract class ScanSession {
        protected ScanSession() {
        }
    }

    /**
     * Called once, on the background thread started by the constructor; throwing leaves the pool
     * empty.
     */
    protected abstract CardRecognizer createRecognizer(Context ctx) throws RecognizerCreateException;

    /**
     * Runs on the worker thread with the inner rect r1 and the enlarged crop r2 from
     * getPreviewRect.
     */
    protected abstract Card recognizeCard(CardRecognizer recognizer, Rect r1, Rect r2, Bitmap bitmap, boolean flipped);
}
