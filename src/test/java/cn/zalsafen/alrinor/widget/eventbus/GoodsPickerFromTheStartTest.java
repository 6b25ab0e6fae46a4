/*
 * Drives two goods pickers from a signed-in session with the helpers inherited from FromTheStart.
 * The first test walks the 退货 feature from its entry screen through the order list, the 无单 choice
 * and the order form to ShoppingCartActivity. It waits at each step for the asynchronous answers
 * to arrive before tapping. The second test starts SelectGoodsActivity with a prepared order
 * holding one goods line. It then recreates the activity, as turning the screen would, and checks
 * that the selected count survives.
 */
package cn.zalsafen.alrinor.widget.eventbus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingCartActivity;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderWipCompletBean;
import cn.zalsafen.alrinor.shopcart.mvp.view.SelectGoodsActivity;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.FromTheStart;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The goods pickers register on the event bus as they open, handlers or not.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsPickerFromTheStartTest extends FromTheStart {

    @Test
    public void theRejectionGoodsPickerOpensOnTheGoodsTabs() {
        Activity entry = show(openFeature(signInAsAdmin(), "退货"));
        // The entry screen starts the order list at once, so its next started intent is shown; the
        // cast gives access to the fragment manager the choice dialog lives in.
        FragmentActivity orders = (FragmentActivity) show(shadowOf(entry).getNextStartedActivity());
        // 新建, then 无单 in the choice at the bottom.
        orders.findViewById(R.id.floatingActionButton).performClick();
        // A one-element array lets the lambda below hand the found dialog out, since a lambda may
        // capture only effectively final locals.
        DialogFragment[] choice = new DialogFragment[1];
        waitFor(() -> orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).peek(f -> choice[0] = (DialogFragment) f).count() > 0);
        choice[0].getDialog().findViewById(R.id.btnNoOrder).performClick();
        Intent create = waitForStart(orders);
        assertEquals(OrderCreateActivity.class.getName(), create.getComponent().getClassName());

        Activity order = show(create);
        // 添加货品 goes on from the depots that the server's answers put in the form: 退货仓库 and
        // 加工仓库.
        View form = order.getWindow().getDecorView();
        // Tapping 添加货品 before both depot names are on the form would start the picker without
        // them, so the wait covers layout and both texts.
        waitFor(() -> layOutAsPhone(order) && showsText(form, "成品仓") && showsText(form, "中央厨房加工仓"));
        order.findViewById(R.id.btnAddGoods).performClick();
        Intent picker = waitForStart(order);
        assertEquals(ShoppingCartActivity.class.getName(), picker.getComponent().getClassName());
        View cart = show(picker).getWindow().getDecorView();
        // The picker counts as open on its goods tabs once the text 蔬菜 appears in its window.
        waitFor(() -> showsText(cart, "蔬菜"));
    }

    @Test
    public void theCompletionGoodsPickerKeepsItsGoodsWhenTheScreenTurns() {
        Activity main = signInAsAdmin();
        SelectGoodsAndGroupBean goods = new SelectGoodsAndGroupBean();
        goods.setGoodsId("40001");
        goods.setGroupId("301");
        CreateOrderWipCompletBean order = new CreateOrderWipCompletBean();
        order.setLpldid("3201");
        order.setDepotintime("2024-3-5");
        order.setSelectGoodsAndGroupBeans(new ArrayList<>(Collections.singletonList(goods)));
        Intent intent = new Intent(main, SelectGoodsActivity.class).putExtra("createOrderBean", order)
                .putExtra("isAppend", false);
        // setup() runs the activity through create, start and resume with the intent carrying the
        // one-line order.
        ActivityController<SelectGoodsActivity> picker = Robolectric.buildActivity(SelectGoodsActivity.class, intent).setup();
        // recreate() destroys the activity and builds a new one from its saved state; the count
        // must still read 1, matching the single SelectGoodsAndGroupBean put in the order.
        TextView count = picker.recreate().get().findViewById(R.id.mTvSelectGoodsNumber);
        assertEquals("1", count.getText().toString());
    }
}
