/*
 * Holds a unit, a total and a list of peel entries, each with a name, a numeric string value, a
 * count and a show flag. clearData zeroes the counts and the total, getQuickList picks the entries
 * flagged for showing, and equals compares two beans by their entry lists only. The class is
 * Serializable, so every field, including the nested entries, must stay serializable.
 */
package com.alrinor.bravanix.module.sortout.bean;

import com.alrinor.bravanix.utils.BigDecimalUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SettingsPeelBean implements Serializable {
    /**
     * unit : KG
     * total : 5.25
     * peels : [{"name":"箱","value":"10.00","num":0},{"name":"筐","value":"0.50","num":7}]
     */

    private String unit;
    /**
     * Nullable; getTotal reports a null total as 0 instead of returning null.
     */
    private Double total;
    private List<PeelsBean> peels;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Returns the stored total passed through BigDecimalUtils.round with 2 as the second argument,
     * or 0.0 when no total is set.
     */
    public Double getTotal() {
        if(this.total!=null){
            return BigDecimalUtils.round(this.total, 2);
        }
        return 0D;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public List<PeelsBean> getPeels() {
        return peels;
    }

    public void setPeels(List<PeelsBean> peels) {
        this.peels = peels;
    }


    /**
     * Requires a non-null peels list. Sets each entry's num to 0 and the total to 0.0, and leaves
     * names, values and flags as they are.
     */
    public void clearData(){
        for(PeelsBean peelsBean:peels){
            peelsBean.setNum(0);
        }
        setTotal(0D);
    }


    /**
     * Ignores unit and total. Two beans are equal when their peel lists have the same size and the
     * entries match pairwise by position under PeelsBean.equals. Both lists must be non-null, and
     * the same entries in a different order compare unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj!=null && obj==this){
            return true;
        }else if(obj!=null&&obj instanceof  SettingsPeelBean){
            SettingsPeelBean objBean=(SettingsPeelBean)obj;
            if(objBean.peels.size()==peels.size()){
                for(int i=0;i<peels.size();i++){
                    PeelsBean objPeelsBean=objBean.peels.get(i);
                    if(!objPeelsBean.equals(peels.get(i))){
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new list of the entries whose bshow is exactly "1", in list order. The entries
     * themselves are shared with peels, so changing one entry's num shows in both lists.
     */
    public List<PeelsBean> getQuickList(){
        ArrayList<PeelsBean> quickList=new ArrayList<>();
        for(PeelsBean peelsBean:peels){
            if("1".equals(peelsBean.bshow)){
                quickList.add(peelsBean);
            }
        }
        return quickList;
    }


    public static class PeelsBean implements Serializable {
        /**
         * name : 箱
         * value : 10.00
         * num : 0
         */

        private String name;
        private String value;
        private int num;
        private String bshow;

        /**
         * num starts at 0, and getQuickList uses bshow.
         */
        public PeelsBean(String name, String value,String bshow) {
            this.name = name;
            this.value = value;
            this.bshow=bshow;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getBshow() {
            return bshow;
        }

        public void setBshow(String bshow) {
            this.bshow = bshow;
        }

        /**
         * Matches on name, with two null names counting as equal, and on value compared as
         * doubles, so "0.50" equals "0.5". num and bshow are ignored. Both values must parse with
         * Double.parseDouble, or it throws.
         */
        @Override
        public boolean equals(Object obj) {
            if(obj!=null&&obj==this){
                return true;
            }else if(obj!=null&& obj instanceof PeelsBean){
                PeelsBean objPeelsBean=(PeelsBean)obj;
                if(objPeelsBean.getName()==null){
                    if(this.getName()==null){
                       if(Double.parseDouble(objPeelsBean.getValue())==Double.parseDouble(this.getValue())){
                           return true;
                       }
                    }
                }else if(objPeelsBean.getName().equals(this.getName())){
                   if(Double.parseDouble(objPeelsBean.getValue())==Double.parseDouble(this.getValue())){
                       return true;
                   }
                }
            }
            return false;
        }
    }
}
