/*
 * Base LinearLayout for one form field, built either from XML attributes or from a given
 * FormTemplate. Both of these constructors store the template first and then run initView.
 * initView inflates the subclass layout into this view, finds the title and value views, and then
 * calls the subclass hooks onInitRootViewFinish and onSetViewByAuth in that order. The template,
 * the context and the found views are shared state that subclasses read. The Context-only
 * constructor inflates nothing, so its views and template stay null.
 */
package com.alrinor.bravanix.module.form.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.audit.FormTemplate;
import com.alrinor.bravanix.utils.Constant;
import com.alrinor.bravanix.utils.TextUtil;

public abstract class BaseForm extends LinearLayout implements IFormViewControl {

    protected Context context;
    /**
     * Refers to this view itself, since the layout is inflated with this as the attached root.
     */
    protected View rootView;//总布局
    protected TextView tv_fieldName;//表单标题
    protected TextView tv_fieldValue;//表单内容

    protected FormTemplate formTemplate;//定制化表单内容模板

    /**
     * Used when the XML max-length attribute is absent.
     */
    private final int default_maxLength = 255;//表单默认最大长度


    /**
     * 默认字体
     */
    private final int default_textSize = 14;

    /**
     * 边距，用于调整表单上下间距
     */
    private View tv_formHeader;

    /**
     * 获取表单布局资源id
     *
     * @return
     */
    protected abstract int getRootLayoutResId();

    /**
     * 获取表单value值
     */
    public abstract String getFormValue();

    /**
     * 设置表单value值
     */
    public abstract void setFormValue(String formValue);


    public BaseForm(Context context) {
        super(context);
    }

    public BaseForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A fresh template is filled from XML attributes before initView, because initRootView
        // reads its field name.
        formTemplate = new FormTemplate();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseForm);
        String fieldName = typedArray.getString(R.styleable.BaseForm_formFieldName);
        int maxLength = typedArray.getInt(R.styleable.BaseForm_formMaxLength, default_maxLength);
        formTemplate.setFieldName(fieldName);
        formTemplate.setMaxLength(maxLength);

        initView(formTemplate);

        //设置字体属性
        int fieldNameColor = typedArray.getColor(R.styleable.BaseForm_formFieldNameColor, context.getResources().getColor(R.color.c102));
        // Sizes are read as plain integers and applied as sp; both colors default to c102, the
        // same color hideWaring restores.
        int fieldNameTextSize = typedArray.getInteger(R.styleable.BaseForm_formFieldNameTextSize, default_textSize);
        int fieldValueColor = typedArray.getColor(R.styleable.BaseForm_formFieldValueColor, context.getResources().getColor(R.color.c102));
        int fieldValueTextSize = typedArray.getInteger(R.styleable.BaseForm_formFieldValueTextSize, default_textSize);
        // Styling comes after initView because the title and value views only exist once the
        // layout is inflated.
        tv_fieldName.setTextSize(TypedValue.COMPLEX_UNIT_SP, fieldNameTextSize);
        tv_fieldName.setTextColor(fieldNameColor);
        tv_fieldValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, fieldValueTextSize);
        tv_fieldValue.setTextColor(fieldValueColor);
        typedArray.recycle();
    }

    public BaseForm(Context context, FormTemplate formTemplate) {
        super(context);
        // The template must be set before initView, which reads its field name and field status.
        this.formTemplate = formTemplate;
        initView(formTemplate);
    }

    /**
     * 根据{@param formTemplate}配置样式
     */
    private void initView(FormTemplate formTemplate) {

        //加载Xml布局
        initRootView(getRootLayoutResId());

        //初始化View完成
        onInitRootViewFinish();

        //根据配置生成自定义UI
        onSetViewByAuth(formTemplate.getFieldStatus());

    }

    /**
     * 编辑框hint赋值
     *
     * @param et
     * @param textSize
     * @param text
     */
    protected void setHintSize(TextView et, int textSize, String text) {
        // The span covers the whole text, and AbsoluteSizeSpan takes pixels, so callers pass
        // converted sizes; for example, 15dp at density 2 gives a 30px hint. This way the hint's
        // size can differ from the size of the typed text.
        SpannableString s = new SpannableString(text);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(textSize);
        s.setSpan(span, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        et.setHint(new SpannableString(s));
    }

    /**
     * 基本UI
     *
     * @param layoutId
     */
    private void initRootView(int layoutId) {
        // context is first assigned here, so subclasses can rely on it only from the hooks onward.
        context = getContext();
        //加载Xml布局
        rootView = LayoutInflater.from(context).inflate(layoutId, this);
        tv_fieldName = (TextView) rootView.findViewById(R.id.tv_fieldName);

        //主体
        tv_fieldValue = (TextView) rootView.findViewById(R.id.tv_fieldValue);
        tv_formHeader = rootView.findViewById(R.id.tv_formHeader);
        //标题
        if (TextUtil.isEmpty(formTemplate.getFieldName())) {
            // A null or empty field name hides the title instead of showing an empty label.
            tv_fieldName.setVisibility(View.GONE);
        } else {
            tv_fieldName.setVisibility(View.VISIBLE);
            tv_fieldName.setText(formTemplate.getFieldName());
        }


    }

    /**
     * 是否必填
     *
     * @return
     */
    public boolean isRequired() {
        // Only the required status counts; optional and read-only return false.
        return formTemplate.getFieldStatus() == Constant.FormAuth.required;
    }


    /**
     * 提示
     */
    public void showWaring(){
        // The warning state is shown only by recoloring the title to c106.
        tv_fieldName.setTextColor(context.getResources().getColor(R.color.c106));
    }
    /**
     * 清除提示
     */
    public void hideWaring(){
        // Restores c102 regardless of any custom title color set from XML.
        tv_fieldName.setTextColor(context.getResources().getColor(R.color.c102));
    }

    /**
     * des:重置上边距，用于处理表单抵消项，设置为1px的距离
     */
    public void resetMarginTop() {
        // The 1px top margin is set on whichever of these three layout parameter types the header
        // has; any other type is left unchanged.
        ViewGroup.LayoutParams layoutParams = tv_formHeader.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).topMargin = 1;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).topMargin = 1;
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).topMargin = 1;
        }
    }

    public TextView getTv_fieldName() {
        return tv_fieldName;
    }

    public FormTemplate getFormTemplate() {
        return formTemplate;
    }

    public void setFormTemplate(FormTemplate formTemplate) {
        // Only swaps the reference; views already built from the old template are not updated.
        this.formTemplate = formTemplate;
    }
}
