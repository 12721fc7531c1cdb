/*
 * Runs a dice game that rolls on a button tap or a phone shake and labels each total as big or
 * small. Saved preferences supply the dice count and the vibrate and sound switches, and they are
 * reloaded whenever the settings screen returns RESULT_OK. startDiceGame sets the isPlaying lock,
 * starts the sound and vibration, and hands the animation to diceRatioView. The view's completion
 * callback shows the total and the big/small label, then clears the lock. While the lock is set,
 * the back, settings and roll taps and all accelerometer events are ignored.
 */
package belrebex.dice;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrebex.app.R;

public class SimpleDiceRatioActivity extends Activity implements SensorEventListener {
    private static final String PREF_NAME = "dice_ratio_settings";
    private static final String KEY_DICE_COUNT = "dice_count";
    private static final String KEY_VIBRATE_ENABLED = "vibrate_enabled";
    private static final String KEY_SOUND_ENABLED = "sound_enabled";
    /**
     * Compared with the scaled speed computed in onSensorChanged, which is the change in the x+y+z
     * sum per 10,000 ms, not a raw acceleration.
     */
    private static final float SHAKE_THRESHOLD = 80;
    private static final int SHAKE_MIN_TIMES = 2;
    /**
     * Milliseconds, measured from the first shake of a series, inside which SHAKE_MIN_TIMES shakes
     * must land to start a roll.
     */
    private static final int SHAKE_WINDOW_TIME = 700;
    private static final int SHAKE_SAMPLE_TIME = 100;
    private static final long CLICK_DELAY = 600;

    // UI 组件
    private ImageView ivBack;
    private ImageView ivSetting;
    private ImageView ivRock;
    private TextView tvDiceResult;
    private LinearLayout layoutResult;  // 结果显示布局
    private DiceRatioView2 diceRatioView;
    private TextView tvDiceCount;
    private View switchVibrate;
    private View switchSound;
    private LinearLayout layoutBigSmall;
    private TextView tvBigSmall;

    // 传感器和媒体
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Vibrator vibrator;
    private MediaPlayer dicePlayer;

    // 状态变量
    private boolean isPlaying = false;
    /**
     * Starts at 1 and is overwritten from preferences; it sets how many dice the view draws and
     * picks the big/small cutoff in onAnimationComplete.
     */
    private int diceCount = 1;
    private boolean vibrateEnabled = true;
    private boolean soundEnabled = true;
    private PopupWindow diceCountPopup;

