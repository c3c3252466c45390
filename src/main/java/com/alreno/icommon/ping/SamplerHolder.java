/*
 * Holds the single SpeedSampler, which is created the first time getInstance reads this field.
 */
package com.alreno.icommon.ping;

class SamplerHolder {
    static final SpeedSampler sampler = new SpeedSampler();
}
