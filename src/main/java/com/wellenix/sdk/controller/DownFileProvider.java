package com.wellenix.sdk.controller;

import android.support.v4.content.FileProvider;

/**
 * Serves DownService's installer URIs under the host app id + ".fileProvider". A FileProvider
 * serves one authority per declaration, so this one is declared beside the app's own.
 */
public class DownFileProvider extends FileProvider {
}
