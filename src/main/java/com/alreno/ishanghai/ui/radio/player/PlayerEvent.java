/*
 * Immutable value passed from PlayerController to listeners: a type code from the constants, the
 * audio and its index, and an extra int used for index changes.
 */
package com.alreno.ishanghai.ui.radio.player;

import com.alreno.icommon.jsondata.radio.AudioData;

public class PlayerEvent {
    public static final int PLAY = 1;
    public static final int PAUSE = 2;
    public static final int STOP = 3;
    public static final int LOAD = 4;
    public static final int INDEX_CHANGED = 5;
    public static final int SELECT = 6;

    private int index;
    private AudioData data;
    private int type;
    /**
     * Only INDEX_CHANGED events set this; the others pass 0.
     */
    private int value;

    public PlayerEvent(int type, AudioData data, int index, int value) {
        this.type = type;
        this.data = data;
        this.index = index;
        this.value = value;
    }

    public int getIndex() {
        return index;
    }

    public AudioData getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }
}
