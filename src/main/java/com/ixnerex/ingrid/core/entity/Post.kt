/*
 * Sealed base giving every post a time; direct subclasses must share its package and module.
 */
package com.ixnerex.ingrid.core.entity

sealed class Post(val time: Long)
