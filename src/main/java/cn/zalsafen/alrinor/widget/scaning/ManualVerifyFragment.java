/*
 * Lets the user type a code, or review a goods quantity, by hand. The host's status string picks
 * which of two input panels is shown. The host is taken from the attached activity in
 * onViewCreated. onResume and the visibility hint then call setFragmentShowStatus, which picks the
 * panel and, in quantity mode, fills in the goods name, group and number from the host's selected
 * bean. In either code mode, the confirm button passes the typed text to the host and closes the
 * keyboard. Hiding the fragment clears both fields, and text watchers show each clear icon only
 * while its field has text.
 */
package cn.zalsafen.alrinor.widget.scaning;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.utils.KeyBoardUtils;
import cn.zalsafen.alrinor.widget.R;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import permissions.dispatcher.NeedsPermission;

public class ManualVerifyFragment extends Fragment implements View.OnClickListener {
    /**
     * Host callbacks; whatever the constructor stored is replaced in onViewCreated by the attached
     * activity.
     */
    IScanningActivity mActivity;
    TextView tvGoodsName;
    EditText etGoodsNum;
    ImageView ivGoodsNumDel;
    TextView tvUnit;
    LinearLayout llGoodsNumVerify;
    EditText etCode;
    ImageView ivCodeDel;
    LinearLayout llCodeVerify;
    TextView tvSure;

    /**
     * No-argument constructor used when the framework recreates the fragment; mActivity then stays
     * null until onViewCreated assigns it.
     */
    public ManualVerifyFragment() {
    }

    public ManualVerifyFragment(IScanningActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout_ attributes on the layout's root view are not
        // applied against the container.
        return inflater.inflate(R.layout.fragment_manual_verify_widget, null);
    }

    @NeedsPermission(android.Manifest.permission.CAMERA)
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Casting throws ClassCastException if the hosting activity does not implement
        // IScanningActivity.
        this.mActivity = (IScanningActivity) getActivity();
        this.tvGoodsName = view.findViewById(R.id.tv_goods_name);
        this.etGoodsNum = view.findViewById(R.id.et_goods_num);
        this.ivGoodsNumDel = view.findViewById(R.id.iv_goods_num_del);
        this.ivGoodsNumDel.setOnClickListener(this);
        this.tvUnit = view.findViewById(R.id.tv_unit);
        this.llGoodsNumVerify = view.findViewById(R.id.ll_goods_num_verify);
        this.etCode = view.findViewById(R.id.et_code);
        this.ivCodeDel = view.findViewById(R.id.iv_code_del);
        this.ivCodeDel.setOnClickListener(this);
        this.llCodeVerify = view.findViewById(R.id.ll_code_verify);
        this.tvSure = view.findViewById(R.id.tv_sure);
        this.tvSure.setOnClickListener(this);
        this.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the clear icon in step with the field: visible for one or more characters,
                // gone when empty, including after a clear button sets "".
                if (s.length() > 0) {
                    ivCodeDel.setVisibility(View.VISIBLE);
                } else {
                    ivCodeDel.setVisibility(View.GONE);
                }
            }
        });
        this.etGoodsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ivGoodsNumDel.setVisibility(View.VISIBLE);
                } else {
                    ivGoodsNumDel.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        setFragmentShowStatus();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            setFragmentShowStatus();
        } else {
            // The hint can arrive before onViewCreated, when the fields are still null, so
            // clearing is skipped then.
            if (etGoodsNum != null && etCode != null) {
                etGoodsNum.setText("");
                etCode.setText("");
            }

        }
    }

    /**
     * Both code modes show the code panel, quantity mode shows the goods panel, and any other
     * status leaves visibility as it was; the method returns at once while no host is known.
     */
    public void setFragmentShowStatus() {
        if (null == mActivity)
            return;
        if ("work_group_manual_verify".equals(mActivity.getActivityStatus())) {
            this.llGoodsNumVerify.setVisibility(View.GONE);
            this.llCodeVerify.setVisibility(View.VISIBLE);
        } else if ("goods_type_manual_verify".equals(mActivity.getActivityStatus())) {
            this.llGoodsNumVerify.setVisibility(View.GONE);
            this.llCodeVerify.setVisibility(View.VISIBLE);
        }else if ("goods_num_manual_verify".equals(mActivity.getActivityStatus())){
            this.llGoodsNumVerify.setVisibility(View.VISIBLE);
            this.llCodeVerify.setVisibility(View.GONE);
            SelectGoodsAndGroupBean selectGoodsAndGroupBean = mActivity.getSelectGoodsAndGroupBean();
            // With no selected bean, the name, unit and number keep whatever they last showed.
            if (null!=selectGoodsAndGroupBean){
                tvGoodsName.setText(selectGoodsAndGroupBean.getGoodsName());
                tvUnit.setText(selectGoodsAndGroupBean.getGroupName());
                String selectGoodsNumber = selectGoodsAndGroupBean.getSelectGoodsNumber();
                // Only a non-empty number is written, e.g. "3" fills the field and shows its clear
                // icon; an empty one leaves the field as is, which is blank after a hide.
                if (!TextUtils.isEmpty(selectGoodsNumber)){
                    etGoodsNum.setText(String.valueOf(selectGoodsNumber));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure){
            if ("goods_type_manual_verify".equals(mActivity.getActivityStatus())){
                String codeString = etCode.getText().toString();
                // The text is passed as typed, possibly empty, and the bean returned by the host
                // is not used here.
                mActivity.onGetCodeSuccess(codeString);
                KeyBoardUtils.closeKeybord(etCode, mActivity.getContext());
                return;
            }

            if ("work_group_manual_verify".equals(mActivity.getActivityStatus())){
                String codeString = etCode.getText().toString();
                mActivity.onGetCodeSuccess(codeString);
                KeyBoardUtils.closeKeybord(etCode, mActivity.getContext());
                return;
            }

        }else if (v.getId() == R.id.iv_code_del){
            // Setting "" fires the watcher, which hides this clear icon.
            etCode.setText("");
            return;
        }else if (v.getId()==R.id.iv_goods_num_del){
            etGoodsNum.setText("");
            return;
        }

    }
}
