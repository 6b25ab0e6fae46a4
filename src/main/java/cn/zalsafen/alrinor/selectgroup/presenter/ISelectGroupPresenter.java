/*
 * Declares the one action the view triggers: loading the group list.
 */
package cn.zalsafen.alrinor.selectgroup.presenter;

public interface ISelectGroupPresenter {
    
    void fetchGroupData(boolean showAll);
    
}
