/*
 * Declares an empty class named asdg with no members.
 */
package com.ixnerex.ingrid.data.fbgraph

class asdg
