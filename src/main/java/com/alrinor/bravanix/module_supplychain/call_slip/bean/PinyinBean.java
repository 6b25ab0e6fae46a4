/*
 * Base for beans sorted by an alias: setName fills galias from the name through
 * PYUtil.getPinyinFirstChat, and compareTo orders beans by that alias. Subclasses must supply
 * copyName.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.bean;

import com.alrinor.bravanix.utils.SCM.PYUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public abstract class PinyinBean implements Comparable<PinyinBean>, Serializable {
    private String name;
    private String fletter;
    @SerializedName("galias")
    private String galias;

    public String getGalias() {
        return galias;
    }

    public void setGalias(String galias) {
        this.galias = galias;
    }

    public String getName() {
        return name;
    }

    /**
     * The alias is derived only while fletter is empty, so once setFletter has stored a non-empty
     * value, later setName calls leave galias unchanged.
     */
    public void setName(String name) {
        this.name = name;

        if (TextUtil.isEmpty(fletter)){
            galias = PYUtil.getPinyinFirstChat(name);
        }
    }

    public String getFletter() {
        return fletter;
    }

    public void setFletter(String fletter) {
        this.fletter = fletter;
    }

    /**
     * Case-insensitive order by galias. Beans without an alias sort after all others and compare as
     * equal among themselves, so a stable sort keeps their relative order.
     */
    @Override
    public int compareTo(PinyinBean another){
        // Example: aliases "b" and "A" compare as "B" against "A", which gives a positive result,
        // so "A" sorts first.
        if (!TextUtil.isEmpty(galias)&&!TextUtil.isEmpty(another.galias)){
            return galias.toUpperCase().compareTo(another.galias.toUpperCase());
        }else{
            return Boolean.compare(TextUtil.isEmpty(galias), TextUtil.isEmpty(another.galias));
        }
    }

    public abstract void copyName();
}
