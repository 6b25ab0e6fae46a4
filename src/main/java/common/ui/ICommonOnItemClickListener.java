package common.ui;

/**
 * 列表项点击, given the clicked position.
 */
public interface ICommonOnItemClickListener {
    /**
     * Only the position is passed; the listener looks the item up in its own data.
     */
    void onItemClick(int position);
}
