/*
 * Turns the ad server's JSON answer into exactly one InitCallBack call: fail with the server's
 * code and msg, 4005 on unreadable JSON, 4006 when no ads came, or success with the ad list.
 */
package com.wellenix.sdk.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.wellenix.sdk.Interface.InitCallBack;
import com.wellenix.sdk.entity.model.NativeObject;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Reads the ad server's answer: {"ResponseCode":"0","ads":[ad, ...]}, each ad with the fields of
 * NativeObject.
 */
public class Analysis {
    private static Analysis analysis;

    public static Analysis getAnalysis() {
        if (analysis == null) {
            synchronized (Analysis.class) {
                if (analysis == null) {
                    analysis = new Analysis();
                }
            }
        }
        return analysis;
    }

    public void SetAnalysJsonData(String json, InitCallBack callBack) {
        List<NativeObject> ads;
        try {
            JSONObject root = new JSONObject(json);
            // optString gives an empty string for a missing key, so a missing code also fails;
            // code 1 with msg x gives 1:x.
            String code = root.optString("ResponseCode");
            if (!code.equals("0")) {
                callBack.fail(code + ":" + root.optString("msg"));
                return;
            }
            // Gson maps each ad by field name; a missing ads key yields an empty string, which
            // Gson reads as null, ending in 4006.
            ads = new Gson().fromJson(root.optString("ads"), new TypeToken<List<NativeObject>>() {
            }.getType());
        } catch (JSONException | JsonParseException e) {
            callBack.fail("4005:数据解析错误！");
            return;
        }
        if (ads == null || ads.isEmpty()) {
            callBack.fail("4006:返回数据为空！");
        } else {
            callBack.success(ads);
        }
    }
}
