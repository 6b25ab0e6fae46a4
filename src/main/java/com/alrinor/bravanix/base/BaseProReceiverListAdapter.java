/*
 * Base list adapter for receiving orders, built on BaseMultiItemQuickAdapter with three item
 * types. The normal type uses a layout the subclass passes in, and the two signing types use fixed
 * layouts. Subclasses bind rows with the protected helpers: show or hide the sign tag group and
 * the down arrow, pick a status image, switch divider and arrow on expansion, and size sign images
 * as squares. User actions are forwarded to the OptionListener given to the constructor, and each
 * forward is skipped when that listener is null.
 */
package com.alrinor.bravanix.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.move.bean.MoveOrder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import common.utils.ScreenUtils;

import java.util.List;

/**
 *根据采购收货/配送收货状态设置视图
 */
public abstract class BaseProReceiverListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_ITEM = 0;//普通
    public static final int TYPE_SIGN_ITEM = 1;//签收
    public static final int TYPE_SIGN_UPDATE_ITEM = 2;//可以修改

    private static final String CHECKED= "1";
    private static final String UNCHECKE= "0";
    /**
     * Cached side length in pixels for sign images; -1 means it has not been computed yet.
     */
    private int widthAndHeight = -1;
    private OptionListener mOptionListener;
    /**
     * itemType is the layout resource for TYPE_ITEM rows. The two signing types always use their
     * fixed layouts, and the adapter picks a layout by each entity's getItemType value.
     */
    public BaseProReceiverListAdapter(List<MultiItemEntity> list, OptionListener mOptionListener,int itemType) {
        super(list);
        this.mOptionListener = mOptionListener;
        addItemType(TYPE_ITEM, itemType);
        addItemType(TYPE_SIGN_ITEM, R.layout.item_proreceiver_list_sign);
        addItemType(TYPE_SIGN_UPDATE_ITEM, R.layout.item_proreceiver_list_sign_update);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()){
            case TYPE_ITEM:
                break;
            case TYPE_SIGN_ITEM:
            case TYPE_SIGN_UPDATE_ITEM:
                break;
        }
    }

    /**
     * 辅助签收，看有无图片，隐藏和显示
     * @param helper
     * @param signImagePaths
     */
    protected void hideOrShowTagGroupWithSignStatus(BaseViewHolder helper, List<String> signImagePaths){
        // Passes true when there is at least one path, and false for a null or empty list.
        if (signImagePaths!=null&&signImagePaths.size() > 0){
            helper.setGone(R.id.sign_tag_group,true);
        } else {
            helper.setGone(R.id.sign_tag_group,false);
        }
    }

    /**
     * 根据签收状态，设置小箭头显示和隐藏
     * @param helper
     */
    protected void hideOrShowDownArrowWithStatus(BaseViewHolder helper, String orderStatus , String sourceStatus){
        //辅仓配送收货
        if (SCMSettingParamUtils.isSignDepotmove()&&"2".equals(orderStatus)){
            //已完成
            helper.setGone(R.id.item_down_arrow,true);
        }else if ("1".equals(orderStatus)&&"5".equals(sourceStatus)){
            //已确认
            helper.setGone(R.id.item_down_arrow,true);
        } else {
            // The arrow gets true in two cases: the depot-move signing setting is on and
            // orderStatus is "2", or orderStatus is "1" with sourceStatus "5". Any other pair,
            // e.g. "1" with "4", ends here with false.
            helper.setGone(R.id.item_down_arrow,false);
        }
    }

    /**
     * 根据状态设置不同图片
     * @param helper
     * @param orderStatus
     * @param sourceStatus
     */
    protected void setOrderImageWithStatus(BaseViewHolder helper, String orderStatus, String sourceStatus){
        // Images are set only for orderStatus "1", "2" or "0" with a null or empty sourceStatus,
        // or for orderStatus "1" with sourceStatus "4" or "5". Any other pair leaves the image as
        // it was, which for a recycled row is the previous row's image.
        if("1".equals(orderStatus) && TextUtils.isEmpty(sourceStatus)){
            helper.setImageResource(com.alrinor.bravanix.R.id.iv_status, R.drawable.daishenhe);
        }else if("2".equals(orderStatus) && TextUtils.isEmpty(sourceStatus)){
            helper.setImageResource(R.id.iv_status, R.drawable.yishenhe);
        }else if("0".equals(orderStatus) && TextUtils.isEmpty(sourceStatus)){
            helper.setImageResource(com.alrinor.bravanix.R.id.iv_status, R.drawable.ic_order_type_yizuofei);
        }else if("1".equals(orderStatus) && "4".equals(sourceStatus)){
            helper.setImageResource(com.alrinor.bravanix.R.id.iv_status, R.drawable.daiquerenzi);
        }else if("1".equals(orderStatus) && "5".equals(sourceStatus)){
            helper.setImageResource(com.alrinor.bravanix.R.id.iv_status, R.drawable.yiquerenlv);
        }
    }
    /**
     * 解决分组展开，分割线显示的问题
     * @param itemPosition
     * @param helper
     * @param item
     */
    protected void changeDividerColorIfExpanded(int itemPosition, BaseViewHolder helper, AbstractExpandableItem item) {
        // An expanded item hides the divider, gets an up arrow and is cast to MoveOrder for the
        // listener, so it must be a MoveOrder whenever a listener is set; collapsed rows show the
        // divider and a down arrow.
        if (item.isExpanded()){
            helper.setVisible(R.id.item_divider, false);
            helper.setImageResource(R.id.item_down_arrow, R.drawable.ic_arrow_up_blue);
            if (mOptionListener!=null)mOptionListener.setOrder((MoveOrder)item);
        } else {
            helper.setVisible(R.id.item_divider, true);
            helper.setImageResource(R.id.item_down_arrow, R.drawable.ic_arrow_down_blue);
        }
    }

    /**
     * 设置 道签图片相等的宽度和高度，宽：高 = 1 ： 1
     *
     * @param signImageView
     */
    protected void setSignImageWidthAndHeight(ImageView signImageView) {
        // Computed on the first call and reused for every later row.
        if (widthAndHeight == -1) {
            widthAndHeight = getSignImageWidthAndHeight();
        }
        // Layout params are written only when the height differs, so a view that already has the
        // size is left alone.
        if (signImageView.getLayoutParams().height != widthAndHeight) {
            signImageView.getLayoutParams().width = widthAndHeight;
            signImageView.getLayoutParams().height = widthAndHeight;
        }
    }

    protected void displaySignImage(String signImagePath, ImageView imageView) {
        // Like the other forwarders, this does nothing when no OptionListener was given.
        if (mOptionListener!=null)mOptionListener.displaySignImage(signImagePath, imageView);
    }

    /**
     * 显示新的签收界面
     *
     * @param position
     * @param view
     */
    protected void showSignBoard(int position, final View view) {
        if (mOptionListener!=null)mOptionListener.showSignBoard(position, view);
    }

    protected void showSignImage(String signImageUrl, View clickView) {
        if (mOptionListener!=null)mOptionListener.showSignImage(signImageUrl, clickView);
    }

    /**
     * 获取签收位置的宽度
     *
     * @return
     */
    private int getSignImageWidthAndHeight() {
        // Screen width minus six times dimen_16dp, divided by 3; e.g. a 1080 px screen with a 48
        // px dimen gives (1080 - 288) / 3 = 264 px.
        return  (ScreenUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_16dp) * 6) / 3;
    }

    /**
     * 删除原来签收图片
     * @param orderPostion
     */
    protected void deleteSign(int orderPostion) {
        if (mOptionListener!=null)mOptionListener.deleteSign(orderPostion);
    }

    /**
     * 更新签收，先关闭
     * @param orderPosition
     */
    protected void collapseThenUpdate(int orderPosition) {
       // Maps the order position to an adapter position, then collapses only if that item is a
       // MoveOrder; a null item fails instanceof and nothing changes.
       int position = getRealListBeanPosition(orderPosition);
        MultiItemEntity multiItemEntity = getItem(position);
        if (multiItemEntity instanceof MoveOrder){
            this.collapse(position);
        }
    }
    protected void updateSign(String sourceId,MoveOrder moveOrder) {
        if (mOptionListener!=null)mOptionListener.updateSign(sourceId,moveOrder);
    }


    private int getRealListBeanPosition(int orderPosition) {
       // Positions below 3 map to 0 and the rest shift down by 3, e.g. 1 gives 0 and 5 gives 2.
       return orderPosition < 3 ? 0  : orderPosition - 3 ;
    }


    /**
     * Receives the adapter's forwarded actions; setOrder gets the order of each row bound in the
     * expanded state.
     */
    public interface OptionListener{

        void setOrder(MoveOrder moveOrder);

        void showSignBoard(int position, View view);

        void displaySignImage(String signImagePath, ImageView imageView);

        void showSignImage(String signImageUrl, View clickView);

        void deleteSign(int orderPostion);

        void updateSign(String sourceId,MoveOrder moveOrder);
    }
}
