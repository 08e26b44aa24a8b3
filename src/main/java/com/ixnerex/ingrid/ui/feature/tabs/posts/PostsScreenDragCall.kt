/*
 * Turns a grid drop into new sort values through the view model, and ignores drops with a null
 * index. Gravity decides which two neighbours of the target slot the dragged post lands between:
 * LEFT gives to-1 and to, RIGHT gives to and to+1, and CENTER gives to-1 and to+1 followed by a
 * swap.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import android.util.Log
import androidx.compose.runtime.State
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.ui.ReplaceGravity
import com.ixnerex.ingrid.ui.feature.tabs.UserProfileViewModel

class PostsScreenDragCall(
    private val vm: UserProfileViewModel,
    private val list: State<List<IngridPost>>
) : ((Int?, Int?, ReplaceGravity)-> Unit) { override fun invoke(from: Int?, to: Int?, g: ReplaceGravity){
    if (from == null || to == null) return
    val initToIndex = to
    val toIndex = if (g == ReplaceGravity.RIGHT) to else to - 1
    val mToI = if (g == ReplaceGravity.LEFT) to else to + 1
    // When both neighbours exist, the new sort index is their midpoint: neighbours at 2 and 4 give
    // 3. Past either end there is no pair, so the value comes from the first or last item alone.
    if (mToI < list.value.size && toIndex >= 0)
        vm.changeSortIndex(
            list.value[from],
            (list.value[toIndex].sortIndex + list.value[mToI].sortIndex) / 2
        )
    else if (toIndex == -1) vm.changeSortIndex(
        list.value[from],
        (list.value[0].sortIndex + (list.value[0].sortIndex.toInt() + 1)) / 2f
    )
    else if (mToI >= list.value.size) vm.changeSortIndex(
        list.value[from],
        (list.value.last().sortIndex / 2f)
    )
    // A centre drop also swaps the dragged post with the post originally at the target index.
    if (g == ReplaceGravity.CENTER) vm.swap(list.value[from], list.value[initToIndex])
    Log.d("bbb", "photoGrid: place $from $initToIndex $g")
  }
}
