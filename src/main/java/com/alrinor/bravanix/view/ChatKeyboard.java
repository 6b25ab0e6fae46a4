/*
 * Builds the chat input bar: a text field with a send button, a voice-recording panel, a paged
 * emoji grid and an extra-functions panel. The layout is inflated once in init, and the clicks on
 * its toolbar boxes move currentState between text, voice, face, face-text and more. changeLayout
 * then applies that state after a 150 ms delay, hiding or showing the soft keyboard around it.
 * Recording start and finish events from RecordButton, and timer events from RxBus, drive the
 * chronometer and the two side animations. Finished text and voice, plus function-panel taps, go
 * out through ChatKeyboardOperateListener, while every toolbar tap is first reported to
 * OnStatsListener.
 */
package com.alrinor.bravanix.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.utils.SmileUtils;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.record.RecordButton;

import common.utils.EditTextUtils;
import common.utils.RxBus;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

@SuppressLint({"ClickableViewAccessibility", "NewApi"})
public class ChatKeyboard extends RelativeLayout implements View.OnClickListener, RecordButton.RecordListener {

    // Minimum gap in milliseconds between accepted face or more clicks; both buttons share one
    // lastClickTime, so a face tap at 5000 ms followed by a more tap at 5600 ms (600 ms apart)
    // drops the second toggle.
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    // Panel states; STATE_FACE_TEXT is the text state entered by leaving the emoji panel, and it
    // also sets the face box drawable back to the emoji icon.
    private static final int STATE_TEXT = 0;
    private static final int STATE_VOICE = 1;
    private static final int STATE_FACE = 2;
    private static final int STATE_MORE = 3;
    private static final int STATE_FACE_TEXT = 4;
    private LinearLayout ll_yunyin;
    /**
     * 录音开始或结束
     */
    private RecordButton btn_record;
    private Chronometer chronometer;
    private TextView tvHint;
    private ImageView ivLeft, ivRight;
    /* 文本发送 */
    private CheckBox mCbSendVoice; //切换语音
    private Button mBtnSendTxt;  //发送
    private CheckBox mCbFace;   //切换表情
    private CheckBox mCbMore;	//切换更多
    private EditText mEtMessage;  //文字输入框
    private LinearLayout mChatMoreImage;
    private LinearLayout mChatMorePhoto;
    private AnimationDrawable animLeft, animRight;
    // Drives both changeLayout and the toggle checks in faceClick and moreClick; the edit text's
    // focus listener also forces it back to STATE_TEXT.
    private int currentState = STATE_TEXT;
    private RelativeLayout mChatMoreLayout;
    // Emoji resource names "ee_1" to "ee_115", built by getExpressionRes and sliced into pages by
    // getGridChildView.
    private List<String> reslist;
    private Context context;
    private ViewPager viewpager_face;
    private OnInputRemindListener onInputRemindListener;
    private OnStatsListener onStatsListener;
    private ChatKeyboardOperateListener listener;
    // Wall-clock time of the last accepted face or more toggle; it starts at 0 so the first click
    // always passes the debounce.
    private long lastClickTime = 0;
    // Written by setEditTextInputListener and read only in the afterTextChanged check.
    private boolean setInput = true;
    // Held so the RxBus subscription can be released on detach; null means not subscribed, which
    // lets onAttachedToWindow resubscribe.
    private Subscription timeVoiceSubscription;


    public ChatKeyboard(Context context) {
        this(context, null);
    }

