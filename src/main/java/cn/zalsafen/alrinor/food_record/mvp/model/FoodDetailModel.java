/*
 * Backs the food detail screen, working through the APIService from the repository manager. It
 * loads order makers, waste reason types and a record's item list, reads rounding and peel
 * settings, saves and deletes record items, and uploads photos. Produce versus waste mode comes
 * from SingleTonManager and decides the waste_type key and the upload filePath value.
 * MathUtils.getType() supplies the type key on saves, loads and deletes. Only uploadImage does
 * work before returning; the other methods build a map and return the service Observable.
 */
package cn.zalsafen.alrinor.food_record.mvp.model;

import android.graphics.Bitmap;

import cn.zalsafen.alrinor.core.base.BaseApplication;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.core.utils.LogUtils;
import cn.zalsafen.alrinor.food_record.mvp.contract.FoodDetailContract;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodItemBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.OrderMakerBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.PeelSettingBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.RoundSettingApiBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.SaveFoodRecordBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.WasteReasonTypeBean;
import cn.zalsafen.alrinor.food_record.mvp.model.service.APIService;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.BitmapUtils;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.FileUtils;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.MathUtils;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.SingleTonManager;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FoodDetailModel extends BaseModel implements FoodDetailContract.Model {

    @Inject
    public FoodDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<OrderMakerBean>>> loadOrderMaker() {
        return repositoryManager.obtainRetrofitService(APIService.class).loadOrderMaker();
    }

    /**
     * 获取舍入设置
     */
    @Override
    public Observable<RoundSettingApiBean> getRoundSetting() {
        // Unwraps the response to its data, as getPeelSetting does; a null data field ends the
        // stream with an error in RxJava 2.
        return repositoryManager.obtainRetrofitService(APIService.class)
                .getRoundSettings().map(BaseResponse::getData);
    }

    /**
     * 获取去皮设置
     */
    @Override
    public Observable<PeelSettingBean> getPeelSetting() {
        Map<String, String> params = new HashMap<>();
        params.put("upgrade", "1");
        return repositoryManager.obtainRetrofitService(APIService.class).getPeelSetting(params).map(BaseResponse::getData);
    }


    @Override
    public Observable<BaseResponse<String>> saveFoodRecord(SaveFoodRecordBean saveFoodRecordBean) {
        // Each bean getter is copied under a server key that can differ from its name, such as
        // getDish_product_weight under dish_weight, so changing a key changes what the server
        // receives. Null getter results go into the map as they are.
        Map<String, String> params = new HashMap<>();
        params.put("lsid", saveFoodRecordBean.getLsid());
        params.put("brid", saveFoodRecordBean.getBrid());
        params.put("date", saveFoodRecordBean.getDate());
        params.put("cuid", saveFoodRecordBean.getCuid());
        params.put("comment", saveFoodRecordBean.getComment());
        params.put("dish_weight", saveFoodRecordBean.getDish_product_weight());
        params.put("dish_number", saveFoodRecordBean.getDish_produce_number());
        params.put("dish_date", saveFoodRecordBean.getDish_iproduct_date());
        params.put("dish_uid", saveFoodRecordBean.getDish_produce_uid());
        params.put("dish_icomment", saveFoodRecordBean.getDish_icomment());
        params.put("dish_wkid", saveFoodRecordBean.getDish_wkid());
        params.put("dish_pic", convertStr(saveFoodRecordBean.getDish_pic()));
        params.put("dish_pic_del", convertStr(saveFoodRecordBean.getDish_pic_del()));
        params.put("type", MathUtils.getType());
        // waste_type is sent only outside produce mode, so a produce record never carries it.
        if (!SingleTonManager.getInstance().isProduce()) {
            params.put("waste_type", saveFoodRecordBean.getWaste_type());
        }
        return repositoryManager.obtainRetrofitService(APIService.class).saveFoodRecord(params);
    }

    /**
     * Joins the list with commas. For example, ["a.png", "b.png"] first builds "a.png,b.png,", and
     * the trailing comma is then cut to give "a.png,b.png". A null or empty list gives "".
     */
    private String convertStr(List<String> dish_pic) {
        if (dish_pic == null || dish_pic.isEmpty()) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (String s : dish_pic) {
            sb.append(s);
            sb.append(",");
        }
        String substring = sb.substring(sb.length() - 1, sb.length());
        if (",".equals(substring)) {
            return sb.substring(0, sb.length() - 1);
        }
        return "";
    }

    @Override
    public Observable<BaseResponse<String>> uploadImage(String path) {
        // The form is assembled and the image compressed on the calling thread when uploadImage is
        // called, not on subscription, so the caller's thread pays for the file work.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // The filePath form value depends on the mode: weekmenu_product in produce mode,
        // weekmenu_waste otherwise.
        builder.addFormDataPart("filePath", SingleTonManager.getInstance().isProduce() ? "weekmenu_product" : "weekmenu_waste");

        File file = new File(path);

        String name = file.getName();
        // If FileUtils.isChinese reports the name, the copy is named with the current time in
        // milliseconds plus ".png"; otherwise the original file name is kept.
        boolean chinese = FileUtils.isChinese(name);
        // 先复制到本地再上传
        String destFilename = FileUtils.getVoucherFilePath(BaseApplication.getAppContext(),
                chinese ? System.currentTimeMillis() + ".png" : name);
        LogUtils.debugLongInfo("fileName ----->"+file.getName());

            File destFile = new File(destFilename);
            FileUtils.createFile(destFile);
            // The source is decoded to a Bitmap and written compressed into destFile, and it is
            // that copy which gets uploaded rather than the file at path.
            Bitmap imageFromFile = BitmapUtils.getimageFromFile(file);
            BitmapUtils.compressImage(imageFromFile, 5000, destFile);
            // The part is labelled image/png whatever the source format, and it is sent under the
            // field name pic with the copy's file name.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), destFile);
            builder.addFormDataPart("pic", destFile.getName(), requestBody);
        MultipartBody multipartBody = builder.build();
        return repositoryManager.obtainRetrofitService(APIService.class).uploadImage(multipartBody.parts());
    }
    @Override
    public Observable<BaseResponse<FoodItemBean>> getRecordItemList(String lsid, String brid, String date, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("lsid", lsid);
        params.put("brid", brid);
        params.put("date", date);
        // The id argument is sent under the wkid key.
        params.put("wkid", id);
        params.put("type", MathUtils.getType());
        return repositoryManager.obtainRetrofitService(APIService.class).getRecordItemList(params);
    }

    @Override
    public Observable<BaseResponse<String>> deleteRecordItem(String id) {
        Map<String, String> params = new HashMap<>();
        // Deletion sends only the record id and the current type value.
        params.put("id", id);
        params.put("type", MathUtils.getType());
        return repositoryManager.obtainRetrofitService(APIService.class).deleteRecordItem(params);
    }

    @Override
    public Observable<BaseResponse<List<WasteReasonTypeBean>>> loadWasteReasonType() {
        return repositoryManager.obtainRetrofitService(APIService.class).loadWasteReasonType();
    }


}
