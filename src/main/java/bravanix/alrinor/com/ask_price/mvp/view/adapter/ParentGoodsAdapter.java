/*
 * Shows a list of FilterData items in a RecyclerView, one row per item with its text, and colors
 * the text and the row background by the item's checked state. setList swaps the backing list and
 * refreshes every row. onBindViewHolder reads the list by position and hooks a click that hands
 * the item, the clicked view and the position to the listener given at construction. The context
 * from the constructor is used only to resolve colors.
 */
package bravanix.alrinor.com.ask_price.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bravanix.alrinor.com.ask_price.R;
import bravanix.alrinor.com.ask_price.mvp.model.bean.FilterData;

import java.util.List;

public class ParentGoodsAdapter extends RecyclerView.Adapter<ParentGoodsAdapter.ViewHolder> {

    private List<FilterData> mList;
    private Context mContext;

    /**
     * A null list leaves the current list in place, yet the full refresh still runs.
     */
    public void setList(List<FilterData> list) {
        if (list != null) {
            mList = list;
        }
        notifyDataSetChanged();
    }

    private OnItemClicklistener mOnItemClicklistener;

    public ParentGoodsAdapter(Context context, OnItemClicklistener goodsAdapter) {
        mOnItemClicklistener = goodsAdapter;
        mContext = context;
    }

    /**
     * Callback for row clicks; the adapter holds it as a raw type and passes the FilterData item
     * in as T.
     */
    public interface OnItemClicklistener<T> {

        void onItemClicklistener(T t, View view, int position);
    }

    @NonNull
    @Override
    public ParentGoodsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_parent_goods, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ParentGoodsAdapter.ViewHolder holder, final int position) {
        final FilterData goodTypeBean = mList.get(position);
        holder.textView.setText(goodTypeBean.getText());
        // Checked items get textBlackMain text on backgroundGray, unchecked ones get textDarkBlue
        // text on white.
        holder.textView.setTextColor(ContextCompat.getColor(mContext, goodTypeBean.isCheck() ? R.color.textBlackMain : R.color.textDarkBlue));
        holder.parentView.setBackgroundColor(ContextCompat.getColor(mContext, goodTypeBean.isCheck() ? R.color.backgroundGray : R.color.white));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured when this row was bound, not looked up again at
                // click time.
                mOnItemClicklistener.onItemClicklistener(goodTypeBean, view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There are zero rows until setList has been given a non-null list.
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private View parentView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.name);
            parentView = itemView.findViewById(R.id.layout);
        }
    }
}
