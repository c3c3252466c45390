package com.alreno.icommon.rx;

// transformation, return a value.
public interface ParamFunction<Type, TypeP1> {
    /**
     * Receives the input given to execute; its result goes to onSuccess.
     */
    public abstract Type apply(TypeP1 param);
}
