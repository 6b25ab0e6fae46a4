/*
 * Binds the views of a FoodDetailActivity layout to the activity's fields and sends clicks on
 * fifteen views to the activity's single onViewClicked method, following ButterKnife's Unbinder
 * contract. The constructor looks up each view by resource id under a source view (by default the
 * window's decor view), casts it to the field's type and stores it on the activity. For each
 * clickable view it also keeps its own reference, so the listener can be removed later. unbind
 * undoes all of this once: it nulls the activity's fields and detaches every listener, and a
 * second call throws. Every lookup is required, so the layout holding these ids must already be in
 * the source view when a binding is built.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.food_record.R;

import com.flipboard.bottomsheet.BottomSheetLayout;

/**
 * Holds the one activity being bound, plus the clickable views that need their listeners detached
 * on unbind; the bound views themselves live in the activity's fields.
 */
public class FoodDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as its marker that the
     * bindings are already cleared.
     */
    private FoodDetailActivity target;

    /**
     * Click views are kept here as well as on the activity because ivBack and tvBackToMain have no
     * activity field, and because unbind nulls the activity's fields before it detaches listeners.
     */
    private View tvProduceDateValue1ClickView;
    private View tvProduceDateValue2ClickView;
    private View tvProducerValueClickView;
    private View ivMinusClickView;
    private View ivAddClickView;
    private View cvRemovePeelClickView;
    private View cvMinusPeelValueClickView;
    private View cvIntegerClickView;
    private View cvAccumulateClickView;
    private View cvSaveClickView;
    private View tvAccumulateLockClickView;
    private View llTypeClickView;
    private View ivShoppingCartClickView;
    private View ivBackClickView;
    private View tvBackToMainClickView;

    /**
     * Searches from the window's decor view, so an id anywhere in the activity's window is found;
     * this fails if the content view has not been set yet.
     */
    @UiThread
    public FoodDetailActivity_ViewBinding(FoodDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lets a caller choose the root to search; every lookup below throws if its id is missing
     * under source.
     */
    @UiThread
    public FoodDetailActivity_ViewBinding(final FoodDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view so the same View object can be cast into a field,
        // remembered for unbind and given a listener.
        View view;
        // findRequiredViewAsType throws an IllegalStateException whose message includes the quoted
        // description if the id is absent or the view is not an AppCompatTextView; the description
        // only feeds that message.
        target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tvFoodName, "field 'tvFoodName'", AppCompatTextView.class);
        target.tvFoodNorms = Utils.findRequiredViewAsType(source, R.id.tvFoodNorms, "field 'tvFoodNorms'", AppCompatTextView.class);
        target.tvFoodPractice = Utils.findRequiredViewAsType(source, R.id.tvFoodPractice, "field 'tvFoodPractice'", AppCompatTextView.class);
        target.tvFoodStandardGValue = Utils.findRequiredViewAsType(source, R.id.tvFoodStandardGValue, "field 'tvFoodStandardGValue'", AppCompatTextView.class);
        target.tvExpectProduceValue = Utils.findRequiredViewAsType(source, R.id.tvExpectProduceValue, "field 'tvExpectProduceValue'", AppCompatTextView.class);
        // Clickable views are looked up untyped first, then cast, so the exact object stored in
        // the field is the one that gets the listener.
        view = Utils.findRequiredView(source, R.id.tvProduceDateValue1, "field 'tvProduceDateValue1' and method 'onViewClicked'");
        target.tvProduceDateValue1 = Utils.castView(view, R.id.tvProduceDateValue1, "field 'tvProduceDateValue1'", AppCompatTextView.class);
        // Remembered so unbind can detach this view's listener after the activity's field is
        // nulled.
        tvProduceDateValue1ClickView = view;
        // ButterKnife's debouncing listener drops a click that arrives while a click from any
        // debouncing listener is still pending in the same main-thread frame, so rapid taps on two
        // different views here yield one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view routes to this one method, so the activity must tell them
                // apart by the clicked view's id; the anonymous listener captures target, which is
                // why unbind must remove it.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvProduceDateValue2, "field 'tvProduceDateValue2' and method 'onViewClicked'");
        target.tvProduceDateValue2 = Utils.castView(view, R.id.tvProduceDateValue2, "field 'tvProduceDateValue2'", AppCompatTextView.class);
        tvProduceDateValue2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvProducerValue, "field 'tvProducerValue' and method 'onViewClicked'");
        target.tvProducerValue = Utils.castView(view, R.id.tvProducerValue, "field 'tvProducerValue'", AppCompatTextView.class);
        tvProducerValueClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Cast to AppCompatEditText, so the layout must hold an editable AppCompat text view at
        // this id, not a plain TextView.
        target.etRemarkValue = Utils.findRequiredViewAsType(source, R.id.etRemarkValue, "field 'etRemarkValue'", AppCompatEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvProduceWeightValue = Utils.findRequiredViewAsType(source, R.id.tvProduceWeightValue, "field 'tvProduceWeightValue'", AppCompatTextView.class);
        target.tvProduceWeightUnit = Utils.findRequiredViewAsType(source, R.id.tvProduceWeightUnit, "field 'tvProduceWeightUnit'", AppCompatTextView.class);
        target.tvProduceWeight = Utils.findRequiredViewAsType(source, R.id.tvProduceWeight, "field 'tvProduceWeight'", AppCompatTextView.class);
        target.tvProduceCopies = Utils.findRequiredViewAsType(source, R.id.tvProduceCopies, "field 'tvProduceCopies'", AppCompatTextView.class);
        target.tvProduceCopiesValue = Utils.findRequiredViewAsType(source, R.id.tvProduceCopiesValue, "field 'tvProduceCopiesValue'", AppCompatTextView.class);
        target.tvProduceCopiesUnit = Utils.findRequiredViewAsType(source, R.id.tvProduceCopiesUnit, "field 'tvProduceCopiesUnit'", AppCompatTextView.class);
        // Same find, cast, remember and listen sequence as above; ivMinus and ivAdd both go to
        // onViewClicked, so any step size or bounds for the value they change live in the
        // activity.
        view = Utils.findRequiredView(source, R.id.ivMinus, "field 'ivMinus' and method 'onViewClicked'");
        target.ivMinus = Utils.castView(view, R.id.ivMinus, "field 'ivMinus'", AppCompatImageView.class);
        ivMinusClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", AppCompatImageView.class);
        ivAddClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Despite its prefix, this field is bound as an AppCompatEditText; a plain
        // AppCompatTextView at this id makes the cast throw.
        target.tvFoodWeight = Utils.findRequiredViewAsType(source, R.id.tvFoodWeight, "field 'tvFoodWeight'", AppCompatEditText.class);
        target.tvFoodUnit = Utils.findRequiredViewAsType(source, R.id.tvFoodUnit, "field 'tvFoodUnit'", AppCompatTextView.class);
        // The four CardViews below and cvSave are clickable as whole cards, so a tap anywhere
        // inside a card that lacks its own click handling reaches onViewClicked with the card as
        // the clicked view.
        view = Utils.findRequiredView(source, R.id.cvRemovePeel, "field 'cvRemovePeel' and method 'onViewClicked'");
        target.cvRemovePeel = Utils.castView(view, R.id.cvRemovePeel, "field 'cvRemovePeel'", CardView.class);
        cvRemovePeelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cvMinusPeelValue, "field 'cvMinusPeelValue' and method 'onViewClicked'");
        target.cvMinusPeelValue = Utils.castView(view, R.id.cvMinusPeelValue, "field 'cvMinusPeelValue'", CardView.class);
        cvMinusPeelValueClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cvInteger, "field 'cvInteger' and method 'onViewClicked'");
        target.cvInteger = Utils.castView(view, R.id.cvInteger, "field 'cvInteger'", CardView.class);
        cvIntegerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cvAccumulate, "field 'cvAccumulate' and method 'onViewClicked'");
        target.cvAccumulate = Utils.castView(view, R.id.cvAccumulate, "field 'cvAccumulate'", CardView.class);
        cvAccumulateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cvSave, "field 'cvSave' and method 'onViewClicked'");
        target.cvSave = Utils.castView(view, R.id.cvSave, "field 'cvSave'", CardView.class);
        cvSaveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvPeelValue = Utils.findRequiredViewAsType(source, R.id.tvPeelValue, "field 'tvPeelValue'", AppCompatTextView.class);
        target.tvIntegerWay = Utils.findRequiredViewAsType(source, R.id.tvIntegerWay, "field 'tvIntegerWay'", AppCompatTextView.class);
        target.ivIntegerLock = Utils.findRequiredViewAsType(source, R.id.ivIntegerLock, "field 'ivIntegerLock'", AppCompatImageView.class);
        // tvAccumulateLock is clickable while the nearby ivIntegerLock is bound only as a field,
        // so taps on ivIntegerLock get no handler from this binding.
        view = Utils.findRequiredView(source, R.id.tvAccumulateLock, "field 'tvAccumulateLock' and method 'onViewClicked'");
        target.tvAccumulateLock = Utils.castView(view, R.id.tvAccumulateLock, "field 'tvAccumulateLock'", AppCompatTextView.class);
        tvAccumulateLockClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound without a type check, so any View subclass at this id is accepted.
        target.vBleStatus = Utils.findRequiredView(source, R.id.vBleStatus, "field 'vBleStatus'");
        target.tvN = Utils.findRequiredViewAsType(source, R.id.tvN, "field 'tvN'", AppCompatTextView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", AppCompatTextView.class);
        target.ivBlueTooth = Utils.findRequiredViewAsType(source, R.id.ivBlueTooth, "field 'ivBlueTooth'", AppCompatImageView.class);
        // Cast only to ViewGroup, so any layout container at this id satisfies it.
        target.clParent = Utils.findRequiredViewAsType(source, R.id.clParent, "field 'clParent'", ViewGroup.class);
        target.tvFoodStandardGName = Utils.findRequiredViewAsType(source, R.id.tvFoodStandardGName, "field 'tvFoodStandardGName'", AppCompatTextView.class);
        target.tvExpectProduceName = Utils.findRequiredViewAsType(source, R.id.tvExpectProduceName, "field 'tvExpectProduceName'", AppCompatTextView.class);
        target.tvProduceDateName = Utils.findRequiredViewAsType(source, R.id.tvProduceDateName, "field 'tvProduceDateName'", AppCompatTextView.class);
        target.tvProducerName = Utils.findRequiredViewAsType(source, R.id.tvProducerName, "field 'tvProducerName'", AppCompatTextView.class);
        target.tvRemarkName = Utils.findRequiredViewAsType(source, R.id.tvRemarkName, "field 'tvRemarkName'", AppCompatTextView.class);
        target.tvUploadImg = Utils.findRequiredViewAsType(source, R.id.tvUploadImg, "field 'tvUploadImg'", AppCompatTextView.class);
        target.tvUploadImgTips = Utils.findRequiredViewAsType(source, R.id.tvUploadImgTips, "field 'tvUploadImgTips'", AppCompatTextView.class);
        target.llProduceDate = Utils.findRequiredViewAsType(source, R.id.llProduceDate, "field 'llProduceDate'", LinearLayout.class);
        // The field name and the resource id differ here, so renaming either one means updating
        // the id or the quoted description on this line.
        target.mBottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomSheetLayout, "field 'mBottomSheetLayout'", BottomSheetLayout.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
        // A LinearLayout made clickable as a whole row; the activity receives the layout itself as
        // the clicked view.
        view = Utils.findRequiredView(source, R.id.llType, "field 'llType' and method 'onViewClicked'");
        target.llType = Utils.castView(view, R.id.llType, "field 'llType'", LinearLayout.class);
        llTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivShoppingCart, "field 'ivShoppingCart' and method 'onViewClicked'");
        target.ivShoppingCart = Utils.castView(view, R.id.ivShoppingCart, "field 'ivShoppingCart'", AppCompatImageView.class);
        ivShoppingCartClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTotalWeightValue = Utils.findRequiredViewAsType(source, R.id.tvTotalWeightValue, "field 'tvTotalWeightValue'", AppCompatTextView.class);
        target.tvTotalWeightUnit = Utils.findRequiredViewAsType(source, R.id.tvTotalWeightUnit, "field 'tvTotalWeightUnit'", AppCompatTextView.class);
        target.tvTotalCopiesValue = Utils.findRequiredViewAsType(source, R.id.tvTotalCopiesValue, "field 'tvTotalCopiesValue'", AppCompatTextView.class);
        target.tvRecordNumber = Utils.findRequiredViewAsType(source, R.id.tvRecordNumber, "field 'tvRecordNumber'", AppCompatTextView.class);
        target.llAllWeight = Utils.findRequiredViewAsType(source, R.id.llAllWeight, "field 'llAllWeight'", LinearLayout.class);
        target.tvTypeValue = Utils.findRequiredViewAsType(source, R.id.tvTypeValue, "field 'tvTypeValue'", AppCompatTextView.class);
        // ivBack has no activity field; the only reference is ivBackClickView, so the activity can
        // react to its clicks but cannot reach the view through a field.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Like ivBack, tvBackToMain exists only as a click target here and is never stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.tvBackToMain, "method 'onViewClicked'");
        tvBackToMainClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Callers release the bindings with this, and any subclass that overrides it must call it, or
     * the activity's fields and listeners stay attached.
     */
    @CallSuper
    @Override
    public void unbind() {
        FoodDetailActivity target = this.target;
        // A second call, or a call after a failed constructor left target unset, fails fast
        // instead of touching nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later call hits the guard above; the local copy keeps the activity
        // reachable for the rest of this method.
        this.target = null;

        // After these lines the activity's view fields are null, so any activity code that still
        // reads them afterwards gets a NullPointerException.
        target.tvFoodName = null;
        target.tvFoodNorms = null;
        target.tvFoodPractice = null;
        target.tvFoodStandardGValue = null;
        target.tvExpectProduceValue = null;
        target.tvProduceDateValue1 = null;
        target.tvProduceDateValue2 = null;
        target.tvProducerValue = null;
        target.etRemarkValue = null;
        target.recyclerView = null;
        target.tvProduceWeightValue = null;
        target.tvProduceWeightUnit = null;
        target.tvProduceWeight = null;
        target.tvProduceCopies = null;
        target.tvProduceCopiesValue = null;
        target.tvProduceCopiesUnit = null;
        target.ivMinus = null;
        target.ivAdd = null;
        target.tvFoodWeight = null;
        target.tvFoodUnit = null;
        target.cvRemovePeel = null;
        target.cvMinusPeelValue = null;
        target.cvInteger = null;
        target.cvAccumulate = null;
        target.cvSave = null;
        target.tvPeelValue = null;
        target.tvIntegerWay = null;
        target.ivIntegerLock = null;
        target.tvAccumulateLock = null;
        target.vBleStatus = null;
        target.tvN = null;
        target.tvTitleName = null;
        target.ivBlueTooth = null;
        target.clParent = null;
        target.tvFoodStandardGName = null;
        target.tvExpectProduceName = null;
        target.tvProduceDateName = null;
        target.tvProducerName = null;
        target.tvRemarkName = null;
        target.tvUploadImg = null;
        target.tvUploadImgTips = null;
        target.llProduceDate = null;
        target.mBottomSheetLayout = null;
        target.llRemark = null;
        target.llType = null;
        target.ivShoppingCart = null;
        target.tvTotalWeightValue = null;
        target.tvTotalWeightUnit = null;
        target.tvTotalCopiesValue = null;
        target.tvRecordNumber = null;
        target.llAllWeight = null;
        target.tvTypeValue = null;

        // Each listener holds the activity through its captured target, so a view outliving the
        // activity would keep it reachable until its listener is removed.
        tvProduceDateValue1ClickView.setOnClickListener(null);
        tvProduceDateValue1ClickView = null;
        tvProduceDateValue2ClickView.setOnClickListener(null);
        tvProduceDateValue2ClickView = null;
        tvProducerValueClickView.setOnClickListener(null);
        tvProducerValueClickView = null;
        ivMinusClickView.setOnClickListener(null);
        ivMinusClickView = null;
        ivAddClickView.setOnClickListener(null);
        ivAddClickView = null;
        cvRemovePeelClickView.setOnClickListener(null);
        cvRemovePeelClickView = null;
        cvMinusPeelValueClickView.setOnClickListener(null);
        cvMinusPeelValueClickView = null;
        cvIntegerClickView.setOnClickListener(null);
        cvIntegerClickView = null;
        cvAccumulateClickView.setOnClickListener(null);
        cvAccumulateClickView = null;
        cvSaveClickView.setOnClickListener(null);
        cvSaveClickView = null;
        tvAccumulateLockClickView.setOnClickListener(null);
        tvAccumulateLockClickView = null;
        llTypeClickView.setOnClickListener(null);
        llTypeClickView = null;
        ivShoppingCartClickView.setOnClickListener(null);
        ivShoppingCartClickView = null;
        // These two views are reachable only through the binding's own fields, so this is the only
        // place their listeners are removed.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        tvBackToMainClickView.setOnClickListener(null);
        // With the last reference dropped, the binding holds no views and cannot be reused; a new
        // binding is needed to bind again.
        tvBackToMainClickView = null;
    }
}
