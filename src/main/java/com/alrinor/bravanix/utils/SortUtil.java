/*
 * Sorts chat and audit session lists in place: pinned entries come first, newest pin first, then
 * the rest by newest last message. Also merges goods that share a goodsId, and removes repeated
 * goods while keeping the first of each id.
 */
package com.alrinor.bravanix.utils;

import android.text.TextUtils;

import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean;
import com.alrinor.greendao.bean.AuditSession;
import com.alrinor.greendao.bean.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SortUtil {
    /**
     * session降序排序（置顶的在前）
     */
    public static List<Session> sortSessionList(List<Session> list) {
        Collections.sort(list, new Comparator<Session>() {
            public int compare(Session o1, Session o2) {
                // Plain TextUtils is used here, so only null or "" count as unpinned. If exactly
                // one of the two is pinned, that one sorts first. For example, o1 pinned and o2
                // not gives -1.
                if (TextUtils.isEmpty(o1.getTop_time()) || TextUtils.isEmpty(o2.getTop_time())) {
                    if (!TextUtils.isEmpty(o1.getTop_time())) {
                        return -1;
                    } else if (!TextUtils.isEmpty(o2.getTop_time())) {
                        return 1;
                    } else {
                        // Unpinned sessions are ordered by newest last message first; a session
                        // with a null message time sorts after those that have one.
                        if (o1.getLastmessage_time() == null || o2.getLastmessage_time() == null) {
                            return o1.getLastmessage_time() == null ? (o2.getLastmessage_time() == null ? 0 : 1) : -1;
                        }
                        try {
                            return o2.getLastmessage_time().compareTo(o1.getLastmessage_time());
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A failing comparison places o1 after o2.
                            return 1;
                        }
                    }
                } else {
                    // Both are pinned, so their top_time strings are compared in reverse string
                    // order, largest first.
                    return o2.getTop_time().compareTo(o1.getTop_time());
                }
            }
        });
        // This is the same list object, now reordered.
        return list;
    }

    /**
     * 待审批列表降序排序（置顶的在前）
     */
    public static List<AuditSession> sortAuditSessionList(List<AuditSession> list) {
        // Uses the same ordering rules as sortSessionList, applied to AuditSession.
        Collections.sort(list, new Comparator<AuditSession>() {
            public int compare(AuditSession o1, AuditSession o2) {
                if (TextUtils.isEmpty(o1.getTop_time()) || TextUtils.isEmpty(o2.getTop_time())) {
                    if (!TextUtils.isEmpty(o1.getTop_time())) {
                        return -1;
                    } else if (!TextUtils.isEmpty(o2.getTop_time())) {
                        return 1;
                    } else {
                        if (o1.getLastmessage_time() == null || o2.getLastmessage_time() == null) {
                            return o1.getLastmessage_time() == null ? (o2.getLastmessage_time() == null ? 0 : 1) : -1;
                        }
                        try {
                            return o2.getLastmessage_time().compareTo(o1.getLastmessage_time());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return 1;
                        }
                    }
                } else {
                    return o2.getTop_time().compareTo(o1.getTop_time());
                }
            }
        });
        return list;
    }

    /**
     * 合并goodsId相同的商品
     */
    public static ArrayList<GoodsBean> convertGoods(List<GoodsBean> goodsList) {
        // The first pass keeps each non-null goodsId once, in first-seen order. Goods with a null
        // id are dropped from the result.
        List<GoodsBean> back = new ArrayList<>();
        List<String> goodsIdList = new ArrayList<>();
        //生成新列表 只用来存储goodsId
        if (goodsList != null) {
            for (GoodsBean goodsBean : goodsList) {
                if (goodsBean.getGoodsId() != null && !goodsIdList.contains(goodsBean.getGoodsId())) {
                    GoodsBean bean = new GoodsBean();
                    bean.setGoodsId(goodsBean.getGoodsId());
                    back.add(bean);
                    goodsIdList.add(goodsBean.getGoodsId());
                }
            }
            if (!goodsIdList.isEmpty()) {
                //复制同一goodsId商品的规格、单位、编码和名称
                for (GoodsBean goodsBean : back) {
                    // Every source entry with the matching id overwrites norm, unit and name, so
                    // the last one wins. The code is only taken when it is non-empty, so the last
                    // non-empty code wins. For example, {id 1, code "x"} followed by {id 1, code
                    // ""} gives code "x" and the second entry's name.
                    for (GoodsBean myData : goodsList) {
                        if (myData.getGoodsId() != null && myData.getGoodsId().equals(goodsBean.getGoodsId())) {
                            goodsBean.setGoodsNorm(myData.getGoodsNorm());
                            goodsBean.setGoodsUnit(myData.getGoodsUnit());
                            goodsBean.setGoodsId(myData.getGoodsId());
                            if (!TextUtil.isEmpty(myData.getGoodsCode())) {
                                goodsBean.setGoodsCode(myData.getGoodsCode());
                            }
                            goodsBean.setGoodsName(myData.getGoodsName());
                        }
                    }
                }
            }
        }
        // back was created as an ArrayList, so the cast holds.
        return (ArrayList<GoodsBean>) back;
    }

    /**
     * Returns a new list and leaves the input unchanged. Goods with a null id are all kept, and
     * order is preserved.
     */
    public static ArrayList<GoodsBean> removeRepeat(ArrayList<GoodsBean> modifyGoodsList) {
        if (modifyGoodsList == null) {
            return new ArrayList<>();
        }
        List<String> goodsIdList = new ArrayList<>();
        ArrayList<GoodsBean> goodsBeanArrayList = new ArrayList<>();
        goodsBeanArrayList.addAll(modifyGoodsList);
        // 已删除的个数，用于换算副本中的下标
        int removedCount = 0;
        for (int i = 0; i < modifyGoodsList.size(); i++) {
            String goodsId = modifyGoodsList.get(i).getGoodsId();
            if (goodsId != null) {
                if (!goodsIdList.contains(goodsId)) {
                    goodsIdList.add(goodsId);
                } else {
                    goodsBeanArrayList.remove(i - removedCount);
                    removedCount++;
                }
            }
        }
        return goodsBeanArrayList;
    }
}
