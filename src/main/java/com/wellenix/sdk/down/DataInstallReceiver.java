package com.wellenix.sdk.down;

/**
 * Tells DownService that a package was installed (message 1).
 */
public class DataInstallReceiver extends DataDownLoadReceiver {
    @Override
    int type() {
        return 1;
    }
}
