/*
 * Function object that logs the clicked InstaPost, then opens the preview route built from its id
 * by createInstaRoute.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import android.util.Log
import androidx.navigation.NavHostController
import com.ixnerex.ingrid.core.entity.InstaPost

class NavigateToInstaPreview(private val navController: NavHostController) : (InstaPost) -> Unit {
    override fun invoke(it: InstaPost) {
        Log.d("bbb", "onCreateView: instapost clicked $it")
        navController.navigate(RootScreen.Preview.createInstaRoute(it.id))
    }
}
