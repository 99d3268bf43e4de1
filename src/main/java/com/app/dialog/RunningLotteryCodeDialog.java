/*
 * Shows an animated draw: one RandomTextView per code string rolls in a row at the top of the
 * screen, while a list below collects bet results as they are added. initCode builds the rolling
 * views, show clears the record list and starts every view, and the confirm text lets the user
 * stop early. Progress goes out as Apollo events: FINISH_RUNNING when the last view finishes and
 * FINISH_RUNNING_BY_USER when the user confirms.
 */
package com.app.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.base.widget.DialogViewHolder;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.ToastUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.dialog.holder.RunningLotteryRecordHolder;
import com.xy0.app.lottery.model.PayBetMiaoBean;
import com.xy0.app.widget.RandomTextView;
import com.xy0.app.widget.adapter.DividerItemDecoration;
import com.velrifen.vbenf.R;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RunningLotteryCodeDialog extends DialogViewHolder {
    /**
     * Rolling views in code order; initCode rebuilds it, and startRun and stopRun iterate it.
     */
    private ArrayList<RandomTextView> randomTextViews = new ArrayList<>();

    RecyclerView recordList;
    LinearLayout codeContainer;
    TextView confirmText;
    private RecyclerAdapter recordAdapter;
    /**
     * Holds the last subscription from startRun or stopRun. The confirm handler disposes it if it
     * is still active.
     */
    private Disposable disposable;
    public static final String FINISH_RUNNING = "finish_running";
    public static final String FINISH_RUNNING_BY_USER = "finish_running_by_user";



    /**
     * Set through initSize to the number of code views.
     */
    private int size;

    public RunningLotteryCodeDialog(final Context context) {
        super(context);
        TextView tvTitle = getView().findViewById(R.id.tvTitle);
        recordList = getView().findViewById(R.id.recordView);
        codeContainer = getView().findViewById(R.id.runLotteryCode);
        confirmText = getView().findViewById(R.id.tvConfirm);

        recordAdapter = new RecyclerAdapter(getContext(), new RecyclerAdapter.AdapterTemplate() {
            @Override
            public Map<Class<?>, Integer> getItemViewType() {
                Map<Class<?>, Integer> map = new HashMap<>();
                map.put(PayBetMiaoBean.BetIssueResult.class, R.layout.item_running_lottery_code_record);
                return map;
            }

            @Override
            public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> map = new SparseArray<>();
                map.put(R.layout.item_running_lottery_code_record, RunningLotteryRecordHolder.class);
                return map;
            }

        });
        recordList.setLayoutManager(new LinearLayoutManager(getContext()));
        recordList.addItemDecoration(DividerItemDecoration.createVerticalDivider(getContext(), 2, false));
        recordList.setAdapter(recordAdapter);
        // The steps run in order: emit the user-finish event, close, tell the user the result will
        // appear in the order centre, cancel any live subscription, then destroy every rolling
        // view.
        confirmText.setOnClickListener(v -> {
            Apollo.emit(FINISH_RUNNING_BY_USER);
            dismiss();
            ToastUtil.showInfo("开奖结果将在订单中心显示");
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            stopRun();
        });
    }

    @Override
    protected int getWidth() {
        // Full screen width minus 32 dp of margin.
        return ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(32);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_open_code;
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected int getHeight() {
        // Multiplies before dividing: a 1920-px-high screen gives 2*1920/3 = 1280.
        return 2*ScreenUtil.getScreenHeight(getContext())/3;
    }

    /**
     * Earlier views are cleared first, so a second call replaces them rather than appending. Only
     * the last view emits FINISH_RUNNING when it finishes. An empty list adds no views and no
     * finish listener.
     */
    public void initCode(List<String> codes) {
        randomTextViews.clear();
        codeContainer.removeAllViews();
        for (int i = 0; i < codes.size(); i++) {
            String code = codes.get(i);
            View view = View.inflate(getContext(), R.layout.second_code_run,null);
            RandomTextView randomTextView = view.findViewById(R.id.randomText1);
            randomTextView.setMaxLine(20);
            randomTextView.setText(code);
            randomTextView.setPianyilian(2);
            if (i == codes.size() -1){
                randomTextView.setFinishListener(()->{
                    Apollo.emit(FINISH_RUNNING);
                });
            }
            randomTextViews.add(randomTextView);
            codeContainer.addView(view);
        }
        initSize(randomTextViews.size());
    }


    /**
     * Appends one result and scrolls to index count-1 so the newest row is visible.
     */
    public void addItem(PayBetMiaoBean.BetIssueResult result){
        recordAdapter.addData(result);
        recordList.scrollToPosition(recordAdapter.getItemCount() - 1);
    }

    @Override
    public void show() {
        super.show();
        recordAdapter.clear();
        startRun();
    }

    public void startRun(){
        // With no scheduler, Flowable.fromIterable runs synchronously on the calling thread, so
        // every view has started by the time subscribe returns.
        disposable = Flowable.fromIterable(randomTextViews).subscribe(RandomTextView::start);
    }

    public void stopRun(){
        // Replaces disposable with this teardown subscription, so a later confirm disposes this
        // one, not the start one.
        disposable = Flowable.fromIterable(randomTextViews).subscribe(RandomTextView::destroy);
    }

    public void initSize(int size) {
        this.size = size;
    }
}
