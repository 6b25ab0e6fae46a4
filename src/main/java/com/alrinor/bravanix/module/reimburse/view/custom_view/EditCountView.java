/*
 * A labelled counter widget: one inflated row holding a name label, an editable number and add and
 * minus buttons that step that number. The two-argument constructor, the one used when the view is
 * declared in layout XML, inflates the row, wires the listeners and reads the label from the first
 * styleable attribute. The count exists only as the EditText's text. The buttons, the focus
 * handler, getInvoiceNumber and setInvoiceNumber all read or write that one text.
 */
package com.alrinor.bravanix.module.reimburse.view.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.utils.TextUtil;

public class EditCountView extends LinearLayout {

    private TextView tvName;
    private ImageButton btnAdd;
    private ImageButton btnMinus;
    private EditText   etNumber;

    private Context mContext;
    public EditCountView(Context context) {
        super(context);
        mContext = context;
    }

    public EditCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // initView must run before the label is set, because tvName is only assigned there.
        initView();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EditCountView);
        // Index 0 is the first attribute in the EditCountView styleable; getString returns null
        // when the layout does not set it.
        CharSequence name = array.getString(0);

        tvName.setText(name);
        // recycle hands the TypedArray back to the shared pool, so it must not be read after this
        // call.
        array.recycle();
    }

    public EditCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

    }

    private void initView(){
        // Inflating with this as the root attaches the row's children to this LinearLayout, so the
        // returned view is this view and the lookups below search its children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_edit_count_view,this);

        tvName   = (TextView)     view.findViewById(R.id.tv_name);
        btnAdd   = (ImageButton) view.findViewById(R.id.ib_add);
        btnMinus = (ImageButton) view.findViewById(R.id.ib_minus);
        etNumber = (EditText)    view.findViewById(R.id.et_number);

        btnAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = etNumber.getText().toString();
                // An empty field is left as it is rather than treated as 0, so "4" becomes "5" but
                // "" stays "".
                if(!TextUtil.isEmpty(text)){
                    int count = Integer.parseInt(text) + 1;
                    etNumber.setText(String.valueOf(count));
                }
            }
        });

        btnMinus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = etNumber.getText().toString();
                if(!TextUtil.isEmpty(text)){
                    int number = Integer.parseInt(text);
                    // The count stops at zero: "1" becomes "0", and "0" is written back unchanged.
                    if(number != 0) {
                        number = number - 1;
                    }
                    etNumber.setText(String.valueOf(number));
                }
            }
        });

        etNumber.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When focus leaves an emptied field it is refilled with "0", so the buttons,
                // which ignore empty text, work again.
                if(!hasFocus){
                    String text = etNumber.getText().toString();
                    if(TextUtil.isEmpty(text)){
                        etNumber.setText("0");
                    }
                }
            }
        });
    }

    /**
     * Parses the field's text, giving 0 when the field is empty.
     */
    public int getInvoiceNumber(){
        String text = etNumber.getText().toString();
        int invoiceNumber = 0;
        if(!TextUtil.isEmpty(text)){
            invoiceNumber = Integer.parseInt(text);
        }
        return invoiceNumber;
    }

    /**
     * Writes the count as decimal text, and the add and minus buttons then step from this value.
     */
    public void setInvoiceNumber(int number){
        etNumber.setText(number+"");
    }
}
