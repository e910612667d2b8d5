/*
 * On each tap, builds a new iFlytek recognizer for the Xunfei screen, configures it for Mandarin
 * Chinese dictation, and starts listening with the screen's shared listener.
 */
package com.example.a14409.wellenix;

import android.view.View;

import com.iflytek.cloud.SpeechRecognizer;

final class ListenClickListener
    implements android.view.View.OnClickListener
{

    final Xunfei activity;

    ListenClickListener(Xunfei xunfei)
    {
        activity = xunfei;
    }

    public final void onClick(View view)
    {
        SpeechRecognizer speechrecognizer = SpeechRecognizer.createRecognizer(activity, null);
        speechrecognizer.setParameter("domain", "iat");
        speechrecognizer.setParameter("language", "zh_cn");
        speechrecognizer.setParameter("accent", "mandarin");
        // Voice-activity limits in milliseconds: stop if no speech begins within 4000, and end
        // after 1000 of trailing silence.
        speechrecognizer.setParameter("vad_bos", "4000");
        speechrecognizer.setParameter("vad_eos", "1000");
        speechrecognizer.startListening(activity.recognizerListener);
    }
}
