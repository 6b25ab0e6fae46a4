/*
 * Declares the single call a view uses to ask its presenter to load group data for a department
 * id.
 */
package cn.zalsafen.alrinor.rejection.selectgroup.presenter;

public interface ISelectGroupPresenter {
    void fetchGroupData(String deptId);
}
