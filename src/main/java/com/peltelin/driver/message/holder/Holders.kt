package com.peltelin.driver.message.holder

import android.view.View
import com.didi.sdk.business.core.msg.api.config.Holder
import com.didi.sdk.business.core.msg.api.config.ICardFactory

/** The message centre's text card. */
class TextHolder(itemView: View, callBack: ICardFactory.ViewHolderCallBack) : Holder(itemView, callBack)

/** The broadcast (spoken) message card. */
class SpeakerHolder(itemView: View, callBack: ICardFactory.ViewHolderCallBack) : Holder(itemView, callBack)

/** The picture message card. */
class ImageHolder(itemView: View, callBack: ICardFactory.ViewHolderCallBack) : Holder(itemView, callBack)

/** The service-notice card. */
class ServiceNoticeHolder(itemView: View, callBack: ICardFactory.ViewHolderCallBack) : Holder(itemView, callBack)
