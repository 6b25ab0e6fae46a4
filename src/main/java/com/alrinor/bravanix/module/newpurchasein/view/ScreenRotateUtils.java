/*
 * Detects which way the device is held from the gravity sensor and reports changes to one listener
 * through four callbacks. OrientationSensorListener turns each sensor reading into an angle from 0
 * to 359, or -1 when the reading can't be trusted, and posts it to a main-looper Handler built in
 * init. The Handler sorts the angle into one of four ranges, calls the listener only when the
 * range differs from currOrientationStatus, and updates isLandscape. A single shared instance is
 * created by getInstance; start and stop register and unregister the sensor listener, and recycle
 * drops the instance so a later getInstance builds a fresh one.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 屏幕旋转
 */

public class ScreenRotateUtils {
    public final static String TAG = "ScreenRotateUtils";
    /**
     * Single shared instance; cleared by recycle so that the next getInstance call creates a new
     * one.
     */
    private static ScreenRotateUtils mInstance;

    /**
     * Set only once, in the constructor; a later getInstance call with a different listener gets
     * the existing instance, and the new listener is not used.
     */
    private ScreenOrientationListener mScreenOrientationListener;
    private SensorManager sm;
    private Sensor sensor;
    private OrientationSensorListener listener;
    /**
     * Checked in onSensorChanged after the angle is computed; while false, no message reaches the
     * Handler.
     */
    private boolean isOpenSensor = true;
    /**
     * Region of the last handled reading: true for the two landscape ranges, false otherwise.
     */
    private boolean isLandscape = false;

    public static final int ORIENTATION_PROTRAIT = 0x01;
    public static final int ORIENTATION_REPROTRAIT = 0x02;
    public static final int ORIENTATION_LANDSCAPE = 0x04;
    public static final int ORIENTATION_RELANDSCAPE = 0x08;

    /**
     * 横竖屏自动切换的对应方向
     */
    private int currOrientationStatus = ORIENTATION_PROTRAIT;

    /**
     * Each callback gets isLand as it was before the current reading, because the Handler updates
     * isLandscape only after calling the listener.
     */
    public interface ScreenOrientationListener {
        void onProtrait(boolean isLand, int orientation);// 竖屏

        void onReprotrait(boolean isLand, int orientation);// 反向竖屏

        void onLandscape(boolean isLand, int orientation);// 横屏（左边在下，右边在上）

        void onRelandscape(boolean isLand, int orientation);// 反向横屏（右边在下，左边在上）
    }

