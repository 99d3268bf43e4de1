/*
 * Turns lists of views, radio buttons, recharge amount items or layouts, and single strings, into
 * RxJava sources. The create-based methods emit every element in list order and then complete, and
 * each subscription runs on its own new thread. createObservable2 and the two Publisher methods
 * emit on the subscribing thread. Subscribers that touch views coming from the create-based
 * sources must switch back to the main thread themselves.
 */
package com.app.util;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.xy0.app.user.model.RechargeMoneyBean;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.reactivestreams.Publisher;

public class ViewObservables {

    public static ObservableSource<View> createObservable(ArrayList<View> views) {
        // The list is read when a subscriber arrives, not when the source is built, so later
        // changes to it show up; an empty list just completes.
        return Observable.<View>create(subscriber -> {
            for (View o : views) {
                subscriber.onNext(o);
            }
            subscriber.onComplete();
        }).subscribeOn(Schedulers.newThread());
    }

    public static Observable<View> createObservable2(ArrayList<View> views) {
        // No scheduler is applied, so emission runs synchronously on the subscribing thread.
        return Observable.fromIterable(views);
    }

    public static ObservableSource<RadioButton> createRadioObservable(ArrayList<RadioButton> views) {
        return Observable.<RadioButton>create(subscriber -> {
            for (RadioButton o : views) {
                subscriber.onNext(o);
            }
            subscriber.onComplete();
        }).subscribeOn(Schedulers.newThread());
    }

    public static ObservableSource<RechargeMoneyBean> createMoneyItemObservable(ArrayList<RechargeMoneyBean> itemBeans) {
        return Observable.<RechargeMoneyBean>create(subscriber -> {
            for (RechargeMoneyBean o : itemBeans) {
                subscriber.onNext(o);
            }
            subscriber.onComplete();
        }).subscribeOn(Schedulers.newThread());
    }

    public static ObservableSource<LinearLayout> createMenuItemViewObservable(ArrayList<LinearLayout> views) {
        return Observable.<LinearLayout>create(subscriber -> {
            for (LinearLayout o : views) {
                subscriber.onNext(o);
            }
            subscriber.onComplete();
        }).subscribeOn(Schedulers.newThread());
    }


    public static Publisher<String> createPublisherString(String str) {
        // Flowable.just rejects a null string with a NullPointerException.
        return Flowable.just(str);
    }

    public static Publisher<View> createPublisher(ArrayList<View> views) {
        return Flowable.fromIterable(views);
    }

}
