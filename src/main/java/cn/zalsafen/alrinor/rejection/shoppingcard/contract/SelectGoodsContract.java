package cn.zalsafen.alrinor.rejection.shoppingcard.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsTabBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract tying the goods-selection screen's view, model and presenter together, so each layer
 * can be swapped behind its interface.
 */
public interface SelectGoodsContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Receives the tab (category) data fetched for the current filter set.
         */
        void showSelectGoodsTabWidget(SelectGoodsTabBean selectGoodsTabBean);

        /**
         * Receives the goods list grouped by type; the presenter passes the model result through
         * unchanged.
         */
        void showSelectGoodsType(List<SelectGoodsListBean> selectGoodsList);


        /**
         * Called with a readable message when loading tabs or goods fails.
         */
        void onLoadError(String errorMsg);

        /**
         * 添加商品完成
         */
        void onSubmitAppendComplete();

        /**
         * 添加商品失败
         */
        void onSubmitAppendError(String msg);
    }

    //用于定义模型层,处理数据
    interface Model extends IModel {

        /**
         * 获取 tab 栏数据
         * @param depotintime  入库时间
         * @param bybatch  按批次
         * @param lpcoid  备注
         * @param ldid  货架组 ID
         * @param lpldid  货架 ID
         */
        Observable<SelectGoodsTabBean> fetchGoodsTabList(String depotintime, String bybatch, String lpcoid, String ldid,
                String lpldid);


        /**
         * 获取商品列表
         * @param depotintime  入库时间
         * @param bybatch  按批次
         * @param lpcoid  备注
         * @param ldid  货架组 ID
         * @param lpldid  货架 ID
         * @param searchText  模糊查询信息
         */
        Observable<List<SelectGoodsListBean>> fetchGoodsListByTypeId(String depotintime, String bybatch, String lpcoid, String ldid, String lpldid,
                                                                     String searchText, String lgtid);

        /**
         * 新增商品
         */
        Observable<BaseResponse> submitAppend(String lpriId, String data);
    }

    //Presenter层的接口
    interface Presenter {


        /**
         * 获取 tab 栏数据
         * @param depotintime  入库时间
         * @param bybatch  按批次
         * @param lpcoid  备注
         * @param ldid  货架组 ID
         * @param lpldid  货架 ID
         */
        void fetchGoodsTabList(String depotintime, String bybatch,String lpcoid, String ldid,
                               String lpldid);

        /**
         * 获取商品列表
         * @param depotintime  入库时间
         * @param bybatch  按批次
         * @param lpcoid  备注
         * @param ldid  货架组 ID
         * @param lpldid  货架 ID
         * @param searchText  模糊查询信息
         */
        void fetchGoodsListByTypeId(String depotintime, String bybatch, String lpcoid, String ldid, String lpldid,
                                    String searchText, String lgtid);


        /**
         * 新增商品
         *
         * @param uuid 操作码
         * @param data 提交的商品信息
         */
        void submitAppend(String uuid, String data);
    }
}
