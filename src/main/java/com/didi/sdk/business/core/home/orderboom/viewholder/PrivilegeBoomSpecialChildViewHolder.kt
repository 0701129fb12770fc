/*
 * Binds one privilege child item to a list row, filling the title, icon, subtitle and tag flow
 * from the item. It also rebuilds a vertical stack of text tags on every bind. A tap reports the
 * item through the callback, then opens its jump link in the H5 page when the link is not empty.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.didi.sdk.business.api.H5Launcher
import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.databinding.HhHomeLayoutPrivilegeChildBoomSpecialItemBinding
import com.didi.sdk.business.core.home.databinding.PrivilegeTagItemBinding
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.tools.ResUtils
import com.didi.sdk.tools.utils.StringUtil

import me.drakeet.multitype.ItemViewBinder

class PrivilegeBoomSpecialChildViewHolder(
    private val clickCallback: (item: PrivilegeListResponse.PrivilegeData.PrivilegeChildItem) -> Unit
) :
    ItemViewBinder<PrivilegeListResponse.PrivilegeData.PrivilegeChildItem, PrivilegeBoomSpecialChildViewHolder.ViewHolder>() {

    class ViewHolder(val binding: HhHomeLayoutPrivilegeChildBoomSpecialItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        /**
         * Passing false leaves attaching the view to RecyclerView.
         */
        val binding =
            HhHomeLayoutPrivilegeChildBoomSpecialItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: PrivilegeListResponse.PrivilegeData.PrivilegeChildItem
    ) {
        holder.binding.tvTitle.text = item.title
        holder.binding.nivOrderCategoryIcon.loadImage(item.iconUrl)
        holder.binding.tvSubtitle.text = item.subtitle
        // A null or failed cast hands null to setTags.
        holder.binding.tagFlowLayout.setTags(item.tags as? MutableList<TagInfo>)

        // Rows are recycled, so old tag views must be cleared or they would pile up across binds.
        holder.binding.containerLayout.removeAllViews()
        // With null tagTexts the count is 0 and the loop below never runs, leaving the container
        // empty.
        val tagCount = item.tagTexts?.size ?: 0
        item.tagTexts?.forEachIndexed { index, str ->
            val tagBinding = PrivilegeTagItemBinding.inflate(LayoutInflater.from(holder.itemView.context))
            tagBinding.tvTag.text = str
            // every line except the last gets a bottom gap
            if (index < tagCount - 1) {
                // Only non-last tags get explicit params, so with three tags the first two carry an
                // 8dp bottom margin and the last keeps default params.
                tagBinding.root.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    bottomMargin = ResUtils.getDimenPx(R.dimen._8_dp)
                }
            }
            holder.binding.containerLayout.addView(tagBinding.root)
        }

        // The listener is replaced on each bind so it captures the current item, not a recycled
        // one.
        holder.binding.root.setOnClickListener {
            clickCallback(item)
            if (!StringUtil.isEmpty(item.jumpUrl)) {
                // The empty check above runs first, so the fallback only satisfies the non-null
                // parameter.
                H5Launcher.getInstance().launch(holder.itemView.context, item.jumpUrl ?: "")
            }
        }
    }
}
