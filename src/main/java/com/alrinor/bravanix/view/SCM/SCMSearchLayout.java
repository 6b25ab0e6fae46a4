/*
 * Provides a search bar made of a back button, a text field and a clear icon, and reports searches
 * to one ISCMSearchListener. Typing schedules a search 700ms after the latest edit through a
 * Handler, and each new edit replaces the pending one. The keyboard's search key searches at once
 * with trimmed text. Emptying the field cancels any pending search and calls onCancel, and the
 * back button defers to a BackListener when one is set.
 */
package com.alrinor.bravanix.view.SCM;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.utils.TextUtil;

import common.utils.KeyBoardUtils;

public class SCMSearchLayout extends LinearLayout {

    private EditText et_search;

    private ImageView iv_clean;

    private String keyword;

    private Handler mHandler = new Handler() {    //搜索延迟

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    // Search scheduled but not yet run, so a newer input can replace it
    private SearchThread pendingSearch;

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    private BackListener backListener;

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

    private ISCMSearchListener listener;

    private void init() {
        // Replaces the field's initial handler with a plain Handler bound to the looper of the
        // thread that builds the view, which is where delayed searches run.
        mHandler = new Handler();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_scmsearch, this);
        view.findViewById(R.id.layout_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backListener != null) {
                    backListener.onBackClick();
                } else {
                    if (et_search != null) {
                        KeyBoardUtils.closeKeybord(et_search, getContext());
                    }
                    ((Activity) getContext()).finish();
                }
            }
        });
        et_search = (EditText) view.findViewById(R.id.et_searchword);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtils.closeKeybord(et_search, getContext());
                    // Stores the trimmed text and searches only when it is non-empty and a
                    // listener is set; returning true consumes the search action, and other
                    // actions fall through.
                    keyword = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword) && listener != null) {
                        listener.onSearch(keyword);
                    }

                    return true;
                }
                return false;
            }
        });
        et_search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a field that holds text searches again with the untrimmed text; a
                // listener must be set by then.
                if (!TextUtil.isEmpty(et_search.getText().toString())) {
                    listener.onSearch(et_search.getText().toString());
                }
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: e.g. typing "a" and then "ab" 300ms later removes the first runnable,
                // so one search for "ab" runs 700ms after the last edit.
                if (s.length() > 0) {
                    iv_clean.setVisibility(VISIBLE);
                    SearchThread searchThread = new SearchThread(s.toString());
                    mHandler.removeMessages(0);
                    if (pendingSearch != null) {
                        mHandler.removeCallbacks(pendingSearch);
                    }
                    pendingSearch = searchThread;
                    mHandler.postDelayed(searchThread, 700);
                } else {
                    // Clearing the field cancels the pending search so the old text is not
                    // searched later; onCancel is called unchecked, so a listener is needed here.
                    mHandler.removeMessages(0);
                    if (pendingSearch != null) {
                        mHandler.removeCallbacks(pendingSearch);
                        pendingSearch = null;
                    }
                    listener.onCancel();
                    iv_clean.setVisibility(GONE);
                }
            }
        });
        // The watcher reads iv_clean only when the text changes, and by then init has assigned it.
        iv_clean = (ImageView) view.findViewById(R.id.iv_clean);
        iv_clean.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text runs the watcher's empty branch first, which cancels the
                // pending search and hides this icon.
                et_search.setText("");
                KeyBoardUtils.closeKeybord(et_search, getContext());
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        // The field takes focus as soon as the layout is built.
        et_search.requestFocus();
    }

    public EditText getEditText(){
        return (et_search == null) ? null : et_search;
    }

    public void setListener(ISCMSearchListener listener) {
        this.listener = listener;
    }

    public interface ISCMSearchListener {
        void onSearch(String key);

        void onCancel();
    }

    /**
     * A Runnable posted to mHandler, not a separate thread; it passes on the text captured when it
     * was scheduled.
     */
    public class SearchThread implements Runnable {

        private String searchString;

        public SearchThread(String s) {
            searchString = s;
        }

        @Override
        public void run() {
            listener.onSearch(searchString);
        }
    }

    public interface BackListener {
        void onBackClick();
    }

    public void setHint(String hint){
        if (et_search!=null){
            et_search.setHint(hint);
        }
    }

    public void setInputType(int type){
        if (et_search!=null){
            et_search.setInputType(type);
        }
    }

    /**
     * Replaces any focus listener already on the field.
     */
    public void setSearchFocusListener(OnFocusChangeListener listener){
        if (et_search!=null){
            et_search.setOnFocusChangeListener(listener);
        }
    }


    public void clearSearchFocus(){
        if (et_search!=null){
            et_search.clearFocus();
        }
    }
}
