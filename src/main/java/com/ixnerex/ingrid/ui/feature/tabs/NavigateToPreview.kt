/*
 * Opens the preview route for an IngridPost, built from its postID by
 * RootScreen.Preview.createRoute.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.navigation.NavHostController
import com.ixnerex.ingrid.core.entity.IngridPost

class NavigateToPreview(private val navController: NavHostController) : (IngridPost) -> Unit {
    override fun invoke(post: IngridPost) {
        navController.navigate(RootScreen.Preview.createRoute(post.postID))
    }
}
