/*
 * Fills a RecyclerView with RouteItemBean choices, each showing an icon loaded by Glide and a
 * route name. Tapping a row first dismisses the Dialog passed to the constructor, then hands the
 * chosen bean to the MyRouteDialog.OnItemClickListen callback, so a single tap both closes the
 * chooser and delivers the choice.
 */
package com.alrinor.bravanix.module.reimburse.view.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.reimburse.bean.RouteItemBean;
import com.alrinor.bravanix.module.reimburse.view.dialog.MyRouteDialog;
import com.alrinor.bravanix.utils.TextUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * @Title: 行程方式
 */
public class TripModeAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<RouteItemBean> list;
    private MyRouteDialog.OnItemClickListen onItemClickListen;
    private Dialog dialog;

    public TripModeAdapter(Context context, List<RouteItemBean> list, MyRouteDialog.OnItemClickListen onItemClickListen, Dialog dialog) {
        this.context = context;
        this.list = list;
        this.onItemClickListen = onItemClickListen;
        this.dialog = dialog;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_trip_mode_adapter_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Glide caches the icon with DiskCacheStrategy.ALL, shows default_user_80 until the image
        // loads and skips the fade animation. Because the request targets the holder's ImageView,
        // rebinding a recycled row replaces the earlier request.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // 加载图片
        Glide.with(context).load(list.get(position).getIcon()).dontAnimate().
                diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.default_user_80).into(myViewHolder.ivIcon);
        // A route name that TextUtil.isEmpty rejects is shown as an empty string, so a recycled
        // row loses its old text.
        myViewHolder.tvName.setText(TextUtil.isEmpty(list.get(position).getRouteName()) ? "" : list.get(position).getRouteName());
        myViewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs. Neither the dialog nor
                // onItemClickListen is null-checked, so the constructor must receive both.
                dialog.dismiss();
                onItemClickListen.onItemClick(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; there is no empty fallback.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        LinearLayout root;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_trip_mode);
            tvName = itemView.findViewById(R.id.tv_trip_name);
            root = itemView.findViewById(R.id.layout_root);
        }
    }
}
