/*
 * Holds one process-wide map from string keys to classes; as a plain HashMap it has no
 * synchronization.
 */
package com.alreno.ishanghai.ui.fragments;

import java.util.HashMap;

public class FragmentRegistry {
    public static final HashMap<String, Class> registry = new FragmentClassMap();
}
