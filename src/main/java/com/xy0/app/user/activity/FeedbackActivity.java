/*
 * A feedback form: the user picks a type in a radio group and types text, and submit asks
 * FeedbackPresenter to post it. The presenter gets this activity as its FeedbackView. The view's
 * getters give the chosen type and the text, and clearContent empties the input.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.presenter.FeedbackPresenter;
import com.xy0.app.user.view.FeedbackView;
import com.xy0.app.widget.NormalTitle;
import com.mobile.app.R;

@Route(path = "/child/FeedbackActivity")
public class FeedbackActivity extends CommonActivity implements FeedbackView {
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rbFunctionException)
    RadioButton rbFunctionException;
    @BindView(R.id.rbProductSuggest)
    RadioButton rbProductSuggest;
    @BindView(R.id.rbOtherQuestion)
    RadioButton rbOtherQuestion;
    @BindView(R.id.rgFeedbackType)
    RadioGroup rgFeedbackType;
    @BindView(R.id.etFeedback)
    EditText etFeedback;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    private FeedbackPresenter feedbackPresenter;
    /**
     * 1 for function exception, 2 for product suggestion, 0 for other; set by the radio listener.
     */
    private int feedbackType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        feedbackPresenter = new FeedbackPresenter(this);
        // Converts the checked radio id into the type code.
        rgFeedbackType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbFunctionException) {
                    feedbackType = 1;
                } else if (checkedId == R.id.rbProductSuggest) {
                    feedbackType = 2;
                } else if (checkedId == R.id.rbOtherQuestion) {
                    feedbackType = 0;
                }
            }
        });
        // The listener is registered before this check, so the type starts at 1. In the reverse
        // order it would stay at 0 until the user changed the choice.
        rgFeedbackType.check(R.id.rbFunctionException);
        // The refresh layout serves only as a container, with pull and load-more off.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public int getFeedbackType() {
        return feedbackType;
    }

    @Override
    public String getContent() {
        // Returns "" rather than null when the field has no text.
        return etFeedback.getText() ==null ? "" : etFeedback.getText().toString();
    }

    @Override
    public void clearContent() {
        etFeedback.setText("");
    }

    /**
     * Bound by ButterKnife to taps on btnSubmit.
     */
    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        feedbackPresenter.postFeedback();
    }
}
