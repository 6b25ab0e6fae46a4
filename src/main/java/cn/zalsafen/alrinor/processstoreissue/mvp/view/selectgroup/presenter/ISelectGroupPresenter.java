/*
 * Presenter contract: the view asks for groups with a finished flag.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.presenter;

public interface ISelectGroupPresenter  {
    void fetchGroupData(boolean isFinished);
}
