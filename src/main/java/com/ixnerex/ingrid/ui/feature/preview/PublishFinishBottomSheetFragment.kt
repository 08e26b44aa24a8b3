/*
 * Shows a bottom sheet with Cancel and Finish buttons for one post, whose id travels in the
 * arguments and feeds the assisted factory behind the sheet's PreviewVM. Cancel only dismisses;
 * Finish runs finishPosting in the fragment's lifecycle scope and dismisses after it returns.
 */
package com.ixnerex.ingrid.ui.feature.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope

import com.ixnerex.ingrid.common.ViewModelFactory
import com.ixnerex.ingrid.databinding.FragmentPublishFinishBinding
import com.ixnerex.ingrid.utils.mediamanager.TemporaryMediaManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PublishFinishBottomSheetFragment() :
    Hilt_PublishFinishBottomSheetFragment() {
    // As on the publish sheet, the post id rides in the arguments, so the sheet can be recreated.
    constructor(ingridPostid: Long) : this() {
        arguments = bundleOf("ingridPostid" to ingridPostid)
    }

    /**
     * Read from the arguments on each access; requireArguments throws if the sheet was made
     * without any, and getLong gives 0 when the key is absent.
     */
    private val ingridPostid get() = requireArguments().getLong("ingridPostid")

    @Inject
    lateinit var assitedFactory: PreviewVM.AssistedFactory

    @Inject
    lateinit var tmpMediaManger: TemporaryMediaManager

    // Scoped to this sheet, so each sheet builds the PreviewVM of its own post.
    private val vm: PreviewVM by createViewModelLazy(
        PreviewVM::class,
        { viewModelStore },
        factoryProducer = { ViewModelFactory(assitedFactory.create(ingridPostid)) }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPublishFinishBinding.inflate(inflater)
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnFinish.setOnClickListener {
            lifecycleScope.launch {
                vm.finishPosting()
                // Reached only after finishPosting returns normally; if it throws or the lifecycle
                // scope is cancelled first, the sheet is not dismissed here.
                dismiss()
            }
        }

        return binding.root
    }
}
