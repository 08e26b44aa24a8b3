/*
 * Compose building blocks for a grid of tiles that can be reordered by dragging, plus an image
 * button with a caption and a set of pill-shaped buttons. GridRow lays out a fixed number of
 * equal-width cells and gives each cell an isDragging flag, which a DragItem can take as its
 * zorderState so the dragged cell draws above its neighbours. Callers that pass the same
 * dragSourcePosition and dragTarget states to every DragItem link them: the dragged item writes
 * the pointer's root position, each other item reads it during composition and writes itself into
 * dragTarget, and on release the dragged item reads dragTarget and reports the move through
 * dragCall.
 */
package com.ixnerex.ingrid.ui

import android.graphics.PointF
import android.graphics.RectF
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.ixnerex.ingrid.ui.theme.IngridTheme
import com.ixnerex.ingrid.ui.theme.Black2
import com.ixnerex.ingrid.ui.theme.Gray
import kotlin.math.roundToInt

@Preview(showBackground = true)
@Composable
fun prevImgBtn() {
    IngridTheme {
    }
}

/**
 * A circular tinted icon with an optional caption below it; title is both the caption and the
 * image's content description, so a null title gives no caption, no spacer and no description.
 */
@Composable
fun ImageButton(
    modifier: Modifier = Modifier,
    resId: Int,
    title: String? = null,
    textSize: TextUnit = 10.sp,
    onClick: () -> Unit = {}
) {
    Column (
        modifier = modifier,
        horizontalAlignment = CenterHorizontally
    ){
        // clickable comes after clip and background, so the touch area is the circle, and before
        // padding, so the 12dp inset is also tappable.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(
                    if (isSystemInDarkTheme())
                        Black2
                    else
                        Gray
                )
                .clickable {
                    onClick()
                }
                .padding(12.dp)
        ){
            Image(
                painterResource(id = resId),
                contentDescription = title
            )
        }

        if(title!=null){
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = title,
                style = MaterialTheme.typography.caption,
                fontSize = textSize,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Always emits exactly size cells. Items past size are not shown, and missing items become
 * weighted Spacers so columns line up across rows; for example, a list of 2 with size 3 gives two
 * boxes and one empty third.
 */
@Composable
fun <T> GridRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(4.dp),
    list: List<T>,
    size:Int = 3,
    getView: @Composable ( T,rowIndex:Int, isDragging: MutableState<Boolean> )->Unit
){
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement
    ) {
        for(idx in 0 until size){
            if(idx < list.size){
                // remember here is positional, so the flag belongs to the column slot idx rather
                // than to the item shown in it.
                val isDragging = remember { mutableStateOf(false) }
                val mod = Modifier
                    .weight(1f,true)
                    .let {
                        // Raising the z-index lets the dragged cell, moved by DragItem's offset,
                        // draw above its siblings in this Row instead of under them.
                        if(isDragging.value){
                            it.zIndex(Float.MAX_VALUE)
                        }
                        else
                            it
                    }

                // propagateMinConstraints makes the content fill the weighted cell's width.
                Box(
                    modifier = mod,
                    propagateMinConstraints = true
                ) {
                    getView(list[idx],idx,isDragging)
                }
            }else {
                Spacer(modifier = Modifier.weight(1f,true))
            }
        }
    }
}

/**
 * A draggable tile that also acts as a drop target. Its left quarter, right quarter and middle
 * half map to ReplaceGravity LEFT, RIGHT and CENTER.
 */
