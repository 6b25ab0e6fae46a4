/*
 * Keeps a local copy of checkpoint orders (keyed by lcpid) and pre-checkpoint orders (keyed by
 * pcid, with templates per modeid) in the app database through checkPointDao, and decides whether
 * any of them holds edits that still need syncing. Bulk saves and whole-map file snapshots do not
 * run on the caller's thread: the public save methods pack the data into a Message and post it to
 * sOfflineHandler, which OfflineThread creates and serves with its own Looper, so init must run
 * first. Sync state is cached in the NeedSynchroniza maps as "1" or "0" per order, pre-order and
 * pre-order template; goods updates that carry an updataTime mark their keys "1", and reset clears
 * the cache so the next query recomputes from the database. A second store, the serialized maps
 * under "order" and "beforehandOrder" written through ObjectFileOperation, is patched item by item
 * and filtered against the same sync cache.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.offline;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointBeforehandOrderEntity;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointOrderEntity;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.StoreageStore;
import com.alrinor.bravanix.module_supplychain.checkpoint.mapper.CheckPointOrderMapper;
import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 离线相关操作
 */

public class OfflineUtils {

    /**
     * Message codes posted to sOfflineHandler; OfflineThread's callback compares msg.what against
     * each one to pick the work, so every code must stay distinct and any new one needs its own
     * branch there.
     */
    private static final int SAVE_PRECHECK_POINT_MAP = 1;
    private static final int SAVE_ECHECK_POINT_MAP = 2;
    private static final int SAVE_ECHECK_POINT_OLD_MAP= 3;
    private static final int SAVE_PRECHECK_POINT_OLD_MAP = 4;
    private static final int UPDATA_OLD_PRECHECK_POINT_ORDER = 5;

    /**
     * Resolved once, when the class is first loaded, from the application's database, so
     * BaseApplication must already hold its context and database by then.
     */
    public static CheckPointDao checkPointDao = BaseApplication.getAppContext().getAppDatabase().checkPointDao();
    /**
     * Background thread that owns sOfflineHandler; init creates it only when it is null, so
     * repeated init calls start a single thread.
     */
    private static OfflineThread offlineThread;
    /**
     * Assigned by OfflineThread.run after Looper.prepare, so it stays null until that thread has
     * actually started running; every method that posts a message needs it set.
     */
    public static Handler sOfflineHandler;

    public static void init(){
        // A second call does nothing while a thread is held; only after cloes sets offlineThread
        // back to null does init start a new one.
        if (offlineThread == null){
            offlineThread = new OfflineThread();
            offlineThread.start();
        }
    }

    /**
     * Interrupts the background thread and drops the reference so a later init starts a new one;
     * it expects init to have run, since offlineThread is dereferenced without a null check.
     */
    public static void cloes(){
        offlineThread.interrupt();
        offlineThread = null;
    }

    /**
     * Writes one pre-checkpoint good and, when it carries an updataTime, marks both its pre-order
     * (pcid) and its template (pcid,modeid) as needing sync; a good with an empty updataTime is
     * written without touching the cache, so a cached "0" stays.
     */
    public static void updataGoodsBeforhandBean(GoodsBeforhandBean goodsBeforhandBean){
        if (!TextUtils.isEmpty(goodsBeforhandBean.getUpdataTime())) {
            NeedSynchroniza.needSynchronizaBeforOrder.put(goodsBeforhandBean.getPcid(),"1");
            // The template key joins pcid and modeid with a comma, e.g. pcid "P1" and modeid "M2"
            // give "P1,M2", the same form isNeedSynchronizationFoMode reads.
            NeedSynchroniza.needSynchronizaBeforOrderMoode.put(goodsBeforhandBean.getPcid() + ","+ goodsBeforhandBean.getModeid(),"1");

        }
        checkPointDao.updataGoodsBeforhandBean(goodsBeforhandBean);
    }

    /**
     * Checkpoint counterpart of updataGoodsBeforhandBean: a non-empty updataTime marks the good's
     * lcpid "1" before the row is updated.
     */
    public static void updataGoodsBean(GoodsBean goodsBean){
        if (!TextUtils.isEmpty(goodsBean.getUpdataTime())) {
            NeedSynchroniza.needSynchronizaOrder.put(goodsBean.getLcpid(),"1");
        }
        checkPointDao.updataGoodsBean(goodsBean);
    }

    /**
     * 是否需要同步
     * @return true 需要
     */
    public static boolean isNeedSynchronization(){
        // Checkpoint orders are checked first and pre-checkpoint orders only when none of them
        // need sync, so a true result may leave pre-order cache entries uncomputed.
        boolean isNeedSynchronizationAllingOrder = isNeedSynchronizationAllingOrder();
        if (isNeedSynchronizationAllingOrder){
            return true;
        }
        return isNeedSynchronizationAllBeforeOrder();
    }

