/*
 * Holds an evaluation score, its explanation text and a flag telling whether an explanation is
 * needed. It is a plain holder, neither Parcelable nor annotated for Gson. Its only constructor
 * sets all three fields.
 */
package com.alrinor.bravanix.module.dischasein.bean;

import org.jetbrains.annotations.NotNull;

public class SaveEvaluateInfoBean {
    //点赞评分
    private String evaluateScore;
    //评价解释内容
    private String evaluateContent;
    /**
     * The false default here is always overwritten, because the only constructor assigns this
     * field.
     */
    private boolean isNeedEvaluateExplain = false;

    public SaveEvaluateInfoBean(String evaluateScore, String evaluateContent, boolean isNeedEvaluateExplain) {
        this.evaluateScore = evaluateScore;
        this.evaluateContent = evaluateContent;
        this.isNeedEvaluateExplain = isNeedEvaluateExplain;
    }

    public boolean isNeedEvaluateExplain() {
        return isNeedEvaluateExplain;
    }

    public void setNeedEvaluateExplain(boolean needEvaluateExplain) {
        isNeedEvaluateExplain = needEvaluateExplain;
    }

    public String getEvaluateScore() {
        return evaluateScore;
    }

    public void setEvaluateScore(String evaluateScore) {
        this.evaluateScore = evaluateScore;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    @NotNull
    @Override
    public String toString() {
        // For example, score "5", content "ok" and flag true print as
        // SaveEvaluateInfoBean{evaluateScore='5', evaluateContent='ok',
        // isNeedEvaluateExplain=true}; a null string prints as 'null'.
        return "SaveEvaluateInfoBean{" +
                "evaluateScore='" + evaluateScore + '\'' +
                ", evaluateContent='" + evaluateContent + '\'' +
                ", isNeedEvaluateExplain=" + isNeedEvaluateExplain +
                '}';
    }
}
