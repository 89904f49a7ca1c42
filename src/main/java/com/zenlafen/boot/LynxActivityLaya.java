/*
 * Adds no behaviour; onCreate only runs the LynxBaseActivityLaya setup.
 */
package com.zenlafen.boot;

import android.os.Bundle;

import com.zenlafen.boot.overwrite.LynxBaseActivityLaya;

public class LynxActivityLaya extends LynxBaseActivityLaya {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