    /**
     * 预检点是否需要同步
     * @return true 需要
     */
    public static boolean isNeedSynchronizationAllBeforeOrder(){
        // Walks every stored pre-order: a cached "1" returns at once, a cached "0" moves on to the
        // next, and an uncached pcid is computed from its templates and cached. Returns false for
        // an empty table, and stops at the first pcid needing sync, leaving later ones uncached.
        List<CheckPointBeforehandOrderBean> checkPointBeforehandOrderBeans = checkPointDao.getAllCheckPointBeforehandOrderBean();
        for (CheckPointBeforehandOrderBean checkPointBeforehandOrderBean : checkPointBeforehandOrderBeans) {
            if (!TextUtils.isEmpty(NeedSynchroniza.needSynchronizaBeforOrder.get(checkPointBeforehandOrderBean.getPcid()))){
                String needSyn = NeedSynchroniza.needSynchronizaBeforOrder.get(checkPointBeforehandOrderBean.getPcid());
                if ("1".equals(needSyn)){
                    return true;
                }
            }else {
                if (isNeedSynchronizationForBeforehand(checkPointBeforehandOrderBean.getPcid())){
                    NeedSynchroniza.needSynchronizaBeforOrder.put(checkPointBeforehandOrderBean.getPcid(),"1");
                    return true;
                }
                NeedSynchroniza.needSynchronizaBeforOrder.put(checkPointBeforehandOrderBean.getPcid(),"0");
            }
        }
        return false;
    }

    /**
     * 检点是否需要同步
     * @return true需要
     */
    public static boolean isNeedSynchronizationAllingOrder(){
        // Same walk as isNeedSynchronizationAllBeforeOrder, over checkpoint orders keyed by lcpid,
        // using isNeedSynchronization(lcpid) for uncached entries.
        List<CheckPointOrderBean> checkPointOrderBeans = checkPointDao.getAllCheckPointOrderBean();
        for (CheckPointOrderBean checkPointOrderBean : checkPointOrderBeans) {
            if (!TextUtils.isEmpty(NeedSynchroniza.needSynchronizaOrder.get(checkPointOrderBean.getLcpid()))){
                String needSyn = NeedSynchroniza.needSynchronizaOrder.get(checkPointOrderBean.getLcpid());
                if ("1".equals(needSyn)){
                    return true;
                }
            }else {
                if (isNeedSynchronization(checkPointOrderBean.getLcpid())){
                    NeedSynchroniza.needSynchronizaOrder.put(checkPointOrderBean.getLcpid(),"1");
                    return true;
                }
                NeedSynchroniza.needSynchronizaOrder.put(checkPointOrderBean.getLcpid(),"0");
            }
        }
        return false;
    }

    /**
     * 检点某个订单是否需要同步
     * @param lcpid
     * @return
     */
    public static boolean isNeedSynchronization(String lcpid){
        // A cached "1" or "0" answers without touching the database; otherwise the order needs
        // sync when any of its goods has a non-empty updataTime, and the answer is cached either
        // way. An order with no goods is cached "0".
        if (!TextUtils.isEmpty(NeedSynchroniza.needSynchronizaOrder.get(lcpid))){
            String needSyn = NeedSynchroniza.needSynchronizaOrder.get(lcpid);
            return "1".equals(needSyn);
        }
        List<GoodsBean> goodsBeans = checkPointDao.loadGoodsBean(lcpid);
        for (GoodsBean goodsBean : goodsBeans) {
            if (!TextUtils.isEmpty(goodsBean.getUpdataTime())){
                NeedSynchroniza.needSynchronizaOrder.put(lcpid,"1");
                return true;
            }
        }
        NeedSynchroniza.needSynchronizaOrder.put(lcpid,"0");
        return false;
    }

    /**
     * 判断该订单是否有下边的模板需要同步
     * @param pcid
     * @return
     */
    public static boolean isNeedSynchronizationForBeforehand(String pcid){
        // Cached answer first; otherwise a pre-order needs sync as soon as one of its templates
        // does, per isNeedSynchronizationFoMode, which also caches each template it evaluates. A
        // pre-order with no templates is cached "0".
        if (!TextUtils.isEmpty(NeedSynchroniza.needSynchronizaBeforOrder.get(pcid))){
            String needSyn = NeedSynchroniza.needSynchronizaBeforOrder.get(pcid);
            return "1".equals(needSyn);
        }
        List<CheckPointTemplateBean> checkPointTemplateBeans = checkPointDao.loadCheckPointTemplateBean(pcid);
        for (CheckPointTemplateBean checkPointTemplateBean : checkPointTemplateBeans) {
            if (isNeedSynchronizationFoMode(pcid,checkPointTemplateBean.getModeid())) {
                NeedSynchroniza.needSynchronizaBeforOrder.put(pcid, "1");
                return true;
            }
        }
        NeedSynchroniza.needSynchronizaBeforOrder.put(pcid,"0");
        return false;
    }

    /**
     * 判断某个模型下是否有货品需要同步
     * @param pcid
     * @param modeid
     * @return
     */
    public static boolean isNeedSynchronizationFoMode(String pcid,String modeid) {
        // Template-level check keyed by "pcid,modeid": a cached value wins, else any of the
        // template's goods with a non-empty updataTime makes it "1". E.g. two goods, the first
        // with an empty updataTime and the second with a timestamp string, cache "1" and return
        // true at the second.
        if (!TextUtils.isEmpty(NeedSynchroniza.needSynchronizaBeforOrderMoode.get(pcid + "," + modeid))) {
            String needSyn = NeedSynchroniza.needSynchronizaBeforOrderMoode.get(pcid + "," + modeid);
            return "1".equals(needSyn);
        }
        List<GoodsBeforhandBean> goodsBeans = checkPointDao.loadGoodsBeforhandBean(pcid, modeid);
        for (GoodsBeforhandBean goodsBeforhandBean : goodsBeans) {
            if (!TextUtils.isEmpty(goodsBeforhandBean.getUpdataTime())) {
                NeedSynchroniza.needSynchronizaBeforOrderMoode.put(pcid + "," + modeid, "1");
                return true;
            }
        }
        NeedSynchroniza.needSynchronizaBeforOrderMoode.put(pcid + "," + modeid, "0");
        return false;
    }

