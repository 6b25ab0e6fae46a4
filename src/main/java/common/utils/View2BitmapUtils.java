package common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * 控件截图 (e.g. a signature board) as a bitmap.
 */
public class View2BitmapUtils {

    private View2BitmapUtils() {
    }

    /**
     * Draws the laid-out view on a white background; a view not laid out yet gives null.
     */
    public static Bitmap createView2Bitmap(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        // ARGB_8888 takes 4 bytes a pixel, so a 1080×600 view needs about 2.6 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white is drawn first so a view without a background, strokes only, doesn't come out
        // on transparent pixels.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
