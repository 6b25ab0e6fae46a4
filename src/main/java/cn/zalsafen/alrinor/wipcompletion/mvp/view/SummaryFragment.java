/*
 * Shows one summary page: three counts in text views and a list of lines in a RecyclerView.
 * getInstance stores the mode and the order id in the arguments. initData reads them back, decides
 * whether the group row is shown, builds both adapters and asks the presenter for the list. The
 * presenter answers through showProduceSummaryList, which fills the counts and puts one of the two
 * adapters on the list according to its isShow flag.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zalsafen.alrinor.core.base.DaggerBaseFragment;
import cn.zalsafen.alrinor.core.utils.userPrivilege.SettingParamUtils;
import cn.zalsafen.alrinor.wipcompletion.R;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.SummaryContract;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.SummaryBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SummaryFragmentPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.adapter.SummaryDetailAdapter;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.adapter.SummaryGoodsAdapter;

public class SummaryFragment extends DaggerBaseFragment<SummaryFragmentPresenter> implements SummaryContract.View {

    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_type_num)
    TextView tvTypeNum;
    @BindView(R.id.line_group)
    View lineGroup;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;
    @BindView(R.id.ll_group_num)
    LinearLayout llGroupNum;
    @BindView(R.id.rl_goods)
    RecyclerView rlGoods;

    private SummaryDetailAdapter summaryDetailAdapter;
    private SummaryGoodsAdapter summaryGoodsAdapter;

    private String type;
    private String lpcoid;

    @Nullable
    @Override
    public View layoutId(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_ attributes from the XML are not
        // applied against the container.
        return inflater.inflate(R.layout.fragment_summary, null);
    }

    @Override
    public void onStartWithPresenter() {

    }

    @Override
    public void onCompleteWithPresenter() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    public static SummaryFragment getInstance(String type, String lpcoid) {
        SummaryFragment fragment = new SummaryFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones initData reads. Type "0" means completion mode there, and
        // any other value, null included, means the other mode.
        bundle.putString("wip_or_group", type);
        bundle.putString("lpcoid", lpcoid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(@NonNull View view, @Nullable Bundle savedInstanceState) {

        Bundle b = getArguments();
        if (b != null) {
            type = b.getString("wip_or_group");
            lpcoid = b.getString("lpcoid");
        }

        // Calling equals on the literal avoids a NullPointerException when the arguments were
        // missing and type stayed null; a null type counts as not completion.
        boolean iscompletion = "0".equals(type);

        // In completion mode the group row follows the processing-group setting; in the other mode
        // it is always shown. For example, type "1" gives isGroupMode true whatever the setting.
        boolean isGroupMode = iscompletion ? SettingParamUtils.isOpenProcessingGroupManagerMode(getActivity()) : true;

        lineGroup.setVisibility(isGroupMode ? View.VISIBLE : View.GONE);
        llGroupNum.setVisibility(isGroupMode ? View.VISIBLE : View.GONE);

        rlGoods.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The detail adapter gets the inverted flag, so it receives true only outside completion
        // mode. Both adapters must exist before the presenter replies, because the reply swaps one
        // of them onto rlGoods.
        summaryDetailAdapter = new SummaryDetailAdapter(getActivity(), !iscompletion);
        summaryGoodsAdapter = new SummaryGoodsAdapter(getActivity());
        presenter.produceSummaryList(lpcoid, iscompletion);
    }

    @Override
    public void showProduceSummaryList(SummaryBean summaryBean, boolean isShow) {

        tvOrderNum.setText(summaryBean.getLpcoidnums());
        tvTypeNum.setText(summaryBean.getLgidnums());
        tvGroupNum.setText(summaryBean.getLpgidnums());

        // isShow comes from the presenter, so the choice of adapter is made for each response
        // rather than from the fragment's own type.
        if (isShow) {
            rlGoods.setAdapter(summaryGoodsAdapter);
            summaryGoodsAdapter.setNewData(summaryBean.getData());
        } else {
            rlGoods.setAdapter(summaryDetailAdapter);
            summaryDetailAdapter.setNewData(summaryBean.getData());
        }
    }
}
