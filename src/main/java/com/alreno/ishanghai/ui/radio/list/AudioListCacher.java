/*
 * Stores each emitted audio list in the repository's shared cache under the key fixed at
 * construction, so later lookups by that key find it.
 */
package com.alreno.ishanghai.ui.radio.list;

import com.alreno.icommon.jsondata.radio.AudioList;

import rx.functions.Action1;

class AudioListCacher implements Action1<AudioList> {
    final RadioRepository repository;
    final String key;

    AudioListCacher(RadioRepository repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public void call(AudioList audioList) {
        cacheAudioList(audioList);
    }

    public void cacheAudioList(AudioList audioList) {
        // A later list for the same key replaces the earlier one.
        repository.audioListCache.put(key, audioList);
    }
}
