/*
 * Implements ILoadView by building status screens for loading, network failure, load error and
 * empty data from layout resources. Each inflated layout is handed to a VaryViewHelper wrapped
 * around the constructor's view, and restore() asks that helper to bring back the original
 * content. The optional click listener is attached to the retry areas of both failure screens. The
 * progress animation is loaded once and reused by every showLoading call.
 */
package com.alrinor.bravanix.view.load;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.utils.TextUtil;

/**
 * 描述: 加载页面样式生成
 */

public class LoadViewFactory implements ILoadView{
    /**
     * Null when the one-argument constructor is used, so the failure screens then receive a null
     * click listener.
     */
    private View.OnClickListener onClickRefreshListener;
    private VaryViewHelper helper;
    private Context context;

    private Animation progressAnimation;
    /**
     * Set only by showLoading, so stopProgress needs an earlier showLoading call.
     */
    private ImageView ivProgress;

    public LoadViewFactory(View view) {
        this.context = view.getContext().getApplicationContext();
        this.helper = new VaryViewHelper(view);
        progressAnimation = AnimationUtils.loadAnimation(context,R.anim.progress);
    }

    public LoadViewFactory(View view,View.OnClickListener onClickRefreshListener) {
        this.context = view.getContext().getApplicationContext();
        this.helper = new VaryViewHelper(view);
        this.onClickRefreshListener = onClickRefreshListener;
        progressAnimation = AnimationUtils.loadAnimation(context,R.anim.progress);
    }

    @Override
    public void restore() {
        helper.restoreView();
    }

    @Override
    public void showLoading() {
        View layout = helper.inflate(R.layout.load_ing);
        ivProgress = layout.findViewById(R.id.iv_load_view_progress);
        ivProgress.startAnimation(progressAnimation);
        helper.showLayout(layout);
    }

    public void stopProgress(){
        ivProgress.clearAnimation();
    }

    @Override
    public void showNetFail(String msg) {
        View layout = helper.inflate(R.layout.load_net_error);
        layout.setVisibility(View.VISIBLE);
        LinearLayout llNetError = (LinearLayout) layout.findViewById(R.id.ll_net_error);
        TextView tvNetError = (TextView) layout.findViewById(R.id.tv_net_error);
        // When TextUtil reports the message empty, the layout's own text is kept.
        if (!TextUtil.isEmpty(msg)){
            tvNetError.setText(msg);
        }
        llNetError.setOnClickListener(onClickRefreshListener);
        helper.showLayout(layout);
    }

    @Override
    public void showNetFail() {
        this.showNetFail("");
    }

    @Override
    public void showFail(String msg) {
        View layout = helper.inflate(R.layout.load_error);
        layout.setVisibility(View.VISIBLE);
        TextView tvLoadError = layout.findViewById(R.id.tv_load_error);
        if (!TextUtil.isEmpty(msg)){
            tvLoadError.setText(msg);
        }
        // Unlike the network-failure screen, the retry target here is a separate view that is made
        // visible before the listener is attached.
        TextView loadError = layout.findViewById(R.id.load_error);
        loadError.setVisibility(View.VISIBLE);
        loadError.setOnClickListener(onClickRefreshListener);
        helper.showLayout(layout);
    }

    @Override
    public void showFail() {
        this.showFail("");
    }

    @Override
    public void showEmpty() {
        // This variant leaves the layout's own text unchanged.
        View layout = helper.inflate(R.layout.load_empty);
        TextView tvLoadEmpty = (TextView) layout.findViewById(R.id.tv_load_empty);
        helper.showLayout(layout);
    }

    @Override
    public void showEmpty(String msg) {
        View layout = helper.inflate(R.layout.load_empty);
        TextView tvLoadEmpty = (TextView) layout.findViewById(R.id.tv_load_empty);
        if (!TextUtil.isEmpty(msg)){
            tvLoadEmpty.setText(msg);
        }
        helper.showLayout(layout);
    }

}