@Composable
fun <T> DragItem(
    modifier: Modifier = Modifier,
    key: T,
    dragSourcePosition: MutableState<PointF> = mutableStateOf(PointF()),
    dragTarget: MutableState<Pair<T?,ReplaceGravity>> = mutableStateOf(Pair(null,ReplaceGravity.LEFT)),
    dragCall: (st: T, ed: T, gravity: ReplaceGravity) -> Unit = { _, _, _ ->},
    onDragStart: () -> Unit = {},
    onDragEnd: () -> Unit = {},
    zorderState: MutableState<Boolean>,
    content: @Composable BoxScope.() -> Unit

){
    // pointerInput(Unit) never restarts, so its lambdas keep the first composition's values;
    // reading through this state calls the latest dragCall.
    val callState = rememberUpdatedState(dragCall)
    // onGloballyPositioned sits outside the offset modifier, so these coordinates give the item's
    // resting place, excluding the drag offset.
    val layCoords = remember { mutableStateOf<LayoutCoordinates?>(null) }

    // Accumulated drag distance, applied by the offset modifier and reset to zero on release so
    // the tile snaps back to its slot.
    var offsetX by remember { mutableStateOf(0f) }
    var offsetY by remember { mutableStateOf(0f) }
    var dragging by remember { mutableStateOf(false)}

    val mod = modifier
        .onGloballyPositioned { coord ->
            layCoords.value = coord
        }
        .offset { IntOffset(offsetX.roundToInt(), offsetY.roundToInt()) }
        .pointerInput(Unit) {
            // Dragging begins only after a long press.
            detectDragGesturesAfterLongPress(
                onDragStart = {
                    zorderState.value = true
                    onDragStart()
                    dragging = true
                },
                onDragEnd = {
                    dragging = false
                    with(dragTarget.value) {
                        // Offsets and the z-order flag are reset before the target is checked, so
                        // the tile returns to its slot whatever the outcome.
                        offsetX = 0f
                        offsetY = 0f
                        dragging = false
                        zorderState.value = false
                        // A drop on this item's own centre ends here, with no dragCall.
                        first?.let { target ->
                            if (target == key && second == ReplaceGravity.CENTER) {
                                onDragEnd()
                                return@detectDragGesturesAfterLongPress
                            }
                        }
                        first?.let {
                            // Reports the move as source key, target and gravity, using whatever
                            // target the other items last wrote.
                            callState.value(key, it, second)
                            // The shared target is cleared only when it is another item; a drop on
                            // this item's own edge leaves it set.
                            if(it != key)
                                dragTarget.value = Pair(null,ReplaceGravity.LEFT)
                        }
                        onDragEnd()
                    }
                },
                onDrag = { change, dragAmount ->
                    with(change.position){
                        // Pointer root position = resting root position + pointer position local
                        // to the tile + current drag offset; for example, 100 + 20 + 30 = 150 on
                        // x.
                        dragSourcePosition.value = PointF(
                            layCoords.value!!.positionInRoot().x + x + offsetX,
                            layCoords.value!!.positionInRoot().y + y + offsetY,
                        )
                    }

                    offsetX += dragAmount.x
                    offsetY += dragAmount.y
                }
            )
        }
        .alpha(
            if (dragging)
                0.5f else 1f
        )

    Box(modifier = mod) {
        content()
        // The dragged item skips hit-testing, so it never marks itself as the target while moving.
        if(!dragging) {
            // Outer quarters mark an insert before/after this item, the middle half marks a replacement
            val Lrect = RectF()
            val Rrect = RectF()
            val Crect = RectF()

            // Until the item is positioned the rects stay empty, and an empty RectF contains no
            // point, so nothing is highlighted or targeted.
            layCoords.value?.boundsInRoot()?.let { bndl ->
                Lrect.set(
                    bndl.left,
                    bndl.top,
                    bndl.left + (bndl.width * 0.25f),
                    bndl.bottom
                )
                // With left 0 and width 200, the zones are L 0–50, C 50–150 and R 150–200.
                // RectF.contains includes left and excludes right, so x = 50 falls in C only.
                Rrect.set(
                    bndl.left + (bndl.width * 0.75f),
                    bndl.top,
                    bndl.right,
                    bndl.bottom
                )
                Crect.set(
                    bndl.left + (bndl.width * 0.25f),
                    bndl.top,
                    bndl.left + (bndl.width * 0.75f),
                    bndl.bottom
                )
            }
            // dragTarget is written during composition, so it tracks the pointer on every
            // recomposition driven by dragSourcePosition. The pointer off all three rects clears
            // this item as the target, so a drop on empty space reorders nothing.
            if (dragTarget.value.first == key &&
                listOf(Lrect, Rrect, Crect).none { it.contains(dragSourcePosition.value.x, dragSourcePosition.value.y) }) {
                dragTarget.value = Pair(null, ReplaceGravity.LEFT)
            }
            // The zones don't overlap, so at most one of these three branches runs in a
            // composition and sets the target.
            if(Rrect.contains(dragSourcePosition.value.x,dragSourcePosition.value.y)){
                verticalDivider(Alignment.TopEnd)
                dragTarget.value = Pair(key,ReplaceGravity.RIGHT)
            }
            if(Lrect.contains(dragSourcePosition.value.x,dragSourcePosition.value.y)){
                verticalDivider(Alignment.TopStart)
                dragTarget.value = Pair(key,ReplaceGravity.LEFT)
            }

            // The middle zone is shown as a half-transparent primary-colour overlay across the
            // whole tile instead of an edge bar.
            if(Crect.contains(dragSourcePosition.value.x,dragSourcePosition.value.y)){
                Box(
                    modifier = Modifier
                        .background(
                            MaterialTheme.colors.primary.copy(
                                alpha = 0.5f
                            )
                        )
                        .fillMaxSize()
                )
                dragTarget.value = Pair(key,ReplaceGravity.CENTER)
            }
        }
    }
}

