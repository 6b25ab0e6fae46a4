/*
 * Turns the server's grouped lists into shopping-card beans. Each SelectGroupNetEntity becomes a
 * SelectGoodsListBean, and each GroupNetEntity inside it becomes a GoodsBean tagged with its
 * group's id and name. Every text field that is null or empty is stored as an empty string, so no
 * bean field set here is null. A null input gives an empty list, not null.
 */
package cn.zalsafen.alrinor.rejection.selectgroup.data;

import android.text.TextUtils;

import cn.zalsafen.alrinor.rejection.mvp.model.entity.GroupNetEntity;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.SelectGroupNetEntity;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.GoodsBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class SelectGroupDataConverter {

    public static ArrayList<SelectGoodsListBean> selectGroupListDto2Do(List<SelectGroupNetEntity> systemGoodsListDTOList) {
        ArrayList<SelectGoodsListBean> selectGoodsBeans = new ArrayList<>();
        // Returning the already created empty list lets callers iterate the result without a null
        // check.
        if (systemGoodsListDTOList == null) {
            return selectGoodsBeans;
        }

        for (SelectGroupNetEntity systemGoodsListDTO : systemGoodsListDTOList) {
            SelectGoodsListBean selectGoodsListBean = new SelectGoodsListBean();
            ArrayList<GoodsBean> selectGoodsBeans2 = new ArrayList<>();
            String type = systemGoodsListDTO.getText();
            // skip the "all" pseudo group
            if (!TextUtils.isEmpty(type) && type.equals("全部")) continue;
            List<GroupNetEntity> systemGoodsList = systemGoodsListDTO.getList();
            // The inner list is read without a null check, so every group kept past the filter
            // needs a non-null list or the loop throws NullPointerException.
            for (GroupNetEntity systemGoodsDTO : systemGoodsList) {
                GoodsBean selectGoodsBean = new GoodsBean();
                selectGoodsBean.setGoodsId(TextUtils.isEmpty(systemGoodsDTO.getLpgid()) ? "" : systemGoodsDTO.getLpgid());
                selectGoodsBean.setGoodsName(TextUtils.isEmpty(systemGoodsDTO.getName()) ? "" : systemGoodsDTO.getName());
                selectGoodsBean.setGoodsTypeId(TextUtils.isEmpty(systemGoodsDTO.getLpwid()) ? "" : systemGoodsDTO.getLpwid());
                // Each goods bean takes the text of its enclosing group as its type name, repeated
                // once per entry.
                selectGoodsBean.setGoodsTypeName(TextUtils.isEmpty(systemGoodsListDTO.getText()) ? "" : systemGoodsListDTO.getText());
                selectGoodsBean.setGoodsNorm(TextUtils.isEmpty(systemGoodsDTO.getGalias()) ? "" : systemGoodsDTO.getGalias());
                selectGoodsBeans2.add(selectGoodsBean);
            }
            selectGoodsListBean.setList(selectGoodsBeans2);
            selectGoodsListBean.setTypeId(TextUtils.isEmpty(systemGoodsListDTO.getLpwid()) ? "" : systemGoodsListDTO.getLpwid());
            selectGoodsListBean.setTypeName(TextUtils.isEmpty(systemGoodsListDTO.getText()) ? "" : systemGoodsListDTO.getText());
            // Example: an input of one group with text 全部 and one group holding three entries
            // yields a single list bean containing three goods beans.
            selectGoodsBeans.add(selectGoodsListBean);
        }

        return selectGoodsBeans;
    }
}
