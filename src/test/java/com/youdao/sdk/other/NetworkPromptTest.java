/*
 * Checks that the download confirmation message names the app and changes its wording once the
 * active network is Wi-Fi.
 */
package com.youdao.sdk.other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkPromptTest {
    @Test
    public void namesTheNetworkInTheMessage() {
        Context context = RuntimeEnvironment.getApplication();
        // No Wi-Fi network has been set yet, so the non-Wi-Fi wording is expected.
        assertEquals("当前为非wifi网络，开始下载'词典'应用？", NetworkPrompt.getConfirmMessage("词典", context));
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes a connected Wi-Fi network the active one for the second message.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("当前为wifi网络，开始下载'词典'应用？", NetworkPrompt.getConfirmMessage("词典", context));
    }
}
