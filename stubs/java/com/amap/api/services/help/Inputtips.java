/*
 * Stand-in for AMap's Inputtips (AMap search SDK); the tree uses only its listener.
 */
package com.amap.api.services.help;

import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int resultCode);
    }
}
