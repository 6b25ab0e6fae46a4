/*
 * Builds choice and calculated form fields from minimal templates and reads the value each one
 * would submit. The checkbox and single-choice fields share option beans with the test, so
 * changing an option's selected flag changes the field's value directly. The calculated field is
 * fed one grid and must sum the columns that its expression names.
 */
package com.alrinor.bravanix.module.form;

import android.app.Application;

import com.alrinor.bravanix.api.resopnse.entity.audit.FormTemplate;
import com.alrinor.bravanix.module.form.bean.GridModel;
import com.alrinor.bravanix.module.form.bean.GridPart;
import com.alrinor.bravanix.module.form.bean.SelectBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The value a choice field submits: a multi-choice field the quoted values of every checked option,
 * a single-choice field the value of the one option picked; and a calculated field's value.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormSelectTest {

    /**
     * These fields need only a field name from the template.
     */
    private static FormTemplate template(String name) {
        FormTemplate template = new FormTemplate();
        template.setFieldName(name);
        return template;
    }

    /**
     * Each call builds a fresh mutable list with names 甲, 乙, 丙 and values a, b, c, so no selection
     * carries over between tests.
     */
    private static List<SelectBean> options() {
        return new ArrayList<>(Arrays.asList(new SelectBean("甲", "a"), new SelectBean("乙", "b"), new SelectBean("丙", "c")));
    }

    @Test
    public void checkboxSubmitsCheckedValuesAsJsonArray() {
        FormCheckbox<SelectBean> form = new FormCheckbox<>(RuntimeEnvironment.getApplication(), template("类别"));
        List<SelectBean> options = options();
        form.updateList(options);
        // With nothing checked the value is the empty string, not "[]".
        assertEquals("", form.getFormValue());

        options.get(0).setSelected(true);
        options.get(2).setSelected(true);
        assertEquals("[\"a\",\"c\"]", form.getFormValue());

        // setFormValue matches by name and leaves only that option checked
        form.setFormValue("乙");
        assertEquals("[\"b\"]", form.getFormValue());
    }

    @Test
    public void singleSelectKeepsOnlyTheOptionWithTheGivenValue() {
        FormSingleSelect<SelectBean> form = new FormSingleSelect<>(RuntimeEnvironment.getApplication(), template("仓库"));
        List<SelectBean> options = options();
        form.setSelectBeanList(options);

        // The single-choice field matches the given string against values, whereas the checkbox
        // above matches names.
        form.setFormValue("b");
        assertEquals("b", form.getFormValue());

        // A value no option has clears the earlier choice, so b is unchecked and the value falls
        // back to "".
        form.setFormValue("x");
        assertFalse(options.get(1).isSelected());
        assertEquals("", form.getFormValue());
    }

    @Test
    public void calculationSumsEachColumnOfAGridThatItNames() {
        FormTemplate template = template("合计");
        template.setType(5);
        FormTemplate.ConfigData config = template.new ConfigData();
        // Columns are named as grid.column, so g.a and g.b refer to columns a and b of grid g.
        config.setCalculate("g.a + g.b");
        template.setConfigData(config);
        FormCalculate form = new FormCalculate(RuntimeEnvironment.getApplication(), template);
        // An empty list gives the calculation no other fields to read, so only the grid passed
        // below counts.
        form.initCalculate(new ArrayList<>());
        form.notifyDataByGrid("g", Arrays.asList(
                new GridPart(Arrays.asList(new GridModel("a", "1"), new GridModel("b", "2"))),
                new GridPart(Arrays.asList(new GridModel("a", "3"), new GridModel("b", "4")))));
        // Column a sums to 1 + 3 = 4 and column b to 2 + 4 = 6, giving 10, written with two
        // decimals as "10.00".
        assertEquals("10.00", form.getFormValue());
    }
}
