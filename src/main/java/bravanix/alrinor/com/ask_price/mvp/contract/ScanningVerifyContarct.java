/*
 * Empty MVP contract: View and Model only extend IView and IModel, and Presenter declares nothing.
 */
package bravanix.alrinor.com.ask_price.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;

public interface ScanningVerifyContarct {
    interface View extends IView {
    }

    interface Presenter {
    }

    interface Model extends IModel {
    }
}
