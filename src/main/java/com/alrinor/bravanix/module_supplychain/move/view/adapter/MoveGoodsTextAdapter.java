/*
 * Fills a plain list with one title line per goods item, reusing the row view when one is passed
 * in.
 */
package com.alrinor.bravanix.module_supplychain.move.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;

import common.base.BasicAdapter;
import common.utils.ViewHolder;

import java.util.List;

public class MoveGoodsTextAdapter extends BasicAdapter<Goods> {

    public MoveGoodsTextAdapter(Context context, List<Goods> list) {
        super(context, list);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Goods good = getData().get(i);
        // The row is inflated only when there is no view to reuse.
        if(view == null){
            view = getLayoutInflater().inflate(R.layout.item_goodstext,viewGroup,false);
        }
        TextView tv_goodstext = (TextView) ViewHolder.get(view,R.id.tv_goodstext);
        // In double-unit mode the unit is left out of the title, and in single-unit mode it is
        // appended.
        if (SCMSettingParamUtils.isOpenDoubleUnit()) {
            tv_goodstext.setText(SOGoodsTitleUtil.getGoodsTitle(good.getLgname(), good.getStd(), ""));
        } else {
            tv_goodstext.setText(SOGoodsTitleUtil.getGoodsTitle(good.getLgname(), good.getStd(), good.getUnitlguname()));
        }
        return view;
    }
}
