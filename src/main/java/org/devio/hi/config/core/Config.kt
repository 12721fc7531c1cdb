package org.devio.hi.config.core

import java.io.Serializable

/**
 * A remote configuration as CacheManager keeps it on disk: its content, key to value.
 */
data class Config(var content: Map<String, String>? = null) : Serializable
