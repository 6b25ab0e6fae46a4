/*
 * Presenter, model and view roles for the food detail screen: loading waste reason types and order
 * makers, saving a record, reading round and peel settings, listing and deleting record items, and
 * uploading an image. Each presenter method has a model method of the same name and parameters
 * that returns an Observable, and a matching view callback that receives the result.
 */
package cn.zalsafen.alrinor.food_record.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IPresenter;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodItemBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.OrderMakerBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.PeelSettingBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.RoundSettingApiBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.RoundSettingBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.SaveFoodRecordBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.WasteReasonTypeBean;

import io.reactivex.Observable;

import java.util.List;

public interface FoodDetailContract {
    interface Presenter extends IPresenter {
        void loadWasteReasonType();

        void loadOrderMaker();

        void saveFoodRecord(SaveFoodRecordBean saveFoodRecordBean);

        void getRoundSetting();

        void getPeelSetting();

        void getRecordItemList(String fid, String shopCode, String fdate, String mealPeriod);

        void deleteRecordItem(String detailId);

        void uploadImage(String filePath);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<WasteReasonTypeBean>>> loadWasteReasonType();

        Observable<BaseResponse<List<OrderMakerBean>>> loadOrderMaker();

        Observable<BaseResponse<String>> saveFoodRecord(SaveFoodRecordBean saveFoodRecordBean);

        /**
         * Round and peel settings come back without the BaseResponse wrapper used by the other
         * model methods, so their success has to be read from these beans directly.
         */
        Observable<RoundSettingApiBean> getRoundSetting();

        Observable<PeelSettingBean> getPeelSetting();

        Observable<BaseResponse<FoodItemBean>> getRecordItemList(String fid, String shopCode, String fdate, String mealPeriod);

        Observable<BaseResponse<String>> deleteRecordItem(String detailId);

        Observable<BaseResponse<String>> uploadImage(String filePath);
    }

    interface View extends IView {

        void loadWasteReasonTypeSuccess(List<WasteReasonTypeBean> wasteReasonTypes);

        void loadOrderMakerSuccess(List<OrderMakerBean> orderMakers);

        void saveFoodRecordSuccess(String s);

        void getRoundSettingSuccess(List<RoundSettingBean> roundSetting);

        void getPeelSettingSuccess(PeelSettingBean peelSetting);

        void getRecordItemListSuccess(FoodItemBean foodItemBean);

        /**
         * Takes one String id; the presenter's deleteRecordItem receives a detail id and the model
         * answers with BaseResponse<String>, and the presenter decides which id is passed here.
         */
        void deleteSuccess(String oid);

        /**
         * Gets both the local file path and the returned URL, so the view can tell which of its
         * images a URL belongs to.
         */
        void uploadImageSucceed(String filePath, String url);

    }
}
