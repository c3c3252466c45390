/*
 * Binds an AudioList to a recycler list: each row is inflated from list_item_audio_detail and
 * wrapped in an AudioViewHolder that keeps the owning AudioFragment. Callers fill the list through
 * setData and empty it with clearData, and both refresh the whole list.
 */
package com.alreno.ishanghai.ui.radio;

import android.content.Context;
import android.view.ViewGroup;

import com.alreno.icommon.jsondata.radio.AudioList;
import com.alreno.icommon.view.recycler.RecyclerItemAdapter;
import com.alreno.ishanghai.R;

class AudioAdapter extends RecyclerItemAdapter {
    final AudioFragment audioFragment;

    public AudioAdapter(AudioFragment audioFragment, Context context) {
        super(context);
        this.audioFragment = audioFragment;
    }

    @Override
    public AudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public AudioViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new AudioViewHolder(audioFragment, inflateItemView(parent, R.layout.list_item_audio_detail));
    }

    public void clearData() {
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * A null list keeps the previous items but still triggers a refresh.
     */
    public void setData(AudioList audioList) {
        if (audioList != null) {
            this.items = audioList.getData();
        }
        notifyDataSetChanged();
    }
}
