/*
 * A header bar with three rows: a total-count row, a free-text row and a search box that slides in
 * when either search icon is tapped. Callers choose between the count and text rows with
 * showTotalBox and showTextBox, update the count with setTotal and subOne, and reach the child
 * views through the getters. Queries reach the single OnSearchListener from the keyboard search
 * action (toSearch) and from a 600 ms pause in typing (toQuickSearch, non-empty text only).
 * Opening sets isSearching and hides the count row once the slide-in ends.
 */
package com.alrinor.bravanix.view.SCM;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.ViewUtils;
import com.alrinor.bravanix.view.ClearEditText;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 自定义话题选择时的搜索框
 */

public class TotalDataLayout extends LinearLayout implements View.OnClickListener {
    //--------------------------------------------根布局---------------------------------------------
    private View rootView;

    //-------------------------------------------合计数---------------------------------------------
    private TextView tv_total;
    private TextView tvShow;

    /**
     * The getters hand out the child views themselves, so callers can change their text or
     * visibility directly.
     */
    public TextView getTvShow() {
        return tvShow;
    }


    public TextView getTvShowFirst() {
        return tvShowFirst;
    }

    private TextView tvShowFirst;

    //--------------------------------------修改分配主管的总数------------------------------------------------------
    private TextView tvShowAllotTotal;

    public TextView getTvShowAllotTotal() {
        return tvShowAllotTotal;
    }

    //-------------------------------------------搜索---------------------------------------------
    private OnSearchListener mSearchListener;
    private ImageView ivSearch;
    private ImageView ivTextSearch;
    private LinearLayout searchBox;
    private LinearLayout totalBox;
    private LinearLayout textBox;
    private ClearEditText etSearch;
    private ImageView ivSearchBack;
    /**
     * Public and writable from outside. It is set true by showSearchBox and false by the back
     * button, and nothing in this class reads it.
     */
    public boolean isSearching = false;

    public ImageView getIvSearch() {
        return ivSearch;
    }

    public EditText getEtSearch() {
        return etSearch;
    }


    /**
     * Holds one listener; a later call replaces it, and null disables the callbacks.
     */
    public void addSearchListener(OnSearchListener listener) {
        mSearchListener = listener;
    }

    private TextView tvText;
    private TextView mSearchBeforeText;

    public interface OnSearchListener {
        void onSearchStart();

        void onSearchClosed();

        void toSearch(String searchContent);

        void toQuickSearch(String searchContent);
    }

    public TotalDataLayout(Context context) {
        super(context);
        initView();
    }

