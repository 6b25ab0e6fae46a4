/*
 * Application subclass that records itself in a static field before onCreate so the static getters
 * work from then on, initialises xUtils on create, and lazily builds the offline Room database and
 * the text-to-speech engine. The database and speech methods lock the instance, and the engine's
 * init callback takes the same lock, so text requested while the engine starts waits in
 * pendingSpeech and only the latest is spoken.
 */
package com.alrinor.bravanix.base;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import androidx.room.Room;

import org.xutils.x;

import java.util.Locale;

/**
 * 应用基类：提供全局Context、盘点离线数据库和语音播报，启动时初始化xUtils
 */
public class BaseApplication extends cn.zalsafen.alrinor.core.base.BaseApplication {

    private static final String DB_NAME = "scm_offline.db";

    private static BaseApplication instance;

    private AppDatabase appDatabase;
    private TextToSpeech textToSpeech;
    /**
     * Set only after a successful engine init; until then speak stores text instead of playing it.
     */
    private boolean ttsReady;
    /**
     * Holds at most one waiting text; each call before readiness overwrites it.
     */
    private String pendingSpeech;
    /**
     * 本次启动是否还要提示新版本：用户选了"暂不更新"后为false，本次不再提示
     */
    private boolean isFirstSuggest = true;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here rather than in onCreate so the static getters are non-null for code that runs
        // during super.onCreate and content provider startup.
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
    }

    public static BaseApplication getAppContext() {
        return instance;
    }

    public static Context getContextObject() {
        return instance.getApplicationContext();
    }

    public boolean isFirstSuggest() {
        return isFirstSuggest;
    }

    public void setFirstSuggest(boolean firstSuggest) {
        isFirstSuggest = firstSuggest;
    }

    public synchronized AppDatabase getAppDatabase() {
        // Built once on the first call; allowMainThreadQueries lets DAO calls run on the UI
        // thread.
        if (appDatabase == null) {
            appDatabase = Room.databaseBuilder(this, AppDatabase.class, DB_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return appDatabase;
    }

    /**
     * 语音播报；语音引擎还没准备好时，准备好后播报最后一条
     */
    public synchronized void speak(Context context, String text) {
        if (textToSpeech == null) {
            pendingSpeech = text;
            textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    synchronized (BaseApplication.this) {
                        if (status != TextToSpeech.SUCCESS) {
                            // Clearing the engine makes the next speak call create a new one,
                            // which replaces the stored text with its own.
                            textToSpeech = null;
                            return;
                        }
                        textToSpeech.setLanguage(Locale.CHINA);
                        ttsReady = true;
                        if (pendingSpeech != null) {
                            // Example: speak("A") then speak("B") before init finishes stores only
                            // B, so only B is heard.
                            textToSpeech.speak(pendingSpeech, TextToSpeech.QUEUE_FLUSH, null);
                            pendingSpeech = null;
                        }
                    }
                }
            });
        } else if (ttsReady) {
            // QUEUE_FLUSH drops whatever is still playing, so each call cuts off the previous
            // speech.
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        } else {
            pendingSpeech = text;
        }
    }
}
