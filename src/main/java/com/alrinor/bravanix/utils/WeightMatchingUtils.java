/*
 * Matches a weight reading from a Bluetooth scale against the rows of a list adapter and
 * highlights the row whose expected weight is nearest. matchingWeight is the entry point: it
 * resets state when the reading string changes, checks the reading, fills the shared candidate
 * list with every entry tied for the smallest difference, then highlights one candidate and
 * scrolls to it. State lives in static fields shared by every caller, so repeated calls with the
 * same reading step through tied candidates one per call and then start over. The first row's item
 * type decides which bean classes and amount fields are used.
 */
package com.alrinor.bravanix.utils;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchGoodsBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDetailBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinWindowGoodBean;
import com.alrinor.bravanix.module.newpurchasein.bean.ReceiveAccordingGoodsBean;
import com.alrinor.bravanix.utils.bluetooth_device.SCMBlueToothManager;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

//计算匹配物品的重量
public class WeightMatchingUtils {
    /**
     * Shared buffer of candidates tied for the smallest difference; getMatchingGoodsWeightList
     * fills it and setHightLightGoods empties it after each highlight, so on that path it only
     * holds data between those two calls.
     */
    private static List<MultiItemEntity> weightList = new ArrayList<>();
    /**
     * Smallest difference found so far, with 100000.0 standing for no match yet. It is only reset
     * on a new or rejected reading, so a rescan with the same reading adds only entries equal to
     * it, rebuilding the same tie list each call.
     */
    private static Double minWeightDifference = 100000.0;
    /**
     * Index into the tie list of the candidate to highlight next; it advances by one per non-final
     * call and returns to 0 on reset.
     */
    private static int selectPosition = 0;
    /**
     * Previous reading, compared as a string, so "2.5" followed by "2.50" counts as a change and
     * triggers a reset.
     */
    private static String lastMachingWeight = "0";

    //每次扫描的重量改变清空之前匹配结果
    public static void matchingWeight(Context context, TextView textView, RecyclerView recyclerView, String weight, BaseQuickAdapter adapter, boolean isPlateSteady) {
        List<MultiItemEntity> goodsList = adapter.getData();
        if (goodsList.size() <= 0) {
            ToastUtils.showShort(context.getResources().getString(R.string.no_can_match_goods));
            return;
        }
        // The first row's type is taken for the whole list; the casts further down assume the
        // other rows match it.
        int itemType = goodsList.get(0).getItemType();
        //重量改变了清空之前的匹配结果
        if (!lastMachingWeight.equals(weight)) {
            resetMaching(textView, recyclerView, itemType, adapter);
        }
        lastMachingWeight = weight;
        //判断重量是否可用
        if (checkedCanMatching(context, weight, isPlateSteady)) {
            //获取匹配的商品
            getMatchingGoodsWeightList(goodsList, itemType, weight);
            // Highlights candidate selectPosition from the shared list, then either advances the
            // index or resets once all ties have been shown.
            setHightLightGoods(textView, recyclerView, context, weightList, itemType, adapter);
        } else {
            // The candidate list is still rebuilt here before highlights are cleared; the reset
            // restores selectPosition and minWeightDifference but leaves the list as filled.
            getMatchingGoodsWeightList(goodsList, itemType, weight);
            resetMaching(textView, recyclerView, itemType, adapter);
        }
    }

    //重置匹配的所有商品
    private static void resetMaching(TextView textView, RecyclerView recyclerView
            , int itemType, BaseQuickAdapter<MultiItemEntity, BaseViewHolder> adapter) {
        // Resetting both counters means the next scan starts with no minimum and the next
        // highlight starts at the first candidate.
        selectPosition = 0;
        minWeightDifference = 100000.0;
        textView.setText(R.string.start_matching);
        resetHeightList(itemType, adapter);
        // Redraws every row so the cleared highlight flags and the restored button text show
        // together, then returns the list to the top.
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
    }

