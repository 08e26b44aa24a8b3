/*
 * Compose text editor for a post's text. TextEditor takes the view models from the hosting view's
 * store owner and passes plain values and callbacks to screen, which holds the editing state: the
 * field value, the chosen font and which panel is open. keyboardHeader switches that panel state
 * and the keyboard, and the panel under the field shows fonts, symbols or notes, whose handlers
 * all edit the one field-value state. The top bar's action gets the same field-value state, so
 * Done sees the current text.
 */
package com.ixnerex.ingrid.ui.feature.posttext

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.common.hashtagCount
import com.ixnerex.ingrid.core.entity.Note
import com.ixnerex.ingrid.ui.feature.tabs.CustomSnackbarHost
import com.ixnerex.ingrid.ui.feature.tabs.settings.notes.NotesVM
import com.ixnerex.ingrid.utils.fonts.ComposableText
import com.ixnerex.ingrid.utils.fonts.all.AndaluciaFont

/**
 * Edits TextEditorVM.textToEdit; Done hands the text back through TextEditorVM.onEditDone. The
 * view models come from the hosting view's store owner, shared with the screen that opened this.
 */
@Composable
fun TextEditor(onBack: () -> Unit, onShowNotes: () -> Unit) {
    // checkNotNull throws IllegalStateException when the view has no view-model store owner.
    val owner = checkNotNull(LocalView.current.findViewTreeViewModelStoreOwner())
    val vm: TextEditorVM = hiltViewModel(owner)
    val notesVM: NotesVM = hiltViewModel(owner)
    // collectAsState recomposes this function on each new value of these flows.
    val text by vm.textToEdit.collectAsState()
    val showNotes by vm.showNotes.collectAsState()
    val notes by notesVM.notes.collectAsState()

    // vm::onEditDone is passed as a function reference, so screen never sees the view model.
    screen(text, notes, showNotes, onBack, vm::onEditDone, onShowNotes)
}

/**
 * Every parameter except text has a default, so screen can be composed with a text alone.
 */
@Composable
internal fun screen(
    text: String,
    notes: List<Note> = emptyList(),
    showNotes: Boolean = true,
    onBack: () -> Unit = {},
    onEditDone: (String) -> Unit = {},
    onShowNotes: () -> Unit = {},
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remembered once and given both to the scaffold state and to the custom host, so the snackbar
    // CopyTextAction shows appears in this scaffold.
    val snackbarHostState = remember { SnackbarHostState() }
    // The cursor starts after the text handed in.
    val textFieldValue = remember(text) { mutableStateOf(TextFieldValue(text, TextRange(text.length))) }
    // Starts on the basic font at index 0, the index the basic item of the fonts list stands for.
    val font = remember { mutableStateOf(LabelFont(AndaluciaFont(), "Basic font", 0, true)) }
    // Starts in keyboard mode, so the effect below focuses the field on the first composition.
    val editorState = remember { mutableStateOf(TextEditorState.KEYBOARD_VISIBLE) }
    val focus = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current

    // Back in keyboard mode (at start, or after a font is picked with nothing selected) the field
    // takes focus and the keyboard shows.
    LaunchedEffect(editorState.value) {
        // The effect restarts on every state change, but only the keyboard state needs action
        // here; the other tabs hide the keyboard themselves.
        if (editorState.value == TextEditorState.KEYBOARD_VISIBLE) {
            RequestFocusEffect(focus)(this)
            keyboard?.show()
        }
    }

    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState),
        snackbarHost = { CustomSnackbarHost(snackbarHostState) },
        topBar = {
            TopAppBar(
                backgroundColor = MaterialTheme.colors.background,
                content = TextEditorScreenTopBarAction(onBack, onEditDone, textFieldValue).action
            )
        },
    ) { paddingValues ->
        Column(Modifier.fillMaxSize().padding(paddingValues)) {
            // The change handler is remembered per field-value state, which is rebuilt when text
            // changes, so it always writes into the current state; font is passed as its state
            // object, not its value.
            TextField(
                value = textFieldValue.value,
                onValueChange = remember(textFieldValue) { TextFieldChangeHandler(textFieldValue, font) },
                modifier = Modifier.fillMaxWidth().weight(1f).focusRequester(focus)
            )
            // The notes tab is shown only when showNotes is true.
            keyboardHeader(
                mutableState = editorState,
                focus = focus,
                toolVisible = showNotes,
                onCopy = CopyTextAction(scope, context, snackbarHostState, textFieldValue)
            )
            // One fixed 240 dp height for every panel; the field's weight takes whatever height is
            // left.
            val panel = Modifier.fillMaxWidth().height(240.dp)
            // KEYBOARD_VISIBLE and KEYBOARD_HIDDEN show no panel, so the field then takes the
            // freed height.
            when (editorState.value) {
                TextEditorState.FONTS -> LazyColumn(panel) {
                    // One handler shared by the basic item and every font item.
                    val onFontClick = FontSelectionHandler(editorState, font, textFieldValue)
                    item { TextEditorFontsListBasicItem(onFontClick) }
                    // Fonts are numbered from 1 because index 0 belongs to the basic item above.
                    itemsIndexed(ComposableText.fonts) { index, labelFont ->
                        TextEditorFontsListFontItem(labelFont, index + 1, onFontClick)
                    }
                    item(content = bottomSpacerItem)
                }
                TextEditorState.SYMBOLS -> LazyRow(panel) {
                    // Each symbol gets its own insert handler over the same field value.
                    items(ComposableText.symbols) { TextEditorSymbolItem(it, InsertCharacterHandler(textFieldValue)) }
                }
                TextEditorState.NOTES -> LazyColumn(panel) {
                    // Leads the notes list whether or not any notes exist, and calls onShowNotes.
                    item { IconButton(onClick = onShowNotes, content = settingsIcon) }
                    items(notes) { TexEditorNotesListItem(it, InsertNoteHandler(textFieldValue)) }
                    item(content = bottomSpacerItem)
                }
                else -> Unit
            }
        }
    }
}

