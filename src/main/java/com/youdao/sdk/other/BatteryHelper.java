/*
 * Holds the latest battery readings, which a receiver it owns fills in once register is called;
 * until then the fields keep their defaults of zero, false or null.
 */
package com.youdao.sdk.other;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class BatteryHelper {
    int batteryPlu;
    int batteryStaus;
    int batteryHealth;
    boolean batterypresent;
    int batteryvol;
    String batterytechnology;
    int batteryLevel;
    int batteryScale;
    int batttemp;

    BroadcastReceiver mBatInfoReceiver = new BatteryReceiver(this);

    /**
     * The battery-changed broadcast is sticky, so registering usually delivers the current values
     * at once; the receiver then unregisters itself, so each call takes one snapshot.
     */
    public void register(Context context) {
        context.registerReceiver(this.mBatInfoReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
    }
}
