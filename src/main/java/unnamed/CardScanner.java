/*
 * Contract for launching bank card, ID card and liveness capture screens. Each method returns
 * nothing and hands its outcome to the given ScanEvents.ScanCallback, configured only by the
 * parameters passed in.
 */
package unnamed;

public interface CardScanner {
    /**
     * 拉起扫描银行卡页面
     */
    void scanBankCard(ScanEvents.ScanCallback callback, String appKey, String appSecret, String userId, String nonce, String timeStamp, String bizSeqNo);

    /**
     * 拉起扫描身份证页面
     */
    void scanIdCard(ScanEvents.ScanCallback callback, String appKey, String appSecret, String userId, String nonce, String timeStamp,
                    String bizSeqNo, String idCardDirection, String idCardWatermarks);

    /**
     * 拉起活体检测页面
     */
    void scanLiveness(ScanEvents.ScanCallback callback, int timeout, String pitchAngle, String rollAngle, String yawAngle,
                      String motionDetectionCoVariance, int motionDetectionStdThreshold, int eyeHeightThresh);
}
