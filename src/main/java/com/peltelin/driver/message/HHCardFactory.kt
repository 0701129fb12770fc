/*
 * Builds view holders for the message-centre list. Each of four card types inflates its own layout
 * and wraps the view in the matching holder, which also receives the shared callback. Any other
 * view type returns null, and the caller decides how to treat a card it cannot show.
 */
package com.peltelin.driver.message

import android.view.LayoutInflater
import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.config.CardViewType
import com.didi.sdk.business.core.msg.api.config.Holder
import com.didi.sdk.business.core.msg.api.config.ICardFactory
import com.peltelin.driver.R
import com.peltelin.driver.message.holder.ImageHolder
import com.peltelin.driver.message.holder.ServiceNoticeHolder
import com.peltelin.driver.message.holder.SpeakerHolder
import com.peltelin.driver.message.holder.TextHolder

class HHCardFactory : ICardFactory {

    companion object {
        // The message centre's card types (CardViewType), which the server's items carry.
        private const val VIEW_TYPE_TEXT = CardViewType.HOLDER_TYPE_TEXT
        private const val VIEW_TYPE_SPEAKER = CardViewType.HOLDER_TYPE_BROADCAST
        private const val VIEW_TYPE_IMAGE = CardViewType.HOLDER_TYPE_PIC
        private const val VIEW_TYPE_SERVICE_NOTICE = CardViewType.HOLDER_TYPE_SERVICE_NOTICE
    }

    override fun createCard(parent: ViewGroup, viewType: Int, callBack: ICardFactory.ViewHolderCallBack): Holder? {
        return when (viewType) {
            VIEW_TYPE_TEXT -> {
                // Passing the parent with attachToRoot false resolves the layout's root params
                // against the list without adding the view; attaching it is left to the list.
                TextHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.hh_main_msgbox_list_item_text, parent, false), callBack)
            }
            VIEW_TYPE_SPEAKER -> {
                SpeakerHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.hh_main_msgbox_list_item_speaker, parent, false), callBack)
            }
            VIEW_TYPE_IMAGE -> {
                ImageHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.hh_main_msgbox_list_item_image, parent, false), callBack)
            }
            VIEW_TYPE_SERVICE_NOTICE -> {
                ServiceNoticeHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.hh_main_msgbox_list_item_service_notice, parent, false), callBack)
            }
            else -> {
                // An unknown type, for example one with no constant above, gets no holder rather
                // than an exception.
                null
            }
        }
    }
}
