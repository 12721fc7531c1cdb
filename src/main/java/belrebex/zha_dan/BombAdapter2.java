/*
 * Supplies one grid cell per BombBean. A cell's cover image is hidden once its bean is clicked,
 * and a tap on the cell container goes to the registered listener with the cell's current position
 * and its two image views. The activity holds the game logic; this adapter only reflects bean
 * state and hands over the views that the activity changes directly.
 */
package belrebex.zha_dan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrebex.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 炸弹适配器
 * 显示用
 */
public class BombAdapter2 extends RecyclerView.Adapter<BombAdapter2.ViewHolder> {
    private List<BombBean> dataList = new ArrayList<>();
    private OnBombClickListener bombClickListener;

    // 定义接口，用于 Activity 监听点击事件
    public interface OnBombClickListener {
        void onBombClick(int position, ImageView bombImage, ImageView normalImage);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bomb, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BombBean bombBean = dataList.get(position);
        FrameLayout container = holder.container;
        ImageView normalImage = holder.normalImage;
        ImageView bombImage = holder.bombImage;

        // Only the cover's visibility is bound; the bomb image view is not reset here, so the
        // activity manages it.
        if (bombBean.isClick()) {
            normalImage.setVisibility(View.INVISIBLE);
        } else {
            normalImage.setVisibility(View.VISIBLE);
        }

        // The listener is set again on every bind, and getBindingAdapterPosition is read at tap
        // time, so the index matches the holder's current binding.
        container.setOnClickListener(v -> {
            if (bombClickListener != null) {
                bombClickListener.onBombClick(holder.getBindingAdapterPosition(), bombImage, normalImage);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Returns the live list, not a copy, so the activity's changes to beans show on the next bind.
     */
    public List<BombBean> getData() {
        return dataList;
    }

    public void setNewData(List<BombBean> dataList) {
        // A null list becomes an empty one, so getItemCount and getData never see null.
        this.dataList = dataList != null ? dataList : new ArrayList<>();
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout container;
        ImageView normalImage;
        ImageView bombImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_item);
            normalImage = itemView.findViewById(R.id.iv_bomb);
            bombImage = itemView.findViewById(R.id.iv_bomb_animation);
        }
    }

    public void setOnBombClickListener(OnBombClickListener listener) {
        this.bombClickListener = listener;
    }
}
