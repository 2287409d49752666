/*
 * Callback with no arguments and no result, which callers implement to run one piece of work.
 */
package com.jalnolix.mobiletogether.common;

public interface ActionCallback {
    public void perform();
}
