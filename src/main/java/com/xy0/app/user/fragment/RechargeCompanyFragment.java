/*
 * Shows a company-transfer recharge form with one ViewPager page per card in the passed
 * ShowDataBean, a grid of preset amounts and input fields for name, account and amount, and hands
 * their values to RechargeCompanyPresenter through the WithdrawView2 getters. Arguments stored by
 * instance are read in onViewCreated and passed to bindShowData. bindShowData sets up the form
 * from the first card, then builds the page fragments on a background thread before setupTabs
 * wires tabs and page changes on the main thread. Each page change rewrites the shared fields
 * cardId, bankId and courseListBean, the field visibility and the amount grid for the newly shown
 * card. The confirm button stays disabled while isRecharging is true, until downClick enables it
 * again.
 */
package com.xy0.app.user.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.xy.libcommon.util.AutoDisposeUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.CardNumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.holder.RechargeMoneyItemHolder;
import com.xy0.app.user.model.RechargeBean;
import com.xy0.app.user.model.RechargeMoneyBean;
import com.xy0.app.user.presenter.RechargeCompanyPresenter;
import com.xy0.app.user.view.WithdrawView2;
import com.app.util.ArraysUtil;
import com.app.util.ViewObservables;
import com.app.util.ARouterUtil;
import com.xy0.app.widget.CompanyPayTab;
import com.xy0.app.widget.adapter.TabAdapter;
import com.velrifen.vbenf.R;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class RechargeCompanyFragment extends BaseCheckUrlFragment implements WithdrawView2 {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.etPayName)
    EditText etPayName;
    @BindView(R.id.tvPayAccountName)
    TextView tvPayAccountName;
    @BindView(R.id.etPayAccountName)
    EditText etPayAccountName;
    @BindView(R.id.etPayMoney)
    EditText etPayMoney;

    @BindView(R.id.tvUnit)
    TextView tvUnit;

    @BindView(R.id.rgCheck)
    RecyclerView rgCheck;
    @BindView(R.id.btConfirm)
    Button btConfirm;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvPayMoney)
    TextView tvPayMoney;
    @BindView(R.id.rechargeInstructionsName)
    TextView rechargeInstructionsName;
    @BindView(R.id.rechargeInstructionsDetails)
    TextView rechargeInstructionsDetails;
    @BindView(R.id.clInstructionsLayout)
    ConstraintLayout clInstructionsLayout;
    /**
     * Created in onCreate with this fragment as its view, so the presenter reads the form through
     * the getters at the end of the class.
     */
    private RechargeCompanyPresenter companyPresenter;
    /**
     * Instructions of the card currently shown; null hides the instructions block and makes a tap
     * on the details text do nothing.
     */
    private RechargeBean.CourseListBean courseListBean;
    private TabAdapter tabAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<String> name = new ArrayList<>();
    private RechargeBean.ShowDataBean showDataBean;
    /**
     * Card and bank of the currently shown card: taken from the first card in bindShowData,
     * replaced on every page change, and returned by getCardId and getBankId.
     */
    private String cardId;

    private String bankId;
    /**
     * True only when the fallback amount list is loaded; only then does typing in etPayMoney
     * re-check the matching grid item.
     */
    private boolean isDefault;
    /**
     * Set by disableConfirm and cleared by downClick; a grid click re-enables the button only
     * while this is false.
     */
    private boolean isRecharging;

    /**
     * Adapter index of the checked amount, -1 for none; reset each time loadAmountConfig reloads
     * the grid.
     */
    private int oldMoneyPosition = -1;

    private RecyclerAdapter moneyCheckAdapter;

    private String tip;
    private ArrayList<RechargeBean.CourseListBean> rechargeInstructionsDetailsBeans;

    /**
     * The bundle keys "data", "tip" and "instructionData" must match the ones read back in
     * onViewCreated.
     */
    public static RechargeCompanyFragment instance(RechargeBean.ShowDataBean data, String tip, ArrayList<RechargeBean.CourseListBean> rechargeInstructionsDetailsBeans) {
        RechargeCompanyFragment companyFragment = new RechargeCompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        bundle.putString("tip", tip);
        bundle.putParcelableArrayList("instructionData", rechargeInstructionsDetailsBeans);
        companyFragment.setArguments(bundle);
        return companyFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        companyPresenter = new RechargeCompanyPresenter(this);
        // The template maps RechargeMoneyBean to the recharge_money_item layout and that layout to
        // RechargeMoneyItemHolder, so amount items are the only row type this grid can show.
        moneyCheckAdapter = new RecyclerAdapter(getContext(), new RecyclerAdapter.AdapterTemplate() {

            @Override
            public Map<Class<?>, Integer> getItemViewType() {
                Map<Class<?>, Integer> map = new HashMap<>();
                map.put(RechargeMoneyBean.class, R.layout.recharge_money_item);
                return map;
            }

            @Override
            public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
                array.put(R.layout.recharge_money_item, RechargeMoneyItemHolder.class);
                return array;
            }
        });
        // Checks the clicked amount, unchecks the previous one, and copies the amount into
        // etPayMoney.
        moneyCheckAdapter.setOnItemClick(position -> {
            if (moneyCheckAdapter.getDatas().size() > 0) {
                try {
                    final RechargeMoneyBean itemBean = (RechargeMoneyBean) moneyCheckAdapter.getDatas().get(position);

                    // Clicking the already-checked item returns at once, so neither etPayMoney nor
                    // the button state changes.
                    if (itemBean.isCheck()) {
                        return;
                    }

                    itemBean.setCheck(true);

                    // Example: with item 1 checked, a click on item 3 checks 3, unchecks 1, and
                    // redraws both rows; a first click after a reload skips this because
                    // oldMoneyPosition is -1.
                    if (position != oldMoneyPosition && oldMoneyPosition > -1) {
                        ((RechargeMoneyBean) moneyCheckAdapter.getDatas().get(oldMoneyPosition)).setCheck(false);
                        moneyCheckAdapter.notifyItemChanged(oldMoneyPosition);
                    }
                    oldMoneyPosition = position;

                    moneyCheckAdapter.notifyItemChanged(position);

                    etPayMoney.setText(itemBean.getMoney());
                } catch (IndexOutOfBoundsException e) {
                    // An out-of-range position is reported to Bugly instead of crashing; the
                    // button check below still runs.
                    CrashReport.postCatchedException(new Throwable("RechargeCompanyFragment :" + e.getMessage()));
                }
                // Picking an amount re-enables confirm unless a recharge is already in progress.
                if (!isRecharging) {
                    downClick();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the balance line shows the value held by UserInfoManager, drawn
        // with the primary color, each time the page comes back.
        tvBalance.setText(CardNumberUtil.renderTextView(getString(R.string.strFormatBalance, UserInfoManager.getInstance().getBalance()), UserInfoManager.getInstance().getBalance(), ContextCompat.getColor(getMActivity(), R.color.colorPrimary)));
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments the fields stay null: tvTip gets null text and bindShowData(null) does
        // nothing.
        if (getArguments() != null) {
            showDataBean = getArguments().getParcelable("data");
            tip = getArguments().getString("tip");
            rechargeInstructionsDetailsBeans = getArguments().getParcelableArrayList("instructionData");
        }

        tvTip.setText(tip);
        // Called before the watcher below is attached, so the setText("") inside bindShowData does
        // not trigger the grid sync.
        bindShowData(showDataBean);

        etPayMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the cursor at the end, including after a grid click replaces the text.
                etPayMoney.setSelection(s.length());
                // Example with the default list: typing "300" checks the "300" item and unchecks
                // the rest, while "30" leaves all unchecked.
                if (isDefault) {
                    for (Object datas : moneyCheckAdapter.getDatas()) {
                        final RechargeMoneyBean itemBean = (RechargeMoneyBean) datas;
                        itemBean.setCheck(itemBean.getMoney().equals(s.toString()));
                    }
                    moneyCheckAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rgCheck.setAdapter(moneyCheckAdapter);
        // Three columns, so the four default amounts lay out as a row of three and a row of one.
        rgCheck.setLayoutManager(new GridLayoutManager(getContext(), 3));

        rechargeInstructionsDetails.setOnClickListener(v -> {
            // Reads courseListBean at tap time, so the link follows whichever page is currently
            // shown.
            RechargeBean.CourseListBean currentCourse = courseListBean;
            if (currentCourse != null) {
                ARouterUtil.gotoInstructions(currentCourse.getContent());
            }
        });
    }

    /**
     * Does nothing for null data; otherwise the first card sets up the form synchronously and
     * every card gets a page built asynchronously.
     */
    private void bindShowData(RechargeBean.ShowDataBean data) {
        if (data != null) {
            if (data.getChild_cards() != null && data.getChild_cards().getCardList() != null && data.getChild_cards().getCardList().size() > 0) {
                RechargeBean.CardListBean bean = data.getChild_cards().getCardList().get(0);
                // Picks, from the instruction list, a course whose id equals the card's course_id,
                // and stores it on the bean so onPageSelected can reuse it without searching
                // again.
                courseListBean = ArraysUtil.filterOne(rechargeInstructionsDetailsBeans, courseListBean -> bean.getCourse_id() == courseListBean.getId());
                bean.setCourseListBean(courseListBean);

                cardId = bean.getCard_id();
                bankId = bean.getBank_id();
                String input_type = bean.getInput_type();
                // input_type "1" hides the amount row; any other value, including null or empty,
                // clears etPayMoney and shows the row.
                if (!StringUtil.isEmpty(input_type) && input_type.equals("1")) {
                    tvUnit.setVisibility(View.GONE);
                    tvPayMoney.setVisibility(View.GONE);
                    etPayMoney.setVisibility(View.GONE);
                } else {
                    etPayMoney.setText("");
                    tvUnit.setVisibility(View.VISIBLE);
                    etPayMoney.setVisibility(View.VISIBLE);
                    tvPayMoney.setVisibility(View.VISIBLE);
                }
                if (courseListBean != null) {
                    clInstructionsLayout.setVisibility(View.VISIBLE);
                } else {
                    clInstructionsLayout.setVisibility(View.GONE);
                }
                bindPayAccount(bean.getPay_id_input(), bean.getWeb_pay_name());
                String amountConfig = bean.getAmount_config();
                loadAmountConfig(amountConfig);
            }

            // Cleared before the async rebuild; the subscriber below refills mFragments and the
            // loop refills name.
            mFragments.clear();
            name.clear();
            Single
                    .create((SingleOnSubscribe<ArrayList<Fragment>>) emitter -> {
                        // This local list hides the field of the same name; it is filled on the
                        // background thread and appended to the field in the subscriber.
                        ArrayList<Fragment> mFragments = new ArrayList<>();
                        if (data.getChild_cards() != null && data.getChild_cards().getCardList() != null && data.getChild_cards().getCardList().size() > 0) {
                            for (RechargeBean.CardListBean bean : data.getChild_cards().getCardList()) {
                                RechargeBean.CourseListBean courseListBean = ArraysUtil.filterOne(rechargeInstructionsDetailsBeans, courseListBean1 -> bean.getCourse_id() == courseListBean1.getId());
                                bean.setCourseListBean(courseListBean);

                                // Bank ids 98, 99 and 100 are shown with the image page
                                if ("98".equals(bean.getBank_id()) || "99".equals(bean.getBank_id()) || "100".equals(bean.getBank_id())) {
                                    mFragments.add(RechargeCompanyViewFragmentImage.instance(bean));
                                } else {
                                    mFragments.add(RechargeCompanyViewFragment.instance(bean));
                                }
                                // One login name per card, in the same order as the fragments, so
                                // tab i is labeled with the name of page i.
                                name.add(bean.getLogin_name());
                            }
                            emitter.onSuccess(mFragments);
                        } else {
                            // Without cards no pages are built, and the subscriber shows this
                            // message through showWarning.
                            emitter.onError(new Throwable("数据初始化错误，请联系客服"));
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .as(AutoDisposeUtil.bindLifecycle(getLifecycleOwner()))
                    .subscribe(fragments -> {
                                mFragments.addAll(fragments);

                                tabAdapter = new TabAdapter<>(getChildFragmentManager(), mFragments, null);

                                viewPager.setAdapter(tabAdapter);
                                // Example: 4 cards give a limit of 3, keeping every page alive;
                                // with 1 card the value 0 is below 1, so ViewPager uses its
                                // default of 1.
                                viewPager.setOffscreenPageLimit(data.getChild_cards().getCardList().size() - 1);

                                // setupWithViewPager creates one tab per page, and setupTabs needs
                                // those tabs.
                                tabLayout.setupWithViewPager(viewPager);

                                setupTabs();
                            },
                            throwable -> {
                                showWarning(throwable.getMessage());
                            });
        }
    }

    private void bindPayAccount(String pay_id_input, String web_pay_name) {
        // pay_id_input "1" shows an empty account field labeled and hinted with web_pay_name; any
        // other value hides and clears it, so getPayAccountId then returns "".
        if (!StringUtil.isEmpty(pay_id_input) && pay_id_input.equals("1")) {
            tvPayAccountName.setText(web_pay_name);
            etPayAccountName.setText("");
            etPayAccountName.setHint("请输入" + web_pay_name);
            tvPayAccountName.setVisibility(View.VISIBLE);
            etPayAccountName.setVisibility(View.VISIBLE);
        } else {
            etPayAccountName.setText("");
            tvPayAccountName.setVisibility(View.GONE);
            etPayAccountName.setVisibility(View.GONE);
        }
    }

    /**
     * Example: "50,200" clears the grid and the selection, then adds two unchecked items, "50" and
     * "200", with isDefault false.
     */
    private void loadAmountConfig(String amountConfig) {
        moneyCheckAdapter.clear();
        oldMoneyPosition = -1;

        // Without a configured amount list, fall back to the default amounts
        if (StringUtil.isEmpty(amountConfig)) {
            isDefault = true;
            amountConfig = "100,300,500,5000";
        } else {
            isDefault = false;
        }

        Observable
                .just(amountConfig.split(","))
                .subscribeOn(Schedulers.newThread())
                .map(strings -> {
                    ArrayList<RechargeMoneyBean> itemBeans = new ArrayList<>();
                    for (int i = 0; i < strings.length; i++) {
                        String str = strings[i];

                        final RechargeMoneyBean itemBean = new RechargeMoneyBean();
                        itemBean.setCheck(false);
                        itemBean.setMoney(str);

                        itemBeans.add(itemBean);
                    }
                    return itemBeans;
                })
                .flatMap(ViewObservables::createMoneyItemObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtil.bindLifecycle(getLifecycleOwner()))
                .subscribe(itemBean -> {
                    moneyCheckAdapter.addData(itemBean);
                });
    }

    /**
     * Runs only after the tabs exist; it repeats the first-card setup on each page change and
     * gives every tab a custom view.
     */
    private void setupTabs() {
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        viewPager.setLayoutParams(params);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position indexes the card list directly, which holds because pages were
                // built from that list in the same order.
                RechargeBean.CardListBean bean = showDataBean.getChild_cards().getCardList().get(position);

                cardId = bean.getCard_id();
                bankId = bean.getBank_id();
                String input_type = bean.getInput_type();
                if (!StringUtil.isEmpty(input_type) && input_type.equals("1")) {
                    tvUnit.setVisibility(View.GONE);
                    tvPayMoney.setVisibility(View.GONE);
                    etPayMoney.setVisibility(View.GONE);
                } else {
                    etPayMoney.setText("");
                    tvUnit.setVisibility(View.VISIBLE);
                    etPayMoney.setVisibility(View.VISIBLE);
                    tvPayMoney.setVisibility(View.VISIBLE);
                }

                courseListBean = bean.getCourseListBean();
                if (courseListBean != null) {
                    clInstructionsLayout.setVisibility(View.VISIBLE);
                } else {
                    clInstructionsLayout.setVisibility(View.GONE);
                }
                bindPayAccount(bean.getPay_id_input(), bean.getWeb_pay_name());

                // Reassigning the same params requests a new layout pass for the pager.
                ViewGroup.LayoutParams params = viewPager.getLayoutParams();
                viewPager.setLayoutParams(params);

                String amountConfig = bean.getAmount_config();
                loadAmountConfig(amountConfig);

                // Each page switch re-enables confirm, even if a recharge was in progress.
                downClick();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // name.get(i) needs one name per tab; the build loop adds a name for each fragment, so the
        // counts match.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            CompanyPayTab tabView = new CompanyPayTab(getContext(), name.get(i));
            if (i == 0) {
                tabView.check(true);
                // Tab 0 starts checked, and the instructions title shows its name.
                rechargeInstructionsName.setText(name.get(0));
            }
            Objects.requireNonNull(tabLayout.getTabAt(i)).setCustomView(tabView);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moving the pager fires onPageSelected, which loads that card's form; the title
                // is updated here because onPageSelected does not touch it.
                viewPager.setCurrentItem(tab.getPosition());
                if (tab.getCustomView() != null) {
                    ((CompanyPayTab) tab.getCustomView()).check(true);
                    rechargeInstructionsName.setText(name.get(tab.getPosition()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    ((CompanyPayTab) tab.getCustomView()).check(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_pay;
    }

    @OnClick(R.id.btConfirm)
    public void onViewClicked() {
        // The button is disabled before the presenter call, so it cannot be tapped again until
        // downClick runs.
        disableConfirm();
        companyPresenter.recharge();
    }

    private void disableConfirm() {
        isRecharging = true;
        btConfirm.setEnabled(false);
        btConfirm.setBackgroundResource(R.drawable.bg_gray_corner_recharge);
    }

    @Override
    public String getMoney() {
        // Empty input is sent as "0", which also covers the case where the amount row is hidden.
        return StringUtil.isEmpty(etPayMoney.getText().toString()) ? "0" : etPayMoney.getText().toString();
    }

    @Override
    public String getCardId() {
        return cardId;
    }

    @Override
    public String getBankId() {
        return bankId;
    }

    @Override
    public String getRealName() {
        return etPayName.getText().toString();
    }

    @Override
    public void setOrderNum(String local_order_num) {

    }

    @Override
    public void downClick() {
        isRecharging = false;
        btConfirm.setEnabled(true);
        btConfirm.setBackgroundResource(R.drawable.bg_red_corner);
    }

    @Override
    public String getPayAccountId() {
        // Returns "" when the field is hidden or blank, otherwise the typed text.
        return etPayAccountName.getVisibility() == View.VISIBLE && !StringUtil.isEmpty(etPayAccountName.getText().toString()) ? etPayAccountName.getText().toString() : "";
    }

    @Override
    public boolean isPayAccountNameShow() {
        return etPayAccountName.getVisibility() == View.VISIBLE;
    }
}
