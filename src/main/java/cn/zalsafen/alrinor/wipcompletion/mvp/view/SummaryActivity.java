/*
 * Shows a summary for the order id from the lpcoid extra as one or two SummaryFragment pages in a
 * ViewPager. The second page and the two-button radio header appear only when processing-group
 * manager mode is on. Otherwise a plain title takes the header's place. Radio checks and page
 * swipes drive each other: a checked button moves the pager, and a newly selected page checks its
 * button. The back image finishes the screen, and the presenter callbacks here do nothing.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.core.utils.userPrivilege.SettingParamUtils;
import cn.zalsafen.alrinor.widget.shopping.adapter.TabFragmentPageAdapter;
import cn.zalsafen.alrinor.wipcompletion.R;
import cn.zalsafen.alrinor.wipcompletion.R2;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.SummaryContract;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.SummaryBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.SummaryPresenter;

import java.util.ArrayList;

public class SummaryActivity extends DaggerBaseActivity<SummaryPresenter> implements SummaryContract.View {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.img_back)
    ImageView imgBack;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.layout_root)
    LinearLayout layoutRoot;
    @BindView(R2.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R2.id.radioBtnleft)
    RadioButton radioBtnleft;
    @BindView(R2.id.radioBtnRight)
    RadioButton radioBtnRight;

    /**
     * Order id from the launch extra, passed to each fragment.
     */
    private String lpcoid;
    private String status;

    private TabFragmentPageAdapter pageAdapter;
    private ArrayList<Fragment> summaryFragmentList;

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_summary;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        lpcoid = getIntent().getStringExtra("lpcoid");
        summaryFragmentList = new ArrayList<>();
        // The first page is always present and is built with "0". The optional second page uses
        // "1".
        summaryFragmentList.add(SummaryFragment.getInstance("0", lpcoid));
        if (SettingParamUtils.isOpenProcessingGroupManagerMode(this)) {
            //添加需要显示的Fragment对象
            summaryFragmentList.add(SummaryFragment.getInstance("1", lpcoid));
            // The radio header replaces the title only when two pages exist, so the right button
            // is never shown with a single page.
            radioGroup.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
        } else {
            radioGroup.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
        }

        pageAdapter = new TabFragmentPageAdapter(getSupportFragmentManager(), summaryFragmentList);
        viewPager.setAdapter(pageAdapter);

        //给RadioButton添加事件监听界面也做相应的变化
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known button ids move the pager, to page 0 or page 1.
                if (checkedId == R.id.radioBtnleft) {
                    viewPager.setCurrentItem(0);
                } else if (checkedId == R.id.radioBtnRight) {
                    viewPager.setCurrentItem(1);
                }
            }
        });

        //给ViewPager设置事件监听器,界面滑动RadioButton也跟着变化
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the header in step with swipes. Since at most two fragments are added,
                // indexes above 1 never occur.
                if (position == 0) {
                    //Fragment对应的position
                    radioBtnleft.setChecked(true);
                } else if (1 == position) {
                    radioBtnRight.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Finishes directly, without any presenter call.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SummaryActivity.this.finish();
            }
        });
    }

    @Override
    public void onStartWithPresenter() {

    }

    @Override
    public void onCompleteWithPresenter() {

    }

    @Override
    protected void onToolBarBackPressed() {
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Nothing is done with the list at the activity level.
     */
    @Override
    public void showProduceSummaryList(SummaryBean list, boolean loadMore) {

    }
}
