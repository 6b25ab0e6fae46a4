/*
 * Loads the photo list for the picker view through the model and hands the result back to that
 * view. The query runs inside an observable built by RxJavaCreaterUtils: call() pushes the model's
 * list and completes, and onNext() routes it to the view. A null list is reported as a read
 * failure.
 */
package com.alrinor.bravanix.module.common_select_photo.presenter;

import com.alrinor.bravanix.module.common_select_photo.model.ISelectPhotoModel;
import com.alrinor.bravanix.module.common_select_photo.model.SelectPhotoModelImpl;
import com.alrinor.bravanix.module.common_select_photo.view.ISelectPhotoView;
import com.alrinor.bravanix.module.common_select_photo.view.PictureBean;
import com.alrinor.bravanix.module.common_select_photo.view.SelectPhotoActivity;

import common.bean.ErrorMsg;
import common.utils.RxJavaCreaterUtils;

import java.util.List;

import rx.Subscriber;

public class SelectPhotoPresenter {
    private ISelectPhotoView iSelectPhotoView;
    private ISelectPhotoModel iSelectPhotoModel;

    public SelectPhotoPresenter(ISelectPhotoView ISelectPhotoView) {
        this.iSelectPhotoView = ISelectPhotoView;
        // The model is always SelectPhotoModelImpl; the view cannot supply another one.
        iSelectPhotoModel = new SelectPhotoModelImpl();
    }

    public void queryAllCameraPhoto(){
        RxJavaCreaterUtils.createObservable(new RxJavaCreaterUtils.SimpleRxJavaCallback<List<PictureBean>>() {
            @Override
            public void call(Subscriber<? super List<PictureBean>> subscriber) {
                // The view is cast to SelectPhotoActivity so it can serve as the Context, so any
                // other ISelectPhotoView implementation would throw ClassCastException here.
                subscriber.onNext(iSelectPhotoModel.getAllCameraPhoto((SelectPhotoActivity)iSelectPhotoView));
                subscriber.onCompleted();
            }

            @Override
            public void onNext(List<PictureBean> pictureBeanList) {
                // Only null counts as failure; an empty list still goes to showDCIMList.
                if (pictureBeanList != null){
                    iSelectPhotoView.showDCIMList(pictureBeanList);
                }else {
                    iSelectPhotoView.onShowDCIMListFail(new ErrorMsg(-1,"照片读取失败"));
                }
            }
        });
    }
}
