/*
 * Declares a callback that receives a string and returns a result.
 */
package com.cyvelio.sunmi.utils;

public interface PrinterCallback {
    void onReturnString(String value);

    String getResult();
}
