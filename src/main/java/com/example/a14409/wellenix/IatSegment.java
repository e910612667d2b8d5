/*
 * Gson target for one segment, holding its words from key cw; only the first is used when joining.
 */
package com.example.a14409.wellenix;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class IatSegment {

    @SerializedName("cw")
    public ArrayList<IatWord> words;
}
