/*
 * Lists peel values, each with a name, a value plus unit suffix, and a count that the minus and
 * plus buttons change in place on the bean. Each change is reported to a PeelItemListener. The
 * count field is disabled, so its text only changes through setText, and the watcher turns every
 * change into onEditAmount with a cap of 99. getPeelsBeans returns the same list the adapter
 * shows, so callers read the edited counts from it.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.PeelSettingBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MinusPeelValueAdapter extends BaseQuickAdapter<PeelSettingBean.PeelsBean, BaseViewHolder> {

    private List<PeelSettingBean.PeelsBean> mPeelsBeanList;
    private String unit;
    private PeelItemListener mListener;

    public MinusPeelValueAdapter(int layoutResId, PeelSettingBean peelsBeanList, PeelItemListener mListener) {
        // peelsBeanList must not be null, and its peel list serves both as adapter data and as the
        // list returned by getPeelsBeans.
        super(layoutResId, peelsBeanList.getPeels());
        mPeelsBeanList = peelsBeanList.getPeels();
        // A unit code of "2" selects the 斤 suffix, and any other value, null included, selects Kg.
        // The leading spaces separate the suffix from the number.
        unit = "2".equals(peelsBeanList.getUnit()) ? "   斤" : "   Kg";
        this.mListener = mListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, final PeelSettingBean.PeelsBean peelsBean) {
        // The position is fixed at bind time and passed to every listener call made from this row.
        final int position = helper.getAdapterPosition();
        TextView tvPeelName = helper.getView(R.id.tvPeelName);
        TextView tvPeelNorms = helper.getView(R.id.tvPeelNorms);
        EditText etPeelValue = helper.getView(R.id.etPeelValue);
        // The watcher is kept in a tag keyed by the field's id, so the next bind can find and
        // remove it.
        Object oldWatcher = etPeelValue.getTag(R.id.etPeelValue);
        if (oldWatcher instanceof TextWatcher) {
            etPeelValue.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        ImageView tvAdd = helper.getView(R.id.tvAdd);
        ImageView tvMinus = helper.getView(R.id.tvMinus);


        tvPeelName.setText(peelsBean.getName());
        tvPeelNorms.setText(peelsBean.getValue() + unit);
        // The text is set before the new watcher is attached, so binding does not fire
        // onEditAmount.
        etPeelValue.setText(String.valueOf(peelsBean.getNum()));
        etPeelValue.setEnabled(false);

        tvMinus.setOnClickListener(v -> {
            etPeelValue.clearFocus();
            // The count never goes below 0, but onSub still fires at 0.
            if (peelsBean.getNum() > 0) {
                peelsBean.setNum(peelsBean.getNum() - 1);
            } else {
                peelsBean.setNum(0);
            }
            mListener.onSub(position, peelsBean);
            // This setText also runs the watcher, so onEditAmount follows onSub. For example, a
            // count of 3 becomes 2, then onSub fires, then onEditAmount fires with 2.
            etPeelValue.setText(String.valueOf(peelsBean.getNum()));
        });

        tvAdd.setOnClickListener(v -> {
            etPeelValue.clearFocus();
            // The button itself has no upper limit. At 99, onAdd fires with 100, then the watcher
            // resets the text to "99", which sets the count back to 99 and shows a toast.
            peelsBean.setNum(peelsBean.getNum() + 1);
            mListener.onAdd(position, peelsBean);
            etPeelValue.setText(String.valueOf(peelsBean.getNum()));
        });

        // A watcher is added on every bind; the one from the previous bind is removed above, so a
        // recycled EditText only keeps the watcher for its current item.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field sets the count to 0 and reports it.
                if (!"".equals(s.toString())) {
                    if (Integer.parseInt(s.toString()) <= 99) {
                        peelsBean.setNum(Integer.parseInt(s.toString()));
                        mListener.onEditAmount(position, peelsBean);
                    } else {
                        // Setting "99" runs this watcher again, which stores 99 and reports it
                        // through onEditAmount.
                        etPeelValue.setText("99");
                        T.show(mContext, "同一皮值最多可加99个");
                    }
                } else {
                    peelsBean.setNum(0);
                    mListener.onEditAmount(position, peelsBean);
                }
            }
        };
        etPeelValue.addTextChangedListener(watcher);
        etPeelValue.setTag(R.id.etPeelValue, watcher);
    }

    public List<PeelSettingBean.PeelsBean> getPeelsBeans() {
        return mPeelsBeanList;
    }

    public interface PeelItemListener {
        void onSub(int position, PeelSettingBean.PeelsBean peelsBean);

        void onAdd(int position, PeelSettingBean.PeelsBean peelsBean);

        void onEditAmount(int position, PeelSettingBean.PeelsBean beanItem);
    }
}
