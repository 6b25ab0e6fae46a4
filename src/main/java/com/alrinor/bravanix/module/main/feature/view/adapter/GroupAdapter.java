/*
 * Shows feature groups as a vertical list, where each row holds a group name and a nested
 * four-column grid of module tiles, and sends a tile tap to a screen. setList stores the groups
 * and refreshes the list; on non-pad devices it first drops any group whose code is 902109101.
 * onBindViewHolder builds a FeatureModuleMenuAdapter for each row from the group's children
 * through convertData. The isEditorState flag is shared by every row: while it is on, tile taps
 * are ignored and the editor callback flips a child's bcommon value and its tile's unread number
 * together. getSelectListIdStr later reads bcommon back as a JSON list of codes. Some codes open
 * entrance activities that receive the account and several saved preference strings as intent
 * extras.
 */
package com.alrinor.bravanix.module.main.feature.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.food_record.mvp.EntranceMainActivityForFood;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.SingleTonManager;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.EntranceMainActivityForProcessStoreIssue;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.EntranceMainActivity;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.changedelivery.view.DeliveryChangeActivity;
import com.alrinor.bravanix.module.dischasein.view.DischaseinTabActivity;
import com.alrinor.bravanix.module.h5.view.OtherModuleWebViewActivity;
import com.alrinor.bravanix.module.main.feature.data.bean.FeatureListBean;
import com.alrinor.bravanix.module.main.work.bean.SCMModuleBean;
import com.alrinor.bravanix.module.newpurchasein.view.NewPurchaseinTabActivity;
import com.alrinor.bravanix.module.proreceive.view.ProReceiveTabActivity;
import com.alrinor.bravanix.module.purchaserefund.view.RefundActivity;
import com.alrinor.bravanix.module.sortout.view.SortOutTabActivity;
import com.alrinor.bravanix.module_supplychain.call_slip.view.CallslipActivity;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.CheckPointActivity;
import com.alrinor.bravanix.module_supplychain.move.view.MoveActivity;
import com.alrinor.bravanix.module_supplychain.shop_order.view.ShopOrderActivity;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.view.MyGridItemDecoration;
import com.alrinor.greendao.bean.SCMAccount;
import com.google.gson.Gson;

import common.utils.DeviceUtils;
import common.utils.SpUtils;

