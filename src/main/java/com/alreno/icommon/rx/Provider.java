/*
 * Supplies one value on demand for ProviderOnSubscribe to emit.
 */
package com.alreno.icommon.rx;

public interface Provider<Type> {
    Type get();
}
