package cn.zalsafen.alrinor.widget.scaning.qrcode.core;

/**
 * 识别的码的种类.
 */
public enum BarcodeType {
    /**
     * 所有格式
     */
    ALL,
    /**
     * 只识别二维码
     */
    ONLY_QR_CODE
}
