// Stand-in for Banner (com.lany.banner): the pages a BannerView shows; the app loads each item's
// image and is told which item was tapped.
package com.lany.banner;

import android.widget.ImageView;

import java.util.List;

public abstract class BannerAdapter<T> {
    private final List<T> data;

    public BannerAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Loads the item's picture into the page's image view. */
    public abstract void bindImage(ImageView imageView, T item);

    public abstract void onItemClicked(int position, T item);
}
