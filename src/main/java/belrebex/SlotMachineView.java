package belrebex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.belrebex.app.databinding.LayoutSlotMachineBinding;

import java.util.Random;

import belrebex.view.OnWheelScrollListener;
import belrebex.view.WheelView;

/**
 * Three wheels of the same answers. startSm spins them to one answer drawn at random; when the
 * last wheel stops, the listener gets that answer's position.
 */
public class SlotMachineView extends FrameLayout implements OnWheelScrollListener {
    private static final int ROUNDS = 3;
    /**
     * Base spin time in ms. Wheel i takes 500 ms more, so slot1, slot2 and slot3 stop at 2, 2.5
     * and 3 s.
     */
    private static final int DURATION = 2000;

    public interface OnScrollListener {
        void onScroll(int position);
    }

    private final WheelView[] mWheels;
    private final Random mRandom = new Random();
    private String[] mItems = new String[0];
    private OnScrollListener mListener;
    /** The answer being spun to; -1 while the wheels stand. */
    private int mTarget = -1;
    /**
     * Wheels finished in this spin; the listener is called when the last one stops.
     */
    private int mStopped;

    public SlotMachineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutSlotMachineBinding binding = LayoutSlotMachineBinding.inflate(LayoutInflater.from(context), this, true);
        mWheels = new WheelView[]{binding.slot1, binding.slot2, binding.slot3};
        for (WheelView wheel : mWheels) {
            wheel.addScrollingListener(this);
        }
    }

    public void setAllItems(String[] items) {
        mItems = items;
        // New items drop a spin in progress, so its finish reports nothing.
        mTarget = -1;
        for (WheelView wheel : mWheels) {
            wheel.setItems(items);
        }
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mListener = listener;
    }

    public void startSm() {
        // Ignored with no items, or while a spin is running.
        if (mItems.length == 0 || mTarget >= 0) {
            return;
        }
        mTarget = mRandom.nextInt(mItems.length);
        mStopped = 0;
        for (int i = 0; i < mWheels.length; i++) {
            // Each wheel turns some full rounds more than the one before it, and stops later.
            int items = (ROUNDS + i) * mItems.length + mTarget - mWheels[i].getCurrentItem();
            // Example: 5 items, target 2 and wheel 0 at item 4 give 3 * 5 + 2 - 4 = 13 items to
            // scroll, and 4 + 13 = 17, which is 2 mod 5.
            mWheels[i].scroll(items, DURATION + i * 500);
        }
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // Finishes are counted only during a spin.
        if (mTarget < 0 || ++mStopped < mWheels.length) {
            return;
        }
        int position = mTarget;
        // Cleared before calling out, so the listener can start the next spin.
        mTarget = -1;
        if (mListener != null) {
            mListener.onScroll(position);
        }
    }
}
