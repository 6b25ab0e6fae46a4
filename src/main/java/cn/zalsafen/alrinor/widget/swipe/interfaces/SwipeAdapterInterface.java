package cn.zalsafen.alrinor.widget.swipe.interfaces;

/**
 * Adapters backing swipe layouts implement this so each row's swipe view can be looked up by
 * position.
 */
public interface SwipeAdapterInterface{

	/**
	 * Return resource id of swipe layout for desired position
	 * 
	 * @param position
	 *            Position of an item whose data you want
	 * @return resource id of swipe layout for desired position
	 */
	int getSwipeLayoutResourceId(int position);
	
	/**
	 * 刷新swipe的相关
	 */
	void notifyDatasetChanged();

}
