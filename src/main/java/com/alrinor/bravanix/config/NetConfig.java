/*
 * Holds the app's server base URLs as mutable static fields. The IM settings are fixed values,
 * while the OA, BI, file and cloudfi URLs are filled from the current account's URL list. That
 * list is read when the class is first loaded, and again whenever reset is called.
 */
package com.alrinor.bravanix.config;

import com.alrinor.bravanix.user.UserManager;
import com.alrinor.greendao.bean.Urls;

import java.util.List;

public class NetConfig {
    public static class IM_Config {
        public static String IP = "im-server.example";
        public static int PORT = 9090;

        public static final int XMPP_PORT = 5222;
        /**
         * Built once from IP and PORT when IM_Config is loaded, so later assignments to IP or PORT
         * leave this string unchanged.
         */
        public static String BASE_URL =
                "http://" + IM_Config.IP + ":" + IM_Config.PORT + "/";
    }

    public static String OA_BASE_URL = "";

    public static String BI_BASE_URL = "";

    public static String FILE_BASE_URL = "";

    public static String CLOUDFI_BASE_URL = "";

    /**
     * No account URL name maps to this field, so setUrl never overwrites it.
     */
    public static String SCM_BASE_URL = "http://10.152.64.90:8899/";
    static {
        setUrl();
    }

    public static void reset() {
        setUrl();
    }

    /**
     * It matches each entry by exact name. An entry with an unknown name is ignored, and a name
     * that appears twice leaves the later entry's URL. A field with no matching entry keeps its
     * previous value.
     */
    private static void setUrl() {
        List<Urls> urls = UserManager.getInstance().getAccount().getUrls();

        for (Urls urls_entity : urls) {
            if ("oa".equals(urls_entity.getName())) {
                NetConfig.OA_BASE_URL = urls_entity.getUrl();

            } else if ("bi".equals(urls_entity.getName())) {
                NetConfig.BI_BASE_URL = urls_entity.getUrl();

            } else if ("file".equals(urls_entity.getName())) {
                NetConfig.FILE_BASE_URL = urls_entity.getUrl();

            } else if ("cloudfi".equals(urls_entity.getName())) {
                NetConfig.CLOUDFI_BASE_URL = urls_entity.getUrl();
            }
        }
    }
}
