/*
 * Contract for a view that receives its presenter, of type T, through setPresenter.
 */
package com.alrinor.bravanix.base;

public interface IBaseView<T> {
    public void setPresenter(T presenter);

}
