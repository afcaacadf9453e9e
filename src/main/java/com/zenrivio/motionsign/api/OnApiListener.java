package com.zenrivio.motionsign.api;

/**
 * Receives the result of a request sent through HttpRestClient, always on the main thread.
 */
public interface OnApiListener {

    void Success(String tag, Object data);

    void Failed(String tag, String errMsg);
}
