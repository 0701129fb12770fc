/*
 * Holds one displayable assistant entry: a type, text, path, event id, voice type and a selection
 * flag. Only the text and the selection flag can change after construction.
 */
package com.didi.map.sdk.assistant.business;

public class AssistantItem {

    private int type;
    private String text;
    private String path;
    private String eventId;
    /**
     * Always starts false and changes only through setSelected.
     */
    private boolean selected;
    /**
     * Stays 0 unless the five-argument constructor is used.
     */
    private int voiceType;

    public AssistantItem(int type, String text, String path, String eventId) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
    }

    public AssistantItem(int type, String text, String path, String eventId,int voiceType) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
        this.voiceType = voiceType;
    }

    /**
     * Leaves type and voiceType at 0 and path and eventId null, so toString then prints
     * "path:null, eventId:null".
     */
    public AssistantItem(String text){
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public String getText() {
        return text;
    }

    public String getPath() {
        return path;
    }

    public String getEventId(){
        return eventId;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "(type:" + type + ", text:" + text + ", path:" + path
                + ", eventId:" + eventId + ", voiceType:" + voiceType + ")";
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
