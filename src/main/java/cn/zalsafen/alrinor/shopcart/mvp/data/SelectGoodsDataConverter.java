/*
 * Maps network response beans into the beans the selection screen uses. Tab entries become TabBean
 * objects with an id and a name. Each goods section becomes a SelectGoodsListBean holding its
 * goods as GoodsBean items, and each item copies its section's type id and name. Null or empty
 * string fields become "", and a null input list gives an empty result rather than null.
 */
package cn.zalsafen.alrinor.shopcart.mvp.data;

import android.text.TextUtils;
import android.util.SparseIntArray;

import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsListNetBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsTabBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsTabNetBean;

import java.util.ArrayList;
import java.util.List;

public class SelectGoodsDataConverter {
    public static ArrayList<SelectGoodsTabBean.TabBean> selectGoodsTabListDto2Do(ArrayList<SelectGoodsTabNetBean> selectGoodsTabNetBeans) {
        ArrayList<SelectGoodsTabBean.TabBean> result = new ArrayList<>();
        // An empty list is returned instead of null, so callers can loop over the result without
        // checking.
        if (selectGoodsTabNetBeans == null) {
            return result;
        }

        for (SelectGoodsTabNetBean selectGoodsTabNetBean : selectGoodsTabNetBeans) {
            SelectGoodsTabBean.TabBean tabBean = new SelectGoodsTabBean.TabBean();
            // TextUtils.isEmpty covers both null and "", so the bean never holds a null id or
            // name.
            tabBean.setId(TextUtils.isEmpty(selectGoodsTabNetBean.getId()) ? "" : selectGoodsTabNetBean.getId());
            tabBean.setTabName(TextUtils.isEmpty(selectGoodsTabNetBean.getText()) ? "" : selectGoodsTabNetBean.getText());
            result.add(tabBean);
        }
        return result;
    }

    public static ArrayList<SelectGoodsListBean> selectGoodslistDto2Do(List<SelectGoodsListNetBean> selectGoodsListNetBeans) {
        ArrayList<SelectGoodsListBean> result = new ArrayList<>();
        if (selectGoodsListNetBeans == null) {
            return result;
        }

        for (SelectGoodsListNetBean selectGoodsListNetBean : selectGoodsListNetBeans) {
            SelectGoodsListBean sectionBean = new SelectGoodsListBean();
            List<GoodsBean> goodsBeans = new ArrayList<>();

            // getGoodlist() is looped over without a null check, so every section in the response
            // must carry a goods list.
            for (SelectGoodsListNetBean.GoodlistBean goodlistBean : selectGoodsListNetBean.getGoodlist()) {
                GoodsBean goodsBean = new GoodsBean();
                goodsBean.setGoodsId(TextUtils.isEmpty(goodlistBean.getLgid()) ? "" : goodlistBean.getLgid());
                goodsBean.setCollect(goodlistBean.isLiked());
                goodsBean.setGoodsName(TextUtils.isEmpty(goodlistBean.getLgname()) ? "" : goodlistBean.getLgname());
                goodsBean.setGoodsUnit(TextUtils.isEmpty(goodlistBean.getLguname()) ? "" : goodlistBean.getLguname());
                goodsBean.setGoodsNorm(TextUtils.isEmpty(goodlistBean.getStd()) ? "" : goodlistBean.getStd());
                // Each goods item repeats its section's type id and name. For example, a section
                // with 3 goods yields 3 beans that share the same type id.
                goodsBean.setGoodsTypeId(TextUtils.isEmpty(selectGoodsListNetBean.getLgtid()) ? "" : selectGoodsListNetBean.getLgtid());
                goodsBean.setGoodsTypeName(TextUtils.isEmpty(selectGoodsListNetBean.getText()) ? "" : selectGoodsListNetBean.getText());

                goodsBeans.add(goodsBean);
            }
            sectionBean.setList(goodsBeans);
            sectionBean.setTypeId(TextUtils.isEmpty(selectGoodsListNetBean.getLgtid()) ? "" : selectGoodsListNetBean.getLgtid());
            sectionBean.setTypeName(TextUtils.isEmpty(selectGoodsListNetBean.getText()) ? "" : selectGoodsListNetBean.getText());
            // Each section starts with a fresh empty SparseIntArray. Its size is 0, so the left
            // row's count badge stays hidden until goods are picked.
            sectionBean.setSelectGoodsIdList(new SparseIntArray());
            result.add(sectionBean);
        }
        return result;
    }

}
