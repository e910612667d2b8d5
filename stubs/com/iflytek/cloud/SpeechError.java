// Stand-in for the iFlytek speech SDK: why recognition gave no result.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    public SpeechError(String description) {
        super(description);
    }
}
