package cn.zalsafen.alrinor.alrinor_manager.work.event

/**
 * description：适配公告查看后的消息操作
 */

data class MessageOperateEvent(val position:Int, val appState:String)
