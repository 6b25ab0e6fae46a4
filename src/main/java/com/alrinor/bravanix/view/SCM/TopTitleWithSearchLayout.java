/*
 * A title bar that shows a text row and, after the search icon is tapped, slides in a search box
 * in its place. Input reaches the registered OnSearchListener in three ways. The keyboard search
 * action calls toSearch with the current text. A pause in typing calls toQuickSearch with
 * non-empty text. Clearing the field through ClearEditText calls toSearch with an empty string.
 * The isSearching flag records whether the box is open: hideSearchBox reads it, so a close runs
 * only after an open, and setSearchStatus can overwrite it directly.
 */
package com.alrinor.bravanix.view.SCM;

import android.content.Context;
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
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.ClearEditText;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 话题搜索自定义控件(不需要显示合计数量)
 */
public class TopTitleWithSearchLayout extends LinearLayout implements View.OnClickListener, ClearEditText.OnClearSearchListener {
    //--------------------------------------------根布局---------------------------------------------
    private View rootView;

    //-------------------------------------------搜索---------------------------------------------
    private OnSearchListener mSearchListener;
    private ImageView ivTextSearch;
    private LinearLayout searchBox;
    private LinearLayout textBox;
    private ClearEditText etSearch;
    private ImageView ivSearchBack;
    /**
     * True from showSearchBox until the next effective hideSearchBox; package-visible and also
     * writable through setSearchStatus.
     */
    boolean isSearching = false;
    public EditText getEtSearch() {
        return etSearch;
    }


    /**
     * Stores a single listener and replaces any earlier one; passing null disables every callback,
     * because each call site checks for null.
     */
    public void addSearchListener(OnSearchListener listener) {
        mSearchListener = listener;
    }

    private TextView tvText;

    /**
     * Callbacks for the search box lifecycle and its queries, all invoked on the main thread from
     * view, animation or main-thread Rx callbacks.
     */
    public interface OnSearchListener {
        void onSearchStart();

        void onSearchClosed();

        /**
         * 按下键盘搜索按钮触发的接口
         *
         * @param searchContent 搜索内容
         */
        void toSearch(String searchContent);

        /**
         * 话题搜索，停止输入一秒后触发
         *
         * @param searchContent
         */
        void toQuickSearch(String searchContent);
    }

    public TopTitleWithSearchLayout(Context context) {
        super(context);
        initView();
    }

