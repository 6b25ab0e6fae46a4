package cn.zalsafen.alrinor.alrinor_manager.me.event

/**
 * 修改手机号
 */
class ModifyMobileEvent {
}
