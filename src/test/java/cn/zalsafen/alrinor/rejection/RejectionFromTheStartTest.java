/*
 * Drives the 退货 feature from sign-in through the UI, using the helpers inherited from FromTheStart
 * and the private helpers at the end. Those helpers build on one another: openCreate reaches a new
 * order, openCart goes on to its goods, and openSheetWithPotato also picks 土豆 and opens the sheet
 * of picked goods. pick and chooseNoOrder repeat common taps. Results of activities started for a
 * result are delivered by hand with receiveResult, and submitted orders are checked in the
 * server's rejectionOrders table.
 */
package cn.zalsafen.alrinor.rejection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.zalsafen.alrinor.rejection.mvp.model.bean.ParamsAndGoods;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity;
import cn.zalsafen.alrinor.rejection.mvp.view.OrderListActivity;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingCartActivity;

import com.alrinor.bravanix.base.FromTheStart;
import com.alrinor.bravanix.module.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.Data;

/**
 * 退货 from the program's start, with the company's processing groups on: goods picked on two tabs,
 * each with its work group, become an order of those two lines, made by the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class RejectionFromTheStartTest extends FromTheStart {

    @Test
    public void goodsPickedOnTwoTabsWithTheirGroupsBecomeAnOrderOfTwoLines() {
        MainActivity main = signInAsAdmin();
        Activity entrance = show(openFeature(main, "退货"));
        // The cast lets chooseNoOrder work on the list.
        OrderListActivity list = (OrderListActivity) show(shadowOf(entrance).getNextStartedActivity());
        chooseNoOrder(list);
        Activity create = show(waitForStart(list));
        // The depot goods are returned from (成品仓) and the production depot come by two requests,
        // and adding goods takes both.
        waitFor(() -> showsText(create.getWindow().getDecorView(), "成品仓")
                && showsText(create.getWindow().getDecorView(), "中央厨房加工仓"));
        create.findViewById(R.id.btnAddGoods).performClick();

        // The cart's intent is kept so its result can be delivered back to the create screen
        // later.
        Intent toCart = waitForStart(create);
        ShoppingCartActivity cart = (ShoppingCartActivity) show(toCart);
        waitFor(() -> showsText(cart.getWindow().getDecorView(), "土豆"));
        pick(cart, "土豆", "炒锅一组");
        ((ViewPager) cart.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitFor(() -> showsText(cart.getWindow().getDecorView(), "猪五花肉"));
        pick(cart, "猪五花肉", "炒锅二组");
        // One edit-map entry per goods picked, each with its own work group.
        assertEquals(2, cart.getEditGoodsMap().size());

        // Lets the group picks posted to the main thread settle before submitting.
        shadowOf(Looper.getMainLooper()).idle();
        cart.findViewById(R.id.mTvSubmit).performClick();
        // Submitting asks for confirmation in a dialog; its confirm button finishes the cart with
        // a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.mTvConfirm).performClick();
        // The cart's result intent is delivered back to the create screen as its answer to the
        // add-goods request.
        shadowOf(create).receiveResult(toCart, Activity.RESULT_OK, shadowOf(cart).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        create.findViewById(R.id.btnSubmit).performClick();
        // The screen finishing is the sign that the order was accepted.
        waitFor(create::isFinishing);

        JsonObject order = server.data().table("rejectionOrders").get(0);
        assertEquals(2, order.getAsJsonArray("items").size());
        // cname must be the signed-in admin's name.
        assertEquals("王管理", Data.text(order, "cname"));
    }

    @Test
    public void anAmountEditedAfterPlusInTheSheetIsTheOneReturned() {
        // pick entered 1, and + in the sheet makes it 2. The amount is then edited to 5, and the
        // returned line must carry 5.
        ShoppingCartActivity cart = openSheetWithPotato();
        rowOf(findText(cart.findViewById(R.id.selectRecyclerView), "土豆")).findViewById(R.id.tvAdd).performClick();
        waitFor(() -> layOutAsPhone(cart));
        rowOf(findText(cart.findViewById(R.id.selectRecyclerView), "土豆")).findViewById(R.id.ivEditGoodsDesc).performClick();
        Dialog amount = ShadowDialog.getLatestDialog();
        ((EditText) amount.findViewById(R.id.etRejectionAmount)).setText("5");
        amount.findViewById(R.id.mTvConfirm).performClick();

        cart.findViewById(R.id.mTvSubmit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mTvConfirm).performClick();
        waitFor(cart::isFinishing);
        // The cart returns its choice as a serializable ParamsAndGoods under "createOrderBean".
        ParamsAndGoods returned = (ParamsAndGoods) shadowOf(cart).getResultIntent().getSerializableExtra("createOrderBean");
        assertEquals("5", returned.getSelectGoodsAndGroupBeans().get(0).getSelectGoodsNumber());
    }

    @Test
    public void aLoneDecimalPointTypedAsACountIsNoCrash() {
        ShoppingCartActivity cart = openCart();
        waitFor(() -> showsText(cart.getWindow().getDecorView(), "土豆"));
        EditText count = rowOf(findText(cart.getWindow().getDecorView(), "土豆")).findViewById(R.id.count);
        // Focused first, as when a user types into the field.
        count.requestFocus();
        // "." alone is not a number; typing it must not crash, and the following "2" must become
        // the amount.
        count.setText(".");
        count.setText("2");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", cart.getEditGoodsMap().values().iterator().next().getSelectGoodsNumber());
    }

    @Test
    public void aCommentWrittenInTheSheetStaysAfterPlus() {
        // The comment is written before + is tapped; after +, the line must still carry the
        // comment and its work group.
        ShoppingCartActivity cart = openSheetWithPotato();
        rowOf(findText(cart.findViewById(R.id.selectRecyclerView), "土豆")).findViewById(R.id.ivEditGoodsDesc).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.etComment)).setText("破损");
        edit.findViewById(R.id.mTvConfirm).performClick();
        waitFor(() -> layOutAsPhone(cart));
        rowOf(findText(cart.findViewById(R.id.selectRecyclerView), "土豆")).findViewById(R.id.tvAdd).performClick();

        SelectGoodsAndGroupBean line = cart.getEditGoodsMap().values().iterator().next();
        assertEquals("破损", line.getGoodsDesc());
        assertEquals("炒锅一组", line.getGroupName());
    }

    @Test
    public void theRemarkTypedOnANewOrderIsSubmittedWithIt() {
        Activity create = openCreate();
        ((EditText) rowOf(findText(create.getWindow().getDecorView(), "备注:")).findViewById(R.id.detailValueInput)).setText("急用");
        create.findViewById(R.id.btnAddGoods).performClick();
        Intent toCart = waitForStart(create);
        ShoppingCartActivity cart = (ShoppingCartActivity) show(toCart);
        waitFor(() -> showsText(cart.getWindow().getDecorView(), "土豆"));
        pick(cart, "土豆", "炒锅一组");
        cart.findViewById(R.id.mTvSubmit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mTvConfirm).performClick();
        shadowOf(create).receiveResult(toCart, Activity.RESULT_OK, shadowOf(cart).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        create.findViewById(R.id.btnSubmit).performClick();
        waitFor(create::isFinishing);

        assertEquals("急用", Data.text(server.data().table("rejectionOrders").get(0), "comment"));
    }

    @Test
    public void goodsPagesRestoredWhenTheCartIsRecreatedShowTheirGoods() {
        Activity create = openCreate();
        create.findViewById(R.id.btnAddGoods).performClick();
        // Built through a controller from the create screen's started intent so the cart can be
        // recreated.
        ActivityController<ShoppingCartActivity> cart = Robolectric.buildActivity(ShoppingCartActivity.class, waitForStart(create)).setup();
        waitFor(() -> showsText(cart.get().getWindow().getDecorView(), "土豆"));

        // After recreate the first restored fragment is a goods page; its view must load and show
        // 土豆 again.
        View restored = cart.recreate().get().getSupportFragmentManager().getFragments().get(0).requireView();
        waitFor(() -> showsText(restored, "土豆"));
    }

    @Test
    public void theCreateChoiceOpenWhenTheListIsRecreatedGoesAndOpensAgainWorking() {
        Activity entrance = show(openFeature(signInAsAdmin(), "退货"));
        // Built through a controller so the list can be recreated while the choice is open.
        ActivityController<OrderListActivity> list = Robolectric.buildActivity(OrderListActivity.class, shadowOf(entrance).getNextStartedActivity()).setup();
        list.get().findViewById(R.id.floatingActionButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        OrderListActivity restored = list.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreate no dialog fragment may remain; the choice opened again on the restored
        // list must still lead to OrderCreateActivity.
        assertFalse(restored.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
        chooseNoOrder(restored);
        assertEquals(OrderCreateActivity.class.getName(), waitForStart(restored).getComponent().getClassName());
    }

    /** Opens the cart with 土豆 picked for 炒锅一组, then its bottom sheet of picked goods. */
    private ShoppingCartActivity openSheetWithPotato() {
        // The group screen opened by pick is handled inside pick.
        ShoppingCartActivity cart = openCart();
        waitFor(() -> showsText(cart.getWindow().getDecorView(), "土豆"));
        pick(cart, "土豆", "炒锅一组");
        // select_layout opens the sheet; the wait covers both the layout pass and the sheet
        // listing 土豆.
        cart.findViewById(R.id.select_layout).performClick();
        waitFor(() -> layOutAsPhone(cart) && showsText(cart.findViewById(R.id.selectRecyclerView), "土豆"));
        return cart;
    }

    /** Taps + on the list, then 无单 in the choice that opens. */
    private static void chooseNoOrder(OrderListActivity list) {
        // The choice is a dialog fragment; idling lets it be added before the fragments are
        // searched.
        list.findViewById(R.id.floatingActionButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment dialog : list.getSupportFragmentManager().getFragments()) {
            if (dialog instanceof DialogFragment) {
                // Clicks 无单 in every dialog fragment found; requireView throws if one has no view.
                dialog.requireView().findViewById(R.id.btnNoOrder).performClick();
            }
        }
    }

    /** Opens a new order without a completion order, once its two depots show. */
    private Activity openCreate() {
        MainActivity main = signInAsAdmin();
        Activity entrance = show(openFeature(main, "退货"));
        OrderListActivity list = (OrderListActivity) show(shadowOf(entrance).getNextStartedActivity());
        chooseNoOrder(list);
        Activity create = show(waitForStart(list));
        // Adding goods needs both depots, so the method returns only once both names are shown.
        waitFor(() -> showsText(create.getWindow().getDecorView(), "成品仓")
                && showsText(create.getWindow().getDecorView(), "中央厨房加工仓"));
        return create;
    }

    /** Opens a new order without a completion order and goes on to its goods. */
    private ShoppingCartActivity openCart() {
        Activity create = openCreate();
        create.findViewById(R.id.btnAddGoods).performClick();
        return (ShoppingCartActivity) show(waitForStart(create));
    }

    /** Taps the goods, enters an amount of 1 and picks the work group on the screen that opens. */
    private static void pick(ShoppingCartActivity cart, String goods, String group) {
        // Tapping the goods opens the amount dialog; confirming it starts the work-group screen.
        tapRow(findText(cart.getWindow().getDecorView(), goods));
        Dialog amount = ShadowDialog.getLatestDialog();
        ((EditText) amount.findViewById(R.id.etRejectionAmount)).setText("1");
        amount.findViewById(R.id.mTvConfirm).performClick();
        Activity groups = show(waitForStart(cart));
        tapRow(groups, group);
        // Lets the group choice be handled before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
