/*
 * Shows a spinning decision wheel for one stored question, whose comma-separated answers become
 * the wheel's options. When the activity is created it seeds the database from a bundled JSON list
 * if the database is empty. It then loads the question whose id is kept under decide_id in the
 * user preferences, falling back to the first row. A tap on start picks a random index and spins
 * PieView, and its rotate listener clears the running flag and opens a full-screen result dialog.
 * Returns from the option and decide screens, and notifications from ObservableObject, reload the
 * question from DBManager and redraw the wheel.
 */
package belrebex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrebex.app.R;
import com.belrebex.app.view.SoundEffectManager;

import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Random;

import belrebex.db.DBManager;
import belrebex.db.DatabaseBean;

public class MainFragment extends Fragment implements Observer {
    private static final String ARG_PARAM1 = "param1";
    private static final String TAG = "MainFragment";

    private ImageView mStartImageView;
    /**
     * Every decide row read in configDecides; only whether it is empty is checked, to decide
     * whether the default questions must be seeded.
     */
    private List<Map<String, Object>> mQuestionList;
    private ImageView mSettingView;
    private PieView mPieView;
    /**
     * Set when a spin starts and cleared by the PieView rotate listener, so taps on the start
     * button during a spin are ignored.
     */
    private boolean mIsRunning = false;
    /**
     * Options of the current question, made by splitting mCurrentAnswer on commas; its length
     * bounds the random index drawn in startRotation.
     */
    private String[] mAnswerArray;
    private TextView mQuestionView;
    private ImageView mTicketView;
    /**
     * Each result shown overwrites the previous dialog reference, and the close button dismisses
     * whichever dialog was created last.
     */
    private AlertDialog mResultDialog;
    /**
     * Request codes that onActivityResult uses to tell the option screen's return from the decide
     * screen's.
     */
    private static final int REQUEST_CODE_DECIDE = 1, REQUEST_CODE_OPTION = 2;
    /**
     * The question on the wheel: its database row id, its text and its comma-joined answers, also
     * passed as extras to OptionActivity.
     */
    private String mCurrentId, mCurrentQuestion, mCurrentAnswer;
    /**
     * Captured once in onCreate and used afterwards for intents, dialogs and preference access.
     */
    private Activity mActivity;
    private Context mContext;

    // 控件
    public View rootView;

    private LinearLayout mResultAdView;

    public MainFragment() {}

