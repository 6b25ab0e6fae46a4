package com.alrinor.bravanix.utils.SCM;

import com.alrinor.bravanix.utils.TextUtil;

public class ParseDialogTextUtil {
    /**
     * Turns dialog HTML into plain text: br tags become newlines and one anchor element is
     * removed.
     */
    public static String parseString(String value){
        if (TextUtil.isEmpty(value)){
            return "";
        }

        value = value.replace("<br>","\n");
        if (value.contains("<a") && value.indexOf("</a>", value.indexOf("<a")) >= 0){
            // Removes only the first "<a ... </a>" span, then replace deletes every copy of that
            // exact text; without a closing "</a>" the text stays as it is.
            return value.replace(value.substring(value.indexOf("<a"),value.indexOf("</a>", value.indexOf("<a"))+4), "");
        }
        return value;
    }
}
