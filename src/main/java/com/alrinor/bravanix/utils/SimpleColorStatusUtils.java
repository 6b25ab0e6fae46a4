/*
 * Provides one shared instance of this ColorStatusUtils subclass, built with a null constructor
 * argument. Its one method shows an avatar either from an image URL or, when there is no usable
 * URL, from text and a colour position.
 */
package com.alrinor.bravanix.utils;

import android.content.Context;

import com.alrinor.bravanix.view.AvatarImageView;

/**
 * 使用头像的时候自动判断背景颜色
 */

public class SimpleColorStatusUtils extends ColorStatusUtils {
    /**
     * Volatile, so the double-checked lock in getInstance hands out a fully built instance.
     */
    private static volatile SimpleColorStatusUtils singleton;
    private SimpleColorStatusUtils() {
        super(null);
    }

    /**
     * 获取单例
     * @return SimpleColorStatusUtils
     */
    public static SimpleColorStatusUtils getInstance() {
        if (singleton == null) {
            synchronized (SimpleColorStatusUtils.class) {
                if (singleton == null) {
                    singleton = new SimpleColorStatusUtils();
                }
            }
        }
        return singleton;
    }

    public void showAvatar(Context context, AvatarImageView avatarImageView, String url, String content, int colorPosition) {
        // The context is set on the shared instance on every call, before either drawing path.
        setContext(context);
        // A URL that reads "null" in any letter case counts as empty.
        if (!TextUtil.isEmpty(url)) {
            setImageUrl(avatarImageView, url);
        } else {
            setText(avatarImageView, content, colorPosition);
        }
    }


}
