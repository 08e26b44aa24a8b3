/*
 * Shows a sheet for one post that, as soon as its view is created, puts the post's text on the
 * clipboard and hands its media paths to the temporary media manager. The Open button waits for
 * the view model's share intent and starts it. Returning to the sheet after that start makes
 * onResume either show the finish sheet or just dismiss. The posted flag is the only state linking
 * the click to onResume.
 */
package com.ixnerex.ingrid.ui.feature.preview

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixnerex.ingrid.common.isValidUserId
import com.ixnerex.ingrid.common.ViewModelFactory
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.databinding.FragmentPublishBinding
import com.ixnerex.ingrid.utils.mediamanager.TemporaryMediaManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PublishBottomSheetFragment() : Hilt_PublishBottomSheetFragment() {
    // The post id rides in the arguments, so the fragment manager can recreate the sheet after a
    // rotation or a process restart.
    constructor(ingridPostid: Long) : this() {
        arguments = bundleOf("ingridPostid" to ingridPostid)
    }

    /**
     * Read on each access; requireArguments throws if the sheet was built without arguments.
     */
    private val ingridPostid get() = requireArguments().getLong("ingridPostid")

    @Inject
    lateinit var assitedFactory: PreviewVM.AssistedFactory

    @Inject
    lateinit var tmpMediaManger: TemporaryMediaManager

    private var posted = false

    /**
     * The view model is keyed to the post id through the assisted factory and created on first
     * access.
     */
    val vm: PreviewVM by viewModels {
        ViewModelFactory(assitedFactory.create(ingridPostid))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        copyTextToCLipBoard()
        copyPhotos()

        vm.postFlow.onEach { Log.d("bbb", "onCreateView() called $it") }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        val binding = FragmentPublishBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.data = vm
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnOpen.setOnClickListener {
            lifecycleScope.launch {
                val shareIntent = vm.getShareIntent(requireContext())
                // Suspends until the share-intent flow emits a non-null intent, skipping earlier
                // null values.
                val intent = shareIntent.first { it != null }
                startActivity(intent)
                // Set only after startActivity returns, so the next onResume treats the sheet as
                // returning from the opened app.
                posted = true
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (posted) {
            lifecycleScope.launch {
                // Yields null if the space flow completes without emitting, which leads straight
                // to dismiss.
                val space = vm.space.firstOrNull()
                // The finish sheet needs all three: a found space, the INSTAFEED layout and a
                // valid insta user id; any other layout only dismisses.
                if (space != null && space.layout == FeedLayout.INSTAFEED && space.instaUserId.isValidUserId()) {
                    val frag = PublishFinishBottomSheetFragment(ingridPostid)
                    frag.show(parentFragmentManager, "finish")
                }
                // Runs on both branches, so the sheet closes whether or not the finish sheet
                // opened.
                dismiss()
            }
        }
    }

    private fun copyTextToCLipBoard() {
        lifecycleScope.launch {
            val post = vm.postFlow.first()
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // A null post text is copied as an empty string, and each clip gets a fresh random
            // label.
            val clip = ClipData.newPlainText(UUID.randomUUID().toString(), post.text ?: "")
            clipboard.setPrimaryClip(clip)
        }
    }

    private fun copyPhotos() {
        lifecycleScope.launch {
            // Waits for the first post emission before passing its media paths on.
            val post = vm.postFlow.first()
            // Copies the post's media for the app the share intent opens
            tmpMediaManger.prepareMedia(post.mediaList.map { it.path })
        }
    }
}
