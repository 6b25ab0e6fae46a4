/*
 * A RecyclerView adapter that shows attachment photos as equal square thumbnails sized for four in
 * a row. The constructor computes the side once from the screen width, the edge margins and the
 * gaps. Each bind gives the image that size, swaps a non-GIF URL for its "_min.jpg" variant, loads
 * it through GlideUtils, and sets a click that passes the position to the listener.
 */
package com.alrinor.bravanix.module.form.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.utils.BizUtil;
import com.alrinor.greendao.bean.Attachment;

import common.ui.ICommonOnItemClickListener;
import common.utils.DensityUtils;
import common.utils.GlideUtils;
import common.utils.ScreenUtils;

import java.util.List;

public class PhotoAttachmentAdapter extends RecyclerView.Adapter<PhotoAttachmentAdapter.MyViewHolder> {

    private Context context;
    private List<Attachment> attachmentList;
    private ICommonOnItemClickListener iCommonOnItemClickListener;
    /**
     * Square side in pixels. With a 1080 px screen and 3 px per dp this is (1080 − 39·2 − 30·3) /
     * 4 = 912 / 4 = 228, and integer division drops any remainder.
     */
    private int photoSide;
    /**
     * Margins in dp: 13 on each outer edge and 10 between neighbours, with four columns.
     */
    private final int edge_space = 13;
    private final int item_space = 10;
    private final int count = 4;

    public PhotoAttachmentAdapter(Context context, List<Attachment> attachmentList,
                                  ICommonOnItemClickListener iCommonOnItemClickListener) {
        this.context = context;
        this.attachmentList = attachmentList;
        this.iCommonOnItemClickListener = iCommonOnItemClickListener;
        // Computed once here, so a later change in screen width leaves the size as it was.
        this.photoSide = (ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, edge_space) * 2
                - DensityUtils.dp2px(context, item_space) * (count - 1)) / count;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo_attachment, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        Attachment attachment = attachmentList.get(position);
        // These are LinearLayout params, which assumes the image sits in a LinearLayout in
        // item_photo_attachment.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(photoSide, photoSide);
        holder.iv_photo_attachment.setLayoutParams(layoutParams);
        String imageUrl = attachment.getFileURL();
        if (!BizUtil.isGif(imageUrl)) {
            // Cuts at the last dot, so "a/p.x.png" becomes "a/p.x_min.jpg". GIF URLs are left
            // unchanged.
            int lastIndexOf = imageUrl.lastIndexOf(".");
            imageUrl = imageUrl.substring(0, lastIndexOf) + "_min.jpg";
        }
        GlideUtils.showImage(context, imageUrl, holder.iv_photo_attachment);
        //实现Item点击监听
        holder.iv_photo_attachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this holder was bound.
                iCommonOnItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return attachmentList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_photo_attachment;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_photo_attachment = itemView.findViewById(R.id.iv_photo_attachment);
        }
    }

}
