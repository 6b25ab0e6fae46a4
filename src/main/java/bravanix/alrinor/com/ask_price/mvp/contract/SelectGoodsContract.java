/*
 * Declares the three roles of the goods-selection screen in a model–view–presenter split. Model
 * methods each return an RxJava Observable for one server call. Presenter methods have the same
 * names and parameter lists but return nothing, so the View callbacks are the only way this
 * contract gives for results to come back. Model and Presenter signatures are paired one to one,
 * so changing one usually means changing the other the same way.
 */
package bravanix.alrinor.com.ask_price.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsTabBean;

import io.reactivex.Observable;

import java.util.List;

public interface SelectGoodsContract {
    /**
     * The contract fixes only what each stream emits: BaseResponse for collect, cancel-collect and
     * create-or-update, and beans for the tab and list fetches.
     */
    interface Model extends IModel {

        Observable<BaseResponse> collectGoods(String lpldid, String uType);

        Observable<BaseResponse> cancelCollectGoods(String lpldid, String uType);

        Observable<SelectGoodsTabBean> fetchGoodsTabList(String lepid, String market, boolean isSelectPrice);

        Observable<List<SelectGoodsListBean>> fetchGoodsListByTypeId(String typeid, String uid,
                                                                     String computeSY, boolean isSelectPrice,
                                                                     String userId);


        Observable<BaseResponse> createAndUpdateOrder(String depotid, String depot,
                                                      String date, String collectionDate, String iors,
                                                      String comment, String uids,
                                                      String jsonArr);

    }

    interface View extends IView {

        void showSelectGoodsTabWidget(SelectGoodsTabBean bean);

        void showSelectGoodsType(List<SelectGoodsListBean> bean);

        void createSucceed();

        /**
         * Only the create-or-update failure carries a message. The collect and cancel-collect
         * failures take no argument, so their handlers learn only that the call failed.
         */
        void createAndUpdateFailure(String msg);

        void onCollectSucceed();

        void onCollectFailure();

        void onCancelCollectSucceed();

        void onCancelCollectFailure();

    }

    /**
     * Unlike Model and View, Presenter extends no base interface, so the shown code gives it no
     * inherited lifecycle methods.
     */
    interface Presenter {

        void collectGoods(String lpldid, String uType);

        void cancelCollectGoods(String lpldid, String uType);

        void fetchGoodsTabList(String lepid, String market, boolean isSelectPrice);

        void fetchGoodsListByTypeId(String typeid, String uid,
                                    String computeSY,
                                    boolean isSelectPrice, String userId);


        void createAndUpdateOrder(String depotid, String depot,
                                  String date, String collectionDate, String iors,
                                  String comment, String uids,
                                  String jsonArr);

    }
}
