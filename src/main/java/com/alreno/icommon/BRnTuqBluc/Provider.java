package com.alreno.icommon.BRnTuqBluc;

/**
 * Called once per subscription by ProviderOnSubscribe.
 */
public interface Provider<Type> {
    Type get();
}
