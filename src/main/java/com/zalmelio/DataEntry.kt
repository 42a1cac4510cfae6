package com.zalmelio

/**
 * One entry of a [NamedGroup]'s data.
 */
class DataEntry
