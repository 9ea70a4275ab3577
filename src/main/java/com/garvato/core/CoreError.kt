package com.garvato.core

/**
 * An error of one core domain with its numeric code.
 */
class CoreError(val domain: Domain, val code: Int) {
    enum class Domain {
        Auth
    }

    override fun toString(): String = "CoreError(domain=$domain, code=$code)"
}
