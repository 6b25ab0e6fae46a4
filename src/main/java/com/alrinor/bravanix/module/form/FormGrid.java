/*
 * A form field for a sub-table whose rows are edited elsewhere and exchanged over RxBus. Each
 * instance tags itself with a key made from its hashCode. When "event_entered_grid" carries that
 * key, it publishes its current rows on "event_grid_part_list". When "event_save_grid_part"
 * carries that key, it takes the returned rows, marks itself edited, refreshes its label and
 * notifies ISaveGridListener. getFormValue turns the rows into a JSON array of arrays, and the bus
 * subscriptions stay live until unsubscribe is called.
 */
package com.alrinor.bravanix.module.form;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.audit.FormTemplate;
import com.alrinor.bravanix.module.form.base.BaseForm;
import com.alrinor.bravanix.module.form.bean.GridModel;
import com.alrinor.bravanix.module.form.bean.GridPart;
import com.alrinor.bravanix.module.form.bean.GridPartTransfer;
import com.alrinor.bravanix.utils.Constant;

import common.utils.BLog;
import common.utils.JsonUtils;
import common.utils.RxBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class FormGrid extends BaseForm {
    private static final String TAG = "FormGrid";
    @BindView(R.id.tv_fieldValue)
    TextView tvFieldValue;
    @BindView(R.id.tv_formHeader)
    LinearLayout tvFormHeader;
    private CompositeSubscription compositeSubscription;
    private List<GridPart> gridPartList;
    private ISaveGridListener iSaveGridListener;
    /**
     * Set once in onInitRootViewFinish; bus events whose key differs from this one are ignored.
     */
    private String localFormGridKey;
    /**
     * Becomes true on the first saved part and is never reset to false in this class, so the label
     * stays "已编辑" from then on.
     */
    private boolean isEdited;
    public FormGrid(Context context, FormTemplate formTemplate) {
        super(context, formTemplate);
    }

    @Override
    protected int getRootLayoutResId() {
        return R.layout.form_grid;
    }

    @Override
    public void onInitRootViewFinish() {
        ButterKnife.bind(this);
        // The list and key must exist before the subscriptions are made, because both handlers
        // read them.
        gridPartList = new ArrayList<>();
        compositeSubscription = new CompositeSubscription();
        localFormGridKey = this.hashCode() + "";
        // Runs after binding because it writes to tvFieldValue; isEdited is still false here, so
        // the label starts empty.
        updateGridStatus();
        initRxBus();
    }

    private void initRxBus() {
        Subscription enteredSubscription = RxBus.getInstance().toSubscription("event_entered_grid", new Action1<String>() {
            @Override
            public void call(String _formGridKey) {
                //进入本表格时，发出当前的表格数据
                if (localFormGridKey.equals(_formGridKey)) {
                    sendGridPart();
                }
            }
        });
        Subscription savePartSubscription = RxBus.getInstance().toSubscription("event_save_grid_part", new Action1<GridPartTransfer>() {
            @Override
            public void call(GridPartTransfer gridPartTransfer) {
                String formGridKey = gridPartTransfer.getFormGridKey();
                if (localFormGridKey.equals(formGridKey)) {
                    receiveGridPart(gridPartTransfer);
                }
            }
        });

        compositeSubscription.add(savePartSubscription);
        compositeSubscription.add(enteredSubscription);
    }

    private void sendGridPart() {
        // The key travels with the rows so the receiving side can address its save back to this
        // grid.
        GridPartTransfer gridPartTransfer = new GridPartTransfer(localFormGridKey, gridPartList);
        RxBus.getInstance().send("event_grid_part_list", gridPartTransfer);
    }

    private void receiveGridPart(GridPartTransfer gridPartTransfer) {
        isEdited = true;
        // The incoming list replaces the old one completely; nothing is merged.
        gridPartList = gridPartTransfer.getGridPartList();

        BLog.i(TAG, "============保存的表格数据-begin============");
        for(GridPart gridPart : gridPartList) {
            List<GridModel> gridModelList = gridPart.getGridModelList();
            for(GridModel gridModel : gridModelList) {
                BLog.i(gridModel.getField() + ":" + gridModel.getValue());
            }
        }
        BLog.i(TAG, "============保存的表格数据-end============");

        // Refreshes the label only after isEdited is set, so it shows "已编辑".
        updateGridStatus();

        if (iSaveGridListener != null) {
            // The listener receives the template's field name along with the new rows.
            iSaveGridListener.onComplate(getFormTemplate().getField(), gridPartList);
        }
    }

    private void updateGridStatus() {
        if(isEdited) {
            tvFieldValue.setText("已编辑");
        } else {
            tvFieldValue.setText("");
        }
    }

    @Override
    public void onSetViewByAuth(Constant.FormAuth formAuth) {

    }

    @Override
    public String getFormValue() {
        String gridJSON = "",result = "";
        try {
            JSONArray jsonArray = new JSONArray();
            // Each part becomes one inner array: two parts with three models each give
            // [[m,m,m],[m,m,m]], and an empty list gives "[]".
            for(GridPart gridPart : gridPartList) {
                List<GridModel> gridModelList = gridPart.getGridModelList();
                gridJSON = JsonUtils.parseBean2json(gridModelList);
                // The bean list is turned into JSON text by JsonUtils and parsed back, so it nests
                // as an array rather than as a quoted string.
                JSONArray detailArray = new JSONArray(gridJSON);
                jsonArray.put(detailArray);
            }
            result = jsonArray.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure yields an empty string, not a partial array.
            result = "";
        }
        return result;
    }

    @Override
    public void setFormValue(String value) {

    }

    @OnClick({R.id.tv_formHeader})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_formHeader:
                break;
        }
    }

    /**
     * Must be called when the form is discarded; until then both bus handlers stay subscribed and
     * keep a reference to this form.
     */
    public void unsubscribe() {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }


    public void setiSaveGridListener(ISaveGridListener iSaveSignListener) {
        this.iSaveGridListener = iSaveSignListener;
    }

    public interface ISaveGridListener {
        /**
         * 保存完成
         */
        void onComplate(String field, List<GridPart> gridPartList);


    }
}
