// Stand-in for iFlytek's ad SDK banner: a view naming its ad unit, loaded through IFLYLoader; showing
// it is its exposure and a tap on it is its click.
package com.iflytek.voiceads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class IFLYBannerAd extends TextView {
    private final String adUnitId;
    private IFLYAdListener listener;

    private IFLYBannerAd(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
        setText(adUnitId);
        setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClick();
                }
            }
        });
    }

    public static IFLYBannerAd createBannerAd(Context context, String adUnitId) {
        return new IFLYBannerAd(context, adUnitId);
    }

    public void setAdSize(IFLYAdSize size) {
    }

    public void loadAd(IFLYAdListener listener) {
        this.listener = listener;
        IFLYLoader.answer(adUnitId, listener);
    }

    public void showAd() {
        setVisibility(VISIBLE);
        listener.onAdExposure();
    }

    public void destroy() {
        listener = null;
        setVisibility(GONE);
    }
}
