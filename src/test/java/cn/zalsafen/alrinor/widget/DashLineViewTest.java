/*
 * Draws a DashLineView into a 300 by 100 bitmap with Robolectric's native graphics and checks that
 * the dash's colour reaches close to the top and bottom edges.
 */
package cn.zalsafen.alrinor.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashLineViewTest {

    @Test
    public void aDashFillsTheHeightItIsCentredIn() {
        DashLineView line = new DashLineView(RuntimeEnvironment.getApplication());
        line.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        line.layout(0, 0, 300, 100);
        // ARGB_8888 keeps the full colour of each pixel, so getPixel can be compared exactly with
        // DEFAULT_LINE_COLOR.
        Bitmap bitmap = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        line.draw(new Canvas(bitmap));

        // The first dash (100 px long by default) is centred 50 px down.
        assertEquals(DashLineView.DEFAULT_LINE_COLOR, bitmap.getPixel(50, 10));
        // x = 50 lies inside the first dash, and y = 10 and y = 90 are each 10 px from an edge, so
        // both match only if the dash spans most of the 100 px height.
        assertEquals(DashLineView.DEFAULT_LINE_COLOR, bitmap.getPixel(50, 90));
    }
}
