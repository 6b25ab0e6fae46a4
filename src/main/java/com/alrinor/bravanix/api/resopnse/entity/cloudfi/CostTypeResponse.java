/*
 * Describes one group of expense types: the group's own id and name and the expense types under
 * it, each an id-name pair in the nested ExpenseTypes class, so a reply forms a two-level tree.
 */
package com.alrinor.bravanix.api.resopnse.entity.cloudfi;

import java.util.List;

/**
 * 费用类型分组及其下的费用类型
 */
public class CostTypeResponse {
    private String id;
    private String name;
    /**
     * Children of this group, stored as given; null until set.
     */
    private List<ExpenseTypes> expenseTypes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ExpenseTypes> getExpenseTypes() {
        return expenseTypes;
    }

    public void setExpenseTypes(List<ExpenseTypes> expenseTypes) {
        this.expenseTypes = expenseTypes;
    }

    /**
     * One expense type under its group, with no link back to the parent group.
     */
    public static class ExpenseTypes {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
