package com.zalmelio.model

/**
 * One supported combination of a [PaymentCapabilities].
 */
class ServiceConfig
