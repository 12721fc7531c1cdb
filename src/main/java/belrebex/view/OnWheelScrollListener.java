package belrebex.view;

/**
 * 滚轮滚动监听器
 */
public interface OnWheelScrollListener {
	/**
	 * 滚轮滚动开始
	 * @param wheel 滚轮
	 */
	void onScrollingStarted(WheelView wheel);
	
	/**
	 * 滚轮滚动完成
	 * @param wheel 滚轮
	 */
	void onScrollingFinished(WheelView wheel);
}
