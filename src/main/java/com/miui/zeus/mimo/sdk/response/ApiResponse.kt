package com.miui.zeus.mimo.sdk.response

data class ApiResponse(val code: Int, val msg: String)
