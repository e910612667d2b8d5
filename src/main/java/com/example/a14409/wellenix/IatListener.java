/*
 * Receives speech-recognition callbacks for the Xunfei screen. Start of speech clears earlier
 * pieces and starts the one-second timer, and end of speech resets the count and stops it. Each
 * result is parsed from JSON and stored under its sequence number, then every stored piece is
 * joined into the result view. Errors, events and volume changes are ignored.
 */
package com.example.a14409.wellenix;

import android.os.Bundle;

import com.google.gson.Gson;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

final class IatListener
    implements RecognizerListener
{

    final Xunfei activity;

    IatListener(Xunfei xunfei)
    {
        activity = xunfei;
    }

    /**
     * The first tick lands one second after speech begins, showing "00:01"; the pieces of the
     * previous recording are dropped.
     */
    public final void onBeginOfSpeech()
    {
        activity.resultMap.clear();
        activity.handler.postDelayed(activity.timerTask, 1000L);
    }

    public final void onEndOfSpeech()   //结束录音
    {
        // Zeroing the count here means the next recording's first tick shows 00:01 again.
        activity.elapsedMillis = 0L;
        activity.handler.removeCallbacks(activity.timerTask);
    }

    public final void onError(SpeechError error)
    {
    }

    public final void onEvent(int eventType, int arg1, int arg2, Bundle obj)
    {
    }

    public final void onResult(RecognizerResult result, boolean isLast)   //结果返回
    {
        String tempResult = result.getResultString();//返回结果是json
        IatResult iatResult = (new Gson()).fromJson(tempResult,IatResult.class);
        // Keyed by the sequence number as a string, so a repeated number replaces the earlier
        // piece instead of adding a second one.
        String tempKey = String.valueOf(iatResult.sequenceNumber);
        activity.resultMap.put(tempKey,Xunfei.concatWords(iatResult));
        StringBuffer totalresult = new StringBuffer();
        //遍历各个分片结果
        for ( String key : activity.resultMap.keySet() ){
            totalresult.append(activity.resultMap.get(key));
        }
        activity.resultView.setText(totalresult.toString());
    }

    public final void onVolumeChanged(int volume, byte[] data)
    {
    }
}
