package belrebex.view;

/**
 * 滚轮改变监听器
 */
public interface OnWheelChangedListener {
	/**
	 * 改变事件
	 * @param wheel 滚轮改变
	 * @param oldValue 先前值
	 * @param newValue 新值
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
