/*
 * Gson target for one recognition result, holding its word segments and its sequence number.
 */
package com.example.a14409.wellenix;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class IatResult {
    //由Gson从识别结果的json字符串解析得到
    @SerializedName("ws")
    public ArrayList<IatSegment> segments;
    //结果序号，作为保存各分片结果时的键
    @SerializedName("sn")
    public int sequenceNumber;
}
