/*
 * Sorts contacts by name in ascending order with a collator for the China locale. One static
 * collator is shared by all instances.
 */
package com.alrinor.bravanix.utils.comparator;

import com.alrinor.greendao.bean.Linkman;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class DescComparator implements Comparator<Linkman> {

    private static Collator chinaCollator = Collator.getInstance(Locale.CHINA);

    @Override
    public int compare(Linkman o1, Linkman o2) {
        // Lowercasing first makes Latin letters compare without regard to case. A null name throws
        // here.
        String e1 = o1.getName().toLowerCase();
        String e2 = o2.getName().toLowerCase();
        return chinaCollator.compare(e1, e2);
    }
}
