/*
 * Runnable that reloads the main activity's native ad by calling loadNativeAd on the held
 * activity.
 */
package com.example.a14409.wellenix.ui.activity;

final class MainRefreshRunnable implements Runnable {
    final MainActivity activity;

    MainRefreshRunnable(final MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void run() {
        activity.loadNativeAd();
    }
}
