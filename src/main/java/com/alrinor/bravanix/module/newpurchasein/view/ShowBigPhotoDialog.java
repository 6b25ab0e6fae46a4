/*
 * Dialog that shows a list of image URLs in a PhotoBanner, paged by hand with a scale transition
 * and loaded through Glide. A tap on the banner closes the dialog. With no URLs, it shows a single
 * default image instead.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.utils.GlideImageLoader;
import com.alrinor.bravanix.utils.ScalePagerTransformer;

import java.util.ArrayList;
import java.util.List;

public class ShowBigPhotoDialog extends Dialog implements View.OnClickListener{

    private Context context;
    private PhotoBanner largePhotoBanner;

    private ArrayList<String> balanceurl;

    /**
     * The URL list is stored as passed; it is read only when onCreate runs.
     */
    public ShowBigPhotoDialog(Context context,ArrayList<String> balanceurl) {
        super(context, R.style.MyDialog);
        this.context=context;
        this.balanceurl=balanceurl;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo_entry);

        // Dims the screen behind the dialog to 0.6; the dim amount takes effect only with the
        // FLAG_DIM_BEHIND flag added below.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.dimAmount = 0.6f;
        params.horizontalWeight = 0.85f;
        params.verticalWeight = 0.85f;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // initView must run before regitView, because regitView uses the banner field that
        // initView sets.
        initView();
        regitView();
    }

    private void initView(){
        largePhotoBanner = findViewById(R.id.im_larger);
        largePhotoBanner.isAutoPlay(false);
        largePhotoBanner.setPageTransformer(false, new ScalePagerTransformer());
        largePhotoBanner.setImageLoader(new GlideImageLoader());
        // Both null and empty lists fall back to the default image.
        if (balanceurl != null && balanceurl.size() > 0) {
            largePhotoBanner.setImages(balanceurl);
        } else {// 没有图片就加载一个默认图片
            // Raw list holding a drawable resource id, not a URL, for the image loader.
            List data = new ArrayList();
            data.add(R.mipmap.empty_default);
            largePhotoBanner.setImages(data);
        }
        largePhotoBanner.start();
    }

    private void regitView(){
        largePhotoBanner.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the banner registers this listener, so any click on it dismisses the dialog.
        switch (v.getId()){
            case R.id.im_larger:
                dismiss();
                break;
        }
    }
}
