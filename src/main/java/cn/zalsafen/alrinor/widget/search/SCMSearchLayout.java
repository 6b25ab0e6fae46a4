/*
 * Builds a search bar from an inflated layout holding a back button, a text field and a clear
 * icon, and reports user actions through one optional listener. Typing is debounced: each text
 * change cancels whatever is pending on a shared Handler and posts a new search 700 ms later, so
 * only the last edit in a burst reaches onSearchStart. The IME search key and a tap on the field
 * start a search at once. Emptying the text, by deleting it or with the clear icon, cancels
 * pending searches and calls onSearchClear. Without a listener, the back button closes the
 * keyboard and finishes the host Activity.
 */
package cn.zalsafen.alrinor.widget.search;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.zalsafen.alrinor.core.utils.DeviceUtils;
import cn.zalsafen.alrinor.core.utils.KeyBoardUtils;
import cn.zalsafen.alrinor.widget.R;

public class SCMSearchLayout extends LinearLayout {
    private EditText et_search;
    private ImageView iv_clean;
    /**
     * Set only by the IME search action, holding the trimmed text last submitted that way.
     */
    private String keyword;
    private LinearLayout layoutRoot;
    /**
     * Created in init with the no-argument constructor, so it posts to the looper of the thread
     * that builds the view; every debounced search is queued here.
     */
    private Handler mHandler;

    /**
     * May stay null; every callback checks for it, and the back button then falls back to closing
     * the Activity.
     */
    private ISCMSearchLayoutListener listener;

    /**
     * All three constructors end in init, so the child views and listeners exist before any setter
     * can run.
     */
    public SCMSearchLayout(Context context) {
        super(context);
        init();
    }

    public SCMSearchLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SCMSearchLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        mHandler = new Handler();

        // Inflating with this as root attaches the layout's views to this LinearLayout and returns
        // this, so the lookups below search this view.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_scm_search, this);
        layoutRoot = rootView.findViewById(R.id.ll_search_root);
        ViewGroup.LayoutParams layoutParams = layoutRoot.getLayoutParams();
        // Bar height is a fourteenth of the screen height in pixels, using integer division: a
        // 1920-pixel-tall screen gives 137.
        layoutParams.height = DeviceUtils.getDisplayMetrics(getContext()).heightPixels / 14;
        layoutRoot.setLayoutParams(layoutParams);
        rootView.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fallback casts the context to Activity, so it relies on the view having been
                // inflated with an Activity context.
                if (listener != null) {
                    listener.onSearchBackClick();
                } else {
                    if (et_search != null) {
                        KeyBoardUtils.closeKeybord(et_search, getContext());
                    }
                    ((Activity) getContext()).finish();
                }
            }
        });
        et_search = rootView.findViewById(R.id.et_searchword);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed; it returns true even when the trimmed text
                // is empty, so the keyboard closes but nothing is reported. Other actions return
                // false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtils.closeKeybord(et_search, getContext());
                    keyword = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword) && listener != null)
                        listener.onSearchStart(keyword);
                    return true;
                }
                return false;
            }
        });
        et_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap resends the field's current text untrimmed, so whitespace-only text counts
                // as non-empty here.
                if (!TextUtils.isEmpty(et_search.getText().toString()) && listener != null)
                    listener.onSearchStart(et_search.getText().toString());
            }
        });
        // 开启定时任务
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    iv_clean.setVisibility(View.VISIBLE);
                    SearchThread thread = new SearchThread(editable.toString());
                    // Clearing every pending runnable and message means typing a, ab, abc within
                    // 700 ms of each other runs only the search for abc.
                    mHandler.removeMessages(0);
                    // 取消之前尚未执行的搜索
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.postDelayed(thread, 700); // 延迟执行
                } else {
                    // Empty text cancels any queued search so a stale keyword cannot fire after
                    // onSearchClear.
                    mHandler.removeMessages(0);
                    mHandler.removeCallbacksAndMessages(null);
                    if (listener != null)
                        listener.onSearchClear();
                    iv_clean.setVisibility(View.GONE);
                }
            }
        });
        iv_clean = rootView.findViewById(R.id.iv_clean);
        iv_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text runs the watcher's empty branch, which cancels queued
                // searches and hides this icon.
                et_search.setText("");
                KeyBoardUtils.closeKeybord(et_search, getContext());
                if (listener != null)
                    listener.onSearchClear();
            }
        });
        // The field takes focus as soon as the bar is built.
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();
    }

    /**
     * 获取输入框
     */
    public EditText getEditText() {
        return et_search;
    }

    /**
     * 设置监听器
     */
    public void setListener(ISCMSearchLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * 设置提示语
     */
    public void setHint(String hint) {
        // These setters forward to the EditText found in init.
        if (et_search != null)
            et_search.setHint(hint);
    }


    /**
     * 设置输入框的输入类型
     *
     * @param inputType The input type.
     */
    public void setInputType(int inputType) {
        if (et_search != null)
            et_search.setInputType(inputType);
    }

    /**
     * 设置焦点变化监听
     */
    public void setFocusChangeListener(OnFocusChangeListener l) {
        if (et_search != null)
            et_search.setOnFocusChangeListener(l);
    }

    /**
     * 清除焦点
     */
    public void clearSearchFocus() {
        if (et_search != null) {
            et_search.clearFocus();
        }
    }

    /**
     * 搜索监听器
     */
    public interface ISCMSearchLayoutListener {
        /**
         * 搜索
         */
        void onSearchStart(String keyword);

        /**
         * 清除
         */
        void onSearchClear();

        /**
         * 返回
         */
        void onSearchBackClick();

    }

    /**
     * 防抖
     */
    public class SearchThread implements Runnable {
        /**
         * Captured when the change happened, so each runnable searches the text as it stood then.
         */
        private String searchString;

        public SearchThread(String searchString) {
            this.searchString = searchString;
        }

        @Override
        public void run() {
            // Reads the outer view's listener when it runs, so a listener set or replaced during
            // the 700 ms delay is the one notified. It runs on the Handler's looper thread, not on
            // a new thread.
            if (listener != null)
                listener.onSearchStart(searchString);
        }
    }
}
