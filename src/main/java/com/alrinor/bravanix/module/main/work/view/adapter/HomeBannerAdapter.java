/*
 * Adapts the home banner's picture list for BannerView. The base BannerAdapter keeps the data,
 * bindImage loads each bean's url into its ImageView through GlideUtils using the context given at
 * construction, and subclasses must supply onItemClicked.
 */
package com.alrinor.bravanix.module.main.work.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginParam;
import com.lany.banner.BannerAdapter;

import common.utils.GlideUtils;

import java.util.List;

/**
 * 首页轮播图：显示后台配置的图片，点击交给onItemClicked
 */
public abstract class HomeBannerAdapter extends BannerAdapter<SCMLoginParam.SysHomePicBean> {
    private Context context;

    public HomeBannerAdapter(Context context, List<SCMLoginParam.SysHomePicBean> data) {
        super(data);
        this.context = context;
    }

    @Override
    public void bindImage(ImageView imageView, SCMLoginParam.SysHomePicBean bean) {
        GlideUtils.showImage(context, bean.getUrl(), imageView);
    }

    @Override
    public abstract void onItemClicked(int position, SCMLoginParam.SysHomePicBean bean);
}
