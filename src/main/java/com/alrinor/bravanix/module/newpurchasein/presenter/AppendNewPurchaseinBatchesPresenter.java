/*
 * Sends the network requests behind appending goods batches to a new purchase-in bill, and hands
 * each outcome back to the view given to the constructor. Each method builds a parameter map or a
 * multipart form and calls SCMAPIUtil's API service. The first three methods subscribe with RxJava
 * on the io scheduler and deliver on the Android main thread. The settings and tax-rate methods go
 * through SCMAPIUtil.request with a NetCallback. The view reference is the only shared state, and
 * no method needs another to have run first.
 */
package com.alrinor.bravanix.module.newpurchasein.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEditBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinItemVoucherBean;
import com.alrinor.bravanix.module.newpurchasein.bean.Tax;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsResponseBean;
import com.alrinor.bravanix.module.newpurchasein.view.IEditNewPurchaseinBatchesView;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundApiBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;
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

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppendNewPurchaseinBatchesPresenter implements IAppendNewPurchaseinBatchesPresenter {

    /**
     * Receives every result callback. Only addItem's callbacks check it for null; the other
     * callbacks call it directly, so it must be non-null whenever their responses arrive.
     */
    private IEditNewPurchaseinBatchesView iView;

    public AppendNewPurchaseinBatchesPresenter(IEditNewPurchaseinBatchesView iView){
        this.iView = iView;
    }

    @Override
    public void getGoodByDepot(String lspId, String ldId, String lsId, String nametext, String actualarriveddate) {

        Map<String,String> args = new HashMap<>();
        // The current time in milliseconds, so two identical searches still send different query
        // strings.
        args.put("_dc",String.valueOf(System.currentTimeMillis()));
        // TextUtils.isEmpty is true for null as well as "", so a null id becomes "" and the key is
        // always sent; the next three lines do the same.
        args.put("lspid",TextUtils.isEmpty(lspId) ? "" : lspId);
        args.put("ldid",TextUtils.isEmpty(ldId) ? "" : ldId);
        args.put("lsid",TextUtils.isEmpty(lsId) ? "" : lsId);
        args.put("nametext",TextUtils.isEmpty(nametext) ? "" : nametext);
        // Paging is fixed to the first page of 20 rows starting at offset 0, so a search never
        // returns more than one page here.
        args.put("storegood","1");
        args.put("start","0");
        args.put("page","1");
        args.put("limit","20");
        // Unlike the other arguments, this one is put in unchanged, so a null date goes into the
        // map as null.
        args.put("actualarriveddate",actualarriveddate);
        SCMAPIUtil.getInstance().getApiService().getGoodByDepotForNewPurchasein(args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GoodsResponseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.onGetGoodFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(GoodsResponseBean goodsBeanResponse) {
                        // A null body or null data list is reported as a failure with a fixed
                        // message rather than as an empty success.
                        if(goodsBeanResponse == null || goodsBeanResponse.getData() == null){
                            iView.onGetGoodFailed(new ErrorMsg("没有货品"));
                        }else {
                            // The total arrives as a string and is passed on unparsed next to the
                            // list.
                            String total = goodsBeanResponse.getTotal();
                            iView.onGetGoodSuccess(goodsBeanResponse.getData(),total);
                        }
                    }
                });
    }


    @Override
    public void addItemVoucher(String billid, String delIds,
                                       String data, List<GoodsBean.PicdataBean> imagesUrl){
        // Builds a form-encoded multipart body whose parts are sent as a list instead of as one
        // body.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addFormDataPart("billId",billid);
        builder.addFormDataPart("delIds",delIds);
        builder.addFormDataPart("data",data);
        // With a null list only the three text parts are sent.
        if(imagesUrl != null) {
            for (int i = 0; i < imagesUrl.size(); i++) {
                GoodsBean.PicdataBean bean = imagesUrl.get(i);
                File file = new File(bean.getPath());

                // Each image is copied to a compressed file in the voucher directory under the
                // same file name, and the compressed copy is what gets uploaded.
                String voucherFilePath = FileUtils.getVoucherFilePath(BaseApplication.getAppContext(), file.getName());
                File compressionFile = new File(voucherFilePath);
                FileUtils.createFile(compressionFile);
                Bitmap bitmap = BitmapUtils.getimageFromFile(file);
                // The limit 5000 goes unchanged to BitmapUtils.compressImage, which writes the
                // result into compressionFile.
                final int compressionSize = 5000;
                BitmapUtils.compressImage(bitmap, compressionSize, compressionFile);
                // 创建 RequestBody，用于封装 请求RequestBody
                RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/png"), compressionFile);
                // 创建 MultipartBody.Part  参1 表示键值 ,和后台的字段对应 参2 文件名称  参3 RequestBody 文件或者 文件的封装
                builder.addFormDataPart("imageFile_" + i, compressionFile.getName(), fileRequestBody);
                // The loop index pairs each image with its caption: two images give imageFile_0,
                // imagetext_0, imageFile_1 and imagetext_1. A null caption is sent as "".
                builder.addFormDataPart("imagetext_" + i,bean.getContent() == null ? "":bean.getContent());
            }
        }

        // The OkHttp parts list is passed directly, so the API method receives the parts rather
        // than a single MultipartBody.
        SCMAPIUtil.getInstance().getApiService().addItemVoucherForNewPurchasein(builder.build().parts())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewPurchaseinItemVoucherBean>() {
                      @Override
                      public void onCompleted() {

                      }

                      @Override
                      public void onError(Throwable e) {
                          iView.onAddItemVoucherFailed(ErrorMsgUtil.getErrorMsg(e));
                      }

                      @Override
                      public void onNext(NewPurchaseinItemVoucherBean newPurchaseinItemVoucherBean) {
                          // On success the view gets the image list from the response; otherwise
                          // the server's msg is wrapped in an ErrorMsg.
                          if(newPurchaseinItemVoucherBean.isSuccess()) {
                              iView.onAddItemVoucherSuccessed(newPurchaseinItemVoucherBean.getImglist());
                          }else{
                              iView.onAddItemVoucherFailed(new ErrorMsg(newPurchaseinItemVoucherBean.getMsg()));
                          }
                      }
                });
    }

    @Override
    public void addItem(String ldiid,String ldiiid,String lgid,String depotintime,String icomment,String pricecircle,String stocktotal,String qualifiedamount,
                        String checkamount,String uprice,String stockuprice,String goodprice,String tax,String deductrate,String lspid,String data,boolean isValidDepotintime){
        // The timestamp goes to the API as a separate first argument, apart from the form map.
        String timeSamp = String.valueOf(System.currentTimeMillis());
        Map<String,String> args = new HashMap<>();
        args.put("ldiid",TextUtils.isEmpty(ldiid) ? "" : ldiid);
        args.put("ldiiid",TextUtils.isEmpty(ldiiid) ? "" : ldiiid);
        args.put("lgid",TextUtils.isEmpty(lgid) ? "" : lgid);
        args.put("depotintime",TextUtils.isEmpty(depotintime) ? "" : depotintime);
        args.put("icomment",TextUtils.isEmpty(icomment) ? "" : icomment);
        args.put("pricecircle",TextUtils.isEmpty(pricecircle) ? "" : pricecircle);
        args.put("stocktotal",TextUtils.isEmpty(stocktotal) ? "" : stocktotal);
        args.put("qualifiedamount",TextUtils.isEmpty(qualifiedamount) ? "" : qualifiedamount);
        args.put("checkamount",TextUtils.isEmpty(checkamount) ? "" : checkamount);
        args.put("uprice",TextUtils.isEmpty(uprice) ? "" : uprice);
        args.put("stockuprice",TextUtils.isEmpty(stockuprice) ? "" : stockuprice);
        args.put("goodprice",TextUtils.isEmpty(goodprice) ? "" : goodprice);
        args.put("tax",TextUtils.isEmpty(tax) ? "" : tax);
        args.put("deductrate",TextUtils.isEmpty(deductrate) ? "" : deductrate);
        args.put("data",TextUtils.isEmpty(data) ? "" : data);
        // The batch flag is always sent as "0" by this method.
        args.put("ifbatch","0");
        // The unit price is copied into five more fields. For example, uprice "3.5" sends "3.5" as
        // lastprice, costuprice, ystockuprice, taxprice and moneyprice, and an empty uprice sends
        // "" for all five.
        args.put("lastprice",TextUtils.isEmpty(uprice) ? "" : uprice);
        args.put("costuprice",TextUtils.isEmpty(uprice) ? "" : uprice);
        args.put("ystockuprice",TextUtils.isEmpty(uprice) ? "" : uprice);
        args.put("taxprice",TextUtils.isEmpty(uprice) ? "" : uprice);
        args.put("moneyprice",TextUtils.isEmpty(uprice) ? "" : uprice);
        // The expiry field reuses depotintime, so both keys always carry the same value.
        args.put("expired",TextUtils.isEmpty(depotintime) ? "" : depotintime);
        args.put("lspid",TextUtils.isEmpty(lspid) ? "" : lspid);
        // The boolean is sent as "1" for true and "0" for false.
        if(isValidDepotintime) {
            args.put("isValidDepotintime", "1");
        }else{
            args.put("isValidDepotintime", "0");
        }
        SCMAPIUtil.getInstance().getApiService().addItemForNewPurchasein(timeSamp,args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewPurchaseinEditBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // These callbacks check the view for null before each call, unlike the
                        // other methods' callbacks.
                        if(iView != null)
                            iView.onEdititemFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(NewPurchaseinEditBean newPurchaseinEditBean) {
                        // A response that is not successful passes the whole bean to
                        // onEdititemFailed, not an ErrorMsg, so the view reads the failure details
                        // from the bean.
                        if(newPurchaseinEditBean.isSuccess()) {
                            if (iView != null)
                                iView.onEdititemSuccess(newPurchaseinEditBean);
                        }else{
                            if(iView != null)
                                iView.onEdititemFailed(newPurchaseinEditBean);
                        }
                    }
                });
    }


    /**
     * The context is captured for use in the success callback to resolve the option labels.
     */
    public void getRoundSettings(final Context context, String lsId){
        Map<String, String> args = new HashMap<>();
        // lsId is put in as given, with no null-to-"" mapping.
        args.put("lsid", lsId);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().getRoundSettings(args),
                new SCMAPIUtil.NetCallback<SettingsRoundApiBean>() {
                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        iView.onGetRoundSettingsFailed(errorMsg);
                    }

                    @Override
                    public void onSuccessed(SettingsRoundApiBean result, int code) {
                        // Builds six rounding options in a fixed order: down, downTen, up, upTen,
                        // round, roundTen. Each pairs a localized label with the matching value
                        // from the response and its key string.
                        List<SettingsRoundBean> datas = new ArrayList<>(4);
                        datas.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_down), result.getDown(), "down"));
                        datas.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_down_deciles), result.getDownTen(), "downTen"));
                        datas.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_up), result.getUp(), "up"));
                        datas.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_up_deciles), result.getUpTen(), "upTen"));
                        datas.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_round_deciles), result.getRound(), "round"));
                        datas.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_roundten_deciles), result.getRoundTen(), "roundTen"));

                        // The view receives the assembled list, not the raw API bean.
                        iView.onGetRoundSettingsSuccess(datas);

                    }
                });
    }

    /**
     * 获取去皮设置
     * @param lsId
     */
    public void getPeelSettings( String lsId) {
        Map<String, String> args = new HashMap<>();
        // "upgrade" is always sent as "1" with the store id.
        args.put("upgrade", "1");
        args.put("lsid", lsId);

        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().getPeelSettings(args),
                new SCMAPIUtil.NetCallback<SettingsPeelBean>() {
                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        iView.onGetPeelSettingsFailed(errorMsg);
                    }

                    @Override
                    public void onSuccessed(SettingsPeelBean result, int code) {
                        // The peel settings bean is forwarded unchanged.
                        iView.onGetPeelSettingsSuccess(result);

                    }
                });
    }

    /**
     * 设置计重方式
     *
     * @param key
     */
    public void setDefaultRound(final String key) {
        // A null key returns at once, so no request is made and neither view callback fires.
        if(key==null){
            return;
        }
        // The chosen key is sent under the single parameter "default".
        HashMap<String, String> map = new HashMap<>(1);
        map.put("default", key);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().setDefaultRoundSettings(map),
                new SCMAPIUtil.NetCallback<Object>() {
                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        iView.onSetDefaultRoundSettingsFailed(errorMsg);
                    }

                    @Override
                    public void onSuccessed(Object result, int code) {
                        // On success the view gets back the key it asked for, since the response
                        // body is ignored.
                        iView.onSetDefaultRoundSettingsSuccess(key);
                    }
                });

    }

    public void getRateList() {
        // The request has no parameters, and the returned tax list goes to the view as received.
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().getRateList(),
                new SCMAPIUtil.NetCallback<List<Tax>>() {
                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        iView.onGetgetRateListFail(errorMsg);
                    }

                    @Override
                    public void onSuccessed(List<Tax> result, int code) {
                        iView.onGetgetRateListSuccess(result);
                    }
                });
    }
}
