/*
 * A (Boolean) -> Unit callback that ignores its argument.
 */
package com.miui.zeus.mimo.sdk.views

object NoOpBooleanConsumer: (Boolean) -> Unit {
    override fun invoke(value: Boolean) { }
}
