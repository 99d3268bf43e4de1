package com.xy0.app.user.model

/**
 * Pairs a code with a URL; both are nullable and default to null.
 */
data class OpenInstallModel(
        var code: String? = null,
        var url: String? = null
)
