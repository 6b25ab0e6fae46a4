/*
 * Provides the list forms of a two-way mapper by applying the single-item transform or
 * reverseTransform to each element in order. A subclass only has to implement the two single-item
 * methods.
 */
package cn.zalsafen.alrinor.core.mvp;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsMapper<S, T> implements IMapper<S, T> {

    @Override
    public List<T> transform(List<S> sList) {
        // A null input list gives an empty, mutable list, not null, and the capacity is presized
        // to the input size.
        List<T> tList = new ArrayList<>(sList == null ? 0 : sList.size());
        if (sList != null) {
            for (S s : sList) {
                tList.add(transform(s));
            }
        }
        return tList;
    }

    @Override
    public List<S> reverseTransform(List<T> tList) {
        List<S> sList = new ArrayList<>(tList == null ? 0 : tList.size());
        if (tList != null) {
            for (T t : tList) {
                sList.add(reverseTransform(t));
            }
        }
        return sList;
    }

}
