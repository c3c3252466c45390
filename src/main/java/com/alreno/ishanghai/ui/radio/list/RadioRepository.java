/*
 * Holds the radio screens' shared state in one lazily created instance: three fetched radio lists,
 * a cache of audio lists keyed by radio id, and the current radio with a position in its cached
 * list. Load methods fetch data through ImageLoader, and setter actions that run before the
 * caller's subscriber store the result here. Selection and next or previous work only on what is
 * already cached, so an audio list must be loaded before its radio can be selected.
 */
package com.alreno.ishanghai.ui.radio.list;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.radio.AudioData;
import com.alreno.icommon.jsondata.radio.AudioList;
import com.alreno.icommon.jsondata.radio.RadioData;
import com.alreno.icommon.jsondata.radio.RadioList;

import java.util.HashMap;

public class RadioRepository {
    private static RadioRepository instance;
    private RadioData currentRadio;
    /**
     * Filled by AudioListCacher; keys must match RadioData ids, because every lookup here uses
     * getId().
     */
    HashMap<String, AudioList> audioListCache = new HashMap<>();
    RadioList hottestList;
    RadioList selectedList;
    RadioList shanghaineseList;
    /**
     * -1 means no audio is selected yet; nextAudio and previousAudio both return false from it.
     */
    private int currentIndex = -1;

    private RadioRepository() {
    }

    /**
     * Created on the first call and reused afterwards, so all screens share one state.
     */
    public static RadioRepository getInstance() {
        if (instance == null) {
            instance = new RadioRepository();
        }
        return instance;
    }

    /**
     * Any failure along the chain, such as no current radio, an uncached list or index -1, is
     * caught and turns into null.
     */
    public AudioData getCurrentAudio() {
        try {
            String id = currentRadio.getId();
            return audioListCache.get(id).getData().get(currentIndex);
        } catch (Exception e) {
            return null;
        }
    }

    public String getCurrentAudioUrl() {
        try {
            String id = currentRadio.getId();
            return audioListCache.get(id).getData().get(currentIndex).getId();
        } catch (Exception e) {
            return null;
        }
    }

    public RadioData getCurrentRadio() {
        return currentRadio;
    }

    public RadioList getHottestList() {
        return hottestList;
    }

    /**
     * The subscriber receives the list only after HottestListSetter has stored it, since doOnNext
     * runs before the downstream onNext.
     */
    public void loadHottestList(int count, ResponseSubscriber<RadioList> subscriber) {
        String url = String.format("api/radio/hottest?pageIndex=0&pageCount=%d", count);
        ImageLoader.getInstance().load(url, RadioList.class, null, 1000 * 60 * 30, true)
                .doOnNext(new HottestListSetter(this))
                .subscribe(subscriber);
    }

    /**
     * Returns false without changing state when radio is null, its list is not cached, or index is
     * past the end; on success both current radio and index are replaced.
     */
    public boolean selectAudio(RadioData radio, int index) {
        if (radio == null) {
            return false;
        }
        AudioList audioList = audioListCache.get(radio.getId());
        if (audioList == null || audioList.getData() == null || index >= audioList.getData().size()) {
            return false;
        }
        currentRadio = radio;
        currentIndex = index;
        return true;
    }

    public boolean isCurrentAudio(RadioData radio, int index) {
        return currentRadio != null && currentRadio.getId() != null && currentRadio.getId().equals(radio.getId()) && currentIndex == index;
    }

    public boolean isCurrentRadio(RadioData radio) {
        return currentRadio != null && currentRadio.getId() != null && currentRadio.getId().equals(radio.getId());
    }

    public RadioList getSelectedList() {
        return selectedList;
    }

    public void loadSelectedList(int count, ResponseSubscriber<RadioList> subscriber) {
        String url = String.format("api/radio/selected?pageIndex=0&pageCount=%d", count);
        ImageLoader.getInstance().load(url, RadioList.class, null, 1000 * 60 * 30, true)
                .doOnNext(new SelectedListSetter(this))
                .subscribe(subscriber);
    }

    public RadioList getShanghaineseList() {
        return shanghaineseList;
    }

    public void loadShanghaineseList(ResponseSubscriber<RadioList> subscriber) {
        String url = "api/radio/shanghainese";
        ImageLoader.getInstance().load(url, RadioList.class, null, 1000 * 60 * 30, true)
                .doOnNext(new ShanghaineseListSetter(this))
                .subscribe(subscriber);
    }

    /**
     * radio is both the path segment and the cache key, so pass the radio's id or selectAudio will
     * not find the list; pageIndex is fixed at 0.
     */
    public void loadAudioList(String radio, int count, ResponseSubscriber<AudioList> subscriber) {
        String url = String.format("api/radio/%s?pageCount=%d&pageIndex=%d", radio, count, 0);
        ImageLoader.getInstance().load(url, AudioList.class, null, 1000 * 60 * 30, true)
                .doOnNext(new AudioListCacher(this, radio))
                .subscribe(subscriber);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Wraps around: with three items, index 2 becomes 0 and index 0 becomes 1; lists of one or
     * zero items, or index -1, give false.
     */
    public boolean nextAudio() {
        if (currentRadio == null || currentRadio.getId() == null) {
            return false;
        }
        AudioList audioList = audioListCache.get(currentRadio.getId());
        if (audioList == null || audioList.getData() == null) {
            return false;
        }
        if (audioList.getData().size() <= 1) {
            return false;
        }
        if (currentIndex >= 0 && currentIndex < audioList.getData().size() - 1) {
            currentIndex++;
            return true;
        } else if (currentIndex == audioList.getData().size() - 1) {
            currentIndex = 0;
            return true;
        }
        return false;
    }

    /**
     * Any index above 0 steps back without consulting the cache; at 0 it wraps to the last item,
     * so with three items 0 becomes 2, unless the list has at most one item.
     */
    public boolean previousAudio() {
        if (currentIndex > 0) {
            currentIndex--;
            return true;
        } else if (currentIndex == 0 && currentRadio != null && currentRadio.getId() != null) {
            AudioList audioList = audioListCache.get(currentRadio.getId());
            if (audioList == null || audioList.getData() == null) {
                return false;
            }
            if (audioList.getData().size() <= 1) {
                return false;
            }
            currentIndex = audioList.getData().size() - 1;
            return true;
        }
        return false;
    }
}
