/*
 * Drives a top-up screen: it lists online payment channels (cards) and fills the form from the
 * selected one, showing or hiding the payment-account field, the amount input, a QR image, the
 * remark, the instructions link, a bank picker and either preset amount chips or four radio
 * buttons. onCreate builds the presenter, bank picker and chip adapter before onViewCreated uses
 * them, and onViewCreated selects the first card the same way a tap in onItemClick later does. The
 * selection is kept in fields (cardId, requestURI, limits, obj_name, host, bankParty, money),
 * which the PayChannelView getters expose to onlinePresenter. isRecharging and the confirm button
 * state are set by submitRecharge and cleared by downClick.
 */
package com.xy0.app.user.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.xy.libcommon.util.AutoDisposeUtil;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.util.CardNumberUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.EditTextWithIcon;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.holder.RechargeMoneyItemHolder;
import com.xy0.app.user.holder.RechargeOnlineItemHolder;
import com.xy0.app.user.model.RechargeBean;
import com.xy0.app.user.model.RechargeMoneyBean;
import com.xy0.app.user.model.RechargeTipBean;
import com.xy0.app.user.presenter.RechargeOnlinePresenter;
import com.xy0.app.user.view.PayChannelView;
import com.app.util.ArraysUtil;
import com.app.util.ARouterUtil;
import com.xy0.app.widget.ItemView;
import com.xy0.app.widget.picker.view.OptionsPickerView;
import com.velrifen.vbenf.R;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Acts as the adapter template and the click handler for the channel list, and as the view the
 * presenter is built with.
 */
