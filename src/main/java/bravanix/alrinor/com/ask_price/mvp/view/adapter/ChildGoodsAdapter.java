/*
 * Shows a list of FilterData.CdataBean entries as checkbox rows, where tapping either the row or
 * its checkbox flips that bean's own check flag and rebinds every row. The adapter keeps no
 * selection of its own: the checked state lives in the beans passed to setList, so the caller
 * reads the result back from that same list. setSelectCycle switches the background of every row
 * between white and gray. Until setList is called the list is null and the adapter reports zero
 * items.
 */
package bravanix.alrinor.com.ask_price.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bravanix.alrinor.com.ask_price.R;
import bravanix.alrinor.com.ask_price.mvp.model.bean.FilterData;

import java.util.ArrayList;
import java.util.List;

/**
 * 名称：品类二级列表适配器
 */
public class ChildGoodsAdapter extends RecyclerView.Adapter<ChildGoodsAdapter.ViewHolder> {

    private OnItemClicklistener mOnItemClicklistener;
    private Context mContext;
    /**
     * Holds the reference the caller passed in, so check flags flipped here are seen by the caller
     * through its own list.
     */
    private List<FilterData.CdataBean> mList;
    /**
     * Chooses the background for all rows; the default false gives the gray background.
     */
    private boolean mIsSelectCycle;

    public ChildGoodsAdapter(Context context, OnItemClicklistener onItemClicklistener) {
        this.mOnItemClicklistener = onItemClicklistener;
        this.mContext = context;
    }

    /**
     * Replaces the rows with the given list, or with an empty list on null, so binding never meets
     * a null list after this call.
     */
    public void setList(List<FilterData.CdataBean> list) {
        if (list != null) {
            mList = list;
        } else {
            mList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row because the background is only read in onBindViewHolder.
     */
    public void setSelectCycle(boolean isSelectCycle) {
        this.mIsSelectCycle = isSelectCycle;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FilterData.CdataBean goodTypeBean = mList.get(position);

        holder.textView.setText(goodTypeBean.getText());
        // Checked rows use the main black text color, unchecked rows the dark blue one.
        holder.textView.setTextColor(ContextCompat.getColor(mContext, goodTypeBean.isCheck() ?
                R.color.textBlackMain : R.color.textDarkBlue));

        holder.layout.setBackgroundColor(ContextCompat.getColor(mContext, mIsSelectCycle ?
                R.color.white : R.color.backgroundGray));

        holder.checkBox.setChecked(goodTypeBean.isCheck());

        // Both listeners capture the bean bound now, and each rebind replaces them, so a recycled
        // view always toggles the bean it currently shows.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheck(goodTypeBean);
            }
        });

        // item 点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCheck(goodTypeBean);
            }
        });
    }

    /**
     * Flips the bean's flag and rebinds the whole list rather than one row, so the checkbox and
     * text color are redrawn from the bean, overriding the checkbox's own toggle.
     */
    private void setCheck(FilterData.CdataBean goodTypeBean) {
        goodTypeBean.setCheck(!goodTypeBean.isCheck());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while setList has not yet been called.
        return mList == null ? 0 : mList.size();
    }

    public interface OnItemClicklistener<T> {
        void onItemClicklistener(T t, View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private CheckBox checkBox;
        private View view;
        private RelativeLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.name);
            checkBox = itemView.findViewById(R.id.checkBox);
            view = itemView.findViewById(R.id.divider);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
