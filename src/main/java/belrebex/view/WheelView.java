/*
 * Draws a looping list of strings around a centred current item, moved by a WheelScroller whose
 * callbacks pass pixel distances to doScroll. doScroll keeps mScrollingOffset within one item
 * height of zero by stepping mCurrentItem and rebinding five reused item views, which onDraw
 * places around the centre shifted by the offset. Scrolling listeners hear the finish only when
 * the scroller stops with the offset at zero; otherwise justify() first scrolls to the nearest
 * item.
 */
package belrebex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belrebex.app.databinding.LayoutSlotMachineItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：循环排列的文字项目，当前项居中显示，经 WheelScroller 滚动
 */
public class WheelView extends View {
	/** 可见项目数 */
	private static final int VISIBLE_ITEMS = 3;
	/** 当前项上下各多画的项目数（含滚动中露出的一项） */
	private static final int ITEMS_AROUND = VISIBLE_ITEMS / 2 + 1;

	/** 项目 */
	private String[] mItems = new String[0];
	/** 当前项 */
	private int mCurrentItem;
	/** 当前项相对居中位置向上的偏移 */
	private int mScrollingOffset;
	/** 项目高度 */
	private int mItemHeight;
	/** 是否正在滚动 */
	private boolean mIsScrollingPerformed;
	/** 滚动者 */
	private final WheelScroller mScroller;

	/** 画项目用的视图，自上而下对应当前项 -ITEMS_AROUND .. +ITEMS_AROUND */
	private final View[] mItemViews = new View[ITEMS_AROUND * 2 + 1];
	private final TextView[] mItemTexts = new TextView[ITEMS_AROUND * 2 + 1];

