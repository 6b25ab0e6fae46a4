/*
 * Carries the download source, system version and phone type that StatsObservable adds to the
 * upload map under the key download.
 */
package com.alrinor.bravanix.statistics.model;

import java.io.Serializable;

public class StatsDownload implements Serializable{

    /**
     * Plain strings; no values are checked or required here.
     */
    private String source;

    private String systemversion;

    private String phonetype;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSystemversion() {
        return systemversion;
    }

    public void setSystemversion(String systemversion) {
        this.systemversion = systemversion;
    }

    public String getPhonetype() {
        return phonetype;
    }

    public void setPhonetype(String phonetype) {
        this.phonetype = phonetype;
    }
}
