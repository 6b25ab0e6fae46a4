package cn.zalsafen.alrinor.alrinor_manager.me.event

/**
 * 更新用户信息
 */
class UpdateUserInfoEvent {
}
