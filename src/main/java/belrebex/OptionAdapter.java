/*
 * A ListView adapter whose rows are the same map list the owner holds. Each row view carries a
 * ViewHolder that is also its EditText's TextWatcher, so edits go into rows.get(position) without
 * a separate save step. Row views are recycled, which is why getView resets the holder's position
 * before it sets the text. Taps on a row's delete icon reach this adapter's onClick and are passed
 * unchanged to the Callback, which reads the row position from the view's tag.
 */
package belrebex;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import com.belrebex.app.R;

import java.util.List;
import java.util.Map;

/**
 * Adapter over the editable options of a question; each row keeps its text under "title", and
 * what the user types is written back into that row's map.
 */
public class OptionAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Must match the key the owner uses when it builds and reads the rows.
     */
    private static final String KEY_TITLE = "title";

    private final Context context;
    private final List<Map<String, Object>> rows;
    private final Callback mCallback;

    public interface Callback {
        void click(View v);
    }

    public OptionAdapter(Context context, List<Map<String, Object>> rows, Callback callback) {
        this.context = context;
        this.rows = rows;
        this.mCallback = callback;
    }

    @Override
    public void onClick(View v) {
        // The view handed on is the delete icon, whose tag holds its row position.
        mCallback.click(v);
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they shift when a row above is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating against the parent without attaching keeps the layout's params and leaves
            // attaching to the ListView.
            convertView = LayoutInflater.from(context).inflate(R.layout.option_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The position is set before the text, so the watcher writes the text back to this row.
        holder.position = position;
        holder.editText.setText((String) rows.get(position).get(KEY_TITLE));
        // Reset on each bind, because a recycled icon would otherwise still carry the position of
        // the row it showed before.
        holder.deleteView.setTag(position);
        holder.deleteView.setOnClickListener(this);
        return convertView;
    }

    /**
     * Each holder registers itself as its EditText's watcher once, in its constructor, so a
     * recycled view never gains a second watcher.
     */
    private class ViewHolder implements TextWatcher {
        final EditText editText;
        final ImageView deleteView;
        int position;

        ViewHolder(View view) {
            editText = view.findViewById(R.id.option_item_edit);
            deleteView = view.findViewById(R.id.option_item_delete);
            editText.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // This also fires for the setText in getView, which writes the row's own text back
            // into it.
            rows.get(position).put(KEY_TITLE, s.toString());
        }
    }
}
