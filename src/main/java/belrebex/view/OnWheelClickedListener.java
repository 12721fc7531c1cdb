package belrebex.view;

/**
 * 滚轮点击监听器
 */
public interface OnWheelClickedListener {
	/**
	 * 点击项目
	 * @param wheel 滚轮
	 * @param itemIndex 项目索引
	 */
    void onItemClicked(WheelView wheel, int itemIndex) ;
}
