/*
 * Builds its row in code: a back label, a single-line field with a search IME action, and a clear
 * label that shows only when text is present. showSearch and closeSearch are guarded by
 * mIsSearchOpen, so each runs once per change of state. They move focus and the soft keyboard,
 * animate a circular reveal when the view is laid out, and notify the SearchViewListener. Text
 * changes reach the OnQueryTextListener only while the view is open. A submit, from the keyboard
 * or a voice result, closes the view unless the listener returns true.
 */
package cn.zalsafen.alrinor.widget.search.simple;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Search bar that lies over the toolbar: a menu item opens it with a circular reveal, typing
 * reports each change, back or the back button closes it and clears the query.
 */
public class SimpleSearchView extends FrameLayout {

    /**
     * Request code of the voice input this view starts; results with it are consumed by
     * onActivityResult_2.
     */
    public static final int REQUEST_VOICE_SEARCH = 735;

    private final LinearLayout mSearchContainer;
    private final EditText mSearchEditText;
    private final TextView mClearButton;

    /**
     * Holds the open or closed state; it guards showSearch, closeSearch and onBackPressed and
     * decides whether text changes are reported.
     */
    private boolean mIsSearchOpen;
    /**
     * Set lazily by getRevealAnimationCenter and then kept, so the first computed point is reused
     * even after a resize.
     */
    private Point mRevealAnimationCenter;
    private OnQueryTextListener mOnQueryChangeListener;
    private SearchViewListener mSearchViewListener;

