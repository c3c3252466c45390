/*
 * A tab item with an icon, a label and a hint dot. ButterKnife binds the three child views once
 * inflation finishes, and the setters forward to those views.
 */
package com.alreno.ishanghai.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alreno.ishanghai.R;

public class TabItemLayout extends RelativeLayout {
    @BindView(R.id.hint_round_point)
    View m_hintRoundPoint;
    @BindView(R.id.tab_image)
    ImageView m_tabImage;
    @BindView(R.id.tab_text)
    TextView m_tabTxt;

    public TabItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding needs the inflated children to exist. Until this runs the bound fields are null,
        // so the setters must not be called before inflation completes.
        ButterKnife.bind(this);
    }

    public void setHintPointVisibility(int visibility) {
        this.m_hintRoundPoint.setVisibility(visibility);
    }

    public void setTabImage(Drawable drawable) {
        this.m_tabImage.setImageDrawable(drawable);
    }

    public void setTabText(String text) {
        this.m_tabTxt.setText(text);
    }

    public void setTabTextColor(int color) {
        this.m_tabTxt.setTextColor(color);
    }
}
