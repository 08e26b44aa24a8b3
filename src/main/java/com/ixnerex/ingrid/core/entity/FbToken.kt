/*
 * Pairs a token with an expiry value; emptiness checks only the token text.
 */
package com.ixnerex.ingrid.core.entity

data class FbToken(
    val token:String,
    val expireAt: Long
){
    fun isEmpty() = token.isEmpty()
    fun isNotEmpty() = !isEmpty()

    companion object{
        fun empty() = FbToken("", 0L )
    }
}
