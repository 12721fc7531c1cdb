/*
 * Backs a set of cards, one per answer string; a null array gives no cards. setSelection only
 * records the open index, so the caller must refresh the view for a change to show. The starting
 * value of -1 keeps every card closed.
 */
package belrebex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belrebex.app.databinding.CardItemBinding;

/**
 * One face-down card per answer; only the selected card shows its answer.
 */
public class CardAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final String[] mAnswers;
    private int mSelection = -1;

    public CardAdapter(Context context, String[] answers) {
        mInflater = LayoutInflater.from(context);
        mAnswers = answers == null ? new String[0] : answers;
    }

    public void setSelection(int position) {
        mSelection = position;
    }

    @Override
    public int getCount() {
        return mAnswers.length;
    }

    @Override
    public Object getItem(int position) {
        return mAnswers[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is rebound with bind instead of being inflated again.
        CardItemBinding binding = convertView == null
                ? CardItemBinding.inflate(mInflater, parent, false) : CardItemBinding.bind(convertView);
        boolean open = position == mSelection;
        // The text is set even on closed cards, so opening a card only changes visibility. Both
        // visibilities are set on every bind, so a reused open card closes again.
        binding.textViewFront.setText(mAnswers[position]);
        binding.textViewFront.setVisibility(open ? View.VISIBLE : View.GONE);
        binding.imageViewBack.setVisibility(open ? View.GONE : View.VISIBLE);
        return binding.getRoot();
    }
}
