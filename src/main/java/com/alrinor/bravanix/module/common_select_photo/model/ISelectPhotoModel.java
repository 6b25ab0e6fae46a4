/*
 * Declares how the photo list is loaded: given a Context, return every camera photo as
 * PictureBeans.
 */
package com.alrinor.bravanix.module.common_select_photo.model;

import android.content.Context;

import com.alrinor.bravanix.module.common_select_photo.view.PictureBean;

import java.util.List;

public interface ISelectPhotoModel {
    List<PictureBean> getAllCameraPhoto(Context context);
}
