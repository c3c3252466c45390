package com.alreno.ishanghai.data.biagent;

/**
 * The label of a promotion click, sent to the analytics agent as JSON.
 */
public class ClickEventLabel {
    private int group;
    private int index;
    private String id;
    private String description;

    public void setGroup(int group) {
        this.group = group;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
