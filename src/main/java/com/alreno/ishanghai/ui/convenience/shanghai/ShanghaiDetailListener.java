package com.alreno.ishanghai.ui.convenience.shanghai;

import com.alreno.ishanghai.ui.convenience.shanghai.detail.DetailActionListener;

/**
 * A tap on a detail card opens the same screen as the card's grid item.
 */
class ShanghaiDetailListener extends DetailActionListener {
    final ShanghaiFragment fragment;
    final int type;

    ShanghaiDetailListener(ShanghaiFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onDetailAction() {
        new ShanghaiItemClickListener(fragment).onItemClick(null, type, type);
    }

    @Override
    public void onDetailActionAt(int position) {
        onDetailAction();
    }
}
