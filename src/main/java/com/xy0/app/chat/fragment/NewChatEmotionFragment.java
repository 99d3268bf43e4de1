/*
 * Hosts the emotion list. initData creates a NewEmotionPresenter, with this fragment as its
 * ChatListHostView, and asks it to install the adapter. The presenter then reaches the
 * RecyclerView and the child FragmentManager through getRV and getManager.
 */
package com.xy0.app.chat.fragment;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.chat.presenter.NewEmotionPresenter;
import com.xy0.app.chat.view.ChatListHostView;
import com.velrifen.vbenf.R;

public class NewChatEmotionFragment extends BaseCheckUrlFragment implements ChatListHostView {

    @BindView(R.id.rv)
    RecyclerView rv;

    private NewEmotionPresenter presenter;

    @BindView(R.id.fl)
    FrameLayout fl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_chat_emotion;
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new NewEmotionPresenter(this);
        presenter.setAdater();
    }

    @Override
    public RecyclerView getRV() {
        // Looks the view up from rootView on each call rather than using the bound rv field.
        return rootView.findViewById(R.id.rv);
    }


    @Override
    public FragmentManager getManager() {
        return getChildFragmentManager();
    }


}
