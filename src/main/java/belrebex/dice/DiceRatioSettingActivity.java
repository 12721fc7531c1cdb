/*
 * Reads the dice count and the vibrate and sound switches from a private preferences file, shows
 * them, and writes each change back at once with apply(). Every change listener also sets
 * RESULT_OK, so a caller waiting for a result sees OK only after something changed; leaving
 * without a change keeps the default RESULT_CANCELED.
 */
package belrebex.dice;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;

import com.belrebex.app.databinding.ActivityDiceRatioSettingBinding;

/**
 * Shows and changes the settings SimpleDiceRatioActivity reads; any change returns RESULT_OK so
 * the dice screen reloads them.
 */
public class DiceRatioSettingActivity extends Activity {
    /**
     * The file name and the three keys must match what the dice screen reads, or it sees only
     * defaults.
     */
    private static final String PREF_NAME = "dice_ratio_settings";
    private static final String KEY_DICE_COUNT = "dice_count";
    private static final String KEY_VIBRATE_ENABLED = "vibrate_enabled";
    private static final String KEY_SOUND_ENABLED = "sound_enabled";

    private ActivityDiceRatioSettingBinding binding;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDiceRatioSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        // With nothing saved yet this shows one die, with vibrate and sound on. The switches are
        // set before their listeners are attached, so loading writes nothing back and sets no
        // result.
        binding.tvDiceCount.setText(String.valueOf(prefs.getInt(KEY_DICE_COUNT, 1)));
        binding.switchVibrate.setChecked(prefs.getBoolean(KEY_VIBRATE_ENABLED, true));
        binding.switchSound.setChecked(prefs.getBoolean(KEY_SOUND_ENABLED, true));

        Button[] buttons = {binding.btnDice1, binding.btnDice2, binding.btnDice3,
                binding.btnDice4, binding.btnDice5, binding.btnDice6};
        for (int i = 0; i < buttons.length; i++) {
            // count is new on each pass, so each lambda keeps its own value: the button at index 0
            // stores 1, the one at index 5 stores 6.
            int count = i + 1;
            buttons[i].setOnClickListener(v -> {
                prefs.edit().putInt(KEY_DICE_COUNT, count).apply();
                binding.tvDiceCount.setText(String.valueOf(count));
                setResult(RESULT_OK);
            });
        }
        binding.switchVibrate.setOnCheckedChangeListener((button, checked) -> {
            prefs.edit().putBoolean(KEY_VIBRATE_ENABLED, checked).apply();
            setResult(RESULT_OK);
        });
        binding.switchSound.setOnCheckedChangeListener((button, checked) -> {
            prefs.edit().putBoolean(KEY_SOUND_ENABLED, checked).apply();
            setResult(RESULT_OK);
        });
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
