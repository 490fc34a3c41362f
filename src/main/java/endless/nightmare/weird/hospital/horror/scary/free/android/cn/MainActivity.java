/*
 * Hosts the Unity player and the native controls around it. On first launch onCreate shows a
 * non-cancelable agree/disagree dialog and builds the view only after agreement, storing the same
 * preference flag ManagerProtectActivity checks. InitView stacks a splash over the player;
 * HideSplash removes it and ends a hidden double-tap debug-log toggle. OpenInput and CloseInput
 * show and hide a text field guarded by isInput, reporting visibility and typed text to the Unity
 * object "UACommunication", while lifecycle callbacks start and stop the ad timer.
 */
package endless.nightmare.weird.hospital.horror.scary.free.android.cn;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syvitor.ad.AdManager;
import com.syvitor.analytics.AnalyticsManager;
import com.syvitor.antiaddiction.AntiaddictionManager;
import com.syvitor.common.CommonManager;
import com.syvitor.observer.BrightnessObserver;
import com.syvitor.oneSignal.OneSignalManager;
import com.syvitor.pay.IAPManager;
import com.syvitor.util.BrightnessUtil;
import com.syvitor.util.LogUtil;
import com.syvitor.util.TextEditTextView;
import com.fineboost.antiaddiction.YFAntiaddiction;
import com.unity3d.player.UnityPlayer;

public class MainActivity extends UnityPlayerActivity implements View.OnClickListener {
    private String TAG = "MainActivity";
    private FrameLayout mLayoutContainer = null;
    /**
     * State for the debug-log toggle in dispatchTouchEvent: count holds 0 or 1 pending
     * touch-downs, firstClick and secondClick their times in milliseconds, and totalTime the 1000
     * ms window.
     */
    private int count = 0;
    private long firstClick = 0;
    private long secondClick = 0;
    private final int totalTime = 1000;
    /**
     * True until HideSplash runs; after that dispatchTouchEvent stops counting taps.
     */
    public boolean isLog = true;
    /**
     * Created while the activity is constructed on the main thread, so work HideSplash posts runs
     * on the main looper whatever thread calls it.
     */
    private Handler handler = new Handler();
    private BrightnessObserver brightnessObserver;
    /**
     * Stays null until OpenInput first runs; CloseInput skips hiding the keyboard while it is
     * null.
     */
    InputMethodManager imm = null;
    private TextView tv_content;
    private Button btn_agree, btn_cancel,btn_cdk;
    private TextEditTextView et_cdk;
    Button btn_pingjia;
    /**
     * True from an OpenInput call until the next CloseInput; stops OpenInput from reopening and
     * tells the back key to close the field.
     */
    boolean isInput = false;
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        mLayoutContainer = this.findViewById(R.id.main_layout_container);

        et_cdk = this.findViewById(R.id.et_cdk);
        btn_cdk = this.findViewById(R.id.btn_cdk);
        et_cdk.addTextChangedListener(textWatcher);
        et_cdk.setOnEditorActionListener(textAction);
        et_cdk.SetOnKeyPreImeListener(textKey);
        btn_cdk.setOnClickListener(this);
        btn_pingjia = this.findViewById(R.id.btn_pingjia);
        btn_pingjia.setOnClickListener(this);
        // Built before the first-launch check, so the managers exist even while the dialog waits;
        // onResume, which runs after onCreate, relies on AdManager.Instance being set.
        CommonManager.Instance = new CommonManager(this);
        AdManager.Instance = new AdManager(this);
        IAPManager.Instance = new IAPManager(this);
        AnalyticsManager.Instance = new AnalyticsManager(this);
        OneSignalManager.Instance = new OneSignalManager(this);
        BrightnessUtil.Instance = new BrightnessUtil(this);
        AntiaddictionManager.Instance = new AntiaddictionManager(this);