    /**
     * 检点的货位项
     * @param lcpid
     * @param checkType
     * @return
     */
    public static List<StoreageStore> getStoreageStoreList(String lcpid, String checkType) {
        // Loads every good of the checkpoint order, then drops those not matching checkType:
        // "alreadycheck" keeps goods with ifcheck "1", "notcheck" keeps all others, and any other
        // value keeps everything.
        List<GoodsBean> goodsBeans = checkPointDao.loadGoodsBean(lcpid);
        Iterator<GoodsBean> iterator = goodsBeans.iterator();
        while (iterator.hasNext()){
            GoodsBean goodsBean = iterator.next();
            if (("alreadycheck".equals(checkType) && !"1".equals(goodsBean.getIfcheck())|| ("notcheck".equals(checkType) && "1".equals(goodsBean.getIfcheck())))){
                iterator.remove();
            }
        }
        // The LinkedHashMap keeps the two fixed entries first, then one entry per storage location
        // (lsaid) in the order the goods first reach it.
        Map<String,StoreageStore> store = new LinkedHashMap<>();
        // The favourites entry starts at "0" and is raised once for each liked good counted below.
        store.put("-2",new StoreageStore("-2","我的收藏","0"));
        // The all-locations entry counts the goods left after filtering, so for an unrecognised
        // checkType it counts every good while the loop below adds nothing.
        store.put("-1",new StoreageStore("-1","全部货位",String.valueOf(goodsBeans.size())));
        for (GoodsBean goodsBean : goodsBeans) {
            // Re-tests the same rule positively, so only "alreadycheck" and "notcheck" add
            // per-location entries. Example with "notcheck" and three unchecked goods, two at
            // location A (one of them liked) and one at B: the result is favourites 1, all 3, A 2,
            // B 1.
            if (("alreadycheck".equals(checkType) && "1".equals(goodsBean.getIfcheck())|| ("notcheck".equals(checkType) && !"1".equals(goodsBean.getIfcheck())))) {
                StoreageStore myStoreageStore = store.get(goodsBean.getLsaid());
                if (myStoreageStore != null){
                    // Amounts are kept as strings; each increment adds "1" with
                    // BigDecimalUtils.add and passes the sum through NumberUtils.deletZeroAndDot.
                    myStoreageStore.setAmount(NumberUtils.deletZeroAndDot(BigDecimalUtils.add(myStoreageStore.getAmount(),"1")));
                }else {
                    // The first good seen at this lsaid names the new entry with its lsgname.
                    myStoreageStore = new StoreageStore();
                    myStoreageStore.setAmount("1");
                    myStoreageStore.setLsaid(goodsBean.getLsaid());
                    myStoreageStore.setText(goodsBean.getLsgname());
                }
                StoreageStore collectionStoreageStore = store.get("-2");
                if (collectionStoreageStore != null) {
                    if (goodsBean.isLiked()) {
                        collectionStoreageStore.setAmount(NumberUtils.deletZeroAndDot(BigDecimalUtils.add(collectionStoreageStore.getAmount(), "1")));
                    }
                }
                // Put back unconditionally so a new entry is registered; for an existing one this
                // replaces it with itself and keeps its position.
                store.put(goodsBean.getLsaid(),myStoreageStore);
            }
        }
        return new ArrayList<>(store.values());
    }

    /**
     * 预检点的货品项
     * @param pcid
     * @param modeid
     * @return
     */
    public static List<GoodItem> getGoodItemList(String pcid, String modeid) {
        // Maps the template's goods with no check-state filtering, unlike the overloads below.
        List<GoodsBeforhandBean> goodsBeforhandBeens = checkPointDao.loadGoodsBeforhandBean(pcid, modeid);
        return CheckPointOrderMapper.checkPointGoodsBeforhandBean2GoodsItem(goodsBeforhandBeens);
    }

    /**
     * 检点的货品项
     * @param pcid
     * @return
     */
    public static List<GoodItem> getGoodItemListByType(String pcid, String checkType) {
        // Same filter rule as getStoreageStoreList, applied to the mapped items' boolean ifcheck;
        // any checkType other than the two known values returns every item.
        List<GoodsBean> goodsBeens = checkPointDao.loadGoodsBean(pcid);
        List<GoodItem> goods = CheckPointOrderMapper.checkPointGoodsBeanList2BGoodItemList(goodsBeens);
        Iterator<GoodItem> iterator = goods.iterator();
        while (iterator.hasNext()){
            GoodItem item = iterator.next();
            if (("alreadycheck".equals(checkType) && !item.getIfcheck() || ("notcheck".equals(checkType) && item.getIfcheck()))){
                iterator.remove();
            }
        }
        return goods;
    }

