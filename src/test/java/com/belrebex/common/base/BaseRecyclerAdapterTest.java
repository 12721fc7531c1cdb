/*
 * Drives a small BaseRecyclerAdapter subclass under Robolectric through appending, binding,
 * clicking and replacing data. NameAdapter binds each string into the text1 view of the platform's
 * one-line list layout, so the test can read back what a position shows, and an observer records
 * each inserted range.
 */
package com.belrebex.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerAdapterTest {

    static class NameAdapter extends BaseRecyclerAdapter<String> {
        NameAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void onBindView(BaseRecyclerHolder holder, int position) {
            holder.setText(android.R.id.text1, getDatas().get(position));
        }
    }

    @Test
    public void bindsItemsReportsClicksAndNotifiesAppendedRange() {
        Context context = RuntimeEnvironment.getApplication();
        NameAdapter adapter = new NameAdapter(context);
        List<int[]> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(new int[]{positionStart, itemCount});
            }
        });
        adapter.addAll(Arrays.asList("a", "b"));
        adapter.addAll(Arrays.asList("c"));
        assertEquals(3, adapter.getItemCount());
        // The second append, one item after two, must notify start 2 and count 1: the old size as
        // the start and only the new rows as the count.
        assertEquals(2, inserted.get(1)[0]);
        assertEquals(1, inserted.get(1)[1]);

        BaseRecyclerHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 2);
        TextView text = holder.getView(android.R.id.text1);
        assertEquals("c", text.getText().toString());
        // The same view object must come back for the same id, so the holder keeps views it has
        // already found.
        assertSame(text, holder.getView(android.R.id.text1));

        int[] clicked = {-1};
        adapter.setOnClickListener((view, position) -> clicked[0] = position);
        // The listener is set after the holder was created and bound, yet the click on position 2
        // must still reach it, so the click is routed through whatever listener the adapter holds
        // at click time.
        holder.itemView.performClick();
        assertEquals(2, clicked[0]);

        // updateData replaces the list rather than appending, so three items become the single x.
        adapter.updateData(Arrays.asList("x"));
        assertEquals(Arrays.asList("x"), adapter.getDatas());
    }
}
