/*
 * Declares the group-data load; the boolean is passed down into the repository request.
 */
package bravanix.alrinor.com.ask_price.mvp.view.selectgroup.presenter;

/**
 * presentar层接口
 */
public interface ISelectGroupPresenter {

    void fetchGroupData(boolean showAllFlag);
}
