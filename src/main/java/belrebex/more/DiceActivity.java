/*
 * Rolls up to three dice images with a frame animation and then shows a random face on each one.
 * The count buttons work as a single choice: the chosen one is disabled, and the image views are
 * shown or hidden to match the chosen count. A roll starts three animations, waits 2000 ms on a
 * background thread, stops them on the UI thread, and messages mHandler. mHandler then picks a
 * value from 1 to 6 for each image and sets the matching face.
 */
package belrebex.more;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrebex.app.R;

public class DiceActivity extends AppCompatActivity {
    private static final String TAG = "DiceActivity";
    // 动画常量
    private static final int ANIMATION_DURATION = 2000; // 2秒

    // UI组件
    private ImageView mBackView;
    private ImageView mImgRolling, mImgRolling2, mImgRolling3;

    private TextView mOneButton;
    private TextView mTwoButton;
    private TextView mThreeButton;
    private TextView mBtnRollDice;

    // 变量
    private int mTimes = 1;
    /**
     * Holds the count button now chosen; it stays disabled and is re-enabled when another count is
     * picked.
     */
    private TextView mLastButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags are set before setContentView, so the layout is first drawn under the
        // transparent status bar.
        setFullScreen();
        setContentView(R.layout.activity_dice);

        initViews();
        setupClickListeners();
    }

    private void setFullScreen() {
        // These flags and the status bar color need Lollipop or later; older versions keep the
        // default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void initViews() {
        // 初始化ImageView
        mBackView = findViewById(R.id.dice_iv_back);
        mImgRolling = findViewById(R.id.imgRolling);
        mImgRolling2 = findViewById(R.id.imgRolling2);
        mImgRolling3 = findViewById(R.id.imgRolling3);
        // 初始化按钮
        mOneButton = findViewById(R.id.number1);
        mTwoButton = findViewById(R.id.number2);
        mThreeButton = findViewById(R.id.number3);
        mBtnRollDice = findViewById(R.id.btnRollDice);
        // 设置默认选中的按钮
        mThreeButton.setEnabled(false);
        mLastButton = mThreeButton;
    }

    private void setupClickListeners() {
        // 返回按钮点击事件
        mBackView.setOnClickListener(v -> finish());

        // 数量选择按钮点击事件
        mOneButton.setOnClickListener(v -> {
            // Disabling the chosen button stops repeat taps on it and gives it its selected look.
            v.setEnabled(false);
            mLastButton.setEnabled(true);
            mLastButton = (TextView) v;
            mImgRolling.setVisibility(View.VISIBLE);
            mImgRolling2.setVisibility(View.INVISIBLE);
            mImgRolling3.setVisibility(View.INVISIBLE);
        });

        mTwoButton.setOnClickListener(v -> {
            v.setEnabled(false);
            mLastButton.setEnabled(true);
            mLastButton = (TextView) v;
            // The two-dice choice shows the second and third images and hides the first.
            mImgRolling.setVisibility(View.INVISIBLE);
            mImgRolling2.setVisibility(View.VISIBLE);
            mImgRolling3.setVisibility(View.VISIBLE);
        });

        mThreeButton.setOnClickListener(v -> {
            v.setEnabled(false);
            mLastButton.setEnabled(true);
            mLastButton = (TextView) v;
            mImgRolling.setVisibility(View.VISIBLE);
            mImgRolling2.setVisibility(View.VISIBLE);
            mImgRolling3.setVisibility(View.VISIBLE);
        });

        // 摇骰子按钮点击事件
        mBtnRollDice.setOnClickListener(v -> startRollingAnimation());
    }

    private void startRollingAnimation() {
        // Each image gets its own drawable from the same resource, so each animation runs and
        // stops on its own view.
        AnimationDrawable anim = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_rolling, null);
        AnimationDrawable anim2 = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_rolling, null);
        AnimationDrawable anim3 = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_rolling, null);

        mImgRolling.setImageDrawable(anim);
        mImgRolling2.setImageDrawable(anim2);
        mImgRolling3.setImageDrawable(anim3);

        anim.start();
        anim2.start();
        anim3.start();

        // The wait runs off the UI thread, so the screen keeps animating; if the sleep is
        // interrupted, the error is logged and the dice stop early.
        new Thread(() -> {
            try {
                Thread.sleep(ANIMATION_DURATION);
            } catch (InterruptedException e) {
                Log.e(TAG, "Animation thread interrupted", e);
            }

            runOnUiThread(() -> {
                anim.stop();
                anim2.stop();
                anim3.stop();

                // An empty message is enough, since mHandler picks the faces without reading the
                // message.
                mHandler.sendMessage(mHandler.obtainMessage());
            });
        }).start();
    }

    // 动画完成后更新骰子显示
    private final Handler mHandler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that builds the activity, so
        // the faces are set on the main thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.d(TAG, "停止动画");

            // 生成随机数字 (1-6)
            int diceValue1 = (int) (Math.random() * 6 + 1);
            int diceValue2 = (int) (Math.random() * 6 + 1);
            int diceValue3 = (int) (Math.random() * 6 + 1);

            // 根据生成的数字更新骰子显示
            updateDiceImage(mImgRolling, diceValue1);
            updateDiceImage(mImgRolling2, diceValue2);
            updateDiceImage(mImgRolling3, diceValue3);

            // Counts finished rolls, starting from 1.
            mTimes++;
        }
    };

    // 根据数字更新骰子图片
    private void updateDiceImage(ImageView diceImage, int value) {
        // Maps a value from 1 to 6 to its face image; any other value returns early and leaves the
        // image unchanged.
        int resourceId;
        switch (value) {
            case 1:
                resourceId = R.mipmap.dice1;
                break;
            case 2:
                resourceId = R.mipmap.dice2;
                break;
            case 3:
                resourceId = R.mipmap.dice3;
                break;
            case 4:
                resourceId = R.mipmap.dice4;
                break;
            case 5:
                resourceId = R.mipmap.dice5;
                break;
            case 6:
                resourceId = R.mipmap.dice6;
                break;
            default:
                return;
        }
        diceImage.setImageResource(resourceId);
    }
}
