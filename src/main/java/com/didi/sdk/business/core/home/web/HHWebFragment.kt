/*
 * Hosts a hybrid web page under a header whose height follows the home title bar. newInstance
 * stores the URL and fullscreen flag as arguments, and onCreateView reads them and puts the web
 * fragment into the container. It also registers with HomeContainerManager for title bar height
 * changes, and onDestroyView removes the listener. In fullscreen mode the header is hidden and
 * height changes are ignored.
 */
package com.didi.sdk.business.core.home.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.didi.sdk.business.api.HomeConfig
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.api.HomeContainerManager
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.databinding.HhHomeFragmentWebBinding
import com.didi.sdk.foundation.hybrid.HybridWebFactory

class HHWebFragment : Fragment(), IHomeContainerListener {
    /**
     * Inflated on first access and kept for the fragment's whole lifetime.
     */
    private val binding by lazy {
        HhHomeFragmentWebBinding.inflate(layoutInflater)
    }
    private var isFullscreen: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView runs before registering, so isFullscreen is set before any height callback
        // arrives.
        initView()
        HomeContainerManager.getInstance().addListener(this)
        return binding.root
    }

    override fun onDestroyView() {
        // Removing the listener stops height callbacks once the view is gone.
        HomeContainerManager.getInstance().removeListener(this)
        super.onDestroyView()
    }


    private fun initView() {
        // With no arguments the URL is null and is passed on as-is.
        val webFragment = HybridWebFactory.getWebFragment(arguments?.getString(PARAM_URL))
        setFragment(webFragment)
        // Without arguments the fragment defaults to showing the header.
        isFullscreen = arguments?.getBoolean(PARAM_IS_FULLSCREEN) ?: false
        binding.header.visibility = if (isFullscreen) View.GONE else View.VISIBLE
    }

    private fun setFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        // Replaces whatever is in fl_container, tagged with the class's canonical name.
        transaction.replace(R.id.fl_container, fragment, fragment.javaClass.canonicalName)
        transaction.commit()
    }

    override fun onTitleBarHeightChanged(height: Int) {
        if (isFullscreen) {
            return
        }
        // The background is picked again from the fun-order setting on each height change.
        if (HomeConfig.getInstance().isFunOrderEnabled()) {
            binding.header.setBackgroundResource(R.drawable.hh_home_fun_order_bg_header_web)
        } else {
            binding.header.setBackgroundResource(R.drawable.hh_home_bg_header_web)
        }
        // Reassigning the params applies the new height; nothing changes if the header has none.
        binding.header.layoutParams = binding.header.layoutParams?.apply {
            this.height = height
        }
    }

    companion object {
        private const val PARAM_URL = "param_url"
        private const val PARAM_IS_FULLSCREEN = "param_is_fullscreen"

        /**
         * A fragment built any other way has no arguments, so it loads a null URL with the header
         * shown.
         */
        fun newInstance(url: String?, isFullScreen: Boolean): Fragment {
            val webFragment = HHWebFragment()
            val bundle = Bundle()
            bundle.putString(PARAM_URL, url)
            bundle.putBoolean(PARAM_IS_FULLSCREEN, isFullScreen)
            webFragment.arguments = bundle
            return webFragment
        }
    }

}
