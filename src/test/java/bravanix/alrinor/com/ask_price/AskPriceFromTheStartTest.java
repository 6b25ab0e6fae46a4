package bravanix.alrinor.com.ask_price;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.base.FromTheStart;
import com.alrinor.bravanix.module.main.MainActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import server.Data;

/**
 * 询价 from the program's start: a template's goods fill the new order, a price is typed after the
 * ￥ of one of them, and the order is saved with it.
 */
@RunWith(RobolectricTestRunner.class)
public class AskPriceFromTheStartTest extends FromTheStart {

    @Test
    public void anOrderIsMadeFromATemplateWithATypedPrice() {
        MainActivity main = signInAsAdmin();
        Activity entrance = show(openFeature(main, "询价"));
        // The entrance opens the list itself, so the list is the entrance's next started activity.
        Activity list = show(shadowOf(entrance).getNextStartedActivity());
        list.findViewById(R.id.floatingActionButton).performClick();
        Activity create = show(waitForStart(list));
        TextView inquirer = create.findViewById(R.id.createInquirerValue);
        // The screen is edited only after it shows the inquirer, so its own load has come in
        // before the fields are set.
        waitFor(() -> inquirer.getText().length() > 0);
        ((EditText) create.findViewById(R.id.editMarket)).setText("新发地");
        ((CheckBox) create.findViewById(R.id.checkBox)).setChecked(true);
        // The picker lists the templates that the screen holds when it opens (one opened before
        // they come stays empty), and nothing on the screen shows them come: it is opened once
        // the screen holds them, and the template is waited for in it.
        waitFor(() -> ReflectionHelpers.getField(create, "modelDepots") != null);
        create.findViewById(R.id.mode_data).performClick();
        // Idling runs the click's posted work, so the picker dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "蔬菜周询价");

        RecyclerView goods = create.findViewById(R.id.recyclerView);
        // The template's goods arrive asynchronously after the template is tapped.
        waitFor(() -> showsText(goods, "土豆散装(斤)"));
        View row = rowOf(findText(goods, "土豆散装(斤)"));
        ((EditText) row.findViewById(R.id.editPrice)).append("3.5");
        // Idling lets the typed price reach the row's data before the order is saved.
        shadowOf(Looper.getMainLooper()).idle();
        create.findViewById(R.id.option_button_right).performClick();
        // Saving closes the screen, and by then the stub server holds the order.
        waitFor(create::isFinishing);

        List<JsonObject> orders = server.data().table("enquiryOrders");
        // The newest order is the one just saved.
        JsonObject line = orders.get(orders.size() - 1).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("40001", Data.text(line, "lgid"));
        assertEquals("3.5", Data.text(line, "uprice"));
    }

    @Test
    public void aPriceTypedOverTheWholePriceFieldOfAGoodsIsSaved() {
        MainActivity main = signInAsAdmin();
        Activity entrance = show(openFeature(main, "询价"));
        Activity list = show(shadowOf(entrance).getNextStartedActivity());
        list.findViewById(R.id.floatingActionButton).performClick();
        Activity create = show(waitForStart(list));
        TextView inquirer = create.findViewById(R.id.createInquirerValue);
        waitFor(() -> inquirer.getText().length() > 0);
        ((EditText) create.findViewById(R.id.editMarket)).setText("新发地");
        create.findViewById(R.id.createAppendGoods).performClick();

        Activity picker = show(waitForStart(create));
        View screen = picker.getWindow().getDecorView();
        waitFor(() -> layOutAsPhone(picker) && showsText(screen, "土豆散装(斤)"));
        // The whole field, its ￥ too, is selected and a price typed over it.
        ((EditText) rowOf(findText(screen, "土豆散装(斤)")).findViewById(R.id.editPrice)).setText("5");
        shadowOf(Looper.getMainLooper()).idle();
        // Only the picker's submit is pressed, and that alone saves the order.
        picker.findViewById(R.id.mTvSubmit).performClick();
        waitFor(picker::isFinishing);

        List<JsonObject> orders = server.data().table("enquiryOrders");
        JsonObject line = orders.get(orders.size() - 1).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("40001", Data.text(line, "lgid"));
        assertEquals("5", Data.text(line, "uprice"));
    }
}
