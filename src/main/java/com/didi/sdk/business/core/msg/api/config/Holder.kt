package com.didi.sdk.business.core.msg.api.config

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A message card of the message centre. */
abstract class Holder(itemView: View, protected val callBack: ICardFactory.ViewHolderCallBack) : RecyclerView.ViewHolder(itemView)
