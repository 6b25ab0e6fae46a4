package cn.zalsafen.alrinor.alrinor_manager.work.event

/**
 * description：获取消息数量event
 */
class RequestMessageNumEvent
