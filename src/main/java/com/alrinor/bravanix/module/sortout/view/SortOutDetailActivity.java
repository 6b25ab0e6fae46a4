/*
 * Shows one order's detail, identified by the ldsid extra of the starting intent. initParmers
 * creates the presenter and reads the extras. initValues shows a progress dialog and requests the
 * detail, and it runs again from onNewIntent when the activity is reused. Both presenter callbacks
 * dismiss the dialog. The success callback copies the bean's fields into the text views and maps
 * its two status codes to labels.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.module.sortout.bean.SortDetailBean;
import com.alrinor.bravanix.module.sortout.presenter.SortOutDetailPresenter;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;

import common.bean.ErrorMsg;
import common.utils.T;

public class SortOutDetailActivity extends BaseOAFragmentActivity implements ISortOutDetailView {

    /**
     * Extra keys for starters of this activity; without the ldsid extra the detail is requested
     * with null.
     */
    public static final String SCM_SO_SORT_LDSID_INTENT = "scm_so_sort_ldsid_intent";
    public static final String SCM_SO_SORT_STATUS_INTENT = "scm_so_sort_status_intent";

    private Unbinder            unbinder;
    private SortOutDetailPresenter presenter;

    @BindView(R.id.code)
    public TextView code;
    @BindView(R.id.ldbname)
    public TextView ldbname;
    @BindView(R.id.ldtname)
    public TextView ldtName;
    @BindView(R.id.sortuid)
    public TextView sortUid;
    @BindView(R.id.lsgname)
    public TextView lsgname;
    @BindView(R.id.arriveddate)
    public TextView arrivedDate;
    @BindView(R.id.cuid)
    public TextView cuid;
    @BindView(R.id.ctime)
    public TextView ctime;

    @BindView(R.id.tv_remarks)
    public TextView tvCommtent;

    @BindView(R.id.tv_status)
    public TextView tvStatus;

    @BindView(R.id.tv_status_2)
    public TextView tvStatus2;

    private String ldsid;
    private String pageStatus;

    @Override
    public void releaseOnDestory() {

    }

    /**
     * A new intent names the order to show, so its detail is requested as on the first start.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parserIntent(intent);
        initValues();
    }

    @Override
    public void initParmers() {
        presenter = new SortOutDetailPresenter(this);
        parserIntent(getIntent());
    }

    /**
     * A null intent keeps the previously read values, so a reused activity reloads the old order.
     */
    private void parserIntent(Intent intent) {
        if (intent != null) {
            ldsid = intent.getStringExtra(SCM_SO_SORT_LDSID_INTENT);
            pageStatus = intent.getStringExtra(SCM_SO_SORT_STATUS_INTENT);
        }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.sort_detail_activity);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void initValues() {
        // Dismissed by either onGetDetailSuccess or onGetDetailFailed.
        MyProgressDialog.show(getContext());
        presenter.getDetail(ldsid);
    }

    @Override
    public void onClickable(int viewId) {

    }

    private void setShowText(SortDetailBean data) {

        String status = data.getStatus();
        String sortStatus = data.getSortStatus();
        // Only the three known sort codes change tvStatus; any other code, "4" for example, leaves
        // its earlier text and color.
        if (SortConstant.SORT_STATUS_UNSORT.equals(sortStatus)) {
            tvStatus.setText("待分拣");
            tvStatus.setTextColor(getResources().getColor(R.color.c106));
        } else if (SortConstant.SORT_STATUS_SORTED.equals(sortStatus)) {
            tvStatus.setText("已分拣");
            tvStatus.setTextColor(getResources().getColor(R.color.c116));
        } else if (SortConstant.SORT_STATUS_SORTING.equals(sortStatus)) {
            tvStatus.setText("分拣中");
            tvStatus.setTextColor(getResources().getColor(R.color.c101));
        }

        // status is a separate delivery code shown in tvStatus2; values outside "1" to "3" leave
        // the text unchanged.
        if ("1".equals(status)) {
            tvStatus2.setText("待配送");
        } else if ("2".equals(status)) {
            tvStatus2.setText("已配送");
        } else if ("3".equals(status)) {
            tvStatus2.setText("已处理");
        }

        code.setText(data.getCode());
        ldbname.setText(data.getLdbname());
        ldtName.setText(data.getLdtname());
        lsgname.setText(data.getLsgname());
        sortUid.setText(data.getSortuid());
        arrivedDate.setText(data.getArriveddate());
        cuid.setText(data.getCuid());
        ctime.setText(data.getCtime());

        tvCommtent.setText(data.getIcomment());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(unbinder != null){
            unbinder.unbind();
            // Nulling prevents a second unbind, which the binding rejects with an exception.
            unbinder = null;
        }
    }

    @Override
    public void onGetDetailFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), msg.getMsg());
    }

    @Override
    public void onGetDetailSuccess(SortDetailBean data) {
        MyProgressDialog.dismiss();
        setShowText(data);
    }
}
