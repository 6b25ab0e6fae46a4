/*
 * Removes, in place, every list element for which the callback returns true.
 */
package com.alrinor.bravanix.utils;

import java.util.List;

public class DataUtils {
    public static <E> void  filterList(List<E> list, FilterCallback<E> callback) {
        for (int i = 0; i < list.size(); i++) {
            E e = list.get(i);
            if (callback.isNeedRemove(e)) {
                list.remove(i);
                // Stepping back re-checks the element that shifted into slot i, so adjacent
                // matches are all removed.
                i--;
            }
        }
    }

    public interface FilterCallback<E> {
        boolean isNeedRemove(E e);
    }
}
