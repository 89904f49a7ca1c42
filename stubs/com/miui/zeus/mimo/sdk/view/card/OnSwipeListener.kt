// Stand-in for internals of the Mimo ad SDK that the first-commit Mimo files name (the SDK can't be
// had here): types and called members only.
package com.miui.zeus.mimo.sdk.view.card

interface OnSwipeListener {
    fun onPageChanged(position: Int)

    fun onPageSwipeOver()

    fun onPageSwipeStart()

    fun onPageSwiped()

    fun onPageSwiping()
}
