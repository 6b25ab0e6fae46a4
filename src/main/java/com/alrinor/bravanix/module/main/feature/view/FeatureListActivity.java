/*
 * Screen that lists features, lets the user switch into an edit mode, and saves the edited
 * selection. initViews sets up the layout and the presenter, and starts the fetch only when a
 * logged-in account exists. initValues creates the RecyclerView's layout, divider and
 * GroupAdapter. showFeatureList and the edit toggle both use that adapter, so initValues must have
 * run before either is reached. A single flag drives the button label, the adapter's edit state
 * and, when the user leaves edit mode, the save request.
 */
package com.alrinor.bravanix.module.main.feature.view;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module.main.feature.data.FeatureListDataSource;
import com.alrinor.bravanix.module.main.feature.data.bean.FeatureListBean;
import com.alrinor.bravanix.module.main.feature.presenter.FeatureListPresenter;
import com.alrinor.bravanix.module.main.feature.view.adapter.GroupAdapter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.greendao.bean.SCMAccount;

import common.utils.DeviceUtils;
import common.utils.T;

import java.util.List;

public class FeatureListActivity extends BaseOAActivity implements IFeatureListView {

    private static String CODE_SORT_OUT = "902109";//非平板设备上不显示的功能编码

    private RecyclerView mRecyclerView;
    private TextView mTvEditor;
    private FeatureListPresenter presenter;
    private SCMAccount account;

    /**
     * False while viewing. Each tap on the editor button flips it, and only the change from true
     * to false sends the save.
     */
    private boolean isEditorModel;

    private GroupAdapter adapter;

    @Override
    public void initViews() {
        setContentView(R.layout.activit_feature_list_layout);
        mRecyclerView = findViewById(R.id.recycler_view);

        // Building the presenter also calls setPresenter on this activity, which assigns the same
        // instance to presenter a second time.
        presenter = new FeatureListPresenter(new FeatureListDataSource(), this);

        account = SCMUserManager.getInstance().getAccount();
        if (account != null) {
            presenter.fetchFeatureList(account.getLsid());
        }

        findViewById(R.id.mIvLeftBack).setOnClickListener(this);

        mTvEditor = findViewById(R.id.mTvEditor);
        mTvEditor.setOnClickListener(this);
    }

    @Override
    public void initParmers() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.mIvLeftBack:
                finish();
                break;
            case R.id.mTvEditor:
                isEditorModel = !isEditorModel;
                // The label names what the next tap will do: "保存" (save) while editing, "编辑"
                // (edit) otherwise.
                mTvEditor.setText(isEditorModel ? "保存" : "编辑");
                adapter.setEditorState(isEditorModel);

                if (!isEditorModel && account != null) {//保存
                    // Uses the account read in initViews; nothing is sent if that account was null.
                    presenter.commitFeatureEditorList(account.getLsid(), adapter.getSelectListIdStr());
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onClickable(int viewId) {

    }

    @SuppressLint("WrongConstant")
    @Override
    public void initValues() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), 1);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.fature_bg_line));
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new GroupAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void showFeatureList(List<FeatureListBean> list) {
        // On non-tablet devices, entries are removed from the very list object the presenter
        // passed in before it reaches the adapter. On tablets the list is shown unchanged.
        if (!DeviceUtils.isPad(getApplicationContext())) {
            for (int i = 0; i < list.size(); i++) {
                FeatureListBean bean = list.get(i);
                if (CODE_SORT_OUT.equals(bean.getCode())) {
                    list.remove(i);
                }
            }
        }

        adapter.setList(list);
    }

    @Override
    public void editorSucceed() {
        // A successful save closes the screen and shows a short "修改成功" (modified successfully)
        // toast.
        finish();
        T.showShort(getContext(), "修改成功");
    }

    @Override
    public void releaseOnDestory() {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hiddenLoading() {
    }

    @Override
    public void setPresenter(FeatureListPresenter presenter) {
        this.presenter = presenter;
    }

}