    //重置所有 HighLight
    private static void resetHeightList(int itemType, BaseQuickAdapter<MultiItemEntity, BaseViewHolder> adapter) {
        // Type 4 lists can hold parent rows and stock rows; a parent clears its own flag and its
        // stock entries when present, a stock row clears its own flag and its batches.
        if (itemType == 4) {
            for (MultiItemEntity multiItemEntity : adapter.getData()) {
                if (multiItemEntity instanceof NewPurchaseinDetailBean.NPDDataBean) {
                    NewPurchaseinDetailBean.NPDDataBean tempBean = (NewPurchaseinDetailBean.NPDDataBean) multiItemEntity;
                    tempBean.setHighlight(false);
                    List<NewPurchaseinDetailBean.NPDDataBean.StockarrBean> goodList = tempBean.getStockarrList();
                    if (goodList != null) {
                        for (NewPurchaseinDetailBean.NPDDataBean.StockarrBean bean : goodList) {
                            bean.setHighlight(false);
                        }
                    }
                } else if (multiItemEntity instanceof NewPurchaseinDetailBean.NPDDataBean.StockarrBean) {
                    NewPurchaseinDetailBean.NPDDataBean.StockarrBean tempBean = (NewPurchaseinDetailBean.NPDDataBean.StockarrBean) multiItemEntity;
                    tempBean.setHighlight(false);
                    List<NewPurchaseinDetailBean.NPDDataBean.BatchsBean> batchsList = tempBean.getBatchs();
                    for (NewPurchaseinDetailBean.NPDDataBean.BatchsBean bean : batchsList) {
                        bean.setHighlight(false);
                    }
                }
            }
        } else if (itemType == 0) {
            // Types 0, 1 and the three bean types cast every row to one class, so all rows must
            // share the first row's type.
            for (MultiItemEntity multiItemEntity : adapter.getData()) {
                NewPurchaseinDetailBean.NPDDataBean dataBean = (NewPurchaseinDetailBean.NPDDataBean) multiItemEntity;
                dataBean.setHighlight(false);
            }
        } else if (itemType == 1) {
            for (MultiItemEntity multiItemEntity : adapter.getData()) {
                NewPurchaseinDetailBean.NPDDataBean.StockarrBean tempBean = (NewPurchaseinDetailBean.NPDDataBean.StockarrBean) multiItemEntity;
                tempBean.setHighlight(false);
            }
        } else if (itemType == ReceiveAccordingGoodsBean.RECEIVE_ACCORDING_GOODS_BEAN) {
            for (MultiItemEntity multiItemEntity : adapter.getData()) {
                ReceiveAccordingGoodsBean tempBean = (ReceiveAccordingGoodsBean) multiItemEntity;
                tempBean.setHighlight(false);
            }
        } else if (itemType == NewPurchGoodsBean.NEW_PURCH_GOODS_BEAN) {
            for (MultiItemEntity multiItemEntity : adapter.getData()) {
                NewPurchGoodsBean tempBean = (NewPurchGoodsBean) multiItemEntity;
                tempBean.setHighlight(false);
            }
        } else if (itemType == NewPurchaseinWindowGoodBean.NEW_PURCHASEIN_WINDOW_GOODBEAN) {
            for (MultiItemEntity multiItemEntity : adapter.getData()) {
                NewPurchaseinWindowGoodBean tempBean = (NewPurchaseinWindowGoodBean) multiItemEntity;
                tempBean.setHighlight(false);
            }
        }
    }

