/*
 * At process start, initialises the wellenix SDK with this application, then sets up Umeng
 * analytics as a phone device with the normal scenario type and its secret.
 */
package com.example.a14409.wellenix;

import android.app.Application;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.wellenix.sdk.Initialize;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        // Called first so the Application is fully set up before the SDKs receive it.
        super.onCreate();
        Initialize.getInitialize().IDInitialize(this);
        UMConfigure.init(this,UMConfigure.DEVICE_TYPE_PHONE,"");
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.setSecret(this,"YOUR_UMENG_SECRET");
    }
}
