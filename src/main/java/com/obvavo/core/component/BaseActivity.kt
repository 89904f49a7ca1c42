package com.obvavo.core.component

import android.app.Activity

/**
 * Base of the framework's activities.
 */
open class BaseActivity : Activity()
