/*
 * Shows the text editor: back pops one entry, and the notes action opens the notes screen.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.ixnerex.ingrid.ui.feature.posttext.TextEditor

class TextEditorDestination(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        TextEditor(
            onBack = { navController.popBackStack() },
            onShowNotes = {
                navController.navigate(RootScreen.Notes.route) {
                    // If Preview is on the stack, every entry above it is popped, the editor
                    // included, before Notes is pushed. Preview itself stays, so Notes replaces
                    // the editor instead of stacking on top of it.
                    popUpTo(RootScreen.Preview.route) {
                        inclusive = false
                    }
                }
            }
        )
    }
}
