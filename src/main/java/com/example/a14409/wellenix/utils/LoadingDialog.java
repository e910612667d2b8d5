/*
 * A dialog in the loading theme that shows the loading layout and spins its image with a preloaded
 * animation. show starts the animation after the dialog appears. cancel and dismiss call the base
 * method first, then stop the animation and clear it from the image.
 */
package com.example.a14409.wellenix.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.xuanyin.R;

public class LoadingDialog extends Dialog {

    private ImageView loadingImage;
    private TextView hintText;
    private Animation loadingAnimation;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialogTheme);
        setContentView(R.layout.dialog_loading);
        loadingImage = findViewById(R.id.iv_loading);
        hintText = findViewById(R.id.tv_hint);
        // The animation is loaded once and reused each time the dialog is shown.
        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_dialog);
    }

    @Override
    public void show() {
        super.show();
        // The image turns while the dialog shows; cancel and dismiss stop it.
        loadingImage.startAnimation(loadingAnimation);
    }

    @Override
    public void cancel() {
        super.cancel();
        loadingAnimation.cancel();
        loadingImage.clearAnimation();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        loadingAnimation.cancel();
        loadingImage.clearAnimation();

    }
}
