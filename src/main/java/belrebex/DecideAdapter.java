/*
 * Adapts a list of maps for a ListView, showing each row's "question" text with an edit icon. The
 * adapter shares its list with the caller, so changes made to that list appear after
 * notifyDataSetChanged. A click on an edit icon reaches the adapter's own onClick and goes to
 * Callback.clickEdit. The clicked icon's tag carries the row position.
 */
package belrebex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrebex.app.R;

import java.util.List;
import java.util.Map;

public class DecideAdapter extends BaseAdapter implements View.OnClickListener {

    Context context;
    List<Map<String, Object>> questionList;
    private Callback mCallback;

    @Override
    public void onClick(View v) {
        // The callback is dereferenced without a check, so the constructor must receive a non-null
        // one.
        mCallback.clickEdit(v);
    }

    public interface Callback {
        void clickEdit(View v);
    }

    public DecideAdapter(Context context, List<Map<String, Object>> questionList, Callback callback) {
        super();

        this.context = context;
        this.questionList = questionList;
        this.mCallback = callback;

    }

    @Override
    public int getCount() {
        return questionList.size();
    }

    @Override
    public Object getItem(int position) {
        return questionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change when rows are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            // Without a parent, the layout params from the item's root XML are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.decide_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // toString throws NullPointerException if a row has no "question" entry.
        holder.titleText.setText(questionList.get(position).get("question").toString());
        holder.editView.setOnClickListener(this);
        // The tag is reset on every bind because recycled views would otherwise keep the position
        // of an earlier row.
        holder.editView.setTag(position);
        return convertView;
    }

    public class ViewHolder {

        TextView titleText;
        ImageView editView;

        public ViewHolder(View view) {
            titleText = view.findViewById(R.id.decide_item_tv);
            editView = view.findViewById(R.id.decide_item_edit);
        }
    }
}
