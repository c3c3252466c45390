/*
 * Abstract single-method callback that receives one value of the given type.
 */
package com.alreno.icommon.ping;

public abstract class DataCallback<DataType> {
    public abstract void onData(DataType data);
}
