// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): the app's hook that is told of every
// error an ErrorHandleSubscriber receives.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);

    ResponseErrorListener EMPTY = new ResponseErrorListener() {
        @Override
        public void handleResponseError(Context context, Throwable t) {
        }
    };
}
