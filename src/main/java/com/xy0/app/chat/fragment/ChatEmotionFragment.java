/*
 * Shows an emotion panel as a ViewPager with an IndicatorView, both bound from the emotion layout.
 * Once the activity is created, the fragment builds an EmotionPresenter, handing itself over as
 * the ChatTabView, and has it set its adapter.
 */
package com.xy0.app.chat.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.chat.presenter.EmotionPresenter;
import com.xy0.app.chat.view.ChatTabView;
import com.xy0.app.chat.widget.IndicatorView;
import com.velrifen.vbenf.R;

public class ChatEmotionFragment extends BaseCheckUrlFragment implements ChatTabView{


    @BindView(R.id.fragment_chat_vp)
    ViewPager fragmentChatVp;
    @BindView(R.id.fragment_chat_group)
    IndicatorView fragmentChatGroup;
    private EmotionPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_emotion;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the bound views already exist when setAdater is called.
        presenter = new EmotionPresenter(this);
        presenter.setAdater();
    }



    /**
     * Holds null until view binding has run.
     */
    @Override
    public IndicatorView getFragmentChatGroup() {
        return fragmentChatGroup;
    }

    @Override
    public ViewPager getFragmentChatVp() {
        return fragmentChatVp;
    }
}
