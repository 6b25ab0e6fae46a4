/*
 * Slides between a login panel and a forgot-password panel by animating their horizontal
 * translation, and keeps which panel is showing in currentLayoutType. switchLayout reads that
 * state, plays the slide for it, updates the extra labels and button text, and stores the next
 * state. The helper is also its own animation listener, so the forgot-password panel is hidden
 * only after its slide-out ends. Callers can force a state with setCurrentLayoutType before
 * calling switchLayout, which is the only way the EDIT_PWD branch is reached.
 */
package com.alrinor.bravanix.module.login.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import common.ui.AnimTextView;
import common.utils.ScreenUtils;

/**
 * 视图切换helper
 */
public class AnimatorHelper implements Animator.AnimatorListener {

    /**
     * Slide distance in pixels, read once in the constructor. Panels move between 0 and plus or
     * minus this value.
     */
    protected int screenWidth;
    /**
     * Length of every slide in milliseconds, shared by both panels so they move in step.
     */
    protected final int animDuration = 300;
    private View rl_login; //登陆界面
    private View rl_forgetPassword; //忘记密码界面
    private AnimTextView atv_left;
    private AnimTextView atv_right;
    private Button mButton;
    private TextView mTvEditPwdPrompt;
    protected enum LayoutType {  //界面对应的标签
        LOGIN, FORGET_PASSWORD , EDIT_PWD
    }

    /**
     * Starts at LOGIN. switchLayout itself only ever stores LOGIN or FORGET_PASSWORD.
     */
    private LayoutType currentLayoutType = LayoutType.LOGIN;

    public AnimatorHelper(Context context, View rl_login, View rl_forgetpassword, TextView tvEditPwdPrompt, AnimTextView atv_left, AnimTextView atv_right,Button b) {
        this.rl_login = rl_login;
        this.rl_forgetPassword = rl_forgetpassword;
        this.atv_left = atv_left;
        this.atv_right = atv_right;
        this.screenWidth = ScreenUtils.getScreenWidth(context);
        mButton = b;
        mTvEditPwdPrompt = tvEditPwdPrompt;
    }


    /**
     * The branch is picked from the stored currentLayoutType, and the new state is returned. On a
     * 1080 px screen, from LOGIN the login panel goes from 0 to -1080 while the forgot panel comes
     * in from 1080 to 0.
     */
    public LayoutType switchLayout(int toLayoutType) {

        ObjectAnimator animator;

        switch (currentLayoutType) {
            case LOGIN:// 忘记密码
                // 忘记密码页面显示
                //动画的实现
                ObjectAnimator.ofFloat(rl_login, "translationX", 0, -screenWidth).setDuration(animDuration).start();
                // The forgot panel is made visible before it slides in, so its entry can be seen.
                rl_forgetPassword.setVisibility(View.VISIBLE);
                ObjectAnimator.ofFloat(rl_forgetPassword, "translationX" ,screenWidth, 0).setDuration(animDuration).start();
                atv_left.setVisibility(View.VISIBLE);
                atv_right.setVisibility(View.GONE);
                mTvEditPwdPrompt.setVisibility(View.GONE);
                mButton.setText("修改密码");
                currentLayoutType = LayoutType.FORGET_PASSWORD;
                break;
            case FORGET_PASSWORD:// 回到登陆
                // 忘记密码页面在动画结束后隐藏
                //动画的实现
                ObjectAnimator.ofFloat(rl_login, "translationX", -screenWidth, 0).setDuration(animDuration).start();
                animator = ObjectAnimator.ofFloat(rl_forgetPassword, "translationX" , 0, screenWidth).setDuration(animDuration);
                animator.start();
                // Registering the listener after start still catches the end of the slide, since
                // the animation runs on later frames. onAnimationEnd then hides the forgot panel.
                animator.addListener(this);


                atv_left.setVisibility(View.GONE);
                atv_right.setVisibility(View.VISIBLE);
                mTvEditPwdPrompt.setVisibility(View.GONE);
                mButton.setText("登录");
                currentLayoutType = LayoutType.LOGIN;

                break;
            case EDIT_PWD:
                // 忘记密码页面显示
                //动画的实现
                ObjectAnimator.ofFloat(rl_login, "translationX", 0, -screenWidth).setDuration(animDuration).start();
                rl_forgetPassword.setVisibility(View.VISIBLE);
                ObjectAnimator.ofFloat(rl_forgetPassword, "translationX" ,screenWidth, 0).setDuration(animDuration).start();
                atv_left.setVisibility(View.GONE);
                atv_right.setVisibility(View.GONE);
                mTvEditPwdPrompt.setVisibility(View.VISIBLE);
                mButton.setText("修改密码");
                // EDIT_PWD shows the same sliding panel as forget password and records
                // FORGET_PASSWORD, so the next call runs the branch that returns to login.
                currentLayoutType = LayoutType.FORGET_PASSWORD;
                break;
        }
        return currentLayoutType;
    }



    public LayoutType getCurrentLayoutType() {
        return currentLayoutType;
    }

    /**
     * Setting EDIT_PWD here makes the next switchLayout run the edit-password branch, which
     * nothing else in this class stores.
     */
    public void setCurrentLayoutType(LayoutType currentLayoutType) {
        this.currentLayoutType = currentLayoutType;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Runs when the forgot panel's slide-out ends. Hiding it only now keeps it visible while
        // it moves off screen.
        rl_forgetPassword.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }


}
