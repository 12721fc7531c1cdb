/*
 * Runs a tap-to-reveal bomb game on a grid five cells wide. A settings dialog sets the bomb count
 * and row count, random distinct cell indexes become bombs, and BombAdapter2 shows one BombBean
 * per cell. Taps go from the adapter's listener into handleCellClick, which marks the cell
 * clicked. A bomb cell is then cleared of its bomb flag, vibrates the device, plays a sound and a
 * one-shot GIF, and when the GIF ends the result dialog offers restart or continue. The
 * isAnimationPlaying flag blocks taps while a GIF plays, and the title is recounted from the
 * adapter's data.
 */
package belrebex.zha_dan;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belrebex.app.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import belrebex.SoundPlayUtils;

public class BombActivity2 extends Activity {

    // UI组件
    private RecyclerView rvGrid;
    private ImageView ivBack;
    private TextView tvTitle;

    // 数据
    private BombAdapter2 bombAdapter;
    /**
     * Distinct cell indexes chosen as bombs for the current round; because it is a set, a repeated
     * random draw adds nothing, so its size counts unique bombs.
     */
    private Set<Integer> bombPositions = new HashSet<>();
    /**
     * Settings from the last confirmed dialog; bombCount stays zero until the first confirm, and
     * showSettingsDialog uses that to pick its defaults.
     */
    private int bombCount;
    private int rowCount;

    // 工具类
    private SoundPlayUtils soundPlayer;
    private Vibrator vibrator;
    /**
     * Bound to the looper of the thread creating the activity; the delayed result post goes
     * through it so onDestroy can cancel it.
     */
    private Handler mainHandler = new Handler(Looper.myLooper());

    // 对话框
    private BombSettingsDialog settingsDialog;
    private BombResultDialog resultDialog;

    // 动画播放标志
    private boolean isAnimationPlaying = false;

