/*
 * Sets avatar images, text and colors on AvatarImageView through one stored Context, which Glide
 * and resource lookups use and setContext can replace. Remote images load through Glide, fixed
 * avatars come from drawable resources, and header colors are picked from a fixed list by
 * position.
 */
package com.alrinor.bravanix.utils;

import android.content.Context;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.AvatarImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ColorStatusUtils {

    private final static int USER_DEFAULT_COLOR = R.color.c108;

    private final static int[] QUN_DEFAULT_IMGS = {R.drawable.qun1,R.drawable.qun2,R.drawable.qun3};

    /**
     * Eight color resource IDs, indexed by getColorStatus.
     */
    private final static int[] contact_header_colors = {
            R.color.c101,
            R.color.c109,
            R.color.c106,
            R.color.c107,
            R.color.c111,
            R.color.c115,
            R.color.c114,
            R.color.c102,
    };

    private Context mContext;

    public ColorStatusUtils(Context context){
        mContext = context;
    }

    public void setImageUrl(AvatarImageView itemIcon, String imageUrl) {
        if(itemIcon == null){
            return;
        }
        // Exceptions thrown while starting the Glide request are printed and not passed on; the
        // placeholder shows until the image loads.
        try {
            Glide
                    .with(mContext)
                    .load(imageUrl)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存全尺寸
                    .placeholder(R.drawable.default_user_80)
                    .into(itemIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setText(AvatarImageView itemIcon, String firstText, int color) {
        itemIcon.setTextAndColor(firstText, mContext.getResources().getColor(ColorStatusUtils.USER_DEFAULT_COLOR));
    }

    /**
     * 群聊默认头像（36尺寸）
     * @param icon
     */
    public  void setMultiChatDefaultBg( AvatarImageView icon ){
        // Hex 24 is 36, the smaller size handled by the two-argument method.
        setMultiChatDefaultBg(icon, Integer.parseInt("24",16));
    }

    /**
     * 群聊默认头像
     * @param icon
     * @param type      36 或 48，其它值不处理
     */
    public void setMultiChatDefaultBg(AvatarImageView icon,int type) {
        // Only 0x24 (36) and 0x30 (48) set an image; any other type leaves the icon unchanged.
        switch (type){
            case 0x24:
                icon.setImageResource(R.drawable.qunzutouxiang);

                break;
            case 0x30:
                icon.setImageResource(R.drawable.quntouxiang);

                break;

        }
    }

    public void setAuditChatDefaultBg(AvatarImageView icon){

        icon.setImageResource(R.drawable.icon_audit);

    }

    public void setSystemMessageDefaultBg(AvatarImageView icon){

        icon.setImageResource(R.drawable.xitongxiaoxi);

    }

    public int getColorStatus(int pos) {

        // A position outside 0 to 7 throws inside the try and falls back to the first color; the
        // value is a color resource ID, not a resolved color.
        try {
           return contact_header_colors[pos];
        } catch (Exception e) {

        }
        return contact_header_colors[0];

    }


    public void setContext(Context mContext) {
        this.mContext = mContext;
    }
}
