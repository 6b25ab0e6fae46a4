/*
 * Shows the "me" tab: a fragment whose layout holds a logout entry and two other entries, all
 * routed to onClick and told apart by view id. Logout first clears stored user data through
 * UserInfoOrParamUtils and then starts LoginActivity in a new task that replaces the current one.
 * Another entry navigates through ARouter to a fixed route path with fixed string extras.
 * newInstance stores the page index under MainActivity.ARG_PAGE.
 */
package cn.zalsafen.alrinor.login.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.zalsafen.alrinor.core.base.DaggerBaseFragment;
import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.login.R;
import cn.zalsafen.alrinor.login.mvp.contract.MeContract;
import cn.zalsafen.alrinor.login.mvp.presenter.MePresenter;

import com.alibaba.android.arouter.launcher.ARouter;

public class MeFragment extends DaggerBaseFragment<MePresenter> implements MeContract.View {
    @BindView(R.id.tv_logout)
    TextView tvLogout;


    Unbinder unbinder;

    public static MeFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(MainActivity.ARG_PAGE, page);
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View layoutId(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes on the inflated root element are not applied.
        return inflater.inflate(R.layout.tabhost_me,null);
    }

    @Override
    public void initData(@NonNull View view, @Nullable Bundle savedInstanceState) {}

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStartWithPresenter() {
    }

    @Override
    public void onCompleteWithPresenter() {
    }

    /**
     * One handler serves three ids, and the branch taken depends on view.getId().
     */
    @OnClick({R.id.tv_logout, R.id.tvOpenCameraActivity, R.id.tvAM})
    public void onClick(View view) {
        if(view.getId()==R.id.tv_logout){
            logout();
        }else if(view.getId()==R.id.tvOpenCameraActivity){

        }else if(view.getId()==R.id.tvAM){
            // ARouter resolves the destination by this path string, so it must match the route the
            // destination registers.
            ARouter.getInstance().build("/alrinor_manager/main/activity/AMMainActivity")
                    .withString("loginToken","LOGIN_TOKEN_PLACEHOLDER")
                    .withString("userId","USER_ID_PLACEHOLDER")
                    .withString("companyCode","111")
                    .navigation();
        }
    }

    private void logout() {
        // The stored data is cleared before LoginActivity is launched.
        reset();
        gotoNewLoginAcitivity();
    }

    private void gotoNewLoginAcitivity() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        // Starts login in a fresh task, clearing the screens of the old session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    //  清除所有数据
    private void reset() {
        UserInfoOrParamUtils.logout(getContext());
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
