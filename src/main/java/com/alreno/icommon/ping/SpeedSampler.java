/*
 * Collects throughput samples from large, slow enough transfers and reports their average scaled
 * by 1000.
 */
package com.alreno.icommon.ping;

import org.applog.applog.AppLog;

import java.util.LinkedList;

public class SpeedSampler {
    private LinkedList<Integer> samples = new LinkedList<>();

    SpeedSampler() {
    }

    public static SpeedSampler getInstance() {
        return SamplerHolder.sampler;
    }

    public int averageSpeed() {
        int total = 0;
        int c = 0;
        for (Integer k : samples) {
            total += k;
            ++c;
        }
        // Integer division happens before scaling. Samples 150 and 151 give 301 / 2 = 150, then
        // 150000. An empty list gives 0.
        return c > 0 ? total / c * 1000 : 0;
    }

    // Keeps only samples above 100 KiB and 100 time units; at most the 50 newest are retained
    public void addSample(int length, long spent) {
        // length >> 10 is whole kibibytes, so length must be at least 103424 bytes, and spent must
        // exceed 100.
        if (length >> 10 > 100 && spent > 100) {
            AppLog.d("Test case with length {} and time {} added", length, spent);
            // Integer rate: 204800 over 200 stores 1024.
            samples.addLast((int)(length / spent));
            // Once a 51st sample arrives, the oldest is dropped, which keeps the list as a sliding
            // window.
            if (samples.size() > 50) {
                samples.removeFirst();
            }
        } else {
            AppLog.d("Test case is not favourable with length {} and time {}", length, spent);
        }

    }
}
