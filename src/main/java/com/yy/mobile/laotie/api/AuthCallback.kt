/*
 * The Laotie API's own name for the shared AuthCallback; it adds no methods.
 */
package com.yy.mobile.laotie.api

interface AuthCallback : com.yy.mobile.baseapi.AuthCallback
