package com.didi.sdk.foundation.passport.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * 凭 ticket 登录的结果
 */
class LoginResponse : BaseNetResponse()
