/*
 * Maps a lower-cased file extension to a drawable icon, with a generic icon for everything else,
 * through a lazily created singleton whose map is filled once in the constructor.
 */
package com.alrinor.bravanix.utils;

import android.text.TextUtils;

import com.alrinor.bravanix.R;

import java.util.HashMap;
import java.util.Map;

public class AttachmentUtils {
    /**
     * Several extensions share one drawable, for example doc and docx, or the image formats.
     */
    private Map<String,Integer> attachmentIconMap = new HashMap<>();
    private AttachmentUtils(){
        attachmentIconMap.put("pdf", R.drawable.attachment_pdf);
        attachmentIconMap.put("doc", R.drawable.attachment_word);
        attachmentIconMap.put("docx", R.drawable.attachment_word);
        attachmentIconMap.put("xls", R.drawable.attachment_xls);
        attachmentIconMap.put("xlsx", R.drawable.attachment_xls);
        attachmentIconMap.put("ppt", R.drawable.attachment_ppt);
        attachmentIconMap.put("pptx", R.drawable.attachment_ppt);
        attachmentIconMap.put("bmp", R.drawable.attachment_picture);
        attachmentIconMap.put("pcx", R.drawable.attachment_picture);
        attachmentIconMap.put("png", R.drawable.attachment_picture);
        attachmentIconMap.put("jpeg", R.drawable.attachment_picture);
        attachmentIconMap.put("jpg", R.drawable.attachment_picture);
        attachmentIconMap.put("gif", R.drawable.attachment_picture);
        attachmentIconMap.put("tiff", R.drawable.attachment_picture);
        attachmentIconMap.put("txt", R.drawable.attachment_txt);
        attachmentIconMap.put(null, R.drawable.attachment_other);
    }

    /**
     * The holder class is loaded on the first getInstance call, and class initialization makes the
     * construction happen only once.
     */
    private static class SingletonInstance{
        private static final AttachmentUtils INSTANCE = new AttachmentUtils();
    }

    public static AttachmentUtils getInstance() {
        return SingletonInstance.INSTANCE;
    }

    public int getAttachmentIcon(String atchmentName){
        try {
            if (TextUtils.isEmpty(atchmentName)){
                return R.drawable.attachment_other;
            }
            // The whole argument is lower-cased and looked up as one key, so "PDF" finds the pdf
            // icon, while any string that is not exactly a listed key falls back to the generic
            // icon.
            String fileSuffix = atchmentName.toLowerCase();
            Integer resId = attachmentIconMap.get(fileSuffix);
            // A missing entry gives null, which is caught here before unboxing.
            if (resId !=null && resId != 0){
                return resId;
            }
            return R.drawable.attachment_other;
        }catch (Exception e){
            e.printStackTrace();
        }

        return R.drawable.attachment_other;
    }
}
