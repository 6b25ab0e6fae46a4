/*
 * Full-screen cart popup that lists goods in a RecyclerView and reports each edit back through
 * ShopCarPopListener.addToEditGoodsMap. The constructor copies the incoming goods into a list and,
 * when opened with "from_detail", resolves a default depot name. It then builds the PopupWindow;
 * the name has to exist before getContentView hands it to ShopcarAdapter. Rows whose amount
 * becomes "0" are removed from the list, and removing the last one closes the popup. Submitting
 * calls onSubmit before dismissing, and each dismissal ends in onPopDismiss through onDismiss.
 */
package com.alrinor.bravanix.view.SCM;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;
import com.alrinor.bravanix.module_supplychain.shop_order.view.GoodsItemListener;
import com.alrinor.bravanix.module_supplychain.shop_order.view.adapter.ShopcarAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import common.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShopCarPop implements PopupWindow.OnDismissListener {

  private Context context;
  private PopupWindow pop;
  private List<Goods> goodsList;
  private ShopcarAdapter adapter;
  private List<Depot> depotList;
  private ShopCarPopListener listener;
  private String from;
  private String itemLdname;//来自订单详情时的默认项目名称
  private String itemLdid;//来自订单详情时的默认项目ID

  /**
   * from must be non-null because equals is called on it; the map's values go into a new ArrayList
   * in the map's iteration order, so later removals leave the map itself alone.
   */
  public ShopCarPop(Context context, Map<String, Goods> datas, List<Depot> depotList, String from, String itemLdid, ShopCarPopListener listener) {
    goodsList = new ArrayList<>(datas.values());
    this.listener = listener;
    this.context = context;
    this.depotList = depotList;
    this.from = from;
    this.itemLdid = itemLdid;

    if(from.equals("from_detail"))
      itemLdname = getDefalutItemLdname();

    initPop();
  }

  private void initPop() {
    // The last argument makes the popup focusable so it takes touches and key events; MATCH_PARENT
    // in both directions covers the whole window.
    pop = new PopupWindow(getContentView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    pop.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    pop.setOutsideTouchable(true);
    pop.setTouchable(true);
    // Routes dismissals from the close button, the cancel button, submit or an outside touch to
    // onDismiss, which forwards to the listener.
    pop.setOnDismissListener(this);
    pop.setAnimationStyle(R.style.shopcar_popwindow_anim_style);
  }

  private View getContentView() {
    final View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_shopcar, null);
    contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        pop.dismiss();
      }
    });
    contentView.findViewById(R.id.layout_button1).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        pop.dismiss();
      }
    });
    contentView.findViewById(R.id.layout_button2).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        // Focus is moved onto the submit button before onSubmit, taking it away from whichever
        // list view held it.
        contentView.findViewById(R.id.layout_button2).requestFocus();
        contentView.findViewById(R.id.layout_button2).setFocusableInTouchMode(true);
        contentView.findViewById(R.id.layout_button2).requestFocusFromTouch();

        // onSubmit runs before dismiss, so the listener sees the submit before onPopDismiss.
        listener.onSubmit();
        pop.dismiss();
      }
    });
    RecyclerView rv_mygoods = contentView.findViewById(R.id.rv_mygoods);
    rv_mygoods.setLayoutManager(new LinearLayoutManager(context));
    adapter = new ShopcarAdapter(context, goodsList, from, itemLdname, new GoodsItemListener() {
      @Override
      public void onSub(int position, Goods goods) {
        // The change is reported first; only the exact amount string "0" also drops the row.
        listener.addToEditGoodsMap(goods);
        if(goods.getAmount().equals("0"))
          onDelete2Zero(position);
      }

      @Override
      public void onAdd(int position, Goods goods, View view) {
        listener.addToEditGoodsMap(goods);
      }

      @Override
      public void onDelete(final int position, final Goods goods, BaseViewHolder holder) {
        // Deletion asks for confirmation first; confirming sets the amount to "0", reports it like
        // a decrement to zero and removes the row.
        DialogUtils.showCustomMessageDialog(context, "确定删除\"" + goods.getLgname() + "\"货品吗?", "取消", "确定", new DialogUtils.OnButtonClickListener() {
          @Override
          public void onConfirmButtonClick() {
            goods.setAmount("0");
            listener.addToEditGoodsMap(goods);
            onDelete2Zero(position);
          }
        });
      }

      @Override
      public void onEditAmount(final int position, final Goods goods) {
          listener.addToEditGoodsMap(goods);
      }

      @Override
      public void onEditApplyAmount(final int position, final Goods goods) {
          listener.addToEditGoodsMap(goods);
      }

      @Override
      public void onEditMarker(final int position, final Goods goods) {
          // The remark dialog's dismiss callback refreshes that row and reports the goods, whether
          // or not the remark was changed.
          EditGoodsRemarkDialog dialog = new EditGoodsRemarkDialog(context, goods, new DialogInterface.OnDismissListener() {
              @Override
              public void onDismiss(DialogInterface dialogInterface) {
                  adapter.notifyItemChanged(position);
                  listener.addToEditGoodsMap(goods);
              }
          });
      }

      @Override
      public void onDepotClick(final int position, final Goods goods) {
        showDepotMenu(position, goods);
      }

      @Override
      public void onCollection(int position, Goods goods) {

      }
    });
    rv_mygoods.setAdapter(adapter);
    return contentView;
  }

  public interface ShopCarPopListener{
    void onSubmit();
    void onPopDismiss();
    void addToEditGoodsMap (Goods goods);
  }

  /**
   * Menu entries are built in depotList order, so whichItem indexes straight back into depotList.
   */
  private void showDepotMenu(final int position, final Goods goods) {
    List<String> items = new ArrayList<>();
    for (Depot depot : depotList) {
      items.add(depot.getLdname());
    }
    DialogUtils.showSingleDialog(context, null, items, new DialogUtils.OnItemClickListener() {
      @Override
      public void onSelection(int whichItem, CharSequence value) {
        // ldid and itemldid both receive the chosen depot's id, editLdid is set to true, and the
        // row is redrawn.
        goods.setLdname(depotList.get(whichItem).getLdname());
        goods.setLdid(depotList.get(whichItem).getLdid());
        goods.setItemldid(depotList.get(whichItem).getLdid());
        goods.setEditLdid(true);

        adapter.notifyItemChanged(position);
      }
    });
  }

  /**
   * Removes the row at position. With 5 rows and position 1, 4 remain and positions 1 to 3 are
   * rebound so their stored positions shift up by one; an empty list closes the popup instead.
   */
  private void onDelete2Zero(int position) {
    goodsList.remove(position);
    if (goodsList.size() == 0){
      pop.dismiss();
    } else {
      adapter.notifyItemRemoved(position);
      adapter.notifyItemRangeChanged(position, goodsList.size() - position);
    }
  }

  public void show(View rootView) {
    if(pop != null)
      pop.showAtLocation(rootView, Gravity.CENTER, 0, 0);
  }

  @Override
  public void onDismiss() {
    if(listener != null)
      listener.onPopDismiss();
  }

  /**
   * Linear search for the first depot whose ldid equals itemLdid; returns an empty string when
   * nothing matches or either input is null.
   */
  public String getDefalutItemLdname() {
      String itemLdname = "";
      if(depotList != null && itemLdid != null) {
          for (Depot depot : depotList) {
              if (depot.getLdid().equals(itemLdid)) {
                  itemLdname = depot.getLdname();
                  break;
              }
          }
      }
      return itemLdname;
  }

  /**
   * Applies bgAlpha to the given activity's window and turns on FLAG_DIM_BEHIND so the alpha takes
   * effect as a dim.
   */
  public void backgroundAlpha(Activity context, float bgAlpha) {
    WindowManager.LayoutParams lp = context.getWindow().getAttributes();
    lp.alpha = bgAlpha;
    context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    context.getWindow().setAttributes(lp);
  }

  /**
   * Closes the popup if it was built; when it is showing, this also leads to onDismiss and
   * onPopDismiss.
   */
  public void dissmis() {
    if(pop != null)
      pop.dismiss();
  }

}
