/*
 * Presenter contract for the collect-sort screen, exposing only the save request with its two
 * string arguments.
 */
package cn.zalsafen.alrinor.collectsort.presenter;

public interface ICollectSortPresenter {
    void saveCollectSort(String lpldid, String data);
}
