/*
 * Describes one recorded error (system version, phone type, message and date); a list of these is
 * uploaded under the key StatsError.
 */
package com.alrinor.bravanix.statistics.model;

import java.io.Serializable;

public class StatsError implements Serializable{


    private String systemversion;
    private String phonetype;
    private String errormsg;
    /**
     * Stored as free text; nothing here parses it or enforces a format.
     */
    private String date;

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

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
