package com.fenritra.cardniuborrowbase.application.param;

/**
 * How the host app reports the loan module's expected failures of card scanning and decryption.
 */
public interface IKinglogReport {

    /** 身份证扫描预设异常 */
    void reportScanIdCardError(Exception e);

    /** 银行卡扫描预设异常 */
    void reportScanBankCardError(Exception e);

    /** 身份证解密异常 */
    void reportDecryptIdcardError(Exception e);

    /** 银行卡解密异常 */
    void reportDecryptBankCardError(Exception e);
}
