/*
 * Holds a peel setting: a unit, a total and a list of PeelsBean entries, each with a name, a value
 * string and a count. getTotal passes the total through BigDecimalUtils.round with 2 as the second
 * argument, or gives 0.0 when none was set. clearData zeroes every count and the total. Equality
 * covers the unit and the entries in order, comparing each entry by name and numeric value, while
 * counts and the total are ignored.
 */
package cn.zalsafen.alrinor.food_record.mvp.model.bean;

import cn.zalsafen.alrinor.core.utils.BigDecimalUtils;

import java.io.Serializable;
import java.util.List;

public class PeelSettingBean implements Serializable {

    private Double total;
    private String unit;
    private List<PeelsBean> peels;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Double getTotal() {
        return total != null ? BigDecimalUtils.round(total, 2) : 0;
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
     * Resets counts in place but keeps each entry's name and value, so after clearing, the setting
     * still equals an unchanged copy under equals.
     */
    public void clearData() {
        for (PeelsBean peelsBean : peels) {
            peelsBean.setNum(0);
        }
        setTotal(0.0);
    }

    public static class PeelsBean implements Serializable {
        private String name;
        private String value;
        private int num;

        public PeelsBean(String name, String value) {
            this.name = name;
            this.value = value;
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

        /**
         * Two entries match when their names are equal and their values parse to the same double,
         * so "0.5" and "0.50" count as equal; num plays no part.
         */
        @Override
        public boolean equals(Object o) {
            if (o != null) {
                if (o == this) {
                    return true;
                } else if (o instanceof PeelsBean) {
                    PeelsBean peelsBean = (PeelsBean) o;
                    if (peelsBean != null && peelsBean.getName() != null) {
                        return peelsBean.getName().equals(getName())
                                && Double.parseDouble(peelsBean.getValue()) == Double.parseDouble(getValue());
                    } else {
                        return false;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Entries are compared position by position, so the same entries in a different order make two
     * settings unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof PeelSettingBean) {
            PeelSettingBean bean = (PeelSettingBean) o;

            if (!bean.unit.equals(this.unit)) {
                return false;
            }

            if (bean.peels.size() == this.peels.size()) {
                for (int i = 0; i < this.peels.size(); i++) {
                    if (!bean.peels.get(i).equals(this.peels.get(i))) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }
}