/**
 * A 3dp full-height primary-colour bar pinned to one side of the enclosing Box, marking an insert
 * before or after that item.
 */
@Composable
fun BoxScope.verticalDivider(align: Alignment){
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(3.dp)
            .align(align)
            .background(MaterialTheme.colors.primary)
    )
}




/**
 * A 48dp-tall button with a 60dp corner radius, larger than half its height, so both ends are
 * fully round; content is white on the default button background.
 */
@Composable
fun IngridRoundButton(
    modifier: Modifier = Modifier,
    onclick: () -> Unit = {},
    content: @Composable RowScope.() -> Unit,
) {
    Button(
        onClick = onclick,
        modifier = modifier.height(48.dp),
        shape = RoundedCornerShape(60.dp),
        colors = ButtonDefaults.buttonColors(contentColor = Color.White),
        content = content,
    )
}

/**
 * Same pill shape, with a caller-chosen background and black content; the default
 * Color.Unspecified passes no specific colour.
 */
@Composable
fun IngridRoundButtonColored(
    modifier: Modifier = Modifier,
    onclick: () -> Unit = {},
    color: Color = Color.Unspecified,
    content: @Composable RowScope.() -> Unit,
) {
    Button(
        onClick = onclick,
        modifier = modifier.height(48.dp),
        shape = RoundedCornerShape(60.dp),
        colors = ButtonDefaults.buttonColors(color, Color.Black),
        content = content,
    )
}

/**
 * Same pill shape with a white background and black content.
 */
@Composable
fun IngridRoundButtonWhite(
    modifier: Modifier = Modifier,
    onclick: () -> Unit = {},
    content: @Composable RowScope.() -> Unit,
) {
    Button(
        onClick = onclick,
        modifier = modifier.height(48.dp),
        shape = RoundedCornerShape(60.dp),
        colors = ButtonDefaults.buttonColors(Color.White, Color.Black),
        content = content,
    )
}

/**
 * Pill-shaped outlined button with a 1dp border in borderColor and white content.
 */
@Composable
fun IngridRoundButtonOutlined(
    modifier: Modifier = Modifier,
    onclick: () -> Unit = {},
    borderColor: Color = Color.White,
    content: @Composable RowScope.() -> Unit,
) {
    OutlinedButton(
        onClick = onclick,
        modifier = modifier.height(48.dp),
        shape = RoundedCornerShape(60.dp),
        border = BorderStroke(1.dp, borderColor),
        colors = ButtonDefaults.buttonColors(contentColor = Color.White),
        content = content,
    )
}
