package com.zalmelio

/**
 * One implementation listed by a [ConfigEntry].
 */
class Implementation
