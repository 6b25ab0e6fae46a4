package com.ixreno.mylibrary.common;

/**
 * 配置
 *
 */
public class BleConfig {
    private static BleConfig instance;
    /**
     * Time in ms that updateScan lets a scan run; default 2000.
     */
    private int scanTimeout = BleConstant.DEFAULT_SCAN_TIME;
    /**
     * Time in ms, default 1000.
     */
    private int connectTimeout = BleConstant.DEFAULT_CONNECT_TIME;
    /**
     * Defaults to one device; no bound is checked, so zero or negative values are stored as given.
     */
    private int maxConnectCount = 1;

    private BleConfig() {
    }

    /**
     * Gets max connect count.
     *
     * @return the max connect count
     */
    public int getMaxConnectCount() {
        return maxConnectCount;
    }

    /**
     * Sets max connect count.
     *
     * @param maxConnectCount the max connect count
     * @return this config
     */
    public BleConfig setMaxConnectCount(int maxConnectCount) {
        this.maxConnectCount = maxConnectCount;
        return this;
    }

    /**
     * 单例
     */
    public static BleConfig getInstance() {
        // Check and create are not one atomic step, so concurrent first calls may yield separate
        // instances and lose settings.
        if (instance == null) {
            synchronized (BleConfig.class) {
                instance = new BleConfig();
            }
        }
        return instance;
    }

    /**
     * Gets scan timeout.
     *
     * @return the scan timeout
     */
    public int getScanTimeout() {
        return scanTimeout;
    }

    /**
     * Sets scan timeout.
     *
     * @param scanTimeout the scan timeout
     * @return this config
     */
    public BleConfig setScanTimeout(int scanTimeout) {
        // Used directly as a postDelayed delay in ScanCallback; zero or less ends the scan on the
        // next handler turn.
        this.scanTimeout = scanTimeout;
        return this;
    }

    /**
     * Gets connect timeout.
     *
     * @return the connect timeout
     */
    public int getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * Sets connect timeout.
     *
     * @param connectTimeout the connect timeout
     * @return this config
     */
    public BleConfig setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

}
