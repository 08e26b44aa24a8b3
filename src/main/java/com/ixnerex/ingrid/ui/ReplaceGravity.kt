/*
 * The side of a target item to drop on. DragItem6Lambda2 stores LEFT together with a null key when
 * it clears the target.
 */
package com.ixnerex.ingrid.ui

enum class ReplaceGravity {
    RIGHT,
    LEFT,
    CENTER
}
