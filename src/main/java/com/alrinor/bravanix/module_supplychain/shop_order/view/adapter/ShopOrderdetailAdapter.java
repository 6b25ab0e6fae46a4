/*
 * Shows the goods lines of a shop order in a list, and lets a row switch between a read-only view
 * and an edit view with its Goods.isEdit flag. In edit mode the user can step or type the amount,
 * change the remark, pick a depot or delete the line. Amounts are corrected through
 * CalculateAmountUtil and written straight into the shared Goods objects, and save, delete and
 * depot taps are reported through SOdetailAdapterLinstener. The field currentEdittext remembers
 * the last focused input so that cleanFocus can clear it before each action, which makes the
 * remark field store its text first. updateShowImageModel turns the goods image on or off from
 * stored settings, and setDepotList must run before setDepotData fills a selector.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginParam;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SingleSelectView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import common.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderdetailAdapter extends RecyclerView.Adapter<ShopOrderdetailAdapter.ViewHolder> {

    /**
     * The list is kept by reference, and its Goods items are changed in place by setAmount,
     * setEdit and setIcomment.
     */
    private List<Goods> datas;

    /**
     * Read only when a holder is created; a later change does not reach rows that already exist.
     */
    public String status;
    private SOdetailAdapterLinstener listener;
    private Context context;
    private Activity mActivity;
    /**
     * The last amount or remark field in any row that gained focus; cleanFocus clears only this
     * one.
     */
    private EditText currentEdittext;
    /**
     * The value "0" hides prices and any other value shows them; it must not be null, since
     * onBindViewHolder calls equals on it.
     */
    private String bShowPrice;
    private Drawable drawable;
    /**
     * Worked out once in the constructor and passed into every new holder to show or hide the edit
     * button.
     */
    private boolean canModify = false;
    /**
     * Stays null until setDepotList is called, and setDepotData does nothing while it is null.
     */
    List<Depot> depotList;
    /**
     * False until updateShowImageModel runs, so no image is shown before then.
     */
    private boolean isShowImage;

    public ShopOrderdetailAdapter(Context context, Activity mActivity, List<Goods> datas, String status, String bShowPrice, SOdetailAdapterLinstener listener) {
        this.context = context;
        this.mActivity = mActivity;
        this.datas = datas;
        this.status = status;
        this.listener = listener;
        this.bShowPrice = bShowPrice;
        drawable = context.getResources().getDrawable(R.drawable.youjiantou);
        // The permission result is read once here; a change afterwards is not seen by this
        // adapter.
        canModify = CheckFcodes.isFcode("902101101", "102");
    }

    /**
     * 设置是否显示下方的图片部分
     */
    public void updateShowImageModel() {
        // When nothing is stored or the JSON parses to null, param is null and images stay hidden.
        String scmLonginJson = SpUtils.getInstance().get("scm_param", "");
        SCMLoginParam param = new Gson().fromJson(scmLonginJson, SCMLoginParam.class);
        isShowImage = param != null && "2".equals(param.getApplygoodListDefaultType());
        // Every row's image visibility depends on this flag, so all rows are bound again.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shoporder_detail, parent, false);
        // Status and canModify are fixed into the holder here and are not looked at again on
        // rebind.
        return new ViewHolder(contentView, context, status, canModify);
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final because every click and focus listener below captures this Goods and the bind-time
        // position.
        final Goods goods = datas.get(position);

        holder.tv_title.setText(SOGoodsTitleUtil.getGoodsTitle(goods));
        holder.tv_depot.setText(goods.getLdname());
        holder.tv_amount.setText(goods.getAmount());

        //显示商品价格
        if (bShowPrice.equals("0")) {
            holder.layout_price.setVisibility(View.GONE);
        } else {
            holder.layout_price.setVisibility(View.VISIBLE);
            String price = goods.getUprice();
            price = CalculateAmountUtil.deletZeroAndDot(price); //显示的时候， 删除多余的0和.
            holder.tv_price.setText(price);
        }

        //下方的图片栏
        holder.goodsImage.setVisibility(isShowImage && !TextUtil.isEmpty(goods.getGoodsImagePathUrl()) ? View.VISIBLE : View.GONE);
        if (holder.goodsImage.getVisibility() == View.VISIBLE && !TextUtil.isEmpty(goods.getGoodsImagePathUrl())) {
            // Caches both source and resized images on disk and rounds the corners with a 20 px
            // radius.
            Glide.with(context).load(goods.getGoodsImagePathUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into(holder.goodsImage);
        }
        //------------------------------编辑后相关的区域--------------------------------
        holder.et_editnum.setText(goods.getAmount());
        // Edit mode is stored on the Goods and not on the holder, so it survives recycling and
        // scrolling.
        updateUI(goods.isEdit(), holder);

        //编辑
        holder.tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing focus first lets the remark field's focus-loss handler write its text
                // into goods before the save or rebind.
                cleanFocus();
                boolean isEditStatus = goods.isEdit();
                isEditStatus = !isEditStatus;
                if (isEditStatus) {//去编辑
                    goods.setEdit(isEditStatus);
                    // The rebind runs updateUI with the new flag, turning on the editor controls
                    // for this row only.
                    notifyItemChanged(position);
                    TextUtil.showSoftInputFromWindow(mActivity, holder.et_editnum);
                } else {//要保存
                    String currentNum = holder.et_editnum.getText().toString();
                    // If the helper changes the typed text, the first tap only shows the corrected
                    // number and a second tap, now unchanged, saves it.
                    String nowNum = CalculateAmountUtil.calculateAmountByEdit(currentNum, goods);
                    goods.setAmount(nowNum);
                    if (currentNum.equals(nowNum)) {//数量不变 才能传出去
                        listener.onSaveGoods(position, goods, isEditStatus);
                    } else {     //数量被修正 先显示修正后的值
                        holder.et_editnum.setText(nowNum);
                        holder.et_editnum.setSelection(nowNum.length());
                    }

                }
            }
        });
        //删除
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cleanFocus();
                listener.onDeleteClikc(position, goods);
            }
        });
        //选择仓库
        holder.layout_depot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cleanFocus();
                listener.onDepotClick(position, goods);
            }
        });

        //编辑--数量
        holder.et_editnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    currentEdittext = (EditText) view;
                }
            }
        });
        //减
        holder.iv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cleanFocus();
                //求出增加或减少后的amount
                goods.setAmount(CalculateAmountUtil.calculateAmountByEdit(holder.et_editnum.getText().toString(), goods));
                String amount = CalculateAmountUtil.calculateAmountBySub(goods);
                holder.et_editnum.setText(amount);
                goods.setAmount(amount);
            }
        });
        //加
        holder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                cleanFocus();
                //求出增加或减少后的amount
                goods.setAmount(CalculateAmountUtil.calculateAmountByEdit(holder.et_editnum.getText().toString(), goods));
                // Only the amount is taken from AddResult here; its max-limit flag is not looked
                // at.
                CalculateAmountUtil.AddResult addResult = CalculateAmountUtil.calculateAmountByAdd(goods);
                String amount = addResult.getAmount();
                holder.et_editnum.setText(amount);
                goods.setAmount(amount);
            }
        });
        holder.et_icomment.setText(goods.getIcomment());
        // Losing focus is the only point where the trimmed remark reaches the Goods, which is why
        // actions call cleanFocus first.
        holder.et_icomment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    currentEdittext = (EditText) view;
                } else {
                    String str = holder.et_icomment.getText().toString().trim();
                    goods.setIcomment(str);
                }

            }
        });
    }

    /**
     * Edit mode enables depot picking with its arrow, swaps the amount text for the stepper, shows
     * delete and enables the remark; view mode reverses each of these.
     */
    public void updateUI(boolean edit, ViewHolder holder) {
        if (edit) {
            holder.layout_depot.setEnabled(true);
            holder.iv_youjiantou.setVisibility(View.VISIBLE);
            holder.tv_save.setText("保存");
            holder.tv_amount.setVisibility(View.GONE);
            holder.layout_editamount.setVisibility(View.VISIBLE);
            holder.tv_delete.setVisibility(View.VISIBLE);
            holder.et_icomment.setEnabled(true);


        } else {
            holder.layout_depot.setEnabled(false);
            holder.iv_youjiantou.setVisibility(View.GONE);

            holder.tv_save.setText("编辑");
            holder.tv_amount.setVisibility(View.VISIBLE);
            holder.layout_editamount.setVisibility(View.GONE);
            holder.tv_delete.setVisibility(View.GONE);
            holder.et_icomment.setEnabled(false);

        }
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows and no crash.
        return datas != null ? datas.size() : 0;
    }

    /**
     * The visibility of the edit button and the edit/delete bar is set once here from the
     * constructor arguments.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public TextView tv_price;
        public TextView tv_amount;
        public TextView tv_save; //编辑
        public TextView tv_delete;
        public TextView tv_depot;
        public ImageView goodsImage;
        public LinearLayout layout_editgoods;
        public LinearLayout layout_editamount;
        public EditText et_editnum;
        public LinearLayout layout_depot;
        public ImageView iv_sub;
        public ImageView iv_add;
        public EditText et_icomment;
        public ImageView iv_youjiantou;
        public LinearLayout layout_price;

        public ViewHolder(View itemView, Context context, String status, boolean canModify) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_save = itemView.findViewById(R.id.tv_save);
            tv_save.setVisibility(canModify ? View.VISIBLE : View.GONE);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            tv_depot = itemView.findViewById(R.id.tv_depot);
            // Adds 20 px between the depot text and its compound drawable.
            tv_depot.setCompoundDrawablePadding(20);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            //图片
            goodsImage = itemView.findViewById(R.id.goodsImage);
            //编辑按钮和删除
            layout_editgoods = itemView.findViewById(R.id.layout_editgoods);
            //数量编辑栏
            layout_editamount = itemView.findViewById(R.id.layout_editamount);
            //选择仓库按钮
            layout_depot = itemView.findViewById(R.id.layout_depot);
            layout_price = itemView.findViewById(R.id.layout_price);
            //减
            iv_sub = itemView.findViewById(R.id.iv_sub);
            //加
            iv_add = itemView.findViewById(R.id.iv_add);
            iv_youjiantou = itemView.findViewById(R.id.iv_youjiantou);
            et_editnum = itemView.findViewById(R.id.et_editnum);
            et_icomment = itemView.findViewById(R.id.et_icomment);
            // The edit/delete bar appears only for status "1"; null or any other value hides it.
            if (status != null && status.equals("1")) {
                layout_editgoods.setVisibility(View.VISIBLE);
            } else {
                layout_editgoods.setVisibility(View.GONE);
            }

        }
    }


    public void setDepotList(List<Depot> depotList) {
        this.depotList = depotList;
    }

    /**
     * Builds one SelectBean per depot in list order and preselects the one whose ldid matches, or
     * the first one if none does; with an empty depotList, depotDatas.get(0) throws
     * IndexOutOfBoundsException, and ldtype is not read.
     */
    public void setDepotData(SingleSelectView singleSelectView, String ldid, int ldtype) {
        if (depotList == null) return;
        if (ldid == null) return;
        List<SelectBean> depotDatas = new ArrayList<>();
        SelectBean selectBean = null;
        for (Depot depot : depotList) {
            SelectBean defaultBean = new SelectBean(depot.getLdname(), depot.getLdid());
            depotDatas.add(defaultBean);
            // If several depots share the ldid, the last match stays selected because each match
            // overwrites selectBean.
            if (ldid.equals(depot.getLdid())) {
                selectBean = defaultBean;
            }
        }

        singleSelectView.setDatas(depotDatas);
        if (selectBean == null) {
            singleSelectView.setDefaultItem(depotDatas.get(0));
        } else {
            singleSelectView.setDefaultItem(selectBean);
        }
    }

    /**
     * 让全部输入框 失去焦点
     */
    public void cleanFocus() {
        if (currentEdittext != null) {
            if (currentEdittext.hasFocus()) {
                currentEdittext.clearFocus();
            }
        }
    }

    /**
     * Each callback gets the adapter position captured at bind time, together with the Goods
     * already changed in place.
     */
    public interface SOdetailAdapterLinstener {
        void onDepotClick(int position, Goods goodsBean);

        void onSaveGoods(int position, Goods goodsBean, boolean isEditStatus);

        void onDeleteClikc(int position, Goods goodsBean);
    }
}