import bravanix.alrinor.com.ask_price.mvp.view.EntranceMainActivityForAsk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.ViewHolder> {

    /**
     * Groups currently shown; this stays null until setList receives a non-null list, and
     * getItemCount reports 0 until then.
     */
    private List<FeatureListBean> mList;
    private Context mCtx;
    /**
     * When true, tile taps do nothing and every nested adapter is switched into editor mode on its
     * next bind.
     */
    private boolean isEditorState;

    public GroupAdapter(Context mCtx) {
        this.mCtx = mCtx;
    }

    /**
     * notifyDataSetChanged rebinds every row, so each nested adapter receives the new flag through
     * onBindViewHolder.
     */
    public void setEditorState(boolean isEditorState) {
        this.isEditorState = isEditorState;
        notifyDataSetChanged();
    }

    /**
     * Groups are removed from the caller's own list through its iterator, so the caller sees them
     * gone too; a null argument leaves the old list and the view unchanged.
     */
    public void setList(List<FeatureListBean> lists) {
        if (lists != null && !DeviceUtils.isPad(mCtx)) {
            // iterator.remove is used because removing through the list during a for-each loop
            // over it would throw ConcurrentModificationException.
            Iterator<FeatureListBean> iterator = lists.iterator();
            while (iterator.hasNext()) {
                if ("902109101".equals(iterator.next().getCode())) {
                    iterator.remove();
                }
            }
        }
        if (lists != null) {
            mList = lists;
            notifyDataSetChanged();
        }
    }

    /**
     * Returns a JSON array of the child codes whose bcommon is 1, e.g. ["902101101","902104101"].
     * With no list it returns "[]". A group whose getChild() is null is skipped.
     */
    public String getSelectListIdStr() {
        List<String> codes = new ArrayList<>();
        if (mList != null) {
            for (FeatureListBean listBean : mList) {
                List<FeatureListBean.ChildBean> child = listBean.getChild();
                if (child == null) {
                    continue;
                }
                for (FeatureListBean.ChildBean childBean : child) {
                    if (1 == childBean.getBcommon()) {
                        codes.add(childBean.getCode());
                    }
                }
            }
        }
        Gson gson = new Gson();
        return gson.toJson(codes);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because the RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.item_feature_list_grouplayout, parent, false));
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new nested adapter and new listeners are built on every bind, so their callbacks use
        // this bind's position and listBean, not those of an earlier bind.
        final FeatureListBean listBean = mList.get(position);
        holder.groupName.setText(listBean.getName());
        final FeatureModuleMenuAdapter adapter = new FeatureModuleMenuAdapter(mCtx, new FeatureModuleMenuAdapter.ModuleMenuAdapterListener() {
            @Override
            public void onModuleClick(String model) {
                if (isEditorState) {//编辑状态下不供点击
                    return;
                }
                // Each listed code opens its own screen; any other code falls to default and opens
                // the web view module with the code as router_key.
                switch (model) {
                    case "902106102":
                        // The 902106102 code goes to go2wipcompletion, which attaches the same
                        // login extras as go2ProcessStoreIssue.
                        go2wipcompletion();

                        break;
                    case "902106104":
                        go2ProcessStoreIssue();
                        break;
                    case "902105104":
                        go2ProcessStoreIssue("902105104");
                        break;
                    case "902106101":
                        mCtx.startActivity(new Intent(mCtx, CallslipActivity.class));
                        break;
                    case "902101101":
                        mCtx.startActivity(new Intent(mCtx, ShopOrderActivity.class));//门店订单
                        break;
                    case "902102102": //取货收货
                        mCtx.startActivity(new Intent(mCtx, DischaseinTabActivity.class));
                        break;
                    case "902102101"://直配入库
                        mCtx.startActivity(new Intent(mCtx, NewPurchaseinTabActivity.class));//直配入库
                        break;
                    case "902104101"://盘点
                        mCtx.startActivity(new Intent(mCtx, CheckPointActivity.class));
                        break;
                    case "902104106"://移库
                        mCtx.startActivity(new Intent(mCtx, MoveActivity.class));
                        break;
                    case "902104105"://生产入库
                        mCtx.startActivity(new Intent(mCtx, ProReceiveTabActivity.class));
                        break;
                    case "902109101":
                        mCtx.startActivity(new Intent(mCtx, SortOutTabActivity.class));
                        break;
                    case "902103102"://仓管退货
                        mCtx.startActivity(new Intent(mCtx, RefundActivity.class));
                        break;
                    case "902101102"://送货单更改
                        mCtx.startActivity(new Intent(mCtx, DeliveryChangeActivity.class));
                        break;
                    //生产生产领料
                    case "902113101": {
                        // Both 902113101 and 902114101 open EntranceMainActivityForFood, so the
                        // produce flag is set on the singleton before launching to record which of
                        // the two was chosen.
                        SingleTonManager.getInstance().setIsProduce(true);
                        go2ProcessStoreIssue("902113101");
                        break;
                    }
                    //生产原料领料
                    case "902114101": {
                        SingleTonManager.getInstance().setIsProduce(false);
                        go2ProcessStoreIssue("902114101");
                        break;
                    }
                    default:
                        //跳转到网页模块
                        Intent intent = new Intent(mCtx, OtherModuleWebViewActivity.class);
                        intent.putExtra("router_key", model);
                        mCtx.startActivity(intent);
                        break;
                }
            }

        }, new FeatureModuleMenuAdapter.OnEditorListener<SCMModuleBean>() {
            @Override
            public void onEditor(int childClickPosition, SCMModuleBean moduleBean) {
                // The tile's unread number (seeded from bcommon by convertData) and the child's
                // bcommon are toggled between 0 and 1 together. For example, a bcommon of 1
                // becomes 0, and that child's code then drops out of getSelectListIdStr.
                moduleBean.setUnreadNum(moduleBean.getUnreadNum() == 1 ? 0 : 1);//重新改变
                // childClickPosition indexes getChild() directly because convertData builds the
                // tiles in the same order as the children.
                FeatureListBean.ChildBean childBean = mList.get(position).getChild().get(childClickPosition);
                childBean.setBcommon(childBean.getBcommon() == 1 ? 0 : 1);//重新改变
            }
        });
        // Four columns, laid out vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mCtx, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        holder.recyclerView.setLayoutManager(gridLayoutManager);
        MyGridItemDecoration decoration = new MyGridItemDecoration(mCtx);

        // The holder's RecyclerView is reused, so decorations from an earlier bind are removed
        // before they are added again.
        while (holder.recyclerView.getItemDecorationCount() > 0) {
            holder.recyclerView.removeItemDecorationAt(0);
        }
        // Both decorations are added after the clear, so each bind leaves exactly these two on the
        // grid.
        holder.recyclerView.addItemDecoration(decoration);
        holder.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        holder.recyclerView.setAdapter(adapter);
        // Each child becomes one tile; a null child list gives an empty grid.
        adapter.setData(convertData(listBean.getChild()));
        adapter.setEditorState(isEditorState);
    }

    /**
     * Uses 902106104, the code that opens EntranceMainActivityForProcessStoreIssue.
     */
    private void go2ProcessStoreIssue() {
        go2ProcessStoreIssue("902106104");
    }

    /**
     * 加工领料需传公共参数(账号)
     */
    private void go2ProcessStoreIssue(String originCode) {
        // The target activity is chosen by code: 902106104 opens the process store issue entrance,
        // 902105104 opens the ask entrance, and 902113101 or 902114101 open the food entrance.
        Intent intent = null;
        if ("902106104".equals(originCode)) {
            intent = new Intent(mCtx, EntranceMainActivityForProcessStoreIssue.class);
        } else if ("902105104".equals(originCode)) {
            intent = new Intent(mCtx, EntranceMainActivityForAsk.class);
        } else if ("902114101".equals(originCode) ||
                "902113101".equals(originCode)) { //打开食材溯源
            intent = new Intent(mCtx, EntranceMainActivityForFood.class);
        }

        // The current account is sent as JSON under userInfo, and four saved preference strings
        // are passed as they are, each falling back to "" when not stored.
        Gson gson = new Gson();
        String username = SpUtils.getInstance().get("last_login_username", "");
        SCMAccount account = SCMUserManager.getInstance().getAccount();
        String loginParams = SpUtils.getInstance().get("scm_param", "");
        String fcodes = SpUtils.getInstance().get("scm_fcodes", "");
        String baseUrl = SpUtils.getInstance().get("company_url", "");
        intent.putExtra("userInfo", gson.toJson(account));
        intent.putExtra("loginParams", loginParams);
        intent.putExtra("fcode", fcodes);
        intent.putExtra("username", username);
        intent.putExtra("baseUrl", baseUrl);
        mCtx.startActivity(intent);
    }

    /**
     * Maps each child to a tile in the same order: code becomes the module id, imgname the image,
     * desc the name and bcommon the unread number, with visibility 0 on every tile.
     */
    private List<SCMModuleBean> convertData(List<FeatureListBean.ChildBean> child) {
        List<SCMModuleBean> lists = new ArrayList<>();
        if (child != null) {
            SCMModuleBean moduleBean;
            for (FeatureListBean.ChildBean childBean : child) {
                moduleBean = new SCMModuleBean();
                moduleBean.setVisibility(0);
                moduleBean.setModuleId(childBean.getCode());
                moduleBean.setImgName(childBean.getImgname());
                moduleBean.setName(childBean.getDesc());
                moduleBean.setUnreadNum(childBean.getBcommon());
                lists.add(moduleBean);
            }
        }
        return lists;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Sends the same five extras as go2ProcessStoreIssue, but always to EntranceMainActivity.
     */
    public void go2wipcompletion() {//进入wip完工入库
        Intent intent = new Intent(mCtx, EntranceMainActivity.class);
        Gson gson = new Gson();
        String username = SpUtils.getInstance().get("last_login_username", "");
        SCMAccount account = SCMUserManager.getInstance().getAccount();
        String loginParams = SpUtils.getInstance().get("scm_param", "");
        String fcodes = SpUtils.getInstance().get("scm_fcodes", "");
        String baseUrl = SpUtils.getInstance().get("company_url", "");
        intent.putExtra("userInfo", gson.toJson(account));
        intent.putExtra("loginParams", loginParams);
        intent.putExtra("fcode", fcodes);
        intent.putExtra("username", username);
        intent.putExtra("baseUrl", baseUrl);
        mCtx.startActivity(intent);
    }

    /**
     * Looks up the group title and the nested grid once per inflated row, so rebinds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView groupName;
        private RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            groupName = itemView.findViewById(R.id.groupName);
            recyclerView = itemView.findViewById(R.id.recycler);
        }
    }
}
