/*
 * Plays a fixed PCM clip from the app's assets through one shared AudioTrack. getInstance lazily
 * creates the singleton with double-checked locking, and only that first creation builds the track
 * and loads the clip into a static byte array. speak pauses and flushes the track, then starts a
 * new thread that writes the loaded bytes and stops the track.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.utils;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.speech.tts.TextToSpeech;

import java.io.DataInputStream;
import java.io.IOException;

public class AudioSpeakUtils {
    /**
     * The second null check inside the lock keeps two racing threads from both creating an
     * instance and building a second track.
     */
    private static AudioSpeakUtils mAudioSpeakUtils;
    private static TextToSpeech textToSpeech;
    private static AudioTrack mAudioTrack;
    private static byte[] hasStableData;

    private AudioSpeakUtils(){
    }

    public static AudioSpeakUtils getInstance(Context context){
        if(mAudioSpeakUtils==null){
            synchronized (AudioSpeakUtils.class){
                if(mAudioSpeakUtils==null){
                    mAudioSpeakUtils = new AudioSpeakUtils();
                    initTTs(context);
                }
            }
        }
        return mAudioSpeakUtils;
    }
    /**
     * The track plays 16 kHz mono 16-bit PCM in stream mode, so the asset bytes are played as raw
     * samples in that format.
     */
    private static void initTTs(Context context){
        final int SAMPLE_RATE = 16000; // 采样率
        int channelConfig = AudioFormat.CHANNEL_OUT_MONO;    //单声道
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

        // This is the smallest buffer, in bytes, the platform accepts for these settings.
        int m_bufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, channelConfig, audioFormat);
        mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                SAMPLE_RATE,
                channelConfig,
                audioFormat,
                m_bufferSize,
                AudioTrack.MODE_STREAM);

        try {
            DataInputStream dataInputStream = new DataInputStream(context.getResources().getAssets().open("stable.pcm"));
            hasStableData = new byte[dataInputStream.available()*2];

            dataInputStream.read(hasStableData,0,dataInputStream.available()*2);
            int i = 0;
            while (dataInputStream.available()>0){
                short audiodata = dataInputStream.readShort();
                hasStableData[i] = (byte)audiodata;
                i++;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void speak(String str) {
        // Pausing before flushing lets flush drop samples still queued from an earlier call, so
        // the clip starts again from its beginning.
        mAudioTrack.pause();
        mAudioTrack.flush();
        // A stream-mode write blocks until its data is queued, so playback runs off the caller's
        // thread.
        new Thread(()->{
            speakStable();
        }).start();

    }

    private void speakStable() {
        mAudioTrack.play();
        mAudioTrack.write(hasStableData,0,hasStableData.length);
        // On a streaming track, stop lets the samples already written finish playing before
        // playback ends.
        mAudioTrack.stop();
    }
}
