package cn.zalsafen.alrinor.alrinor_manager.work.event

/**
 * description：工单查看后消息未读数需要变为0
 */
data class ProductMessageReadEvent(val position:Int)
