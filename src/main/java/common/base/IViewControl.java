package common.base;

/**
 * Desc 视图控制器
 *
 */

public interface IViewControl {
    //初始化参数
    void initParmers();

    //初始化视图
    void initViews();

    //初始化数据 显示
    void initValues();


    /**
     * Releases resources when the owner is destroyed.
     */
    void releaseOnDestory();

    /**
     * Takes the id of the clicked view.
     */
    void onClickable(int viewId);
}
