package com.obvavo.core.forward

/**
 * Forwards activity API results to the framework.
 */
class ActivityApiCallForward {

    /**
     * The result of a permission request.
     */
    class OnRequestPermissionsResultMessage
}
