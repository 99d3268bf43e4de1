/*
 * Keeps the current bet settings in one app-wide instance reached through getInstance: a model
 * value, total profit, rebate, the available modes list and an ordered list of BetOrder entries.
 * The setters overwrite the scalar values and the modes list. The order list only grows by add and
 * shrinks by index removal or clear.
 */
package com.app.util;

import com.xy0.app.lottery.model.BetLotteryInfoBean;
import com.xy0.app.lottery.model.BetOrder;

import java.util.ArrayList;
import java.util.List;

public class BetModelManager {

    private double model;
    private double totalProfit;
    private double rebate;
    /**
     * Null until updateModels is called, and it holds the caller's list reference as given.
     */
    private List<BetLotteryInfoBean.ModesBean> modes ;
    /**
     * Created once and never reassigned, so a list returned by getMethodPayBeans stays live and
     * reflects later adds, removals and clears.
     */
    private List<BetOrder> methodPayBeans = new ArrayList<>();

    public void updateModel(double model){
        this.model = model;
    }

    public void updateTotalProfit(double totalProfit){
        this.totalProfit = totalProfit;
    }

    public void updateRebate(double rebate){
        this.rebate = rebate;
    }

    public double getModel(){
        return this.model;
    }

    public double getTotalProfit(){
        return this.totalProfit;
    }

    public double getRebate(){
        return this.rebate;
    }

    public void updateModels(List<BetLotteryInfoBean.ModesBean> modes){
        this.modes = modes;
    }

    public List<BetLotteryInfoBean.ModesBean> getModes(){
        return this.modes;
    }

    public void updateMethodPayBean(BetOrder methodPayBean){
        methodPayBeans.add(methodPayBean);
    }

    public void clearMethodPayBean(){
        methodPayBeans.clear();
    }


    /**
     * The index follows insertion order; an index outside 0..size-1 makes ArrayList throw
     * IndexOutOfBoundsException.
     */
    public void removeMethodPayBean(int i){
        methodPayBeans.remove(i);
    }

    public List<BetOrder> getMethodPayBeans(){
        return this.methodPayBeans;
    }

    /**
     * The JVM initializes this holder class on the first getInstance call, so the single instance
     * is created lazily without explicit locking.
     */
    private static class InstanceHolder {
        static final BetModelManager instance = new BetModelManager();
    }

    public static BetModelManager getInstance() {
        return InstanceHolder.instance;
    }
}
