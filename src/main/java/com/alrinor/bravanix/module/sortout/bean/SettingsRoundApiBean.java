/*
 * Gson target for six JSON keys: up, upTen, down, downTen, round and roundTen. Each key is read
 * into a string field of the same name, and these names are the same strings as the six ROUND_KEY
 * constants in SettingsRoundBean.
 */
package com.alrinor.bravanix.module.sortout.bean;

import com.google.gson.annotations.SerializedName;

public class SettingsRoundApiBean {


    /**
     * up : up
     * upTen : upTen
     * down : down
     * downTen : downTen
     * round : round
     * roundTen : roundTen
     */

    @SerializedName("up")
    private String up;
    @SerializedName("upTen")
    private String upTen;
    @SerializedName("down")
    private String down;
    @SerializedName("downTen")
    private String downTen;
    @SerializedName("round")
    private String round;
    @SerializedName("roundTen")
    private String roundTen;

    /**
     * Each getter returns the raw string from the JSON, or null when that key was absent. Nothing
     * here checks that a value equals its key name, as it does in the sample.
     */
    public String getUp() {
        return up;
    }

    public void setUp(String up) {
        this.up = up;
    }

    public String getUpTen() {
        return upTen;
    }

    public void setUpTen(String upTen) {
        this.upTen = upTen;
    }

    public String getDown() {
        return down;
    }

    public void setDown(String down) {
        this.down = down;
    }

    public String getDownTen() {
        return downTen;
    }

    public void setDownTen(String downTen) {
        this.downTen = downTen;
    }

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public String getRoundTen() {
        return roundTen;
    }

    public void setRoundTen(String roundTen) {
        this.roundTen = roundTen;
    }



}
