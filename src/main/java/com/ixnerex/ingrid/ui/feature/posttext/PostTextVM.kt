package com.ixnerex.ingrid.ui.feature.posttext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixnerex.ingrid.core.repository.IPostsRepo
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Legacy view model of fragment_post_text: the layout binds txtPostName to text (two-way) and
 * radioBtnKeyboard to showKeyboard.
 */
class PostTextVM @AssistedInject constructor(
    @Assisted val postId: Long,
    private val repo: IPostsRepo,
) : ViewModel() {
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(postId: Long): PostTextVM
    }

    val text = MutableLiveData("")
    val showKeyboard = MutableLiveData(true)
}
