package com.alreno.icommon.jsondata.advertisement;

/**
 * The body of a Zamplus advert request: the slot and the device that shows it.
 */
public class RequestZamplusModel {
    private String slot;
    private String device;
    private String os = "android";
    private int width;
    private int height;

    public RequestZamplusModel(String slot, String device, int width, int height) {
        this.slot = slot;
        this.device = device;
        this.width = width;
        this.height = height;
    }
}
