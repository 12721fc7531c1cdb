/*
 * Shows a dialog where a player picks a bomb count from 1 to 10 and a square grid size from 5x5 to
 * 8x8 with two seek bars, then reports both to a listener. Callers may set the listener and
 * starting values before the dialog is shown; the setters store the values and only move the bars
 * once onCreate has built the views. Views are bound and bar ranges set before listeners are
 * attached, so the initial positioning runs no change callbacks. The bar callbacks keep
 * currentBombCount and currentGridRows in step, and both the confirm button and the close icon
 * pass them on and dismiss.
 */
package belrebex.zha_dan;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belrebex.app.R;

/**
 * 炸弹设置对话框
 * 提供炸弹数量和格子数量的设置功能
 */
public class BombSettingsDialog extends Dialog {
    
    private TextView tvBombCountValue;
    private TextView tvGridSizeValue;
    private SeekBar seekBarBombCount;
    private SeekBar seekBarGridSize;
    private Button btnConfirm;
    private ImageView ivClose;
    
    /**
     * Holds the real count, not bar progress; the bar stores count minus MIN_BOMB_COUNT.
     */
    private int currentBombCount = 1;
    private int currentGridRows = 5; // 当前行数=列数
    private static final int MIN_BOMB_COUNT = 1;
    private static final int MAX_BOMB_COUNT = 10;
    
    // 格子尺寸选项：5x5, 6x6, 7x7, 8x8
    private static final String[] GRID_SIZE_OPTIONS = {"5x5", "6x6", "7x7", "8x8"};
    
    private OnSettingsConfirmListener confirmListener;
    
    /**
     * 设置确认回调接口
     */
    public interface OnSettingsConfirmListener {
        void onSettingsConfirmed(int bombCount, int gridRows);
    }
    
    public BombSettingsDialog(Context context) {
        super(context);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bomb_settings);
        
        if (getWindow() != null) {
            // Clears the default dialog window background so only the layout's own drawing is
            // visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        
        // initViews must run first, because setupListeners dereferences the views it binds.
        initViews();
        setupListeners();
    }
    
    private void initViews() {
        tvBombCountValue = findViewById(R.id.tv_bomb_count_value);
        tvGridSizeValue = findViewById(R.id.tv_grid_size_value);
        seekBarBombCount = findViewById(R.id.seekbar_bomb_count);
        seekBarGridSize = findViewById(R.id.seekbar_grid_size);
        btnConfirm = findViewById(R.id.btn_confirm);
        ivClose = findViewById(R.id.iv_close);
        
        // 设置初始值
        updateBombCountText(currentBombCount);
        // The bar runs 0..9 and is offset by the minimum, so progress 4 means 5 bombs.
        seekBarBombCount.setMax(MAX_BOMB_COUNT - MIN_BOMB_COUNT);
        seekBarBombCount.setProgress(currentBombCount - MIN_BOMB_COUNT);
        seekBarGridSize.setMax(GRID_SIZE_OPTIONS.length - 1);
        // setInitialGridRows may have run before the views existed, so the stored size is shown now.
        setInitialGridRows(currentGridRows);
        // The grid bar listener is not attached yet, so the text is set directly from the bar's
        // position.
        updateGridSizeText(seekBarGridSize.getProgress());
    }
    
    private void setupListeners() {
        // 炸弹数量滑动条监听
        seekBarBombCount.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                currentBombCount = progress + MIN_BOMB_COUNT;
                updateBombCountText(currentBombCount);
            }
            
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        
        // 格子数量滑动条监听
        seekBarGridSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateGridSizeText(progress);
                // 解析格子尺寸字符串，如"5x5" -> 5
                String sizeStr = GRID_SIZE_OPTIONS[progress];
                // Reads only the first digit, so "7x7" gives 7; this holds while every option is
                // single-digit.
                currentGridRows = Character.getNumericValue(sizeStr.charAt(0));
            }
            
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        
        // 确定按钮点击事件
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    // Nothing checks that a size was chosen; the values are whatever the bars or
                    // setters last left.
                    confirmListener.onSettingsConfirmed(currentBombCount, currentGridRows);
                }
                dismiss();
            }
        });
        
        // 关闭按钮点击事件
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭时也应用当前设置
                if (confirmListener != null) {
                    confirmListener.onSettingsConfirmed(currentBombCount, currentGridRows);
                }
                // The close icon reports the current values just like confirm, so closing also
                // applies any changes.
                dismiss();
            }
        });
    }
    
    private void updateBombCountText(int count) {
        tvBombCountValue.setText(count + "个");
    }
    
    private void updateGridSizeText(int index) {
        tvGridSizeValue.setText(GRID_SIZE_OPTIONS[index]);
    }
    
    public void setOnSettingsConfirmListener(OnSettingsConfirmListener listener) {
        this.confirmListener = listener;
    }
    
    /**
     * 设置初始炸弹数量
     */
    public void setInitialBombCount(int bombCount) {
        // Clamps to 1..10, so 15 becomes 10 and 0 becomes 1.
        this.currentBombCount = Math.max(MIN_BOMB_COUNT, Math.min(MAX_BOMB_COUNT, bombCount));
        // Before onCreate the bar is null and only the value is stored; initViews applies it
        // later.
        if (seekBarBombCount != null) {
            seekBarBombCount.setProgress(currentBombCount - MIN_BOMB_COUNT);
        }
    }
    
    /**
     * 设置初始格子行数
     */
    public void setInitialGridRows(int gridRows) {
        // Falls back to index 0 (5x5) when no option matches the requested row count.
        int index = 0;
        for (int i = 0; i < GRID_SIZE_OPTIONS.length; i++) {
            // 解析格子尺寸字符串，如"5x5" -> 5
            int rows = Character.getNumericValue(GRID_SIZE_OPTIONS[i].charAt(0));
            if (rows == gridRows) {
                index = i;
                break;
            }
        }
        this.currentGridRows = gridRows;
        // After onCreate, moving the bar fires the listener, which re-parses the rows from the
        // chosen option.
        if (seekBarGridSize != null) {
            seekBarGridSize.setProgress(index);
        }
    }
}
