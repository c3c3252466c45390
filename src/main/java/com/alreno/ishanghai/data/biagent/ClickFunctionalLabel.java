package com.alreno.ishanghai.data.biagent;

/**
 * The label of a click on one of the app's functions, sent to the analytics agent as JSON.
 */
public class ClickFunctionalLabel {
    private String name;
    private String description;

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
