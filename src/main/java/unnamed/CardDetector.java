/*
 * Decides on the device whether a camera frame shows the expected card clearly enough, and only
 * then uploads it for recognition. The constructor loads a TensorFlow Lite model from assets and
 * allocates one input buffer and four output arrays that every check reuses. checkDetection
 * resizes the frame to 128x128, runs the model and post-processes its outputs natively. It rejects
 * the frame on a low score, a wrong label, bad corner positions or blur. recognizeBankCard and
 * recognizeIdCard run that check, then compress the original bitmap and hand it to
 * BankCardRecognizer or IdCardRecognizer, mapping their results onto RecognizeCallback. Because
 * the buffers are shared fields, checks on one instance must not overlap, and after release every
 * check fails.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import cn.welvarex.bankcard.LFBankCard;
import cn.welvarex.idcard.LFIDCard;
import cn.welvarex.transformation.AffineJNI;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;

import org.tensorflow.lite.Interpreter;

/**
 * 识别卡片类
 */
public class CardDetector {

    /**
     * 最低分数阈值
     */
    private static float minScore = 0.98f;

    /**
     * A blur score above 6.5 rejects the frame; exactly 6.5 still passes.
     */
    private static double blurThreshold = 6.5;

    /**
     * 输入数据的缓冲区
     */
    private int[] pixels = new int[128 * 128];
    /**
     * Direct, native-ordered buffer of 128*128*3 floats (196,608 bytes), rewritten for each frame;
     * it stays null when the constructor returns early.
     */
    private ByteBuffer inputBuffer = null;

    /**
     * 模型输出缓冲区
     */
    private float[] outputBuffer0 = null;
    private float[] outputBuffer1 = null;
    private float[] outputBuffer2 = null;
    private float[] outputBuffer3 = null;

    /**
     * 输出结果集合
     */
    HashMap<Integer, Object> outputs;

    /**
     * 模型解释器
     */
    private Interpreter interpreter;
    /**
     * 模型文件名称
     */
    private String modelFileName;

    /**
     * If appId or appSecret is empty, or the model asset can't be read, the constructor returns
     * early with interpreter null, so every later check returns false instead of throwing.
     */
    public CardDetector(Context context) {
        outputs = new HashMap<>();

        // 1.先检测SDK有没有设置
        if (TextUtils.isEmpty(SdkConfig.appId)) {
            Log.e("LFCardDetector", "未设置appId");
            return;
        }
        if (TextUtils.isEmpty(SdkConfig.appSecret)) {
            Log.e("LFCardDetector", "未设置appSecret");
            return;
        }

        // Must be set before loadModelFile, which opens the asset by this name.
        modelFileName = "ocr.model";

        // 2. 初始化输入缓存、输出缓冲区
        MappedByteBuffer modelBuffer = loadModelFile(context);
        if (modelBuffer == null) {
            Log.e("LFCardDetector", "sdk初始化失败");
            return;
        }
        interpreter = new Interpreter(modelBuffer);
        inputBuffer = ByteBuffer.allocateDirect(128 * 128 * 3 * 4);
        // The interpreter reads the input bytes in native order, so putFloat must write in that
        // same order.
        inputBuffer.order(ByteOrder.nativeOrder());
        outputBuffer0 = new float[1320];
        outputBuffer1 = new float[2640];
        outputBuffer2 = new float[1320];
        outputBuffer3 = new float[1320];
        // Keys 0 to 3 are output tensor indices; the interpreter writes each output into the array
        // under its key, and checkDetection reads the same four arrays afterwards.
        outputs.put(0, outputBuffer0);
        outputs.put(1, outputBuffer1);
        outputs.put(2, outputBuffer2);
        outputs.put(3, outputBuffer3);
    }


