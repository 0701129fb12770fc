/*
 * An empty class with no state, so its type alone carries meaning.
 */
package com.didi.sdk.business.core.sfc.home.model.hundredseventynineodpovr

class PublishTravelSuccessEvent
