// Stands in for com.mukesh's OtpView library (JitPack only): the callback with the completed code.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
