/*
 * Shows shops as expandable groups with their depots as child cells in a three-column grid, lets
 * the user pick one depot and hands the chosen shop and depot to a listener on confirm.
 * setSelectGroupList keeps the raw shop beans, turns them into Group and GroupMember objects for
 * ExpandedAdapter and expands every group. A child click copies ids and names into selectedShop
 * and selectedDepot, leaves only that member checked and notifies the child listener. The raw list
 * and mDataList share group and child indices. Both are null until setSelectGroupList runs, so it
 * must be called before items are clicked or setChildSelectId is used.
 */
package com.alrinor.bravanix.module.sortout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.adapter.ExpandedAdapter;
import com.alrinor.bravanix.module.sortout.bean.ShopListBean;
import com.alrinor.bravanix.module.sortout.bean.SortDepotBean;
import com.alrinor.bravanix.module.sortout.bean.SortShopBean;
import com.alrinor.bravanix.module.sortout.entity.Group;
import com.alrinor.bravanix.module.sortout.entity.GroupMember;
import com.alrinor.bravanix.utils.TextUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectWareHousePopupWindow extends PopupWindow {
    private String TAG = SelectWareHousePopupWindow.class.getSimpleName();
    private Context mCtx;
    private ExpandedAdapter mAdapter;


    private SwipeRecyclerView mRecyclerView;
    /**
     * Built by convertData in the same order as groupList, so one group index addresses both
     * lists; the check flags read by the adapter live on its members.
     */
    private List<Group> mDataList;
    private TextView mBtnConfirm;
    private TextView mBtnCancel;
    private TextView mTvshopNumber;
    private OnChildItemClickListener mOnChildItemClickListener;
    /**
     * Raw beans from the last setSelectGroupList; a child click reads the chosen shop and depot
     * from it by position.
     */
    private List<ShopListBean.ShopdataBean> groupList;
    /**
     * Filled by child clicks and passed to the confirm listener; the setters below can swap in
     * other objects, which later clicks then modify.
     */
    private SortShopBean selectedShop;
    private SortDepotBean selectedDepot;

    public void setOnChildClickListener(OnChildItemClickListener onItemClickListener) {
        this.mOnChildItemClickListener = onItemClickListener;
    }

    /**
     * Must run before init, which attaches listeners to these views.
     */
    private void findView(View contentViwe) {
        mRecyclerView = (SwipeRecyclerView) contentViwe.findViewById(R.id.recycler_view);
        mTvshopNumber = (TextView) contentViwe.findViewById(R.id.mTvShopNumber);
        mBtnCancel = (TextView) contentViwe.findViewById(R.id.mBtnCancel);
        mBtnConfirm = (TextView) contentViwe.findViewById(R.id.mBtnConfirm);
    }

    /**
     * Null input returns early and keeps the previous data; the count label reads shopnum then
     * depotnum, so 3 and 12 show as "3/12".
     */
    public void setSelectGroupList(ShopListBean shopListBean) {
        if (shopListBean == null) {
            return;
        }
        this.groupList = shopListBean.getShopdata();
        mTvshopNumber.setText(shopListBean.getShopnum() + "/" + shopListBean.getDepotnum());
        convertData(shopListBean.getShopdata());
    }

    /**
     * Order matters: views are inflated and looked up before init wires them.
     */
    public SelectWareHousePopupWindow(Context context, Builder builder) {
        super(context);
        mCtx = context;
        View contentViwe = View.inflate(context, R.layout.select_warehouse_popupwind_layout, null);
        findView(contentViwe);
        init(contentViwe, builder);
    }


    private void init(View contentView, final Builder builder) {

        selectedShop = new SortShopBean();
        selectedDepot = new SortDepotBean();
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        setContentView(contentView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Zero means unset and falls back to WRAP_CONTENT; any other value, including MATCH_PARENT
        // (-1), is passed through as is.
        if (builder.width == 0) {
            setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            setWidth(builder.width);
        }
        if (builder.height == 0) {
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(builder.height);
        }
        if (builder.onDismissListener != null) {
            setOnDismissListener(builder.onDismissListener);
        }
        setFocusable(builder.focusable);//是否获取焦点
        setOutsideTouchable(builder.outsideTouchable);//是否外部消息
        // The Builder default of -1 selects the platform's default popup animation.
        setAnimationStyle(builder.animStyle);//动画
        // Elevation exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(10.0F);
        }

        // Cancel only calls onCancelListener; the window stays open unless that listener dismisses
        // it.
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != builder.onOkListener) {
                    builder.onOkListener.onCancelListener();
                }
            }
        });

        // Dismisses first, then passes whatever selectedShop and selectedDepot hold; if no child
        // was clicked these are the beans set in init or through the setters.
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != builder.onOkListener) {
                    if (null != builder.onOkListener) {
                        builder.onOkListener.onConfirmListener(selectedShop, selectedDepot);
                    }
                }
            }
        });


        // Three cells per row, each padded by 40 pixels through SpacesItemDecoration.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mCtx, 3));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(40));

        mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                // Group header: the Group's expanded flag is flipped and the header refreshed
                // before the adapter collapses or expands it, so the model flag matches what is
                // shown.
                if (mAdapter.isParentItem(adapterPosition)) {
                    int groupAdapterPosition = mAdapter.parentItemPosition(adapterPosition);
                    boolean isExpanded = mAdapter.isExpanded(groupAdapterPosition);
                    if (isExpanded) {
                        mDataList.get(groupAdapterPosition).setExpanded(false);
                        mAdapter.notifyParentChanged(groupAdapterPosition);
                        mAdapter.collapseParent(groupAdapterPosition);
                    } else {
                        mDataList.get(groupAdapterPosition).setExpanded(true);
                        mAdapter.notifyParentChanged(groupAdapterPosition);
                        mAdapter.expandParent(groupAdapterPosition);
                    }
                } else {// A child item was clicked: select that shop and depot
                    // Child cell: the adapter position becomes a group index and an index inside
                    // that group, which are used directly on groupList and mDataList.
                    int groupAdapterPosition = mAdapter.parentItemPosition(adapterPosition);
                    int childAdapterPosition = mAdapter.childItemPosition(adapterPosition);

                    ShopListBean.ShopdataBean shopdataBean = groupList.get(groupAdapterPosition);
                    // A null or empty lsid is stored as "", so selectedShop never carries null
                    // from here.
                    selectedShop.setLsid(TextUtil.isEmpty(shopdataBean.getLsid()) ? "" : shopdataBean.getLsid());
                    selectedShop.setLsname(shopdataBean.getLsname());

                    ShopListBean.ShopdataBean.ListBean listBean = shopdataBean.getList().get(childAdapterPosition);
                    selectedDepot.setLdid(listBean.getLdid());
                    selectedDepot.setLdname(listBean.getLdname());

                    // Clears every other check so exactly one member is checked after the click.
                    selectCheckItem(groupAdapterPosition, childAdapterPosition);
                    GroupMember groupMember = mDataList.get(groupAdapterPosition).getMemberList().get(childAdapterPosition);

                    if (mOnChildItemClickListener != null) {
                        // Sends the raw lsid, which may be null, while selectedShop holds the
                        // normalised one; the member id equals the depot ldid copied in
                        // convertData.
                        mOnChildItemClickListener.onChildItemClickListener(shopdataBean.getLsid(), groupMember.getId());
                    }
                    Log.i(TAG, "groupMember:" + groupMember.getName());
                }
            }

        });
        // Created after the click listener is set; the listener reads mAdapter only when an item
        // is clicked.
        mAdapter = new ExpandedAdapter(mCtx);
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * Both ids must be non-empty. This only adds checks: members already checked stay checked and
     * selectedShop and selectedDepot are not updated. It expects setSelectGroupList to have filled
     * mDataList.
     */
    public void setChildSelectId(String lsId, String ldId) {
        if (TextUtil.isEmpty(ldId) || TextUtil.isEmpty(lsId))
            return;
        Group group;
        GroupMember member;
        for (int i = 0; i < mDataList.size(); i++) {
            group = mDataList.get(i);

            if (lsId.equals(group.getLsId())){
                for (int j = 0; j < group.getMemberList().size(); j++) {
                    member = group.getMemberList().get(j);
                    if (ldId.equals(member.getId())) {
                        member.setCheck(true);
                    }
                }
            }
        }
        // Full refresh because any number of cells may have changed.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Safe to call before data is loaded. Unchecks every member and blanks both ids, while the
     * shop and depot names stay as they were.
     */
    public void clearSelect(){
        if(mDataList == null){
            return;
        }
        Group group;
        GroupMember member;
        for (int i = 0; i < mDataList.size(); i++) {
            group = mDataList.get(i);

            for (int j = 0; j < group.getMemberList().size(); j++) {
                member = group.getMemberList().get(j);
                if (member.isCheck()) {
                    member.setCheck(false);
                }
            }
        }

        selectedShop.setLsid("");
        selectedDepot.setLdid("");
        mAdapter.notifyDataSetChanged();
    }

    /**
     * One pass over all members clears each old check and sets the one at groupPosition and
     * childPosition, e.g. group 1, child 0 leaves only that cell checked.
     */
    private void selectCheckItem(int groupPosition, int childPosition) {
        Group group;
        GroupMember member;

        for (int i = 0; i < mDataList.size(); i++) {
            group = mDataList.get(i);
            for (int j = 0; j < group.getMemberList().size(); j++) {
                member = group.getMemberList().get(j);
                if (member.isCheck()) {
                    member.setCheck(false);
                }

                //Set current check
                if (i == groupPosition && j == childPosition) {
                    member.setCheck(true);
                }
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Expands each group the adapter reports as collapsed, using the list index i as the group
     * position, and keeps each Group's flag in step.
     */
    private void openAllParentChanged() {
        if (mDataList != null) {
            for (int i = 0; i < mDataList.size(); i++) {
                boolean isExpanded = mAdapter.isExpanded(i);
                if (!isExpanded) {
                    mDataList.get(i).setExpanded(true);
                    mAdapter.notifyParentChanged(i);
                    mAdapter.expandParent(i);
                }
            }
        }
    }

    /**
     * Rebuilds mDataList from scratch on each call, replacing the previous groups and their
     * checks; each shop becomes a Group named by lsname and each depot a member carrying ldname
     * and ldid.
     */
    private void convertData(List<ShopListBean.ShopdataBean> groupList) {
        mDataList = new ArrayList<>();
        for (ShopListBean.ShopdataBean groupData : groupList) {
            Group group = new Group();
            group.setName(groupData.getLsname());
            group.setLsId(groupData.getLsid());
            group.setMemberList(new ArrayList<GroupMember>());
            for (ShopListBean.ShopdataBean.ListBean memberData : groupData.getList()) {
                GroupMember groupMember = new GroupMember();
                groupMember.setName(memberData.getLdname());
                groupMember.setId(memberData.getLdid());
                group.getMemberList().add(groupMember);
            }
            mDataList.add(group);
        }
        mAdapter.setGroupList(mDataList);
        // Groups are opened after the adapter has the list, so every depot is visible at once.
        openAllParentChanged();
        mAdapter.notifyDataSetChanged();
    }

    public void setSelectShop(SortShopBean shopBean) {
        selectedShop = shopBean;
    }

    public void setSelectDepot(SortDepotBean depotBean) {
        selectedDepot = depotBean;
    }

    /**
     * Defaults: zero width and height mean wrap content, focusable on, outside touches off,
     * animation -1.
     */
    public static final class Builder {
        private Context context;
        private int width = 0;
        private int height = 0;
        private RecyclerView.Adapter adapter;
        @StyleRes
        private int animStyle = -1;
        @DrawableRes
        int decorationDrawableRes = -1;
        private boolean outsideTouchable = false;
        private boolean focusable = true;
        private OnDismissListener onDismissListener;
        private OnBtnCkiclListener onOkListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setAdapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            return this;
        }


        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }


        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setOnOkListener(OnBtnCkiclListener onOkListener) {
            this.onOkListener = onOkListener;
            return this;
        }


        public Builder setOnDismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public Builder setDecorationDrawableRes(@DrawableRes int decorationDrawableRes) {
            this.decorationDrawableRes = decorationDrawableRes;
            return this;
        }

        public Builder setAnimationStyle(@StyleRes int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public SelectWareHousePopupWindow build() {
            return new SelectWareHousePopupWindow(context, this);
        }
    }

    /**
     * Receives the cancel and confirm button presses; confirm also carries the current shop and
     * depot selection.
     */
    public interface OnBtnCkiclListener {

        /**
         * 取消
         */
        void onCancelListener();

        /**
         * 确定
         */
        void onConfirmListener(SortShopBean shop, SortDepotBean depot);


    }

    /**
     * Called on each child click with the shop's lsid and the depot's id.
     */
    public interface OnChildItemClickListener {
        /**
         * item点击
         *
         * @param groupId group ID
         * @param childId child ID
         */
        void onChildItemClickListener(String groupId, String childId);
    }
}
