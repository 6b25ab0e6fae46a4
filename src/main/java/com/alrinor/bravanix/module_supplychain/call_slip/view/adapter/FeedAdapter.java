/*
 * Lists one product's feeds in an adapter view, each row showing name, unit and an editable
 * amount. getView reuses rows through a ViewHolder kept in the row's tag, stores the row position
 * in the EditText's tag and attaches a MyTextChangeListener, which writes the trimmed text back
 * into the Feed at that tagged index.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Feed;
import com.alrinor.bravanix.utils.TextUtil;

import common.base.BasicAdapter;

import java.util.List;

/**
 * 描述： 饲料适配器
 * <p>
 */

public class FeedAdapter extends BasicAdapter<Feed> {
    private int type;
    private int focusIndex = -1;

    public FeedAdapter(Context context, List<Feed> list, int type) {
        super(context, list);
        this.type = type;
    }

    /**
     * Caches the row's three views in the row's tag so recycled rows skip findViewById.
     */
    public class ViewHolder {
        TextView tv_feedname;
        EditText et_number;
        TextView tv_unit;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Feed feed = getData().get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_feed, parent, false);
            holder = new ViewHolder();
            holder.tv_feedname = (TextView) convertView.findViewById(R.id.tv_feedname);
            holder.et_number = (EditText) convertView.findViewById(R.id.et_number);
            holder.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_feedname.setText(feed.getName());
        holder.tv_unit.setText(feed.getUnit());
        String amount = feed.getAmount();//领用原料


        // The tag is set before setText because setText fires the watchers on this EditText, and
        // they read the tag to pick the Feed; this way the shown amount is written to the feed now
        // on screen.
        holder.et_number.setTag(position);
        // An empty amount clears the recycled EditText, so a reused row does not keep an
        // earlier row's number.
        if (!TextUtil.isEmpty(amount)) {
            holder.et_number.setText(amount);
        } else {
            holder.et_number.setText("");
        }


        holder.et_number.addTextChangedListener(new MyTextChangeListener(holder));
        return convertView;

    }

    private class MyTextChangeListener implements TextWatcher {

        private ViewHolder holder;

        public MyTextChangeListener(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The index is read from the tag at change time rather than captured, so a recycled
            // row writes to whichever feed it currently shows.
            int index = (int) holder.et_number.getTag();
            getData().get(index).setAmount(s.toString().trim());

        }
    }

    /**
     * Sets focusIndex to its row when the finger lifts; returning false leaves the touch for the
     * EditText to handle.
     */
    private class MyTouchListener implements View.OnTouchListener {

        private int position;

        public MyTouchListener(int position) {
            this.position = position;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                focusIndex = position;
            }
            return false;
        }
    }

}
