// Stand-in for XPopup (com.lxj.xpopup): a full-screen pager of pictures loaded by the app's
// XPopupImageLoader, with an "n/total" indicator; a tap closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    private List<Object> urls;
    private int position;
    private OnSrcViewUpdateListener srcViewUpdateListener;
    private XPopupImageLoader imageLoader;
    /**
     * Defaults to false in this stub, so the indicator stays hidden unless isShowIndicator(true)
     * is called; XPopup's viewer shows its indicator by default.
     */
    private boolean showIndicator;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    public ImageViewerPopupView setDataFor(List<Object> urls, int position, OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
        this.urls = urls;
        this.position = position;
        this.srcViewUpdateListener = listener;
        this.imageLoader = loader;
        return this;
    }

    public ImageViewerPopupView isShowIndicator(boolean show) {
        this.showIndicator = show;
        return this;
    }

    @Override
    protected int getPopupLayoutId() {
        return 0;
    }

    @Override
    protected View createPopupContent() {
        Context context = getContext();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        final TextView indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setVisibility(showIndicator && urls.size() > 1 ? VISIBLE : GONE);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int p) {
                // Pages are plain ImageViews in this stub, so pictures cannot be pinched or
                // zoomed, unlike XPopup's viewer, which shows each picture in a zoomable view.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageLoader.loadImage(p, urls.get(p), image);
                image.setOnClickListener(v -> dismiss());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int p, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int p) {
                position = p;
                indicator.setText((p + 1) + "/" + urls.size());
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, p);
            }
        });
        pager.setCurrentItem(position, false);
        indicator.setText((position + 1) + "/" + urls.size());
        root.addView(pager);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams ilp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        ilp.bottomMargin = pad;
        root.addView(indicator, ilp);
        return root;
    }
}
