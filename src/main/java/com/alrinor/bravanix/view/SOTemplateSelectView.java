/*
 * A clickable row that shows a label and a Template chosen from a single-choice dialog. The caller
 * supplies the list through setDatas. A click rebuilds the menu from the template texts. Choosing
 * an entry stores that item, shows its text, marks restock items through setTxtColor and reports
 * the item's tldtid to the listener. While no list is set or after setUnAvailable, a click only
 * calls OnEmptyDataClick. getValue and getName read the stored selection and return "" when there
 * is none.
 */
package com.alrinor.bravanix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Template;
import com.alrinor.bravanix.utils.TextUtil;

import common.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class SOTemplateSelectView extends LinearLayout implements View.OnClickListener{
    private View rootView;
    private TextView tvValue;
    private TextView tvName;
    private ImageView ivArrow;
    /**
     * Rebuilt from datas on every click in the same order, so a dialog position is also a datas
     * index.
     */
    private List<String> menu;
    private List<Template> datas;
    private Template selectItem;
    /**
     * Set by setUnAvailable, and no method here clears it. After that, clicks only go to
     * OnEmptyDataClick.
     */
    private boolean unAvailable = false;

    public void setListener(SingleSelectViewListener listener) {
        this.listener = listener;
    }
    private SingleSelectViewListener listener;

    public SOTemplateSelectView(Context context) {
        super(context);
        initView();
    }

    public SOTemplateSelectView(Context context, @Nullable AttributeSet attrs) {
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

    private void initView(){
        // Passing this as the root attaches the layout to this LinearLayout, and inflate then
        // returns this view itself.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_single_select_view, this);
        tvValue = rootView.findViewById(R.id.tv_value);
        tvName = rootView.findViewById(R.id.tv_name);
        ivArrow = rootView.findViewById(R.id.iv_arrow);
        setOnClickListener(this);
    }

    public SOTemplateSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void onClick(View v) {
        // A null list takes the empty-data path. An empty but non-null list still goes on to
        // buildMenu and the dialog.
        if(unAvailable || datas==null) {
            if(listener!=null) listener.OnEmptyDataClick(this);
            return;
        }
        buildMenu();
        DialogUtils.showSingleDialog(getContext(), null, menu, new DialogUtils.OnItemClickListener() {
            @Override
            public void onSelection(int pos, CharSequence text) {
                selectItem = datas.get(pos);
                // The plain text is shown first, and setTxtColor may replace it with a coloured
                // version.
                tvValue.setText(text);
                setTxtColor(selectItem);
                // Reports the template's tldtid, not the text shown.
                if(listener!=null) listener.OnItemClick(SOTemplateSelectView.this, selectItem.getTldtid());

            }
        });
    }
    private void buildMenu(){
        // Reuses the same list object across clicks and clears it before refilling.
        if(menu==null) menu = new ArrayList<>();
        else menu.clear();
        for(Template item: datas){
            menu.add(item.getText());
        }
    }

    public String getValue(){
        if(selectItem==null) return "";
        return selectItem.getTldtid();
    }

    public String getName(){
        if(selectItem==null) return "";
        return selectItem.getText();
    }

    /**
     * Unlike setValue, this also applies the restock styling.
     */
    public void setDefaultItem(Template item){
        selectItem = item;
        tvValue.setText(item.getText());
        setTxtColor(item);
    }
    public void setTxtColor(Template item){
        // Any non-null newflag counts; its value is never checked. Example: text "A" becomes
        // "A(补货)" of length 5, and the red span covers indices 1 to 5.
        if(item.getNewflag()!=null){
            String text = item.getText() + "(补货)";
            SpannableString spannableString = new SpannableString(text);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#ef5e49"));
            spannableString.setSpan(redSpan, text.lastIndexOf("(补货)"), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvValue.setText(spannableString);
        }
    }
    public void setUnavailable(){
        // Keeps the current selection's text on screen, or blanks it when nothing is selected.
        setUnAvailable(selectItem!=null ? selectItem.getText() : "");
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
    public void setDatas(List<Template> datas) {
        this.datas = datas;
    }

    public void setViewName(SpannableString name){
        if(tvName!=null) {
            tvName.setText(name);
            tvName.setVisibility(View.VISIBLE);
        }
        else tvName.setVisibility(View.GONE);
    }

    /**
     * Sets the selection and text without the restock colouring that setDefaultItem applies.
     */
    public void setValue(Template item){
        selectItem = item;
        tvValue.setText(item.getText());
    }
    public interface SingleSelectViewListener{
        void OnItemClick(View singleSelectView, String value);
        void OnEmptyDataClick(View singleSelectView);
    }
}
