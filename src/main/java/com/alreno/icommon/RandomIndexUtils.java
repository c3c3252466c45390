package com.alreno.icommon;

import java.util.ArrayList;
import java.util.Collections;

public class RandomIndexUtils {

    /**
     * count different indices from 0 to size - 1, picked at random and returned in ascending
     * order; all of them when size is not above count.
     */
    public static ArrayList<Integer> pickIndices(int size, int count) {
        ArrayList<Integer> indices = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            indices.add(i);
        }
        Collections.shuffle(indices);
        ArrayList<Integer> picked = new ArrayList<>(indices.subList(0, Math.min(count, size)));
        Collections.sort(picked);
        return picked;
    }
}
