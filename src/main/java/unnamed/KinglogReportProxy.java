/*
 * Eager singleton forwarding four exception reports, for card-scan and card-decrypt failures, to a
 * delegate. There is no null check, so setDelegate needs a non-null delegate before any report,
 * otherwise the call throws NullPointerException.
 */
package unnamed;

import com.fenritra.cardniuborrowbase.application.param.IKinglogReport;

/***
 * 异常上报代理
 *
 */
public class KinglogReportProxy implements IKinglogReport {
    private static KinglogReportProxy instance = new KinglogReportProxy();

    public static KinglogReportProxy getInstance() {
        return instance;
    }

    /**
     * Null until setDelegate; it can be replaced at any time.
     */
    private IKinglogReport delegate;

    public void setDelegate(IKinglogReport delegate) {
        this.delegate = delegate;
    }

    /**
     * 上报身份证扫描预设异常
     */
    @Override
    public void reportScanIdCardError(Exception e) {
        delegate.reportScanIdCardError(e);
    }

    /**
     * 上报银行卡扫描预设异常
     */
    @Override
    public void reportScanBankCardError(Exception e) {
        delegate.reportScanBankCardError(e);
    }

    /**
     * 上报身份证解密异常
     */
    @Override
    public void reportDecryptIdcardError(Exception e) {
        delegate.reportDecryptIdcardError(e);
    }

    /**
     * 上报银行卡解密异常
     */
    @Override
    public void reportDecryptBankCardError(Exception e) {
        delegate.reportDecryptBankCardError(e);
    }
}
