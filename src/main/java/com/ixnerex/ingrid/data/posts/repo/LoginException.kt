/*
 * Plain Exception subclass that carries only the given message text.
 */
package com.ixnerex.ingrid.data.posts.repo

class LoginException(text: String) : Exception(text) {

}
