/*
 * Shows the current decision's question with its comma-separated answers as shuffled cards in a
 * grid. The question is loaded by the id stored in preferences. When that id finds no entry, the
 * first decision in the database is used and its id is saved. Tapping the question opens
 * DecideActivity, and an id it returns replaces the current decision, the cards and the question
 * text. Reset reshuffles the same answers, and tapping a card marks it as selected in the adapter.
 */
package belrebex.more;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrebex.app.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import belrebex.DecideActivity;
import belrebex.adapter.CardAdapter;
import belrebex.db.DBManager;

public class CardActivity extends AppCompatActivity {
    private static final String PREF_NAME = "user";
    private static final String PREF_DECIDE_ID = "decide_id";
    /**
     * Used when preferences hold no decide id yet.
     */
    private static final String DEFAULT_ID = "1";
    private static final String TAG = "CardActivity";

    private ImageView mBackView;
    private TextView mResetTv, mDecideTv;
    private CardAdapter mCardAdapter;
    private GridView mGridView;
    private LinearLayout mQuestionLayout;

    private String mCurrentId;
    private String mCurrentQuestion;
    private String mCurrentAnswer;
    private String[] mAnswerArray;

    /**
     * Matched in onActivityResult to tell a DecideActivity result apart from any other.
     */
    private static final int REQUEST_CODE_DECIDE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card);

        loadCurrentDecide();
        initViews();
        setupClickListeners();
    }

    /**
     * Must run before initViews, which reads mCurrentQuestion and mAnswerArray to fill the screen.
     */
    private void loadCurrentDecide() {
        SharedPreferences sp = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        String decideId = sp.getString(PREF_DECIDE_ID, DEFAULT_ID);
        Log.d(TAG, "当前决定id: " + decideId);

        Map<String, Object> item = DBManager.queryDecidesFromId(decideId);
        // An empty map means no decision has the stored id, so the first decision in the table is
        // used instead.
        if (item.isEmpty()) {
            // 如果找不到当前决定，尝试使用第一个决定
            loadDefaultDecide(sp);
        } else {
            updateCurrentDecide(item);
        }
    }

    private void loadDefaultDecide(SharedPreferences sp) {
        List<Map<String, Object>> decides = DBManager.queryAllDecides();
        if (!decides.isEmpty()) {
            Map<String, Object> firstItem = decides.get(0);
            // The fallback id is saved, so the next launch finds it directly instead of repeating
            // the fallback.
            String newId = (String) firstItem.get("id");
            sp.edit().putString(PREF_DECIDE_ID, newId).apply();
            updateCurrentDecide(firstItem);
        } else {
            // With an empty table, only an error is logged, and the current id, question and
            // answers stay unset.
            Log.e(TAG, "没有可用的决定");
        }
    }

    private void updateCurrentDecide(Map<String, Object> item) {
        mCurrentId = (String) item.get("id");
        mCurrentQuestion = (String) item.get("question");
        mCurrentAnswer = (String) item.get("answer");

        // 处理答案数组
        mAnswerArray = mCurrentAnswer.split(",");
        // Arrays.asList is backed by the array, so the shuffle reorders mAnswerArray in place, and
        // toArray then makes a copy. Example: "a,b,c" gives three cards in a random order.
        List<String> answerList = Arrays.asList(mAnswerArray);
        Collections.shuffle(answerList);  // 随机打乱答案
        mAnswerArray = answerList.toArray(new String[0]);

        Log.d(TAG, String.format("加载决定: id=%s, question=%s", mCurrentId, mCurrentQuestion));
    }

    private void initViews() {
        mBackView = findViewById(R.id.card_iv_back);
        mResetTv = findViewById(R.id.card_reset);
        mDecideTv = findViewById(R.id.card_decideTv);
        mGridView = findViewById(R.id.card_grid_view);
        mQuestionLayout = findViewById(R.id.card_question_layout);

        // 设置问题文本
        mDecideTv.setText(mCurrentQuestion);

        // 初始化GridView
        mCardAdapter = new CardAdapter(getApplicationContext(), mAnswerArray);
        // The grid shows one card per answer string, in the shuffled order.
        mGridView.setAdapter(mCardAdapter);
    }

    private void setupClickListeners() {
        mBackView.setOnClickListener(v -> finish());

        mResetTv.setOnClickListener(v -> shuffleAnswers());

        mQuestionLayout.setOnClickListener(v -> startDecideActivity());

        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            // The selection lives in the adapter, and notifyDataSetChanged redraws the cells so
            // the change shows.
            mCardAdapter.setSelection(position);
            mCardAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Only the order changes; the same answers are reused, and a new adapter is built from the
     * reordered array.
     */
    private void shuffleAnswers() {
        List<String> answerList = Arrays.asList(mAnswerArray);
        Collections.shuffle(answerList);
        mAnswerArray = answerList.toArray(new String[0]);

        // 重新设置适配器以刷新显示
        mCardAdapter = new CardAdapter(getApplicationContext(), mAnswerArray);
        mGridView.setAdapter(mCardAdapter);
        mCardAdapter.notifyDataSetChanged();
    }

    private void startDecideActivity() {
        Intent intent = new Intent(this, DecideActivity.class);
        startActivityForResult(intent, REQUEST_CODE_DECIDE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The chosen id comes back under the "data_return" extra; a missing intent or extra ends
        // here without changes.
        if (requestCode == REQUEST_CODE_DECIDE && resultCode == RESULT_OK && data != null) {
            String decideId = data.getStringExtra("data_return");
            if (decideId == null) return;

            Map<String, Object> item = DBManager.queryDecidesFromId(decideId);
            // An id with no database entry leaves the current decision and the cards unchanged.
            if (item.isEmpty()) return;

            // 更新当前决定
            updateCurrentDecide(item);

            // 刷新GridView
            mCardAdapter = new CardAdapter(getApplicationContext(), mAnswerArray);
            mGridView.setAdapter(mCardAdapter);
            // The question text is updated after the grid, and this path does not write the new id
            // to preferences.
            mDecideTv.setText(mCurrentQuestion);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
