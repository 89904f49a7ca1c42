// Stand-in for internals of the Mimo ad SDK that the first-commit Mimo files name (the SDK can't be
// had here): types and called members only.
package com.miui.zeus.mimo.sdk.view

import android.view.View

class DownloadBtnView

class EventRecordRelativeLayout

class HandGuideBtn

class MimoTemplatePagerIndicatorView

class MimoTemplateSixElementsView {
    interface SixElementsCallback {
        fun onItemClick(view: View, value: String)

        fun onItemLongClick(view: View, value: String)

        fun onItemShow(view: View, value: String)
    }
}

class MimoTemplateVideoTipsView {
    interface VideoTipsCallback {
        fun onTipsClose()
    }

    interface VideoTipsClickCallback {
        fun onTipsClick(v: View)

        fun onTipsClickText(v: View, text: String)

        fun onTipsShow(v: View)

        fun onTipsShowText(v: View, text: String)

        fun onTipsDismiss(v: View)

        fun onTipsDismissText(v: View, text: String)
    }
}
