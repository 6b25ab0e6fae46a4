/*
 * Compound row view that inflates a name/value label pair into itself and fills both from XML
 * attributes when it is built. Every constructor funnels into the three-argument one, so init runs
 * once per instance: it inflates the layout, binds the two text views, then reads the styleable
 * name, value and bold flag. After that, setTvValue is the only way to change the text, and it
 * changes only the value.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zalsafen.alrinor.food_record.R;

/**
 * Func: 食材记录列表ItemView
 */
public class FoodRecordListItemView extends RelativeLayout {

    public FoodRecordListItemView(Context context) {
        // With null attrs no XML values are found, so both texts start empty and the value is not
        // bold.
        this(context, null);
    }

    public FoodRecordListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoodRecordListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @BindView(R.id.tvName)
    AppCompatTextView tvName;
    @BindView(R.id.tvValue)
    AppCompatTextView tvValue;

    private void init(Context context, AttributeSet attrs) {
        // Inflating with attachToRoot true must come before binding, because tvName and tvValue
        // are looked up among the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_food_record_list_item, this, true);
        ButterKnife.bind(this, this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FoodRecordListItemView);

        String name = a.getString(R.styleable.FoodRecordListItemView_FName);
        tvName.setText(name);

        String value = a.getString(R.styleable.FoodRecordListItemView_FValue);
        tvValue.setText(value);

        boolean isBold = a.getBoolean(R.styleable.FoodRecordListItemView_FIsBold, false);
        if (isBold) {
            tvValue.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            tvValue.setTypeface(Typeface.DEFAULT);
        }
        a.recycle();
    }

    public void setTvValue(String content) {
        tvValue.setText(content);
    }
}