	private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();
	private final List<OnWheelScrollListener> mScrollingListeners = new ArrayList<>();
	private final List<OnWheelClickedListener> mClickingListeners = new ArrayList<>();

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		for (int i = 0; i < mItemViews.length; i++) {
			LayoutSlotMachineItemBinding binding = LayoutSlotMachineItemBinding.inflate(inflater);
			mItemViews[i] = binding.getRoot();
			mItemTexts[i] = binding.smImage;
		}
		mScroller = new WheelScroller(context, new WheelScroller.ScrollingListener() {
			@Override
			public void onScroll(int distance) {
				doScroll(distance);
			}

			@Override
			public void onStarted() {
				startScrolling();
			}

			@Override
			public void onFinished() {
				// 停在两项之间时先滚到最近的一项，到位后才算滚动完成
				if (mScrollingOffset != 0) {
					justify();
				} else if (mIsScrollingPerformed) {
					mIsScrollingPerformed = false;
					for (OnWheelScrollListener listener : mScrollingListeners) {
						listener.onScrollingFinished(WheelView.this);
					}
				}
			}

			@Override
			public void onJustify() {
				// onFinished 已对齐
			}
		});
	}

	public void setItems(String[] items) {
		mItems = items;
		// A new list always starts at its first item with no offset.
		mCurrentItem = 0;
		mScrollingOffset = 0;
		bindItems();
	}

	public int getCurrentItem() {
		return mCurrentItem;
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		mChangingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		mScrollingListeners.add(listener);
	}

	public void addClickingListener(OnWheelClickedListener listener) {
		mClickingListeners.add(listener);
	}

	/**
	 * 向前滚动若干项（负数向后）
	 * @param itemsToScroll 项目数
	 * @param time 持续时间，毫秒
	 */
	public void scroll(int itemsToScroll, int time) {
		startScrolling();
		// Subtracting the offset makes the scroll end on an item edge: with items 100 px high, an
		// offset of 30 and itemsToScroll 2, the distance is 170. Before the first measure
		// mItemHeight is 0, so only the offset is undone.
		mScroller.scroll(itemsToScroll * mItemHeight - mScrollingOffset, time);
	}

	private void startScrolling() {
		if (!mIsScrollingPerformed) {
			mIsScrollingPerformed = true;
			for (OnWheelScrollListener listener : mScrollingListeners) {
				listener.onScrollingStarted(this);
			}
		}
	}

	private void justify() {
		int offset = mScrollingOffset;
		if (Math.abs(offset) > mItemHeight / 2) {
			// Past half an item the wheel snaps to the neighbour instead: with items 100 px high
			// an offset of 70 becomes -30, and scroll(30) carries doScroll to a full item,
			// stepping mCurrentItem and leaving offset 0.
			offset += offset > 0 ? -mItemHeight : mItemHeight;
		}
		mScroller.scroll(-offset, 0);
	}

	private void doScroll(int delta) {
		mScrollingOffset += delta;
		// Integer division truncates toward zero: with items 100 px high an offset of 250 gives
		// count 2 and leaves 50, and -250 gives -2 and leaves -50. With no items the offset just
		// keeps growing.
		int count = mItemHeight == 0 ? 0 : mScrollingOffset / mItemHeight;
		if (count != 0 && mItems.length > 0) {
			mScrollingOffset -= count * mItemHeight;
			int oldItem = mCurrentItem;
			mCurrentItem = index(mCurrentItem + count);
			bindItems();
			for (OnWheelChangedListener listener : mChangingListeners) {
				listener.onChanged(this, oldItem, mCurrentItem);
			}
		}
		invalidate();
	}

	private int index(int item) {
		// Java's % keeps the sign of the dividend, so the length is added back: with 5 items, -1
		// becomes 4. The array must not be empty here.
		return (item % mItems.length + mItems.length) % mItems.length;
	}

	/** 把当前项周围的文字放进项目视图并重新排版 */
	private void bindItems() {
		for (int i = 0; i < mItemTexts.length; i++) {
			// View i shows item mCurrentItem + i - 2, wrapped, so the middle view holds the
			// current item.
			mItemTexts[i].setText(mItems.length == 0 ? "" : mItems[index(mCurrentItem + i - ITEMS_AROUND)]);
		}
		layoutItems(getWidth());
		invalidate();
	}

	private void layoutItems(int width) {
		for (View view : mItemViews) {
			view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			view.layout(0, 0, width, view.getMeasuredHeight());
		}
		mItemHeight = mItemViews[0].getMeasuredHeight();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		layoutItems(width);
		setMeasuredDimension(width, resolveSize(mItemHeight * VISIBLE_ITEMS, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// For a 300 px view with 100 px items and no offset, top is 100: the middle view fills 100
		// to 200, its neighbours 0 to 100 and 200 to 300, and the outer two sit just outside and
		// are clipped.
		float top = getHeight() / 2f - mItemHeight / 2f - mScrollingOffset;
		canvas.save();
		canvas.clipRect(0, 0, getWidth(), getHeight());
		for (int i = 0; i < mItemViews.length; i++) {
			canvas.save();
			canvas.translate(0, top + (i - ITEMS_AROUND) * mItemHeight);
			mItemViews[i].draw(canvas);
			canvas.restore();
		}
		canvas.restore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || mItems.length == 0 || mItemHeight == 0) {
			return super.onTouchEvent(event);
		}
		// 没有拖动就抬起手指，算是点了手指下的项目
		if (event.getAction() == MotionEvent.ACTION_UP && !mIsScrollingPerformed) {
			// Rounds the distance from the centre to the nearest whole item: with items 100 px
			// high, 80 px below gives (80 + 50) / 100 = 1, the next item; 30 px above gives (-30 -
			// 50) / 100 = 0, the current one.
			int distance = (int) event.getY() - getHeight() / 2;
			int items = (distance + (distance > 0 ? mItemHeight / 2 : -mItemHeight / 2)) / mItemHeight;
			for (OnWheelClickedListener listener : mClickingListeners) {
				listener.onItemClicked(this, index(mCurrentItem + items));
			}
		}
		return mScroller.onTouchEvent(event);
	}
}
