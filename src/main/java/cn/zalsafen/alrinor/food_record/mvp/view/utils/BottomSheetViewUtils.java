/*
 * Builds the content view for a bottom sheet: a titled list whose cancel button dismisses the
 * given sheet. The caller shows the returned view.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.food_record.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flipboard.bottomsheet.BottomSheetLayout;

public class BottomSheetViewUtils {
    public static View createBottomSheetView(Context context, BottomSheetLayout bottomSheetLayout, String title, BaseQuickAdapter adapter) {
        // Inflated without attaching (false), so the caller hands the view to the sheet itself.
        View popView = LayoutInflater.from(context).inflate(R.layout.xpopup_food_record_list, bottomSheetLayout, false);
        RecyclerView recyclerView = popView.findViewById(R.id.recyclerView);
        AppCompatTextView tvPopTitle = popView.findViewById(R.id.tvPopTitle);
        tvPopTitle.setText(title);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        popView.findViewById(R.id.tvCancel).setOnClickListener(view -> bottomSheetLayout.dismissSheet());

        // With a null adapter the list has no adapter and shows nothing until one is set.
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
        return popView;
    }
}
