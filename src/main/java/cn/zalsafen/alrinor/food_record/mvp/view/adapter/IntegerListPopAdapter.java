/*
 * Binds popup rows for round settings, each showing a name, a check mark from isChecked, a text
 * shade from the status, and a lock icon from isLock. setSelectedPosition stores a position and
 * lock flag and rebinds the list, and getSelectedPosition returns the stored position. The check
 * mark follows the bean's flag rather than the stored position.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.RoundSettingBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IntegerListPopAdapter extends BaseQuickAdapter<RoundSettingBean, BaseViewHolder> {

    private Context mContext;
    /**
     * -1 means nothing has been chosen yet.
     */
    private int selectedPosition = -1;//选中的项
    private boolean isLocked = false;//是否锁定

    public IntegerListPopAdapter(int layoutResId, @Nullable List<RoundSettingBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoundSettingBean chooeseBean) {
        TextView tvName = helper.getView(R.id.tvName);
        ImageView ivCorrect = helper.getView(R.id.ivCorrect);
        ImageView ivLock = helper.getView(R.id.ivLocked);
        tvName.setText(chooeseBean.getName());
        // INVISIBLE keeps the icon's space, so names stay aligned whether or not a row is checked.
        ivCorrect.setVisibility(chooeseBean.isChecked() ? View.VISIBLE : View.INVISIBLE);
        // Putting the constant first means a null status falls to the grey 999 branch instead of
        // throwing.
        if ("1".equals(chooeseBean.getStatus())) {//已启用
            tvName.setTextColor(mContext.getResources().getColor(R.color.core_widget_gray_333));
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.core_widget_gray_999));
        }
        ivLock.setVisibility(chooeseBean.isLock() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 设置选中项
     * @param isLocked 是否为锁定项
     */
    public void setSelectedPosition(int selectedPosition,boolean isLocked) {
        // Both values are stored together and all rows are rebound.
        this.selectedPosition = selectedPosition;
        this.isLocked = isLocked;
        notifyDataSetChanged();
    }
    /**
     * 获取选中项
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }
}
