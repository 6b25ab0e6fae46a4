/*
 * Binds SweepListBean rows into a RecyclerView and tracks the focused row through each bean's
 * focusable flag rather than in the adapter. The focus-moving methods find the current row with
 * getFocusablePosition, clear its flag, set the target row's flag and redraw every row; a delayed
 * task in onBindViewHolder then copies each bean's flag onto its row view. The sweep model and the
 * flow-number switch decide how the texts read, and editor mode turns on focus handling and the
 * listeners. setList must come before setEditorModel or any focus move, since those read the list
 * without a null check.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean.SweepListBean;
import com.alrinor.bravanix.utils.OnItemClickListener;
import com.alrinor.bravanix.utils.OnItemFocusListener;
import com.alrinor.bravanix.utils.TextUtil;

import java.util.List;

public class SweepListAdapter extends RecyclerView.Adapter<SweepListAdapter.ViewHolder> {
    private List<SweepListBean> mList;

    private OnItemClickListener<SweepListBean> mOnItemClickListener;
    private OnItemFocusListener<SweepListBean> mOnItemFocusListener;
    private boolean mIsEditorModel;
    /**
     * In onBindViewHolder, 0 gives checked rows a tray label and 2 a box label, while 1 together
     * with isShowFlowNumber shows flow numbers; any other value adds neither.
     */
    private int mSweepModel;
    private boolean isShowFlowNumber;
    private Context mCtx;

    public SweepListAdapter(Context context,OnItemClickListener<SweepListBean> listener, OnItemFocusListener<SweepListBean> focusListener) {
        this.mOnItemClickListener = listener;
        this.mOnItemFocusListener = focusListener;
        this.mCtx = context;
    }

    /**
     * Redraws every row, because the model changes the text on all of them.
     */
    public void setSweepModel(int model){
        this.mSweepModel = model;
        notifyDataSetChanged();
    }

    public void setIsFlowNumber(boolean isFlowNumber){
        this.isShowFlowNumber = isFlowNumber;
        notifyDataSetChanged();
    }

    public void setList(List<SweepListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * The mode is stored even for an empty list, but then nothing is redrawn. Otherwise the first
     * unchecked row (row 0 if all are checked) becomes focusable; flags already set on other rows
     * stay, and getFocusablePosition reports the lowest of them.
     */
    public void setEditorModel(boolean isEditorModel) {
        this.mIsEditorModel = isEditorModel;
        if (mList.isEmpty()) return;
        mList.get(getUnBindPosition()).setFocusable(true);
        notifyDataSetChanged();
    }

    public void setNextPositionFocusable() {
        int position = getFocusablePosition();
        int tempPosition = position + 1;
        int size = mList.size();
        // Example: with 3 rows and focus on row 2, tempPosition is 3, which equals the size, so
        // focus stays on the last row; an empty list gives 0 + 1 > 0 and also returns.
        if (tempPosition > size) return;
        if (tempPosition == size) return;
        mList.get(position).setFocusable(false);
        mList.get(tempPosition).setFocusable(true);
        notifyDataSetChanged();
    }
    public void setOnItemSelectFocusable(int position){
        // The old flag is cleared before the new one is set, so selecting the row that already has
        // focus leaves it focusable. An out-of-range position throws after the old flag has been
        // cleared.
        int currentFocusPosition = getFocusablePosition();
        mList.get(currentFocusPosition).setFocusable(false);
        mList.get(position).setFocusable(true);
        notifyDataSetChanged();
    }

    public void setUpPositionFocusable() {
        int position = getFocusablePosition();
        int tempPosition = position - 1;
        // At row 0, or on an empty list where the focus position is 0, there is no row above and
        // nothing changes.
        if (tempPosition < 0) return;
        mList.get(position).setFocusable(false);
        mList.get(tempPosition).setFocusable(true);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sweep_list_layout, parent, false));
    }

    /**
     * Set once, on the first editor-mode bind of the row that getFocusablePosition reports, and
     * never reset. Only that row is forced focusable, and it ignores later list or mode changes.
     */
    private boolean isFocusable;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final SweepListBean bean = mList.get(position);
        holder.mIvCompleted.setVisibility(bean.isCheck() ? View.VISIBLE : View.GONE);
        holder.text_top_left.setText(bean.getLeftTopText());
        boolean isVisibility = false;
        // Flow numbers show only in model 1 with the switch on. The bottom-left text is then
        // wrapped in the flow_number format, the printer-completed label appears and the
        // right-bottom text is hidden.
        if(mSweepModel == 1 && isShowFlowNumber){
            isVisibility = true;
        }
        String bottomText = "";
        if(isVisibility){
            bottomText = String.format(mCtx.getString(R.string.flow_number),bean.getLeftBottomText());
        }else{
            bottomText = bean.getLeftBottomText();
        }
        // With a sort amount, the top-right text is the amount, unit, a slash and the bean's text,
        // so "5", "kg" and "10" give "5kg/10".
        if(!TextUtil.isEmpty(bean.getSortAmount())){
            holder.right_top_text.setText(bean.getSortAmount() + bean.getUnit() + "/" + bean.getRightTopText());
        }else{
            holder.right_top_text.setText(bean.getRightTopText());
        }

        holder.left_bottom_text.setText(bottomText);
        // An empty bottom text hides its view instead of leaving a blank line.
        holder.left_bottom_text.setVisibility(TextUtil.isEmpty(bottomText) ? View.GONE : View.VISIBLE);
        holder.right_bottom_text.setText(bean.getRightBottomText());
        holder.tvPrinterCompleted.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        holder.right_bottom_text.setVisibility(isVisibility ? View.GONE : View.VISIBLE);
        // On checked rows the right-bottom text is replaced: a tray label in model 0, a box label
        // in model 2, and an empty string in any other model.
        if(bean.isCheck()){
            StringBuffer stringBuffer = new StringBuffer();
            if(mSweepModel == 0){ //托
                stringBuffer.append(String.format(mCtx.getString(R.string.tray_name),bean.getTrayCode()));
            } else if(mSweepModel == 2){// 箱
                stringBuffer.append(String.format(mCtx.getString(R.string.box_name),bean.getBoxCode()));
            }
            holder.right_bottom_text.setText(stringBuffer.toString());
        }

        if (mIsEditorModel) {
            // The bean's flag is set as well, so later focus moves start from this row.
            if (!isFocusable && position == getFocusablePosition()) {
                holder.shadLayout.setFocusable(true);
                bean.setFocusable(true);
                isFocusable = true;
            }
            // The flag is applied after a 100 ms delay rather than at once; the task reads the
            // bean when it runs, so it picks up any change made to the flag in between.
            holder.shadLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.shadLayout.setFocusable(bean.isFocusable());
                    holder.shadLayout.setFocusableInTouchMode(bean.isFocusable());
                }
            }, 100);
            // The listeners are attached only in editor mode and report the position and bean
            // captured at this bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClickLister(v, position, bean);
                }
            });
            holder.shadLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (mOnItemFocusListener != null)
                        mOnItemFocusListener.onItemFocusLister(v, position, bean, hasFocus);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Returns the first row whose flag is set; with no such row, or an empty list, it returns 0,
     * so a result of 0 can't tell "row 0 focused" from "none focused".
     */
    public int getFocusablePosition() {
        for (int i = 0; i < mList.size(); i++) {
            SweepListBean bean = mList.get(i);
            if (bean.isFocusable()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * An empty list counts as all checked.
     */
    public boolean isAllCheck() {
        for (SweepListBean data : mList) {
            if (!data.isCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the first unchecked row, or 0 when every row is checked or the list is empty;
     * setEditorModel checks for the empty case before using it.
     */
    public int getUnBindPosition() {
        for (int i = 0; i < mList.size(); i++) {
            SweepListBean bean = mList.get(i);
            if (!bean.isCheck()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Looks up the row's views once at inflation, so each bind only sets their text and
     * visibility.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout shadLayout;
        private ImageView mIvCompleted;
        private TextView text_top_left, right_top_text, left_bottom_text, right_bottom_text,tvPrinterCompleted;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            shadLayout = itemView.findViewById(R.id.shadLayout);
            mIvCompleted = itemView.findViewById(R.id.mIvCompleted);
            text_top_left = itemView.findViewById(R.id.text_top_left);
            right_top_text = itemView.findViewById(R.id.right_top_text);
            left_bottom_text = itemView.findViewById(R.id.left_bottom_text);
            right_bottom_text = itemView.findViewById(R.id.right_bottom_text);
            tvPrinterCompleted = itemView.findViewById(R.id.text_view_printer_completed);
        }
    }

}