    /**
     * 预检点的货品项
     * @param pcid
     * @return
     */
    public static List<GoodItem> getGoodItemListByType(String pcid, String modeid,String checkType) {
        // Pre-checkpoint version of the filter above, for the goods of one template.
        List<GoodsBeforhandBean> goodsBeforhandBeens = checkPointDao.loadGoodsBeforhandBean(pcid,modeid);
        List<GoodItem> goods = CheckPointOrderMapper.checkPointGoodsBeforhandBean2GoodsItem(goodsBeforhandBeens);
        Iterator<GoodItem> iterator = goods.iterator();
        while (iterator.hasNext()){
            GoodItem item = iterator.next();
            if (("alreadycheck".equals(checkType) && !item.getIfcheck() || ("notcheck".equals(checkType) && item.getIfcheck()))){
                iterator.remove();
            }
        }
        return goods;
    }

    /**
     * 清空
     */
    public static void clearCheckPointData(){
        // Empties every table of the app database, not only the checkpoint ones, and does not
        // touch the NeedSynchroniza cache.
        BaseApplication.getAppContext().getAppDatabase().clearAllTables();
    }

    /**
     * 删除预检点的检点点
     * @param pcid
     */
    public static void deletBeforhandOrder(String pcid){
        // Removal runs bottom up: each template's goods and template row go first, then the
        // pre-order row; a pcid with no stored pre-order does nothing.
        CheckPointBeforehandOrderBean checkPointBeforehandOrderBean =  checkPointDao.getAllCheckPointBeforehandOrderBeanByPcid(pcid);
        if (checkPointBeforehandOrderBean != null) {
            List<CheckPointTemplateBean> checkPointTemplateBeans = checkPointDao.loadCheckPointTemplateBean(checkPointBeforehandOrderBean.getPcid());
            for (CheckPointTemplateBean checkPointTemplateBean : checkPointTemplateBeans) {
                deleteBeforhandOrderTemplate(checkPointTemplateBean.getPcid(),checkPointTemplateBean.getModeid());
            }
            checkPointDao.delete(checkPointBeforehandOrderBean);
        }
    }

    /**
     * 删除某个模板
     * @param pcid
     * @param modeid
     */
    public static void deleteBeforhandOrderTemplate(String pcid,String modeid){
        // Goods are deleted one by one, then the template row looked up by pcid and modeid.
        List<GoodsBeforhandBean> goodsBeforhandBeens = checkPointDao.loadGoodsBeforhandBean(pcid, modeid);
        for (GoodsBeforhandBean goodsBeforhandBean : goodsBeforhandBeens) {
            checkPointDao.delete(goodsBeforhandBean);
        }
        CheckPointTemplateBean checkPointTemplateBean = checkPointDao.loadCheckPointTemplateBean(pcid,modeid);
        checkPointDao.delete(checkPointTemplateBean);
    }

    /**
     * 删除预检点的检点点
     */
    public static void deletAllBeforhandOrder(){
        // Only the pre-order rows are passed to checkPointDao.delete, in one call; unlike
        // deletBeforhandOrder it does not walk templates or goods itself.
        List<CheckPointBeforehandOrderBean> checkPointBeforehandOrderBeans =  checkPointDao.getAllCheckPointBeforehandOrderBean();
        checkPointDao.delete(checkPointBeforehandOrderBeans);
    }

    /**
     * 删除所有检点点
     */
    public static void deletAllOrder(){
        // Only the order rows are passed to deleteOrder; unlike deleteCheckPointOrder, goods are
        // not deleted one by one here.
        List<CheckPointOrderBean> checkPointOrderBeans =  checkPointDao.getAllCheckPointOrderBean();
        checkPointDao.deleteOrder(checkPointOrderBeans);
    }

    /**
     * 删除某检点点
     */
    public static void deleteCheckPointOrder(String lcpid){
        // The goods are loaded by lcpid before any delete, then the order row and each good are
        // removed.
        CheckPointOrderBean checkPointOrderBeans =  checkPointDao.loadAllCheckPointOrderBeanByLcpid(lcpid);
        List<GoodsBean> goodsBeans = checkPointDao.loadGoodsBean(lcpid);
        checkPointDao.delete(checkPointOrderBeans);
        for (GoodsBean goodsBean : goodsBeans) {
            checkPointDao.delete(goodsBean);
        }
    }

    /**
     * Marks every good of the order checked, with the current time in milliseconds as updataTime;
     * because that time is non-empty, each updataGoodsBean call also caches the good's lcpid as
     * needing sync.
     */
    public static void oneClickCheckPointAll(String pcid){
        List<GoodsBean> goodsBeans = checkPointDao.loadGoodsBean(pcid);
        for (GoodsBean goodsBean : goodsBeans) {
            goodsBean.setIfcheck("1");
            goodsBean.setUpdataTime(String.valueOf(System.currentTimeMillis()));
            updataGoodsBean(goodsBean);
        }
    }

