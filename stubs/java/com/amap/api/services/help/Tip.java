/*
 * Stand-in for AMap's Tip (AMap search SDK): one input suggestion.
 */
package com.amap.api.services.help;

public class Tip {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
