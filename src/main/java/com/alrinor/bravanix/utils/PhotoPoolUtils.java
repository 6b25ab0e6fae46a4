/*
 * Holds a process-wide pool of picked pictures, plus static limits on how many may be picked. The
 * room left for new picks is MAX_COUNT minus uploaded_photo_count, and isFull compares the pool
 * size against that. Callers must therefore set both statics before checking. getInstance hands
 * out the single instance from a holder class.
 */
package com.alrinor.bravanix.utils;

import com.alrinor.bravanix.module.common_select_photo.view.PictureBean;

import java.util.ArrayList;
import java.util.List;

public class PhotoPoolUtils {
    //默认最多六张
    public static final int DEFAULT_MAX_COUNT = 6;
    /**
     * Static and changed by setMaxCount, so a new limit applies to every caller until it is set
     * back to DEFAULT_MAX_COUNT.
     */
    public static int MAX_COUNT = DEFAULT_MAX_COUNT;
    public static final String DEFAULT_MAX = "default_max";

    //已经上传的总数量
    public static int uploaded_photo_count = 0;

    private List<PictureBean> pictureBeanList = new ArrayList<>();


    private static PhotoPoolUtils ourInstance = new PhotoPoolUtils();

    /**
     * The holder's instance is created when the holder class first loads, which happens on the
     * first call here.
     */
    public static PhotoPoolUtils getInstance() {
        return PhotoPoolUtilsHolder.ourInstance;
    }




    private PhotoPoolUtils() {
    }

    public static int getMaxCount() {
        return MAX_COUNT;
    }

    public static void setMaxCount(int maxCount) {
        MAX_COUNT = maxCount;
    }

    public void add(PictureBean bean) {
        pictureBeanList.add(bean);
    }

    public void addAll(List<PictureBean> beanList) {
        pictureBeanList.addAll(beanList);
    }

    public void clear() {
        pictureBeanList.clear();
    }

    public int size() {
        return pictureBeanList.size();
    }

    public List<PictureBean> getPictureBeanList() {
        return pictureBeanList;
    }

    public void setPictureBeanList(List<PictureBean> pictureBeanList) {
        this.pictureBeanList = pictureBeanList;
    }

    public PictureBean get(int position) {
        return pictureBeanList.get(position);
    }

    public void remove(PictureBean bean) {
        pictureBeanList.remove(bean);
    }

    /**
     * Unlike remove(PictureBean), this matches on file path rather than equals, and removes every
     * match instead of only the first.
     */
    public void removeByFilePath(PictureBean bean) {
        for (int i = 0; i < pictureBeanList.size(); i++) {
            PictureBean pictureBean = pictureBeanList.get(i);
            if (pictureBean.getFilePath().equals(bean.getFilePath())) {
                pictureBeanList.remove(i);
                // 删除后下一个元素移到当前位置
                i--;
            }
        }

    }

    public void remove(int position) {
        pictureBeanList.remove(position);
    }

    /**
     * Counts already-uploaded photos plus the pictures still waiting in the pool.
     */
    public int sizeOfAll() {
        return uploaded_photo_count + this.size();
    }

    /**
     * Example: with MAX_COUNT 6 and 2 photos uploaded, the pool is full once it holds 4 pictures
     * (4 >= 6 - 2).
     */
    public boolean isFull() {
        return this.size() >= PhotoPoolUtils.getMaxCount() - PhotoPoolUtils.uploaded_photo_count;
    }

    private static class PhotoPoolUtilsHolder {
        private static PhotoPoolUtils ourInstance = new PhotoPoolUtils();
    }
}
