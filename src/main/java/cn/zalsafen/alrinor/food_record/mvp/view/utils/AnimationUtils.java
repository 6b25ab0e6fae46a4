/*
 * Rotates a view to the given angle, in degrees, with its default property animation.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.utils;

import android.view.View;

public class AnimationUtils {
    public static void rotate(View view,float rotateValue){
        view.animate().rotation(rotateValue).start();
    }
}
