package com.yy.mobile.plugin.main.events

import com.garvato.core.CoreError
import com.yy.mobile.bizmodel.login.ThirdType

/**
 * Posted when the union login gives up: the error and the third party it tried.
 */
data class LoginFailEventArgs(val error: CoreError, val thirdType: ThirdType)