    /**
     * Sets up the sensor manager, gravity sensor and sensor listener. If any of these stays null,
     * start does nothing.
     */
    private void init(Context context) {
        // 获取传感器管理器
        sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // With no sensor manager, sensor and listener also stay null, so start, stop and recycle
        // only clear fields.
        if (sm == null) {
            // 获取不到传感器管理器
            return;
        }

        // 获取重力传感器
        sensor = sm.getDefaultSensor(Sensor.TYPE_GRAVITY);
        // Bound to the main looper, so the listener callbacks and the state changes below run on
        // the main thread whatever thread sends the sensor event.
        Handler rotateHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // 方向改变
                if (msg.what == 888) {
                    // The angle is in 0..359, or -1 for an untrusted reading. The bounds are
                    // strict, so -1 and exactly 45, 135, 225 or 315 go to the final portrait
                    // branch.
                    int orientation = msg.arg1;
                    if (orientation > 45 && orientation < 135) {// 左边在下，右边在上
                        if (mScreenOrientationListener != null) {
                            // Fires only on a change of region. Because currOrientationStatus
                            // starts as portrait, the first portrait reading fires nothing, while
                            // a first landscape reading does.
                            if (currOrientationStatus != ORIENTATION_LANDSCAPE) {
                                mScreenOrientationListener.onLandscape(isLandscape, orientation);// 左边在下，右边在上
                                currOrientationStatus = ORIENTATION_LANDSCAPE;
                            }
                        }
                        // Set after the callback, so onLandscape above saw the value from the
                        // previous reading.
                        isLandscape = true;
                    } else if (orientation > 135 && orientation < 225) {// 反向竖屏
                        if (mScreenOrientationListener != null) {
                            if (currOrientationStatus != ORIENTATION_REPROTRAIT) {
                                mScreenOrientationListener.onReprotrait(isLandscape, orientation);// 反向竖屏
                                currOrientationStatus = ORIENTATION_REPROTRAIT;
                            }
                        }
                        isLandscape = false;
                    } else if (orientation > 225 && orientation < 315) {// 右边在下，左边在上
                        if (mScreenOrientationListener != null) {
                            if (currOrientationStatus != ORIENTATION_RELANDSCAPE) {
                                mScreenOrientationListener.onRelandscape(isLandscape, orientation);// 右边在下，左边在上
                                currOrientationStatus = ORIENTATION_RELANDSCAPE;
                            }
                        }
                        isLandscape = true;
                    } else {// 竖屏
                        if (mScreenOrientationListener != null) {
                            if (currOrientationStatus != ORIENTATION_PROTRAIT) {
                                mScreenOrientationListener.onProtrait(isLandscape, orientation);// 竖屏
                                currOrientationStatus = ORIENTATION_PROTRAIT;
                            }
                        }
                        isLandscape = false;
                    }
                }
            }
        };
        // 创建方向传感器监听器
        listener = new OrientationSensorListener(rotateHandler);
    }

    /**
     * init runs before the listener field is set. This is harmless because the Handler reads
     * mScreenOrientationListener only when a message arrives.
     */
    private ScreenRotateUtils(Context context, ScreenOrientationListener mScreenOrientationListener) {
        init(context);
        this.mScreenOrientationListener = mScreenOrientationListener;
    }

    /**
     * Double-checked creation under the class lock. Only the first call's context and listener are
     * used until recycle clears the instance.
     */
    public static ScreenRotateUtils getInstance(Context context, ScreenOrientationListener mScreenOrientationListener) {
        if (mInstance == null) {
            synchronized (ScreenRotateUtils.class) {
                if (mInstance == null) {
                    mInstance = new ScreenRotateUtils(context, mScreenOrientationListener);
                }
            }
        }
        return mInstance;
    }

    private ScreenRotateUtils() {

    }

    /**
     * Needs all three of sm, listener and sensor. A device without a gravity sensor, or an
     * instance after recycle (sm is null), registers nothing.
     */
    public void start() {
        // 注册方向传感器监听器
        if (sm != null && listener != null && sensor != null) {
            sm.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);// 60毫秒回调一次
        }
    }

    /**
     * Keeps sm and sensor, so start can register again afterwards.
     */
    public void stop() {
        // 取消注册方向传感器监听器
        if (sm != null && listener != null) {
            sm.unregisterListener(listener);
        }
    }

    /**
     * After this, this object can no longer start, because sm is null; callers must call
     * getInstance again, which builds a new instance.
     */
    public void recycle() {
        if (sm != null && listener != null) {
            sm.unregisterListener(listener);
        }
        sm = null;
        sensor = null;
        mInstance = null;
    }

    /**
     * 当屏幕为横屏时，判断横屏方向
     */
    private boolean screenIsLandscape(int orientation) {
        // 左边在下，右边在上
        if (orientation > 45 && orientation <= 135) {
            // The upper bounds here are inclusive, so 135 and 315 count as landscape, while the
            // Handler sends those values to portrait.
            return true;
        } else
            // 右边在下，左边在上
            if (orientation > 225 && orientation <= 315) {
                return true;
            }

        return false;
    }

    private boolean screenIsPortrait(int orientation) {
        // 正向竖屏
        if ((orientation > 315 && orientation <= 360) || (orientation >= 0 && orientation <= 45)
                // 反向竖屏
                || (orientation > 135 && orientation <= 225)) {
            // Angles outside 0..360, such as the unknown value -1, return false.
            return true;
        }

        return false;
    }

    @SuppressWarnings("unused")
    public boolean isLandscape() {
        // Reflects the most recent reading handled on the main thread.
        return isLandscape;
    }

    /**
     * 方向传感器监听器
     */
    public class OrientationSensorListener implements SensorEventListener {
        /**
         * Target for each computed angle. When null, readings are computed and discarded.
         */
        private Handler rotateHandler;
        public static final int ORIENTATION_UNKNOWN = -1; // 未知方向

        // 传感器的数据有3维，这个表示是那一维的常量
        private static final int _DATA_X = 0;
        private static final int _DATA_Y = 1;
        private static final int _DATA_Z = 2;

        public OrientationSensorListener(Handler rotateHandler) {
            super();
            this.rotateHandler = rotateHandler;
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // The three values are negated before use. Example, device upright: values (0, 9.8, 0)
            // give X=0, Y=-9.8, so atan2(9.8, 0) = 90 degrees and the orientation is 90-90 = 0.
            float[] values = event.values;
            int orientation = OrientationSensorListener.ORIENTATION_UNKNOWN;
            float X = -values[_DATA_X];
            float Y = -values[_DATA_Y];
            float Z = -values[_DATA_Z];
            // Horizontal gravity squared. A device lying flat, with values (0, 0, 9.8), gives 0
            // against Z*Z = 96, fails the test and keeps -1.
            float magnitude = X * X + Y * Y;
            // Don't trust the angle if the magnitude is small compared to the z value
            if (magnitude * 4 >= Z * Z) {
                float OneEightyOverPi = 57.29577957855f;
                // The constant converts radians to degrees. Example, values (9.8, 0, 0): X=-9.8,
                // Y=0, atan2(0, -9.8) = 180, so the orientation is 90-180 = -90 before
                // normalizing.
                float angle = (float) Math.atan2(-Y, X) * OneEightyOverPi;
                orientation = 90 - Math.round(angle);
                // normalize to 0 - 359 range
                while (orientation >= 360) {
                    orientation -= 360;
                }
                while (orientation < 0) {
                    orientation += 360;
                }
            }

            // The gate comes after the computation, so readings while closed are computed but
            // never posted.
            if (!isOpenSensor) {
                return;
            }

            if (rotateHandler != null) {
                // arg1 carries the angle, and 888 is the code the Handler checks for.
                rotateHandler.obtainMessage(888, orientation, 0).sendToTarget();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

    }
}
