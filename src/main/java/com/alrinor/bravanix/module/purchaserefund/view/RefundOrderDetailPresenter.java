/*
 * Sends the refund order detail requests to the server through SCMAPIUtil and hands results to the
 * IRefundOrderDetailView given at construction. getListUser, addVoucher and fetchSignList go
 * through SCMAPIUtil.request with a NetCallback; getResonAll, edit and getVoucher subscribe to
 * RxJava observables themselves, running the request on the io scheduler and callbacks on the main
 * thread. addVoucher compresses each local image into a new file, uploads the files and texts as
 * multipart parts, and on success calls getVoucher to reload the list. Of these callbacks, only
 * getVoucher's checks iView.destroyed() first.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinReasonBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinOrderBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinOrderVoucherBean;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundSignatureBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;
import common.utils.BitmapUtils;
import common.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class RefundOrderDetailPresenter {

  /**
   * Receives the callbacks below; set only in the constructor.
   */
  private IRefundOrderDetailView iView;


  public RefundOrderDetailPresenter(IRefundOrderDetailView iView) {
    this.iView = iView;
  }


  /**
   * Sends ldid with the fixed filter values below and hands the user list to the view; the total
   * passed to onSuccessed is ignored.
   */
  public void getListUser(String ldid) {
    Map<String, String> params = new HashMap<>();
    params.put("terminal", "app");
    params.put("ldid", ldid);
    params.put("search", "keeper");
    params.put("usertype", "1");
    params.put("removeAdmin", "1");
    Observable observable = SCMAPIUtil.getInstance()
        .getApiService().getListUser(params);

    SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<User>>() {
      @Override
      public void onFailed(ErrorMsg errorMsg) {
        iView.onGetListUserFailed(errorMsg);
      }

      @Override
      public void onSuccessed(List<User> users, int total) {
        iView.onGetListUserSuccess(users);
      }

    });
  }


  /**
   * Only reasontype is sent; a null bean in onNext is dropped without notifying the view, and
   * onError passes e.getMessage(), which can be null.
   */
  public void getResonAll() {
    Map<String, String> params = new HashMap<>();
    params.put("reasontype", "1");
    Observable<DischaseinReasonBean> observable = SCMAPIUtil.getInstance().getApiService()
        .getReasonAllForDischasein(params);
    // The request runs on io and the subscriber runs on the main thread, so the view methods are
    // called on the UI thread.
    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<DischaseinReasonBean>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            iView.onGetResonAllFailed(e.getMessage());
          }

          @Override
          public void onNext(DischaseinReasonBean reasonAllBean) {
            if (null != reasonAllBean) {
              iView.onGetResonAllSuccess(reasonAllBean);
            }
          }
        });
  }


  public void edit(String ldrid, String lrsid, String ouid, String actualouttime,
      String comment) {
    Map<String, String> params = new HashMap<>();
    params.put("ldrid", ldrid);
    params.put("lrsid", lrsid);
    params.put("ouid", ouid);
    params.put("actualouttime", actualouttime);
    params.put("comment", comment);
    // _dc is the current time in milliseconds as a decimal string, so two otherwise identical
    // calls send different parameters.
    params.put("_dc", System.currentTimeMillis() + "");
    Observable<SCMBaseResponse> observable = SCMAPIUtil.getInstance().getApiService()
        .updateComment(params);
    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<SCMBaseResponse>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            iView.onEditFailed(e.getMessage());
          }

          @Override
          public void onNext(SCMBaseResponse scmBaseResponse) {
            // Any emitted response is reported as success with its message; no status in the body
            // is inspected here.
            iView.onEditSuccess(scmBaseResponse.getMsg());
          }
        });
  }


  /**
   * 添加凭证
   */
  public void addVoucher(final String ldrid, String delIds, String imageTexts,
      List<NewPurchaseinOrderBean> voucherBeans) {
    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
    builder.addFormDataPart("billId", ldrid);
    builder.addFormDataPart("delIds", delIds);
    builder.addFormDataPart("data", imageTexts);
    // With a null list only billId, delIds and data are sent.
    if (voucherBeans != null) {
      for (int i = 0; i < voucherBeans.size(); i++) {
        NewPurchaseinOrderBean purchaseinOrderBean = voucherBeans.get(i);
        File file = new File(purchaseinOrderBean.getPath());
        // Each image is decoded, compressed into a file of the same name under the voucher file
        // path, and that new file is what gets uploaded.
        String savePath = FileUtils
            .getVoucherFilePath(BaseApplication.getAppContext(), file.getName());
        File saveFile = new File(savePath);
        FileUtils.createFile(saveFile);
        BitmapUtils
            .compressImage(BitmapUtils.getimageFromFile(file), 5000, saveFile);

        // Every image part is sent with the image/png media type whatever the source file's
        // format.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), saveFile);
        // Parts are keyed by list index: two vouchers give imageFile_0, imagetext_0, imageFile_1,
        // imagetext_1, with a null content sent as an empty string.
        builder.addFormDataPart(
            "imageFile_".concat(String.valueOf(i)), saveFile.getName(), requestFile);
        builder.addFormDataPart("imagetext_" + i,
            purchaseinOrderBean.getContent() == null ? "" : purchaseinOrderBean.getContent());
      }
    }
    // parts() splits the built body so the API method receives the individual parts.
    SCMAPIUtil.getInstance().request(
        SCMAPIUtil.getInstance().getApiService().addVoucherForRefund(
            builder.build().parts()), new SCMAPIUtil.NetCallback<Object>() {
          @Override
          public void onFailed(ErrorMsg errorMsg) {
            iView.onAddVoucherFailed(errorMsg);
          }

          @Override
          public void onSuccessed(Object result, int code) {
            // Success reloads the list from the server, so the view learns of the upload through
            // onVoucherSuccess, not a dedicated callback.
            getVoucher(ldrid);
          }
        });
  }


  /**
   * 查询凭证图片
   */
  public void getVoucher(String ldrid) {
    SCMAPIUtil.getInstance().getApiService().getVoucherForRefund(ldrid)
        .map(new Func1<NewPurchaseinOrderVoucherBean, List<NewPurchaseinOrderBean>>() {
          @Override
          public List<NewPurchaseinOrderBean> call(NewPurchaseinOrderVoucherBean voucherBean) {
            return voucherBean != null ? voucherBean.getData() : null;
          }
        })
        .map(new Func1<List<NewPurchaseinOrderBean>, List<NewPurchaseinOrderBean>>() {
          @Override
          public List<NewPurchaseinOrderBean> call(List<NewPurchaseinOrderBean> list) {
            List<NewPurchaseinOrderBean> beanList = new ArrayList<>();
            for (NewPurchaseinOrderBean bean : list) {
              // Paths are rewritten in place on the beans; a path p becomes getBaseUrl() + p with
              // no separator added.
              bean.setPath(SCMAPIUtil.getBaseUrl() + bean.getPath());
              beanList.add(bean);
            }
            return beanList;
          }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<List<NewPurchaseinOrderBean>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            // Skips the callback when the view reports itself destroyed, so a late response does
            // not reach a closed screen.
            if (!iView.destroyed()) {
              iView.onVoucherFailed(ErrorMsgUtil.getErrorMsg(e));
            }
          }

          @Override
          public void onNext(List<NewPurchaseinOrderBean> list) {
            if (!iView.destroyed()) {
              iView.onVoucherSuccess(list);
            }

          }
        });
  }


  /**
   * 获取签字列表
   *
   * @param ldrid 当前单ID
   */
  public void fetchSignList(String ldrid) {
    // Passes the signature list for ldrid to the view on success.
    SCMAPIUtil.getInstance()
        .request(SCMAPIUtil.getInstance().getApiService().fetchSignaturesForRefund(ldrid),
            new SCMAPIUtil.NetCallback<List<RefundSignatureBean>>() {
              @Override
              public void onSuccessed(List<RefundSignatureBean> result, int code) {
                iView.onFetchSignListSuccess(result);
              }

              @Override
              public void onFailed(ErrorMsg errorMsg) {

              }
            });
  }
}