    /**
     * Same for one pre-checkpoint template, so when it has goods its pcid and "pcid,modeid" keys
     * end up "1".
     */
    public static void oneClickCheckPointBeforhandAll(String pcid,String modeid){
        List<GoodsBeforhandBean> goodsBeans = checkPointDao.loadGoodsBeforhandBean(pcid,modeid);
        for (GoodsBeforhandBean goodsBean : goodsBeans) {
            goodsBean.setIfcheck("1");
            goodsBean.setUpdataTime(String.valueOf(System.currentTimeMillis()));
            updataGoodsBeforhandBean(goodsBean);
        }
    }

    /**
     * 返回不为0并且还没检点的那项
     * @param lbpcid
     * @return
     */
    public static String freezeGreaterThanZeroAndUnChecked(String lbpcid){
        // Returns the lgname of the first good, in the order the DAO returns them, whose
        // freezeamount is numeric, above zero and unchecked (ifcheck other than "1"); null when
        // none qualifies or the order has no goods.
        List<GoodsBean> goodsBeans = checkPointDao.loadGoodsBean(lbpcid);
        for (GoodsBean goodsBean : goodsBeans) {
            // Only amounts that NumberUtils.isNumber accepts reach Double.parseDouble. E.g.
            // freezeamount "2.5" with ifcheck "0" returns that good's name, while an amount of "0"
            // or a checked good is passed over.
            if (NumberUtils.isNumber(goodsBean.getFreezeamount())){
                boolean greaterThan = Double.parseDouble(goodsBean.getFreezeamount()) > 0;
                if (greaterThan && !"1".equals(goodsBean.getIfcheck())){
                    return goodsBean.getLgname();
                }
            }
        }
        return null;
    }

    /**
     * 返回不为0并且还没检点的那项
     * @param pcid
     * @return
     */
    public static String freezeGreaterThanZeroAndUnChecked(String pcid,String modeid){
        // Same search over the goods of one pre-checkpoint template.
        List<GoodsBeforhandBean> goodsBeans = checkPointDao.loadGoodsBeforhandBean(pcid,modeid);
        for (GoodsBeforhandBean goodsBean : goodsBeans) {
            if (NumberUtils.isNumber(goodsBean.getFreezeamount())){
                boolean greaterThan = Double.parseDouble(goodsBean.getFreezeamount()) > 0;
                if (greaterThan && !"1".equals(goodsBean.getIfcheck())){
                    return goodsBean.getLgname();
                }
            }
        }
        return null;
    }

    /**
     * 预检点列表数据
     * @param map
     */
    public static void savePreCheckPoint(HashMap<String, CheckPointBeforehandOrderEntity> map) {
        // On the caller's thread this only wraps the map as a Serializable under "map" and posts
        // it; savePreCheckPointMap then runs on OfflineThread. Needs sOfflineHandler already set.
        Message message = new Message();
        message.what = SAVE_PRECHECK_POINT_MAP;
        Bundle bundle = new Bundle();
        bundle.putSerializable("map",map);
        message.setData(bundle);
        sOfflineHandler.sendMessage(message);
    }

    /**
     * 预检点列表入库
     * @param map
     */
    private static void savePreCheckPointMap(HashMap<String, CheckPointBeforehandOrderEntity> map){
        // Upserts in three passes: pre-order rows by pcid, then template rows by pcid and modeid,
        // then goods by pcid, modeid and lgid.
        ArrayList<CheckPointBeforehandOrderEntity> CheckPointBeforehandOrderEntitys = new ArrayList<>(map.values());
        List<CheckPointBeforehandOrderBean> checkPointBeforehandOrderBeans = CheckPointOrderMapper.checkPointBeforehandOrdeListEntity2Bean(CheckPointBeforehandOrderEntitys);
        for (CheckPointBeforehandOrderBean checkPointBeforehandOrderBean : checkPointBeforehandOrderBeans) {
            // A pcid already stored is updated rather than inserted again.
            CheckPointBeforehandOrderBean beforehandOrderBean = checkPointDao.getAllCheckPointBeforehandOrderBeanByPcid(checkPointBeforehandOrderBean.getPcid());
            if (beforehandOrderBean == null) {
                checkPointDao.insertAll(checkPointBeforehandOrderBean);
            }else {
                checkPointDao.updataCheckPointBeforehandOrderBean(checkPointBeforehandOrderBean);
            }
        }
        //存储模型列表
        for (CheckPointBeforehandOrderEntity CheckPointBeforehandOrderEntity : CheckPointBeforehandOrderEntitys) {
            ArrayList<CheckPointBeforehandOrderEntity.ModeOrCargoLocation> ModeOrCargoLocation = new ArrayList<>(CheckPointBeforehandOrderEntity.getItem().values());
            //存储模型下的项
            List<CheckPointTemplateBean> checkPointTemplateBeans = CheckPointOrderMapper.checkPointModeOrCargoLocationListEntity2Bean(ModeOrCargoLocation);
            for (CheckPointTemplateBean checkPointTemplateBean : checkPointTemplateBeans) {
                CheckPointTemplateBean modeOrCargoLocation = checkPointDao.loadCheckPointTemplateBean(checkPointTemplateBean.getPcid(),  checkPointTemplateBean.getModeid());
                if (modeOrCargoLocation == null) {
                    checkPointDao.insertAll(checkPointTemplateBean);
                }else {
                    checkPointDao.updataCheckPointTemplateBean(checkPointTemplateBean);
                }
            }

            //存储货品
            for (CheckPointBeforehandOrderEntity.ModeOrCargoLocation modeOrCargoLocation : CheckPointBeforehandOrderEntity.getItem().values()) {
                List<GoodsBeforhandBean> goodsBeans = CheckPointOrderMapper.checkPointGoodsBeforhandEntity2Bean(modeOrCargoLocation.getGooditem());
                for (GoodsBeforhandBean goodsBean : goodsBeans) {
                    // New goods are inserted directly and so mark nothing for sync; an existing
                    // good is rewritten only when it differs from the stored one by equals, and
                    // through updataGoodsBeforhandBean, which flags it when the incoming good has
                    // an updataTime.
                    GoodsBeforhandBean beforehandGoodsBean = checkPointDao. loadGoodsBeforhandBean(goodsBean.getPcid(),goodsBean.getModeid(),goodsBean.getLgid());
                    if(beforehandGoodsBean == null){
                        checkPointDao.insertAll(goodsBean);
                    }else {
                        if (!goodsBean.equals(beforehandGoodsBean)){
                            updataGoodsBeforhandBean(goodsBean);
                        }
                    }
                }
            }
        }
    }

