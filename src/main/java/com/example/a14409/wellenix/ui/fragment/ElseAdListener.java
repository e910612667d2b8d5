/*
 * Handles the native ad load for ElseFragment. On success it loads the ad image into the
 * fragment's banner, passes the banner container to the ad object and shows the container. On
 * failure it hides the container.
 */
package com.example.a14409.wellenix.ui.fragment;

import android.view.View;

import com.bumptech.glide.Glide;
import com.wellenix.sdk.Interface.AdProtogenesisListener;
import com.wellenix.sdk.entity.model.Native;

final class ElseAdListener implements AdProtogenesisListener {
    final ElseFragment fragment;
    ElseAdListener(ElseFragment elseFragment) {
        this.fragment = elseFragment;
    }

    @Override
    public void onADReady(Native nativeEntity) {
        Glide.with(fragment.getActivity()).load(nativeEntity.src).into(fragment.banner);
        fragment.nativeAd.AdShow(fragment.bannerContainer);
        fragment.bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(String message) {
        // GONE rather than INVISIBLE, so an empty ad slot takes no layout space.
        fragment.bannerContainer.setVisibility(View.GONE);
    }
}
