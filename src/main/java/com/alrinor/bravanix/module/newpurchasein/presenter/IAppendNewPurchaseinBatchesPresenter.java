package com.alrinor.bravanix.module.newpurchasein.presenter;

import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;

import java.util.List;

/**
 * Presenter contract for appending goods batches to a purchase-in slip; results go back to the
 * view.
 */
public interface IAppendNewPurchaseinBatchesPresenter {

    void getGoodByDepot(String lspId, String ldId, String lsId, String nametext, String actualarriveddate);

    /**
     * The append screen calls this with an empty billid, empty delIds and "[]" as data, so only
     * the local pictures in imagesUrl are uploaded.
     */
    void addItemVoucher(String billid, String delIds, String data, List<GoodsBean.PicdataBean> imagesUrl);

    /**
     * The append screen passes the same entered price as uprice and stockuprice. It sends data as
     * JSON with "picdata" and "batchs", and passes isValidDepotintime as true.
     */
    void addItem(String ldiid, String ldiiid, String lgid, String depotintime, String icomment, String pricecircle, String stocktotal, String qualifiedamount,
                 String checkamount, String uprice, String stockuprice, String goodprice, String tax, String deductrate, String lspid, String data, boolean isValidDepotintime);
}
