/*
 * Shows an order's lines as title rows, which hold a work group name and a copy button, and goods
 * rows, which hold an amount and a remark with an inline editor and a swipe layout for deletion.
 * Only one goods row is edited at a time, tracked by editPosition; toggleEdit opens it and seeds
 * the position-keyed caches, which the watchers in convert keep in step with the bean. Swipe
 * interface calls are passed to a SwipeItemMangerImpl.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.core.utils.BigDecimalUtils;
import cn.zalsafen.alrinor.core.utils.NumberUtils;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.processstoreissue.R;
import cn.zalsafen.alrinor.widget.search.simple.SimpleTextWatcher;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.widget.swipe.SwipeLayout;
import cn.zalsafen.alrinor.widget.swipe.implments.SwipeItemMangerImpl;
import cn.zalsafen.alrinor.widget.swipe.interfaces.SwipeAdapterInterface;
import cn.zalsafen.alrinor.widget.swipe.interfaces.SwipeItemMangerInterface;
import cn.zalsafen.alrinor.widget.swipe.util.Attributes;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class OrderDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, OrderDetailAdapter.CustomViweHolder> implements SwipeItemMangerInterface, SwipeAdapterInterface {
	public static final int TYPE_TITLE = 1;
	public static final int TYPE_BEAN = 2;
	/**
	 * Rows can be edited, and titles show the copy button, only while this is true.
	 */
	private boolean isPendingReview;
	
	/**
	 * Both are set once from CheckFcodes: modify gates the edit button, and isDelGoodsPermiss
	 * gates swiping a row open.
	 */
	private boolean modify;
	private boolean isDelGoodsPermiss;
	private SwipeItemMangerImpl mItemManger = new SwipeItemMangerImpl(this);
	public static final int COLOR_TYPE_COUNT = 4;
	/**
	 * Adapter position of the row in edit mode, or -1 for none.
	 */
	private int editPosition = -1;
	
	/**
	 * Edited amount and remark, keyed by adapter position; written by toggleEdit, the amount
	 * buttons and the watchers, and read into the edit fields by convert.
	 */
	SparseArray<String> etAmountAry = new SparseArray<>();
	SparseArray<String> etCommentAry = new SparseArray<>();
	
	public OrderDetailAdapter(Context context, List<MultiItemEntity> data, boolean isPendingReview) {
		super(data);
		addItemType(TYPE_TITLE, R.layout.order_title_list_item_layout_process_store_issue);
		addItemType(TYPE_BEAN, R.layout.order_detail_list_item_layout_process_store_issue);
		this.isPendingReview = isPendingReview;
		modify = CheckFcodes.isFcode(context, "902106104", "102");
		isDelGoodsPermiss = CheckFcodes.isFcode(context, "902106104", "103");
	}
	
	@Override
	public void remove(int position) {
		// getViewByPosition gives null when the row is not laid out, so only a visible row is
		// closed.
		SwipeLayout swipeLayout = (SwipeLayout) getViewByPosition(position, cn.zalsafen.alrinor.widget.R.id.swipeLayout);
		if (swipeLayout != null) {
			swipeLayout.close();
		}
		super.remove(position);
	}
	
	@Override
	protected void convert(final CustomViweHolder helper, MultiItemEntity item) {
		// Title rows are cast too, so every item must be a SelectGoodsAndGroupBean; titles read
		// only its group name.
		final SelectGoodsAndGroupBean detailBean = (SelectGoodsAndGroupBean) item;
		final int type = item.getItemType();
		if (TYPE_BEAN == type) {
			boolean isEditing = editPosition == helper.getAdapterPosition();
			((SwipeLayout) helper.getView(R.id.swipeLayout)).setSwipeEnabled(!isEditing && isDelGoodsPermiss&&isPendingReview);
			((SwipeLayout) helper.getView(R.id.swipeLayout)).close();
			// setGone shows a view when its flag is true and sets it to GONE otherwise. The edit
			// button needs no edit mode, the review state and the modify check. While editing, the
			// edit groups replace the read-only amount. The remark line needs text and no edit
			// mode.
			helper.setGone(R.id.btnEdit, !isEditing && isPendingReview && modify)
					.setGone(R.id.goodsEditGroup, isEditing)
					.setGone(R.id.showGoodsAmount, !isEditing)
					.setGone(R.id.goodsEditAmountGroup, isEditing)
					.setGone(R.id.showGoodsAmount, !isEditing)
					.setGone(R.id.workGroup, !TextUtils.isEmpty(detailBean.getGroupName()))
					.setGone(R.id.showComment, !TextUtils.isEmpty(detailBean.getGoodsDesc()) && !isEditing);
			
			// These taps arrive through BaseQuickAdapter's item-child click callback, not through
			// handlers in this class.
			helper.addOnClickListener(R.id.btnSave, R.id.btnEdit, R.id.btnAdd, R.id.btnSub, R.id.btnDelete);
			
			View leftDivider = helper.getView(R.id.leftColorDivider);
			// The stripe follows position modulo 4: positions 0, 4 and 8 get orange, 5 green, 6
			// yellow and 7 blue. NO_POSITION (-1) gives -1, which matches no branch and keeps the
			// old background.
			if (helper.getAdapterPosition() % COLOR_TYPE_COUNT == 0) {
				leftDivider.setBackgroundResource(R.drawable.shape_gradient_oragne_core_widget);
			} else if (helper.getAdapterPosition() % COLOR_TYPE_COUNT == 1) {
				leftDivider.setBackgroundResource(R.drawable.shape_gradient_green_core_widget);
			} else if (helper.getAdapterPosition() % COLOR_TYPE_COUNT == 2) {
				leftDivider.setBackgroundResource(R.drawable.shape_gradient_yellow_core_widget);
			} else if (helper.getAdapterPosition() % COLOR_TYPE_COUNT == 3) {
				leftDivider.setBackgroundResource(R.drawable.shape_gradient_blue_core_widget);
			}
			// Each bind replaces the watcher left by the previous bind; the equality check stops
			// repeated writes of the same text.
			helper.addTextChangeListener(R.id.editComment, new SimpleTextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					if (TextUtils.equals(etCommentAry.get(helper.getAdapterPosition()), s.toString())) {
						return;
					}
					// An empty remark is stored too, so clearing the field clears goodsDesc.
					detailBean.setGoodsDesc(s.toString());
					etCommentAry.put(helper.getAdapterPosition(), s.toString());
					
				}
			});
			helper.addTextChangeListener(R.id.editGoodsAmount, new SimpleTextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					if (TextUtils.equals(etAmountAry.get(helper.getAdapterPosition()), s.toString())) {
						return;
					}
					// Empty input is skipped, so deleting all the digits keeps the last non-empty
					// amount.
					if (!TextUtils.isEmpty(s.toString())) {
						detailBean.setSelectGoodsNumber(s.toString());
						etAmountAry.put(helper.getAdapterPosition(), s.toString());
					}
				}
			});
			// Runs both on gaining and on losing focus, so just entering the field marks the
			// amount as modified.
			helper.getView(R.id.editGoodsAmount).setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					detailBean.setModifyAmount(true);
				}
			});
			SpanUtils.with((TextView) helper.getView(R.id.goodsTitle))
					.append(detailBean.getGoodsName())
					.setFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_size_16sp))
					.setForegroundColor(ContextCompat.getColor(mContext, R.color.textBlackMain))
					.create();
			// The amount is drawn in a larger highlight font, followed by a 2dp transparent gap
			// and then the unit in smaller gray text.
			SpanUtils.with((TextView) helper.getView(R.id.showGoodsAmount))
					.append(String.valueOf(detailBean.getSelectGoodsNumber()))
					.setFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_din_size_20sp))
					.setForegroundColor(ContextCompat.getColor(mContext, R.color.collect_type_color))
					.appendSpace(mContext.getResources().getDimensionPixelSize(R.dimen.dimen_2dp), ContextCompat.getColor(mContext, R.color.transparent))
					.append(detailBean.getGoodsUnit())
					.setFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_size_12sp))
					.setForegroundColor(ContextCompat.getColor(mContext, R.color.textGray))
					.create();
			
			// The watchers above are already attached, so these setText calls run them. A row with
			// no cache entry passes null, which TextView shows as empty. The remark label is put
			// in front of goodsDesc.
			helper.setText(R.id.workGroup, detailBean.getGoodsNorm())
					.setText(R.id.showComment, String.format("备注:%s", detailBean.getGoodsDesc()))
					.setText(R.id.editComment, etCommentAry.get(helper.getAdapterPosition()))
					.setText(R.id.editGoodsAmount, etAmountAry.get(helper.getAdapterPosition()))
					.setText(R.id.editGoodsUnit, detailBean.getGoodsUnit());
			
			
		} else if (TYPE_TITLE == item.getItemType()) {
			helper.setText(R.id.tv_work_group, detailBean.getGroupName());
			helper.addOnClickListener(R.id.tv_copy);
			((TextView) helper.getView(R.id.tv_copy)).setVisibility(isPendingReview ? View.VISIBLE : View.GONE);
		}
	}
	
	public void toggleEdit(int position, SelectGoodsAndGroupBean selectGoodsAndGroupBean) {
		// The first call enters edit mode and copies the bean's amount and remark into the caches.
		// A later call leaves edit mode whatever position is given, and redraws only that
		// position.
		if (editPosition == -1) {
			this.editPosition = position;
			etAmountAry.put(position, selectGoodsAndGroupBean.getSelectGoodsNumber());
			etCommentAry.put(position, selectGoodsAndGroupBean.getGoodsDesc());
		} else {
			this.editPosition = -1;
		}
		notifyItemChanged(position);
	}
	
	public void updateStatus(boolean isPendingReview) {
		// Redraws the whole list only on an actual change, since every row depends on this flag.
		if (this.isPendingReview != isPendingReview) {
			this.isPendingReview = isPendingReview;
			this.notifyDataSetChanged();
		}
	}
	
	public void addAmount(final int position) {
		if (!(getItem(position) instanceof SelectGoodsAndGroupBean)) {
			return;
		}
		SelectGoodsAndGroupBean selectGoodsAndGroupBean = (SelectGoodsAndGroupBean) getItem(position);
		if (selectGoodsAndGroupBean != null) {
			String amount = selectGoodsAndGroupBean.getSelectGoodsNumber();
			selectGoodsAndGroupBean.setModifyAmount(true);
			// Adds 1 to the string amount with BigDecimal, e.g. "2.5" becomes 3.5, and then
			// applies deletZeroAndDot.
			amount = NumberUtils.deletZeroAndDot(String.valueOf(BigDecimalUtils.add(amount, "1")));
			selectGoodsAndGroupBean.setSelectGoodsNumber(amount);
			// The cache key and the redrawn row are position + 1, one past the index read by
			// getItem; subAmount does the same.
			etAmountAry.put(position + 1, amount);
			notifyItemChanged(position + 1);
		}
	}
	
	public void subAmount(final int position) {
		if (!(getItem(position) instanceof SelectGoodsAndGroupBean)) {
			return;
		}
		SelectGoodsAndGroupBean selectGoodsAndGroupBean = (SelectGoodsAndGroupBean) getItem(position);
		if (selectGoodsAndGroupBean != null) {
			String amount = selectGoodsAndGroupBean.getSelectGoodsNumber();
			// Only a numeric amount above 1 is lowered: "3" gives 2 and "1.5" gives 0.5. For "1",
			// "0.5" or anything NumberUtils.isNumber rejects, the bean is left as it is and a
			// toast says the quantity cannot be 0 and the line may be deleted.
			if (NumberUtils.isNumber(amount) && Double.parseDouble(amount) > 1) {
				selectGoodsAndGroupBean.setModifyAmount(true);
				amount = NumberUtils.deletZeroAndDot(String.valueOf(BigDecimalUtils.sub(amount, "1")));
				selectGoodsAndGroupBean.setSelectGoodsNumber(amount);
				etAmountAry.put(position + 1, amount);
				notifyItemChanged(position + 1);
			} else {
				T.show(mContext, "货品数量不能为0，如果不需要可以删除");
			}
		}
	}
	
	@Override
	public int getSwipeLayoutResourceId(int position) {
		return R.id.swipeLayout;
	}
	
	@Override
	public void notifyDatasetChanged() {
		super.notifyDataSetChanged();
	}
	
	/**
	 * This override and the ones after it pass swipe bookkeeping to mItemManger.
	 */
	@Override
	public void openItem(int position) {
		mItemManger.openItem(position);
	}
	
	@Override
	public void closeItem(int position) {
		mItemManger.closeItem(position);
	}
	
	@Override
	public void closeAllExcept(SwipeLayout layout) {
		mItemManger.closeAllExcept(layout);
	}
	
	@Override
	public void closeAllItems() {
		mItemManger.closeAllItems();
	}
	
	@Override
	public List<Integer> getOpenItems() {
		return mItemManger.getOpenItems();
	}
	
	@Override
	public List<SwipeLayout> getOpenLayouts() {
		return mItemManger.getOpenLayouts();
	}
	
	@Override
	public void removeShownLayouts(SwipeLayout layout) {
		mItemManger.removeShownLayouts(layout);
	}
	
	@Override
	public boolean isOpen(int position) {
		return mItemManger.isOpen(position);
	}
	
	@Override
	public Attributes.Mode getMode() {
		return mItemManger.getMode();
	}
	
	@Override
	public void setMode(Attributes.Mode mode) {
		mItemManger.setMode(mode);
	}
	
	/**
	 * Clears edit mode and both caches, without requesting a redraw.
	 */
	public void reSet() {
		editPosition = -1;
		etCommentAry.clear();
		etAmountAry.clear();
	}
	
	/**
	 * Returns the live cache, not a copy, so changes the caller makes reach the next convert.
	 */
	public SparseArray<String> getEtAmountAry() {
		return etAmountAry;
	}
	
	public SparseArray<String> getEtCommentAry() {
		return etCommentAry;
	}
	
	/**
	 * Keeps one TextWatcher per view id, so rebinding a recycled row can detach the watcher tied
	 * to the previous item.
	 */
	public static class CustomViweHolder extends BaseViewHolder {
		// 每个EditText当前绑定的watcher
		private final SparseArray<TextWatcher> textWatchers = new SparseArray<>();
		
		public CustomViweHolder(View view) {
			super(view);
		}
		
		/**
		 * Replaces the listener that an earlier call attached to the same view.
		 */
		public BaseViewHolder addTextChangeListener(@IdRes int viewId, TextWatcher listener) {
			EditText editText = getView(viewId);
			TextWatcher oldListener = textWatchers.get(viewId);
			// Without this removal, watchers would pile up on a recycled EditText and typing would
			// write into the bean of every item bound there before.
			if (oldListener != null)
				editText.removeTextChangedListener(oldListener);
			textWatchers.put(viewId, listener);
			editText.addTextChangedListener(listener);
			return this;
		}
	}
}