    public TopTitleWithSearchLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TopTitleWithSearchLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the layout with this view as parent and attaches it, then finds the child views by
     * id. The listeners below use those views without null checks, so each id must exist in the
     * layout.
     */
    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_top_title_with_search, this);

        tvText = rootView.findViewById(R.id.tv_text);

        ivTextSearch = rootView.findViewById(R.id.iv_text_search);
        searchBox = rootView.findViewById(R.id.search_box);
        textBox = rootView.findViewById(R.id.text_box);
        etSearch = rootView.findViewById(R.id.et_search);
        ivSearchBack = rootView.findViewById(R.id.iv_search_back);

        ivTextSearch.setOnClickListener(this);
        etSearch.setOnClearSearchListener(this);
        //按下键盘会触发该方法
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions lets the
                // editor apply its default handling. The text is sent as is, so pressing search on
                // an empty field calls toSearch with an empty string.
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

        //订阅edittext的内容输入框，然后去处理，停止输入一秒就会触发
        RxTextView.textChanges(etSearch)
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .filter(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence charSequence) {
                        // Debounce waits until 1000 ms pass with no new text, so quickly typing a,
                        // ab, abc and then pausing gives one emission of abc. This filter then
                        // drops empty text, so clearing the field never reaches toQuickSearch.
                        return !TextUtils.isEmpty(charSequence);
                    }
                }).
                switchMap(new Func1<CharSequence, Observable<CharSequence>>() {
                    @Override
                    public Observable<CharSequence> call(CharSequence charSequence) {
                        // Passes each value through unchanged; switching onto a single-item
                        // Observable adds no delay or transformation.
                        return Observable.just(charSequence);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        // Runs on the main thread because both the debounce scheduler and
                        // observeOn use AndroidSchedulers.mainThread().
                        if (mSearchListener != null) {
                            mSearchListener.toQuickSearch(charSequence.toString());
                        }
                    }
                });

        ivSearchBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through hideSearchBox, so the back button does nothing when isSearching is
                // already false.
                hideSearchBox();
            }
        });

    }

    /**
     * The value is in scaled pixels, the unit of TextView.setTextSize(float).
     */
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
     * Returns an empty string instead of null when the text view was not found.
     */
    public CharSequence getTextForTextBox() {
        if (this.tvText != null) {
            return tvText.getText();
        }
        return "";
    }

    public void setSearchHint(@StringRes int stringRes) {
        String hintText = getResources().getString(stringRes);
        setSearchHint(hintText);
    }

    /**
     * Null or empty hints are ignored, leaving the current hint in place.
     */
    public void setSearchHint(String hintText) {
        if (getEtSearch() != null && !TextUtils.isEmpty(hintText)) {
            getEtSearch().setHint(hintText);
        }
    }

    /**
     * colorRes is a resource id, resolved to a color value through ContextCompat against this
     * view's context.
     */
    public void setTextColorForSearchHint(@ColorRes int colorRes) {
        if (getEtSearch() != null) {
            getEtSearch().setHintTextColor(ContextCompat.getColor(getContext(), colorRes));
        }
    }

    /**
     * setTextSize on the EditText changes the size of the typed text as well as the hint.
     */
    public void setTextSizeForSearchHint(float textSize) {
        if (getEtSearch() != null) {
            getEtSearch().setTextSize(textSize);
        }
    }

    /**
     * 清除搜索内容输入框的内容
     */
    public void clearSearchText() {
        // Setting empty text emits an empty value through the text-change stream, and the filter
        // drops it, so no toQuickSearch follows.
        if (etSearch != null) {
            etSearch.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        int id = v.getId();
        if (R.id.iv_search == id || R.id.iv_text_search == id) {//搜索按钮  左移文案和搜索
            showSearchBox();
        }
    }

    /**
     * 出现搜索框
     */
    private void showSearchBox() {
        // The flag is set before the animation starts, so a hideSearchBox call during the slide-in
        // still closes the box.
        isSearching = true;

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.left_in);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The text row is hidden as soon as the slide-in starts, so the two rows never
                // appear side by side.
                textBox.setVisibility(GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mSearchListener != null) {
                    // onSearchStart fires only after the slide-in ends, not at the moment the icon
                    // is tapped.
                    mSearchListener.onSearchStart();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        searchBox.startAnimation(animation);
        // Visibility is set right after startAnimation, and requestFocus then moves the cursor
        // into the field.
        searchBox.setVisibility(VISIBLE);
        etSearch.requestFocus();
    }
/**
 * 隐藏搜索框
 */
public void hideSearchBox() {
    // Skips the close unless a show, or setSearchStatus(true), came first. Repeated back taps
    // therefore animate and call onSearchClosed at most once.
    if (!isSearching) {
        return;
    }
    isSearching = false;
    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.left_out);
    animation.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            if (mSearchListener != null) {
                // onSearchClosed fires when the slide-out starts; the text row stays hidden until
                // onAnimationEnd.
                mSearchListener.onSearchClosed();
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            textBox.setVisibility(VISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    });
    searchBox.startAnimation(animation);
    searchBox.setVisibility(GONE);
    // Only focus is removed; the typed text is kept, so reopening the box shows the last query.
    etSearch.clearFocus();
}

    public boolean isSearching() {
        return isSearching;
    }

    /**
     * 设置搜索框的搜索状态  true表示正在搜索（搜索框是打开的） false表示没有在搜索（显示的是话题名称）
     *
     * @param isSearch
     */
    public void setSearchStatus(boolean isSearch) {
        // Only the flag changes: no animation runs and no visibility changes. It decides whether
        // the next hideSearchBox does anything.
        this.isSearching = isSearch;

    }

    @Override
    public void onSearchClear() {
        //说明搜索框清空了，要返回所有数据
        if (mSearchListener != null) {
            // Called by ClearEditText when its content is cleared. The empty query goes to
            // toSearch because the quick-search filter never forwards empty text.
            mSearchListener.toSearch("");
        }
    }
}