    public TotalDataLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TotalDataLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the layout into this view and looks up each child by id. The casts and later uses
     * assume every id exists in the layout with the matching view type.
     */
    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_totaldata, this);

        tv_total = (TextView) rootView.findViewById(R.id.tv_total);
        tvShow = (TextView) rootView.findViewById(R.id.tv_show);
        tvText = (TextView) rootView.findViewById(R.id.tv_text);
        mSearchBeforeText = (TextView) rootView.findViewById(R.id.searchBeforeText);
        tvShowFirst = (TextView) rootView.findViewById(R.id.tv_show_first);

        tvShowAllotTotal = (TextView) rootView.findViewById(R.id.tv_show_allot_total);

        ivSearch = (ImageView) rootView.findViewById(R.id.iv_search);
        ivTextSearch = (ImageView) rootView.findViewById(R.id.iv_text_search);
        searchBox = (LinearLayout) rootView.findViewById(R.id.search_box);
        totalBox = (LinearLayout) rootView.findViewById(R.id.total_box);
        textBox = (LinearLayout) rootView.findViewById(R.id.text_box);
        etSearch = (ClearEditText) rootView.findViewById(R.id.et_search);
        ivSearchBack = (ImageView) rootView.findViewById(R.id.iv_search_back);

        ivSearch.setOnClickListener(this);
        ivTextSearch.setOnClickListener(this);
        //按下键盘会触发该方法
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only the search action and forwards the raw text, which may be empty;
                // other actions return false so the editor handles them by default.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //触发按下键盘的搜索接口
                    if (mSearchListener != null) {
                        mSearchListener.toSearch(v.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });

        //订阅edittext的内容输入框，然后去处理，停止输入600毫秒就会触发
        RxTextView.textChanges(etSearch)
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(600, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .filter(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence charSequence) {
                        // Runs after the 600 ms debounce, so typing ab and then pausing gives one
                        // emission of ab. Empty text is filtered out, so clearing the box triggers
                        // no quick search.
                        return !TextUtils.isEmpty(charSequence);
                    }
                }).
                switchMap(new Func1<CharSequence, Observable<CharSequence>>() {
                    @Override
                    public Observable<CharSequence> call(CharSequence charSequence) {
                        // Identity step: each value is re-emitted unchanged.
                        return Observable.just(charSequence);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        if (mSearchListener != null) {
                            // Delivered on the main thread, since the debounce and observeOn both
                            // use the Android main-thread scheduler.
                            mSearchListener.toQuickSearch(charSequence.toString());
                        }
                    }
                });

        // The back button closes the search without the isSearching guard used elsewhere, so
        // repeated taps fire onSearchClosed each time. totalBox is shown before the slide-out
        // starts unless the text row is visible, and textBox is left as it was.
        ivSearchBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isSearching = false;
                if (textBox.getVisibility() != VISIBLE) {
                    totalBox.setVisibility(VISIBLE);
                }

                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.left_out);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        if (mSearchListener != null) {
                            // onSearchClosed fires when the slide-out starts; the search text and
                            // focus are left as they were.
                            mSearchListener.onSearchClosed();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                searchBox.startAnimation(animation);
                searchBox.setVisibility(GONE);
            }
        });

    }

    /**
     * 显示总数模式(公共方法)
     */
    public void showTotalBox() {
        // Switches to count mode. The search box visibility is not touched, so an open search
        // stays on screen.
        ViewUtils.setGone(textBox);
        ViewUtils.setVisible(totalBox);
    }

    /**
     * 显示文本模式(公共方法)
     */
    public void showTextBox() {
        // Switches to text mode, the counterpart of showTotalBox. While this row is visible, the
        // back button leaves totalBox hidden.
        ViewUtils.setGone(totalBox);
        ViewUtils.setVisible(textBox);
    }

    public void setTextSizeForTextBox(float textSize) {
        if (this.tvText != null) {
            tvText.setTextSize(textSize);
        }
    }

    public void setTextColorForTextBox(@ColorInt int textColor) {
        if (this.tvText != null) {
            tvText.setTextColor(textColor);
        }
    }

    public void setText2TextBox(CharSequence text) {
        if (this.tvText != null) {
            tvText.setText(text);
        }
    }

    public void setHint2TextBox(CharSequence text) {
        if (this.tvText != null) {
            tvText.setHint(text);
        }
    }

    /**
     * 显示主管的可见或者隐藏以及设置名称
     *
     * @param showTitle
     */
    public void showSearchBeforeText(String showTitle) {
        // A title that TextUtil.isEmpty reports as empty hides the label and clears its text; any
        // other title is shown as given.
        mSearchBeforeText.setVisibility(TextUtil.isEmpty(showTitle) ? View.GONE : View.VISIBLE);
        mSearchBeforeText.setText(TextUtil.isEmpty(showTitle) ? "" : showTitle);

    }

    /**
     * 设置主管的点击事件
     *
     * @param listener
     */
    public void setSearchBeforeTextOnClickListener(OnSearchBeforeTextClickListener listener) {
        if (mSearchBeforeText != null) {
            // Each call installs a new wrapper and replaces any earlier click handler. The
            // listener is invoked without a null check, so it must be non-null.
            mSearchBeforeText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    listener.onClickListener();
                }
            });
        }
    }

    public interface OnSearchBeforeTextClickListener {
        void onClickListener();
    }

    /**
     * Returns an empty string when the text view was not found.
     */
    public CharSequence getTextForTextBox() {
        if (this.tvText != null) {
            return tvText.getText();
        }
        return "";
    }

    /**
     * 设置合计数
     *
     * @param total
     */
    public void setTotal(int total) {
        // Stores the count as decimal text; the label is the only place the total is kept, and
        // subOne reads it back from there.
        tv_total.setText(String.valueOf(total));
    }

    public void subOne() {
        // Reads the count back from the label, so the label must hold a plain integer such as one
        // written by setTotal; otherwise Integer.parseInt throws NumberFormatException.
        int subOne = Integer.parseInt(tv_total.getText().toString());
        // 合计数不减到负数
        if (subOne > 0) {
            // For example, 5 becomes 4, while 0 is left unchanged.
            tv_total.setText(String.valueOf(subOne - 1));
        }
    }


    /**
     * 设置搜索的hint(通过资源)
     *
     * @param stringRes
     */
    public void setSearchHint(@StringRes int stringRes) {
        // Resolves the string resource, then delegates to setSearchHing; an unknown id makes
        // getString throw Resources.NotFoundException.
        String hintText = getResources().getString(stringRes);
        setSearchHing(hintText);
    }

    /**
     * 具体设置搜索框的hint 内容(公共方法)
     *
     * @param hintText
     */
    public void setSearchHing(String hintText) {
        // Null or empty hints are ignored. Otherwise the hint is set together with a fixed hint
        // color, which replaces any hint color set earlier.
        if (getEtSearch() != null && !TextUtils.isEmpty(hintText)) {
            getEtSearch().setHint(hintText);
            getEtSearch().setHintTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both search icons are registered to this handler and open the same search box.
        if (R.id.iv_search == id || R.id.iv_text_search == id) {//搜索按钮  左移文案和搜索
            showSearchBox();
        }
    }

    /**
     * 出现搜索框
     */
    private void showSearchBox() {
        // There is no isSearching guard here, so tapping an icon while the box is open runs the
        // slide-in and onSearchStart again.
        isSearching = true;
        if (mSearchListener != null) {
            // onSearchStart fires immediately, before the slide-in animation begins.
            mSearchListener.onSearchStart();
        }

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.left_in);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The count row is hidden only when the slide-in ends, so it stays visible under
                // the incoming box; the text row is left as it was.
                totalBox.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        searchBox.startAnimation(animation);
        // Made visible right after startAnimation, then focused so that typing goes straight into
        // the field.
        searchBox.setVisibility(VISIBLE);
        etSearch.requestFocus();
    }
}
