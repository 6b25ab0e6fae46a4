/*
 * A search bar with two rows: a collapsed row and an editing row holding the input, a clear button
 * and a cancel button. Tapping the collapsed row swaps to the editing row, binds its child views
 * the first time, opens the keyboard and focuses the input. The IME search action hides the
 * keyboard and calls onSearch when the trimmed text is not empty. Cancel clears the text, brings
 * back the collapsed row, hides the keyboard and calls onCancel. The editing-row fields stay null
 * until the first tap.
 */
package com.alrinor.bravanix.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrinor.bravanix.R;

import common.utils.KeyBoardUtils;

public class SearchBar extends RelativeLayout {

    private LinearLayout ll_unEdit,ll_editing;
    /**
     * Kept for inflating and for the keyboard helper calls.
     */
    private Context context;
    private TextView tv_cancel;
    private EditText et_searchword;
    private ImageView iv_clean;
    private ISearchListener iSearchListener;
    /**
     * Holds the last trimmed text sent through the search action.
     */
    private String keyword;


    public SearchBar(Context context) {
        super(context);
        init(context);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context){
        this.context = context;
        initView();
        initListener();
    }

    private void initView() {
        // Passing this as the root attaches the searchbar layout into this RelativeLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.searchbar,this);
        ll_unEdit = view.findViewById(R.id.ll_unEdit);
        ll_editing = view.findViewById(R.id.ll_editing);
    }

    private void initListener() {
        // This is the only listener set at construction; the editing-row listeners are added on
        // the first tap.
        ll_unEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_unEdit.setVisibility(GONE);
                ll_editing.setVisibility(VISIBLE);
                // Must come before openKeybord because et_searchword stays null until
                // initEditingView binds it.
                initEditingView();

                KeyBoardUtils.openKeybord(et_searchword,context);
                et_searchword.requestFocus();
            }
        });

    }

    private void initEditingView() {
        // Each null check makes the lookup and listener setup happen once, so later taps reuse the
        // same bound views.
        if (iv_clean == null){
            iv_clean = ll_editing.findViewById(R.id.iv_clean);
            iv_clean.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    cleanContent();
                }
            });
        }

        if (et_searchword == null){
            et_searchword = ll_editing.findViewById(R.id.et_searchword);
            et_searchword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH){

                        KeyBoardUtils.closeKeybord(et_searchword,context);

                        // Trimming keeps whitespace-only input from being searched. Example: "
                        // shoes " is sent as "shoes", and "   " sends nothing.
                        keyword = et_searchword.getText().toString().trim();
                        if (!TextUtils.isEmpty(keyword) && iSearchListener != null){
                            iSearchListener.onSearch(keyword);
                        }

                        // The search action counts as handled even when nothing is sent. Any other
                        // action returns false so default handling goes on.
                        return true;
                    }

                    return false;
                }
            });

            et_searchword.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Losing focus also hides the keyboard, not just cancel or search.
                    if (!hasFocus) {
                        KeyBoardUtils.closeKeybord(et_searchword,context);
                    }
                }
            });
        }

        if (tv_cancel == null){
            tv_cancel = ll_editing.findViewById(R.id.tv_cancel);
            tv_cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The text is cleared before switching rows, so reopening the bar starts
                    // empty.
                    cleanContent();
                    ll_unEdit.setVisibility(VISIBLE);
                    ll_editing.setVisibility(GONE);
                    KeyBoardUtils.closeKeybord(et_searchword,context);

                    if (iSearchListener != null){
                        iSearchListener.onCancel();
                    }
                }
            });

        }


    }

    /**
     * Called only from listeners that initEditingView sets up after et_searchword is bound.
     */
    private void cleanContent() {
        et_searchword.setText("");
    }

    public void setiSearchListener(ISearchListener iSearchListener) {
        this.iSearchListener = iSearchListener;
    }

    /**
     * 输入框尚未初始化时返回null
     */
    public String getKeyword(){
        // Returns the raw text without trimming, unlike the keyword passed to onSearch.
        if(et_searchword != null){
            return et_searchword.getText().toString();
        }
        return null;
    }


    public interface ISearchListener{
        public void onCancel();

        public void onSearch(String keyword);
    }


}
