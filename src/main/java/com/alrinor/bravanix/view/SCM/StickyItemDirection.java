/*
 * Draws grouped section headers on a RecyclerView of messages. The constructor maps the adapter
 * position of the first row of each non-empty add, order and warning group, in that order, to that
 * row's type label. getItemOffsets reserves a band above those rows, onDraw paints each label into
 * its band, and onDrawOver pins a band to the list's top. The pinned label lives in mKeyOnDrawOver
 * and carries over between frames.
 */
package com.alrinor.bravanix.view.SCM;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.module_supplychain.message_center.bean.MessageCenterResponse;
import com.alrinor.bravanix.module_supplychain.message_center.bean.SCMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StickyItemDirection extends RecyclerView.ItemDecoration {

    /**
     * Band height in pixels (30dp at the device density), shared by the reserved offset and both
     * drawn bands so they line up.
     */
    private int mTitleHeight;
    private static int mTitleFontSize;

    private static int COLOR_TITLE_BG = Color.parseColor("#FFDFDFDF");
    private static int COLOR_TITLE_FONT = Color.parseColor("#FF000000");
    /**
     * Keys are the first-row positions of each group: groups of sizes 3, 2 and 4 give keys 0, 3
     * and 5, and a null or empty group adds no key.
     */
    HashMap<Integer, String> keyPostMap = new HashMap<>();
    /**
     * Starts empty, so the pinned band shows no text until a mapped position has been the first
     * visible row.
     */
    private String mKeyOnDrawOver = "";

    private Paint mPaint = new Paint();
    //文字边框
    private Rect mBounds = new Rect();


    public StickyItemDirection(Context context, MessageCenterResponse response) {

        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                30, context.getResources().getDisplayMetrics());
        mTitleFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                16, context.getResources().getDisplayMetrics());
        mPaint.setTextSize(mTitleFontSize);
        mPaint.setAntiAlias(true);

        List<SCMMessage> add = response.getAdd();
        List<SCMMessage> order = response.getOrder();
        List<SCMMessage> warning = response.getWarning();

        // Each non-empty group adds a key at the position of its first row, which is the running
        // total of the sizes of the groups before it.
        int offset = 0;
        if (add != null && add.size() > 0) {
            keyPostMap.put(offset, add.get(0).getType());
            offset += add.size();
        }
        if (order != null && order.size() > 0) {
            keyPostMap.put(offset, order.get(0).getType());
            offset += order.size();
        }
        if (warning != null && warning.size() > 0) {
            keyPostMap.put(offset, warning.get(0).getType());
            offset += warning.size();
        }


    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        //item的个数
        int childCount = parent.getChildCount();

        //将抬头的位置转换成了链表  方便判断
        ArrayList<Integer> keyList = new ArrayList(keyPostMap.keySet());

        //遍历所有子view
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            // A position of -1 means the view has no layout position, so it gets no header.
            if (position > -1) {


                if (keyList.contains(position)) {


                    String letter = keyPostMap.get(position);

                    mPaint.setColor(COLOR_TITLE_BG);


                    // The band fills the space getItemOffsets left above the child, ending at the
                    // child's top minus its top margin.
                    c.drawRect(left, child.getTop() - params.topMargin - mTitleHeight,
                            right, child.getTop() - params.topMargin, mPaint);

                    mPaint.setColor(COLOR_TITLE_FONT);

                    mPaint.getTextBounds(letter, 0, letter.length(), mBounds);

                    // The baseline sits half the text height below the band's middle, which
                    // centres the text: a 60px band with 20px-tall text puts it 20px above the
                    // band's bottom.
                    c.drawText(letter, child.getPaddingLeft(),
                            child.getTop() - params.topMargin - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
                }
            }
        }
    }

    /**
     * Runs after the rows are drawn, so the pinned band covers the row under the top edge. The
     * layout manager must be a LinearLayoutManager, or the cast throws.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // 获取第一个可见的item在列表的位置 用于重复判断
        int pos = ((LinearLayoutManager) parent.getLayoutManager())
                .findFirstVisibleItemPosition();

        //将keyPostMap转化为链表,方便获取有map中key的集合列表
        ArrayList<Integer> keyList = new ArrayList(keyPostMap.keySet());

        // The label changes only when the first visible row starts a group; otherwise the previous
        // frame's label is kept.
        if (keyList.contains(pos)) {

            mKeyOnDrawOver = keyPostMap.get(pos);
        }

        // The first visible row's view supplies the text's left padding, so without its holder
        // nothing is drawn this frame.
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(pos);
        if (holder == null) {
            return;
        }
        View itemView = holder.itemView;

        mPaint.setColor(COLOR_TITLE_BG);

        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + mTitleHeight, mPaint);

        mPaint.setColor(COLOR_TITLE_FONT);

        mPaint.getTextBounds(mKeyOnDrawOver, 0, mKeyOnDrawOver.length(), mBounds);

        c.drawText(mKeyOnDrawOver, itemView.getPaddingLeft(),
                parent.getPaddingTop() + mTitleHeight -
                        (mTitleHeight / 2 - mBounds.height() / 2), mPaint);

    }

    /**
     * Only the first row of each group gets mTitleHeight of top space, which is what onDraw paints
     * into. Other rows with a valid position get no offset.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        //当前 item 的位置params
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        ArrayList<Integer> keyList = new ArrayList(keyPostMap.keySet());

        if (position > -1) {
            if (keyList.contains(position)) {
                outRect.set(0, mTitleHeight, 0, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }

        }
    }
}