    /**
     * 设置高亮
     */
    private static void setHightLightGoods(TextView textView, RecyclerView recyclerView, Context context
            , List<MultiItemEntity> resultList, int itemType, BaseQuickAdapter<MultiItemEntity, BaseViewHolder> adapter) {
        // An empty candidate list, for example when no row has ifbalance "1", clears everything
        // and shows the no-match toast.
        if (resultList.size() == 0) {
            resetMaching(textView, recyclerView, itemType, adapter);
            ToastUtils.showShort(context.getResources().getString(R.string.no_can_match_goods));
            return;
        }
        //重置原先match的所有商品
        resetHeightList(itemType, adapter);
        MultiItemEntity entity = null;
        // lastGoods is true once every tied candidate has been shown; that call highlights nothing
        // and resets instead. Example: two ties at 0.5 are highlighted on calls one and two at
        // positions 0 and 1, and the third call with the same reading resets.
        boolean lastGoods = (resultList.size() == selectPosition);
        if (itemType == 4) {
            // If the list is shorter than selectPosition, nothing is highlighted here but
            // lastGoods is false, so the index still advances below.
            if (!lastGoods && resultList.size() > selectPosition) {
                MultiItemEntity selected = resultList.get(selectPosition);
                if (selected instanceof NewPurchaseinDetailBean.NPDDataBean) {
                    ((NewPurchaseinDetailBean.NPDDataBean) selected).setHighlight(true);
                    entity = selected;
                } else if (selected instanceof NewPurchaseinDetailBean.NPDDataBean.StockarrBean) {
                    ((NewPurchaseinDetailBean.NPDDataBean.StockarrBean) selected).setHighlight(true);
                    entity = selected;
                }
            }
        } else if (itemType == 0) {
            if (!lastGoods && resultList.size() > selectPosition) {
                entity = resultList.get(selectPosition);
                ((NewPurchaseinDetailBean.NPDDataBean) entity).setHighlight(true);
            }
        } else if (itemType == 1) {
            if (!lastGoods && resultList.size() > selectPosition) {
                entity = resultList.get(selectPosition);
                ((NewPurchaseinDetailBean.NPDDataBean.BatchsBean) entity).setHighlight(true);
            }
        } else if (itemType == ReceiveAccordingGoodsBean.RECEIVE_ACCORDING_GOODS_BEAN) {
            if (!lastGoods && resultList.size() > selectPosition) {
                entity = resultList.get(selectPosition);
                ((ReceiveAccordingGoodsBean) entity).setHighlight(true);
            }
        } else if (itemType == NewPurchGoodsBean.NEW_PURCH_GOODS_BEAN) {
            if (!lastGoods && resultList.size() > selectPosition) {
                entity = resultList.get(selectPosition);
                ((NewPurchGoodsBean) entity).setHighlight(true);
            }
        } else if (itemType == NewPurchaseinWindowGoodBean.NEW_PURCHASEIN_WINDOW_GOODBEAN) {
            if (!lastGoods && resultList.size() > selectPosition) {
                //类型不符时不高亮
                try {
                    // A failed cast leaves entity null, so no row is scrolled to, yet
                    // selectPosition still advances.
                    NewPurchaseinWindowGoodBean bean = (NewPurchaseinWindowGoodBean) resultList.get(selectPosition);
                    entity = bean;
                    bean.setHighlight(true);
                } catch (Exception e) {
                }
            }
        }
        //是否匹配到最后
        if (lastGoods) {
            // On the final pass the reset also sets the button text back to its start value and
            // scrolls to the top.
            resetMaching(textView, recyclerView, itemType, adapter);
        } else {
            textView.setText(R.string.next);
            selectPosition++;
        }
        adapter.notifyDataSetChanged();
        //跳转到匹配商品所在的位置
        if (entity != null) {
            // Finds the adapter row holding the highlighted entry; for type 4 stock entries each
            // row's stock list is searched and that row's index is kept. A later match overwrites
            // an earlier one, and position stays -1 if none matches.
            int position = -1;
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (itemType == 4 && entity instanceof NewPurchaseinDetailBean.NPDDataBean.StockarrBean) {
                    for (Object bean : ((NewPurchaseinDetailBean.NPDDataBean) adapter.getData().get(i)).getStockarrList()) {
                        if (bean.equals(entity)) {
                            position = i;
                        }
                    }
                } else {
                    if (adapter.getData().get(i).equals(entity)) {
                        position = i;
                    }
                }
            }
            recyclerView.scrollToPosition(position);
        }
        //清除已匹配的商品
        resultList.clear();
    }

    /**
     * 获取匹配的商品的重量
     */
    private static List<MultiItemEntity> getMatchingGoodsWeightList(List<MultiItemEntity> inStockGoods, int type, String weight) {
        // A non-numeric reading counts as 0 here; on the highlight path checkedCanMatching has
        // already required a number above 0.
        double curWeight = 0d;
        if (NumberUtils.isNumber(weight)) {
            curWeight = Double.parseDouble(weight);
        }
        String tempWeight;
        for (int i = 0; i < inStockGoods.size(); i++) {
            MultiItemEntity entity = inStockGoods.get(i);
            // Type 4 compares each stock entry of rows whose ifbalance is "1", taking stockamount
            // as its weight, else purchaseorderamount, else 0.
            if (type == 4) {
                NewPurchaseinDetailBean.NPDDataBean npdDataBean = (NewPurchaseinDetailBean.NPDDataBean) entity;
                if ("1".equals(npdDataBean.getIfbalance())) {
                    for (NewPurchaseinDetailBean.NPDDataBean.StockarrBean bean : (List<NewPurchaseinDetailBean.NPDDataBean.StockarrBean>) npdDataBean.getStockarrList()) {
                        tempWeight = bean.getStockamount();
                        String orderAmount = bean.getPurchaseorderamount();
                        double weightFloat = NumberUtils.isNumber(tempWeight) ? Double.parseDouble(tempWeight) :
                                (NumberUtils.isNumber(orderAmount) ? Double.parseDouble(orderAmount) : 0d);
                        double difference = Math.abs(curWeight - weightFloat);
                        // A strictly smaller difference replaces the list and an equal one joins
                        // it, so the list ends holding every entry tied for closest. Example:
                        // reading 2.5 against 2.0, 3.0, 2.5 gives differences 0.5, 0.5, 0, leaving
                        // only the 2.5 entry.
                        if (minWeightDifference > difference) {
                            weightList.clear();
                            minWeightDifference = difference;
                            weightList.add(bean);
                        } else if (minWeightDifference.doubleValue() == difference) {
                            weightList.add(bean);
                        }
                    }
                }
            } else if (type == 0) {
                NewPurchaseinDetailBean.NPDDataBean npdDataBean = (NewPurchaseinDetailBean.NPDDataBean) entity;
                if ("1".equals(npdDataBean.getIfbalance())) {
                    tempWeight = npdDataBean.getPurchaseorderamount();
                    // A non-numeric order amount ends the whole scan, so rows after it are not
                    // compared in this call.
                    if (!NumberUtils.isNumber(tempWeight)) break;
                    double difference = Math.abs(curWeight - Double.parseDouble(tempWeight));
                    if (minWeightDifference > difference) {
                        weightList.clear();
                        minWeightDifference = difference;
                        weightList.add(npdDataBean);
                    } else if (minWeightDifference.doubleValue() == difference) {
                        weightList.add(npdDataBean);
                    }
                }
            } else if (type == 1) {
                // Type 1 rows are compared with no ifbalance filter, using inamount or 0 when it
                // is not a number.
                NewPurchaseinDetailBean.NPDDataBean.BatchsBean batchsBean = (NewPurchaseinDetailBean.NPDDataBean.BatchsBean) entity;
                tempWeight = batchsBean.getInamount();
                double weightFloat = NumberUtils.isNumber(tempWeight) ? Double.parseDouble(tempWeight) : 0d;
                double difference = Math.abs(curWeight - weightFloat);
                if (minWeightDifference > difference) {
                    weightList.clear();
                    minWeightDifference = difference;
                    weightList.add(batchsBean);
                } else if (minWeightDifference.doubleValue() == difference) {
                    weightList.add(batchsBean);
                }
            } else if (type == ReceiveAccordingGoodsBean.RECEIVE_ACCORDING_GOODS_BEAN) {
                ReceiveAccordingGoodsBean accordingGoodsBean = (ReceiveAccordingGoodsBean) entity;
                if ("1".equals(accordingGoodsBean.getIfbalance())) {
                    tempWeight = accordingGoodsBean.getPurchaseorderamount();
                    // Same rule as the other balance types: only rows with ifbalance "1" count,
                    // and a non-numeric order amount ends the scan.
                    if (!NumberUtils.isNumber(tempWeight)) break;
                    double difference = Math.abs(curWeight - Double.parseDouble(tempWeight));
                    if (minWeightDifference > difference) {
                        weightList.clear();
                        minWeightDifference = difference;
                        weightList.add(entity);
                    } else if (minWeightDifference.doubleValue() == difference) {
                        weightList.add(entity);
                    }
                }
            } else if (type == NewPurchGoodsBean.NEW_PURCH_GOODS_BEAN) {
                NewPurchGoodsBean npdDataBean = (NewPurchGoodsBean) entity;
                if ("1".equals(npdDataBean.getIfbalance())) {
                    tempWeight = npdDataBean.getPurchaseorderamount();
                    if (!NumberUtils.isNumber(tempWeight)) break;
                    double difference = Math.abs(curWeight - Double.parseDouble(tempWeight));
                    if (minWeightDifference > difference) {
                        weightList.clear();
                        minWeightDifference = difference;
                        weightList.add(entity);
                    } else if (minWeightDifference.doubleValue() == difference) {
                        weightList.add(entity);
                    }
                }
            } else if (type == NewPurchaseinWindowGoodBean.NEW_PURCHASEIN_WINDOW_GOODBEAN) {
                NewPurchaseinWindowGoodBean npdDataBean = (NewPurchaseinWindowGoodBean) entity;
                if ("1".equals(npdDataBean.getIfbalance())) {
                    tempWeight = npdDataBean.getPurchaseorderamount();
                    if (!NumberUtils.isNumber(tempWeight)) break;
                    double difference = Math.abs(curWeight - Double.parseDouble(tempWeight));
                    if (minWeightDifference > difference) {
                        weightList.clear();
                        minWeightDifference = difference;
                        weightList.add(npdDataBean);
                    } else if (minWeightDifference.doubleValue() == difference) {
                        weightList.add(npdDataBean);
                    }
                }
            }
        }
        // The static list itself is returned; matchingWeight reads weightList directly rather than
        // this value.
        return weightList;
    }

    //检验重量是否可用
    private static boolean checkedCanMatching(Context context, String weight, boolean isPlateSteady) {
        // Checks run in order: scale connected, reading steady, reading numeric and above 0; the
        // first failure shows its own toast and returns false, so a zero or negative reading is
        // rejected.
        if (!SCMBlueToothManager.getInstance().isBlueConnected()) {
            ToastUtils.showShort(context.getResources().getString(R.string.scales_unconnected));
            return false;
        }
        if (!isPlateSteady) {
            ToastUtils.showShort(context.getResources().getString(R.string.scales_unstabilized));
            return false;
        }
        if (!NumberUtils.isNumber(weight) || Double.parseDouble(weight) <= 0) {
            ToastUtils.showShort(context.getResources().getString(R.string.invalid_weight));
            return false;
        }
        return true;
    }
}
