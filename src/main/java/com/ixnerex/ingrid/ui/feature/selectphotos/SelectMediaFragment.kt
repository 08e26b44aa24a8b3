/*
 * Shows a three-column paged grid of media from the source given in the navigation args, plus a
 * horizontal strip of the current selection, both driven by SelectMediaVM. Taps in either list go
 * through cl to vm.photoClicked, and the strip is rebuilt each time selectedModels emits. For
 * GALLERY it first asks for media read permission, then fills the spinner with folder names, and
 * each spinner choice fetches that folder's images. A non-null createPostFlow value closes the
 * screen, and ChoosePostType events open a bottom dialog for picking the post format.
 */
package com.ixnerex.ingrid.ui.feature.selectphotos

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.common.EpoxyItemClickListener
import com.ixnerex.ingrid.common.GridSpacingItemDecoration
import com.ixnerex.ingrid.common.viewBinding
import com.ixnerex.ingrid.databinding.FragmentSelectMediaBinding
import com.ixnerex.ingrid.epoxy.PhotoItemModel_
import com.ixnerex.ingrid.PhotoItemSelectedBindingModel_
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.airbnb.epoxy.EpoxyModel
import androidx.lifecycle.LifecycleOwner
import com.ixnerex.ingrid.common.BeforeFragment

@AndroidEntryPoint(BeforeFragment::class)
class SelectMediaFragment : Hilt_SelectMediaFragment(R.layout.fragment_select_media) {

    private val bind by viewBinding(FragmentSelectMediaBinding::bind)
    private val vm: SelectMediaVM by viewModels()
    private val args: SelectMediaFragmentArgs by navArgs()

    /**
     * Shared by the grid models and the selected-strip models, so a tap in either list reaches
     * vm.photoClicked the same way.
     */
    val cl = object : EpoxyItemClickListener<PhotoModel> {
        override fun onItemClick(item: PhotoModel) {
            vm.photoClicked(item)
        }
    }

    /**
     * Empty strings are skipped, and any exception thrown by startActivity for the parsed URI is
     * swallowed, so a bad link does nothing.
     */
    val openUrl = object : EpoxyItemClickListener<String> {
        override fun onItemClick(item: String) {
            Log.d("bbb", "onItemClick: $item")
            if (item.isNotEmpty()) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item)))
                } catch (_: Exception) {
                }
            }
        }
    }


    /**
     * Stays null until onViewCreated sets it to the view's lifecycle owner, which happens before
     * the controller is created, so built models receive it.
     */
    private var lifeCycleOwnerEpoxy: LifecycleOwner? = null

    inner class MyEpoxyController : PagedListEpoxyController<PhotoModel>() {
        override fun buildItemModel(
            currentPosition: Int,
            item: PhotoModel?
        ): EpoxyModel<*> {
            return PhotoItemModel_().apply {
                // Null items are paging placeholders, so they are keyed by "placeholder" plus
                // their position to keep ids unique. Loaded items are keyed by path, so the same
                // photo keeps its id across list updates.
                if (item != null) id(item.path.toString()) else id("placeholder", currentPosition.toLong())
                lifecycleOwner(lifeCycleOwnerEpoxy)
                if (item != null) {
                    data(item)
                }
                urlOpen(openUrl)
                click(cl)
                // Every model gets the view model's selectedItems, including placeholders, which
                // receive no data.
                selectedItems(vm.selectedItems)
            }
        }
    }


    override fun isNeedToShowBottomBar(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the layout inside the system bars on this screen.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        bind.vm = vm
        bind.type = args.type

        vm.setEditPostId(args.editPostId)

        lifeCycleOwnerEpoxy = viewLifecycleOwner

        val customController = MyEpoxyController()

        bind.list.apply {
            layoutManager = GridLayoutManager(context, 3)
            // The span count of 3 passed here must match the grid's 3 columns, or the spacing
            // would be computed for the wrong column.
            addItemDecoration(GridSpacingItemDecoration(3, resources.getDimensionPixelOffset(R.dimen.grid_spacing_small)))
            setController(customController)
        }

        // Each PagedList the view model emits for this type is handed to the controller, which
        // rebuilds models from it.
        vm.getPagedList(args.type).observe(viewLifecycleOwner) {
            customController.submitList(it)
        }

        bind.selectedList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        vm.selectedModels.observe(viewLifecycleOwner) { it ->
            bind.selectedList.withModels {
                it.forEachIndexed { index, photoModel ->
                    add(PhotoItemSelectedBindingModel_().apply {
                        // Ids are list positions, so removing one selection shifts the ids of
                        // every later item.
                        id(index)
                        data(photoModel)
                        click(cl)
                    })
                }
            }
        }

        // Only the gallery source needs the folder spinner and storage permission. PEXELS and
        // UNSPLASH skip this block.
        if (args.type == SelectMediaType.GALLERY) {
            vm.folerNames.observe(viewLifecycleOwner) { names ->
                bind.spinner.adapter = ArrayAdapter(requireContext(), R.layout.item_material_spinner, names)
                bind.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // A non-String item becomes null and is still passed to
                        // fetchGalleryImages.
                        val item = parent?.getItemAtPosition(position) as? String
                        vm.fetchGalleryImages(requireContext(), item)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            }

            val requestPermissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { granted ->
                if (granted.values.any { it }) {
                    vm.fetchImagesFolders()
                }
            }
            // Android 13 reads images and videos under their own permissions.
            requestPermissionLauncher.launch(
                if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            )
        }

        // Nulls are dropped, and each non-null value pops this screen. Collection is bound to the
        // view lifecycle, so it stops when the view is destroyed.
        vm.createPostFlow
            .filterNotNull()
            .onEach {
                findNavController().popBackStack()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        vm.uiEvents
            .onEach {
                // Only ChoosePostType is handled, and any other event type is ignored.
                when (it) {
                    is ChoosePostType -> {
                        ChooseFormatAddingBottomDialog(it.imagesSelected, it.manyPostsCall, it.onePostCall).show(
                            requireActivity().supportFragmentManager,
                            "chooseType"
                        )
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        bind.pexelsPlashka.plashka.setOnClickListener {
            // UNSPLASH opens the Unsplash site, and every other type, GALLERY included, opens
            // Pexels.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(if (args.type == SelectMediaType.UNSPLASH) "https://unsplash.com/" else "https://www.pexels.com/")))
        }
    }
}
