/*
 * Holds a single nullable service ticket string and no other fields.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

data class TrainMenuTicketBean(val serviceTicket: String?)
