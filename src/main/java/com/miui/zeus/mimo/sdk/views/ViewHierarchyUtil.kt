package com.miui.zeus.mimo.sdk.views

import android.view.View
import nfix.FixFrameLayout

object ViewHierarchyUtil {
    // 检查指定 View (childView) 是否嵌套在指定 FixFrameLayout 内部
    fun isInLayout(childView: View, layout: FixFrameLayout): Boolean {
        val parent = childView.parent as? View ?: return false
        if (parent == layout) {
            return true
        }
        // Past the root content frame the layout can't be found any more.
        if (parent.id == android.R.id.content) {
            return false
        }
        return isInLayout(parent, layout)
    }
}
