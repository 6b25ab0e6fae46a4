/*
 * A clickable row that shows a label and a SelectBean chosen from a single-choice dialog. The
 * caller supplies the list through setDatas. A click rebuilds the menu of names, and choosing an
 * entry stores that item, shows its label and notifies up to two listeners. While no list is set
 * or after setUnAvailable, a click only calls OnEmptyDataClick. Other methods expose the child
 * views, toggle the arrow and hint, and clear the selection or the whole list. getValue and
 * getName return "" when nothing is selected.
 */
package com.alrinor.bravanix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.utils.TextUtil;

import common.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectView extends LinearLayout implements View.OnClickListener {
    private View rootView;
    private TextView tvValue;
    private TextView tvName;
    private ImageView ivArrow;
    /**
     * One label per datas item in the same order, so a dialog position is also a datas index.
     */
    private List<String> menu;
    private List<SelectBean> datas;
    private SelectBean selectItem;
    private LinearLayout llRoot;
    /**
     * Set by setUnAvailable, and no method here resets it.
     */
    private boolean unAvailable = false;

    public void setListener(SingleSelectViewListener listener) {
        this.listener = listener;
    }

    public void setSingleSelectListener(SingleSelectListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Both listeners are optional. The first gets only the value, and the second gets the value
     * and the name.
     */
    private SingleSelectViewListener listener;
    private SingleSelectListener mListener;

    public SingleSelectView(Context context) {
        super(context);
        initView();
    }

    public SingleSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        // Only this two-argument constructor reads the XML attributes.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyView);
        // 索引0: 名称宽度, 索引1: 提示文字, 索引2: 名称
        String hint = typedArray.getString(1);
        String name = typedArray.getString(2);
        // -1 marks an unset width and leaves the layout's own width in place.
        int width = typedArray.getDimensionPixelSize(0, -1);
        if(hint!=null) tvValue.setHint(hint);
        if(width!=-1) tvName.getLayoutParams().width = width;
        if(!TextUtil.isEmpty(name)){
            tvName.setText(name);
            tvName.setVisibility(View.VISIBLE);
        }
        else tvName.setVisibility(View.GONE);
        typedArray.recycle();
    }

    public void clearHint(){
        if(tvValue!=null) tvValue.setHint("");
    }

    public TextView getTvName(){
        return tvName;
    }

    public TextView getTvValue() {
        return tvValue;
    }

    public View getLLRoot() {
        return llRoot;
    }

    private void initView(){
        // Passing this as the root attaches the layout to this LinearLayout, and inflate then
        // returns this view itself.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_single_select_view, this);
        tvValue = rootView.findViewById(R.id.tv_value);
        tvName = rootView.findViewById(R.id.tv_name);
        ivArrow = rootView.findViewById(R.id.iv_arrow);
        llRoot=rootView.findViewById(R.id.ll_root);
        setOnClickListener(this);
    }

    public void hideArrow(){
        if (ivArrow!=null)
            ivArrow.setVisibility(GONE);
    }

    public void showArrow(){
        if (ivArrow!=null)
            ivArrow.setVisibility(VISIBLE);
    }

    public void setTvValueHint(String hint){
        if (tvValue!=null)
            tvValue.setHint(TextUtil.isEmpty(hint)?"":hint);
    }

    public SingleSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void onClick(View v) {
        // A null list takes the empty-data path. An empty but non-null list still goes on to
        // buildMenu and the dialog.
        if(unAvailable ||datas==null) {
            if(listener!=null) listener.OnEmptyDataClick(this);
            return;
        }
        buildMenu();
        DialogUtils.showSingleDialog(getContext(), null, menu, new DialogUtils.OnItemClickListener() {
            @Override
            public void onSelection(int pos, CharSequence text) {
                selectItem = datas.get(pos);
                // Shows the menu label, so an item with a null name shows the space string here.
                tvValue.setText(text);
                // Both listeners are called when set, the value-only one first.
                if(listener!=null) listener.OnItemClick(SingleSelectView.this, selectItem.getValue());
                if(mListener!=null) mListener.OnItemClick(SingleSelectView.this, selectItem.getValue(), selectItem.getName());

            }
        });
    }
    private void buildMenu(){
        if(menu==null) menu = new ArrayList<>();
        else menu.clear();
        // A null name is replaced by the space resource so that every item still gets a menu
        // entry. Without it, positions would stop matching datas.
        String space = getContext().getResources().getString(R.string.space);
        for(SelectBean item: datas){
            menu.add(item.getName()==null ? space : item.getName());
        }
    }

    public String getValue(){
        if(selectItem==null) return "";
        return selectItem.getValue();
    }

    public String getName(){
        if(selectItem==null) return "";
        return selectItem.getName();
    }

    public void setDefaultItem(SelectBean item){
        selectItem = item;
        // Sets the selection without notifying either listener.
        tvValue.setText(item.getName());
    }

    /**
     * get当前选中的item
     */
    public SelectBean getDefalutItem(){
        return selectItem;
    }

    /**
     * clean当前选中的item
     */
    public void cleanDefaultItem(){
        // Clears only the selection; the list stays, so the dialog still opens.
        selectItem=null;
        tvValue.setText("");
    }

    /**
     * clean数据
     */
    public void cleanData(){
        selectItem=null;
        tvValue.setText("");
        // With datas null, the next click takes the empty-data path until setDatas is called
        // again.
        datas=null;
    }

    public void setUnavailable(){
        // Keeps the current selection's name on screen, or blanks it when nothing is selected.
        setUnAvailable(selectItem!=null ? selectItem.getName() : "");
    }
    /**
     * unAvailable is set only when tvValue exists, but the arrow is hidden either way.
     */
    public void setUnAvailable(String text){
        if(tvValue!=null){
            tvValue.setText(text);
            unAvailable = true;
        }
        if(ivArrow!=null) ivArrow.setVisibility(View.GONE);
    }
    public void setDatas(List<SelectBean> datas) {
        this.datas = datas;
    }

    public void setViewName(CharSequence name){
        if(tvName!=null) {
            // A null name hides the label, while an empty one still leaves it visible.
            if (name!=null){
                tvName.setText(name);
                tvName.setVisibility(View.VISIBLE);
            } else {
                tvName.setVisibility(View.GONE);
            }

        }

    }

    public interface SingleSelectViewListener{
        void OnItemClick(View singleSelectView, String value);
        void OnEmptyDataClick(View singleSelectView);
    }
    public interface SingleSelectListener{
        void OnItemClick(View singleSelectView, String value,String text);
    }
}
