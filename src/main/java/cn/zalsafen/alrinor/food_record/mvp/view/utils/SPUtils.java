/*
 * Keeps app settings in one private SharedPreferences file, which getInstance opens once and holds
 * in static fields shared by all callers. Single values come back through getValue, which picks
 * the typed getter for the requested class and falls back to zero, an empty string or false when
 * the key is missing. Whole objects go through setObject, which Java-serializes them and stores
 * the bytes as a Base64 string, and getObject reverses those steps. The peel and round setting
 * methods wrap that pair under fixed keys. clearData and the wrappers read the static state, so
 * getInstance must have run first.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import cn.zalsafen.alrinor.food_record.mvp.model.bean.PeelSettingBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.RoundSettingBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

/**
 * detail: SharedPreferences 封装工具类
 */

public class SPUtils {
    private static Context context;
    private static String name;
    private static SharedPreferences mSp;
    private static SPUtils mSharedPreferencesUtils;
    private final static String TAG = "SPUtils";

    private SPUtils(Context context, String name) {
        SPUtils.context = context;
        SPUtils.name = name;
        mSp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call builds the instance; later calls return it and ignore their context, so
     * that first context and the fixed file name stay for the life of the process.
     */
    public static SPUtils getInstance(Context context) {
        if (mSharedPreferencesUtils == null) {
            mSharedPreferencesUtils = new SPUtils(context, "fenjian");
        }
        return mSharedPreferencesUtils;
    }

    public <T> T getValue(String key, Class<T> returnType) {
        if (context == null) {
            throw new RuntimeException("请先调用带有context，name参数的构造！");
        }
        return getValue(key, returnType, mSp);
    }

    public void setObject(String key, Object obj) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);

            // SharedPreferences holds strings, not byte arrays, so the serialized bytes are
            // Base64-encoded first.
            String objString = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = mSp.edit();
            editor.putString(key, objString);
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

    // 获取对象
    public <T> T getObject(String key, Class<T> cls) {

        // Gives null when the key is absent or when reading the object fails. cls only fixes T and
        // the cast is unchecked, so a stored object of another type fails with ClassCastException
        // where the caller assigns it.
        if (mSp.contains(key)) {
            String objString = mSp.getString(key, null);
            byte[] buffer = Base64.decode(objString, Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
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

    /**
     * Example: getValue("count", Integer.class) on a missing key gives 0, while any class outside
     * these five, such as Double, gives null.
     */
    private <T> T getValue(String key, Class<T> returnType, SharedPreferences mSp) {
        if (returnType == Integer.class) {
            return (T) Integer.valueOf(mSp.getInt(key, 0));
        } else if (returnType == String.class) {
            return (T) mSp.getString(key, "");
        } else if (returnType == Boolean.class) {
            return (T) Boolean.valueOf(mSp.getBoolean(key, false));
        } else if (returnType == Long.class) {
            return (T) Long.valueOf(mSp.getLong(key, 0));
        } else if (returnType == Float.class) {
            return (T) Float.valueOf(mSp.getFloat(key, 0));
        }
        return null;
    }

    public static void clearData() {
        mSp.edit().clear().commit();
    }

    public void setSettingsPeelBean(PeelSettingBean settingsPeelBean) {
        mSharedPreferencesUtils.setObject("PeelSettingBean", settingsPeelBean);
    }

    public PeelSettingBean getSettingsPeelBean() {
        // Passing null as the class lets T be inferred from the PeelSettingBean return type.
        return mSharedPreferencesUtils.getObject("PeelSettingBean", null);
    }

    public void setSettingsRoundLock(RoundSettingBean bean) {
        mSharedPreferencesUtils.setObject("SettingRoundLock", bean);
    }

    public RoundSettingBean getSettingsRoundLock() {
        return mSharedPreferencesUtils.getObject("SettingRoundLock", null);
    }

}
