package com.alrinor.bravanix.module.sortout.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.bean.SettingsDefaultRoundApiBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Lists the rounding options of a weight setting inside a popup. The option whose key equals the
 * default round key is marked as checked, and options whose status is not "1" are greyed out and
 * disabled. Each row's height is a quarter of the popup's content height after vertical margins,
 * so setRootHeight must be called before the first bind. setDefaultRound decides which option is
 * checked.
 */
public class WeightRoundAdapter extends BaseQuickAdapter<SettingsRoundBean, BaseViewHolder> {

    /**
     * Starts as the popup content height from setRootHeight, and getItemHeight replaces it with
     * that height minus the margins.
     */
    private int popupHeight;

    private SettingsDefaultRoundApiBean defaultRound;

    /**
     * Zero until the first bind computes it, and later binds reuse the stored value.
     */
    private int popupItemHeight=0;

    public WeightRoundAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingsRoundBean item) {
        helper.setText(R.id.ctv_round_value,item.getName());
        String roundKey= item.getRoundKey();
        // With no default or no key, the checked state is left untouched, so a recycled row keeps
        // its previous check mark.
        if(defaultRound!=null&&roundKey!=null){
            helper.setChecked(R.id.ctv_round_value,roundKey.equals(defaultRound.getRoundKey()));
        }
        // Status "1" means the option is clickable and drawn in c102. Any other value disables it
        // and draws it in c103.
        if("1".equals(item.getStatus())){//可用
            helper.getView(R.id.ctv_round_value).setClickable(true);
            helper.getView(R.id.ctv_round_value).setEnabled(true);
            helper.setTextColor(R.id.ctv_round_value, ContextCompat.getColor(mContext,R.color.c102));
        }else{
            helper.getView(R.id.ctv_round_value).setClickable(false);
            helper.getView(R.id.ctv_round_value).setEnabled(false);
            helper.setTextColor(R.id.ctv_round_value, ContextCompat.getColor(mContext,R.color.c103));
        }
        setViewHeight(helper.getView(R.id.ctv_round_value));

    }

    /**
     * 设置View的高度
     * @param view
     */
    private void setViewHeight(View view) {
        //获取ItemView的布局高度
        if(popupItemHeight<=0){
            getItemHeight();
        }
        //如果当前高度 不等于 需要设置的高度 则进行设置
        if(view.getLayoutParams().height!=popupItemHeight){
            view.getLayoutParams().height=popupItemHeight;
        }
    }

    /**
     * For example, a 900 px popup with the 16dp margin resolving to 20 px gives 900 - 40 = 860,
     * and 860 / 4 = 215 px per row, so four rows fill the content area.
     */
    private void getItemHeight() {
        int margin_vertical= mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_16dp);
        popupHeight=popupHeight-margin_vertical*2;
        popupItemHeight=popupHeight/4;
    }

    /**
     * 设置传递过来的弹窗内容布局的高度
     * @param height 传递过来的容器的高度
     */
    public void setRootHeight(int height){
        this.popupHeight=height;
    }

    /**
     * 设置默认的取整信息
     * @param defaultRound
     */
    public void setDefaultRound(SettingsDefaultRoundApiBean defaultRound) {
        this.defaultRound = defaultRound;
    }
}
