/*
 * Holds one goods category with its rows and a map from goods-and-group key to return quantity.
 * The map is filled lazily on the first read from the rows' own quantities; after that, only
 * callers change it, through the returned map.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.bean;

import cn.zalsafen.alrinor.core.utils.NumberUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一个货品分类(typeId, typeName)及其货品; 已选的货品按货品与小组的键记下退货数量.
 */
public class SelectGoodsListBean {
    /**
     * Keyed by getGoodAndGroupKey, so one goods under two groups takes two entries.
     */
    private Map<String, String> mSelectGoodsMap = new HashMap<>();
    private String typeId;
    private String typeName;
    private List<GoodsBean> list;
    private boolean isCheck;//是否选中，侧边栏

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<GoodsBean> getList() {
        return list;
    }

    public void setList(List<GoodsBean> list) {
        this.list = list;
    }

    /**
     * 为空时从货品列表里取数量大于0的货品建起来; 之后的数量变化由调用方写入.
     */
    public Map<String, String> getmSelectGoodsMap() {
        // Rebuilds only while the map is empty: if no row has a positive quantity, every call
        // scans the list again, and clearing the map makes the next read refill it. A row with key
        // 12_7 and quantity 3 is stored as 12_7 to 3, and a later row with the same key overwrites
        // it.
        if (mSelectGoodsMap.isEmpty() && list != null) {
            for (GoodsBean goodsBean : list) {
                String number = goodsBean.getGoodsNumber();
                if (NumberUtils.isNumber(number) && Double.parseDouble(number) > 0) {
                    mSelectGoodsMap.put(goodsBean.getGoodAndGroupKey(), number);
                }
            }
        }
        return mSelectGoodsMap;
    }
}
