package com.dordazo.webservice;

/**
 * Callback of {@link WebServices}: the parsed body (null on failure), which API answered, whether
 * it succeeded and the server's message.
 */
public interface OnResponseListener<T> {
    void onResponse(T object, WebServices.ApiType apiType, boolean isSuccess, String message);
}
