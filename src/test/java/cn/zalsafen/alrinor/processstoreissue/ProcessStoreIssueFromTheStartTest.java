/*
 * Drives the 加工出库 feature from sign-in through the UI, using the helpers inherited from
 * FromTheStart to open the feature, show started activities and wait for text. One test opens the
 * goods search by its route and types a search word. The other feeds a refused goods choice back
 * into a new order and checks the order can still be submitted.
 */
package cn.zalsafen.alrinor.processstoreissue;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.zalsafen.alrinor.core.base.navigation.AlrinorNavigationManager;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrinor.bravanix.base.FromTheStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * 加工出库 from the program's start.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcessStoreIssueFromTheStartTest extends FromTheStart {

    @Test
    public void theGoodsSearchOpenedByItsRouteListsWhatItFinds() {
        // Opens the feature's entrance from the admin's main screen.
        Activity entrance = show(openFeature(signInAsAdmin(), "加工出库"));
        // Takes the intent the entrance started off the queue, so the next intent read below is
        // the one the route starts.
        shadowOf(entrance).getNextStartedActivity();
        // The search screen is opened by its route with the search mode, depot id and date extras,
        // not by tapping through the list.
        ARouter.getInstance().build(AlrinorNavigationManager.PROCESS_STORE_ISSUE_SEARCH_ACTIVITY)
                .withString("searchStatus", AlrinorNavigationManager.PROCESS_STORE_ISSUE_KEY_SEARCH_GOODS)
                .withString("ldid", "3201")
                .withString("depotintime", "2024-3-5")
                .navigation();
        Activity search = show(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        EditText word = search.findViewById(R.id.et_searchword);
        word.setText("土豆");
        // Sends the keyboard's search action, as pressing search on the keyboard would.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> showsText(search.findViewById(R.id.recyclerView), "土豆"));
    }

    @Test
    public void anOrderTheServerRefusesCanBeSubmittedAgain() {
        Activity entrance = show(openFeature(signInAsAdmin(), "加工出库"));
        Activity list = show(shadowOf(entrance).getNextStartedActivity());
        list.findViewById(R.id.floatingActionButton).performClick();
        Activity create = show(waitForStart(list));
        // The depot name appearing shows the new order's data has loaded.
        waitFor(() -> showsText(create.getWindow().getDecorView(), "中央厨房加工仓"));
        // The work group 炒一 comes back with 土豆 at 0, which the server refuses.
        create.findViewById(R.id.tv_picking_work_sure).performClick();
        // The intent started by the confirm tap is read so a result can be delivered for it.
        Intent choice = shadowOf(create).getNextStartedActivity();
        SelectGoodsAndGroupBean goods = new SelectGoodsAndGroupBean();
        goods.setGoodsId("40001");
        goods.setGoodsName("土豆");
        goods.setGoodsUnit("斤");
        // An amount of 0 is what the server refuses.
        goods.setSelectGoodsNumber("0");
        goods.setGroupId("301");
        goods.setGroupName("炒一");
        CreateOrderProcessStoreIssueBean chosen = new CreateOrderProcessStoreIssueBean();
        chosen.setSelectGoodsAndGroupBeans(Collections.singletonList(goods));
        // Delivers the choice as if the chooser had returned RESULT_OK.
        shadowOf(create).receiveResult(choice, Activity.RESULT_OK, new Intent().putExtra("createOrderBean", chosen));

        View submit = create.findViewById(R.id.option_button_right);
        submit.performClick();
        // The submit button is expected to be enabled again once the refusal comes back; the
        // screen must not be finishing, so the user can submit again.
        waitFor(submit::isEnabled);
        assertFalse(create.isFinishing());
    }
}
