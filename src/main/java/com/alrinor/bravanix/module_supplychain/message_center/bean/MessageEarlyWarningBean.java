/*
 * Holds a warning's name, its type and a nested text and time pair. There are no setters, so only
 * reflection such as Gson fills it, and type has no getter.
 */
package com.alrinor.bravanix.module_supplychain.message_center.bean;

/**
 * 预警消息：预警名称、类型和内容（文字与时间）
 */
public class MessageEarlyWarningBean {
    private String name;
    private String type;
    private WarningData data;

    public String getName() {
        return name;
    }

    public WarningData getData() {
        return data;
    }

    /**
     * data is null when the JSON carries no data object, so callers of getData must check before
     * reading text or time.
     */
    public static class WarningData {
        private String text;
        private String time;

        public String getText() {
            return text;
        }

        public String getTime() {
            return time;
        }
    }
}
