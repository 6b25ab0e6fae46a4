/*
 * Shows the main screen: a ViewPager with a work page and a "me" page, linked to a TabLayout whose
 * tabs get custom views from the pager adapter. initData reads the stored company id, builds the
 * pages and tabs, then asks the presenter to check the app version with that id. The presenter
 * answers through onCheckVersionSuccess or onCheckVersionFail. An unread count arrives as a tagged
 * event-bus post and updates a badge in the first tab's custom view, which setTabMessage must have
 * found first.
 */
package cn.zalsafen.alrinor.login.mvp.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.core.utils.DataHelper;
import cn.zalsafen.alrinor.core.utils.LogUtils;
import cn.zalsafen.alrinor.login.R;
import cn.zalsafen.alrinor.login.mvp.contract.MainContract;
import cn.zalsafen.alrinor.login.mvp.model.bean.CheckVersionResultBean;
import cn.zalsafen.alrinor.login.mvp.presenter.MainPresenter;
import cn.zalsafen.alrinor.login.mvp.view.adapter.MainFragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class MainActivity extends DaggerBaseActivity<MainPresenter> implements MainContract.View {


    private MainFragmentPagerAdapter mainFragmentPagerAdapter;
    public static final String ARG_PAGE = "ARG_PAGE";
    /**
     * Tab icons: index i pairs with mTitles[i] and fragments.get(i), so the three must keep the
     * same length and order.
     */
    private int[] mImageViewArray = {R.drawable.work_selector,R.drawable.wo_selector};
    private static int[] mTitles = {R.string.main_tab_left,
            R.string.main_tab_right};
    ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Badge inside the first tab's custom view; it stays null until setTabMessage has run.
     */
    TextView tvWorkUnRead;

    private String companyId;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
       // This must run before checkAppVersion, which reads companyId.
       initValue();

        // The numbers become each fragment's ARG_PAGE argument and match the fragment's position
        // in the pager.
        fragments.add(WorkFragment.newInstance(0));
        fragments.add(MeFragment.newInstance(1));

        mainFragmentPagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), this);
        mainFragmentPagerAdapter.addTitlesAndFragments(mTitles,mImageViewArray, fragments);

        viewpager.setAdapter(mainFragmentPagerAdapter);
        // Tabs exist only after setupWithViewPager, so setTabMessage has to follow this line.
        tabs.setupWithViewPager(viewpager);

        setTabMessage();
        presenter.checkAppVersion(companyId);
    }

    private void initValue() {
        companyId= DataHelper.getStringSF(this,"CompanyID");
    }

    private void setTabMessage() {
        // For each page whose tab exists, this puts the adapter's custom view on the tab; only
        // page 0 keeps a handle to its unread badge.
        for (int i = 0; i < mainFragmentPagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) {
                View tabView = mainFragmentPagerAdapter.getTabView(i);
                if (i == 0) {
                    tvWorkUnRead = (TextView) tabView.findViewById(R.id.tv_unread);
                }
                tab.setCustomView(tabView);
            }
        }
    }

    /**
     * Handles posts tagged event_work_message_num. A count of 3 shows "3" and makes the badge
     * visible; a count of 0 hides it.
     */
    @Subscriber(tag = "event_work_message_num")
    public void onMessageEvent(int unreadCount) {
        tvWorkUnRead.setText(String.valueOf(unreadCount));
        tvWorkUnRead.setVisibility(unreadCount == 0 ? View.GONE : View.VISIBLE);
    }
    @Override
    public void onCheckVersionSuccess(CheckVersionResultBean bean) {
        // A refused check gives an empty bean, which offers nothing.
        if (TextUtils.isEmpty(bean.getAppVersion()) || TextUtils.isEmpty(bean.getUrl())
                || bean.getAppVersion().equals(getVersionName())) {
            return;
        }
        // This is reached only when both version and URL are present and the version differs from
        // the installed one. For example, server "1.2.0" against installed "1.1.0" prompts, while
        // "1.1.0" against "1.1.0" returned above. A null installed version never equals, so that
        // case prompts too. The update button hands the URL to whatever app handles ACTION_VIEW.
        new AlertDialog.Builder(this)
                .setMessage("发现新版本" + bean.getAppVersion() + ",是否更新？")
                .setPositiveButton("更新", (dialog, which) ->
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getUrl()))))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Returns the installed versionName, or null if looking up this package's info fails.
     */
    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    protected void onToolBarBackPressed() {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void onStartWithPresenter() {
    }

    @Override
    public void onCompleteWithPresenter() {
    }

    @Override
    public void onCheckVersionFail(Error error) {
        LogUtils.debugInfo("fa");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
