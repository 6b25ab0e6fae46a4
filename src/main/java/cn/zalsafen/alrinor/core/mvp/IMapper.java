/*
 * Declares a two-way conversion between S and T, for single items and for lists.
 */
package cn.zalsafen.alrinor.core.mvp;

import java.util.List;

public interface IMapper<S, T> {

    T transform(S s);

    S reverseTransform(T t);

    List<T> transform(List<S> sList);

    List<S> reverseTransform(List<T> tList);

}
