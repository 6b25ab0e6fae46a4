/*
 * A RecyclerView adapter that lists attachments as rows showing a type icon and the file name.
 * Each bind takes the extension from the file URL, maps it to an icon through AttachmentUtils, and
 * sets a row click that passes the bound position to the item-click listener. The list is held by
 * reference, so the adapter's notify methods must be called after the list changes.
 */
package com.alrinor.bravanix.module.form.adapter;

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
import com.alrinor.bravanix.utils.AttachmentUtils;
import com.alrinor.greendao.bean.Attachment;

import common.ui.ICommonOnItemClickListener;
import common.utils.FileUtils;

import java.util.List;

public class FileAttachmentAdapter extends RecyclerView.Adapter<FileAttachmentAdapter.MyViewHolder> {
    private Context context;
    private List<Attachment> attachmentList;
    private ICommonOnItemClickListener iCommonOnItemClickListener;


    public FileAttachmentAdapter(Context context, List<Attachment> attachmentList, ICommonOnItemClickListener iCommonOnItemClickListener) {
        this.context = context;
        this.attachmentList = attachmentList;
        this.iCommonOnItemClickListener = iCommonOnItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so the layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.item_file_attachment, parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        Attachment attachmentEntry = attachmentList.get(position);
        String fileURL = attachmentEntry.getFileURL();
        // The extension comes from the URL, not the display name, so the icon follows the stored
        // file's type.
        String fineExt = FileUtils.getExtName(fileURL);
        int attachmentResId = AttachmentUtils.getInstance().getAttachmentIcon(fineExt);
        holder.iv_attachmentIcon.setImageResource(attachmentResId);
        holder.tv_attachmentName.setText(attachmentEntry.getFileName());

        // The index is captured at bind time, so the listener receives the position this holder
        // was last bound with.
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iCommonOnItemClickListener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return attachmentList.size();
    }

    /**
     * Looks up the three views once per holder so that binds reuse them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        LinearLayout ll_root;
        ImageView iv_attachmentIcon;
        TextView tv_attachmentName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_root = itemView.findViewById(R.id.ll_root);
            iv_attachmentIcon = itemView.findViewById(R.id.iv_attachmentIcon);
            tv_attachmentName = itemView.findViewById(R.id.tv_attachmentName);
        }
    }

}
