/*
 * Title bar that swaps a text box for a search box. Each constructor wires everything through
 * initView, so the views exist before any setter runs. Tapping the search icon slides the search
 * box in. The keyboard's search action sends the full text to toSearch, typing sends non-empty
 * text to toQuickSearch after a one-second pause, the clear button sends an empty toSearch, and
 * the back icon slides the box out. isSearching records which box is showing, so closing notifies
 * only once per opening.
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
 * ================================================
 * 一个带有搜索框的Title,左侧有文本框,可以设置其他文本信息,也可以不设置,请根据需求决定,
 * 提供左侧文本框的设置函数{@see #setTextSizeForTextBox},{@see #setTextColorForTextBox},{@see #setText2TextBox}
 * 默认提供一个搜索图标,点击即打开搜索框
 * 提供搜索框的设置 {@see #setTextSizeForSearchHint},{@see #setTextColorForSearchHint},{@see #setSearchHint}
 * 提供了搜索监听器对于搜索框的一些响应事件{@link OnSearchListener}
 *
 * ================================================
 */
public class TitleWithSearchLayout extends LinearLayout implements View.OnClickListener, ClearEditText.OnClearSearchListener {

    private View rootView;

    //TextBox里的图标
    private ImageView ivTextSearch;
    //TextBox
    private LinearLayout textBox;
    //搜索框
    private LinearLayout searchBox;
    //关闭
    private ImageView ivSearchBack;
    //TextBox里的文本
    private TextView tvText;
    //是否正在搜索
    boolean isSearching = false;


    public TitleWithSearchLayout(Context context) {
        super(context);
        initView();
    }

    public TitleWithSearchLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TitleWithSearchLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private ClearEditText etSearch;
    /**
     * Holds one listener; addSearchListener replaces any earlier one, and every callback is
     * skipped while it is null.
     */
    private OnSearchListener mSearchListener;

    /**
     * Gives callers the search field itself, for changes the setters below don't cover.
     */
    public EditText getEtSearch() {
        return etSearch;
    }

    public void addSearchListener(OnSearchListener searchListener) {
        this.mSearchListener = searchListener;
    }


    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_top_title_with_search, this);
        tvText = rootView.findViewById(R.id.tv_text);
        ivTextSearch = rootView.findViewById(R.id.iv_text_search);
        searchBox = rootView.findViewById(R.id.search_box);
        textBox = rootView.findViewById(R.id.text_box);
        etSearch = rootView.findViewById(R.id.et_search);
        ivSearchBack = rootView.findViewById(R.id.iv_search_back);
        // The icon tap is handled by this layout's own onClick.
        ivTextSearch.setOnClickListener(this);

        // Clearing the field through ClearEditText ends up in onSearchClear.
        etSearch.setOnClearSearchListener(this);


        // Returning true consumes the search action; other actions return false so the default
        // handling still applies.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (mSearchListener != null) {
                        mSearchListener.toSearch(textView.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });

        // Only text left unchanged for 1000 ms on the main thread is emitted, so typing two
        // letters quickly yields one event after the last key. Empty text is dropped, so erasing
        // the field never triggers a quick search.
        RxTextView.textChanges(etSearch)
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(1_000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .filter(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence charSequence) {
                        return !TextUtils.isEmpty(charSequence);
                    }
                })
                .switchMap(new Func1<CharSequence, Observable<CharSequence>>() {
                    @Override
                    public Observable<CharSequence> call(CharSequence charSequence) {
                        return Observable.just(charSequence);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        // Delivered on the main thread, so the listener may touch views.
                        if (mSearchListener != null) {
                            mSearchListener.toQuickSearch(charSequence.toString());
                        }
                    }
                });

        ivSearchBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSearchBox();
            }
        });
    }

    /**
     * 设置左侧文本框文本的大小
     */
    public void setTextSizeForTextBox(float size) {
        // Each text-box setter does nothing if the layout has no tv_text view.
        if (tvText != null)
            tvText.setTextSize(size);
    }

    /**
     * 设置左侧文本框文本的颜色
     */
    public void setTextColorForTextBox(@ColorInt int color) {
        if (tvText != null)
            tvText.setTextColor(color);
    }


    /**
     * 设置左侧文本框的文本
     */
    public void setText2TextBox(CharSequence charSequence) {
        if (tvText != null)
            tvText.setText(charSequence);
    }


    /**
     * 设置左侧文本框的hint
     */
    public void setHint2TextBox(CharSequence charSequence) {
        if (tvText != null)
            tvText.setHint(charSequence);
    }


    /**
     * 获取左侧文本框的文本
     */
    public CharSequence getTextForTextBox() {
        if (tvText != null)
            return tvText.getText();
        // Returns empty text when the layout has no tv_text view.
        return "";
    }


    public void setSearchHint(@StringRes int res) {

        setSearchHint(getResources().getString(res));

    }

    public void setSearchHint(String hint) {
        // A null or empty hint is ignored, which leaves the current hint in place.
        if (getEtSearch() != null && !TextUtils.isEmpty(hint)) {
            getEtSearch().setHint(hint);
        }

    }

    public void setTextColorForSearchHint(@ColorRes int res) {

        if (getEtSearch() != null) {
            getEtSearch().setHintTextColor(ContextCompat.getColor(getContext(), res));
        }

    }

    /**
     * setTextSize on an EditText sizes the typed text as well as the hint.
     */
    public void setTextSizeForSearchHint(float size) {

        if (getEtSearch() != null) {
            getEtSearch().setTextSize(size);
        }

    }

    public void clearSearchText() {
        if (etSearch != null)
            etSearch.setText("");
    }

    /**
     * Either search icon id opens the search box; views with any other id are ignored.
     */
    @Override
    public void onClick(View view) {
        if (view == null)
            return;
        int id = view.getId();
        if (R.id.iv_search == id || R.id.iv_text_search == id) {
            showSearchBox();
            return;
        }
    }

    /**
     * Slides the search box in with left_in. The text box is hidden as the animation starts, and
     * onSearchStart fires when it ends. Focus moves to the field at once.
     */
    private void showSearchBox() {
        isSearching = true;
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.left_in);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                textBox.setVisibility(GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mSearchListener != null) {
                    mSearchListener.onSearchStart();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        searchBox.startAnimation(animation);
        searchBox.setVisibility(View.VISIBLE);
        etSearch.requestFocus();
    }

    /**
     * Slides the search box out with left_out. The early return stops a second call from notifying
     * the listener again. onSearchClosed fires as the animation starts, and the text box reappears
     * when it ends.
     */
    public void hideSearchBox() {
        if (!isSearching) return;
        isSearching = false;
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.left_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (mSearchListener != null) {
                    mSearchListener.onSearchClosed();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                textBox.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        searchBox.startAnimation(animation);
        searchBox.setVisibility(GONE);
        etSearch.clearFocus();
    }

    /**
     * Set in showSearchBox and cleared in hideSearchBox.
     */
    public boolean isSearching() {
        return isSearching;
    }

    /**
     * A clear counts as a search for empty text, which the debounced path never sends because it
     * drops empty text.
     */
    @Override
    public void onSearchClear() {
        if (mSearchListener != null) {
            mSearchListener.toSearch("");
        }
    }


    /**
     * onSearchStart follows the open animation and onSearchClosed begins the close. toSearch
     * handles the search key or a clear, and toQuickSearch handles debounced non-empty typing.
     */
    public interface OnSearchListener {
        void onSearchStart();

        void onSearchClosed();

        void toSearch(String s);

        void toQuickSearch(String s);

    }
}
