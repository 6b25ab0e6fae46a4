/*
 * Lists the goods the customer has selected, showing name, specification, group, note, count and
 * unit. setList provides the rows. Tapping a row's edit icon opens a dialog that rewrites the
 * goods note. If a DAO was supplied through setGoodsDao, the changed bean is also written through
 * it before the row is redrawn.
 */
package cn.zalsafen.alrinor.shopcart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.alrinor.alrinor.shoppingcart.R;
import cn.zalsafen.alrinor.core.utils.LogUtils;
import cn.zalsafen.alrinor.room.dao.CreateOrderGoodsInfoDao;
import cn.zalsafen.alrinor.widget.EditNoteInfoDialog;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import java.text.NumberFormat;
import java.util.List;

/**
 * @Description: 显示客户选择的商品数据
 */
public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {
    private Context mCtx;
    private LayoutInflater mInflater;
    private List<SelectGoodsAndGroupBean> mSelectList;
    /**
     * 金额格式化
     */
    private NumberFormat mNumberFormat;
    /**
     * Optional; when it is null, an edited note changes only the in-memory bean.
     */
    private CreateOrderGoodsInfoDao mGoodsDao;


    public SelectAdapter(Context context) {
        mCtx = context;
        mNumberFormat = NumberFormat.getCurrencyInstance();
        // Limits formatted amounts to at most two decimal places, for example 12.345 becomes 12.35
        // in the local currency form.
        mNumberFormat.setMaximumFractionDigits(2);
        mInflater = LayoutInflater.from(context);
    }


    public void setList(List<SelectGoodsAndGroupBean> list) {
        // A null list is ignored, so the previous rows stay on screen.
        if (list == null) return;
        mSelectList = list;
        notifyDataSetChanged();
    }

    public void setGoodsDao(CreateOrderGoodsInfoDao goodsDao) {
        mGoodsDao = goodsDao;
    }


    @Override
    public SelectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mInflater.inflate(R.layout.item_selected_goods_widget, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(SelectAdapter.ViewHolder holder, final int position) {
        final SelectGoodsAndGroupBean goodsAndGroupBean = mSelectList.get(position);
        holder.bindData(goodsAndGroupBean);

        // The listener captures the position and bean as they were at bind time.
        holder.ivEditGoodsDesc.setOnClickListener((v) -> {
            showEditNoteInfoDialog(goodsAndGroupBean, position);
        });
    }

    /**
     * 显示当前商品的备注信息
     */
    private void showEditNoteInfoDialog(SelectGoodsAndGroupBean goodsAndGroupBean, int position) {
        EditNoteInfoDialog editNoteInfoDialog = new EditNoteInfoDialog(mCtx);
        editNoteInfoDialog.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.debugInfo("showEditNoteInfoDialog", "showEditNoteInfoDialog() calcel");
            }
        });
        editNoteInfoDialog.setEditNoteInfoText(goodsAndGroupBean.getGoodsDesc());
        editNoteInfoDialog.setPositiveButton(v -> {
            String gooddesc = editNoteInfoDialog.getEditNoteText();
            goodsAndGroupBean.setGoodsDesc(null == gooddesc ? "" : gooddesc);
            if (null != mGoodsDao) {
                mGoodsDao.selectGoodsByCreateTime(goodsAndGroupBean.getCreateTime());
                // Writes the bean, now carrying its new note, through the DAO.
                mGoodsDao.updateGoods(goodsAndGroupBean);
                mGoodsDao.selectGoodsByCreateTime(goodsAndGroupBean.getCreateTime());
            }
            editNoteInfoDialog.dismiss();
            // Redrawing the row makes bindData show the updated note text.
            notifyItemChanged(position);
        });

        editNoteInfoDialog.show();
    }


    @Override
    public int getItemCount() {
        return null == mSelectList ? 0 : mSelectList.size();
    }


    /**
     * Caches the row's views once so that bindData only sets text on them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvGoodsName;
        private TextView tvGroupName;
        private TextView tvSpecification;
        private TextView tvCount;
        private TextView mTvDesc;
        private ImageView ivEditGoodsDesc;
        private TextView tvGoodsUnit;

        public ViewHolder(View itemView) {
            super(itemView);
            tvGoodsName = (TextView) itemView.findViewById(R.id.tvGoodsName);
            tvGroupName = (TextView) itemView.findViewById(R.id.tvGroupName);
            tvSpecification = (TextView) itemView.findViewById(R.id.tvSpecificat);
            tvCount = (TextView) itemView.findViewById(R.id.count);
            mTvDesc = (TextView) itemView.findViewById(R.id.mTvDesc);
            ivEditGoodsDesc = (ImageView) itemView.findViewById(R.id.ivEditGoodsDesc);
            tvGoodsUnit = (TextView) itemView.findViewById(R.id.goodsUnit);
        }

        public void bindData(SelectGoodsAndGroupBean data) {

            tvGoodsName.setText(data.getGoodsName());
            tvSpecification.setText(data.getGoodsNorm());
            // A null or empty group name still shows the label, with nothing after it.
            tvGroupName.setText(String.format("产能小组名称: %s", TextUtils.isEmpty(data.getGroupName()) ? "" : data.getGroupName()));
            // As with the group name, a missing note leaves only the label.
            mTvDesc.setText(String.format("备注：%s", !TextUtils.isEmpty(data.getGoodsDesc()) ? data.getGoodsDesc() : ""));
            // String.valueOf turns the count into text; an int passed straight to setText would be
            // treated as a string resource id.
            tvCount.setText(String.valueOf(data.getSelectGoodsNumber()));
            tvGoodsUnit.setText(data.getGoodsUnit());
        }
    }

}
