/*
 * Shows an empty-state screen whose image and message come from HomeApi's container data, and
 * hides its loading view once that data arrives. The fragment registers itself as a HomeApi
 * listener when its view is created and unregisters in onDestroyView, so title-bar height changes
 * only move its header while a view exists.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.home.api.HomeApi
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.databinding.HhSfcFragmentUnavailableBinding

class SFCUnavailableFragment : Fragment(), IHomeContainerListener {
    /**
     * Lazy, so the binding is inflated once per fragment instance and its same root is returned by
     * every onCreateView.
     */
    private val binding by lazy { HhSfcFragmentUnavailableBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initListener()
        initData()
    }

    override fun onDestroyView() {
        HomeApi.getInstance().removeListener(this)
        super.onDestroyView()
    }

    private fun initListener() {
        HomeApi.getInstance().addListener(this)
    }

    private fun initData() {
        HomeApi.getInstance().getContainerData().observe(viewLifecycleOwner) { data ->
            //update UI from contaienrData
            binding.content.emptyImage.setImageResource(R.drawable.hh_sfc_icon_empty)
            // If data or empty_info is null, the message text is set to null and shows empty.
            binding.content.message.text = data?.empty_info?.text
            binding.content.loadingView.visibility = View.GONE
        }
    }

    override fun onTitleBarHeightChanged(topMargin: Int) {
        //somewhy the title bar height changed, you need to relayout your own view's layout params
        binding.header.layoutParams = (binding.header.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            this.topMargin = topMargin
        }
    }

    companion object {
        fun newInstance(): Fragment {
            return SFCUnavailableFragment()
        }
    }
}
