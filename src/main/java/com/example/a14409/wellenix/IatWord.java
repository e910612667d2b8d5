/*
 * Gson target holding one word's text, read from JSON key w.
 */
package com.example.a14409.wellenix;

import com.google.gson.annotations.SerializedName;

public final class IatWord {
    @SerializedName("w")
    public String text;
}
