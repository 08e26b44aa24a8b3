/*
 * Declares an empty class with no members or behavior.
 */
package com.ixnerex.ingrid.core

class MyClass {
}
