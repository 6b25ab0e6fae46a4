/*
 * Popup that shows the image at a single path in an image view and closes when its background is
 * tapped. The layout comes from getPopupLayoutId, and the views are bound in onCreate after the
 * base class has set up the content.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zalsafen.alrinor.food_record.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

public class ImageShowPop extends BasePopupView {
    private Context mContext;
    private String imagePath;
    private List<String> mImagePathList;
    @BindView(R.id.ivImage)
    AppCompatImageView ivImage;
    @BindView(R.id.llBg)
    LinearLayout mLayout;

    public ImageShowPop(@NonNull Context context, String path) {
        super(context);
        mContext = context;
        imagePath = path;
    }

    public ImageShowPop(@NonNull Context context, List<String> pathList) {
        super(context);
        mContext = context;
        mImagePathList = pathList;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.pop_image_show;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds against the popup itself, so ivImage and llBg must be descendants of the popup's
        // inflated layout.
        ButterKnife.bind(this, this);
        // A null or empty path leaves the image view untouched.
        if (!TextUtils.isEmpty(imagePath)) {
            // The placeholder and the error image are the same no-image icon, so a failed load
            // looks the same as a pending one.
            Glide.with(mContext)
                    .applyDefaultRequestOptions(
                            RequestOptions
                                    .placeholderOf(R.mipmap.icon_img_no)
                                    .error(R.mipmap.icon_img_no))
                    .load(imagePath)
                    .into(ivImage);
        }

        mLayout.setOnClickListener(v->dismiss());
    }
}
