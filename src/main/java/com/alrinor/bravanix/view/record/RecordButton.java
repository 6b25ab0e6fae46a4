/*
 * Records an MP3 while the button is held. On press it checks storage and microphone permissions
 * and asks the hosting activity for any that are missing; if none are missing it starts
 * MP3Recorder, shows the overlay from RecordDialogManager and posts a 100 ms poll on a Handler.
 * Dragging up marks the take as canceled, and dragging back down clears that mark. Release,
 * gesture cancel or the poll reaching 60 s calls stopRecord. That method deletes the file if the
 * take was canceled or shorter than 1 s, and otherwise passes the file and its whole seconds to
 * RecordListener. recordState, isCanceled, startVoiceTime and mp3File are shared by the touch
 * handler, the poll task and start/stop.
 */
package com.alrinor.bravanix.view.record;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.utils.AudioPlayUtils;
import com.alrinor.bravanix.utils.FolderConfig;
import com.alrinor.bravanix.utils.ServerTime;
import com.czt.mp3recorder.MP3Recorder;

import common.permission.BasePermissionActivity;
import common.utils.CommonUtils;
import common.utils.RxBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * @description 录音button
 *
 * 录音点击后，需要手指进行上滑取消
 */
public class RecordButton extends Button {

    /**
     * 录音按钮监听
     */
    private RecordListener recordListener;
    /**
     * 点击按钮，录音dialog展示
     */
    private RecordDialogManager dialogManager;

    public static final int REQUEST_CODE_PERMISSION = 1000;

    /**
     * Rebuilt on every ACTION_DOWN to hold only the permissions still missing at that moment;
     * getAppPermissions returns this same list.
     */
    private List<String> appPermissions = new ArrayList<>();

    /**
     *   录音相关
     */
    //1开始  0停止
    private static final int RECORD_ON = 1;
    private static final int RECORD_OFF = 0;
    //录音当前模式
    private int recordState = RECORD_OFF;
    //录音状态，上滑为true
    private boolean isCanceled = false;
    //记录手指当前y坐标
    private float downY;

    //主线程handler，用于轮询录音时长
    private Handler mHandler = new Handler();
    //轮询录音时长的任务
    private Runnable mPollTask;
    //记录录音开始时间
    private long startVoiceTime;
    //记录录音结束时间
    private long endVoiceTime;
    //生成mp3文件
    private File mp3File;
    //录Mp3
    private MP3Recorder mp3Recorder;

    private Context mContext;

    //启动失败后是否已重试过
    private boolean startRetried = false;

