package belrebex.view;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 滚轮滚动者
 */
public class WheelScroller {
	/**
	 * 滚动监听器
	 */
	public interface ScrollingListener {
		/**
		 * 滚动
		 * @param distance 距离
		 */
		void onScroll(int distance);

		/**
		 * 启动
		 */
		void onStarted();

		/**
		 * 完成
		 */
		void onFinished();

		/**
		 * 滚动完成后
		 */
		void onJustify();
	}

	/** 滚动持续时间 */
	private static final int SCROLLING_DURATION = 400;
	/** 触摸slop */
	private float mTouchSlop;

	/** 上下文 */
	private Context mContext;
	/** 滚动器 */
	private Scroller mScroller;
	/** 最后y坐标 */
	private int mLastY;
	/** 是否正在滚动 */
	private boolean mIsScrollingPerformed;
	/** 滚动监听器 */
	private ScrollingListener mListener;
	
	/**
	 * 构造函数
	 * @param context the current context
	 * @param listener the scrolling listener
	 */
	public WheelScroller(Context context, ScrollingListener listener) {
		// Listener receives onScroll, onStarted, onFinished and onJustify callbacks on whatever
		// thread calls scroll or delivers touch events.
		mContext = context;
		mListener = listener;
		mScroller = new Scroller(context);
	}
	
	/**
	 * 设置插值器
	 * @param interpolator the interpolator
	 */
	public void setInterpolator(Interpolator interpolator) {
		// Replaces the Scroller outright, so any scroll in progress on the old instance is dropped
		// without a finish callback.
		mScroller = new Scroller(mContext, interpolator);
		
	}

	/**
	 * 滚动数据
	 * @param distance the scrolling distance
	 * @param time the scrolling duration
	 */
	public void scroll(int distance, int time) {
		startScrolling();
		
		// A time of 0 means "use the default", so a caller cannot request an instant scroll; 0
		// becomes 400 ms.
		int duration = time == 0 ? SCROLLING_DURATION : time;
		
		// Stopping the previous Scroller and resetting mLastY to 0 is required because the new
		// scroll starts at y=0 and deltas are measured from mLastY.
		mScroller.forceFinished(true);
		mLastY = 0;
		mScroller.startScroll(0, 0, 0, distance, duration);
		// Drives the animation by polling rather than by invalidation; each step reports only the
		// change since the last step.
		setNextMessage();
	}

	/**
	 * 停止滚动
	 */
	public void stopScrolling() {
		mScroller.forceFinished(true);
	}
	
	/**
	 * 触摸事件处理器
	 * @param event the motion event
	 * @return 始终返回true
	 */
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = (int) event.getY();
			mScroller.forceFinished(true);
			clearMessages();
			break;
		case MotionEvent.ACTION_MOVE:
			// Positive delta means the finger moved up: lastY 300, current 280 gives onScroll(20).
			int delta = (int) (mLastY - event.getY());
			if (delta != 0) {
				// Fires onStarted only on the first nonzero move of a gesture, not on ACTION_DOWN.
				startScrolling();
				mListener.onScroll(delta);
				mLastY = (int) event.getY();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (mIsScrollingPerformed) {
				finishScrolling();
			}
		}
		
		// Always consumes the event so the following MOVE and UP events keep arriving.
		return true;
	}
	
	/**
	 * 清消息（当前为空操作）
	 */
	private void clearMessages() {
	}

	/**
	 * Starts scrolling
	 */
	private void startScrolling() {
		if (!mIsScrollingPerformed) {
			mIsScrollingPerformed = true;
			mListener.onStarted();
		}
	}
	
	/**
	 * Finishes scrolling
	 */
	private void finishScrolling() {
		if (mIsScrollingPerformed) {
			mListener.onFinished();
			mIsScrollingPerformed = false;
		}
	}
	
	/**
	 * 推进一步滚动，未结束时每50毫秒再次执行
	 */
	private void setNextMessage() {
		clearMessages();
		if (!mScroller.isFinished()) {
			// A new Handler is created on each step, so this must run on a thread with a Looper;
			// steps repeat every 50 ms until the Scroller reports finished.
			mScroller.computeScrollOffset();
			int y = mScroller.getCurrY();
			int delta = y - mLastY;
			mLastY = y;
			if (delta != 0) {
				mListener.onScroll(delta);
			}
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					// 设置下一条消息
					setNextMessage();
				}
			}, 50);
		} else {
			// onJustify always follows onFinished when an animated scroll ends, letting the wheel
			// snap to an item.
			finishScrolling();
			mListener.onJustify();
		}
	}

}
