/*
 * Adapts a WebView string result to a Kotlin function: each received value is logged with the tag,
 * then passed unchanged to the callback.
 */
package com.miui.zeus.mimo.sdk.webrect;

import android.webkit.ValueCallback;

import com.android.ads.common.Logger;
import com.obvavo.plugin.GenerateTool;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringValueCallback<T> implements ValueCallback<String> {
    public final String tag;
    public final Function1<String, Unit> callback;

    @Override
    public final void onReceiveValue(String value) {
        Logger.logD(GenerateTool.decrypt_from_plugin_xor(new byte[]{}, new byte[]{}) + this.tag + GenerateTool.decrypt_from_plugin_xor(new byte[]{}, new byte[]{}) + value);
        this.callback.invoke(value);
    }

    public StringValueCallback(String tag, Function1<? super String, Unit> callback) {
        this.tag = tag;
        // The cast holds because a function accepting any supertype of String can always accept a
        // String.
        this.callback = (Function1<String, Unit>) callback;
    }
}
