package com.alrinor.bravanix.view.load;

/**
 * 描述:网络通讯情况显示的View模块
 */
public interface ILoadView {

    /**
     *  恢复布局 显示原布局
     */
    void restore();

    /**
     * 加载中
     */
    void showLoading();

    /**
     * 加载失败
     * @param msg
     */
    void showNetFail(String msg);

    /**
     * 加载失败
     */
    void showNetFail();


    /**
     * 加载错误
     */
    void showFail(String msg);

    /**
     * 加载错误
     */
    void showFail();

    /**
     * 数据空的情况下
     */
    void showEmpty();

    /**
     * 数据空的情况下
     */
    void showEmpty(String msg);
}
