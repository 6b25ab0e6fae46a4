/*
 * Holds one process-wide boolean in a lazily created singleton, so every caller of getInstance
 * reads what setIsProduce last stored.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.utils;

public class SingleTonManager {
    private static SingleTonManager sSingleTonManager;
    private boolean isProduce;

    //私有化构造方法
    private SingleTonManager() {
    }

    public static SingleTonManager getInstance() {
        if (sSingleTonManager == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two instances.
            synchronized (SingleTonManager.class) {
                if (sSingleTonManager == null) {
                    sSingleTonManager = new SingleTonManager();
                }
            }
        }
        return sSingleTonManager;
    }

    public boolean isProduce() {
        return isProduce;
    }

    public void setIsProduce(boolean isProduce) {
        this.isProduce = isProduce;
    }
}
