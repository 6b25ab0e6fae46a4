/*
 * Event class with no fields, so an instance carries no data beyond its type.
 */
package cn.zalsafen.alrinor.alrinor_manager.me.event

class CollectEvent{
}
