/*
 * Holds one row of ChoiceAdapter: its display text and whether it is the selected row.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.issue;

class ChoiceItem {
    boolean selected;
    String text;

    boolean isSelected() {
        return selected;
    }

    String getText() {
        return text;
    }

    void setText(String text) {
        this.text = text;
    }

    void setSelected(boolean selected) {
        this.selected = selected;
    }
}
