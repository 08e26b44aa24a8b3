/*
 * Shows the user's saved notes, with a top bar, a back action and a button for adding a note, and
 * renders note text with '#' and '@' words highlighted. NotesTemplates gets NotesVM, collects its
 * notes into state and passes the list and callbacks to the private screen. The screen shows
 * either an empty placeholder or a lazy list. Removing a note goes to the view model, while note
 * clicks and the add button go to the caller's callbacks. NoteItem shows up to two lines of
 * highlighted text above the note's formatted modification time.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings.notes

import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.core.entity.Note
import com.ixnerex.ingrid.ui.feature.tabs.settings.ListTopShadow
import com.ixnerex.ingrid.ui.theme.Blue
import com.ixnerex.ingrid.ui.theme.BlueForWhite
import com.ixnerex.ingrid.ui.theme.Gray
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shared formatter for day, short month and 24-hour time, such as "05 Mar, 14:07". The default
 * locale is read once, when this file-level property is first initialised, so a later change of
 * locale does not affect it.
 */
private val format = SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault())

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NotesTemplates(
    onBack: () -> Unit = {},
    onCreateNewNote: () -> Unit = {},
    onSelectNoteTemplate: (Note) -> Unit = {},
) {
    // view model scoped to the store owner of the hosting view
    val owner = checkNotNull(LocalView.current.findViewTreeViewModelStoreOwner())
    // Passing the view's owner means composables in the same view get the same NotesVM instance;
    // checkNotNull above throws IllegalStateException when the view has no owner.
    val vm: NotesVM = hiltViewModel(owner)

    // Reading value here recomposes this function each time the notes flow emits a new list.
    val notes = vm.notes.collectAsState().value

    screen(
        notes = notes,
        onBack = onBack,
        onNoteRemove = { vm.removeNote(it) },
        onNoteClick = onSelectNoteTemplate,
        onNoteAddClick = onCreateNewNote,
    )
}

@ExperimentalMaterialApi
@Composable
private fun screen(
    notes: List<Note> = emptyList(),
    onBack: () -> Unit = {},
    onNoteRemove: (Note) -> Unit = {},
    onNoteClick: (Note) -> Unit = {},
    onNoteAddClick: () -> Unit = {},
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(id = R.string.menu_item_my_notes)) },
                navigationIcon = { ScreenBackIconContent(onBack, ComposableSingletonsNotesKt.backIcon) },
                backgroundColor = MaterialTheme.colors.background
            )
        },
        content = {
            Box(Modifier.fillMaxSize()) {
                // An empty list gets a centred placeholder instead of the list; the add button
                // below is drawn in both cases.
                if (notes.isEmpty()) {
                    EmptyNotes(Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 60.dp)
                    )
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        notesItems(notes, onNoteRemove, onNoteClick)
                    }

                    // Drawn after the list inside the same Box, so it sits on top of the list's
                    // upper edge; it appears only when notes exist.
                    ListTopShadow()
                }

                // As the last child of the Box, the button is drawn over the list, pinned to the
                // bottom-left corner.
                CreateNoteBtn(Modifier
                    .align(Alignment.BottomStart)
                    .padding(16.dp),
                    onNoteAddClick)
            }
        },
    )
}

@Composable
fun CreateNoteBtn(modifier: Modifier, onNoteAddClick: () -> Unit = {}) {
    FloatingActionButton(
        onClick = onNoteAddClick,
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.primary
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_plus),
            contentDescription = null
        )
    }
}

@Composable
fun EmptyNotes(modifier: Modifier = Modifier) {
    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.img_notes_empty),
            contentDescription = null
        )

        Text(text = stringResource(R.string.empty_notes),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
internal fun NoteItem(
    note: Note,
    onNoteClick: (Note) -> Unit = {},
) {
    // The whole padded row is the click target, and it hands the tapped note back to the caller.
    Column(modifier = Modifier
        .clickable { onNoteClick(note) }
        .fillMaxWidth()
        .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HashTagMentionHighlightsText(
            text = note.text,
            style = MaterialTheme.typography.body1.copy(
                fontSize = 18.sp
            ),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )

        Spacer(Modifier.height(8.dp))

        // Upper-casing with Locale.ROOT gives the same result on every device, so "05 Mar, 14:07"
        // becomes "05 MAR, 14:07".
        Text(
            text = note.modifiedDateTimeFormat().toUpperCase(Locale.ROOT),
            style = MaterialTheme.typography.subtitle2.copy(
                color = Gray
            )
        )
    }
}

@Composable
fun HashTagMentionHighlightsText(
    modifier: Modifier = Modifier,
    text: String,
    charToHighlight: Array<Char> = arrayOf('#', '@'),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
    hashtagColor: Color = if (isSystemInDarkTheme()) Blue else BlueForWhite,
    fontSize: TextUnit = TextUnit.Unspecified,
    color: Color = Color.Unspecified
) {
    // The full text is appended first, and colour spans are then laid over ranges of it, so the
    // visible characters never change.
    val annotatedString = buildAnnotatedString {
        append(text)
        var currentIndex = 0
        // The scan stops before the last character, so a trigger character at the very end is left
        // uncoloured.
        while (currentIndex < text.length - 1) {
            if (charToHighlight.contains(text[currentIndex])) {
                // The end is exclusive. For "#natural #holiday", a start of 0 gives 8 (the space),
                // so [0,8) is coloured and scanning resumes at 8. A run such as "##a" colours only
                // the first '#' before moving on.
                val endIndex = findNextNonLetterDigitChar(text, currentIndex)
                addStyle(SpanStyle(color = hashtagColor), currentIndex, endIndex)
                currentIndex = endIndex
            } else {
                currentIndex++
            }
        }
    }

    Text(text = annotatedString,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        overflow = overflow,
        style = style,
        maxLines = maxLines
    )
}

/**
 * Returns the index of the first character after start that is not a letter or digit, or
 * text.length if there is none. The character at start is never tested, and an underscore or
 * hyphen ends a tag.
 */
private fun findNextNonLetterDigitChar(text: CharSequence, start: Int): Int {
    for (i in start + 1 until text.length) {
        if (!text[i].isLetterOrDigit()) {
            return i
        }
    }
    return text.length
}

@Composable
fun HashtagText() {
    HashTagMentionHighlightsText(text = "#natural #holiday #travel @instamood")
}

@ExperimentalMaterialApi
@Composable
private fun noteScreenPreview() {
    screen(notes = listOf(
        Note.new().copy(text = "#asdasd asd as dasd asd asd"),
        Note.new().copy(text = "#asdasd asd as dasd asd @asd"),
        Note.new().copy(text = "#asdasd asd as dasd asd asd"),
    ))
}

/**
 * Gives a relative phrase such as "5 minutes ago", measured against the current time, from the
 * modification time in milliseconds.
 */
fun Note.modifiedDateTimeSpan(): String =
    DateUtils.getRelativeTimeSpanString(timestampModified).toString()

/**
 * Formats the same modification time as an absolute date with the shared formatter above.
 */
fun Note.modifiedDateTimeFormat(): String =
    format.format(Date(timestampModified))
