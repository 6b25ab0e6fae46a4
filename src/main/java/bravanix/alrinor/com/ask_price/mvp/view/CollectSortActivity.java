/*
 * Screen that saves a collection sort. The inherited screen calls saveCollectSort, which passes
 * the class id and name to the presenter. The presenter answers through showSaveSucceedMessage,
 * which shows a success text and closes the screen.
 */
package bravanix.alrinor.com.ask_price.mvp.view;

import androidx.annotation.NonNull;

import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.widget.shopping.collectsort.AbstractCollectSortActivity;

import bravanix.alrinor.com.ask_price.R;
import bravanix.alrinor.com.ask_price.mvp.contract.CollectContarct;
import bravanix.alrinor.com.ask_price.mvp.presenter.CollectSortPresenter;

public class CollectSortActivity extends AbstractCollectSortActivity<CollectSortPresenter> implements CollectContarct.View {


    /**
     * @param msg 接口返回的提示信息 可能为 null 界面显示的内容需要用string 文件定义
     */
    @Override
    public void showSaveSucceedMessage(String msg) {
        // The server message is not used. A string resource is shown instead, so the toast still
        // works when msg is null.
        T.show(getApplicationContext(), getResources().getString(R.string.save_succeed));
        finish();
    }

    @Override
    protected void saveCollectSort(String classId, String className) {
        presenter.saveCollectSort(classId, className);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onStartWithPresenter() {

    }

    @Override
    public void onCompleteWithPresenter() {

    }
}