    // 音效ID
    private int normalSoundId;
    /**
     * Both sound fields hold raw resource ids from R, which are handed unchanged to
     * SoundPlayUtils.play.
     */
    private int bombSoundId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bomb);

        // The board stays empty until the settings dialog opened at the end of initializeUI is
        // confirmed.
        initializeUI();
    }

    /**
     * 初始化UI
     */
    private void initializeUI() {
        bombAdapter = new BombAdapter2();
        ivBack = findViewById(R.id.action_back);
        rvGrid = findViewById(R.id.rv_list);
        tvTitle = findViewById(R.id.action_title);

        // The five columns here match initializeGameData, where the cell count is rows times five.
        rvGrid.setLayoutManager(new GridLayoutManager(this, 5));
        rvGrid.setAdapter(bombAdapter);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        initializeSoundPlayers();
        setupEventListeners();
        // Opened last, after the adapter and its click listener exist, because confirming the
        // dialog writes straight into bombAdapter.
        showSettingsDialog();
    }

    /**
     * 初始化音效播放器
     */
    private void initializeSoundPlayers() {
        soundPlayer = SoundPlayUtils.init(BombActivity2.this);
        normalSoundId = R.raw._qo;
        bombSoundId = R.raw._rp;
    }

    /**
     * 设置事件监听器
     */
    private void setupEventListeners() {
        ivBack.setOnClickListener(view -> finish());
        bombAdapter.setOnBombClickListener(new BombClickListener());
    }

    /**
     * 展示设置对话框
     */
    private void showSettingsDialog() {
        // A new dialog is built on each call, so every restart reopens with values seeded from the
        // last round.
        settingsDialog = new BombSettingsDialog(this);
        // Before the first round bombCount is zero, so the dialog starts at one bomb and five
        // rows; later rounds reopen with the previous values, e.g. 3 bombs on 6 rows.
        if (bombCount > 0) {
            settingsDialog.setInitialBombCount(bombCount);
            settingsDialog.setInitialGridRows(rowCount);
        } else {
            settingsDialog.setInitialBombCount(1);
            settingsDialog.setInitialGridRows(5);
        }
        settingsDialog.setOnSettingsConfirmListener(new BombSettingsDialog.OnSettingsConfirmListener() {
            @Override
            public void onSettingsConfirmed(int newBombCount, int newGridRows) {
                initializeGameData(newBombCount, newGridRows);
            }
        });
        // Back presses and outside taps cannot close it, so the only way out is to confirm
        // settings.
        settingsDialog.setCancelable(false);
        settingsDialog.show();
    }

    /**
     * 初始化游戏数据
     */
    private void initializeGameData(int newBombCount, int newGridRows) {
        bombCount = newBombCount;
        rowCount = newGridRows;
        // For example, 6 rows give 30 cells, indexed 0 to 29.
        int totalBoxes = rowCount * 5;
        
        // Cleared first, otherwise the previous round's positions would stay in the set and the
        // while loop below could stop with old positions counted.
        bombPositions.clear();
        generateRandomBombPositions(totalBoxes);
        ArrayList<BombBean> bombBeans = createCellData(totalBoxes);
        
        // Every bean in the new list is fresh, so all clicked flags from the previous round are
        // gone.
        bombAdapter.setNewData(bombBeans);
        updateRemainingBombsDisplay();
        
        GridLayoutManager layoutManager = (GridLayoutManager) rvGrid.getLayoutManager();
        layoutManager.setSpanCount(5);
    }

    /**
     * 生成随机炸弹位置
     */
    private void generateRandomBombPositions(int totalBoxes) {
        Log.d("BombActivity", "开始生成随机炸弹位置，目标数量: " + bombCount);
        
        Random random = new Random();
        // Loops until the set holds bombCount distinct indexes; duplicate draws are dropped by the
        // set, so it can take more than bombCount iterations.
        while (bombPositions.size() < bombCount) {
            // nextInt returns 0 to totalBoxes - 1, so each index is a valid list position.
            int randomPosition = random.nextInt(totalBoxes);
            if (randomPosition == totalBoxes) {
                randomPosition--;
            }
            bombPositions.add(randomPosition);
        }
        
        Log.d("BombActivity", "生成的炸弹位置数量: " + bombPositions.size());
    }

    /**
     * 创建格子数据
     */
    private ArrayList<BombBean> createCellData(int totalBoxes) {
        // Every cell starts as an unclicked non-bomb bean; bombs are then flagged by index.
        ArrayList<BombBean> bombBeans = new ArrayList<>();
        
        for (int i = 0; i < totalBoxes; i++) {
            bombBeans.add(new BombBean());
        }
        
        int settedCount = 0;
        // HashSet order is unspecified, which does not matter since each position is flagged on
        // its own.
        for (Integer position : bombPositions) {
            bombBeans.get(position).setBomb(true);
            settedCount++;
            Log.d("BombActivity", "设置炸弹位置: " + position);
        }
        
        Log.d("BombActivity", "设置的炸弹数量: " + settedCount);
        return bombBeans;
    }

    /**
     * 更新剩余炸弹显示
     */
    private void updateRemainingBombsDisplay() {
        int remainingBombs = countRemainingBombs();
        tvTitle.setText("剩余" + remainingBombs + "个炸弹");
    }

    /**
     * 统计剩余炸弹数量
     */
    private int countRemainingBombs() {
        // Before any data is set, falls back to the planned positions; otherwise counts beans
        // still flagged as bombs, which drops as found bombs are cleared, e.g. 3 planned and one
        // found gives 2.
        if (bombAdapter.getData() == null || bombAdapter.getData().isEmpty()) {
            Log.d("BombActivity", "数据为空，返回炸弹位置数量: " + bombPositions.size());
            return bombPositions.size();
        }

        int count = 0;
        for (BombBean bean : bombAdapter.getData()) {
            if (bean.isBomb()) count++;
        }
        Log.d("BombActivity", "计算剩余炸弹数量: " + count);
        return count;
    }

    /**
     * 监听格子点击
     */
    private class BombClickListener implements BombAdapter2.OnBombClickListener {
        @Override
        public void onBombClick(int position, ImageView bombImageView, ImageView normalImageView) {
            handleCellClick(position, bombImageView, normalImageView);
        }
    }

    /**
     * 处理格子点击
     */
    private void handleCellClick(int position, ImageView bombImageView, ImageView normalImageView) {
        // Taps during a bomb animation are ignored, so a second bomb cannot start its GIF while
        // one is playing.
        if (isAnimationPlaying) return;

        BombBean currentItem = bombAdapter.getData().get(position);
        // A cell can be revealed only once; further taps on it do nothing, not even the sound.
        if (currentItem.isClick()) return;

        // 播放普通点击音效
        SoundPlayUtils.play(normalSoundId);

        // Marked clicked before branching, so a bomb cell also stays uncovered when the adapter
        // rebinds after the animation.
        currentItem.setClick(true);

        if (currentItem.isBomb()) {
            handleBombClick(position, bombImageView, normalImageView);
        } else {
            // A non-bomb cell is revealed by a full rebind, which hides its cover because isClick
            // is now true.
            bombAdapter.notifyDataSetChanged();
        }
    }

    private void handleBombClick(int position, ImageView bombImageView, ImageView normalImageView) {
        // Clearing the bomb flag is what makes the remaining count drop; the cell stays marked
        // clicked, so it cannot be tapped again.
        bombAdapter.getData().get(position).setBomb(false);
        // Hides the cover on the tapped view directly rather than rebinding, so the GIF in
        // bombImageView shows at once.
        normalImageView.setVisibility(View.INVISIBLE);
        playBombAnimation(bombImageView);
    }

    /**
     * 加载并播放炸弹爆炸动画（GIF只播放一次）
     */
    private void playBombAnimation(ImageView bombImageView) {
        // Runs after setBomb(false), so the title already shows one bomb fewer while the GIF
        // plays.
        updateRemainingBombsDisplay();
        // Set before the load starts and cleared only in handleAnimationEnd, so taps stay blocked
        // until the GIF's end callback fires.
        isAnimationPlaying = true;

        triggerVibrationAndSound();
        bombImageView.setVisibility(View.VISIBLE);
        // 加载GIF并设置只播放一次
        Glide.with(this)
                .asGif()
                .load(R.mipmap.icon_bomb_animation)
                .listener(new BombAnimationListener(bombImageView))
                .into(bombImageView);
    }
    /**
     * 监听爆炸动画
     * 动画结束传递回显示结果dialog
     */
    private class BombAnimationListener implements RequestListener<GifDrawable> {
        private final ImageView bombImageView;

        public BombAnimationListener(ImageView imageView) {
            this.bombImageView = imageView;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
            // Returning false leaves the failure to Glide's normal handling.
            return false;
        }

        @Override
        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {

            // Limits the GIF to a single pass so that onAnimationEnd fires, which is what leads to
            // the result dialog.
            resource.setLoopCount(1);
            resource.registerAnimationCallback(new BombAnimationCallback(resource, bombImageView));
            // Returning false lets Glide still put the drawable into the target and start it.
            return false;
        }
    }


    // GIF动画回调类
    private class BombAnimationCallback extends Animatable2Compat.AnimationCallback {

        private final GifDrawable gifDrawable;
        private final ImageView bombImageView;

        public BombAnimationCallback(GifDrawable drawable, ImageView imageView) {
            this.gifDrawable = drawable;
            this.bombImageView = imageView;
        }

        @Override
        public void onAnimationStart(Drawable drawable) {
            super.onAnimationStart(drawable);
        }

        @Override
        public void onAnimationEnd(Drawable drawable) {
            super.onAnimationEnd(drawable);
            handleAnimationEnd(bombImageView);
            // Removed after its one use so it does not stay attached to this drawable.
            gifDrawable.unregisterAnimationCallback(this);
        }
    }

    /**
     * 触发震动和音效
     */
    private void triggerVibrationAndSound() {
        // Durations in milliseconds alternating wait and vibrate: 100 off, 200 on, three times;
        // repeat index -1 plays the pattern once.
        long[] pattern = {100, 200, 100, 200, 100, 200};
        vibrator.vibrate(pattern, -1);

        // 播放爆炸音效
        SoundPlayUtils.play(bombSoundId);
    }

    /**
     * 处理动画结束
     */
    private void handleAnimationEnd(ImageView bombImageView) {
        // Cleared here, so taps are accepted again from the moment the GIF ends.
        isAnimationPlaying = false;
        // The 100 ms post runs on mainHandler; isFinishing skips the dialog for an activity being
        // closed, and onDestroy removes a post still pending.
        mainHandler.postDelayed(() -> {
            if (isFinishing()) return;
            bombImageView.setVisibility(View.INVISIBLE);
            showResultDialog();
            // Rebinds all cells so the tapped bomb cell is drawn from bean data rather than from
            // the direct view changes.
            bombAdapter.notifyDataSetChanged();
        }, 100);
    }

    /**
     * 展示结束对话框
     */
    private void showResultDialog() {
        // Built once and reused; only the continue button's visibility is refreshed on each show.
        if (resultDialog == null) {
            resultDialog = new BombResultDialog(this);

            // 设置重新开始回调
            resultDialog.setOnRestartListener(new BombResultDialog.OnRestartListener() {
                @Override
                public void onRestart() {
                    restartGame();
                    // The title refresh is posted and runs after restartGame returns; the grid
                    // itself is rebuilt only when new settings are confirmed.
                    mainHandler.post(() -> updateRemainingBombsDisplay());
                }
            });

            resultDialog.setOnContinueListener(new BombResultDialog.OnContinueListener() {
                @Override
                public void onContinue() {
                    // 什么都不需要做，对话框会自动关闭
                }
            });
        }

        // 根据是否有剩余炸弹设置继续按钮的可见性
        int remainingBombs = countRemainingBombs();
        // With no bombs left, e.g. when the only bomb was just found, continue is hidden and
        // restart is the only choice.
        resultDialog.setContinueButtonVisible(remainingBombs > 0);

        resultDialog.show();
    }

    /**
     * 重新设置
     */
    private void restartGame() {
        showSettingsDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending delayed posts so no result dialog is shown after the activity is gone.
        releaseHandlerCallbacks();
    }

    /**
     * 释放handler
     */
    private void releaseHandlerCallbacks() {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }
}
