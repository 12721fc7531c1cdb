/*
 * A three-column grid whose children are all dice ImageViews, each showing one of six face images
 * picked at random. setDiceCount rebuilds the children. shake runs a one-second rotation that
 * re-rolls every die on each animation frame and once more when it ends. The isShaking flag keeps
 * a second shake from starting while one runs.
 */
package belrebex.big_dice;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.belrebex.app.R;

import java.util.Random;

/**
 * The dice cup of 大话骰: holds the dice on their faces and shakes them to new random faces.
 */
public class DiceShakerView2 extends GridLayout {
    /**
     * Index 0 holds face one and index 5 holds face six; rollFaces picks among all six.
     */
    private final int[] diceSideImages = {
            R.mipmap.dice_2d_1,
            R.mipmap.dice_2d_2,
            R.mipmap.dice_2d_3,
            R.mipmap.dice_2d_4,
            R.mipmap.dice_2d_5,
            R.mipmap.dice_2d_6
    };
    private static final long SHAKE_DURATION = 1000;

    private final Random random = new Random();
    private boolean isShaking;

    public DiceShakerView2(Context context) {
        this(context, null);
    }

    public DiceShakerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With three columns, five dice lay out as a row of three and a row of two.
        setColumnCount(3);
        setBackgroundResource(R.drawable.dice_cup);
    }

    /** Puts this many dice in the cup, each on a random face. */
    public void setDiceCount(int count) {
        removeAllViews();
        // Each die is a square of this size, with an eighth of it as margin on every side.
        int size = getResources().getDimensionPixelSize(R.dimen.big_dice_size);
        for (int i = 0; i < count; i++) {
            ImageView dice = new ImageView(getContext());
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            params.setGravity(Gravity.CENTER);
            addView(dice, params);
        }
        // New dice get faces at once, without waiting for a shake.
        rollFaces();
    }

    /** Shakes the cup; the dice tumble while it moves and stop on new faces. */
    public void shake() {
        if (isShaking) return;
        isShaking = true;
        // Rotation keyframes in degrees swing the cup both ways and end at 0, so it comes to rest
        // upright.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "rotation", 0, -15, 15, -15, 15, -10, 10, 0);
        animator.setDuration(SHAKE_DURATION);
        // Runs on each animation frame, so the faces flicker while the cup moves.
        animator.addUpdateListener(animation -> rollFaces());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The faces from this last roll are the ones left showing.
                rollFaces();
                // Cleared only here, so taps during a shake are ignored.
                isShaking = false;
            }
        });
        animator.start();
    }

    private void rollFaces() {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(diceSideImages[random.nextInt(6)]);
        }
    }
}
