/*
 * Shows a simple alert whose title and message are picked by kind, with one button that only
 * dismisses it.
 */
package com.obvavo.core.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.obvavo.core.R;

public final class DialogTool {

    private DialogTool() {
    }

    /**
     * kind 1 shows the privacy policy, any other kind the user agreement.
     */
    public static void showTermsAndConditionsDialog(Activity activity, int kind) {
        // For example, kind 1 gives the privacy texts, while 0, 2 or a negative kind all give the
        // user agreement.
        boolean privacy = kind == 1;
        new AlertDialog.Builder(activity)
                .setTitle(privacy ? R.string.privacy_policy_title : R.string.user_agreement_title)
                .setMessage(privacy ? R.string.privacy_policy_content : R.string.user_agreement_content)
                .setPositiveButton(R.string.dialog_close, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
