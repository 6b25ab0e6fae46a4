/*
 * Vertical list that inflates one row per Feed showing its name, unit and amount, with the amount
 * field either read-only or editable. setFeedList rebuilds every row from scratch and keeps a
 * reference to the caller's list. Each row's text watcher writes the cleaned amount back into the
 * Feed at that row's index, so edits land directly in the caller's list. autoShowKeyboard only
 * affects rows built by a later setFeedList call.
 */
package com.alrinor.bravanix.view.SCM;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Feed;
import com.alrinor.bravanix.utils.TextUtil;

import common.utils.KeyBoardUtils;

import java.util.List;

/**
 * Feed 列表视图，支持展示和编辑数量
 */
public class FeedListView extends LinearLayout {

    private static final String TAG = "FeedListView";
    public static final int TYPE_SHOW = 1;
    public static final int TYPE_EDIT = 2;
    private Context context;
    private List<Feed> feedList;
    private LayoutInflater inflater;
    private boolean autoShowKeyboard = false;

    public FeedListView(Context context) {
        super(context);
        initView();
    }

    public FeedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FeedListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        context = getContext();
        inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
    }

    /**
     * The list must be non-null. TYPE_SHOW gives a disabled field with no background and TYPE_EDIT
     * an enabled field with the edit background; any other value leaves the field as the layout
     * defines it.
     */
    public void setFeedList(List<Feed> feedList, int type) {
        this.removeAllViews();
        this.feedList = feedList;
        for (int i = 0; i < this.feedList.size(); i++) {
            Feed feed = this.feedList.get(i);
            View feedItem = inflater.inflate(R.layout.item_feed, null, false);
            TextView tv_feedname = (TextView) feedItem.findViewById(R.id.tv_feedname);
            TextView tv_unit = (TextView) feedItem.findViewById(R.id.tv_unit);
            EditText et_number = (EditText) feedItem.findViewById(R.id.et_number);
            switch (type) {
                case TYPE_SHOW:
                    et_number.setBackgroundDrawable(null);
                    et_number.setEnabled(false);
                    break;
                case TYPE_EDIT:
                    et_number.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.shape_scm_editbg));
                    et_number.setEnabled(true);

                    // Only the first row takes focus and opens the keyboard, so at most one field
                    // asks for it per rebuild.
                    if (autoShowKeyboard) {
                        if (i == 0) {
                            et_number.requestFocus();
                            //打开软键盘
                            KeyBoardUtils.openKeybord(et_number, getContext());
                        }
                    }
                    break;
            }
            tv_feedname.setText(feed.getName());
            tv_unit.setText(feed.getUnit());
            String amount = feed.getAmount();
            // When TextUtil.isEmpty reports the amount as empty, the field is left as inflated.
            if (!TextUtil.isEmpty(amount)) {
                et_number.setText(amount);
            }
            // The watcher is added after the initial text is set, so filling the row does not
            // write anything back into the Feed.
            et_number.addTextChangedListener(new MyTextChangeListener(i, et_number));
            addView(feedItem);
            requestLayout();
        }
    }

    public void autoShowKeyboard(boolean show) {
        this.autoShowKeyboard = show;
    }

    private class MyTextChangeListener implements TextWatcher {

        private EditText et_number;
        private int position;

        public MyTextChangeListener(int position, EditText et_number) {
            this.position = position;
            this.et_number = et_number;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Each setText here triggers this watcher again, and the rules then run on the new text.
         * Example: for "12.345" the dot is at index 2 and 6 - 1 - 2 = 3 digits follow it, so the
         * text becomes subSequence(0, 5), which is "12.34".
         */
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // 小数点后最多保留两位
            if(charSequence.toString().contains(".")){
                if(charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2){
                    charSequence = charSequence.toString()
                            .subSequence(0,charSequence.toString().indexOf(".")+3);
                    et_number.setText(charSequence);
                    et_number.setSelection(charSequence.length());
                }
            }
            // 以“.”开头时将在前面自动加上0
            if(charSequence.toString().trim().substring(0).equals(".")){
                charSequence = "0"+charSequence;
                et_number.setText(charSequence);
                et_number.setSelection(2);
            }

            // 以0开头且后面不是“.”时只保留0
            if(charSequence.toString().startsWith("0")
                    && charSequence.toString().trim().length()>1){
                if(!charSequence.toString().substring(1,2).equals(".")){
                    et_number.setText(charSequence.subSequence(0, 1));
                    et_number.setSelection(1);
                }
            }
        }

        /**
         * Derives the stored amount separately from the displayed text. It truncates to two
         * decimals, and when the text ends with a dot it removes dots from it, so "3." on screen
         * is stored as "3". The result is then saved to the Feed at this row's position.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            String s = editable.toString();
            if(s.contains(".")){
                if(s.length() - 1 - s.indexOf(".") > 2){
                    s = s.substring(0,s.indexOf(".")+3);
                }
            }
            if(s.endsWith(".")){
                s = s.replace(".","");
            }
            feedList.get(position).setAmount(s);
        }
    }
}
