/*
 * Tracks live Activities on a process-wide stack, newest on top, and holds shared placeholder
 * image resource ids. Activities register with addStore and leave with removeStore. The finish
 * helpers read the stack by index and call finish, but never remove entries themselves.
 */
package com.xy.libcommon.util;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Stack;

//栈顶 是当前的Activity
public class ActivityStackManager {
    /**
     * Created eagerly; the private constructor leaves getInstance as the only way in.
     */
    private static final ActivityStackManager ourInstance = new ActivityStackManager();
    private Stack<Activity> store = new Stack<>();
    private int iconDefault;
    private int iconError;
    private int adIconPlace;
    public static ActivityStackManager getInstance() {
        return ourInstance;
    }

    private ActivityStackManager() {
    }

    public void addStore(Activity activity){
        store.add(activity);
    }

    public void removeStore(Activity activity){
        store.remove(activity);
    }

    //获取当前栈顶Activity
    public Activity getCurActivity(){
        // Stack.lastElement throws NoSuchElementException on an empty stack, so check
        // isHasActivity first.
        return store.lastElement();
    }

    public boolean isHasActivity(){
        return !store.empty();
    }

    //跳转到主页
    public void finishNotMain(){
        // NEW_TASK plus CLEAR_TOP brings up an existing main screen and clears the activities
        // above it.
        ARouter.getInstance().build("/child/MainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation();
    }

    public int getIconDefault() {
        return iconDefault;
    }

    public void setIconDefault(int iconDefault) {
        this.iconDefault = iconDefault;
    }

    public int getIconError() {
        // Zero means unset, so the default id is copied in and kept; later setIconDefault calls
        // leave it unchanged.
        if (iconError==0){
            iconError = iconDefault;
        }
        return iconError;
    }

    public void setIconError(int iconError) {
        this.iconError = iconError;
    }

    public void setAdIconPlace(int adIconPlace){
        this.adIconPlace = adIconPlace;
    }

    public int getAdIconPlace() {
        return adIconPlace;
    }

    //关闭除栈底activity以外的其他Activity
    public void finishAllNotActivities(){
        // Finishes indices 1 through the top and keeps index 0; with three entries, 2 and 1
        // finish.
        for (int i = store.size() - 1; i>=1; i--){
            Activity activity = store.get(i);
            activity.finish();
            activity.overridePendingTransition(0,0);
        }
    }

    //关闭除栈底activity以外的其他Activity
    public void finishAllActivities(){
        // Same range as above, since i>0 equals i>=1.
        for (int i = store.size() - 1; i>0; i--){
            Activity activity = store.get(i);
            activity.finish();
            activity.overridePendingTransition(0,0);
        }
    }

    public void finishAllActivitiesExceptNewest() {
        // Starts one below the top, so the newest entry survives; the loop does nothing with fewer
        // than two entries.
        for (int i=store.size() - 2;i>=0;i--){
            Activity activity = store.get(i);
            activity.finish();
        }
    }

}
