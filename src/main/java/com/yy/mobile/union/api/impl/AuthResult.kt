package com.yy.mobile.union.api.impl

import org.json.JSONObject

/**
 * The outcome of an authorization that AuthorizedRelayActivity posts on its bus.
 */
data class AuthResult(val success: Boolean, val message: String?, val data: JSONObject?)
