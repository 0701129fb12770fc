/*
 * Describes a view that shows a place to the assistant: its text, coordinates and POI data, how it
 * is enabled or expanded, and how it is refreshed and read back.
 */
package com.didi.map.sdk.assistant.business;

import com.didi.map.sdk.assistant.ListenerEvent;
import com.didi.map.sdk.assistant.orange.Latlng;
import com.sdk.poibase.model.RpcPoiBaseInfo;

public interface AssistantView {

    String getTitle();
    String getSubtitle();

    Latlng getLatlng();
    String getPoiId();

    RpcPoiBaseInfo getPoiInfo();

    void setEnabled(boolean enabled);
    /**
     * Overload of setEnabled that also takes a ListenerEvent.
     */
    void setEnabled(boolean enabled, ListenerEvent listenerEvent);
    void setExpanded(boolean show);

    void refresh();
    String getContent();
}
