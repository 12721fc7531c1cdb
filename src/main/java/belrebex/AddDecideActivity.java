/*
 * Lets the user enter a question and a growing list of option rows, then saves them as one record.
 * onCreate fills the list with one blank option map and hands that same list to OptionAdapter,
 * then wires the buttons and registers a receiver. Each add or delete edits the shared list,
 * notifies the adapter and refreshes the empty view. On done, updateDecide validates the input,
 * reads each row's text back from adapter views, joins the texts with commas, stores them through
 * DBManager, broadcasts the change and finishes. The receiver stays registered until onDestroy.
 */
package belrebex;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.belrebex.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belrebex.db.DBManager;

public class AddDecideActivity extends AppCompatActivity implements OptionAdapter.Callback {

    // 常量
    private static final String TAG = "AddDecideActivity"; // 日志标签
    private static final String BROADCAST_ACTION = "com.phoenixtree.decidecat.MyBroadcastReceiver"; // 广播动作
    private static final String KEY_TITLE = "title"; // 数据映射中标题的键
    /**
     * Compared with the list size, not with the count of non-empty texts, so the single blank row
     * from initData alone fails this check.
     */
    private static final int MIN_OPTIONS = 2; // 最小选项数量

    // UI 组件
    private EditText mQuestionEt; // 问题输入框
    private ListView mListView; // 选项列表视图
    private LinearLayout mEmptyView; // 空视图（当没有选项时显示）

    // 适配器和数据
    private OptionAdapter mAdapter; // 自定义适配器，用于管理选项列表
    /**
     * Shared with mAdapter by reference, so adds and removes here change what the list shows once
     * notifyDataSetChanged runs; each map holds only the title key, set to an empty string.
     */
    private List<Map<String, Object>> mListItems; // 选项数据列表（动态）
    private LayoutInflater mInflater; // 布局填充器，用于从 XML 创建视图

    // 广播接收器
    private BroadcastReceiver mReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_decide);

        // initData must run before initViews, because the adapter is built on mListItems, which is
        // still null until initData fills it.
        initData();
        initViews();
        setupClickListeners();
        registerBroadcastReceiver();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mListItems = new ArrayList<>();
        // 初始化时添加一个空选项
        Map<String, Object> firstOption = new HashMap<>();
        firstOption.put(KEY_TITLE, "");
        // Starting with one blank option means the empty view stays hidden until every row is
        // deleted.
        mListItems.add(firstOption);

        // 初始化布局填充器
        mInflater = LayoutInflater.from(this);
    }

    /**
     * 初始化视图组件
     */
    private void initViews() {
        mQuestionEt = findViewById(R.id.addDecide_questionTv);
        mListView = findViewById(R.id.addDecide_listView);
        mEmptyView = findViewById(R.id.empty_view);

        // 设置适配器
        mAdapter = new OptionAdapter(this, mListItems, this);
        mListView.setAdapter(mAdapter);

        // 初始化空视图显示状态
        updateEmptyViewVisibility();
    }

    /**
     * 更新空视图的可见性
     */
    private void updateEmptyViewVisibility() {
        if (mEmptyView != null) {
            boolean isEmpty = mListItems == null || mListItems.isEmpty();
            mEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

            // 确保ListView知道空视图的存在
            if (isEmpty) {
                // setEmptyView is only called once the list becomes empty; from then on the
                // ListView also switches between the list and mEmptyView when the adapter's data
                // changes.
                mListView.setEmptyView(mEmptyView);
            }
        }
    }

    /**
     * 设置点击监听器
     */
    private void setupClickListeners() {
        // 返回按钮
        ImageView ivBack = findViewById(R.id.addDecide_iv_back);
        ivBack.setOnClickListener(v -> finish());

        // 完成按钮
        ImageView ivDone = findViewById(R.id.addDecide_iv_done);
        ivDone.setOnClickListener(v -> updateDecide());

        // 添加选项按钮
        Button btnAddOption = findViewById(R.id.btn_add_option);
        btnAddOption.setOnClickListener(v -> {
            // 添加新的空选项
            Map<String, Object> newOption = new HashMap<>();
            newOption.put(KEY_TITLE, "");
            mListItems.add(newOption);
            // notifyDataSetChanged must follow the list change so the adapter redraws with the new
            // row count.
            mAdapter.notifyDataSetChanged();

            // 强制更新空视图状态
            updateEmptyViewVisibility();
        });
    }

    /**
     * 注册广播接收器
     */
    private void registerBroadcastReceiver() {
        mReceiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter(BROADCAST_ACTION);
        // The filter uses the same action that updateDecide sends after saving.
        registerReceiver(mReceiver, filter);
    }

    /**
     * 保存决策
     */
    private void updateDecide() {
        // 验证问题输入
        if (TextUtils.isEmpty(mQuestionEt.getText())) {
            showToast("请输入决定的问题");
            return;
        }

        // 验证选项数量
        if (mListItems.size() < MIN_OPTIONS) {
            showToast("至少需要两个选项哦");
            return;
        }

        // Any exception from reading the rows or saving lands in the catch, which shows a toast
        // and keeps the activity open, so nothing is broadcast.
        try {
            // 收集有效选项
            StringBuilder optionsBuilder = new StringBuilder();
            for (int i = 0; i < mListItems.size(); i++) {
                // 获取选项内容
                View itemView = mAdapter.getView(i, null, mListView);
                // Rows whose view, card or edit field cannot be found are skipped silently instead
                // of failing validation.
                if (itemView == null) continue;

                // 提取选项内容
                CardView cardView = itemView.findViewById(R.id.option_item_bg);
                if (cardView == null) continue;

                EditText optionEt = cardView.findViewById(R.id.option_item_edit);
                if (optionEt == null) continue;

                String content = optionEt.getText().toString();
                // One blank option stops the whole save with a toast, and nothing is written.
                if (TextUtils.isEmpty(content)) {
                    showToast("选项内容不能为空");
                    return;
                }

                Log.d(TAG, "选项 " + i + ": " + content);

                // 添加逗号分隔符（第一个选项除外）
                if (i > 0) {
                    optionsBuilder.append(",");
                }
                optionsBuilder.append(content);
            }

            // 保存到数据库
            String question = mQuestionEt.getText().toString();
            String options = optionsBuilder.toString();
            // The question and the joined option string are stored as two values; for question "Q"
            // with options A and B this passes "Q" and "A,B".
            DBManager.addDecideInfo(question, options);

            // 通知数据更新
            Intent broadcastIntent = new Intent(BROADCAST_ACTION);
            sendBroadcast(broadcastIntent);

            // 关闭当前Activity
            finish();

        } catch (Exception e) {
            Log.e(TAG, "收集选项时出错: " + e.getMessage());
            showToast("保存失败，请重试");
        }
    }

    /**
     * 显示Toast消息
     */
    private void showToast(String message) {
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 选项删除回调
     */
    @Override
    public void click(View v) {
        // 获取选项位置
        int position = (int) v.getTag();
        Log.d(TAG, "删除选项位置: " + position);

        // 移除选项
        if (position < mListItems.size()) {
            mListItems.remove(position);
            Log.d(TAG, "剩余选项数量: " + mListItems.size());
            mAdapter.notifyDataSetChanged();

            // 强制更新空视图状态
            updateEmptyViewVisibility();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销广播接收器
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
    }
}
