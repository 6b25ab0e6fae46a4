package com.alrinor.greendao.bean;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Index;

@Entity
public class Attachment implements Serializable {
    private static final long serialVersionUID = 5231134212346077681L;
    /**
     * 文件路径
     */
    private String fileURL;
    private String fileName;
    @Index(unique = true)
    private String filePath;
    private String ys1;
    private String ys2;
    private String ys3;
    private int yi1;
    private int yi2;
    private float yf1;
    private float yf2;
    @Generated(hash = 1304948983)
    public Attachment() {
    }
    @Generated(hash = 758404590)
    public Attachment(String fileURL, String fileName, String filePath,
            String ys1, String ys2, String ys3, int yi1, int yi2, float yf1,
            float yf2) {
        this.fileURL = fileURL;
        this.fileName = fileName;
        this.filePath = filePath;
        this.ys1 = ys1;
        this.ys2 = ys2;
        this.ys3 = ys3;
        this.yi1 = yi1;
        this.yi2 = yi2;
        this.yf1 = yf1;
        this.yf2 = yf2;
    }
    public Attachment(String fileURL, String fileName) {
        this.fileURL = fileURL;
        this.fileName = fileName;
    }
    public float getYf2() {
        return this.yf2;
    }
    public void setYf2(float yf2) {
        this.yf2 = yf2;
    }
    public float getYf1() {
        return this.yf1;
    }
    public void setYf1(float yf1) {
        this.yf1 = yf1;
    }
    public int getYi2() {
        return this.yi2;
    }
    public void setYi2(int yi2) {
        this.yi2 = yi2;
    }
    public int getYi1() {
        return this.yi1;
    }
    public void setYi1(int yi1) {
        this.yi1 = yi1;
    }
    public String getYs3() {
        return this.ys3;
    }
    public void setYs3(String ys3) {
        this.ys3 = ys3;
    }
    public String getYs2() {
        return this.ys2;
    }
    public void setYs2(String ys2) {
        this.ys2 = ys2;
    }
    public String getYs1() {
        return this.ys1;
    }
    public void setYs1(String ys1) {
        this.ys1 = ys1;
    }
    public String getFilePath() {
        return this.filePath;
    }
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
    public String getFileName() {
        return this.fileName;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    public String getFileURL() {
        return this.fileURL;
    }
    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

}
