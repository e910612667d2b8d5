/*
 * Copies the extras of one battery-changed broadcast into the shared BatteryHelper fields, then
 * unregisters itself, so each registration yields a single reading.
 */
package com.youdao.sdk.other;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

class BatteryReceiver
        extends BroadcastReceiver {
    final BatteryHelper helper;

    BatteryReceiver(BatteryHelper helper) {
        this.helper = helper;
    }

    public void onReceive(Context context, Intent intent) {
        // Missing extras fall back to 0, except status and health (unknown) and present (true).
        if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
            this.helper.batteryLevel = intent.getIntExtra("level", 0);
            this.helper.batteryScale = intent.getIntExtra("scale", 0);
            this.helper.batteryvol = intent.getIntExtra("voltage", 0);
            this.helper.batttemp = intent.getIntExtra("temperature", 0);
            this.helper.batteryStaus = intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN);
            this.helper.batteryHealth = intent.getIntExtra("health", BatteryManager.BATTERY_HEALTH_UNKNOWN);
            this.helper.batterytechnology = intent.getStringExtra("technology");
            this.helper.batterypresent = intent.getBooleanExtra("present", true);
            this.helper.batteryPlu = intent.getIntExtra("plugged", 0);
            // Unregistering after the first reading makes each register call one-shot. Any failure
            // here, such as the receiver already being unregistered, is ignored because the fields
            // have already been written.
            try {
                context.unregisterReceiver(this.helper.mBatInfoReceiver);
            } catch (Exception ignored) {
            }
        }
    }
}
