/*
 * Declares the contract for creating a WIP completion order. The Presenter asks for production
 * depots, minimum production time, the process plan order, in-depots and in-users. Each request
 * goes through a Model method that returns an Observable, and its result goes to a matching setter
 * on the View. Depots and the process plan are keyed by lpcoid and suit class, while production
 * time is keyed by goods id.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.widget.order.bean.UserBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.DepotBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.MinProductionTimeBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.ProcessPlanOrderBean;

import io.reactivex.Observable;

import java.util.List;

public interface OrderCreateContract {

    /**
     * getInDepots takes only lpcoid, whereas the Presenter's toLoadInDepots also receives
     * suitClassValue.
     */
    interface Model extends IModel {

        //获取生产仓库次序
        Observable<List<DepotBean>> getProductionDepots(String lpcoid,String suitClassValue);

        //获取最小生产时间
        Observable<MinProductionTimeBean> getMinProductionTime(String goodsID);

        //获取工艺计划单信息
        Observable<ProcessPlanOrderBean> getProcessPlanOrder(String lpcoid,String suitClassValue);

        //获取入库仓库
        Observable<List<DepotBean>> getInDepots(String lpcoid);

        //获取入库用户
        Observable<List<UserBean>> getInUsers(String depotId);

    }

    /**
     * The View declares only setters and no failure callbacks.
     */
    interface View extends IView {

        void setProductionDepots(List<DepotBean> list);

        void setMinProductionTime(MinProductionTimeBean minProductionTimeBean);

        void setProcessPlanOrder(ProcessPlanOrderBean processPlanOrderBean);

        void setInDepots(List<DepotBean> list);

        /**
         * getInUsers is keyed by a depot id, so a depot from setInDepots has to be chosen before
         * in-users can be loaded.
         */
        void setInUsers(List<UserBean> list);

    }

    interface Presenter {

        //获取生产仓库
        void toLoadProductionDepots(String lpcoid,String suitClassValue);

        //获取最小生产时间
        void toLoadProductionTime(String goodsID);

        //获取工艺计划单信息
        void toLoadProcessPlanOrder(String lpcoid,String suitClassValue);

        //获取入库仓库
        void toLoadInDepots(String lpcoid,String suitClassValue);

        //获取入库用户
        void toLoadInUsers(String depotId);
    }
}