    /**
     * 读取图模型文件
     */
    private MappedByteBuffer loadModelFile(Context context) {
        // Returns null if opening or mapping throws IOException; the mapping stays usable after
        // try-with-resources closes the channel.
        MappedByteBuffer buffer = null;
        try (AssetFileDescriptor fileDescriptor = context.getAssets().openFd(modelFileName);
             FileInputStream input = new FileInputStream(fileDescriptor.getFileDescriptor());
             FileChannel channel = input.getChannel()) {
            // An asset may sit inside the package at an offset, so only the descriptor's declared
            // region is mapped.
            long startOffset = fileDescriptor.getStartOffset();
            long declaredLength = fileDescriptor.getDeclaredLength();
            buffer = channel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);

            // 读取一遍全部数据
            final byte[] data = new byte[buffer.remaining()];
            buffer.get(data, 0, data.length);

        } catch (IOException e) {
            Log.e("LFCardDetector", "未找到模型文件");
        }
        return buffer;
    }

    /**
     * 填充图像数据到缓冲区中
     */
    private void fillInputBuffer(Bitmap image) {
        // inputBuffer is null exactly when the constructor returned early, and checkDetection
        // already stops on the null interpreter in that case.
        if (inputBuffer == null) {
            return;
        }

        // Rewinding restarts writing at byte 0, so each frame overwrites the previous one.
        inputBuffer.rewind();

        // The loops read 128*128 pixels, so the image must be 128x128, which matches the size of
        // the pixels array.
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        int index = 0;
        for (int i = 0; i < 128; ++i) {
            for (int j = 0; j < 128; ++j) {
                final int val = pixels[index++];
                // Writes red, green, then blue, each mapped from 0..255 by (c-128)/128: 0 gives
                // -1, 128 gives 0 and 255 gives 0.9921875.
                inputBuffer.putFloat(((((val >> 16) & 0xFF) - 128) / 128f));
                inputBuffer.putFloat(((((val >> 8) & 0xFF) - 128) / 128f));
                inputBuffer.putFloat((((val & 0xFF) - 128) / 128f));
            }
        }
    }


    /**
     * 识别银行卡
     */
    public void recognizeBankCard(int side, boolean compress, Bitmap bitmap, final RecognizeCallback callback) {

        // Expected type 2 means the detector's label must be close to 3.
        boolean result = checkDetection(bitmap, 2);
        if (!result) {
            if (callback != null) {
                callback.onRecognizeFail();
            }
        } else {
            LogUtil.log("isRequesting");

            BankCardRecognizer.BankCardCallback callback1 = new BankCardRecognizer.BankCardCallback() {
                @Override
                public void onSuccess(LFBankCard card) {
                    LogUtil.log("isResponse ok");
                    if (callback != null) {
                        // The same bitmap that passed detection is returned together with the
                        // card.
                        callback.onRecognizeSuccess(bitmap, card);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    LogUtil.log("isResponse fail");
                    if (callback != null) {
                        callback.onRecognizeFail();
                    }
                }
            };

            BankCardRecognizer recognizer = new BankCardRecognizer();

            // The original full-size bitmap is uploaded, not the 128x128 copy used for detection.
            byte[] bytes = CardDetectorImageUtils.compressToJpeg(bitmap);
            recognizer.recognize(side, compress, bytes, callback1);
        }
    }

    /**
     * 识别身份证
     */
    public void recognizeIdCard(int side, boolean compress,
                                final Bitmap bitmap,
                                final int idCardSide,
                                final RecognizeCallback callback) {

        // idCardSide also serves as the expected detector type: 0 needs a label near 1, 1 needs
        // one near 2, 2 needs one near 3, and any other value skips the label check.
        boolean result = checkDetection(bitmap,  idCardSide);
        if (!result) {
            if (callback != null) {
                callback.onRecognizeFail();
            }
        } else {
            LogUtil.log("isRequesting");

            IdCardRecognizer.IdCardCallback callback1 = new IdCardRecognizer.IdCardCallback() {
                @Override
                public void onSuccess(LFIDCard card) {
                    LogUtil.log("isResponse ok");
                    if (callback != null) {
                        callback.onRecognizeSuccess(bitmap, card);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    LogUtil.log("isResponse fail");
                    if (callback != null) {
                        callback.onRecognizeFail();
                    }
                }
            };

            IdCardRecognizer recognizer = new IdCardRecognizer();

            byte[] bytes = CardDetectorImageUtils.compressToJpeg(bitmap);
            // side and compress go to the upload, while idCardSide also makes IdCardRecognizer
            // check the side reported by the server.
            recognizer.recognize(side, compress, bytes, idCardSide, callback1);
        }
    }


    /**
     * 检测当前图片合适识别
     */
    private boolean checkDetection(Bitmap bitmap, int expectCardType) {
        // Fails fast when the constructor returned early or release was called.
        if (interpreter == null) {
            Log.e("LFCardDetector", "sdk初始化错误.");
            return false;

        }

        // preprocess
        Bitmap resized = CardDetectorImageUtils.scaleBitmap(bitmap, 128, 128);
        fillInputBuffer(resized);

        // run model
        interpreter.runForMultipleInputsOutputs(new Object[] { inputBuffer }, outputs);

        // postprocess
        final int nmsMode = 1;
        final int maxInCls = 4;
        final int maxOutObj = 330;
        final int run_mode = 1;
        // The constants go unchanged to the native post-processing; in the returned array, element
        // 1 is compared with card labels, element 2 with minScore, and elements 7 to 14 with
        // position bounds.
        float[] detections=AffineJNI.precessDetections(nmsMode,maxInCls,
                maxOutObj,run_mode,outputBuffer0,outputBuffer1,outputBuffer2,outputBuffer3);
        // output error
        if (detections == null || detections.length < 15) {
            LogUtil.log("output error");
            return false;
        }

        LogUtil.log("score:" + detections[2]);
        LogUtil.log("label:" + detections[1]);
        LogUtil.log("corner:"
                + detections[7] + "," + detections[8] + "," + detections[9] + ","
                + detections[10] + "," + detections[11] + "," + detections[12] + ","
                + detections[13] + "," + detections[14]);

        // score 判断
        if (detections[2] < minScore) {
            LogUtil.log("low score");
            return false;
        }
        // 类型判断
        if (expectCardType == 2
                && !(detections[1] > 2.9 && detections[1] < 3.1)) {
            LogUtil.log("error type");
            return false;
        }
        if (expectCardType == 0
                && !(detections[1] > 0.9 && detections[1] < 1.1)) {
            LogUtil.log("error type");
            return false;
        }
        if (expectCardType == 1
                && !(detections[1] > 1.9 && detections[1] < 2.1)) {
            LogUtil.log("error type");
            return false;
        }

        // 位置判断
        if (!isValidLocation(detections)) {
            LogUtil.log("invalid location");
            return false;
        }

        // 模糊检测
        if (isBlurry(bitmap)) {
            LogUtil.log("is blur");
            return false;
        }

        return true;
    }

    /**
     * 停止识别，清理资源
     */
    public void release() {
        // A second call finds interpreter null and does nothing.
        if (interpreter != null) {
            interpreter.close();
        }
        interpreter = null;
    }


    /**
     * 对图像进行模糊检测
     */
    private boolean isBlurry(Bitmap bitmap) {
        // Only a centre crop is scored by the native blur check, and a higher score counts as
        // blurrier.
        Bitmap center = CardDetectorImageUtils.cropCenter(bitmap, 40);

        double score = AffineJNI.blurDetection(
                CardDetectorImageUtils.getPixelBytes(center),
                center.getWidth(),
                center.getHeight());

        LogUtil.log("blur score:" + score);

        if (score > blurThreshold) {
            return true;
        }
        return false;
    }

    /**
     * 位置的检测
     */
    private boolean isValidLocation(float[] detections) {

        // The overlapping bounds reduce to this: elements 7, 8, 9 and 14 must lie strictly between
        // 0.06 and 0.2, and elements 10 to 13 strictly between 0.8 and 0.99. For example, 0.1 at
        // index 7 passes, while 0.05 or 0.2 fails.
        if (!(detections[7] > 0.06F && detections[7] < 0.99F
                && detections[7] < 0.2F
                && detections[8] > 0.06F && detections[8] < 0.99F
                && detections[8] < 0.2F
                && detections[9] > 0.06F && detections[9] < 0.99F
                && detections[9] < 0.2F
                && detections[10] > 0.06F && detections[10] < 0.99F
                && detections[10] > 0.8F
                && detections[11] > 0.06F && detections[11] < 0.99F
                && detections[11] > 0.8F
                && detections[12] > 0.06F && detections[12] < 0.99F
                && detections[12] > 0.8F
                && detections[13] > 0.06F && detections[13] < 0.99F
                && detections[13] > 0.8F
                && detections[14] > 0.06F && detections[14] < 0.99F
                && detections[14] < 0.2F)) {
            return false;
        }

        return true;
    }

}
