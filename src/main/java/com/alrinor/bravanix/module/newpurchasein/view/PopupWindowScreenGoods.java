/*
 * Shows a right-side filter panel, three quarters of the screen wide, that collects a supplier, a
 * date from a CalendarView and a goods-name text, and reports them through
 * ConfirmAllConditionsListener. selectStatus switches the panel between the main filter list and
 * the supplier picker, and the reset and confirm buttons act differently in each state. Picking a
 * supplier row marks it in the adapter data and copies it into mSelectSupplier, which both data
 * callbacks read for the supplier id. Calendar changes are forwarded at once, while
 * confirmAllConditions fires only on confirm or reset from the main list.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.depot.Supplier;
import com.alrinor.bravanix.module.sortout.adapter.PopWindowSupplierAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PopupWindowScreenGoods extends PopupWindow implements PopupWindow.OnDismissListener, CalendarView.onDataChangeListner, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    private ConfirmAllConditionsListener mListener;
    private Context mContext;
    private TextView tvScreenTitle;
    private RelativeLayout rlScreenList;
    private RecyclerView rvSupplier;
    private PopWindowSupplierAdapter mSupplierAdapter;
    private List<Supplier> mSupplierList = new ArrayList<>();
    private TextView tvReset, tvSure;
    private TextView tvSupplier;
    private EditText edtGoodsName;
    private CalendarView mCalendarView;
    /**
     * 当前选中是供应商
     *
     */
    public final static String SELECT_SUPPLIER = "1";
    /**
     * State for the main filter list and the starting value of selectStatus; SELECT_SUPPLIER means
     * the supplier picker is shown instead.
     */
    public final static String SELECT_ALL = "0";
    private String selectStatus = SELECT_ALL;
    /**
     * Supplier whose lspid is sent to the listener; it starts as an all-suppliers entry with id
     * "-1" set in initUI and is replaced only when confirmSupplier finds a marked row.
     */
    private Supplier mSelectSupplier;
    private LinearLayout llSuppler;

    public PopupWindowScreenGoods(Context context, ConfirmAllConditionsListener listener) {
        super(context);
        this.mContext = context;
        this.mListener = listener;
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_screen_goods, null);
        setContentView(view);
        // Integer division runs first, so a 1080-pixel screen gives 1080 / 4 * 3 = 810.
        setWidth(ScreenUtils.getScreenWidth(context) / 4 * 3);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.popwindow_exit_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initUI(view);
        setOnDismissListener(this);
    }

    private void initUI(View view) {
        mCalendarView = view.findViewById(R.id.calendar_goods);
        mCalendarView.setOnDataChangeListner(this);
        tvScreenTitle = view.findViewById(R.id.tv_screen_title);

        rlScreenList = view.findViewById(R.id.rl_screen_list);
        tvSupplier = view.findViewById(R.id.tv_supplier);
        rvSupplier = view.findViewById(R.id.rv_supplier);
        llSuppler = view.findViewById(R.id.ll_suppler);
        llSuppler.setOnClickListener(this);
        edtGoodsName = view.findViewById(R.id.edt_goods_name);
        tvReset = view.findViewById(R.id.tv_reset);
        tvReset.setOnClickListener(this);
        tvSure = view.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);
        mSupplierAdapter = new PopWindowSupplierAdapter(mContext, mSupplierList);
        mSupplierAdapter.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvSupplier.setLayoutManager(manager);
        rvSupplier.setAdapter(mSupplierAdapter);
        // This default stays in use until a row is marked, so any confirmation made before a pick
        // reports supplier id "-1".
        mSelectSupplier = new Supplier();
        mSelectSupplier.setLspid("-1");
        mSelectSupplier.setLspname(mContext.getString(R.string.all_supplier));
    }


    public void show(View view) {
        // Dims the host window to half opacity, and onDismiss sets it back to 1.
        setBackgroundAlpha(0.5f);
        int[] mLocation = new int[2];
        view.getLocationOnScreen(mLocation);
        showAtLocation(view, Gravity.END, 0, 0);

        // Runs 300 ms later on the looper of the calling thread, after showAtLocation has placed
        // the popup.
        new Handler().postDelayed(() -> mCalendarView.showPopWindow(false), 300);
    }

    public void setBackgroundAlpha(float bgAlpha) {
        // mContext must be an Activity, or this cast throws ClassCastException; the alpha applies
        // to the whole host window.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);
    }

    @Override
    public void onDataChange(String s) {
        // Forwards every calendar change at once with the current supplier id and goods name. The
        // string argument is ignored, and the date is read back from the calendar instead.
        mListener.onDataChangeListener(mSelectSupplier.getLspid(), mCalendarView.getData(), edtGoodsName.getText().toString());
    }

    public void setSupplierList(List<Supplier> supplierList) {
        // Keeps the caller's list itself and inserts the "-1" all-suppliers entry at index 0 of
        // it, so selectSupplier(0) in reset picks that entry; each call adds one more such entry
        // to the list it is given.
        this.mSupplierList = supplierList;
        Supplier allSupplier = new Supplier();
        allSupplier.setLspid("-1");
        allSupplier.setLspname(mContext.getString(R.string.all_supplier));

        mSupplierList.add(0, allSupplier);
        mSupplierAdapter.setNewData(mSupplierList);
    }

    public List<Supplier> getSupplierList() {
        return mSupplierList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_suppler:

                // Opening the picker hides the main filter list, and reset and confirm then act on
                // the picker until it is closed.
                rlScreenList.setVisibility(View.GONE);
                rvSupplier.setVisibility(View.VISIBLE);
                selectStatus = SELECT_SUPPLIER;

                break;
            case R.id.tv_reset:
                // In picker mode, reset marks row 0, returns to the main list and notifies the
                // listener, but it sends no filter values and leaves the popup open.
                if (SELECT_SUPPLIER.equals(selectStatus)) {
                    selectSupplier(0);
                    rlScreenList.setVisibility(View.VISIBLE);
                    rvSupplier.setVisibility(View.GONE);
                    selectStatus = SELECT_ALL;
                    mListener.onResetSelectAll();
                } else if (SELECT_ALL.equals(selectStatus)) {
                    selectSupplier(0);
                    Calendar instance = Calendar.getInstance();
                    instance.get(Calendar.YEAR);
                    // Calendar months are zero-based, so January arrives as 0 and is passed to
                    // toDate as 1.
                    mCalendarView.toDate(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH));
                    edtGoodsName.setText("");
                    // Reports the reset values before onResetSelectAll and before the popup is
                    // dismissed.
                    confirmAllConditions();
                    mListener.onResetSelectAll();
                    PopupWindowScreenGoods.this.dismiss();
                }
                break;
            case R.id.tv_sure:
                // In picker mode, confirm only applies the chosen supplier to the label and
                // returns to the main list; the listener hears nothing until the main confirm.
                if (SELECT_SUPPLIER.equals(selectStatus)) {
                    rlScreenList.setVisibility(View.VISIBLE);
                    rvSupplier.setVisibility(View.GONE);
                    selectStatus = SELECT_ALL;
                    confirmSupplier();
                } else if (SELECT_ALL.equals(selectStatus)) {
                    confirmAllConditions();
                    PopupWindowScreenGoods.this.dismiss();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap marks the row and updates the supplier label at once, without leaving picker mode.
        selectSupplier(position);
    }

    /**
     * Only the row at position stays marked. A position outside the list clears every mark, and
     * confirmSupplier then keeps the previous supplier.
     */
    public void selectSupplier(int position) {
        List<Supplier> data = mSupplierAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelect(i == position);
        }
        mSupplierAdapter.notifyDataSetChanged();
        confirmSupplier();
    }

    private void confirmSupplier() {
        List<Supplier> data = mSupplierAdapter.getData();
        // If several rows are marked, the last one wins; if none is marked, mSelectSupplier stays
        // as it was.
        for (Supplier supplier : data) {
            if (supplier.isSelect()) {
                mSelectSupplier = supplier;
            }
        }
        tvSupplier.setText(mSelectSupplier.getLspname());
    }

    private void confirmAllConditions() {
        mListener.confirmAllConditions(mSelectSupplier.getLspid(), mCalendarView.getData(), edtGoodsName.getText().toString());
    }

    public void setListener(ConfirmAllConditionsListener listener) {
        mListener = listener;
    }

    public interface ConfirmAllConditionsListener {
        void confirmAllConditions(String supplierId, String data, String goodsName);

        void onDataChangeListener(String supplierId, String data, String goodsName);

        void onResetSelectAll();
    }
}
