/*
 * Holds one bottom-dialog option: its DialogItem choice, its display name and an optional icon.
 */
package cn.zalsafen.alrinor.alrinor_manager.dialog.bean

data class BottomSelectDialogBean(var dialogItem: DialogItem?, var name: String?, var icon:Int?=null)
