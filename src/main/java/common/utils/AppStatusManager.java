package common.utils;

/**
 * 应用前后台状态, set by the screens that care (foreground while they are resumed).
 */
public class AppStatusManager {

    private static final AppStatusManager INSTANCE = new AppStatusManager();

    /**
     * Volatile, so a value set on the main thread is seen at once by reads on other threads.
     */
    private volatile boolean foreground;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public boolean isForeground() {
        return foreground;
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }
}
