/*
 * Empty presenter, model and view types; the model and view only extend IModel and IView.
 */
package cn.zalsafen.alrinor.login.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;

/**
 * "我的"页契约，没有自己的请求
 */
public interface MeContract {

    interface Presenter {
    }

    interface Model extends IModel {
    }

    interface View extends IView {
    }
}