    /**
     * 检点列表数据
     * @param map
     */
    public static void saveCheckPoint(HashMap<String, CheckPointOrderEntity> map) {
        // Posts the map under SAVE_ECHECK_POINT_MAP so saveCheckPointMap runs on OfflineThread;
        // needs sOfflineHandler already set.
        Message message = new Message();
        message.what = SAVE_ECHECK_POINT_MAP;
        Bundle bundle = new Bundle();
        bundle.putSerializable("map",map);
        message.setData(bundle);
        sOfflineHandler.sendMessage(message);
    }

    /**
     * 检点列表入库
     * @param map
     */
    private static void saveCheckPointMap(HashMap<String, CheckPointOrderEntity> map){
        CheckPointDao checkPointService = OfflineUtils.checkPointDao;
        ArrayList<CheckPointOrderEntity> checkPointOrderEntityList = new ArrayList<>(map.values());
        // Orders are upserted by lcpid first, then each order's goods by lcpid and lgid.
        List<CheckPointOrderBean>  checkPointOrderBeanList =  CheckPointOrderMapper.checkPointOrderMap2List(checkPointOrderEntityList);
        for (CheckPointOrderBean checkPointOrderBean : checkPointOrderBeanList) {
            CheckPointOrderBean beforehandOrderBean = checkPointService.loadAllCheckPointOrderBeanByLcpid(checkPointOrderBean.getLcpid());
            if (beforehandOrderBean == null) {
                checkPointService.insertAll(checkPointOrderBean);
            }else {
                checkPointService.updataCheckPointOrderBean(checkPointOrderBean);

            }
        }
        //存储货品
        for (CheckPointOrderEntity CheckPointOrderEntity : checkPointOrderEntityList) {
            List<CheckPointOrderEntity.ItemBean> itemBeans = CheckPointOrderEntity.getItem();
            List<GoodsBean> goodBeans = CheckPointOrderMapper.checkPointBeforehandGoodsListEntity2Bean(itemBeans);
            for (GoodsBean goodsBean : goodBeans) {
                List<GoodsBean> goodsBeans = checkPointService.loadGoodsBean(goodsBean.getLcpid(),goodsBean.getLgid());
                // Unlike the pre-checkpoint save, an existing good is always rewritten through
                // updataGoodsBean with no equality check, which also flags the lcpid when the
                // incoming good has an updataTime.
                if(goodsBeans.size() == 0){
                    checkPointService.insertAll(goodsBean);
                }else {
                    updataGoodsBean(goodsBean);
                }
            }
        }
    }

    /**
     * 检点列表数据
     * @param map
     */
    public static void saveOldCheckPoint(HashMap<String, CheckPointOrderEntity> map) {
        // Posts the whole map for OfflineThread to write as the "order" snapshot, replacing what
        // was there.
        Message message = new Message();
        message.what = SAVE_ECHECK_POINT_OLD_MAP;
        Bundle bundle = new Bundle();
        bundle.putSerializable("map",map);
        message.setData(bundle);
        sOfflineHandler.sendMessage(message);
    }

    /**
     *接受参数保存预检点列表
     * @param map
     */
    public static void saveOldPreCheckPoint(HashMap<String,CheckPointBeforehandOrderEntity> map) {
        // Posts the whole map for OfflineThread to write as the "beforehandOrder" snapshot,
        // replacing what was there.
        Message message = new Message();
        message.what = SAVE_PRECHECK_POINT_OLD_MAP;
        Bundle bundle = new Bundle();
        bundle.putSerializable("map",map);
        message.setData(bundle);
        sOfflineHandler.sendMessage(message);
    }

    /**
     * 更新旧预检点 (单个预检点)
     * @param entity
     */
    public static void updataOldPreCheckPointOrder(CheckPointBeforehandOrderEntity entity){
        // Posts one pre-order; OfflineThread merges it into the "beforehandOrder" snapshot under
        // its pcid.
        Message message = new Message();
        message.what = UPDATA_OLD_PRECHECK_POINT_ORDER;
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity",entity);
        message.setData(bundle);
        sOfflineHandler.sendMessage(message);
    }

