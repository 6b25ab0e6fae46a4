package host;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the APK's dex files under Robolectric. ARouter finds its route tables by
 * opening the APK's dex (ClassUtils.getFileNameByPackageName) and reading the class names in the
 * package com.alibaba.android.arouter.routes; the JVM host has no dex, so a DexFile opened here
 * lists the classes that the classpath holds in that package: the program's own tables and the
 * library's. Registered for every test in src/test/resources/robolectric.properties.
 */
@Implements(value = DexFile.class, isInAndroidSdk = false)
public class ShadowDexFile {

    static final String ROUTE_PACKAGE = "com.alibaba.android.arouter.routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        String folder = ROUTE_PACKAGE.replace('.', '/');
        // A TreeSet drops a table found in two roots and returns the names sorted.
        TreeSet<String> names = new TreeSet<>();
        // Every classpath root holding the folder is returned, both build directories ("file") and
        // jars ("jar").
        Enumeration<URL> roots = ShadowDexFile.class.getClassLoader().getResources(folder);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("file".equals(root.getProtocol())) {
                // URL paths are percent-encoded. Without decoding, a path with spaces is not
                // found. listFiles gives null for a missing or unreadable directory.
                File[] files = new File(URLDecoder.decode(root.getPath(), "UTF-8")).listFiles();
                if (files == null) {
                    continue;
                }
                for (File file : files) {
                    addClass(names, file.getName());
                }
            } else if ("jar".equals(root.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) root.openConnection();
                // Without this, the connection hands out a shared cached JarFile, which the try
                // block below would close for its other users.
                connection.setUseCaches(false);
                try (JarFile jar = connection.getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement().getName();
                        // Only entries directly in the folder count; entries of subpackages have a
                        // further '/'.
                        if (entry.startsWith(folder + "/") && entry.indexOf('/', folder.length() + 1) < 0) {
                            addClass(names, entry.substring(folder.length() + 1));
                        }
                    }
                }
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }

    private static void addClass(TreeSet<String> names, String fileName) {
        // Any "$" part is kept, so nested classes are listed too.
        if (fileName.endsWith(".class")) {
            names.add(ROUTE_PACKAGE + "." + fileName.substring(0, fileName.length() - ".class".length()));
        }
    }
}
