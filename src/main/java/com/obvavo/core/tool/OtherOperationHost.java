package com.obvavo.core.tool;

/**
 * Work that waits for the start-up window of the game screen; notifyRun releases it.
 */
public class OtherOperationHost {

    public void notifyRun() {
        LogTool.d("OtherOperationHost", "notifyRun");
    }
}
