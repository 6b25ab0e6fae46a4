/*
 * Plays local voice files through one shared MediaPlayer and animates the ImageView of the message
 * being played. play works as a toggle: if something is playing, it stops it and resets the queued
 * item; otherwise it prepares the file, queues the item and starts both the audio and the
 * animation. The queue holds the item currently shown as playing. Completion, a toggle stop and
 * stopAll take items off the queue and restore their default image. Failures and missing files are
 * reported through the item's listener.
 */
package com.alrinor.bravanix.utils;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alrinor.bravanix.R;

import java.io.File;
import java.io.FileInputStream;
import java.util.LinkedList;
import java.util.Queue;

public class AudioPlayUtils {
    private MediaPlayer mediaPlayer;
    private Queue<AudioBean> queue;
    private AudioPlayUtils(){
        mediaPlayer = new MediaPlayer();
        this.queue = new LinkedList<>();
    }
    private static class SingletonInstance{
        private static final AudioPlayUtils INSTANCE = new AudioPlayUtils();
    }

    public static AudioPlayUtils getInstance() {
        return SingletonInstance.INSTANCE;
    }

    /**
     * 播放语音,正在播放时再次调用则停止播放
     * @param filepath 文件路径
     * @param audioBean 语音ImageView对象
     */
    public void play(String filepath, AudioBean audioBean){
        if (!TextUtils.isEmpty(filepath)) {
            File file = new File(filepath);
            if (file.exists()) {
                // Any call while audio is playing only stops it; the passed item is not started,
                // so a second tap is needed to play another file.
                if (mediaPlayer != null && mediaPlayer.isPlaying()){
                    mediaPlayer.stop();
                    AudioBean oldAudioBean = queue.poll();
                    resetAudioBean(oldAudioBean);
                } else {
                    // Start播放
                    try {
                        // reset returns the player to idle so that a new data source can be set
                        // after a previous stop or completion.
                        mediaPlayer.reset();
                        FileInputStream fis = new FileInputStream(file);
                        mediaPlayer.setDataSource(fis.getFD());
                        // prepare is synchronous and blocks the calling thread until the file is
                        // ready.
                        mediaPlayer.prepare();
                        //播放完毕响应
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                AudioBean oldAudioBean = queue.poll();
                                resetAudioBean(oldAudioBean);
                            }
                        });
                        // Queued before start so that the completion listener and later stop calls
                        // find this item to reset.
                        queue.offer(audioBean);
                        mediaPlayer.start();
                        startAudioBean(audioBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        audioBean.iPlayAudioListener.onError("播放出错:"+e.getMessage());
                    }
                }
            } else {
                audioBean.iPlayAudioListener.onError("录音文件已下载完毕,但本地不存在");
            }
        } else{
            // An empty path is reported as not yet downloaded, while a path to a missing file gets
            // a separate message.
            audioBean.iPlayAudioListener.onError("录音文件未下载完毕");
        }
    }

    /**
     * 停止播放语音
     */
    public void stopAll(){
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        // Drains every queued item so that no icon is left animating.
        while (!queue.isEmpty()) {
            AudioBean oldAudioBean = queue.poll();
            resetAudioBean(oldAudioBean);
        }
    }

    private void startAudioBean(AudioBean audioBean) {
        if(audioBean != null) {
            audioBean.imageView.setImageResource(audioBean.playingImgId);
            // The cast requires playingImgId to be an animation drawable; any other drawable type
            // throws here.
            AnimationDrawable anima = (AnimationDrawable) audioBean.imageView.getDrawable();
            anima.start();
        }
    }

    private void resetAudioBean(AudioBean audioBean) {
        if (audioBean != null) {
            try {
                //停止上一个语音的动画
                AnimationDrawable anima = (AnimationDrawable) audioBean.imageView.getDrawable();
                anima.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            audioBean.imageView.setImageResource(audioBean.defaultImgId);
            audioBean.iPlayAudioListener.onStoped();
        }
    }

    public static class AudioBean {
        ImageView imageView;
        int playingImgId;
        int defaultImgId;
        IPlayAudioListener iPlayAudioListener;

        /**
         * The left and right variants differ only in their playing and idle image resources.
         */
        public static AudioBean createLeftAudio(ImageView imageView, IPlayAudioListener iPlayAudioListener){
            return new AudioBean(imageView, R.drawable.send_voice,R.drawable.yuyinzuo,iPlayAudioListener);
        }

        public static AudioBean createRightAudio(ImageView imageView, IPlayAudioListener iPlayAudioListener){
            return new AudioBean(imageView, R.drawable.receive_voice,R.drawable.message_voice_sender_normal,iPlayAudioListener);
        }

        public AudioBean(ImageView imageView, int playingImgId, int defaultImgId, IPlayAudioListener iPlayAudioListener){
            this.imageView = imageView;
            this.playingImgId = playingImgId;
            this.defaultImgId = defaultImgId;
            this.iPlayAudioListener = iPlayAudioListener;
        }
    }

    public interface IPlayAudioListener{
        void onStarted();
        void onStoped();
        void onError(String errorMsg);
    }

    /**
     * Empty start and stop callbacks let a listener override only what it needs, while onError
     * stays abstract.
     */
    public static abstract class IPlayAudioListenerImpl implements IPlayAudioListener{
        @Override
        public void onStarted() {

        }

        @Override
        public void onStoped() {

        }

        @Override
        public abstract void onError(String errorMsg);
    }
}
