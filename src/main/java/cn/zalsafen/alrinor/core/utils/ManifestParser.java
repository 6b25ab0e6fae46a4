/*
 * Reads the application meta-data of this package and creates an object for every entry whose
 * value is the text IConfig. The entry's key is taken as a class name. parse walks the bundle and
 * hands each matching key to parseModule, which loads the class, creates an instance and checks
 * its type. The list follows the order in which the bundle yields its keys, and it is empty when
 * there is no meta-data. Any failure ends in an unchecked exception rather than a skipped entry.
 */
package cn.zalsafen.alrinor.core.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import cn.zalsafen.alrinor.core.base.IConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the IConfig implementations declared in the manifest as application meta-data, e.g.
 * {@code <meta-data android:name="cn.zalsafen.alrinor.core.base.DefaultConfig" android:value="IConfig"/>},
 * and creates one of each.
 */
public final class ManifestParser {

    private static final String MODULE_VALUE = "IConfig";

    private ManifestParser() {
    }

    public static List<IConfig> parse(Context context) {
        List<IConfig> configs = new ArrayList<>();
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    // Only the value is compared; a key whose value is null or not a string never
                    // matches.
                    if (MODULE_VALUE.equals(metaData.get(key))) {
                        configs.add(parseModule(key));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Unable to find metadata to parse IConfig", e);
        }
        return configs;
    }

    private static IConfig parseModule(String className) {
        Object config;
        try {
            // newInstance needs an accessible no-argument constructor. Without one,
            // InstantiationException or IllegalAccessException is rethrown below as a
            // RuntimeException.
            config = Class.forName(className).newInstance();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find IConfig implementation " + className, e);
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Unable to instantiate IConfig implementation " + className, e);
        }
        // A class that loads but does not implement IConfig is rejected here with its instance in
        // the message, instead of failing at the cast.
        if (!(config instanceof IConfig)) {
            throw new RuntimeException("Expected instanceof IConfig, but found: " + config);
        }
        return (IConfig) config;
    }
}
