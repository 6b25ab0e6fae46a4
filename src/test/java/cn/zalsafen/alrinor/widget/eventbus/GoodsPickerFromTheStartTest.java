package cn.zalsafen.alrinor.widget.eventbus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import cn.zalsafen.alrinor.rejection.mvp.view.OrderCreateActivity;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingCartActivity;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.FromTheStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The goods pickers register on the event bus as they open, handlers or not.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsPickerFromTheStartTest extends FromTheStart {

    @Test
    public void theRejectionGoodsPickerOpensOnTheGoodsTabs() {
        Activity entry = show(openFeature(signInAsAdmin(), "退货"));
        // The entry screen starts the order list, and the next started intent taken from its
        // shadow is that list.
        FragmentActivity orders = (FragmentActivity) show(shadowOf(entry).getNextStartedActivity());
        // 新建, then 无单 in the choice at the bottom.
        orders.findViewById(R.id.floatingActionButton).performClick();
        // A one-element array lets the lambda hand out the dialog it found, since a lambda can
        // only capture effectively final locals.
        DialogFragment[] choice = new DialogFragment[1];
        // Each DialogFragment seen is stored, and the wait ends once at least one is attached.
        waitFor(() -> orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).peek(f -> choice[0] = (DialogFragment) f).count() > 0);
        choice[0].getDialog().findViewById(R.id.btnNoOrder).performClick();
        Intent create = waitForStart(orders);
        assertEquals(OrderCreateActivity.class.getName(), create.getComponent().getClassName());

        Activity order = show(create);
        // 添加货品 goes on from the depots that the server's answers put in the form: 退货仓库 and
        // 加工仓库.
        View form = order.getWindow().getDecorView();
        waitFor(() -> layOutAsPhone(order) && showsText(form, "成品仓") && showsText(form, "中央厨房加工仓"));
        order.findViewById(R.id.btnAddGoods).performClick();
        Intent picker = waitForStart(order);
        assertEquals(ShoppingCartActivity.class.getName(), picker.getComponent().getClassName());
        View cart = show(picker).getWindow().getDecorView();
        // The picker counts as open once the category 蔬菜 is drawn in it.
        waitFor(() -> showsText(cart, "蔬菜"));
    }
}