        // Same file and key that ManagerProtectActivity reads and writes, so agreeing in either
        // place skips both prompts later; a missing key counts as not yet agreed.
        SharedPreferences sp = getSharedPreferences("First", MODE_PRIVATE);
        boolean isFirst = sp.getBoolean("isFirst",false);
        // Defers InitView until agreement: disagree finishes the activity without adding the
        // player, and being non-cancelable, the dialog has no other way out.
        if(!isFirst){
            AlertDialog.Builder builder  = new AlertDialog.Builder(this, R.style.TransparentDialog);
            TextView tv = new TextView(this);
            tv.setGravity(Gravity.CENTER);
            tv.setText(R.string.manager_title);
            builder.setCustomTitle(tv);
            TextView tvContent = new TextView(this);
            tvContent.setText(R.string.manager_content);

            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            builder.setView(tvContent);
            builder.setCancelable(false);
            builder.setNeutralButton("不同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MainActivity.this.finish();
                }
            });
            builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The flag is saved before the view is built, so the next launch goes straight
                    // to InitView.
                    SharedPreferences.Editor editor= sp.edit();
                    editor.putBoolean("isFirst", true);
                    editor.apply();
                    MainActivity.this.InitView();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
           InitView();
        }
    }

    public void InitView(){
        SetSplashLayoutEnable(true);
    }

    public void SetSplashLayoutEnable(boolean isEnable) {
        LogUtil.d(TAG, "SetSplashLayoutEnable   isEnable = " + isEnable);
        // Enable puts the player at index 0 and the splash at 1; adding a view that already has a
        // parent throws, so this branch can run only once per container.
        if (isEnable) {
            LogUtil.d(TAG, "SetSplashLayoutEnable  开启闪屏");
            LayoutInflater inflater = LayoutInflater.from(this);
            View splash = inflater.inflate(R.layout.activity_sniper_terror, null);
            // Both views fill the container. The splash is added second, so it draws above the
            // player.
            mLayoutContainer.addView(mUnityPlayer, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            mLayoutContainer.addView(splash, 1, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else {
            LogUtil.d(TAG, "SetSplashLayoutEnable  移除闪屏");
            // Removes whatever child sits at index 1, which is the splash only if the enable
            // branch ran first; posting makes it run on the UI thread.
            runOnUiThread(new Runnable() {
                public void run() {
                    mLayoutContainer.removeViewAt(1);
                }
            });
        }
    }

    public void HideSplash()
    {
        LogUtil.d(TAG, "HideSplash  隐藏闪屏");
        // After this runs isLog stays false, so the debug-tap window closes for the rest of the
        // activity.
        handler.post(new Runnable() {
            @Override
            public void run() {
                SetSplashLayoutEnable(false);
                isLog = false;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Every path returns true, so no key reaches the default handler: back does not close the
        // activity but is passed to Unity as "Back", and volume keys change the music stream with
        // the system volume UI.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                // 调大音量
                if (audioManager != null) {
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // 调小音量
                if (audioManager != null) {
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                }
                return true;
            case KeyEvent.KEYCODE_BACK:
                UnityPlayer.UnitySendMessage("UACommunication","Back","");

                // Back also closes the text field, but only when OpenInput left it open.
                if (isInput){
                   CloseInput();
                }
                break;
        }
        return true;
    }

    /**
     * 重写方法
     * @param motionEvent
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (!isLog)
        {
            return  super.dispatchTouchEvent(motionEvent);
        }
        // Only the first finger's ACTION_DOWN counts. Example: downs at 5000 and 5600 ms differ by
        // 600 < 1000, so logging turns on and count resets to 0; downs at 7000 and 8500 differ by
        // 1500, so logging turns off and 8500 becomes the first tap of a new pair. The event
        // always still goes to super.
        if (MotionEvent.ACTION_DOWN == motionEvent.getAction())
        {
            count++;
            if (1 == count)
            {
                firstClick = System.currentTimeMillis();
            }
            else if (2 == count)
            {
                secondClick = System.currentTimeMillis();
                if (secondClick - firstClick < totalTime)
                {
                    count = 0;
                    firstClick = 0;
                    LogUtil.SetIsDebug(true);
                    Log.d("","开启Log日志");
                }
                else
                {
                    LogUtil.SetIsDebug(false);
                    Log.d("","关闭Log日志");
                    firstClick = secondClick;
                    count = 1;
                }
                secondClick = 0;
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }




    /**
     * 输入框被change监听事件
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            LogUtil.v(TAG,"beforeTextChanged输入文本之前的状态  s="+s.toString());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            LogUtil.v(TAG,"onTextChanged输入文本中的状态  s="+s.toString());
        }

        // Fires for typing and also for the setText in OpenInput, so Unity receives the preset
        // value too; the whole current text is sent each time.
        @Override
        public void afterTextChanged(Editable s) {
            LogUtil.v(TAG,"afterTextChanged输入文本后的状态  s="+s.toString());
            UnityPlayer.UnitySendMessage("UACommunication","OnInputValueChange",s.toString());
        }
    };

    /**
     * 输入法按键监听
     */
    TextView.OnEditorActionListener textAction = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            LogUtil.v(TAG,"onEditorAction软键盘按键监听"
                    +" actionId: "+actionId);
            // Done and Send both close the field; returning false leaves the editor's default
            // action handling in place.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CloseInput();
            } else if (actionId == EditorInfo.IME_ACTION_SEND) {
                CloseInput();
            }
            return false;
        }
    };

    /**
     * 关闭输入法监听
     */
    TextEditTextView.OnMyKeyPreImeListener textKey = new TextEditTextView.OnMyKeyPreImeListener() {
        @Override
        public void onKeyPreIme() {
            LogUtil.v(TAG,"onKeyPreIme关闭输入框监听");
            CloseInput();
        }
    };

    /**
     * 打开输入框
     */
    public void OpenInput(String value){
        LogUtil.v(TAG,"OpenInput获取CDK: "+value+",isInput ="+isInput);
        // isInput is set before the UI work is posted, so a second call made before that work runs
        // still returns here.
        if (isInput){
            return;
        }
        isInput = true;
        runOnUiThread(new Runnable() {
            public void run() {
                btn_cdk.setVisibility(View.VISIBLE);
                et_cdk.setText(value);
                et_cdk.setVisibility(View.VISIBLE);
                et_cdk.setFocusable(true);
                et_cdk.requestFocus();
                imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if (null != imm)
                {
                    imm.showSoftInput(et_cdk, 0);
                    imm.getInputMethodList();
                }
            }
        });
        // Sent at once from the calling thread, so Unity may hear the field is shown before the
        // posted UI work has run.
        UnityPlayer.UnitySendMessage("UACommunication","OnInputShowChange","true");


    }

    /**
     * 关闭输入框
     */
    public void CloseInput(){
        LogUtil.v(TAG,"CloseInput关闭输入框");
        // Runs even when the field is not open, for example from the confirm button, so Unity gets
        // "false" on every call.
        isInput = false;

        if (null != et_cdk)
        {
            btn_cdk.setVisibility(View.GONE);
            et_cdk.clearFocus();
            et_cdk.setVisibility(View.GONE);
        }
        // imm is null if OpenInput never ran, and then hiding the keyboard is skipped.
        if (null != imm)
        {
            imm.hideSoftInputFromWindow(et_cdk.getWindowToken(), 0);
        }
        UnityPlayer.UnitySendMessage("UACommunication","OnInputShowChange","false");

    }

    @Override
    public void onClick(View view) {

        // The confirm button only closes the field; the typed text has already reached Unity
        // through the text watcher.
        if (view.getId() == R.id.btn_cdk){
            CloseInput();
        }
        else if (view.getId() == R.id.btn_pingjia)
        {
            CommonManager.Instance.GotoMarket();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The ad timer runs from each resume until the next stop; onDestroy stops it once more.
        AdManager.Instance.StartAdTimer();
        YFAntiaddiction.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        AdManager.Instance.StopAdTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdManager.Instance.StopAdTimer();
        if (AntiaddictionManager.Instance != null)
        {
            AntiaddictionManager.Instance.ExitApp();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        YFAntiaddiction.onPause();
    }
}
