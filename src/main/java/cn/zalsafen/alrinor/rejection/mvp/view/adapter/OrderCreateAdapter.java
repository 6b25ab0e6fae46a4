/*
 * Reuses the order detail row binding with the pending-review flag fixed to true.
 */
package cn.zalsafen.alrinor.rejection.mvp.view.adapter;

/**
 * <li>描述：退货单创建时候的adapter</li>
 */
public class OrderCreateAdapter extends OrderDetailAdapter {



    public OrderCreateAdapter(int layoutResId) {
        super(true,layoutResId);

    }

}