/**
 * The editor's tabs (keyboard, fonts, symbols, notes when [toolVisible], hide keyboard) and the
 * copy button.
 */
@Composable
internal fun keyboardHeader(
    mutableState: MutableState<TextEditorState>,
    focus: FocusRequester,
    toolVisible: Boolean,
    onCopy: () -> Unit = {},
) {
    val keyboard = LocalSoftwareKeyboardController.current
    // listOfNotNull drops the notes entry when toolVisible is false, giving four tabs instead of
    // five.
    val tabs = listOfNotNull(
        TextEditorState.KEYBOARD_VISIBLE to R.string.keyboard,
        TextEditorState.FONTS to R.string.fonts,
        TextEditorState.SYMBOLS to R.string.symbols,
        if (toolVisible) TextEditorState.NOTES to R.string.menu_item_my_notes else null,
        TextEditorState.KEYBOARD_HIDDEN to R.string.hide_keyboard,
    )
    Row(Modifier.fillMaxWidth()) {
        // Each tab takes an equal weight of the row; the copy icon after them keeps its own width.
        tabs.forEach { (state, title) ->
            TextButton(
                onClick = {
                    mutableState.value = state
                    if (state == TextEditorState.KEYBOARD_VISIBLE) {
                        // Focus and keyboard are requested here as well as in screen's effect,
                        // because tapping the keyboard tab while already in that state does not
                        // change the state and so does not restart the effect.
                        focus.requestFocus()
                        keyboard?.show()
                    } else {
                        // Every other tab, fonts and symbols included, hides the keyboard.
                        keyboard?.hide()
                    }
                },
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = stringResource(title),
                    color = if (mutableState.value == state) MaterialTheme.colors.primary else MaterialTheme.colors.onBackground
                )
            }
        }
        IconButton(onClick = onCopy) {
            Icon(painterResource(R.drawable.ic_copy), contentDescription = stringResource(R.string.copy))
        }
    }
}

/** Character and hashtag counts of the text being edited. */
@Composable
internal fun topBarItems(modifier: Modifier = Modifier, title: String) {
    Column(modifier) {
        // length counts UTF-16 units, so a single emoji may add two.
        Text(stringResource(R.string.characters_count, title.length), style = MaterialTheme.typography.caption)
        Text(stringResource(R.string.hashtags_count, title.hashtagCount()), style = MaterialTheme.typography.caption)
    }
}

@Composable
internal fun TextEditorNoteItem(note: Note, onNoteClick: (Note) -> Unit = {}) {
    // Long notes are cut to two lines.
    Text(
        text = note.text,
        modifier = Modifier.fillMaxWidth().clickable { onNoteClick(note) }.padding(16.dp),
        maxLines = 2
    )
}

@Composable
internal fun TextEditorFontsListItem(font: LabelFont, onFontClick: (LabelFont) -> Unit = {}) {
    // Shows the font's title, and the whole padded row is clickable.
    Text(
        text = font.title,
        modifier = Modifier.fillMaxWidth().clickable { onFontClick(font) }.padding(16.dp)
    )
}
