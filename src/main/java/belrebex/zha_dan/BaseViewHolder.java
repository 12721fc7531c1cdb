package belrebex.zha_dan;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 通用的ViewHolder基类
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Views are looked up once by id and then served from viewCache; a missing id caches null and
     * is looked up again next time.
     */
    private BaseQuickAdapter adapter;
    private final SparseArray<View> viewCache = new SparseArray<>();// 通过viewId缓存view
    private final LinkedHashSet<Integer> longClickViewIds = new LinkedHashSet<>();//监听长按事件的view的id
    private final LinkedHashSet<Integer> nestViewIds = new LinkedHashSet<>();
    private final HashSet<Integer> clickViewIds = new HashSet<>();//监听点击事件的view的id

    /**
     * 条目的根view
     */
    @Deprecated
    public View itemView;

    public BaseViewHolder(View view) {
        super(view);
        itemView = view;
    }

    /**
     * Returns the live sets, so callers that add ids change what this holder tracks.
     */
    public HashSet<Integer> getLongClickViewIds() {
        return longClickViewIds;
    }

    public HashSet<Integer> getNestViewIds() {
        return nestViewIds;
    }

    public Set<Integer> getClickViewIds() {
        return clickViewIds;
    }

    /**
     * 通过viewId获取组件的实例，view instance will cache
     *
     * @param viewId An view id
     * @param <T>    View Type Extends [View]
     * @return [View] or it's subclass
     */
    public <T extends View> T getView(int viewId) {
        final View view = viewCache.get(viewId);
        if (view == null) {
            View viewOther = itemView.findViewById(viewId);
            // The cached view is tied to this holder's itemView; the cache is never cleared.
            viewCache.put(viewId, viewOther);
            return (T) viewOther;
        }
        return (T) view;
    }

    protected BaseViewHolder setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * Set the visibility of the view.
     *
     * @param viewId the view id.
     * @param visible True for VISIBLE, false for INVISIBLE.
     * @return The BaseViewHolder for chaining.
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // Hidden views become INVISIBLE, not GONE, so they still take up layout space.
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }
}
