/*
 * Shows the dice cup with the chosen number of dice and wires up the back, shake and settings
 * taps. The settings dialog offers counts from one to six. Picking one stores it and rebuilds the
 * cup, which rolls fresh faces at once.
 */
package belrebex.big_dice;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrebex.app.databinding.ActivityBigTalkDiceBinding;
import com.belrebex.app.databinding.DialogDiceCountBinding;

// 大话骰
public class SimpleBigTalkDiceActivity extends Activity {
    private ActivityBigTalkDiceBinding binding;
    // 大话骰 is played with five dice a cup until another count is chosen.
    private int diceCount = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBigTalkDiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The cup is filled before any shake.
        binding.diceShakerView.setDiceCount(diceCount);
        binding.ivBack.setOnClickListener(v -> finish());
        // Taps while the cup is moving are ignored by the cup itself.
        binding.ivRock.setOnClickListener(v -> binding.diceShakerView.shake());
        binding.ivSetting.setOnClickListener(v -> showDiceCountDialog());
    }

    private void showDiceCountDialog() {
        Dialog dialog = new Dialog(this);
        // inflated against a parent so that the layout's 240dp width is kept
        DialogDiceCountBinding dialogBinding = DialogDiceCountBinding.inflate(getLayoutInflater(), new FrameLayout(this), false);
        // getLayoutParams is non-null only because the view was inflated against a parent, and
        // passing these params keeps that width.
        dialog.setContentView(dialogBinding.getRoot(), dialogBinding.getRoot().getLayoutParams());
        TextView[] counts = {dialogBinding.tvDice1, dialogBinding.tvDice2, dialogBinding.tvDice3,
                dialogBinding.tvDice4, dialogBinding.tvDice5, dialogBinding.tvDice6};
        for (int i = 0; i < counts.length; i++) {
            // A fresh copy on each pass, so every label's lambda captures its own count; the
            // fourth label sets 4.
            int count = i + 1;
            counts[i].setOnClickListener(v -> {
                // Stored only in this field, so the choice lasts only as long as this activity
                // instance.
                diceCount = count;
                binding.diceShakerView.setDiceCount(diceCount);
                dialog.dismiss();
            });
        }
        dialogBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
