/*
 * Per-view tracking data: the visible-area percentage that is required, and the sequence number of
 * the view's last track call.
 */
package com.youdao.sdk.other;

class ViewState {

    int minPercent;


    long accessOrder;
}