    public ChatKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatKeyboard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    // Inflates the keyboard layout and wires its children; the emoji pages and animation drawables
    // need their views found first, so initEmoji and initVoiceAnimation run only after the face
    // pager and the two side images are found.
    private void init(Context context) {
        this.context = context;
        View view = View.inflate(context, R.layout.layout_chat_keyboark, null);
        mCbFace = (CheckBox) view.findViewById(R.id.cb_chat_face_toolbox);
        mCbFace.setOnClickListener(this);
        viewpager_face = (ViewPager) view.findViewById(R.id.viewpager_face);
        ll_yunyin = (LinearLayout) view.findViewById(R.id.ll_yunyin);
        chronometer = (Chronometer) view.findViewById(R.id.chronometer);

        tvHint = (TextView) view.findViewById(R.id.tv_hint);
        ivLeft = (ImageView) view.findViewById(R.id.iv_left);
        ivRight = (ImageView) view.findViewById(R.id.iv_right);
        initEmoji();
        initVoiceAnimation();

        mEtMessage = (EditText) view.findViewById(R.id.et_chat_message_toolbox);
        // Focusing the text field always returns to plain text mode: both panels close at once,
        // with no 150 ms delay, and the face box shows the emoji icon again.
        mEtMessage.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    currentState = STATE_TEXT;
                    mChatMoreLayout.setVisibility(GONE);
                    viewpager_face.setVisibility(GONE);
                    setDrawable(mCbFace, STATE_FACE_TEXT);
                }
            }
        });
        mEtMessage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_yunyin.setVisibility(GONE);
            }
        });

        mCbMore = (CheckBox) view.findViewById(R.id.cb_chat_more_toolbox);
        mCbMore.setOnClickListener(this);

        mBtnSendTxt = (Button) view.findViewById(R.id.btn_chat_send_txt);
        mBtnSendTxt.setOnClickListener(this);

        mCbSendVoice = (CheckBox) view.findViewById(R.id.cb_chat_send_voice);//语音
        mCbSendVoice.setOnClickListener(this);

        mChatMoreImage = (LinearLayout) view.findViewById(R.id.ll_chat_more_images);
        mChatMoreImage.setOnClickListener(this);
        mChatMorePhoto = (LinearLayout) view.findViewById(R.id.ll_chat_more_photo);
        mChatMorePhoto.setOnClickListener(this);
        btn_record = (RecordButton) view.findViewById(R.id.btn_record);
        mChatMoreLayout = (RelativeLayout) view.findViewById(R.id.rl_chat_keyboard_more);

        // The inflated tree is only added as a child here, after all listeners are set.
        addView(view);

        // Subscribes now, so the first onAttachedToWindow finds a non-null subscription and does
        // not subscribe a second time.
        initRxBus();
    }

    public Chronometer getChronometer() {
        return chronometer;
    }

    // Both side images must carry AnimationDrawable resources, or these casts fail during
    // construction.
    private void initVoiceAnimation() {
        animLeft = (AnimationDrawable) ivLeft.getDrawable();
        animRight = (AnimationDrawable) ivRight.getDrawable();

    }

    // Starts or stops both side animations together and shows or hides their images to match.
    private void doAnimation(boolean isStart) {

        if (isStart) {
            animRight.start();
            animLeft.start();
            ivRight.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.VISIBLE);
        } else {

            animLeft.stop();
            animRight.stop();
            ivRight.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
        }


    }

    // Re-subscribes only after onDetachedFromWindow has cleared the subscription, so a view that
    // is detached and attached again still gets timer events.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timeVoiceSubscription == null) {
            initRxBus();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unsubscribing before super keeps the bus from calling back into views no longer in a
        // window.
        if (timeVoiceSubscription != null) {
            timeVoiceSubscription.unsubscribe();
            timeVoiceSubscription = null;
        }
        super.onDetachedFromWindow();
    }

    // Listens on "rxbus_time_voice": the value "1" restarts the chronometer from the current
    // elapsed time and shows it with the animations in place of the hint; any other value stops it
    // and restores the hint.
    private void initRxBus() {
        timeVoiceSubscription = RxBus.getInstance().toSubscription("rxbus_time_voice", new Action1<String>() {
            @Override
            public void call(String s) {
                if (s.equals("1")) {
                    chronometer.setBase(SystemClock.elapsedRealtime());
                    chronometer.start();

                    tvHint.setVisibility(View.GONE);
                    chronometer.setVisibility(VISIBLE);
                    doAnimation(true);

                } else {
                    chronometer.stop();
                    tvHint.setVisibility(VISIBLE);
                    chronometer.setVisibility(View.GONE);
                    doAnimation(false);
                }
            }
        });
    }

    // Builds six emoji pages from 115 names; each page holds its slice of names plus a trailing
    // delete entry.
    private void initEmoji() {

        reslist = getExpressionRes(115);
        List<View> views = new ArrayList<View>();
        views.add(getGridChildView(1));
        views.add(getGridChildView(2));
        views.add(getGridChildView(3));
        views.add(getGridChildView(4));
        views.add(getGridChildView(5));
        views.add(getGridChildView(6));
        viewpager_face.setAdapter(new com.alrinor.bravanix.view.ExpressionPagerAdapter(views));
    }

    // Returns getSum names numbered from 1, e.g. getSum 3 gives "ee_1", "ee_2", "ee_3"; getSum 0
    // or less gives an empty list.
    public List<String> getExpressionRes(int getSum) {
        List<String> reslist = new ArrayList<>();
        for (int x = 1; x <= getSum; x++) {
            String filename = "ee_" + x;
            reslist.add(filename);

        }
        return reslist;

    }

    // Page i takes names 20*(i-1) to 20*i, except page 6, which runs from 100 to the list end;
    // with 115 names that is 15 emoji plus delete, and any i outside 1 to 6 gets only the delete
    // entry.
    private View getGridChildView(int i) {
        View view = View.inflate(context, R.layout.expression_gridview, null);
        ExpandGridView gv = (ExpandGridView) view.findViewById(R.id.gridview);
        List<String> list = new ArrayList<>();
        if (i == 1) {
            list.addAll(reslist.subList(0, 20));
        } else if (i == 2) {
            list.addAll(reslist.subList(20, 40));
        } else if (i == 3) {
            list.addAll(reslist.subList(40, 60));
        } else if (i == 4) {
            list.addAll(reslist.subList(60, 80));
        } else if (i == 5) {
            list.addAll(reslist.subList(80, 100));
        } else if (i == 6) {
            list.addAll(reslist.subList(100, reslist.size()));
        }
        list.add("delete_expression");
        // The adapter is final so the click listener below can read the tapped item from it.
        final ExpressionAdapter expressionAdapter = new ExpressionAdapter(getContext(), 1, list);
        gv.setAdapter(expressionAdapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String filename = expressionAdapter.getItem(position);
                // Null becomes a non-null string here, so the equals check below cannot throw on a
                // missing item.
                filename = TextUtil.getNotNullString(filename);
                try {
                    // An emoji name is looked up as a public static field of SmileUtils with the
                    // same name; that field's string is turned into spannable text and appended at
                    // the end of the field, not at the cursor.
                    if (!filename.equals("delete_expression")) {
                        // 通过反射取 SmileUtils 中对应的表情文字
                        Field field = Class.forName("com.alrinor.bravanix.utils.SmileUtils")
                                .getField(filename);
                        mEtMessage.append(SmileUtils.getSmiledText(context,
                                (String) field.get(null)));
                    } else {
                        // The delete entry removes text before the cursor: a whole bracketed token
                        // if it is a known smiley key, else one character.
                        if (!TextUtils.isEmpty(mEtMessage.getText())) {
                            int selectionStart = mEtMessage.getSelectionStart();// 获取光标的位置
                            if (selectionStart > 0) {
                                String body = mEtMessage.getText()
                                        .toString();
                                String tempStr = body.substring(0,
                                        selectionStart);
                                // Example: body "ab[x]" with the cursor at 5 gives i = 2 and cs =
                                // "[x]"; if SmileUtils holds the key "[x]" the range 2 to 5 is
                                // deleted, otherwise only the character at 4.
                                int i = tempStr.lastIndexOf("[");// 获取最后一个表情的位置
                                if (i != -1) {
                                    CharSequence cs = tempStr.substring(i,
                                            selectionStart);

                                    if (SmileUtils.containsKey(cs.toString())) {
                                        mEtMessage.getEditableText()
                                                .delete(i, selectionStart);
                                    } else {
                                        mEtMessage.getEditableText()
                                                .delete(selectionStart - 1,
                                                        selectionStart);
                                    }
                                } else {
                                    mEtMessage.getEditableText().delete(
                                            selectionStart - 1,
                                            selectionStart);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return view;
    }

    @Override
    public void onClick(View v) {
        // Every branch reports to onStatsListener before acting, so a stats listener must be set
        // before any toolbar click.
        switch (v.getId()) {
            case R.id.cb_chat_face_toolbox:
                onStatsListener.onFaceClick();
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                // Strictly greater than the delay, so a tap exactly 1000 ms after the last
                // accepted one is still ignored.
                if ((timeInMillis - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = timeInMillis;
                    faceClick();
                }
                break;
            case R.id.cb_chat_more_toolbox:
                onStatsListener.onMoreClick();
                long moreInMillis = Calendar.getInstance().getTimeInMillis();
                if ((moreInMillis - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = moreInMillis;
                    moreClick();
                }
                break;
            case R.id.btn_chat_send_txt:
                onStatsListener.onChatSendClick();
                sendTxtClick();
                break;
            case R.id.cb_chat_send_voice:
                onStatsListener.onVoiceSendClick();
                voiceClick();
                break;
            case R.id.ll_chat_more_images:
                onStatsListener.onMoreImageClick();
                if (null != listener) {
                    // Function index 1 is the images entry and 2 the photo entry; with no listener
                    // set, the tap does nothing after the stats call.
                    listener.functionClick(1);
                }
                break;
            case R.id.ll_chat_more_photo:
                onStatsListener.onMorePhotoClick();
                if (null != listener) {
                    listener.functionClick(2);
                }
                break;
            default:
                break;
        }
    }

    // Called by the layout inflater after XML inflation, so the record listener and text watcher
    // are attached only when this view comes from a layout file.
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initWidget();
    }

    public void setEditTextInputListener(boolean flag) {
        setInput = flag;
    }

    private void initWidget() {

        btn_record.setRecordListener(this);

        // Hands the message field and a limit of 300 to EditTextUtils.limitCount before the
        // watcher is added.
        EditTextUtils.limitCount(mEtMessage, 300);
        mEtMessage.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The more box and the send button swap places: an empty field shows more, any
                // text shows send, so only one occupies the slot.
                if (TextUtils.isEmpty(mEtMessage.getText().toString())) {
                    mCbMore.setVisibility(View.VISIBLE);
                    mBtnSendTxt.setVisibility(View.GONE);
                } else {
                    mCbMore.setVisibility(View.GONE);
                    mBtnSendTxt.setVisibility(View.VISIBLE);
                }
                if (setInput) {

                }
            }
        });

    }


    // 发送文本消息
    public void sendTxtClick() {
        // Without an operate listener nothing happens and the typed text stays; an empty field is
        // also ignored.
        if (null != listener) {
            String content = mEtMessage.getText().toString();
            if (content.length() == 0) {
                return;
            }
            listener.sendText(content);
            // Clearing the field fires afterTextChanged, which hides send and shows the more box
            // again.
            mEtMessage.setText("");
        }
    }

    // 切换到语音
    public void voiceClick() {
        // Always enters voice mode rather than toggling; leaving it is done by focusing the text
        // field or picking another panel.
        currentState = STATE_VOICE;
        changeLayout();
    }

    // 切换到表情
    private void faceClick() {
        // A second face click goes to STATE_FACE_TEXT, which closes the emoji pager and brings the
        // keyboard back.
        if (currentState == STATE_FACE) {
            currentState = STATE_FACE_TEXT;
        } else {
            currentState = STATE_FACE;
        }
        changeLayout();
    }

    // 切换到更多
    public void moreClick() {
        // A second more click returns to STATE_TEXT and reopens the keyboard.
        if (currentState == STATE_MORE) {
            currentState = STATE_TEXT;
        } else {
            currentState = STATE_MORE;
        }
        changeLayout();
    }

    // 根据状态改变UI
    private void changeLayout() {
        switch (currentState) {
            case STATE_TEXT:
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mEtMessage.setVisibility(VISIBLE);
                        ll_yunyin.setVisibility(GONE);
                        mChatMoreLayout.setVisibility(GONE);
                        viewpager_face.setVisibility(GONE);
                        showKeyboard(context);
                    }
                }, 150);
                break;
            case STATE_VOICE:
                hideKeyboard(context);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mEtMessage.setVisibility(VISIBLE);
                        ll_yunyin.setVisibility(VISIBLE);
                        mChatMoreLayout.setVisibility(GONE);
                        viewpager_face.setVisibility(GONE);
                        // Voice mode also resets the toolbar: more and face boxes visible, send
                        // hidden, whatever text is in the field.
                        mCbMore.setVisibility(VISIBLE);
                        mCbFace.setVisibility(VISIBLE);
                        mBtnSendTxt.setVisibility(GONE);

                    }
                }, 150);
                break;
            case STATE_FACE:
                hideKeyboard(context);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing focus here keeps the focus listener from switching straight
                        // back to text mode while the emoji pager is open.
                        mEtMessage.clearFocus();
                        ll_yunyin.setVisibility(GONE);
                        mEtMessage.setVisibility(VISIBLE);
                        mChatMoreLayout.setVisibility(GONE);
                        viewpager_face.setVisibility(VISIBLE);
                    }
                }, 150);
                break;
            case STATE_MORE:
                hideKeyboard(context);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mEtMessage.setVisibility(VISIBLE);
                        mEtMessage.clearFocus();
                        ll_yunyin.setVisibility(GONE);
                        mChatMoreLayout.setVisibility(VISIBLE);
                        viewpager_face.setVisibility(GONE);
                    }
                }, 150);
                break;
            case STATE_FACE_TEXT:
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mEtMessage.setVisibility(VISIBLE);
                        ll_yunyin.setVisibility(GONE);
                        mChatMoreLayout.setVisibility(GONE);
                        viewpager_face.setVisibility(GONE);
                        setDrawable(mCbFace, STATE_FACE_TEXT);
                        showKeyboard(context);
                    }
                }, 150);
                break;
            default:
                break;
        }
    }

    // Sets the face box background to the emoji selector, then applies the state drawable to
    // target.
    private void setDrawable(CheckBox target, CheckBox faceBox, int state) {
        faceBox.setBackgroundDrawable(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? getContext().getDrawable(R.drawable.biaoqing_selector) : getContext().getResources().getDrawable(R.drawable.biaoqing_selector));
        setDrawable(target, state);

    }

    // Maps a state to a selector: voice and face give the keyboard icon, text the voice icon, more
    // and face-text the emoji icon; any other value yields null and clears the background. API 21
    // and later use Context.getDrawable, older levels use Resources.getDrawable.
    private void setDrawable(CheckBox checkBox, final int state) {
        Drawable drawable = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            switch (state) {
                case STATE_VOICE:
                    drawable = getContext().getDrawable(R.drawable.jianpan_selector);
                    break;
                case STATE_TEXT:
                    drawable = getContext().getDrawable(R.drawable.yuyin_selector);
                    break;
                case STATE_MORE:
                    drawable = getContext().getDrawable(R.drawable.biaoqing_selector);
                    break;
                case STATE_FACE:
                    drawable = getContext().getDrawable(R.drawable.jianpan_selector);
                    break;
                case STATE_FACE_TEXT:
                    drawable = getContext().getDrawable(R.drawable.biaoqing_selector);
                    break;
                default:
                    break;
            }

        } else {
            switch (state) {
                case STATE_VOICE:
                    drawable = getContext().getResources().getDrawable(R.drawable.jianpan_selector);
                    break;
                case STATE_TEXT:
                    drawable = getContext().getResources().getDrawable(R.drawable.yuyin_selector);
                    break;
                case STATE_MORE:
                    drawable = getContext().getResources().getDrawable(R.drawable.biaoqing_selector);
                    break;
                case STATE_FACE:
                    drawable = getContext().getResources().getDrawable(R.drawable.jianpan_selector);
                    break;
                case STATE_FACE_TEXT:
                    drawable = getContext().getResources().getDrawable(R.drawable.biaoqing_selector);
                    break;
                default:
                    break;
            }
        }
        checkBox.setBackgroundDrawable(drawable);
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard(Context context) {

        Activity activity = (Activity) context;
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 显示软键盘
     */
    public void showKeyboard(Context context) {
        // Focus is requested first so the activity's current focus is the message field when its
        // window token is read below.
        mEtMessage.requestFocus();
        Activity activity = (Activity) context;
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInputFromInputMethod(activity.getCurrentFocus().getWindowToken(), 0);
        // toggleSoftInput flips the keyboard state, so this opens it only when it is currently
        // hidden.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void setChatKeyboardOperateListener(ChatKeyboardOperateListener l) {
        listener = l;
    }

    // A recording of zero or negative length, or one with no listener set, is dropped without
    // being sent.
    @Override
    public void recordFinish(File file, int time) {
        if (null != listener && time > 0) {
            listener.sendVoice(file, time);
        }
    }

    // Forwards the record button's start event to the operate listener, if one is set.
    @Override
    public void recordStart() {
        if (null != listener) {
            listener.recordStart();
        }
    }

    public RecordButton getmSpeakRecord() {
        return btn_record;
    }

    public void setOnInputRemindListener(OnInputRemindListener onInputRemindListener) {
        this.onInputRemindListener = onInputRemindListener;
    }

    public OnStatsListener getOnStatsListener() {
        return onStatsListener;
    }

    public void setOnStatsListener(OnStatsListener onStatsListener) {
        this.onStatsListener = onStatsListener;
    }

    public EditText getEditText() {
        return mEtMessage;
    }

    // Closes the emoji, more and voice panels at once without touching currentState or the
    // keyboard.
    public void hideFace_more() {

        viewpager_face.setVisibility(GONE);
        mChatMoreLayout.setVisibility(GONE);
        ll_yunyin.setVisibility(GONE);

    }


    // Callbacks for the host screen: sent text, finished voice files with their length,
    // function-panel taps, and recording start.
    public interface ChatKeyboardOperateListener {

        void sendText(String content);

        void sendVoice(File file, int time);

        void sendInputingMessage();

        void functionClick(int pos);

        void recordStart();
    }

    public interface OnInputRemindListener {
        void onInputRemind();
    }

    // Receives one call per toolbar tap, made before the debounce check and before any state
    // change.
    public interface OnStatsListener {
        void onFaceClick();

        void onMoreClick();

        void onChatSendClick();

        void onVoiceSendClick();

        void onMoreImageClick();

        void onMorePhotoClick();
    }

    // Lets the host drive recording directly: true starts the record button, false stops it.
    public void setVoice(boolean down) {
        if (down) {
            btn_record.startRecord();
        } else {
            btn_record.stopRecord();
        }
    }

    public int getRecordState() {
        return btn_record.getRecordState();
    }
}
