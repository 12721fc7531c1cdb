package belrebex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * The wheel of the home screen: one slice per option with its text, laid clockwise from the
 * pointer at the top. rotate(i) spins the view and stops with option i under the pointer, then
 * hands that option's text to the listener.
 */
public class PieView extends View {
    /**
     * Slice i takes COLORS[i % 6]; onDraw changes the last slice's pick when it would repeat the
     * first.
     */
    private static final int[] COLORS = {0xFFFFB199, 0xFFFFE08A, 0xFFA8D4FF, 0xFFB5E8BE, 0xFFD9C6FF, 0xFFFFC2D6};
    /**
     * Extra full turns before the wheel stops: with DURATION 3000 ms it turns about six times in
     * three seconds.
     */
    private static final int TURNS = 6;
    private static final long DURATION = 3000;

    public interface RotateListener {
        void value(String answer);
    }

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Empty until setOptions; onDraw then draws nothing. rotate needs an index in 0..length - 1.
     */
    private String[] options = new String[0];
    private RotateListener rotateListener;

    public PieView(Context context) {
        this(context, null);
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOptions(String[] options) {
        // Keeps the caller's array as given.
        this.options = options;
        invalidate();
    }

    public void setRotateListener(RotateListener listener) {
        this.rotateListener = listener;
    }

    public void rotate(int index) {
        // Read before animating, so the listener gets this option even if setOptions replaces the
        // array during the spin.
        final String answer = options[index];
        float sweep = 360f / options.length;
        // Slice i spans [i * sweep, (i + 1) * sweep] clockwise from the top; turning the view by
        // minus its middle brings that middle under the pointer.
        float target = TURNS * 360 - (index + 0.5f) * sweep;
        // Example: 4 options and index 1 give sweep 90 and target 2160 - 135 = 2025, and 135 +
        // 2025 is a whole number of turns. Starting from rotation % 360 keeps every spin at about
        // six turns.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.ROTATION, getRotation() % 360, target);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener may be unset, and the spin still runs.
                if (rotateListener != null) {
                    rotateListener.value(answer);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = options.length;
        if (count == 0) {
            return;
        }
        // The largest circle that fits inside the padding, centred in it.
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / count;
        // The text grows with the wheel. It is at least 1 px, so an unmeasured view still gets a
        // valid size.
        textPaint.setTextSize(Math.max(radius / 7, 1));
        for (int i = 0; i < count; i++) {
            // The last slice takes another colour when it would match the first one beside it.
            int color = count > 1 && i == count - 1 && i % COLORS.length == 0 ? 1 : i % COLORS.length;
            // Example: with 7 options the last slice (i = 6) would repeat slice 0's colour, so it
            // takes COLORS[1]. A single option keeps COLORS[0].
            slicePaint.setColor(COLORS[color]);
            // -90 moves angle 0 from three o'clock to the top, so slice 0 starts at the pointer
            // and the slices run clockwise.
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, slicePaint);
            canvas.save();
            // Turns to the slice's middle, so its text sits upright along that radius, 62% of the
            // way out.
            canvas.rotate((i + 0.5f) * sweep, cx, cy);
            canvas.drawText(options[i], cx, cy - radius * 0.62f, textPaint);
            canvas.restore();
        }
    }
}
