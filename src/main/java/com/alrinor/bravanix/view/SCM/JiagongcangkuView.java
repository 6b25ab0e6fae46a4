/*
 * Clickable row that shows the name of a chosen Depot and lets the user pick one from a
 * single-choice dialog. Until setDatas supplies a list, a click only sends the RxBus event
 * "event_scm_getdepot". Once data is present, each click rebuilds the menu from it and shows the
 * dialog. The picked Depot is kept in selectItem, and getSelectBeanId returns its id.
 */
package com.alrinor.bravanix.view.SCM;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;

import common.utils.DialogUtils;
import common.utils.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 加工仓库下拉框
 */
public class JiagongcangkuView extends LinearLayout implements View.OnClickListener {

    private View rootView;
    private TextView tv_jiagongcangku;
    private List<String> menu;
    private List<Depot> datas;
    private Depot selectItem;

    public JiagongcangkuView(Context context) {
        super(context);
        initView();
    }

    public JiagongcangkuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public JiagongcangkuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_jiagongcangku, this);
        tv_jiagongcangku = (TextView) rootView.findViewById(R.id.tv_jiagongcangku);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (datas != null) {
            buildMenu();
            DialogUtils.showSingleDialog(getContext(), null, menu
                    , new DialogUtils.OnItemClickListener() {
                        @Override
                        public void onSelection(int which, CharSequence item) {
                            // Menu entries are built in list order, so the dialog index maps
                            // straight to the same Depot in datas.
                            selectItem = datas.get(which);
                            tv_jiagongcangku.setText(item);
                        }
                    });
        } else {
            // Asks other code over RxBus to load depots; this click shows nothing.
            RxBus.getInstance().send("event_scm_getdepot");
        }
    }

    /**
     * 构建菜单
     */
    private void buildMenu() {
        // Reuses one menu list and clears it each time, so names from an earlier data set do not
        // pile up.
        if (menu == null) {
            menu = new ArrayList<>();
        } else {
            menu.clear();
        }
        for (Depot depot : datas) {
            menu.add(depot.getLdname());
        }
    }

    public void setDatas(List<Depot> datas) {
        this.datas = datas;
    }

    /**
     * Returns null until a Depot has been selected, either by a click or by setSelectItem.
     */
    public String getSelectBeanId() {
        String id = null;
        if (selectItem != null) {
            id = selectItem.getLdid();
        }
        return id;
    }

    public void setSelectItem(Depot selectItem) {
        // A null argument is ignored, keeping any earlier selection and label.
        if (selectItem != null) {
            this.selectItem = selectItem;
            tv_jiagongcangku.setText(selectItem.getLdname());
        }
    }
}
