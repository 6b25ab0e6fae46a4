/*
 * An empty MVP contract: Model, View and Presenter declare nothing beyond IModel and IView.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;

public interface ManualVerifyContarct {

    interface Model extends IModel {
    }

    interface View extends IView {
    }

    interface Presenter {
    }
}
