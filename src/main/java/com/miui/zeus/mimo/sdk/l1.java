/*
 * Starts an activity from a URI, a package name or a ready intent, and reports with a boolean
 * whether it started. The URI becomes an implicit browsable intent; a package name that passes
 * AndroidUtils.d either narrows that intent or, if there is none, supplies the package's launch
 * intent. When the intent names no package, a copy changed by j1.a is started first and the
 * original only if that fails.
 */
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.miui.zeus.mimo.sdk.utils.android.AndroidUtils;

import java.net.URISyntaxException;

import mimo_1011.s.s.s;

public class l1 implements i1 {
    private static final String a = s.d(new byte[]{}, "");

    @Override
    public boolean a(Context context, String uri) {
        return a(context, uri, null);
    }

    @Override
    public boolean a(Context context, String uri, String packageName) {
        Intent intent = null;
        if (!TextUtils.isEmpty(uri)) {
            try {
                // Adding CATEGORY_BROWSABLE and clearing the component and selector keeps
                // resolution implicit, so any component or selector written into the URI is
                // dropped.
                intent = Intent.parseUri(uri, 0);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
            } catch (URISyntaxException e) {
                // A malformed URI leaves intent null, and the package branch below can still
                // produce one.
                d4.b(a, s.d(new byte[]{}, ""), e);
            }
        }
        if (!TextUtils.isEmpty(packageName) && AndroidUtils.d(context, packageName)) {
            if (intent == null) {
                // This launch intent may be null, and then the method returns false.
                intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            } else {
                intent.setPackage(packageName);
            }
        }
        if (intent != null) {
            // Android needs FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return a(context, intent);
        }
        return false;
    }

    @Override
    public boolean a(Context context, Intent intent) {
        boolean started = false;
        if (context == null || intent == null) {
            d4.b(a, s.d(new byte[]{}, ""));
            return false;
        }
        // Without an explicit package, first try a copy prepared by j1, then the original intent
        if (TextUtils.isEmpty(intent.getPackage())) {
            Intent intent2 = new Intent(intent);
            j1.a(intent2, context);
            started = a(intent2, context);
        }
        return !started ? a(intent, context) : started;
    }

    // Starts the activity; returns false if that fails
    private boolean a(Intent intent, Context context) {
        try {
            // Any exception, such as ActivityNotFoundException, is turned into false.
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
