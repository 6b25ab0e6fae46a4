package cn.zalsafen.alrinor.alrinor_manager.dialog.bean

/**
 * Identifies which option was picked in the bottom select dialog, independent of its label.
 */
enum class DialogItem {
    //拍照
    ITEM_TAKE_PHOTO,
    //从相册选择
    ITEM_FROM_PHOTO_ALBUM,
    //男
    ITEM_GENDER_MALE,
    //女
    ITEM_GENDER_FEMALE
}
