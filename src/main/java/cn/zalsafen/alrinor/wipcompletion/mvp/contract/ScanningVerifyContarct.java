/*
 * Empty MVP contract for QR code scanning verification; none of its three interfaces declares
 * methods.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;

/**
 * 扫描验证二维码
 */
public interface ScanningVerifyContarct {
    interface Presenter {

    }

    interface Model extends IModel {

    }

    interface View extends IView {
    }
}
