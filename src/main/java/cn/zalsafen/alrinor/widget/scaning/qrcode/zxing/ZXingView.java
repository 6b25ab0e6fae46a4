package cn.zalsafen.alrinor.widget.scaning.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.zalsafen.alrinor.widget.scaning.qrcode.core.QRCodeView;

/**
 * The scan view placed in the scanning layouts (see QRCodeView for what the stand-in does).
 */
public class ZXingView extends QRCodeView {

    /**
     * Two-argument constructor, so the view can be inflated from XML layouts.
     */
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
