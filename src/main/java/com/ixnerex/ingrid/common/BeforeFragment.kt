package com.ixnerex.ingrid.common

import android.os.Bundle
import android.view.View
import androidx.annotation.AnyThread
import androidx.annotation.LayoutRes
import androidx.annotation.UiThread
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Base [Fragment] class for every fragment in this application. Переход с фрагмента на фрагмент
 * производится на базе [NavController]. Виртуальная реализация функций, устанавливающих видимость
 * выезжающей плашки с параметрами.
 */
@AnyThread
abstract class BeforeFragment : Fragment {

    constructor() : super()

    /**
     * The given layout is inflated by Fragment's default onCreateView. Subclasses still need a
     * no-argument constructor so the system can recreate them.
     */
    constructor(@LayoutRes res: Int) : super(res)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super, on every view creation, including after a back navigation.
        checkNeedToShowBottomBar()
        super.onViewCreated(view, savedInstanceState)
    }

    fun navigate(dir: NavDirections) {
        findNavController().navigateSafe(dir)
    }

    fun navigate(resId: Int) {
        findNavController().navigateSafe(resId)
    }

    /**
     * Override and return false on screens that should hide the bottom bar.
     */
    open fun isNeedToShowBottomBar(): Boolean {
        return true
    }

    private fun checkNeedToShowBottomBar() {
        if (isNeedToShowBottomBar()) {
            showBottomBar()
        } else {
            hideBottomBar()
        }
    }

    @UiThread
    private fun showBottomBar() {

    }

    @UiThread
    private fun hideBottomBar() {

    }

}