    // 摇动检测
    private float lastX, lastY, lastZ;
    /**
     * Time of the last accepted sample; starting at 0 means the first sample passes the 100 ms
     * gate, and it is compared against lastX/lastY/lastZ, which also start at 0.
     */
    private long lastUpdate;
    private int shakeCount;
    /**
     * Set only when a new series starts, not on later shakes, so the window runs from the series'
     * first shake.
     */
    private long lastShakeTime;
    /**
     * Milliseconds passed to the vibrator for each roll.
     */
    private static final long VIBRATE_DURATION = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dice_ratio);

        // Settings must load before initViews, which pushes diceCount into the dice view and the
        // switch states into the UI.
        loadSettings();
        initViews();
        initSensors();
        initClickListeners();
    }

    /**
     * Missing keys fall back to one die, with both vibration and sound on.
     */
    private void loadSettings() {
        SharedPreferences prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        diceCount = prefs.getInt(KEY_DICE_COUNT, 1);
        vibrateEnabled = prefs.getBoolean(KEY_VIBRATE_ENABLED, true);
        soundEnabled = prefs.getBoolean(KEY_SOUND_ENABLED, true);
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        ivSetting = findViewById(R.id.iv_setting);
        ivRock = findViewById(R.id.iv_rock);
        tvDiceResult = findViewById(R.id.tv_size);
        layoutResult = findViewById(R.id.layout_size);
        diceRatioView = findViewById(R.id.dice_ratio_view);
        tvDiceCount = findViewById(R.id.tv_dice_count);
        switchVibrate = findViewById(R.id.switch_vibrate);
        switchSound = findViewById(R.id.switch_sound);
        layoutBigSmall = findViewById(R.id.layout_big_small);
        tvBigSmall = findViewById(R.id.tv_big_small);

        // 初始化显示状态
        if (diceRatioView != null) {
            // The count is set before the redraw, so the idle view is drawn with the stored number
            // of dice.
            diceRatioView.setDiceCount(diceCount);
            diceRatioView.redrawIfIdle();
        }

        // Both result areas stay hidden until the first roll completes, so no stale total shows on
        // entry.
        if (layoutResult != null) {
            layoutResult.setVisibility(View.INVISIBLE);
        }

        if (layoutBigSmall != null) {
            layoutBigSmall.setVisibility(View.INVISIBLE);
        }

        updateSettingsUI();
    }

    /**
     * The switches are plain Views, so their on/off look comes from the selected state rather than
     * a checked state.
     */
    private void updateSettingsUI() {
        if (tvDiceCount != null) {
            tvDiceCount.setText(String.valueOf(diceCount));
        }
        if (switchVibrate != null) {
            switchVibrate.setSelected(vibrateEnabled);
        }
        if (switchSound != null) {
            switchSound.setSelected(soundEnabled);
        }
    }

    private void initSensors() {
        // The player and vibrator are created whatever the settings, so a setting switched on
        // later is used from the next roll.
        dicePlayer = MediaPlayer.create(this, R.raw.throw_dice);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (sensorManager != null) {
            // getDefaultSensor returns null on a device with no accelerometer; onResume then
            // registers nothing, and only the roll button can start a game.
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    }

    private void initClickListeners() {
        // Leaving or opening settings mid-roll is blocked, so the animation callback never lands
        // on a finished or covered screen.
        ivBack.setOnClickListener(v -> {
            if (isPlaying) return;
            finish();
        });

        ivSetting.setOnClickListener(v -> {
            if (isPlaying) return;
            Intent intent = new Intent(this, DiceRatioSettingActivity.class);
            // The request code 10001 is the one onActivityResult checks before reloading settings.
            startActivityForResult(intent, 10001);  // 使用 startActivityForResult
        });

        ivRock.setOnClickListener(v -> {
            if (isPlaying) return;
            startDiceGame();
        });
    }

    /**
     * Writes the same three keys that loadSettings reads; apply commits the edit in the background
     * without blocking the UI thread.
     */
    private void saveSettings() {
        SharedPreferences prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_DICE_COUNT, diceCount);
        editor.putBoolean(KEY_VIBRATE_ENABLED, vibrateEnabled);
        editor.putBoolean(KEY_SOUND_ENABLED, soundEnabled);
        editor.apply();
    }

    private void startDiceGame() {
        // Repeats the callers' lock check, so the shake path and the button path cannot start
        // overlapping rolls.
        if (isPlaying || diceRatioView == null) return;

        // Set before any effect starts and cleared only at the end of onAnimationComplete, so it
        // covers the whole animation.
        isPlaying = true;

        if (layoutResult != null) {
            layoutResult.setVisibility(View.INVISIBLE);
        }

        if (layoutBigSmall != null) {
            layoutBigSmall.setVisibility(View.INVISIBLE);
        }

        // Sound and vibration start together with the animation; a switch that is off skips only
        // its own effect.
        if (soundEnabled && dicePlayer != null) {
            dicePlayer.start();
        }

        if (vibrateEnabled && vibrator != null) {
            vibrator.vibrate(VIBRATE_DURATION);
        }

        // Both callbacks go through runOnUiThread, so they can safely touch views whichever thread
        // the dice view calls them from.
        diceRatioView.animateDice(new DiceRatioView2.DiceAnimationListener() {
            @Override
            public void onAnimationStart() {
                // The results are hidden again here as well as in startDiceGame, which keeps them
                // hidden if the animation shows them late.
                runOnUiThread(() -> {
                    if (layoutResult != null) {
                        layoutResult.setVisibility(View.INVISIBLE);
                    }
                    if (layoutBigSmall != null) {
                        layoutBigSmall.setVisibility(View.INVISIBLE);
                    }
                });
            }

            @Override
            public void onAnimationComplete(int totalValue) {
                runOnUiThread(() -> {
                    if (tvDiceResult != null) {
                        tvDiceResult.setText(String.valueOf(totalValue));
                    }

                    if (layoutResult != null) {
                        layoutResult.setVisibility(View.VISIBLE);
                    }

                    // Example with 3 dice and a total of 11: 11 > 10, so isSmall is false and the
                    // label is 大.
                    if (tvBigSmall != null && layoutBigSmall != null) {
                        // 根据骰子数量动态调整大小判断区间
                        String size;
                        boolean isSmall;
                        // Any count other than 2 to 6, such as 0 or a value above 6 read from
                        // preferences, falls through to the one-die cutoff of 3.
                        if (diceCount == 6) {  // 当6个骰子时
                            isSmall = totalValue <= 21;  // 小是6-21，大是22-36
                        } else if (diceCount == 5) {  // 当5个骰子时
                            isSmall = totalValue <= 17;  // 小是5-17，大是18-30
                        } else if (diceCount == 4) {  // 当4个骰子时
                            isSmall = totalValue <= 14;  // 小是4-14，大是15-24
                        } else if (diceCount == 3) {  // 当3个骰子时
                            isSmall = totalValue <= 10;  // 小是3-10，大是11-18
                        } else if (diceCount == 2) {  // 当2个骰子时
                            isSmall = totalValue <= 7;  // 小是2-7，大是8-12
                        } else {  // 当1个骰子时
                            isSmall = totalValue <= 3;  // 小是1-3，大是4-6
                        }
                        size = isSmall ? "小" : "大";

                        Log.d("SimpleDiceRatioActivity", "总点数: " + totalValue
                                + ", 骰子数: " + diceCount
                                + ", 结果: " + size);

                        tvBigSmall.setText(size);
                        layoutBigSmall.setVisibility(View.VISIBLE);
                    } else {
                        Log.e("SimpleDiceRatioActivity", "找不到大小结果视图");
                    }

                    // The lock is released last, after the result is on screen, which re-enables
                    // taps and shakes for the next roll.
                    isPlaying = false;
                });
            }
        });
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // While a roll is playing, events return at once, without moving lastUpdate or the stored
        // axis values.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER && !isPlaying) {
            long currentTime = System.currentTimeMillis();
            // The previous time is captured before lastUpdate is overwritten, because the speed
            // divisor needs the gap since the last accepted sample.
            long previousUpdate = lastUpdate;
            // Samples closer than 100 ms to the previous accepted one are dropped, so the speed
            // divisor below is never zero.
            if ((currentTime - previousUpdate) < SHAKE_SAMPLE_TIME) {
                return;
            }

            lastUpdate = currentTime;
            float[] values = event.values;
            float x = values[0];
            float y = values[1];
            float z = values[2];

            // Only the sum of the three axes is tracked, so equal and opposite changes on two axes
            // cancel and count as no movement.
            float delta = (x + y + z) - (lastX + lastY + lastZ);
            // Scaled per 10,000 ms. Example: a sum change of 2 over 200 ms gives 2 / 200 * 10000 =
            // 100, above the threshold of 80.
            float speed = Math.abs(delta) / (currentTime - previousUpdate) * 10000;

            if (speed > SHAKE_THRESHOLD) {
                // A shake more than 700 ms after the last counted one restarts the count at 1.
                if ((currentTime - lastShakeTime) > SHAKE_WINDOW_TIME) {
                    // The first shake of a new series counts as 1 and marks the start of its 700
                    // ms window.
                    shakeCount = 1;
                    lastShakeTime = currentTime;
                } else {
                    // Example: shakes at 0 ms and 500 ms give a count of 2 and start a roll; a
                    // shake at 800 ms would instead restart the count at 1.
                    shakeCount++;
                    if (shakeCount >= SHAKE_MIN_TIMES) {
                        // The count is reset to 0 while lastShakeTime keeps its value, so a later
                        // shake inside the same window brings the count only to 1.
                        shakeCount = 0;
                        if (!isPlaying) {
                            startDiceGame();
                        }
                    }
                }
            }

            // The axis values are stored for every accepted sample, shake or not, so each delta
            // compares consecutive accepted samples.
            lastX = x;
            lastY = y;
            lastZ = z;
        }
    }

    private void showNoTimesDialog() {
    }

    private void updateGameCount() {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause means shakes are only detected
        // while the screen is in the foreground.
        if (sensorManager != null && accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released and nulled, so the null check in startDiceGame skips it after
        // this point.
        if (dicePlayer != null) {
            dicePlayer.release();
            dicePlayer = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result code, such as a cancelled settings screen, leaves the current settings
        // and the shown results as they are.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            // 重新加载设置
            loadSettings();
            // The switches and the count label are refreshed from the newly loaded fields before
            // the dice view is updated.
            updateSettingsUI();

            // 更新骰子显示
            if (diceRatioView != null) {
                diceRatioView.setDiceCount(diceCount);
                diceRatioView.redrawIfIdle();
            }

            // 隐藏所有结果
            if (layoutResult != null) {
                layoutResult.setVisibility(View.INVISIBLE);
            }
            if (layoutBigSmall != null) {
                layoutBigSmall.setVisibility(View.INVISIBLE);
            }
        }
    }
}
