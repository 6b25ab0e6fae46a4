/*
 * Hands a sort order, passed as two strings by the abstract parent screen, to the injected
 * presenter for saving, and closes the screen once the presenter reports success. The start,
 * complete and plain-message callbacks are empty, so those events show nothing on this screen.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view;

import androidx.annotation.NonNull;

import cn.zalsafen.alrinor.processstoreissue.mvp.contract.CollectContarct;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.CollectSortPresenter;
import cn.zalsafen.alrinor.widget.shopping.collectsort.AbstractCollectSortActivity;

public class CollectSortActivity extends AbstractCollectSortActivity<CollectSortPresenter> implements CollectContarct.View {

    @Override
    public void onStartWithPresenter() {

    }

    @Override
    public void onCompleteWithPresenter() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showSaveSucceedMessage(String message) {
        finish();
    }

    @Override
    protected void saveCollectSort(String msgArray, String stypeArray) {
        presenter.saveCollectSort(msgArray, stypeArray);
    }
}
