package cn.zalsafen.alrinor.food_record.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodListBean;

import io.reactivex.Observable;

/**
 * Contract for the record detail screen. Here the model and presenter interfaces are lower-case,
 * and the presenter does not extend IPresenter.
 */
public interface FoodRecordDetailActivityContract {
    interface model extends IModel {
        /**
         * Raw string result with no BaseResponse wrapper.
         */
        Observable<String> loadData();

        /**
         * 根据产品id获取右面详情
         *
         * @param productId 产品id
         */
        Observable<BaseResponse<FoodListBean>> fetchProductDetail(String productId);

        /**
         * @param shopCode 门店shopCode
         * @param id       产品id
         * @param code     下单人code
         * @param username 下单人姓名
         * @param user     登陆人code
         * @param imgUrl   完成报废申请图片
         */
        Observable<BaseResponse> orderCompleteAndAudit(String shopCode, String id, String code, String username, String user, String imgUrl);

    }

    /**
     * Because this does not extend IPresenter, the lifecycle handling from IPresenter does not
     * apply to it.
     */
    interface presenter {
        void loadData();

        /**
         * 根据产品id获取右面详情
         *
         * @param productId 产品id
         */
        void fetchProductDetail(String productId);

        /**
         * 完成并审核
         *
         * @param shopCode 门店shopCode
         * @param id       产品id
         * @param code     下单人code
         * @param username 下单人姓名
         * @param user     登陆人code
         * @param imgUrl   完成报废申请图片
         */
        void orderCompleteAndAudit(String shopCode, String id, String code, String username, String user, String imgUrl);
    }

    interface View extends IView {

        /**
         * 展示详情信息
         *
         * @param foodListBean 食物列表
         */
        void showDetailInfo(FoodListBean foodListBean);

        /**
         * 完成并审核
         */
        void orderCompleteAndAuditSucceed();

        void showToast(String msg);
    }
}
