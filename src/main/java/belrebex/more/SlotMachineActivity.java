/*
 * Screen that shows one stored question and spins a slot-machine view over its answers. On
 * creation it reads the current decide id from shared preferences, loads that record through
 * DBManager, and falls back to the first stored record when the lookup comes back empty.
 * updateCurrentDecide splits the comma-separated answer, shuffles it and hands it to the view
 * along with the question text. Tapping the question opens DecideActivity for a result, whose
 * returned id replaces the shown decide, and the start button spins the view.
 */
package belrebex.more;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrebex.app.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import belrebex.DecideActivity;
import belrebex.SlotMachineView;
import belrebex.db.DBManager;

public class SlotMachineActivity extends Activity {
    private static final String TAG = "SlotMachineActivity";

    private static final int REQUEST_CODE_DECIDE = 1;
    private static final String PREF_NAME = "user";
    private static final String PREF_DECIDE_ID = "decide_id";
    /**
     * Used when no decide id has been stored yet in the "user" preferences.
     */
    private static final String DEFAULT_ID = "1";

    private ImageView mBackView;
    private SlotMachineView mSlotMachineView;
    private Button mStartButton;
    private TextView mQuestionTv;
    
    // 当前决定的数据
    private String mCurrentId;
    private String mCurrentQuestion;
    private String mCurrentAnswer;
    private String[] mAnswerArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its views, and the views must exist
        // before loadCurrentDecide writes the question and answers into them.
        setContentView(R.layout.activity_slot_machine);

        // 初始化视图
        initViews();
        
        // 加载当前决定
        loadCurrentDecide();
        
        // 设置监听器
        setupClickListeners();
    }

    private void initViews() {
        mQuestionTv = findViewById(R.id.tiger_question_tv);
        mBackView = findViewById(R.id.tiger_iv_back);
        mSlotMachineView = findViewById(R.id.sm_view);
        mStartButton = findViewById(R.id.tiger_start);
    }

    private void setupClickListeners() {
        // 返回按钮
        mBackView.setOnClickListener(v -> finish());

        // 问题文本点击，启动DecideActivity
        mQuestionTv.setOnClickListener(v -> startDecideActivity());

        // 老虎机滚动监听
        mSlotMachineView.setOnScrollListener(position -> 
            Log.d(TAG, "老虎机停止在位置: " + position)
        );

        // 开始按钮点击
        mStartButton.setOnClickListener(v -> mSlotMachineView.startSm());
    }

    private void loadCurrentDecide() {
        SharedPreferences prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        String decideId = prefs.getString(PREF_DECIDE_ID, DEFAULT_ID);
        Log.d(TAG, "当前决定id: " + decideId);

        Map<String, Object> decide = DBManager.queryDecidesFromId(decideId);
        
        // An empty map means no record matched the stored id, for example one that no longer
        // exists.
        if (decide.isEmpty()) {
            // 如果没有找到决定，加载一个默认的
            loadDefaultDecide(prefs);
        } else {
            updateCurrentDecide(decide);
        }
    }

    private void loadDefaultDecide(SharedPreferences prefs) {
        List<Map<String, Object>> allDecides = DBManager.queryAllDecides();
        // With no records at all the fields stay null and the question text and slot items are
        // left as the layout defines them.
        if (allDecides.isEmpty()) {
            Log.e(TAG, "没有可用的决定");
            return;
        }
        
        Map<String, Object> firstDecide = allDecides.get(0);
        String firstId = (String) firstDecide.get("id");
        
        // 更新存储的ID
        prefs.edit().putString(PREF_DECIDE_ID, firstId).apply();
        
        updateCurrentDecide(firstDecide);
    }

    private void updateCurrentDecide(Map<String, Object> decide) {
        mCurrentId = (String) decide.get("id");
        mCurrentQuestion = (String) decide.get("question");
        mCurrentAnswer = (String) decide.get("answer");
        
        // 处理答案数组
        mAnswerArray = mCurrentAnswer.split(",");
        // Arrays.asList is backed by the array, so shuffling the list reorders mAnswerArray in
        // place; "yes,no,maybe" gives three items in a random order.
        Collections.shuffle(Arrays.asList(mAnswerArray));
        
        // 更新UI
        mQuestionTv.setText(mCurrentQuestion);
        mSlotMachineView.setAllItems(mAnswerArray);
        
        Log.d(TAG, String.format("加载决定: id=%s, question=%s", 
            mCurrentId, mCurrentQuestion));
    }

    private void startDecideActivity() {
        Intent intent = new Intent(this, DecideActivity.class);
        startActivityForResult(intent, REQUEST_CODE_DECIDE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Only a successful result from the decide screen that carries an Intent is used;
        // cancelling leaves the current decide unchanged.
        if (requestCode == REQUEST_CODE_DECIDE && resultCode == RESULT_OK && data != null) {
            String id = data.getStringExtra("data_return");
            if (id == null) return;
            
            // 根据ID查询决定
            Map<String, Object> decide = DBManager.queryDecidesFromId(id);
            // The returned id is not written to preferences here, so only the in-memory fields and
            // the UI change.
            if (decide.isEmpty()) return;
            
            // 更新当前决定
            updateCurrentDecide(decide);
        }
    }
}
