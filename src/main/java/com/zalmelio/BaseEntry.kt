package com.zalmelio

/**
 * Common base of the configuration entries read from JSON.
 */
open class BaseEntry
