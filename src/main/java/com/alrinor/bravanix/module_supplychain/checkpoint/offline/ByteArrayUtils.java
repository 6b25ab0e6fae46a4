/*
 * Turns an object into a byte array with Java serialization and back again, and reports any
 * failure only by a printed stack trace and a null result.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.offline;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ByteArrayUtils {
    /**
     * An IOException, which includes a non-serializable t, makes this return null; the flush runs
     * before toByteArray so buffered data reaches bos.
     */
    public static <T> byte[] objectToBytes(T t) {
        ObjectOutputStream oos = null;
        ByteArrayOutputStream bos = null;
        byte[] bytes = null;
        try {
            bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            oos.writeObject(t);
            oos.flush();
            bytes = bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * A null, empty or corrupt array, or an unknown class, yields null; the cast is unchecked, so
     * a wrong T fails only where the caller uses the result.
     */
    public static <T> T bytesToObject(byte[] bytes) {
        T result = null;
        ByteArrayInputStream bais = null;
        ObjectInputStream ois = null;
        try {
            bais = new ByteArrayInputStream(bytes);
            ois = new ObjectInputStream(bais);
            result = (T) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
