/*
 * Reads min, max and count from text fields, draws that many uniform random integers into
 * mNumbers, and redraws the grid from that list. The adapter holds the same list, so every change
 * to mNumbers must be followed by showNumbers, which also swaps between the grid and the empty
 * view. drawNumbers reports a problem as a string resource id, or 0 on success. generate clears
 * the old numbers first, so a failed draw leaves the list empty. Copy places the current numbers
 * in a plain-text clip.
 */
package belrebex;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrebex.app.R;
import com.belrebex.app.databinding.ActivitySuijiBinding;
import com.belrebex.app.databinding.ItemRandomNumberBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Random numbers: draws "count" numbers from min..max inclusive, repeating only when the switch
 * allows it, lists them and copies them to the clipboard.
 */
public class SuijiActivity extends AppCompatActivity {
    private ActivitySuijiBinding binding;
    /**
     * Shared with NumberAdapter, and cleared and refilled in place rather than replaced.
     */
    private final List<Integer> mNumbers = new ArrayList<>();
    private final Random mRandom = new Random();
    private NumberAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySuijiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mAdapter = new NumberAdapter(mNumbers);
        // Numbers are laid out four to a row.
        binding.rvNumbers.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvNumbers.setAdapter(mAdapter);

        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnGenerate.setOnClickListener(v -> generate());
        binding.btnCopy.setOnClickListener(v -> copyNumbers());
        showNumbers();
    }

    private void generate() {
        mNumbers.clear();
        // 0 serves as the no-error value because it is never a valid resource id.
        int error = drawNumbers();
        if (error != 0) {
            // The int overload of makeText treats error as a string resource id.
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
        showNumbers();
    }

    /**
     * Fills mNumbers from the fields; returns the message telling what is wrong with them, or 0.
     */
    private int drawNumbers() {
        int min, max, count;
        try {
            // Blank or non-numeric text, and values outside the int range, all end in
            // NumberFormatException.
            min = Integer.parseInt(binding.etMin.getText().toString().trim());
            max = Integer.parseInt(binding.etMax.getText().toString().trim());
            count = Integer.parseInt(binding.etCount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return R.string.suiji_error_input;
        }
        if (min > max) {
            return R.string.suiji_error_range;
        }
        // Computed in long because max - min + 1 overflows int for wide ranges: min -2147483648
        // and max 2147483647 give 4294967296.
        long range = (long) max - min + 1;
        boolean repeat = binding.switchRepeat.isChecked();
        // Without repeats each number can be drawn once, so count may not exceed the size of the
        // range. With min 1, max 5 and count 6, this returns the count error.
        if (!repeat && count > range) {
            return R.string.suiji_error_count;
        }
        Set<Integer> drawn = new HashSet<>();
        // A count of zero or below draws nothing and still succeeds.
        while (mNumbers.size() < count) {
            // nextDouble is below 1, so the offset runs from 0 to range - 1 and the number stays
            // within min..max. For min 3 and max 5, a draw of 0.7 gives 3 + (long) 2.1 = 5.
            int number = (int) (min + (long) (mRandom.nextDouble() * range));
            // A duplicate is dropped and the loop draws again, so a count close to the range size
            // can take many passes.
            if (repeat || drawn.add(number)) {
                mNumbers.add(number);
            }
        }
        return 0;
    }

    private void showNumbers() {
        // The whole grid is rebound, since the list was cleared and refilled.
        mAdapter.notifyDataSetChanged();
        boolean empty = mNumbers.isEmpty();
        binding.tvEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.rvNumbers.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private void copyNumbers() {
        if (mNumbers.isEmpty()) {
            Toast.makeText(this, R.string.suiji_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Numbers are joined with a comma and a space, as in "4, 17, 9", and the screen title
        // serves as the clip label.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.suiji_title), TextUtils.join(", ", mNumbers)));
        Toast.makeText(this, R.string.suiji_copied, Toast.LENGTH_SHORT).show();
    }

    /**
     * Static, so it holds no reference to the activity and only reads the list it was given.
     */
    private static class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.Holder> {
        private final List<Integer> mItems;

        NumberAdapter(List<Integer> items) {
            mItems = items;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemRandomNumberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.binding.tvNumber.setText(String.valueOf(mItems.get(position)));
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final ItemRandomNumberBinding binding;

            Holder(ItemRandomNumberBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
