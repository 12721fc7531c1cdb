/*
 * Shows the stored decide entries from DBManager in a ListView through DecideAdapter. Tapping a
 * row saves its id as "decide_id" in the "user" preferences, returns it as "data_return" with
 * RESULT_OK and finishes. The row's edit icon opens OptionActivity with that row's id, answer and
 * question, and the add button opens AddDecideActivity. The activity watches the ObservableObject
 * singleton from onCreate until onDestroy. On each notification it reloads the list in place so
 * the adapter sees the new rows.
 */
package belrebex;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrebex.app.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import belrebex.db.DBManager;

public class DecideActivity extends AppCompatActivity implements DecideAdapter.Callback, Observer {
    // 常量定义
    private static final String TAG = "DecideActivity";
    private static final String PREF_NAME = "user";
    private static final String KEY_DECIDE_ID = "decide_id";
    private static final String KEY_ID = "id";
    private static final String KEY_QUESTION = "question";
    private static final String KEY_ANSWER = "answer";
    private static final int REQUEST_CODE_ADD = 2;
    /**
     * Both request codes are 2, so a returned result cannot be told apart by request code.
     */
    private static final int REQUEST_CODE_EDIT = 2;

    // 成员变量
    private LayoutInflater mInflater;
    private DecideAdapter mAdapter;
    private List<Map<String, Object>> mQuestionList;
    private HashMap<String, Object> mSelectedDecide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decide);
        // initData must come first, because initViews hands mQuestionList to the adapter.
        initData();
        initViews();
        setupClickListeners();
    }

    private void initData() {
        // 注册观察者、初始化数据
        ObservableObject.getInstance().addObserver(this);
        mQuestionList = DBManager.queryAllDecides();
        mInflater = LayoutInflater.from(this);
    }

    private void initViews() {
        // 初始化列表视图
        ListView decideList = findViewById(R.id.decide_listView);
        mAdapter = new DecideAdapter(this, mQuestionList, this);
        decideList.setAdapter(mAdapter);
    }

    private void setupClickListeners() {
        // 列表项点击
        ((ListView) findViewById(R.id.decide_listView)).setOnItemClickListener((parent, view, position, id) -> {
            Log.d(TAG, "Selected position: " + position);
            // The cast expects DBManager rows to be HashMap instances. Any other Map type would
            // throw ClassCastException here.
            mSelectedDecide = (HashMap<String, Object>) mQuestionList.get(position);
            String decideId = (String) mSelectedDecide.get(KEY_ID);

            // 保存选中的decide ID并返回结果
            SharedPreferences.Editor editor = getSharedPreferences(PREF_NAME, MODE_PRIVATE).edit();
            editor.putString(KEY_DECIDE_ID, decideId);
            // apply writes in the background, so the caller may read the id from "data_return"
            // before the preference is on disk.
            editor.apply();

            Intent resultIntent = new Intent();
            resultIntent.putExtra("data_return", decideId);
            setResult(RESULT_OK, resultIntent);
            finish();
        });

        // 返回按钮
        findViewById(R.id.decide_iv_back).setOnClickListener(v -> finish());

        // 添加按钮
        findViewById(R.id.option_add).setOnClickListener(v ->
                startActivityForResult(new Intent(this, AddDecideActivity.class), REQUEST_CODE_ADD));
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "Back button pressed");
        finish();
    }

    @Override
    public void clickEdit(View view) {
        // 编辑操作回调，启动编辑界面
        // 获取点击位置
        int position = (int) view.getTag();
        Map<String, Object> item = mQuestionList.get(position);

        // 启动编辑界面
        Intent intent = new Intent(this, OptionActivity.class);
        intent.putExtra(KEY_ID, (String) item.get(KEY_ID));
        intent.putExtra(KEY_ANSWER, (String) item.get(KEY_ANSWER));
        intent.putExtra(KEY_QUESTION, (String) item.get(KEY_QUESTION));
        startActivityForResult(intent, REQUEST_CODE_EDIT);
    }

    @Override
    public void update(Observable o, Object arg) {
        // 更新数据并刷新列表
        mQuestionList.clear();
        mQuestionList.addAll(DBManager.queryAllDecides());
        mAdapter.notifyDataSetChanged();

        // 打印更新后的数据（用于调试）
        for (Map<String, Object> item : mQuestionList) {
            Log.d(TAG, String.format("ID: %s\nQuestion: %s\nAnswer: %s",
                    item.get(KEY_ID), item.get(KEY_QUESTION), item.get(KEY_ANSWER)));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 移除观察者
        ObservableObject.getInstance().deleteObserver(this);
    }
}
