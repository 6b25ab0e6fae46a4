/*
 * Builds a code-entry screen in code and sends each submitted code down one of three paths, chosen
 * by the extras that opened the activity. With a checkpoint list bean, the code is looked up as a
 * barcode and the resulting good is fetched. Without a scan_type extra, the bill info for the code
 * is fetched and handed to ScanningGodownEntryDetailActivity together with this screen's extras.
 * In every other case the code is returned as the activity result. CapturePresenter answers
 * through the ICaptureCodeView callbacks. Those that end the flow on this screen show text and
 * clear the input, ready for the next scan.
 */
package com.alrinor.bravanix.zxing.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrinor.bravanix.module_supplychain.checkpoint.bean.BarcodeResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointListBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.PreCheckPointDetailResponse;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.AddStorageActivity;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.BarcodeBillInfoBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.presenter.CapturePresenter;
import com.alrinor.bravanix.module_supplychain.godown_entry.view.ICaptureCodeView;
import com.alrinor.bravanix.module_supplychain.godown_entry.view.ScanningGodownEntryDetailActivity;

import common.bean.ErrorMsg;

/**
 * 扫码界面。摄像头扫码不在这里重建：条码由扫码枪或手工输入到输入框，回车或点确定即按扫到处理。
 * 盘点（scan_type 为1且带盘点单）时查出货品；扫码入库（不带 scan_type：入库单页带着主表信息打开，
 * 明细页再扫时什么都不带）时查出条码的单据信息，交给扫码入库明细页；其他来源把条码作为结果返回给打开它的界面。
 */
public class SCMCaptureActivity extends Activity implements ICaptureCodeView {

    private CapturePresenter presenter;
    private CheckPointListBean checkPointListBean;
    private PreCheckPointDetailResponse preCheckPointDetailResponse;
    /**
     * True whenever no scan_type extra is present, whatever its value would be. onScanned tests
     * checkPointListBean first, so a checkpoint bean takes priority even when this is true.
     */
    private boolean godownEntry;
    /**
     * Remembers the code sent for bill lookup. The success callback receives only the bill info
     * and still needs the code to forward.
     */
    private String code;
    private EditText etCode;
    private TextView tvResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CapturePresenter(this);
        Intent intent = getIntent();
        checkPointListBean = (CheckPointListBean) intent.getSerializableExtra("scm_checkpointlistbean");
        preCheckPointDetailResponse = (PreCheckPointDetailResponse) intent.getSerializableExtra("scm_precheckpointdetailresponse");
        godownEntry = !intent.hasExtra("scan_type");

        int padding = (int) (getResources().getDisplayMetrics().density * 16);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView tvTitle = new TextView(this);
        tvTitle.setText("请扫描或输入条码");
        root.addView(tvTitle);
        etCode = new EditText(this);
        etCode.setSingleLine(true);
        etCode.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter can arrive as both a down and an up event. Only the down, or an
                // IME action with no event, submits, so one press is handled once. Returning true
                // consumes the action either way.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                onScanned(etCode.getText().toString().trim());
                return true;
            }
        });
        root.addView(etCode);
        Button btnOk = new Button(this);
        btnOk.setText("确定");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onScanned(etCode.getText().toString().trim());
            }
        });
        root.addView(btnOk);
        tvResult = new TextView(this);
        root.addView(tvResult);
        setContentView(root);
    }

    /**
     * 处理一次扫到的条码
     */
    void onScanned(String code) {
        // Blank or whitespace-only input stops here with a message and sends no request.
        if (TextUtils.isEmpty(code)) {
            tvResult.setText("条码不能为空");
            return;
        }
        if (checkPointListBean != null) {
            // modeId is null when the screen was opened without a pre-checkpoint response.
            String modeId = preCheckPointDetailResponse == null ? null : preCheckPointDetailResponse.getModeid();
            presenter.getBarcode(checkPointListBean, modeId, code);
        } else if (godownEntry) {
            this.code = code;
            presenter.getBillInfoByCode(code, "");
        } else {
            Intent data = new Intent();
            // The caller reads the code from this key in its activity result. finish() then closes
            // the screen.
            data.putExtra(AddStorageActivity.GOODS_CODE_TEXT, code);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void OnGetBarcodeSuccess(BarcodeResponse barcodeResponse) {
        // Reached only from getBarcode, which onScanned calls only when checkPointListBean is set.
        // With a pre-checkpoint response the lookup uses its pcid and modeid; otherwise it uses
        // the checkpoint's lcpid. Both use the barcode's lgid.
        if (preCheckPointDetailResponse != null) {
            presenter.PreCP_getGood(preCheckPointDetailResponse.getPcid(), barcodeResponse.getLgid(),
                    preCheckPointDetailResponse.getModeid());
        } else {
            presenter.CP_getGood(checkPointListBean.getLcpid(), barcodeResponse.getLgid());
        }
    }

    @Override
    public void OnGetBarcodeFail(ErrorMsg errorMsg) {
        showResult(errorMsg.getMsg());
    }

    @Override
    public void OnGetBillInfoByCodeSuccess(BarcodeBillInfoBean barcodeBillInfoBean) {
        // 明细页只在第一次打开时取主表、货品和分组，再扫时沿用自己的
        Intent intent = new Intent(this, ScanningGodownEntryDetailActivity.class);
        // Copies every extra this screen was opened with, such as header data from the first open,
        // onto the detail Intent. finish() takes this screen off the back stack, so Back from the
        // detail page skips it.
        intent.putExtras(getIntent());
        intent.putExtra("scm_godown_take_code_info", barcodeBillInfoBean);
        intent.putExtra("code", code);
        startActivity(intent);
        finish();
    }

    @Override
    public void OnGetBillInfoByCodeFail(ErrorMsg errorMsg) {
        showResult(errorMsg.getMsg());
    }

    @Override
    public void OnCP_getGoodSuccess(GoodItem goodItem) {
        // Shows the good's name and empties the field so the next scan starts clean.
        showResult("货品：" + goodItem.getLgname());
    }

    @Override
    public void OnCP_getGoodFail(ErrorMsg errorMsg) {
        showResult(errorMsg.getMsg());
    }

    @Override
    public void OnPreCP_getGoodSuccess(GoodItem goodItem) {
        showResult("货品：" + goodItem.getLgname());
    }

    @Override
    public void OnPreCP_getGoodFail(ErrorMsg errorMsg) {
        showResult(errorMsg.getMsg());
    }

    /**
     * Part of ICaptureCodeView. It shows the saved good's name the same way the lookups do.
     */
    @Override
    public void oneditItemSuccess(GoodItem goodItem) {
        showResult("已保存：" + goodItem.getLgname());
    }

    @Override
    public void oneditItemFailed(ErrorMsg errorMsg) {
        showResult(errorMsg.getMsg());
    }

    /**
     * Every outcome shown through here clears the input, so a scanner gun's next code is not
     * appended to the old one.
     */
    private void showResult(String text) {
        tvResult.setText(text);
        etCode.setText("");
    }
}
