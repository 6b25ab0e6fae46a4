/*
 * Empty MVP contract for manual verification; Presenter, Model and View add nothing beyond what
 * IModel and IView declare.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;

/**
 * 手动验证
 */
public interface ManualVerifyContarct {
    interface Presenter {

    }

    interface Model extends IModel {

    }

    interface View extends IView {
    }
}