public class RechargeOnlineFragment extends BaseCheckUrlFragment implements RecyclerAdapter.AdapterTemplate, RecyclerAdapter.OnItemClick, PayChannelView {
    public static final String INPUT = "RechargeOnlineFragment.input";
    public static final String POST = "RechargeOnlineFragment.post";
    @BindView(R.id.ivQR)
    ImageView ivQR;
    @BindView(R.id.tvTip)
    TextView tvTip;
    /**
     * Key of the bank picked in the picker, found by its display name in mStringHashMap; null
     * until a pick is made.
     */
    private String bankParty;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    private RecyclerAdapter moneyCheckAdapter;
    private RecyclerAdapter recyclerAdapter;
    @BindView(R.id.rgCheck)
    RecyclerView rgCheck;
    @BindView(R.id.rgMoney)
    RadioGroup rgMoney;
    @BindView(R.id.clInstructionsLayout)
    ConstraintLayout clInstructionsLayout;
    @BindView(R.id.rb100)
    RadioButton rb100;
    @BindView(R.id.rb300)
    RadioButton rb300;
    @BindView(R.id.rb500)
    RadioButton rb500;
    @BindView(R.id.rb5000)
    RadioButton rb5000;
    @BindView(R.id.etPayMoney)
    EditText etPayMoney;
    @BindView(R.id.btConfirm)
    Button btConfirm;
    @BindView(R.id.itemBank)
    ItemView itemBank;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.etPayAccount)
    EditTextWithIcon etPayAccount;
    @BindView(R.id.rechargeInstructionsName)
    TextView rechargeInstructionsName;
    @BindView(R.id.tvPayMoney)
    TextView tvPayMoney;
    @BindView(R.id.rechargeInstructionsDetails)
    TextView rechargeInstructionsDetails;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.divider2)
    View divider2;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvPayAccount)
    TextView tvPayAccount;
    private String obj_name;
    private RechargeOnlinePresenter onlinePresenter;
    /**
     * Latest amount text, written by the amount box's TextWatcher; set back to "0" whenever chips
     * are rebuilt.
     */
    private String money = "0";
    /**
     * Index of the checked channel in recyclerAdapter; starts at 0 because onViewCreated checks
     * the first card.
     */
    private int oldPos = 0;
    /**
     * Index of the checked amount chip, or -1 when none is checked.
     */
    private int oldMoneyPosition = -1;
    /**
     * Maps a bank's display name back to its key; mStrings holds the display names in picker
     * order.
     */
    private HashMap<String, String> mStringHashMap;
    private ArrayList<String> mStrings;
    private OptionsPickerView areaOptions;
    private RechargeBean.ShowDataBean showDataBean;
    private String tip;
    private ArrayList<RechargeBean.CourseListBean> rechargeInstructionsDetailsBeans;
    private boolean isAutoInput;
    private String requestURI;
    /**
     * Upper limit kept as text, "0" when the card gives none; minMoney is the lower limit as a
     * number, 0 when none is given.
     */
    private String maxMoney;
    private double minMoney;
    private String change_data;
    private String cardId;
    private String host;
    /**
     * True from submitRecharge until downClick; chip taps re-enable confirm only while it is
     * false.
     */
    private boolean isRecharging;
    /**
     * Instructions entry matched to the selected card by course id; null hides the instructions
     * layout and makes the link do nothing.
     */
    private RechargeBean.CourseListBean courseListBean;

    /**
     * Packs the arguments under the keys "data", "tip" and "instructionData", which onViewCreated
     * reads back.
     */
    public static Fragment instance(RechargeBean.ShowDataBean dataBean, String tip, ArrayList<RechargeBean.CourseListBean> courseListBeans) {
        RechargeOnlineFragment fragment = new RechargeOnlineFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", dataBean);
        bundle.putString("tip", tip);
        bundle.putParcelableArrayList("instructionData", courseListBeans);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so the presenter, the picker used by showCardPayment and the chip adapter
        // exist before onViewCreated needs them.
        onlinePresenter = new RechargeOnlinePresenter(this);
        areaOptions = new OptionsPickerView(getContext());
        // Single view type: each RechargeMoneyBean is drawn with recharge_money_item by
        // RechargeMoneyItemHolder.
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
        // Chip taps sync the amount box and re-enable confirm unless a recharge is running. A bad
        // index is reported to the crash reporter instead of being thrown.
        moneyCheckAdapter.setOnItemClick(position -> {
            // An empty chip list ignores the tap and leaves the confirm button as it is.
            if (moneyCheckAdapter.getDatas().size() > 0) {
                try {
                    RechargeMoneyBean itemBean = (RechargeMoneyBean) moneyCheckAdapter.getDatas().get(position);

                    // Returning here also skips downClick, so tapping the chip that is already
                    // checked changes nothing.
                    if (itemBean.isCheck()) return;

                    itemBean.setCheck(true);
                    // Unchecks the previous chip only if it is a different one; e.g. with chip 2
                    // checked, tapping chip 0 unchecks 2, checks 0 and stores 0.
                    if (position != oldMoneyPosition) {
                        if (oldMoneyPosition > -1) {
                            ((RechargeMoneyBean) moneyCheckAdapter.getDatas().get(oldMoneyPosition)).setCheck(false);
                            moneyCheckAdapter.notifyItemChanged(oldMoneyPosition);
                        }
                    }
                    oldMoneyPosition = position;
                    moneyCheckAdapter.notifyItemChanged(position);

                    // Setting the text fires the amount box's TextWatcher, which is what stores
                    // the value in money.
                    etPayMoney.setText(itemBean.getMoney());
                } catch (IndexOutOfBoundsException e) {
                    CrashReport.postCatchedException(new Throwable("RechargeOnlineFragment :" + e.getMessage()));
                }
                if (!isRecharging) {
                    downClick();
                }
            }
        });
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments no channel list is set up and recyclerAdapter stays null; only the
        // instructions link gets a listener.
        if (getArguments() != null) {
            showDataBean = getArguments().getParcelable("data");
            tip = getArguments().getString("tip");
            rechargeInstructionsDetailsBeans = getArguments().getParcelableArrayList("instructionData");
            recyclerAdapter = new RecyclerAdapter(getContext(), this);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(recyclerAdapter);
            RechargeTipBean footer = new RechargeTipBean();
            footer.setTip(tip);
            // Listeners go on before any card is shown so the etPayMoney.setText calls below
            // already pass through the watcher.
            bindMoneyListeners();
            bindFooter(footer);
            // 默认选择列表的第一项
            if (showDataBean.getChild_cards() != null && showDataBean.getChild_cards().getCardList() != null) {
                if (showDataBean.getChild_cards().getCardList().size() > 0) {
                    RechargeBean.CardListBean bean = showDataBean.getChild_cards().getCardList().get(0);
                    // Links the first card to the instructions entry whose id equals the card's
                    // course id, or null if none matches.
                    courseListBean = ArraysUtil.filterOne(rechargeInstructionsDetailsBeans, courseListBean1 -> bean.getCourse_id() == courseListBean1.getId());
                    bean.setCourseListBean(courseListBean);
                    String payId = bean.getPay_id_input();
                    String remark = bean.getRemark();
                    String neyWay = bean.getNetway();
                    String input_type = bean.getInput_type();
                    String web_pay_name = bean.getWeb_pay_name();
                    // Only a pay_id_input of "1" shows the account field; the label falls back to
                    // a default text when web_pay_name is empty, and in that case the hint is a
                    // default prompt, otherwise web_pay_name.
                    if (!StringUtil.isEmpty(payId) && payId.equals("1")) {
                        tvPayAccount.setVisibility(View.VISIBLE);
                        tvPayAccount.setText(TextUtils.isEmpty(web_pay_name) ? "支付账号" : web_pay_name);
                        etPayAccount.setVisibility(View.VISIBLE);
                        etPayAccount.setHint("支付账号".equals(tvPayAccount.getText().toString()) ? "请输入支付账号" : web_pay_name);
                        divider2.setVisibility(View.VISIBLE);
                    } else {
                        tvPayAccount.setVisibility(View.GONE);
                        etPayAccount.setVisibility(View.GONE);
                        divider2.setVisibility(View.GONE);
                    }

                    // An input_type of "1" hides the amount input entirely; otherwise the box is
                    // emptied and shown.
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

                    // A netway value with an image suffix is loaded as the QR picture; any other
                    // value hides the image.
                    if (!StringUtil.isEmpty(neyWay) && StringUtil.isImageSuffix(neyWay)) {
                        ivQR.setVisibility(View.VISIBLE);
                        ImageUtil.loadImagefitCenter(ivQR, neyWay);
                    } else {
                        ivQR.setVisibility(View.GONE);
                    }

                    // An empty remark leaves whatever text tvRemark already has.
                    if (!StringUtil.isEmpty(remark)) {
                        tvRemark.setText(remark);
                    }
                    if (courseListBean != null) {
                        clInstructionsLayout.setVisibility(View.VISIBLE);
                    } else {
                        clInstructionsLayout.setVisibility(View.GONE);
                    }
                    rechargeInstructionsName.setText(bean.getLogin_name());
                    showCardPayment(bean);
                    obj_name = bean.getObj_name();
                    String amountConfig = bean.getAmount_config();
                    // Marks the first card as checked, matching the starting oldPos of 0.
                    bean.setCheck(true);
                    cardId = bean.getCard_id();
                    requestURI = bean.getRequestURI();

                    // Missing limits become "0" and 0 so the getters never return null for them.
                    maxMoney = StringUtil.isEmpty(bean.getPay_max_input()) ? "0" : bean.getPay_max_input();
                    minMoney = StringUtil.isEmpty(bean.getPay_small_input()) ? 0 : NumberUtil.getNumber(bean.getPay_small_input());

                    setupAmountCheck(amountConfig);
                }
                // On a new thread, attaches the matching instructions entry to every card, then
                // refreshes the list on the main thread; an empty card list becomes an error whose
                // message is shown with showWarning. The subscription is bound to the lifecycle
                // owner through AutoDispose.
                Single
                        .create((SingleOnSubscribe<List<Fragment>>) emitter -> {
                            ArrayList<Fragment> mFragments = new ArrayList<>();

                            if (showDataBean.getChild_cards() != null && showDataBean.getChild_cards().getCardList() != null && showDataBean.getChild_cards().getCardList().size() > 0) {
                                for (RechargeBean.CardListBean bean : showDataBean.getChild_cards().getCardList()) {
                                    RechargeBean.CourseListBean courseListBean = ArraysUtil.filterOne(rechargeInstructionsDetailsBeans, courseListBean1 -> bean.getCourse_id() == courseListBean1.getId());
                                    bean.setCourseListBean(courseListBean);
                                }
                                emitter.onSuccess(mFragments);
                            } else {
                                emitter.onError(new Throwable("数据初始化错误，请联系客服"));
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                        .as(AutoDisposeUtil.bindLifecycle(getLifecycleOwner()))
                        .subscribe(data -> {
                            // Fills the list from showDataBean directly, not from the emitted
                            // value.
                            recyclerAdapter.refresh(showDataBean.getChild_cards().getCardList());
                        }, throwable -> showWarning(throwable.getMessage()));

                // Opens the bank picker without wrap-around scrolling.
                itemBank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (areaOptions != null) {
                            areaOptions.setCyclic(false);
                            areaOptions.show();
                        }
                    }
                });

                // Turns the picked row index into a display name through mStrings, shows it on
                // itemBank and maps it back to the bank key.
                areaOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, boolean isSetValue) {
                        if (isSetValue) {
                            //返回的分别是三个级别的选中位置
                            change_data = mStrings.get(options1);
                            itemBank.setDes(change_data);
                            bankParty = mStringHashMap.get(change_data);
                        }
                    }
                });
            }
            // Channel taps go to onItemClick.
            recyclerAdapter.setOnItemClick(this);
        }

        // Opens the instructions content of the selected channel, if it has one.
        rechargeInstructionsDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (courseListBean != null) {
                    ARouterUtil.gotoInstructions(courseListBean.getContent());
                }
            }
        });
    }

    /** The selected card's bank picker and its usage (host), on the first selection and on a tap. */
    private void showCardPayment(RechargeBean.CardListBean card) {
        if ("WY".equals(card.getNetway()) && !StringUtil.isEmpty(card.getBankname())) {
            itemBank.setVisibility(View.VISIBLE);
            loadBankOptions(card.getBankname());
        } else {
            itemBank.setVisibility(View.GONE);
        }
        host = "" + card.getUsage();
    }

    /**
     * Fills the picker from a JSON object of key to display name, reusing the two collections so
     * earlier entries are cleared first.
     */
    private void loadBankOptions(String bankname) {
        if (mStrings != null) {
            mStrings.clear();
            mStringHashMap.clear();
        } else {
            mStrings = new ArrayList<>();
            mStringHashMap = new HashMap<>();
        }

        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        // Parses into a plain map; e.g. {"k1":"Name One"} adds "Name One" to mStrings and maps
        // "Name One" to "k1". Two keys with the same display name give two rows, and the later key
        // wins in the reverse map.
        map = gson.fromJson(bankname, map.getClass());
        Iterator<String> iter = map.keySet().iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            String value = map.get(key);
            mStrings.add(value);
            mStringHashMap.put(value, key);
        }
        areaOptions.setPicker(mStrings);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume so the balance shown follows UserInfoManager, drawn in the
        // primary color.
        tvBalance.setText(CardNumberUtil.renderTextView(getString(R.string.strFormatBalance, UserInfoManager.getInstance().getBalance()), UserInfoManager.getInstance().getBalance(), ContextCompat.getColor(getMActivity(), R.color.colorPrimary)));
    }

    private void bindMoneyListeners() {
        etPayMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the cursor at the end and stores each change as the amount to submit.
                etPayMoney.setSelection(s.length());
                setMoney(s.toString());
                // When the radio group is in use, checks the button whose label equals the typed
                // text and clears the check if none matches, so typing "30" clears it and a button
                // labelled "300" is checked once "300" is typed.
                if (rgMoney.getVisibility() == View.VISIBLE) {
                    if (rb100.getText().toString().equals(etPayMoney.getText().toString())) {
                        rgMoney.check(R.id.rb100);
                    } else if (rb300.getText().toString().equals(etPayMoney.getText().toString())) {
                        rgMoney.check(R.id.rb300);
                    } else if (rb500.getText().toString().equals(etPayMoney.getText().toString())) {
                        rgMoney.check(R.id.rb500);
                    } else if (rb5000.getText().toString().equals(etPayMoney.getText().toString())) {
                        rgMoney.check(R.id.rb5000);
                    } else {
                        rgMoney.clearCheck();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each radio tap writes its label into the amount box, which the watcher then stores.
        rb100.setOnClickListener(v -> etPayMoney.setText(rb100.getText().toString()));
        rb300.setOnClickListener(v -> etPayMoney.setText(rb300.getText().toString()));
        rb500.setOnClickListener(v -> etPayMoney.setText(rb500.getText().toString()));
        rb5000.setOnClickListener(v -> etPayMoney.setText(rb5000.getText().toString()));
    }

    private void bindFooter(RechargeTipBean data) {
        tvTip.setText(data.getTip());
        // Confirm starts the recharge; the tip text comes from the footer bean built in
        // onViewCreated.
        btConfirm.setOnClickListener(v -> submitRecharge());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_pay;
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>(1);
        map.put(RechargeBean.CardListBean.class, R.layout.recharge_online_item);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.recharge_online_item, RechargeOnlineItemHolder.class);
        return array;
    }

    private void setMoney(String money) {
        this.money = money;
    }

    /**
     * The button is disabled before the request starts and stays disabled until downClick runs.
     */
    private void submitRecharge() {
        disableConfirm();
        onlinePresenter.rechargeOnline();
    }

    private void disableConfirm() {
        isRecharging = true;
        btConfirm.setEnabled(false);
        btConfirm.setBackgroundResource(R.drawable.bg_gray_corner_recharge);
    }

    @Override
    public void onItemClick(int position) {
        // Both the tapped index and the previously checked index must lie inside the list before
        // either is touched.
        if (recyclerAdapter.getDatas().size() > position && recyclerAdapter.getDatas().size() > oldPos) {
            if (recyclerAdapter.getDatas().get(position) instanceof RechargeBean.CardListBean) {
                // Tapping the checked card again skips the refresh but still reaches downClick.
                if (oldPos != position) {
                    RechargeBean.CardListBean cardListBean = (RechargeBean.CardListBean) recyclerAdapter.getDatas().get(position);
                    ((RechargeBean.CardListBean) recyclerAdapter.getDatas().get(oldPos)).setCheck(false);
                    cardListBean.setCheck(true);

                    RechargeBean.CardListBean rcBean = (RechargeBean.CardListBean) recyclerAdapter.getDatas().get(position);
                    obj_name = rcBean.getObj_name();
                    // 刷新通道说明
                    courseListBean = rcBean.getCourseListBean();
                    if (courseListBean != null) {
                        clInstructionsLayout.setVisibility(View.VISIBLE);
                    } else {
                        clInstructionsLayout.setVisibility(View.GONE);
                    }


                    String payId = cardListBean.getPay_id_input();
                    String input_type = cardListBean.getInput_type();
                    String web_pay_name = cardListBean.getWeb_pay_name();
                    if (!StringUtil.isEmpty(payId) && payId.equals("1")) {
                        tvPayAccount.setVisibility(View.VISIBLE);
                        tvPayAccount.setText(TextUtils.isEmpty(web_pay_name) ? "支付账号" : web_pay_name);
                        etPayAccount.setVisibility(View.VISIBLE);
                        etPayAccount.setHint("支付账号".equals(tvPayAccount.getText().toString()) ? "请输入支付账号" : web_pay_name);
                        divider2.setVisibility(View.VISIBLE);
                    } else {
                        tvPayAccount.setVisibility(View.GONE);
                        etPayAccount.setVisibility(View.GONE);
                        divider2.setVisibility(View.GONE);
                    }

                    if (!StringUtil.isEmpty(input_type) && input_type.equals("1")) {
                        tvUnit.setVisibility(View.GONE);
                        tvPayMoney.setVisibility(View.GONE);
                        etPayMoney.setVisibility(View.GONE);
                    } else {
                        // Emptying the box also resets money to "" through the watcher, which
                        // getMoney reports as "0".
                        etPayMoney.setText("");
                        tvUnit.setVisibility(View.VISIBLE);
                        etPayMoney.setVisibility(View.VISIBLE);
                        tvPayMoney.setVisibility(View.VISIBLE);
                    }


                    String neyWay = cardListBean.getNetway();
                    if (!StringUtil.isEmpty(neyWay) && StringUtil.isImageSuffix(neyWay)) {
                        ivQR.setVisibility(View.VISIBLE);
                        ImageUtil.loadImagefitCenter(ivQR, neyWay);
                    } else {
                        ivQR.setVisibility(View.GONE);
                    }
                    // As on first selection, a card with no remark keeps the previous remark text.
                    if (!StringUtil.isEmpty(cardListBean.getRemark())) {
                        tvRemark.setText(cardListBean.getRemark());
                    }

                    cardId = cardListBean.getCard_id();
                    requestURI = cardListBean.getRequestURI();
                    maxMoney = StringUtil.isEmpty(cardListBean.getPay_max_input()) ? "0" : cardListBean.getPay_max_input();
                    minMoney = StringUtil.isEmpty(cardListBean.getPay_small_input()) ? 0 : NumberUtil.getNumber(cardListBean.getPay_small_input());
                    // Redraws both the new and the old row so only one shows as checked, then
                    // records the new index.
                    recyclerAdapter.notifyItemChanged(position);
                    recyclerAdapter.notifyItemChanged(oldPos);
                    oldPos = position;

                    String amountConfig = cardListBean.getAmount_config();
                    // Rebuilds the amount chips or radio buttons for the new card.
                    setupAmountCheck(amountConfig);

                    rechargeInstructionsName.setText(rcBean.getLogin_name());

                    showCardPayment(rcBean);
                }
            }
        }
        // Runs after every tap, including repeated or out-of-range ones, leaving the confirm
        // button enabled.
        downClick();
    }

    /**
     * A non-empty config shows a four-column chip grid in place of the radio group, drops the old
     * chips, resets the chip index and money, and passes the config to the presenter; chips arrive
     * through addCheckView. An empty config shows the radio group with nothing checked.
     */
    private void setupAmountCheck(String amountConfig) {
        if (!StringUtil.isEmpty(amountConfig)) {
            rgCheck.setItemAnimator(null);
            rgCheck.setAdapter(moneyCheckAdapter);
            rgCheck.setLayoutManager(new GridLayoutManager(getContext(), 4));
            rgCheck.setVisibility(View.VISIBLE);
            rgMoney.setVisibility(View.GONE);

            moneyCheckAdapter.clear();
            oldMoneyPosition = -1;
            this.money = "0";

            onlinePresenter.changeCheck(amountConfig);
        } else {
            rgMoney.clearCheck();
            moneyCheckAdapter.clear();
            rgMoney.setVisibility(View.VISIBLE);
            rgCheck.setVisibility(View.GONE);
        }

    }

    @Override
    public String getMoney() {
        // Null or empty amount text is reported as "0".
        return StringUtil.isEmpty(money) ? "0" : money;
    }

    @Override
    public String getCardId() {
        return cardId;
    }

    @Override
    public String getRequestURI() {
        return requestURI;
    }

    @Override
    public String getMaxMoney() {
        return maxMoney;
    }

    @Override
    public double getMinMoney() {
        return minMoney;
    }

    @Override
    public void addCheckView(RechargeMoneyBean bean) {
        // Appends one chip; setupAmountCheck clears the list first, so chips from a previous card
        // do not remain.
        moneyCheckAdapter.addData(bean);
    }

    @Override
    public String payAccountId() {
        // Returns "" rather than null when the account field has no text.
        return etPayAccount.getText() == null ? "" : etPayAccount.getText().toString();
    }

    @Override
    public boolean isPayAccountVisiable() {
        return etPayAccount.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isQrVisible() {
        // The QR image is visible only when the selected card's netway had an image suffix.
        return ivQR.getVisibility() == View.VISIBLE;
    }


    @Override
    public String payName() {
        return obj_name;
    }

    @Override
    public String payHost() {
        return host;
    }

    @Override
    public String payPartyBank() {
        // Null until the user picks a bank in the picker.
        return bankParty;
    }

    /**
     * Clears isRecharging and restores the enabled red confirm button that disableConfirm
     * replaced.
     */
    @Override
    public void downClick() {
        isRecharging = false;
        btConfirm.setEnabled(true);
        btConfirm.setBackgroundResource(R.drawable.bg_red_corner);
    }
}
