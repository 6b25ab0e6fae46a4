/*
 * Drives the view from the data source: each fetch shows the loading dialog, calls the data source
 * with an anonymous listener, and on success passes the result to the view, hiding the dialog on
 * either outcome. The constructor registers itself with the view through setPresenter, so the view
 * must exist first. Lifecycle hooks do nothing, and convertPinBean separately maps group beans to
 * ProduceGroupPinYinBean objects.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.presenter;

import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data.IProduceGroupDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data.bean.ProduceGroupBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data.bean.ProduceGroupPinYinBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data.bean.ProduceGroupTypeBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.view.IProduceGroupView;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.List;

public class ProduceGroupPresenter implements IProduceGroupPresenter {


    private IProduceGroupView mView;
    private IProduceGroupDataSource mData;

    public ProduceGroupPresenter(IProduceGroupView iProduceGroupView
            ,IProduceGroupDataSource iProduceGroupDataSource){
        mView = iProduceGroupView;
        mData = iProduceGroupDataSource;
        // Hands this presenter to the view before any fetch can run.
        mView.setPresenter(this);
    }

    @Override
    public void create() {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void fetchProduceGroupType() {
        mView.showLoading();
        mData.fetchProduceGroupType(new IProduceGroupDataSource.OnGroupProduceListener<List<ProduceGroupTypeBean>>(){
            @Override
            public void onSucceed(List<ProduceGroupTypeBean> produceGroupTypeList) {
                // The cast holds for the shown data source, which delivers an ArrayList. The list
                // is shown before the dialog is hidden; the view may start the name fetch from
                // here, which shows the dialog again.
                mView.showProduceGroupTypeView((ArrayList<ProduceGroupTypeBean>) produceGroupTypeList);
                // hideLoading() 在 onSucceed 中调用
                mView.hideLoading();
            }

            @Override
            public void onFailure(ErrorMsg errorMsg) {
                mView.hideLoading();
                // TODO: 错误提示
            }
        });
    }

    @Override
    public void fetchProduceGroupNameByType(final String ProduceNameTypeId, String produceGroupNameType) {
        mView.showLoading();
        mData.fetchProduceGroupNameByType(ProduceNameTypeId, produceGroupNameType, new IProduceGroupDataSource.OnGroupProduceListener<List<ProduceGroupBean>>(){
            @Override
            public void onSucceed(List<ProduceGroupBean> produceGroupNameList) {
                // Here the dialog is hidden before the names are shown, the reverse of the type
                // fetch.
                mView.hideLoading();
                mView.showProduceGroupNameView(ProduceNameTypeId, (ArrayList<ProduceGroupBean>) produceGroupNameList);
            }

            @Override
            public void onFailure(ErrorMsg errorMsg) {
                mView.hideLoading();
                // TODO: 错误提示
            }
        });
    }


    /**
     * Builds a new list with one ProduceGroupPinYinBean per group, copying lpgid, name and galias;
     * a null input yields an empty list and the input is left unchanged.
     */
    public ArrayList<ProduceGroupPinYinBean> convertPinBean(ArrayList<ProduceGroupBean> ProduceGroupBeanList){
        ArrayList<ProduceGroupPinYinBean> pinBeanList = new ArrayList<>();
        if(ProduceGroupBeanList!=null){
            for (ProduceGroupBean bean: ProduceGroupBeanList) {
                ProduceGroupPinYinBean pinYinBean = new ProduceGroupPinYinBean();
                pinYinBean.setGroupId(bean.getLpgid());
                pinYinBean.setGroupName(bean.getName());
                pinYinBean.setGroupPinYin(bean.getGalias());
                pinBeanList.add(pinYinBean);
            }
        }
        return pinBeanList;
    }


}
