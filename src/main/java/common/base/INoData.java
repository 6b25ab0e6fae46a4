package common.base;

/**
 * Desc 统一管理控件 成功、失败、空！
 * 
 */

public interface INoData {
	//检测数据错误 统一接口(失败)
	void showFailView();
	//空布局
	void showEmptyView();
	//加载正在加载 动画
	void showLoadingView();
	// 带动画 效果的  显示真实布局
	void showRealView();
	//显示布局  不带动画
	void showRealViewWithoutAnimation();
}
