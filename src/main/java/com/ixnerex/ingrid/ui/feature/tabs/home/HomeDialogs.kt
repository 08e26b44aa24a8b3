/*
 * Three Material alert dialogs for the home tab: rename, delete and logout. Each one only raises
 * its callbacks and never closes itself, so the caller must remove it from composition in
 * onDismiss and onConfirm.
 */
package com.ixnerex.ingrid.ui.feature.tabs.home

import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.ixnerex.ingrid.R

/**
 * Edits name in place; confirm leaves applying it to the caller.
 */
@Composable
fun renameDialog(name: MutableState<String>, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // A tap outside, the back key and Cancel all call onDismiss. Cancel leaves name holding
    // whatever was typed, so any restoring of the old text is up to onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.rename)) },
        text = { OutlinedTextField(value = name.value, onValueChange = { name.value = it }, singleLine = true) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.save)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } }
    )
}

@Composable
fun deleteDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // There is no text slot, so only the title and the two buttons are shown.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.delete_space)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text("Delete") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } }
    )
}

@Composable
fun LogoutDialog(userName: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // The body shows userName exactly as given. Outside taps and Cancel both go to onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Logout") },
        text = { Text(userName) },
        confirmButton = { TextButton(onClick = onConfirm) { Text("Logout") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } }
    )
}
