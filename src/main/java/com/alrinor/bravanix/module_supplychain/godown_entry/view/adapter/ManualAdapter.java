/*
 * Backs a RecyclerView list of goods entered by hand, with an optional header view at adapter
 * position 0. Each item row edits a GoodsBean. Goods selection, group selection and deletion go to
 * the ManualListener, the date form writes the chosen produce time into the bean, and two text
 * watchers copy the amount and remarks into the bean as they are typed. Because the header shifts
 * adapter positions by one, rows map back to list indexes through getRealPosition, and the
 * watchers are pointed at that index on each bind.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.form.FormDateTime;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GoodsBean;
import com.alrinor.bravanix.utils.SCM.ActionDoneListener;
import com.alrinor.bravanix.utils.TextUtil;

import common.utils.KeyBoardUtils;

import java.util.List;

public class ManualAdapter extends RecyclerView.Adapter<ManualAdapter.MyViewHolder> {

    /**
     * View type for the header row; it exists only while mHeaderView is set.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;

    private Context context;
    private List<GoodsBean> datas;
    private View mHeaderView;
    private ManualListener listener;

    public ManualAdapter(Context context, List<GoodsBean> datas,
                         ManualListener listener) {
        this.context = context;
        this.datas = datas;
        this.listener = listener;
    }

    /**
     * From this call on, the item count and every position lookup include the header. The insert
     * notice at 0 moves the existing rows down by one.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, and only while a header is set; every other position is a
        // goods row.
        if (mHeaderView == null) return TYPE_NORMAL;
        if (position == 0) return TYPE_HEADER;
        return TYPE_NORMAL;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                           int viewType) {
        // The header type reuses the single mHeaderView instance instead of inflating a layout.
        if (mHeaderView != null && viewType == TYPE_HEADER)
            return new MyViewHolder(mHeaderView, this.context);
        View layout = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_manual, parent, false);
        return new MyViewHolder(layout, this.context);
    }

    @Override
    public void onBindViewHolder(final ManualAdapter.MyViewHolder holder, int position) {
        // The header has no bean and no child views to fill.
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        // realPosition is the holder's layout position minus the header, so with a header,
        // position 3 maps to datas index 2. The listeners below capture this index and bean and
        // are replaced on every bind.
        final int realPosition = getRealPosition(holder);
        final GoodsBean goodsBean = datas.get(realPosition);
        // Watchers are repointed before the setText calls below, which fire them and would
        // otherwise write this item's amount and remarks into another bean.
        holder.myAmountTextWatch.updatePosition(realPosition);
        holder.myRemarksTextWatch.updatePosition(realPosition);
        // The delete icon shows only while more than one goods item exists.
        if (datas.size() > 1) {
            holder.ivDelete.setVisibility(View.VISIBLE);
        } else {
            holder.ivDelete.setVisibility(View.GONE);
        }
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.deleteGoods(realPosition);
            }
        });
        // Rows are numbered from 1 with the label prefix, so index 0 shows as number 1.
        holder.tvGoods.setText("货品" + (realPosition + 1));
        if (TextUtil.isEmpty(goodsBean.getGoodsName())) {
            holder.tvGoodsName.setText("");
        } else {
            holder.tvGoodsName.setText(goodsBean.getGoodsName());
        }
        holder.layoutGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.selectGoods(realPosition);
            }
        });
        holder.formDateTime.setFormValue(goodsBean.getProduceTime());
        holder.formDateTime.setDateTimeListener(new FormDateTime.SelectDateTimeListener() {
            @Override
            public void selectDateTime(String datetime) {
                // The chosen date is stored in this row's bean. The listener receives only the
                // date string, without the position.
                goodsBean.setProduceTime(datetime);
                listener.selectDate(datetime);
            }
        });
        String group = goodsBean.getProduceGroup();
        if (TextUtil.isEmpty(group)) {
            holder.tvProduceGroup.setText("");
        } else {
            holder.tvProduceGroup.setText(group);
        }
        holder.layoutGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.selectGroup(realPosition, holder.etAmount);
            }
        });
        String amount = goodsBean.getAmount();
        if (TextUtil.isEmpty(amount)) {
            holder.etAmount.setText("");
        } else {
            holder.etAmount.setText(amount);
        }
        // Only the last item, and only while its lastCreate flag is set, takes focus and opens the
        // keyboard. The flag is cleared at once so later binds of that row do not open the
        // keyboard again.
        if (realPosition == datas.size() - 1 && goodsBean.isLastCreate()) {
            holder.etAmount.requestFocus();
            KeyBoardUtils.openKeybord(holder.etAmount, this.context);
            goodsBean.setLastCreate(false);
        }
        String remarks = goodsBean.getComment();
        if (TextUtil.isEmpty(remarks)) {
            holder.etRemarks.setText("");
        } else {
            holder.etRemarks.setText(remarks);
        }
    }

    @Override
    public int getItemCount() {
        // One extra item for the header when it is set.
        return mHeaderView == null ? datas.size() : datas.size() + 1;
    }

    public int getRealPosition(RecyclerView.ViewHolder holder) {
        // Subtracts one for the header; without one, the layout position is the datas index. The
        // header row itself would map to -1, which onBindViewHolder never reaches because it
        // returns first.
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvGoods;
        TextView tvGoodsName;
        TextView tvProduceGroup;
        ImageView ivDelete;
        FormDateTime formDateTime;
        LinearLayout layoutGroup;
        LinearLayout layoutGoods;
        EditText etAmount;
        EditText etRemarks;
        MyAmountTextWatch myAmountTextWatch;
        MyRemarksTextWatch myRemarksTextWatch;

        public MyViewHolder(View itemView, Context context) {
            super(itemView);
            // The header view has none of the row children, so its holder keeps null fields and no
            // watchers.
            if (itemView == mHeaderView) {
                return;
            }
            tvGoods = (TextView) itemView.findViewById(R.id.tv_goods);
            tvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            tvProduceGroup = (TextView) itemView.findViewById(R.id.tv_produce_group);
            etAmount = (EditText) itemView.findViewById(R.id.et_amount);
            etRemarks = (EditText) itemView.findViewById(R.id.et_remarks);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
            formDateTime = itemView.findViewById(R.id.form_produce_time);
            layoutGroup = itemView.findViewById(R.id.layout_group);
            layoutGoods = itemView.findViewById(R.id.layout_goods);
            // Each row holder gets its own watchers once. Their position starts at 0 until
            // onBindViewHolder sets it.
            myAmountTextWatch = new MyAmountTextWatch(etAmount);
            etAmount.addTextChangedListener(myAmountTextWatch);
            myRemarksTextWatch = new MyRemarksTextWatch(etRemarks);
            etRemarks.addTextChangedListener(myRemarksTextWatch);
            etRemarks.setOnEditorActionListener(new ActionDoneListener(context, etRemarks));
        }
    }

    /**
     * Positions passed here are datas indexes, already corrected for the header.
     */
    public interface ManualListener {

        void deleteGoods(int position);

        void selectGoods(int position);

        void selectDate(String date);

        void selectGroup(int position, EditText etAmount);

    }

    private class MyAmountTextWatch implements TextWatcher {

        private EditText et;
        private int position;

        public MyAmountTextWatch(EditText et) {
            this.et = et;
        }

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Corrects the field in place: "1.234" is cut to "1.23", "." becomes "0.", and "07"
         * collapses to "0". Each setText runs this watcher again on the corrected text.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //小数点后两位
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    et.setText(s);
                    et.setSelection(s.length());
                }
            }
            //第一位不为0
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                et.setText(s);
                et.setSelection(2);
            }

            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    et.setText(s.subSequence(0, 1));
                    et.setSelection(1);
                    return;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The stored amount drops a trailing point, so "8." is saved as "8". Typing "0" and
            // then "." therefore leaves the bean at "0" until a digit follows.
            String newString = s.toString();
            if (newString.contains(".")) {
                if (newString.length() - 1 - newString.indexOf(".") > 2) {
                    newString = newString.substring(0, newString.indexOf(".") + 3);
                }
            }
            if (newString.endsWith(".")) {
                newString = newString.replace(".", "");
            }
            // Writes into the bean at the index set on the last bind.
            datas.get(position).setAmount(newString);
        }
    }

    private class MyRemarksTextWatch implements TextWatcher {

        private EditText et;
        private String startString = "";
        private int position;

        public MyRemarksTextWatch(EditText et) {
            this.et = et;
        }

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Keeps the text from before the change so an unchanged setText does not rewrite the
            // comment.
            startString = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Writes to datas at the current position; the cursor is then moved to the end after
            // every change, including the setText calls made while binding.
            GoodsBean goodsBean = datas.get(position);
            String tipsValue = s.toString();
            if (!startString.equals(tipsValue)) {
                goodsBean.setComment(s.toString());
            }
            et.setSelection(s.length());
        }
    }

}