    public SimpleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(8);
        mSearchContainer = new LinearLayout(context);
        mSearchContainer.setOrientation(LinearLayout.HORIZONTAL);
        mSearchContainer.setGravity(Gravity.CENTER_VERTICAL);
        mSearchContainer.setPadding(padding, padding, padding, padding);
        addView(mSearchContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        TextView backButton = new TextView(context);
        backButton.setText("返回");
        backButton.setPadding(padding, padding, padding, padding);
        backButton.setOnClickListener(v -> closeSearch());
        mSearchContainer.addView(backButton);

        mSearchEditText = new EditText(context);
        mSearchEditText.setSingleLine(true);
        mSearchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchContainer.addView(mSearchEditText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mClearButton = new TextView(context);
        mClearButton.setText("清除");
        mClearButton.setPadding(padding, padding, padding, padding);
        // Hidden while the field is empty; the text watcher toggles it on every change.
        mClearButton.setVisibility(GONE);
        mClearButton.setOnClickListener(v -> clearSearch());
        mSearchContainer.addView(mClearButton);

        mSearchEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mClearButton.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
                // Checking the flag keeps the text emptied inside closeSearch from being reported,
                // because closeSearch clears the flag first.
                if (mIsSearchOpen && mOnQueryChangeListener != null) {
                    mOnQueryChangeListener.onQueryTextChange(s.toString());
                }
            }
        });
        mSearchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Handles both the IME search action and a hardware Enter; event is null when no key
            // event caused the action, hence the null check.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                onSubmitQuery();
                return true;
            }
            return false;
        });
        // Starts hidden; only showSearch makes it visible.
        setVisibility(GONE);
    }

    private int dp(int value) {
        // Rounds rather than truncates: 26dp at density 2.75 is 71.5, giving 72 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    private void onSubmitQuery() {
        String query = mSearchEditText.getText().toString();
        // Without a listener every submit closes the search.
        if (mOnQueryChangeListener == null || !mOnQueryChangeListener.onQueryTextSubmit(query)) {
            closeSearch();
        }
    }

    private void clearSearch() {
        // Emptying the text runs the watcher, which hides the clear label and, while open, reports
        // an empty query change before onQueryTextCleared is called.
        mSearchEditText.setText(null);
        if (mOnQueryChangeListener != null) {
            mOnQueryChangeListener.onQueryTextCleared();
        }
    }

    /**
     * The menu item opens the search and hides itself through the listener.
     */
    public void setMenuItem(MenuItem menuItem) {
        // Returning true marks the click as handled; opening the search is the only action taken.
        menuItem.setOnMenuItemClickListener(item -> {
            showSearch();
            return true;
        });
    }

    public void setHint(String hint) {
        mSearchEditText.setHint(hint);
    }

    public void setSearchBackground(Drawable background) {
        mSearchContainer.setBackground(background);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.mOnQueryChangeListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        this.mSearchViewListener = listener;
    }

    /**
     * The point the reveal animation grows from, by default near the right end where the search
     * icon sits; callers may move it.
     */
    public Point getRevealAnimationCenter() {
        if (mRevealAnimationCenter == null) {
            // Computed on first use from the current size: a 1080×168 px view at density 2.75
            // gives x = 1080 − 72 = 1008, y = 84. Before layout the width is 0, so x is negative,
            // and the show and close paths then use their own default.
            mRevealAnimationCenter = new Point(getWidth() - dp(26), getHeight() / 2);
        }
        return mRevealAnimationCenter;
    }

    public void showSearch() {
        if (mIsSearchOpen) {
            return;
        }
        mIsSearchOpen = true;
        setVisibility(VISIBLE);
        mSearchEditText.requestFocus();
        // The reveal needs an attached, measured view; otherwise the view appears without
        // animation.
        if (isAttachedToWindow() && getWidth() > 0) {
            Point center = getRevealAnimationCenter();
            int x = center.x <= 0 ? getWidth() - dp(26) : center.x;
            // The circle grows from radius 0 to the view's width. Only center.x is used; y is
            // always half the current height.
            Animator reveal = ViewAnimationUtils.createCircularReveal(this, x, getHeight() / 2, 0, getWidth());
            reveal.start();
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mSearchEditText, 0);
        }
        if (mSearchViewListener != null) {
            // Both callbacks fire right after the reveal starts, not when it ends.
            mSearchViewListener.onSearchViewShown();
            mSearchViewListener.onSearchViewShownAnimation();
        }
    }

    public void closeSearch() {
        if (!mIsSearchOpen) {
            return;
        }
        mIsSearchOpen = false;
        // The flag was cleared before the text, so emptying the field reports no query change.
        mSearchEditText.setText(null);
        mSearchEditText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mSearchEditText.getWindowToken(), 0);
        }
        if (isAttachedToWindow() && getWidth() > 0) {
            Point center = getRevealAnimationCenter();
            int x = center.x <= 0 ? getWidth() - dp(26) : center.x;
            // The reveal runs in reverse from full width to 0. Visibility becomes GONE only in
            // onAnimationEnd, so the shrinking circle stays on screen.
            Animator hide = ViewAnimationUtils.createCircularReveal(this, x, getHeight() / 2, getWidth(), 0);
            hide.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    setVisibility(GONE);
                }
            });
            hide.start();
        } else {
            setVisibility(GONE);
        }
        // As on the show path, these callbacks fire at once, before the closing animation ends.
        if (mSearchViewListener != null) {
            mSearchViewListener.onSearchViewClosed();
            mSearchViewListener.onSearchViewClosedAnimation();
        }
    }

    /**
     * Closes an open search; returns whether the back press was used for that.
     */
    public boolean onBackPressed() {
        if (mIsSearchOpen) {
            closeSearch();
            // True tells the caller the press was consumed; false lets normal back handling run.
            return true;
        }
        return false;
    }

    /**
     * Takes the spoken text of a voice search result as the query. Returns true only for this
     * view's own request code.
     */
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        // Other request codes are left to the caller's own handling.
        if (requestCode != REQUEST_VOICE_SEARCH) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first match is used; an empty list or an empty first match leaves the view
            // unchanged.
            if (matches != null && !matches.isEmpty() && !TextUtils.isEmpty(matches.get(0))) {
                // The search is opened first so the flag is true when the spoken text is set,
                // which lets that change be reported before the submit.
                showSearch();
                mSearchEditText.setText(matches.get(0));
                // Puts the cursor at the end of the spoken text.
                mSearchEditText.setSelection(matches.get(0).length());
                onSubmitQuery();
            }
        }
        // Returns true for this request code even when the result was cancelled or empty, so the
        // caller never handles it again.
        return true;
    }

    public interface OnQueryTextListener {
        /**
         * Returning true keeps the search open after a submit.
         */
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);

        boolean onQueryTextCleared();
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();

        void onSearchViewShownAnimation();

        void onSearchViewClosedAnimation();
    }
}