    /**
     * Stores the parameter under ARG_PARAM1 in the arguments bundle, which the framework keeps
     * when it re-creates the fragment.
     */
    public static MainFragment newInstance(String param1) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dropping the saved fragment state before super.onCreate stops the framework from
        // restoring stale child fragments after the process is recreated.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        mContext = getContext();
        mActivity = getActivity();
        // The observer is added here and removed in onDestroy.
        ObservableObject.getInstance().addObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound and listeners installed here; question data is filled in later, in
        // onActivityCreated, once these views exist.
        rootView = inflater.inflate(R.layout.fragment_home_v3, container, false);
        initViews(rootView);
        setupClickListeners();
        return rootView;
    }
    
    /**
     * 初始化 View
     */
    private void initViews(View rootView) {
        mStartImageView = rootView.findViewById(R.id.image_start);
        mPieView = rootView.findViewById(R.id.zpan);
        mQuestionView = rootView.findViewById(R.id.main_question_tv);
        mSettingView = rootView.findViewById(R.id.main_iv_setting);
        mTicketView = rootView.findViewById(R.id.main_iv_ticket);
    }
    
    /**
     * 设置点击事件
     */
    private void setupClickListeners() {
        // 选项按钮
        rootView.findViewById(R.id.main_option).setOnClickListener(view -> {
            SoundEffectManager.INSTANCE.playClick2();
            // The option screen receives the current question so it can work on it; on return
            // handleOptionResult runs whatever the result code.
            Intent intent = new Intent(mActivity, OptionActivity.class);
            intent.putExtra("id", mCurrentId);
            intent.putExtra("answer", mCurrentAnswer);
            intent.putExtra("question", mCurrentQuestion);
            intent.putExtra("fromHome", true);
            startActivityForResult(intent, REQUEST_CODE_OPTION);
        });
        
        // 决定按钮
        rootView.findViewById(R.id.main_decide).setOnClickListener(view -> {
            SoundEffectManager.INSTANCE.playClick2();
            // The decide screen's return is read by handleDecideResult, which takes the chosen id
            // from the data_return extra.
            startActivityForResult(new Intent(mActivity, DecideActivity.class), REQUEST_CODE_DECIDE);
        });
        
        // 设置按钮
        mSettingView.setOnClickListener(view -> {
        });
        
        // 券按钮
        mTicketView.setOnClickListener(view -> {
        });
        
        // 开始按钮
        mStartImageView.setOnClickListener(view -> {
            // FLAG_IGNORE_GLOBAL_SETTING makes the long-press vibration happen even when haptic
            // feedback is turned off in system settings.
            mStartImageView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            if (!mIsRunning) {
                startRotation();
            }
        });
        
        // 旋转完成监听
        mPieView.setRotateListener(answer -> {
            // Runs when the wheel stops, with the landed option's text; clearing the flag first
            // lets the next tap spin again.
            mIsRunning = false;
            mPieView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            showResult(answer);
        });
    }
    
    /**
     * 开始旋转
     */
    private void startRotation() {
        SoundEffectManager.INSTANCE.playClick();
        Random random = new Random();
        // The index is drawn uniformly over the options: for Yes,No,Maybe, nextInt(3) yields 0, 1
        // or 2. An empty array, as from splitting ",", falls back to index 0.
        int index = mAnswerArray.length > 0 ? random.nextInt(mAnswerArray.length) : 0;
        Log.d(TAG, "Random index: " + index);
        // PieView is given the target index and reports the landed answer back through the rotate
        // listener.
        mPieView.rotate(index);
        mIsRunning = true;
    }
    
    /**
     * 显示结果
     * @param answer 答案
     */
    private void showResult(String answer) {
        SoundEffectManager.INSTANCE.playGetCoin();
        // Inflated with no parent because showDialog attaches it later through addContentView.
        LinearLayout dialogView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.main_result, null);
        mResultDialog = new AlertDialog.Builder(mContext).create();
        
        TextView tvAnswer = dialogView.findViewById(R.id.result_tv_answer);
        tvAnswer.setText(answer);
        
        dialogView.findViewById(R.id.result_close_btn).setOnClickListener(view -> {
            SoundEffectManager.INSTANCE.playDialogCancelClick();
            mResultDialog.dismiss();
        });
        
        showDialog(dialogView);
    }
    
    /**
     * 显示对话框
     * @param dialogView 对话框视图
     */
    private void showDialog(View dialogView) {
        // The order is show first, then window styling, then addContentView with the inflated
        // result view.
        mResultDialog.show();
        mResultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The transparent dialog covers the whole screen.
        mResultDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The content fills the window and is centred, and the decor view keeps 40 pixels of
        // padding above and below.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        mResultDialog.addContentView(dialogView, params);
        mResultDialog.getWindow().getDecorView().setPadding(0, 40, 0, 40);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // These flags, together with a transparent status bar, need API 21.
            mResultDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            mResultDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            mResultDialog.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Seeding must come first: configDecides fills an empty database and stores decide_id,
        // which getCurrentDecideId then reads.
        this.configDecides();
        this.getCurrentDecideId();
    }

    /**
     * 获取当前问题id
     */
    private void getCurrentDecideId() {
        SharedPreferences sharedPreferences = this.mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        // With no stored id the lookup starts from "1". If that id has no row, the first row of
        // the table is used and its id is saved back through updateDecideData. With an empty table
        // nothing is set.
        String decideId = sharedPreferences.getString("decide_id", "1");
        Log.d(TAG, "Current decide id: " + decideId);
        Map<String, Object> decideMap = DBManager.queryDecidesFromId(decideId);
        if (decideMap.isEmpty()) {
            List<Map<String, Object>> decidesList = DBManager.queryAllDecides();
            if (!decidesList.isEmpty()) {
                decideMap = decidesList.get(0);
                this.updateDecideData(decideMap, sharedPreferences);
            }
        } else {
            this.updateDecideData(decideMap, sharedPreferences);
        }
    }

    /**
     * 更新问题信息
     * @param decidesMap 问题
     * @param sp 存储
     */
    private void updateDecideData(Map<String, Object> decidesMap, SharedPreferences sp) {
        // The casts require DBManager to hold id, question and answer as strings, otherwise a
        // ClassCastException is thrown.
        this.mCurrentId = (String) decidesMap.get("id");
        this.mCurrentQuestion = (String) decidesMap.get("question");
        this.mCurrentAnswer = (String) decidesMap.get("answer");
        Log.d(TAG, "Update decide data: " + this.mCurrentId + "\n" + this.mCurrentQuestion + "\n" + this.mCurrentAnswer);
        SharedPreferences.Editor editor = sp.edit();
        // The shown id is written back, so the next launch opens on the same question, including
        // one chosen by fallback.
        editor.putString("decide_id", this.mCurrentId);
        editor.apply();
        // split drops trailing empty strings: "A,B," gives the two options A and B.
        this.mAnswerArray = this.mCurrentAnswer.split(",");
        this.mQuestionView.setText(this.mCurrentQuestion);
        this.mPieView.setOptions(this.mAnswerArray);
        // invalidate makes the wheel redraw with its new options.
        this.mPieView.invalidate();
    }

    /**
     * 设置问题
     */
    private void configDecides() {
        this.mQuestionList = DBManager.queryAllDecides();
        if (this.mQuestionList.isEmpty()) {
            this.loadDefaultDecides();
        }
    }

    /**
     * 加载初始化问题
     */
    private void loadDefaultDecides() {
        // Reads the bundled JSON named by the json_name string resource, parses it with Gson into
        // DatabaseBean objects and stores each one as a row.
        String decideJson = new GetJsonDataUtil().getJson(this.getActivity(), this.getString(R.string.json_name));
        Log.d(TAG, "Default decides json: " + decideJson);
        Gson gson = new Gson();
        List<DatabaseBean> questionBeanList = gson.fromJson(decideJson, new TypeToken<List<DatabaseBean>>(){}.getType());
        for (DatabaseBean bean : questionBeanList) {
            // Answers are stored comma-joined, the form the wheel later splits, so ["Yes","No"]
            // becomes "Yes,No".
            String answerStr = String.join(",", bean.getAnswer());
            DBManager.addDecideInfo(bean.getQuestion(), answerStr);
        }
        List<Map<String, Object>> decidesList = DBManager.queryAllDecides();
        // The first seeded row becomes the current question, so getCurrentDecideId finds it right
        // after seeding.
        if (!decidesList.isEmpty()) {
            SharedPreferences sp = this.mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            Map<String, Object> decideMap = decidesList.get(0);
            editor.putString("decide_id", (String) decideMap.get("id"));
            editor.apply();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The option screen's return is handled for any result code; the decide screen's is
        // handled only on RESULT_OK, where data is read for data_return.
        if (requestCode == REQUEST_CODE_OPTION) {
            this.handleOptionResult();
        } else if (requestCode == REQUEST_CODE_DECIDE && resultCode == Activity.RESULT_OK) {
            this.handleDecideResult(data);
        }
    }

    /**
     * 选项确定
     */
    private void handleOptionResult() {
        // Re-reads the current row because the option screen may have changed its question or
        // answers; the id stays the same.
        Map<String, Object> decideMap = DBManager.queryDecidesFromId(this.mCurrentId);
        // With no question left the wheel stays as it is, as update() does.
        if (decideMap.isEmpty()) {
            return;
        }
        this.mCurrentQuestion = (String) decideMap.get("question");
        this.mCurrentAnswer = (String) decideMap.get("answer");
        this.mQuestionView.setText(this.mCurrentQuestion);
        // Rotation goes back to zero, so the new options are drawn from the wheel's starting
        // position.
        this.mPieView.setRotation(0.0f);
        // An empty answer string would split into one empty option, so in that case the previous
        // options stay on the wheel.
        if (this.mCurrentAnswer.length() > 0) {
            this.mAnswerArray = this.mCurrentAnswer.split(",");
            this.mPieView.setOptions(this.mAnswerArray);
            this.mPieView.invalidate();
        }
    }

    /**
     * 决定界面返回
     * @param data intent
     */
    private void handleDecideResult(Intent data) {
        // The returned id becomes current in memory only; unlike updateDecideData, this path does
        // not write it to decide_id.
        String dataReturn = data.getStringExtra("data_return");
        Map<String, Object> map = DBManager.queryDecidesFromId(dataReturn);
        this.mCurrentId = dataReturn;
        this.mCurrentQuestion = (String) map.get("question");
        this.mCurrentAnswer = (String) map.get("answer");
        this.mQuestionView.setText(this.mCurrentQuestion);
        this.mPieView.setRotation(0.0f);
        this.mAnswerArray = this.mCurrentAnswer.split(",");
        this.mPieView.setOptions(this.mAnswerArray);
        this.mPieView.invalidate();
    }

    /**
     * 刷新 QuestionView
     */
    @Override
    public void update(Observable observable, Object obj) {
        // Observer callback from ObservableObject; its arguments are ignored and the current
        // question is re-read, falling back to the first row when the current id no longer matches
        // one.
        Map<String, Object> decidesMap = DBManager.queryDecidesFromId(this.mCurrentId);
        if (decidesMap.isEmpty()) {
            List<Map<String, Object>> decidesList = DBManager.queryAllDecides();
            if (!decidesList.isEmpty()) {
                decidesMap = decidesList.get(0);
                this.updateDecideData(decidesMap, this.mContext.getSharedPreferences("user", Context.MODE_PRIVATE));
            }
        } else {
            this.updateDecideData(decidesMap, this.mContext.getSharedPreferences("user", Context.MODE_PRIVATE));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the addObserver call in onCreate, so the shared ObservableObject stops calling
        // back into a destroyed fragment.
        ObservableObject.getInstance().deleteObserver(this);
        Log.d(TAG, "onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView");
    }
}
