/*
 * Checks the calculation rules behind food recording against fixed inputs: weight rounding, unit
 * conversion, counting dishes not yet recorded, the produce/waste switch, the photo grid and
 * peel-setting equality. Robolectric supplies the Android classes these rules touch, such as
 * android.util.Base64.
 */
package cn.zalsafen.alrinor.food_record;

import android.app.Application;
import android.util.Base64;

import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.ImageBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.PeelSettingBean;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodDetailPresenter;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.BlueToothUIManager;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.MathUtils;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.SingleTonManager;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/**
 * The rules the weighing and recording rest on: rounding a weight, units and portions, the dishes
 * still to record, the produce / waste switch, the photo grid and the cached peel settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FoodRecordRulesTest {

    @Test
    public void eachRoundingWayRoundsTheWeight() {
        BlueToothUIManager manager = BlueToothUIManager.getInstance();
        // Worked values: down truncates 12.56 to 12 and downTen to 12.5; up raises 12.06 to 13 and
        // upTen 12.01 to 12.1; round takes 12.5 to 13; roundTen takes 12.04 to 12.0, shown as
        // "12"; an empty way returns the text unchanged.
        assertEquals("12", manager.getWeightValueByRoundWay("12.56", "down"));
        assertEquals("12.5", manager.getWeightValueByRoundWay("12.56", "downTen"));
        assertEquals("13", manager.getWeightValueByRoundWay("12.06", "up"));
        assertEquals("12.1", manager.getWeightValueByRoundWay("12.01", "upTen"));
        assertEquals("13", manager.getWeightValueByRoundWay("12.5", "round"));
        assertEquals("12", manager.getWeightValueByRoundWay("12.04", "roundTen"));
        assertEquals("12.56", manager.getWeightValueByRoundWay("12.56", ""));
    }

    @Test
    public void weightsConvertBetweenTheCompanysUnitAndGrams() {
        // The expected values imply 500 g per unit for "2" (2.5 → 1250) and 1000 g for "1" (1.2 →
        // 1200); 500 g is 1 斤. Delta 0 demands exact results.
        assertEquals(1250, MathUtils.getUnitConvert(2.5, "2", "g"), 0);
        assertEquals(1200, MathUtils.getUnitConvert(1.2, "1", "g"), 0);
        assertEquals(1, MathUtils.getUnitConvert(500, "g", "斤"), 0);
        // portions as the dish screen counts them: 1.5 斤 of a 300 g dish is 2 whole portions
        assertEquals(2, Math.floor(MathUtils.getUnitConvert(1.5, "2", "g") / 300), 0);
    }

    @Test
    public void theDishesStillToRecordAreThoseNotRecorded() {
        FoodListBean day = new Gson().fromJson("{\"dish\":[{\"wkid\":\"1\",\"status\":\"2\"},"
                + "{\"wkid\":\"2\",\"status\":\"1\"},{\"wkid\":\"3\",\"status\":\"1\"}]}", FoodListBean.class);
        // The recorded list holds dish 1, so dishes 2 and 3 remain; with an empty recorded list
        // all 3 count.
        List<FoodListBean.DishBean> recorded = Collections.singletonList(day.getDish().get(0));
        assertEquals(2, MathUtils.getNoRecordFoodNum(day.getDish(), recorded));
        assertEquals(3, MathUtils.getNoRecordFoodNum(day.getDish(), new ArrayList<>()));
    }

    @Test
    public void theModeChoosesTheEndpointAndTheType() {
        // The flag is held in a shared singleton that convertUrl and getType read, so it is set
        // before each pair of checks.
        SingleTonManager.getInstance().setIsProduce(true);
        assertEquals("product", MathUtils.convertUrl("product", "waste"));
        assertEquals("1", MathUtils.getType());
        SingleTonManager.getInstance().setIsProduce(false);
        assertEquals("waste", MathUtils.convertUrl("product", "waste"));
        assertEquals("2", MathUtils.getType());
    }

    @Test
    public void thePhotoGridKeepsAnAddTileUntilSixPhotos() {
        // Null constructor arguments are enough because only convertImageList is called.
        FoodDetailPresenter presenter = new FoodDetailPresenter(null, null);
        // Three paths give four items, one more than the photos; six paths give exactly six. The
        // first item's type is 5 in the first case and 4 in the second.
        List<ImageBean> three = presenter.convertImageList(Arrays.asList("a", "b", "c"));
        assertEquals(4, three.size());
        assertEquals(5, three.get(0).getItemType());
        List<ImageBean> six = presenter.convertImageList(Arrays.asList("a", "b", "c", "d", "e", "f"));
        assertEquals(6, six.size());
        assertEquals(4, six.get(0).getItemType());
    }

    @Test
    public void aPhotosStreamHoldsItsBytesWhole() throws Exception {
        // The bytes include values above 0x7F and a zero, so any byte lost or rewritten on the way
        // to text fails the array comparison.
        byte[] jpegStart = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0x00, 0x10, 'J', 'F', 'I', 'F'};
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), jpegStart);
        // getImageStream reads the file into Base64 text; decoding it with DEFAULT must give back
        // the bytes written.
        String stream = new ImageBean(photo.getPath(), ImageBean.TYPE_IMAGE).getImageStream();
        assertArrayEquals(jpegStart, Base64.decode(stream, Base64.DEFAULT));
    }

    @Test
    public void cachedPeelSettingsChangeOnlyWithTheirPeels() {
        PeelSettingBean cached = new Gson().fromJson("{\"unit\":\"2\",\"total\":1.236,"
                + "\"peels\":[{\"name\":\"盆\",\"value\":\"0.5\",\"num\":2}]}", PeelSettingBean.class);
        PeelSettingBean server = new Gson().fromJson("{\"unit\":\"2\",\"total\":0,"
                + "\"peels\":[{\"name\":\"盆\",\"value\":\"0.50\",\"num\":0}]}", PeelSettingBean.class);
        // A total of 1.236 read from JSON comes back as 1.24, so getTotal rounds to two places.
        assertEquals(1.24, cached.getTotal(), 0);
        // The objects count as equal even though total, num and the value text ("0.5" against
        // "0.50") differ.
        assertEquals(cached, server);
        // Changing a peel's value to 0.6 is enough to make them unequal.
        server.getPeels().get(0).setValue("0.6");
        assertNotEquals(cached, server);
    }
}
