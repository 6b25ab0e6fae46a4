/*
 * Lifecycle contract for presenters: create, start, stop and destroy hooks, with no arguments or
 * results.
 */
package com.alrinor.bravanix.base;

public interface IBasePresenter {
    void create();
    void start();
    void stop();
    void destroy();

}
