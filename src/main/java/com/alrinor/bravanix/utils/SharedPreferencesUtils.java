/*
 * Wraps one SharedPreferences file, named "fenjian" and opened once by getInstans, to store
 * primitive values and Java-serialised objects. setObject serialises an object, Base64-encodes the
 * bytes and commits them as a string under a key. getObject reverses these steps, returning null
 * when the key is missing or reading fails. The settings accessors save a rounding-off bean, a
 * rounding bean and a sort type through those two methods. Context, name and preferences are
 * static, so getInstans must run before clearData or any accessor.
 */
package com.alrinor.bravanix.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class SharedPreferencesUtils {
    private static final String TAG = "SharedPreferencesUtils";
    private static SharedPreferencesUtils mSharedPreferencesUtils;
    private static Context context;
    private static String name;
    private static SharedPreferences mSp;

    private SharedPreferencesUtils(Context context, String name) {
        SharedPreferencesUtils.context = context;
        SharedPreferencesUtils.name = name;
        mSp = context.getSharedPreferences(name, Context.MODE_PRIVATE);//实例化对象
    }

    /**
     * Only the first call's context is kept. Later calls get the same instance, whatever context
     * they pass.
     */
    public static SharedPreferencesUtils getInstans(Context mcontext) {
        if (mSharedPreferencesUtils == null) {
            mSharedPreferencesUtils = new SharedPreferencesUtils(mcontext, "fenjian");
        }
        return mSharedPreferencesUtils;
    }

    public <T> T getValue(String key, Class<T> classz) {
        // context is static and is set only in the constructor, which getInstans runs before any
        // instance exists.
        if (context == null) {
            throw new RuntimeException("请先调用带有context，name参数的构造！");
        } else {
            return getValue(key, classz, mSp);
        }
    }

    public void setObject(String key, Object object) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {//创建序列化对象输出流
            oos = new ObjectOutputStream(baos);
            //把对象写到流里
            oos.writeObject(object);
            // Base64.DEFAULT inserts line breaks into long output. getObject decodes with the same
            // flag, which accepts them.
            String productBase64 = new String(Base64.encode(baos.toByteArray(),
                    Base64.DEFAULT));
            SharedPreferences.Editor editor = mSp.edit();
            editor.putString(key, productBase64); //储存序列化后的对象
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                baos.close();
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public <T> T getObject(String key, Class<T> classz) {
        // classz only fixes T; the object read is cast without being checked against it. Callers
        // may pass null, as the settings getters do.
        if (mSp.contains(key)) {
            //从流中读出对象，并强转成需要Bean
            byte[] base64 = Base64.decode(mSp.getString(key, null), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64);
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(bais);
                return (T) ois.readObject();
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    bais.close();
                    if (ois != null) {
                        ois.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    private <T> T getValue(String key, Class<T> classz, SharedPreferences sp) {
        // Dispatches on the requested class; any other type comes back null.
        if (classz == Integer.class) {
            // A missing key gives 0, "", false, 0L or 0f. Reading a key saved as another type
            // makes SharedPreferences throw ClassCastException.
            return (T) Integer.valueOf(sp.getInt(key, 0));
        } else if (classz == String.class) {
            return (T) sp.getString(key, "");
        } else if (classz == Boolean.class) {
            return (T) Boolean.valueOf(sp.getBoolean(key, false));
        } else if (classz == Long.class) {
            return (T) Long.valueOf(sp.getLong(key, 0));
        } else if (classz == Float.class) {
            return (T) Float.valueOf(sp.getFloat(key, 0.000F));
        }
        return null;
    }

    public static void clearData() {
        // Removes every key in this file, serialised settings included. It needs getInstans first,
        // because mSp is set only in the constructor.
        mSp.edit().clear().commit();
    }

    /**
     *
     * 设置 抹零 保存到sp
     */
    public void setSettingsPeelBean(SettingsPeelBean settingsPeelBean) {
        // Instance methods route through the static instance, which is the single object
        // getInstans builds.
        mSharedPreferencesUtils.setObject("SettingsPeelBean", settingsPeelBean);
    }

    /**
     * 返回 抹零 SettingsePeelBean
     */
    public SettingsPeelBean getSettingsPeelBean() {
        // Returns null when no rounding-off setting has been saved.
        return mSharedPreferencesUtils.getObject("SettingsPeelBean", null);
    }

    /**
     * 设置 四舍五入
     */
    public void setSettingsRoundLock(SettingsRoundBean settingsPeelBean) {
        mSharedPreferencesUtils.setObject("SettingRoundLock", settingsPeelBean);
    }

    /**
     * 四舍五入，整单四舍五入
     */
    public SettingsRoundBean getSettingsRoundLock() {
        return mSharedPreferencesUtils.getObject("SettingRoundLock", null);
    }

    /**
     * 返回 RoundKey
     * @return roundKey
     */
    public String getSettingRoundKey() {
        String roundKey = "";
        // Returns "" when no rounding bean is stored; otherwise returns whatever getRoundKey
        // gives.
        SettingsRoundBean roundBean = mSharedPreferencesUtils.getObject("SettingRoundLock", null);
        if (roundBean != null) {
            roundKey = roundBean.getRoundKey();
        }
        return roundKey;
    }

    /**
     * 餐台排序方式
     */
    public void setSortType(String sortType) {
        // Saved as a serialised String, not with putString. It must be read back through
        // getSortType or getObject: getValue would return the Base64 text instead.
        mSharedPreferencesUtils.setObject("sortType", sortType);
    }

    public String getSortType() {
        return mSharedPreferencesUtils.getObject("sortType", String.class);
    }
}