    /**
     * Replaces one good inside the "beforehandOrder" snapshot on the caller's thread: it finds the
     * pre-order by pcid and the template by modeid, removes the item with the same lgid, appends
     * the converted good and writes the file back. If the pre-order, template or item is missing,
     * the file is not written.
     */
    public static void updataOldPreCheckPointGoods(GoodsBeforhandBean goods){
        HashMap<String,CheckPointBeforehandOrderEntity> oldCheckPoints = (HashMap)ObjectFileOperation.readFileData("beforehandOrder");
        if (oldCheckPoints == null){
            // An unread snapshot becomes an empty map only so the lookup below has something to
            // query; it then returns null and nothing is written.
            oldCheckPoints = new HashMap<>();
        }
        CheckPointBeforehandOrderEntity myCheckPointBeanBeforhandBean = oldCheckPoints.get(goods.getPcid());
        if (myCheckPointBeanBeforhandBean != null){
            Map<String, CheckPointBeforehandOrderEntity.ModeOrCargoLocation> item = myCheckPointBeanBeforhandBean.getItem();
            CheckPointBeforehandOrderEntity.ModeOrCargoLocation modeOrCargoLocation = item.get(goods.getModeid());
            if (modeOrCargoLocation != null){
                List<CheckPointBeforehandOrderEntity.ModeOrCargoLocation.GooditemBean> gooditem = modeOrCargoLocation.getGooditem();
                Iterator<CheckPointBeforehandOrderEntity.ModeOrCargoLocation.GooditemBean> iterator = gooditem.iterator();
                boolean found = false;
                while (iterator.hasNext()){
                    CheckPointBeforehandOrderEntity.ModeOrCargoLocation.GooditemBean gooditemBean = iterator.next();
                    if (gooditemBean.getLgid().equals(goods.getLgid())){
                        // Removing through the list is allowed here because the loop breaks
                        // straight after, before the iterator is advanced again.
                        gooditem.remove(gooditemBean);
                        found = true;
                        break;
                    }
                }
                // 只替换已存在的货品
                if (!found){
                    return;
                }
                CheckPointBeforehandOrderEntity.ModeOrCargoLocation.GooditemBean gooditemBean = CheckPointOrderMapper.checkPointGoodsBeforhandBean2Entity(goods);
                // asubsamount is derived as aamount minus samount, e.g. aamount 10 and samount 7
                // give 3, stored as the string form of what BigDecimalUtils.sub returns.
                gooditemBean.setAsubsamount(String.valueOf(BigDecimalUtils.sub(gooditemBean.getAamount(),gooditemBean.getSamount())));
                // The replacement is appended, so the item moves to the end of the list.
                gooditem.add(gooditemBean);
                ObjectFileOperation.writeFileData("beforehandOrder",oldCheckPoints);
            }
        }

    }

    /**
     * Checkpoint counterpart keyed by lcpid in the "order" snapshot; an order whose item list is
     * null returns early without writing.
     */
    public static void updataOldCheckPointGoods(GoodsBean goods){
        HashMap<String,CheckPointOrderEntity> oldCheckPoints = (HashMap)ObjectFileOperation.readFileData("order");
        if (oldCheckPoints == null){
            oldCheckPoints = new HashMap<>();
        }
        CheckPointOrderEntity checkPointOrderEntity =  oldCheckPoints.get(goods.getLcpid());
        if (checkPointOrderEntity != null){
            List<CheckPointOrderEntity.ItemBean> item = checkPointOrderEntity.getItem();
            if (item == null){
                return;
            }
            Iterator<CheckPointOrderEntity.ItemBean> iterator = item.iterator();
            boolean found = false;
            while (iterator.hasNext()){
                CheckPointOrderEntity.ItemBean gooditemBean = iterator.next();
                if (gooditemBean.getLgid().equals(goods.getLgid())){
                    item.remove(gooditemBean);
                    found = true;
                    break;
                }
            }
            // 只替换已存在的货品
            if (!found){
                return;
            }
            CheckPointOrderEntity.ItemBean gooditemBean = CheckPointOrderMapper.checkPointGoodsBean2Entity(goods);
            gooditemBean.setAsubsamount(String.valueOf(BigDecimalUtils.sub(gooditemBean.getAamount(),gooditemBean.getSamount())));
            item.add(gooditemBean);
            ObjectFileOperation.writeFileData("order",oldCheckPoints);
        }
    }

