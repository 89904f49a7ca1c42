/*
 * Builds AdError values whose messages carry a "xiaomi" prefix. It also reads how many times one
 * loaded feed ad may be shown from the synced network controls.
 */
package com.obvavo.xiaomiAdapter.ad;

import com.obvavo.ads.AdType;
import com.obvavo.ads.core.AdError;
import com.obvavo.ads.core.conf.AdControlDTO;
import com.obvavo.ads.manager.ObvavoAdConfSyncManager;

public final class MiAdLoader {

    private MiAdLoader() {
    }

    public static AdError buildXiaomiAdapterError(int errorCode, String errorMessage) {
        return new AdError(errorCode, "xiaomi: " + errorMessage);
    }

    public static AdError buildXiaomiAdapterError(int errorCode, String externalErrorCode, String errorMessage) {
        // For example, code 3, external "E1" and message "no fill" give "xiaomi(E1): no fill".
        return new AdError(errorCode, "xiaomi(" + externalErrorCode + "): " + errorMessage);
    }

    /**
     * How often one loaded feed ad may be shown: the control "mioMaxShowCount_<adType>", else 1.
     */
    public static int readMioAdMaximumEffectiveShowCount(AdType adType) {
        // The code is "mioMaxShowCount_" followed by the AdType's string form. It only resolves
        // after syncNetworkConf has supplied controls.
        AdControlDTO control = ObvavoAdConfSyncManager.Companion.getS_INSTANCE()
                .readAdControlByCode("mioMaxShowCount_" + adType);
        try {
            // A value of "3" gives 3. A non-numeric or null value makes parseInt throw
            // NumberFormatException, which gives 1, as does a missing control.
            return control == null ? 1 : Integer.parseInt(control.getValue());
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
