package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.wipcompletion.R;

import com.alrinor.bravanix.base.FromTheStart;
import com.alrinor.bravanix.module.main.MainActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Data;

/**
 * 完工 from the program's start: the create button, the new order's header with its orderer, the
 * goods scanned, and the order stored with its orderer and its maker.
 */
@RunWith(RobolectricTestRunner.class)
public class WipCompletionFromTheStartTest extends FromTheStart {

    @Test
    public void aCompletionOrderIsMadeWithItsOrdererAndMaker() {
        MainActivity main = signInAsAdmin();
        Activity entrance = show(openFeature(main, "完工"));
        Activity list = show(shadowOf(entrance).getNextStartedActivity());
        View create = list.findViewById(R.id.floatingActionButton);
        // The create button is shown to the admin signed in here.
        assertEquals(View.VISIBLE, create.getVisibility());
        create.performClick();

        Activity header = show(waitForStart(list));
        TextView orderer = header.findViewById(R.id.createInUserValue);
        TextView inDepot = header.findViewById(R.id.createInDepotValue);
        TextView plan = header.findViewById(R.id.createProcessPlanOrdersValue);
        // The orderer, the depot the goods go into and the plan (after the processing depot) come
        // by their own requests; going on to the goods takes all of them.
        waitFor(() -> orderer.getText().length() > 0 && inDepot.getText().length() > 0
                && plan.getText().length() > 0);
        assertEquals("王管理", orderer.getText().toString());
        // bt_bottom goes on to the goods screen once the three header values are filled.
        header.findViewById(R.id.bt_bottom).performClick();

        CreateOrderWipCompletionActivity goods = (CreateOrderWipCompletionActivity) show(waitForStart(header));
        waitFor(() -> goods.onGetCodeSuccess("sc001") != null);
        // The quantity 2 is typed on whichever manual page is attached, then confirmed.
        for (Fragment page : goods.getSupportFragmentManager().getFragments()) {
            if (page instanceof ManualVerifyFragment) {
                ((ManualVerifyFragment) page).etGoodsNum.setText("2");
                ((ManualVerifyFragment) page).tvSure.performClick();
            }
        }
        goods.onGetCodeSuccess("G301");
        // Running the looper lets the submit tap pass the debounce.
        shadowOf(Looper.getMainLooper()).idle();
        goods.mTvSubmit.performClick();
        waitFor(goods::isFinishing);

        List<JsonObject> orders = server.data().table("completionOrders");
        JsonObject order = orders.get(orders.size() - 1);
        // The orderer (ouid) and the maker (cuid) are stored as separate fields; here both are
        // user 501.
        assertEquals("501", Data.text(order, "ouid"));
        assertEquals("501", Data.text(order, "cuid"));
    }
}