    /**
     * Builds a map holding at most the pcid's pre-order from the "beforehandOrder" snapshot, with
     * templates that isNeedSynchronizationFoMode reports as not needing sync removed; the map is
     * empty when the pcid is absent. The filtered entity is not written back to the file.
     */
    public static Map<String,CheckPointBeforehandOrderEntity> getOldCheckPointBeforhandEntity(String pcid){
        Map<String,CheckPointBeforehandOrderEntity> beforehandOrderDataMap = new HashMap<>();
        Map<String,CheckPointBeforehandOrderEntity> oldCheckPoints = (Map)ObjectFileOperation.readFileData("beforehandOrder");
        if (oldCheckPoints == null){
            oldCheckPoints = new HashMap<>();
        }
        CheckPointBeforehandOrderEntity checkPointOrderDetailsBeforehandOrderEntity = oldCheckPoints.get(pcid);
        if (checkPointOrderDetailsBeforehandOrderEntity != null){
            HashMap<String, CheckPointBeforehandOrderEntity.ModeOrCargoLocation> item = checkPointOrderDetailsBeforehandOrderEntity.getItem();
            // Iterates over a copy of the values so templates can be removed from item by modeid
            // without disturbing the loop; each sync check may query the database and fill the
            // cache for that template.
            Iterator<CheckPointBeforehandOrderEntity.ModeOrCargoLocation> iterator = new ArrayList<CheckPointBeforehandOrderEntity.ModeOrCargoLocation>(item.values()).iterator();
            while (iterator.hasNext()){
                CheckPointBeforehandOrderEntity.ModeOrCargoLocation modeOrCargoLocation = iterator.next();
                if (!isNeedSynchronizationFoMode(modeOrCargoLocation.getPcid(), modeOrCargoLocation.getModeid())){
                    iterator.remove();
                    item.remove(modeOrCargoLocation.getModeid());
                }
            }
            if (oldCheckPoints.get(pcid) != null){
                beforehandOrderDataMap.put(pcid,checkPointOrderDetailsBeforehandOrderEntity);
            }
        }
        return beforehandOrderDataMap;
    }

    /**
     * Gives sOfflineHandler a Looper of its own and serves its messages one at a time, so posted
     * saves run in the order they were sent.
     */
    static class OfflineThread extends Thread{
        @Override
        public void run() {
            super.run();
            // Looper.prepare must come before creating the Handler, which binds to the current
            // thread's looper.
            Looper.prepare();
            sOfflineHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // Each branch skips a null payload; the "old" codes write maps straight to the
                    // snapshot files, the others go to the database save methods.
                    Bundle bundle = msg.getData();
                    if (SAVE_PRECHECK_POINT_MAP == msg.what){
                        HashMap<String, CheckPointBeforehandOrderEntity> map = (HashMap)bundle.getSerializable("map");
                        if (map != null){
                            savePreCheckPointMap(map);
                        }
                    }else if (SAVE_ECHECK_POINT_MAP == msg.what){
                        HashMap<String, CheckPointOrderEntity> map = (HashMap)bundle.getSerializable("map");
                        if (map != null){
                            saveCheckPointMap(map);
                        }
                    }else if (SAVE_ECHECK_POINT_OLD_MAP == msg.what){
                        HashMap<String, CheckPointOrderEntity> map = (HashMap)bundle.getSerializable("map");
                        if (map != null){
                            // Overwrites the whole "order" snapshot with the posted map.
                            ObjectFileOperation.writeFileData("order",map);
                        }
                    }else if (SAVE_PRECHECK_POINT_OLD_MAP == msg.what){
                        HashMap<String, CheckPointBeforehandOrderEntity> map = (HashMap)bundle.getSerializable("map");
                        if (map != null){
                            ObjectFileOperation.writeFileData("beforehandOrder",map);
                        }
                    }else if (UPDATA_OLD_PRECHECK_POINT_ORDER == msg.what){
                        CheckPointBeforehandOrderEntity checkPointBeforehandOrderEntity = (CheckPointBeforehandOrderEntity)bundle.getSerializable("entity");
                        if (checkPointBeforehandOrderEntity != null) {
                            // Read-modify-write of the snapshot: a missing file starts an empty
                            // map, and the entity replaces any earlier one with the same pcid.
                            HashMap<String, CheckPointBeforehandOrderEntity> result = (HashMap)ObjectFileOperation.readFileData("beforehandOrder");
                            if(result == null){
                                result = new HashMap<>();
                            }
                            result.put(checkPointBeforehandOrderEntity.getPcid(),checkPointBeforehandOrderEntity);
                            ObjectFileOperation.writeFileData("beforehandOrder",result);
                        }
                    }
                    // Returning false lets the Handler fall through to its own handleMessage,
                    // which does nothing for a plain Handler.
                    return false;
                }
            });
            // Blocks here dispatching messages for the rest of the thread's life.
            Looper.loop();
        }
    }

    /**
     * Sync-state cache shared by the query and update methods: values are "1" (needs sync) or "0"
     * (does not), and a missing or empty value means unknown and triggers a database check. Keys
     * are lcpid, pcid and "pcid,modeid" respectively.
     */
    public static class NeedSynchroniza{
      static HashMap<String,String> needSynchronizaOrder = new HashMap<>();
      static HashMap<String,String> needSynchronizaBeforOrder = new HashMap<>();
      static HashMap<String,String> needSynchronizaBeforOrderMoode = new HashMap<>();

        /**
         * Clearing forces the next checkpoint query to recompute each order from its goods in the
         * database.
         */
        public static void resetOrder(){
            needSynchronizaOrder.clear();
        }

        /**
         * Clears both pre-checkpoint maps together so a pre-order and its templates are recomputed
         * from the same data.
         */
        public static void resetBeforOrder(){
            needSynchronizaBeforOrder.clear();
            needSynchronizaBeforOrderMoode.clear();
        }

        public static void reset(){
            resetOrder();
            resetBeforOrder();
        }
    }
}
