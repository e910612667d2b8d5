/*
 * Sends one tracking URL per reportConversion call, without the once-only check ConversionTracker
 * uses.
 */
package com.youdao.sdk.other;

import android.content.Context;

public class ConvertTracker {
    Context context;

    public void sendTrackUrl(Context context, ConvertTrackUrlBuilder builder) {
        if (context == null) {
            return;
        }
        // Stored so the builder can read device info through tracker.context.
        this.context = context;
        String urlStr = builder.generateUrlString("conv.adtrack.example");
        TrackSender.send(urlStr, this.context);
    }

    public void reportConversion(Context context, String lp, String t, int seq, String fd, Long rht, Long ht, Long lt, Long pt, String slotId, String variantId, String bid, String ty) {
        ConvertTrackUrlBuilder builder = new ConvertTrackUrlBuilder(this, "conv.adtrack.example");
        builder.setT(t);
        builder.setSeq(String.valueOf(seq));
        builder.setSlotId(slotId);
        builder.setVariantId(variantId);
        // String.valueOf on a null Long yields the text "null", which is then sent as the value.
        builder.setRht(String.valueOf(rht));
        builder.setHt(String.valueOf(ht));
        builder.setLt(String.valueOf(lt));
        builder.setPt(String.valueOf(pt));
        // For every type except hovertime, fd goes out encrypted as fd; for hovertime it goes out
        // unencrypted as pu.
        if (!"hovertime".equals(ty)) {
            builder.setEncryptedData(fd);
        } else {
            builder.setPu(fd);
        }
        builder.setLp(lp);
        builder.setBid(bid);
        builder.setTy(ty);
        sendTrackUrl(context, builder);
    }
}
