/*
 * Binds goods rows for a shop-order item picker: title, optional price, stock figures, comment,
 * on-way quantity, an optional image, a favourite star and an amount editor with minus and plus
 * buttons. Each row checks the shared carMap, keyed by goods id, for a cart copy of the item.
 * Every user action is forwarded to a GoodsItemListener with the bind-time position. Amount
 * changes go through CalculateAmountUtil and are written into both the EditText and the Goods
 * before being reported. currentEdittext records the field being typed in, so cleanFocus can blur
 * it before any button action and let its focus-lost handler commit the typed amount first.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginParam;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;
import com.alrinor.bravanix.module_supplychain.shop_order.view.GoodsItemListener;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import common.ui.AnimationUtils;
import common.utils.KeyBoardUtils;
import common.utils.SpUtils;

import java.util.Map;

/**
 * 货品明细
 */
public class GoodsAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    private Context context;
    private GoodsItemListener listener;
    /**
     * Cart entries keyed by goods id, supplied by the caller and read on every bind, so a row
     * shows the cart's copy of a goods item once it has been added.
     */
    private Map<String, Goods> carMap;
    /**
     * Price flag: "0" hides the unit price; any other value shows it whenever the goods has a
     * price.
     */
    private String bShowPrice;
    /**
     * 正在编辑数量的Editext
     */
    private EditText currentEdittext;

    /**
     * When true and a goods item has an image URL, the row shows the image and moves the on-way
     * quantity into tvInAmount2.
     */
    private boolean isShowImage;

    /**
     * 用于recyclerview有自动下拉功能的
     */
    ViewGroup mViewGroup;

    /**
     * nsvThird is stored as mViewGroup and later cast back to RecyclerView to scroll to the next
     * row's amount field.
     */
    public GoodsAdapter(Context context, GoodsItemListener listener, Map<String, Goods> carMap, String bShowPrice, RecyclerView nsvThird) {
        super(R.layout.item_goods);
        this.context = context;
        this.listener = listener;
        this.carMap = carMap;
        this.bShowPrice = bShowPrice;
        this.mViewGroup = nsvThird;
    }

    /**
     * Reads the cached "scm_param" JSON from SpUtils and parses it with Gson. Image mode is turned
     * on only when the default list type is "2". Every row is then rebound so the change shows at
     * once.
     */
    public void updateShowImageModel() {
        String scmSettingParam = SpUtils.getInstance().get("scm_param", "");
        SCMLoginParam scmLoginParam = new Gson().fromJson(scmSettingParam, SCMLoginParam.class);
        isShowImage = "2".equals(scmLoginParam.getApplygoodListDefaultType());//默认显示图片模式
        GoodsAdapter.this.notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder holder, final Goods goods) {
        // The adapter position is captured once here, and every click and focus handler below uses
        // this value, so a row that moves without being rebound reports its old index. It is -1
        // (NO_POSITION) when the holder is not yet tied to an adapter position.
        final int position = holder.getAdapterPosition();

        final TextView tvTitle = holder.getView(R.id.tv_title);
        final TextView tv_price = holder.getView(R.id.tv_price);
        final TextView tv_icomment = holder.getView(R.id.tv_icomment);
        final TextView tv_deliveryRemain = holder.getView(R.id.tv_deliveryRemain);
        final TextView tv_shopRemain = holder.getView(R.id.tv_shopRemain);
        final ImageView iv_marker = holder.getView(R.id.iv_marker);
        final ImageView iv_star = holder.getView(R.id.iv_star);
        final ImageView iv_sub = holder.getView(R.id.iv_sub);
        final ImageView iv_add = holder.getView(R.id.iv_add);
        final ImageView goodsImage = holder.getView(R.id.goodsImage);
        final EditText et_editnum = holder.getView(R.id.et_editnum);
        final TextView tvInAmount = holder.getView(R.id.tv_inamount);
        final TextView tvInAmount2 = holder.getView(R.id.tv_inamount2);

        final String id = goods.getLgid();
        // When the cart holds this id, the list slot is replaced by the cart's Goods object, so
        // later reads through getData() return the cart copy. The slot is left alone when position
        // is -1, since set(-1) would throw. The views below are still filled from the goods
        // argument.
        if (carMap.containsKey(id)) {
            Goods carGoods = carMap.get(id);
            if (position != -1) {
                GoodsAdapter.this.getData().set(position, carGoods);//刷新他的数据
            }
        }

        tvTitle.setText(SOGoodsTitleUtil.getGoodsTitle(goods));

        // The price is hidden when the flag is "0" or the goods has no price; otherwise it is
        // formatted through NumberUtils.deletZeroAndDot and shown.
        if ("0".equals(bShowPrice) || TextUtil.isEmpty(goods.getPrice())) {
            tv_price.setVisibility(View.GONE);
        } else {
            String price = NumberUtils.deletZeroAndDot(goods.getPrice());
            tv_price.setText(String.format("单价：%s", price));
            tv_price.setVisibility(View.VISIBLE);
        }

        // Each stock line follows its own SCMSettingParamUtils switch and is hidden explicitly
        // when the switch is off, because a recycled row keeps the visibility left by the previous
        // item.
        if (SCMSettingParamUtils.isDeliveryRemain()) {
            tv_deliveryRemain.setVisibility(View.VISIBLE);
            tv_deliveryRemain.setText(String.format("配送中心库存：%s",
                    NumberUtils.deletZeroAndDot(goods.getDeliveryamount())));
        } else {
            tv_deliveryRemain.setVisibility(View.GONE);
        }


        if (SCMSettingParamUtils.isShopRemain()) {
            tv_shopRemain.setVisibility(View.VISIBLE);
            tv_shopRemain.setText(String.format("库存数量：%s",
                    NumberUtils.deletZeroAndDot(goods.getRemainamount())));
        } else {
            tv_shopRemain.setVisibility(View.GONE);
        }

        if (TextUtil.isEmpty(goods.getIcomment())) {
            tv_icomment.setVisibility(View.GONE);
        } else {
            tv_icomment.setText(goods.getIcomment());
            tv_icomment.setVisibility(View.VISIBLE);
        }

        // Every button handler calls cleanFocus first, so an amount being typed in another row is
        // committed by that field's focus-lost handler before this action is reported.
        iv_marker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanFocus();
                listener.onEditMarker(position, goods);
            }
        });


        iv_star.setImageResource(goods.isLiked() ? R.drawable.icon_star : R.drawable.icon_emptystar);
        iv_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanFocus();
                ImageView iv_star = (ImageView) v;
                // The icon is switched to the opposite of the current liked flag before the
                // listener runs; the Goods flag itself is not changed here.
                iv_star.setImageResource(goods.isLiked() ? R.drawable.icon_emptystar : R.drawable.icon_star);
                AnimationUtils.scaleFav(iv_star);
                listener.onCollection(position, goods);
            }
        });

        iv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanFocus();
                // The decreased amount is written to both the field and the Goods, so the two
                // agree before onSub is called.
                String amount = CalculateAmountUtil.calculateAmountBySub(goods);
                et_editnum.setText(amount);
                goods.setAmount(amount);
                listener.onSub(position, goods);
            }
        });

        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanFocus();
                CalculateAmountUtil.AddResult addResult = CalculateAmountUtil.calculateAmountByAdd(goods);
                String amount = addResult.getAmount();
                et_editnum.setText(amount);
                goods.setAmount(amount);
                // When the add hits the maximum, the listener receives a null view instead of the
                // tapped button, which lets it tell a capped add from a normal one.
                if (addResult.isLimitMax()) {   //最高限制
                    listener.onAdd(position, goods, null);
                } else {
                    listener.onAdd(position, goods, v);
                }
            }
        });

        et_editnum.setText(goods.getAmount());
        // The on-way quantity has two slots. tvInAmount shows when image mode is off or the goods
        // has no image URL, and tvInAmount2 shows when the image is displayed; both are hidden
        // when the on-way setting is off. Example: image mode on, URL present and setting on gives
        // tvInAmount GONE and tvInAmount2 VISIBLE.
        tvInAmount.setVisibility(((isShowImage && !TextUtil.isEmpty(goods.getGoodsImagePathUrl()))
                || !SCMSettingParamUtils.isShowOnWayRemain()) ? View.GONE : View.VISIBLE);
        tvInAmount2.setVisibility((!isShowImage || TextUtil.isEmpty(goods.getGoodsImagePathUrl())
                || !SCMSettingParamUtils.isShowOnWayRemain()) ? View.GONE : View.VISIBLE);
        // An empty inamount is shown as "0" in both slots.
        tvInAmount.setText(String.format("在途入库: %s", TextUtil.isEmpty(goods.getInamount()) ? "0" : goods.getInamount()));
        tvInAmount2.setText(String.format("在途入库: %s", TextUtil.isEmpty(goods.getInamount()) ? "0" : goods.getInamount()));

        goodsImage.setVisibility(isShowImage && !TextUtil.isEmpty(goods.getGoodsImagePathUrl()) ? View.VISIBLE : View.GONE);        //如果开启了图片模式，则显示商品图片
        // Only visible images are loaded. Glide skips both the memory and the disk cache, so each
        // bind fetches the image again, and it applies a 20-pixel corner radius.
        if (goodsImage.getVisibility() == View.VISIBLE && !TextUtil.isEmpty(goods.getGoodsImagePathUrl())) {
            Glide.with(context)
                    .load(goods.getGoodsImagePathUrl())
                    .skipMemoryCache(true)      //跳过内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE)      //禁用磁盘缓存
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))      //转换圆角
                    .into(goodsImage);
        }

        // Gaining focus records this field for cleanFocus. Losing focus normalizes the typed text
        // through calculateAmountByEdit, writes the result to the field and the Goods, and reports
        // it with onEditAmount.
        et_editnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    currentEdittext = (EditText) v;
                } else {
                    // 此处为失去焦点时的处理内容
                    String amount = CalculateAmountUtil.calculateAmountByEdit(et_editnum.getText().toString(), goods);
                    et_editnum.setText(amount);
                    goods.setAmount(amount);
                    listener.onEditAmount(position, goods);
                }
            }
        });

        // For the Next action, the list scrolls to position + 1 when a RecyclerView is present,
        // the check against getVerticalScrollbarPosition holds and this is not the last row. Focus
        // then moves to the et_editnum of the view found below, and the event is consumed. In
        // every other case the last row closes the soft keyboard, and returning false leaves
        // default editor handling in place.
        et_editnum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                final RecyclerView recyclerView = (RecyclerView) mViewGroup;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (recyclerView != null && position >= recyclerView.getVerticalScrollbarPosition() && position != getData().size() - 1) {
                        recyclerView.smoothScrollToPosition(position + 1);  //下拉
                        // The 200 ms delay gives the smooth scroll time to lay out the next row
                        // before focusSearch looks for it.
                        recyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                View view = et_editnum.focusSearch(View.FOCUS_DOWN);
                                if (view != null)
                                    view.findViewById(R.id.et_editnum).requestFocus();
                            }
                        }, 200);
                        return true;
                    }
                }
                if (position == getData().size() - 1)
                    KeyBoardUtils.closeKeybord(et_editnum, context);    //虚拟键盘
                return false;
            }
        });
    }

    /**
     * 取消编辑数量框的焦点
     */
    public void cleanFocus() {
        // Blurs only while the recorded field still holds focus; clearing focus fires that field's
        // focus-lost handler, which commits its amount.
        if (currentEdittext != null && currentEdittext.hasFocus()) {
            currentEdittext.clearFocus();
        }
    }
}
