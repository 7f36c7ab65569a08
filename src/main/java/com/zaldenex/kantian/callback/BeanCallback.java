/*
 * Callback that receives either a result object on success or an error message.
 */
package com.zaldenex.kantian.callback;

public interface BeanCallback<T> {
    void onSucces(T bean);

    void onError(String message);
}
