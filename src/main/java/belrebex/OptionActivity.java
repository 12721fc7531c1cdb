/*
 * Loads a saved question from its intent extras into a list of option maps. OptionAdapter shows
 * and edits that list in place, so mListItems is the one copy of the options that save() reads.
 * The answer string is split on commas into rows, and save() joins the rows back with commas after
 * checking them. Row deletion comes back through the adapter's Callback.click, with the row index
 * carried in the delete view's tag. Saving and deleting both end in notifyAndFinish, which hands
 * the id to the shared observable before closing.
 */
package belrebex;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belrebex.app.databinding.ActivityOptionBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belrebex.db.DBManager;

/**
 * Edits one saved question (extras id, question, answer): its text and options. Saving checks
 * them as AddDecideActivity does and writes them to the DB; delete_tv removes the question. Both
 * tell ObservableObject and finish.
 */
public class OptionActivity extends AppCompatActivity implements OptionAdapter.Callback {
    private static final String KEY_TITLE = "title";
    private static final int MIN_OPTIONS = 2;

    private ActivityOptionBinding binding;
    private OptionAdapter mAdapter;
    private final List<Map<String, Object>> mListItems = new ArrayList<>();
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // mId is the key that both the update and the delete use.
        mId = intent.getStringExtra("id");
        binding.optionQuestionTv.setText(intent.getStringExtra("question"));
        String answer = intent.getStringExtra("answer");
        // An empty or missing answer leaves the list empty, so the empty view shows; "a,b" gives
        // two rows. A trailing comma adds no row because String.split drops trailing empty
        // strings, while ",a" keeps an empty first row.
        if (!TextUtils.isEmpty(answer)) {
            for (String option : answer.split(",")) {
                addOption(option);
            }
        }
        // The adapter gets this same list, not a copy, so its text watchers write straight into
        // mListItems.
        mAdapter = new OptionAdapter(this, mListItems, this);
        binding.optionListView.setAdapter(mAdapter);
        binding.optionListView.setEmptyView(binding.emptyView);

        binding.btnAddOption.setOnClickListener(v -> {
            // A new row starts empty, and save() rejects it until text is typed.
            addOption("");
            mAdapter.notifyDataSetChanged();
        });
        binding.optionIvDone.setOnClickListener(v -> save());
        binding.deleteTv.setOnClickListener(v -> {
            DBManager.deleteDecideInfo(mId);
            notifyAndFinish();
        });
    }

    private void addOption(String title) {
        Map<String, Object> option = new HashMap<>();
        option.put(KEY_TITLE, title);
        mListItems.add(option);
    }

    private void save() {
        String question = binding.optionQuestionTv.getText().toString();
        if (TextUtils.isEmpty(question)) {
            showToast("请输入决定的问题");
            return;
        }
        // The row count is checked before the texts, so three rows with one empty still reach the
        // empty-text check below.
        if (mListItems.size() < MIN_OPTIONS) {
            showToast("至少需要两个选项哦");
            return;
        }
        List<String> options = new ArrayList<>();
        for (Map<String, Object> item : mListItems) {
            // The first empty option stops the save with nothing written.
            String content = (String) item.get(KEY_TITLE);
            if (TextUtils.isEmpty(content)) {
                showToast("选项内容不能为空");
                return;
            }
            options.add(content);
        }
        // Options are joined with commas, so an option that contains a comma comes back as two
        // options the next time it is split.
        DBManager.updateDecideInfo(mId, question, TextUtils.join(",", options));
        notifyAndFinish();
    }

    private void notifyAndFinish() {
        ObservableObject.getInstance().updateValue(mId);
        finish();
    }

    private void showToast(String message) {
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void click(View v) {
        // The tag is the row position set in OptionAdapter.getView. The cast to int unboxes it, so
        // remove takes an index rather than an object.
        mListItems.remove((int) v.getTag());
        mAdapter.notifyDataSetChanged();
    }
}