    /**
     * Every constructor ends in init, so the dialog manager and poll task exist however the view
     * is created.
     */
    public RecordButton(Context context) {
        super(context);
        init(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * May stay null; startRecord and stopRecord check it before each callback.
     */
    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    /**
     * 初始化蒙版与轮询任务
     */
    private void init(Context context) {
        // The Handler field is bound to the looper of the thread that built the view, so the poll
        // task runs on that thread.
        this.mContext = context;
        //用来控制蒙版播放效果
        dialogManager = new RecordDialogManager(mContext);
        //创建轮询任务
        mPollTask = new Runnable() {
            @Override
            public void run() {
                //判空
                if (mp3Recorder != null) {
                    //判断是否处于取消状态
                    if (!isCanceled) {
                        //记录当前时间
                        tempTime = System.currentTimeMillis();
                        // Whole seconds, truncated: 59 999 ms gives 59 and polling goes on, while
                        // 60 000 ms gives 60 and recording stops automatically.
                        int time = (int) ((tempTime - startVoiceTime) / 1000);
                        if (time >= 60) {
                            if (recordState == RECORD_ON) {
                                recordState = RECORD_OFF;
                                stopRecord();
                            }
                        } else {
                            //录音达不到60s，每0.1秒循环一次
                            mHandler.postDelayed(mPollTask, 100);
                        }
                    } else {
                        //上滑处于取消状态，继续轮询
                        mHandler.postDelayed(mPollTask, 100);
                    }
                }
            }
        };
    }


    /**
     * Scratch value used only by the poll task to hold the current time.
     */
    private long tempTime;

    /**
     * 警告提示
     */
    private void showWarnToast(String msg) {
        // A Toast with a custom inflated layout, centered on screen, used to warn about a
        // too-short recording.
        Toast toast = new Toast(mContext);
        View toastRoot = LayoutInflater.from(mContext).inflate(R.layout.toast_warn, null);
        TextView tv_warn = (TextView) toastRoot.findViewById(R.id.tv_warn);
        tv_warn.setText(msg);
        toast.setView(toastRoot);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    /**
     * @Description 根据不同的手势触发不同的操作
     * 初次按下：开始录音
     * 手指上滑：开始不同的文字提示
     * 离开界面：结束录音
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //获取事件类型
        int action = event.getAction();
        //获取纵坐标点
        int count = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                appPermissions.clear();
                // Both checks run on every press, so permissions revoked while the app is running
                // are caught on the next touch.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    appPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    appPermissions.add(Manifest.permission.RECORD_AUDIO);
                }

                // Recording starts only when nothing is missing and no recording is running, so a
                // repeated down event never restarts the recorder.
                if (appPermissions.size() == 0) {
                    if (recordState != RECORD_ON) {
                        // 开始录音
                        downY = count; //记录当前手指坐标
                        startRecord();
                    }

                } else if (appPermissions.size() == 1) {
                    // With one permission missing, the matching single request is made; with two
                    // missing, the group request is used. Either way this press starts no
                    // recording. The context must be a BasePermissionActivity, or the cast fails.
                    if (appPermissions.get(0).equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        ((BasePermissionActivity)getContext()).requestStorage();
                    } else if (appPermissions.get(0).equals(Manifest.permission.RECORD_AUDIO)) {
                        ((BasePermissionActivity)getContext()).requestMicrophone();
                    }
                } else {
                    ((BasePermissionActivity)getContext()).requestPermissionGroup(CommonUtils.parseList2Array(appPermissions));
                }


                break;
            case MotionEvent.ACTION_MOVE:
                //实现上滑取消
                if (recordState == RECORD_ON) {
                    // 沿Y轴滑动取消录音
                    float moveY = event.getY();
                    // Positive when the finger is above its down point. For example, down at y=200
                    // and a move to y=120 gives 80.
                    float wantCancelY = downY - moveY;
                    // Hysteresis: above 70 px the take is canceled, below 35 px it resumes, and
                    // between 35 and 70 the previous state is kept. From a down point of 200,
                    // y=150 (50) changes nothing and y=170 (30) resumes.
                    if (wantCancelY > 70) {
                        isCanceled = true;
                        dialogManager.wantToCancel();
                    } else if (wantCancelY < 35) {
                        isCanceled = false;
                        dialogManager.recording();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            // A system cancel ends the take exactly like lifting the finger, so the recorder is
            // never left running.
            case MotionEvent.ACTION_CANCEL:
                if (recordState == RECORD_ON) {
                    stopRecord();
                }
                break;
        }

        // Always consumes the event and never calls super, so this view keeps getting the whole
        // gesture and Button's own click handling does not run.
        return true;
    }

    /**
     * 供外部调用
     */
    public void startRecord() {
        // The state is set before the recorder starts, so further down events during the retry
        // sleep cannot start a second take.
        recordState = RECORD_ON;
        isCanceled = false;
        //停止正在播放的音频
        AudioPlayUtils.getInstance().stopAll();
        // The file name comes from ServerTime inside the send-audio folder, and the folder is
        // created below before recording starts.
        mp3File = new File(FolderConfig.getInstance().getSendAudio() ,  ServerTime.getTime() + ".mp3");
        mp3Recorder = new MP3Recorder(mp3File);

        //创建文件夹
        if (!mp3File.getParentFile().exists()) {
            mp3File.getParentFile().mkdirs();
        }
        mp3Recorder = new MP3Recorder(mp3File);
        try {
            mp3Recorder.start();
            // Timing starts only after start() succeeds, so the sleep on a failed attempt is not
            // counted.
            startVoiceTime = System.currentTimeMillis();
            //展示音频录制蒙版效果
            dialogManager.showRecordingDialog();
            //开始轮询
            mHandler.post(mPollTask);
            if (this.recordListener != null) {
                recordListener.recordStart();
            }
            // Both keys get "1" here, and stopRecord sends "0" on the same keys.
            RxBus.getInstance().send("rxbus_time_voice", "1");
            RxBus.getInstance().send("rxbus_start_voice", "1");
        } catch (IllegalStateException e) {
            // On IllegalStateException the UI thread sleeps 500 ms and retries once by recursion;
            // if the retry also fails, the recording is abandoned.
            if (startRetried) {
                // Resetting the flag lets a later press get its own retry.
                startRetried = false;
                recordState = RECORD_OFF;
                mp3Recorder = null;
            } else {
                startRetried = true;
                try {
                    Thread.sleep(500);
                } catch (InterruptedException interruptedException) {
                    interruptedException.printStackTrace();
                }
                startRecord();
                // Cleared after the nested attempt returns, whether or not that attempt succeeded.
                startRetried = false;
            }
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public int getVoiceLevel() {
        // Integer steps of a fifth of the maximum, matching updateDisplay's levels 0–5. For
        // example, max 2000 gives a step of 400, so volume 1000 gives level 2. Call only while
        // mp3Recorder is non-null, that is, between start and stop.
        return mp3Recorder.getVolume() / (mp3Recorder.getMaxVolume() / 5);
    }

    public void stopRecord() {
        // The state is cleared first, so a poll or touch event arriving later cannot call
        // stopRecord again.
        recordState = RECORD_OFF;
        RxBus.getInstance().send("rxbus_time_voice", "0");
        RxBus.getInstance().send("rxbus_start_voice", "0");
        //这里是结束录音的方法
        if (mp3Recorder != null && mp3Recorder.isRecording()) {
            mp3Recorder.stop();
            mp3Recorder = null;
        }

        endVoiceTime = System.currentTimeMillis();
        //停止轮询
        mHandler.removeCallbacks(mPollTask);
        //获取音频时间
        int recordTime = (int) ((endVoiceTime - startVoiceTime) / 1000);
        //隐藏蒙版
        dialogManager.dimissDialog();
        // Cancel is checked before length; both delete the file, but only the too-short case shows
        // a warning.
        if (isCanceled) {
            //取消发送
            mp3File.delete();
        } else if (recordTime < 1) {
            //音频太短
            showWarnToast("录音时间太短");
            mp3File.delete();
        } else {
            if (recordListener != null) {
                recordListener.recordFinish(mp3File, recordTime);
            }
        }
    }

    /**
     * 录音操作开始监听
     */
    public interface RecordListener {
        /**
         * 开始
         */
        void recordStart();

        /**
         * 结束
         */
        void recordFinish(File mp3File, int recordTime);
    }

    public List<String> getAppPermissions() {
        return appPermissions;
    }
    /**
     * 1 while recording, 0 otherwise.
     */
    public int getRecordState() {
        return recordState;
    }
}
