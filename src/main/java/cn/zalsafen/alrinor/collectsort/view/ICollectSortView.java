/*
 * View contract that adds a callback run after the collection order is saved.
 */
package cn.zalsafen.alrinor.collectsort.view;

import cn.zalsafen.alrinor.core.mvp.IView;

/**
 * @描述: 集合排序
 */
public interface ICollectSortView extends IView {

    void showSaveSucceedMessage(String message);
}
