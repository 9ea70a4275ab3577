/*
 * The XiaoMi API's own name for the shared AuthCallback; it adds no methods.
 */
package com.yy.mobile.miapi

interface AuthCallback : com.yy.mobile.baseapi.AuthCallback
