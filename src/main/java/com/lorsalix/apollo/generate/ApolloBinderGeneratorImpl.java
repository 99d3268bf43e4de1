/*
 * Routes tagged Apollo events to methods on Android activities, fragments, dialogs and presenters,
 * and sends events out as system broadcasts. generate looks at the runtime class of the object
 * being bound. For each tag that class or one of its supertypes listens to, it subscribes to
 * Apollo's stream for that tag, subscribing on the IO scheduler and delivering on the MAIN
 * scheduler, and adds every subscriber to the single ApolloBinderImpl it returns. Each subscriber
 * casts the bound object, filters the payload by type when the target method takes one, and
 * discards any exception the call throws. broadcastEvent serializes an Event with Apollo's
 * serializer and sends it under the action "apollo" through the Context Apollo holds, doing
 * nothing when no Context is available. instance() hands out one shared generator, created on
 * first use.
 */
package com.lorsalix.apollo.generate;

import android.content.Context;
import android.content.Intent;

import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.ApolloBinderGenerator;
import com.lorsalix.apollo.core.entity.ApolloBinderImpl;
import com.lorsalix.apollo.core.entity.SchedulerProvider;
import com.lorsalix.apollo.core.entity.Event;
import com.app.chat.bean.ChatRoomNoListBean;
import com.xy0.app.lottery.model.LotteryMethodsXBean;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Holds no per-call state apart from the shared instance, so generate can be called for many
 * objects and each call builds an independent binder.
 */
public final class ApolloBinderGeneratorImpl implements ApolloBinderGenerator {

    /**
     * Filled lazily by instance() and typed as the interface, so callers only see
     * ApolloBinderGenerator methods. Both the read and the write happen inside the synchronized
     * instance(), so concurrent first calls still end up with one object.
     */
    private static ApolloBinderGenerator sInstance;

    /**
     * Turns an Event into a system broadcast. The event is serialized by whatever serializer
     * Apollo is configured with and stored under the extra key "event" of an Intent whose action
     * is "apollo". Receivers get the serialized form, not the Event object, so they have to
     * deserialize it with a matching serializer.
     */
    @Override
    public void broadcastEvent(Event event) {
        // While getContext() returns null there is nothing to send from, so the call returns
        // quietly and the event is lost instead of an exception being thrown.
        if (Apollo.getContext() == null) return;
        // getContext() is not typed as an Android Context, which is why this check comes before
        // the cast below. Any non-Context value makes the call a no-op instead of a
        // ClassCastException.
        if (!(Apollo.getContext() instanceof Context)) return;
        // Receivers can only filter on the action string "apollo", so every receiver registered
        // for it depends on this exact value.
        Intent intent = new Intent("apollo");
        // The cast is guarded by the instanceof check above.
        Context context = (Context) Apollo.getContext();
        // Stores the serializer's output, not the Event, under "event". A receiver reads that
        // extra and deserializes it to recover the event.
        intent.putExtra("event", Apollo.getSerializer().serialize(event));
        // sendBroadcast is asynchronous on Android, so this method returns before any receiver
        // runs.
        context.sendBroadcast(intent);
    }

    /**
     * Lazy singleton: the first call creates the instance and every later call returns that same
     * object. The class-level lock makes the null check and the assignment one step, so two
     * threads racing on the first call cannot create two instances.
     */
    public synchronized static ApolloBinderGenerator instance() {
        if (sInstance == null) {
            sInstance = new ApolloBinderGeneratorImpl();
        }
        return sInstance;
    }

    @Override
    public com.lorsalix.apollo.core.ApolloBinder generate(final Object bindObject) {
        // One binder per bound object, and every subscription made below for that object is added
        // to it. A null bindObject reaches the first getClass() call below and throws
        // NullPointerException. An object whose class matches no block gets this binder back with
        // nothing added.
        ApolloBinderImpl apolloBinder = new ApolloBinderImpl(bindObject);
        // Because isAssignableFrom is called on the runtime class, subclasses of HomeFourFragment
        // match too. The checks are separate ifs, not an else chain, so an object whose class
        // matches several blocks gets one subscription per matching block, each independent of the
        // others.
        if (com.xy0.app.main.fragment.HomeFourFragment.class.isAssignableFrom(bindObject.getClass())) {
            // toFlowable receives a one-element tag array, so this subscriber sees only events for
            // "HomeFourFragment.fourBtn". subscribeOn runs the subscription on the IO scheduler,
            // and observeOn moves each delivered event onto the scheduler the provider returns for
            // MAIN, so the fragment method below runs there. subscribeWith returns the same
            // DisposableSubscriber it was given, and that subscriber is what the binder receives.
            apolloBinder.add(Apollo.toFlowable(new String[]{"HomeFourFragment.fourBtn"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        // Completion needs no action: the subscriber has nothing to release, and a
                        // completed stream simply stops calling onNext.
                        @Override
                        public void onComplete() {
                        }

                        // Stream errors are ignored. Under the reactive-streams rules no onNext
                        // follows onError, so an upstream failure ends this listener without any
                        // notice to the fragment.
                        @Override
                        public void onError(Throwable throwable) {
                        }

                        // Each delivery re-casts the captured bindObject, which generate declares
                        // final so the anonymous class can read it. The subscriber keeps that
                        // reference for as long as it lives.
                        @Override
                        public void onNext(Object event) {
                            // Any exception from the cast or from repleseFragment stops here and
                            // is discarded. onNext then returns normally, so a failing call
                            // neither reaches onError nor stops later events.
                            try {
                                // This cast succeeds because the enclosing block only runs when
                                // the runtime class is HomeFourFragment or a subclass.
                                com.xy0.app.main.fragment.HomeFourFragment subscriber = (com.xy0.app.main.fragment.HomeFourFragment) bindObject;
                                // Only Integer payloads are forwarded. An event carrying Integer 2
                                // calls repleseFragment(2). A Long 2L or the String "2" fails this
                                // test and is dropped without a call, and a null payload fails
                                // instanceof as well.
                                if (event instanceof Integer) {
                                    subscriber.repleseFragment((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // Matches ElectronOrderFragment and its subclasses on its own tag,
        // "ElectronOrderFragment.refreshOG". The SportOrderFragment, LiveOrderFragment,
        // LotteryOrderFragment and ChessOrderFragment blocks further down follow the same shape:
        // each has its own refreshOG tag and each calls onDate with a Bundle.
        if (com.xy0.app.user.fragment.ElectronOrderFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"ElectronOrderFragment.refreshOG"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.fragment.ElectronOrderFragment subscriber = (com.xy0.app.user.fragment.ElectronOrderFragment) bindObject;
                                // Only an android.os.Bundle reaches onDate. A payload of any other
                                // type, such as a plain String, is dropped without a call and
                                // without an error.
                                if (event instanceof android.os.Bundle) {
                                    subscriber.onDate((android.os.Bundle) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChatRoomListActivity gets three separate subscriptions in this method: this one, one for
        // "CHECK_CHAT_ROOM" and one for "chat_room_login_from_room_list_fail". Each is its own
        // DisposableSubscriber in the same binder, so they deliver independently.
        if (com.xy0.app.chat.ChatRoomListActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"CHAT_ROOM_LOGIN_SUCCESS"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.ChatRoomListActivity subscriber = (com.xy0.app.chat.ChatRoomListActivity) bindObject;
                                // finishActvity takes no argument, so the payload is never
                                // examined. Any event posted under "CHAT_ROOM_LOGIN_SUCCESS",
                                // whatever it carries, triggers the call.
                                subscriber.finishActvity();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // RobRedBagDialog is bound twice in this method: here for "SHOW_ROB_RED_ENVELOPE_MONEY"
        // with a String payload, and later for "SHOW_ROB_RED_ENVELOPE_CODE" with an Integer
        // payload. The two tags reach different methods of the same dialog.
        if (com.xy0.app.chat.adapter.holder.RobRedBagDialog.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"SHOW_ROB_RED_ENVELOPE_MONEY"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.adapter.holder.RobRedBagDialog subscriber = (com.xy0.app.chat.adapter.holder.RobRedBagDialog) bindObject;
                                // A String such as "8.50" is passed to robRedBagInfo unchanged. A
                                // numeric payload like Double 8.5 fails the check and nothing
                                // happens.
                                if (event instanceof String) {
                                    subscriber.robRedBagInfo((String) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // PerformanceManagerActivity shares the tag "brokerage_receive" with MyBrokerageActivity
        // further down. Each bound instance of either class has its own subscription on that tag,
        // and both call a method named refresh().
        if (com.xy0.app.user.activity.PerformanceManagerActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"brokerage_receive"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.PerformanceManagerActivity subscriber = (com.xy0.app.user.activity.PerformanceManagerActivity) bindObject;
                                // No payload check: every event on the tag calls refresh(),
                                // whatever it carries.
                                subscriber.refresh();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // MainActivity and MainOldActivity listen on the same navigation tags but call differently
        // named methods. "GO_TO_HOME" maps to navHome here and to chagneHomeF on MainOldActivity,
        // and the same pairing holds for "GO_TO_MINE", "GO_TO_OPEN_RRIZE", "GO_TO_DISCOUNTS" and
        // "GO_TO_BETLOTTERYFRAGMENT". Renaming one of these tags means changing the blocks of both
        // classes.
        if (com.xy0.app.main.MainActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"GO_TO_HOME"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.MainActivity subscriber = (com.xy0.app.main.MainActivity) bindObject;
                                // navHome takes nothing and the payload is ignored, so posters may
                                // send any object under "GO_TO_HOME".
                                subscriber.navHome();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // Although the tag names NewBetLotteryActivity, this block binds BetLotteryActivity.
        // NewBetLotteryActivity has its own block on the same
        // "NewBetLotteryActivity.calculate_pay" tag later, so the tag text does not say which
        // class handles it; the class check does.
        if (com.xy0.app.lottery.BetLotteryActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"NewBetLotteryActivity.calculate_pay"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.BetLotteryActivity subscriber = (com.xy0.app.lottery.BetLotteryActivity) bindObject;
                                // Only a String payload reaches calculate_pay. A String like "12"
                                // is forwarded as is, while an Integer 12 is dropped.
                                if (event instanceof String) {
                                    subscriber.calculate_pay((String) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // This method gives BuyLotteryGActivity four subscriptions:
        // "BuyLotteryGActivity.AUTO_FINISH", "BuyLotteryGActivity.FINISH",
        // "BuyLotteryGActivity.refreshOG" and "AfterNoPresenter.buy_succeed".
        // BuyLotteryAfterNoActivity also listens on "BuyLotteryGActivity.AUTO_FINISH" and calls
        // its own autoFinish().
        if (com.xy0.app.lottery.BuyLotteryGActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"BuyLotteryGActivity.AUTO_FINISH"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.BuyLotteryGActivity subscriber = (com.xy0.app.lottery.BuyLotteryGActivity) bindObject;
                                // autoFinish takes no argument, so every event on the tag triggers
                                // it regardless of payload.
                                subscriber.autoFinish();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChatRoomPresenter is matched by many separate blocks in this method, each adding one
        // subscription for one tag, so a single presenter ends up with many subscribers in its
        // binder. This block takes a room item under "CHECK_CHAT_ROOM_SURE"; ChatRoomListActivity
        // takes the same item type under "CHECK_CHAT_ROOM".
        if (com.xy0.app.chat.presenter.ChatRoomPresenter.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"CHECK_CHAT_ROOM_SURE"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.presenter.ChatRoomPresenter subscriber = (com.xy0.app.chat.presenter.ChatRoomPresenter) bindObject;
                                // The check uses the nested type
                                // ChatRoomNoListBean.RoomNoListData.RoomNoItem imported at the
                                // top. An instance of RoomNoListData itself, or of any unrelated
                                // class, is not forwarded.
                                if (event instanceof ChatRoomNoListBean.RoomNoListData.RoomNoItem) {
                                    subscriber.checkChatRoom((ChatRoomNoListBean.RoomNoListData.RoomNoItem) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // SportPassingActivity is also bound later to "NoteListActivity.LIVE_FINISH_AND_SPORT", a
        // tag it shares with NoteListActivity. This block handles only its own refresh tag.
        if (com.xy0.app.user.activity.SportPassingActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"SportPassingActivity.SPORT_PASSING_REFRESH"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.SportPassingActivity subscriber = (com.xy0.app.user.activity.SportPassingActivity) bindObject;
                                // refreshPassing takes no argument, so the payload is never looked
                                // at; any event under "SportPassingActivity.SPORT_PASSING_REFRESH"
                                // calls it.
                                subscriber.refreshPassing();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // The tag "HomeOldFragment.refrsh_unread" is shared by HomeTheme1Fragment through
        // HomeTheme5Fragment, each calling its own refresh(). HomeTheme5Fragment has no block for
        // the "refrsh_brokerage" or "REFRESH_FAVORITE" tags that other theme fragments use.
        if (com.xy0.app.main.theme.HomeTheme5Fragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"HomeOldFragment.refrsh_unread"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.theme.HomeTheme5Fragment subscriber = (com.xy0.app.main.theme.HomeTheme5Fragment) bindObject;
                                // The payload is ignored, and every event on the tag triggers
                                // refresh().
                                subscriber.refresh();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // NewChatFunctionFragment is bound here for the single-item ban tag and again below for
        // "UPDATE_ITEM_BAN_ALL", "update_function_item_game_status", "SHARE_STATES" and
        // "REFRESH_WHISPER". The two ban tags call different methods: changeBanIcon and
        // changeBanAllIcon.
        if (com.xy0.app.chat.fragment.NewChatFunctionFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"UPDATE_FUNCTION_ITEM_BAN"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.fragment.NewChatFunctionFragment subscriber = (com.xy0.app.chat.fragment.NewChatFunctionFragment) bindObject;
                                // changeBanIcon takes no argument, so the event's payload has no
                                // effect on what is called.
                                subscriber.changeBanIcon();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // NewChatRoomFragment is bound in separate blocks for the open-code, open-issue,
        // close-state, red-box and whisper tags. In this block only a LotteryCodeGroup payload
        // reaches refreshOpenCode.
        if (com.xy0.app.chat.fragment.NewChatRoomFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"NewChatRoomFragment.refresh_open_code"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.fragment.NewChatRoomFragment subscriber = (com.xy0.app.chat.fragment.NewChatRoomFragment) bindObject;
                                // The type is fully qualified in both the check and the cast. An
                                // object of any other class posted under
                                // "NewChatRoomFragment.refresh_open_code" is dropped without a
                                // call.
                                if (event instanceof com.xy0.app.lottery.model.LotteryCodeGroup) {
                                    subscriber.refreshOpenCode((com.xy0.app.lottery.model.LotteryCodeGroup) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // This second ChatRoomPresenter subscription reacts to "CHECK_LOTTERY_KIND" by calling
        // refreshItemState(). It is independent of the "CHECK_CHAT_ROOM_SURE" subscription above.
        if (com.xy0.app.chat.presenter.ChatRoomPresenter.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"CHECK_LOTTERY_KIND"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.presenter.ChatRoomPresenter subscriber = (com.xy0.app.chat.presenter.ChatRoomPresenter) bindObject;
                                // No payload test: any event on the tag calls refreshItemState().
                                subscriber.refreshItemState();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // DaySalarySignNewActivity has three subscriptions here.
        // "DaySalarySignNewActivity.add_item" calls addItem(),
        // "DaySalarySignNewActivity.delete_item" passes an Integer to deleteItem, and
        // "TeamDaySalaryViewActivity.refreshOG" calls signSuccess().
        if (com.xy0.app.user.activity.DaySalarySignNewActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"DaySalarySignNewActivity.add_item"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.DaySalarySignNewActivity subscriber = (com.xy0.app.user.activity.DaySalarySignNewActivity) bindObject;
                                // addItem takes nothing, so every event on the tag calls it once,
                                // whatever the payload.
                                subscriber.addItem();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // Binds NewChatRoomFragment a second time, for "open_game_red_box_action". This
        // subscription is separate from the open-code one, so an error that ends one stream leaves
        // the other running.
        if (com.xy0.app.chat.fragment.NewChatRoomFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"open_game_red_box_action"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.fragment.NewChatRoomFragment subscriber = (com.xy0.app.chat.fragment.NewChatRoomFragment) bindObject;
                                // No payload check: openGameRedBox() runs for every event on the
                                // tag.
                                subscriber.openGameRedBox();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChatRoomPresenter takes "SEND_IMAGE", while ChatRoomPrimaryChatPresenter takes
        // "send_image_primary". Both forward a String to a method named sendImage, so the tag
        // decides which presenter gets a given image event.
        if (com.xy0.app.chat.presenter.ChatRoomPresenter.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"SEND_IMAGE"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.presenter.ChatRoomPresenter subscriber = (com.xy0.app.chat.presenter.ChatRoomPresenter) bindObject;
                                // A String payload is passed through unchanged. A java.io.File or
                                // android.net.Uri posted under this tag fails the check and is
                                // dropped.
                                if (event instanceof String) {
                                    subscriber.sendImage((String) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // Both BalanceOutFragment here and BalanceInFragment further down subscribe to
        // "REQUEST_PAY", and each forwards the String to its own recharge method.
        // BalanceOutFragment also listens on "YU_E_BAO_CODE".
        if (com.xy0.app.user.fragment.BalanceOutFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"REQUEST_PAY"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.fragment.BalanceOutFragment subscriber = (com.xy0.app.user.fragment.BalanceOutFragment) bindObject;
                                // Only a String reaches recharge. A numeric amount such as Integer
                                // 100 is dropped, so posters have to send the value as text, e.g.
                                // "100".
                                if (event instanceof String) {
                                    subscriber.recharge((String) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // UserInfoActivity listens on "UserInfoActivity.refresh_user_info" here and on
        // "UserInfoActivity.set_password" later. MineFragment's refreshUserInfo() uses a
        // differently named tag, "MineFragment.refresh_user_info".
        if (com.xy0.app.user.activity.UserInfoActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"UserInfoActivity.refresh_user_info"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.UserInfoActivity subscriber = (com.xy0.app.user.activity.UserInfoActivity) bindObject;
                                // The payload is ignored, and each event calls refreshUserInfo()
                                // once.
                                subscriber.refreshUserInfo();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // This is the second ChatRoomListActivity block. It accepts the same RoomNoItem type as
        // the ChatRoomPresenter block on "CHECK_CHAT_ROOM_SURE", but under the tag
        // "CHECK_CHAT_ROOM".
        if (com.xy0.app.chat.ChatRoomListActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"CHECK_CHAT_ROOM"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.ChatRoomListActivity subscriber = (com.xy0.app.chat.ChatRoomListActivity) bindObject;
                                // A RoomNoItem instance is forwarded to checkChatRoom. Any other
                                // payload is discarded without reaching the activity.
                                if (event instanceof ChatRoomNoListBean.RoomNoListData.RoomNoItem) {
                                    subscriber.checkChatRoom((ChatRoomNoListBean.RoomNoListData.RoomNoItem) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // BetLotteryActivity here and NewBetLotteryActivity further down both subscribe to
        // "BetLotteryActivity.close". Both call a method named closeView(), so one event under the
        // tag reaches whichever of them is bound.
        if (com.xy0.app.lottery.BetLotteryActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"BetLotteryActivity.close"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.BetLotteryActivity subscriber = (com.xy0.app.lottery.BetLotteryActivity) bindObject;
                                // No payload check: every event on the tag calls closeView().
                                subscriber.closeView();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // This method binds BuyLotteryAfterNoActivity under four tags:
        // "BuyLotteryAfterNoActivity.check_item", "item_multiple_change",
        // "AfterNoPresenter.buy_succeed" and "BuyLotteryGActivity.AUTO_FINISH". The first two
        // forward String payloads.
        if (com.xy0.app.lottery.BuyLotteryAfterNoActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"BuyLotteryAfterNoActivity.check_item"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.BuyLotteryAfterNoActivity subscriber = (com.xy0.app.lottery.BuyLotteryAfterNoActivity) bindObject;
                                // A String such as "3" is forwarded to itemCheckChange as is. An
                                // Integer 3 posted under the same tag fails this check and is
                                // dropped.
                                if (event instanceof String) {
                                    subscriber.itemCheckChange((String) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // "AfterNoPresenter.buy_succeed" has three listeners in this method: LotteryOrderFragment
        // here, and BuyLotteryAfterNoActivity and BuyLotteryGActivity below, each calling a
        // no-argument buySucceed(). LotteryOrderFragment also takes Bundles under
        // "LotteryOrderFragment.refreshOG".
        if (com.xy0.app.user.fragment.LotteryOrderFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"AfterNoPresenter.buy_succeed"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.fragment.LotteryOrderFragment subscriber = (com.xy0.app.user.fragment.LotteryOrderFragment) bindObject;
                                // No payload check: buySucceed() runs for each event on the tag.
                                subscriber.buySucceed();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // This is the MainOldActivity counterpart of MainActivity's "GO_TO_MINE" block, which
        // calls navMine(). Here the same tag calls chagneMineF().
        if (com.xy0.app.main.MainOldActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"GO_TO_MINE"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.MainOldActivity subscriber = (com.xy0.app.main.MainOldActivity) bindObject;
                                // The payload is ignored, and every "GO_TO_MINE" event calls
                                // chagneMineF().
                                subscriber.chagneMineF();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // BetLotteryDialog is bound under four tags. "REMOVE_LOTTERY_ITEM" carries an Integer,
        // while "failed_documentary", "start_documentary" and "REFRESH_CHAT_ROOM_BET_MONEY" make
        // no use of the payload. The two documentary tags call opposite-named methods,
        // againAllowDocumentary and notAllowDocumentary.
        if (com.xy0.app.chat.widget.BetLotteryDialog.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"REMOVE_LOTTERY_ITEM"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.widget.BetLotteryDialog subscriber = (com.xy0.app.chat.widget.BetLotteryDialog) bindObject;
                                // An Integer such as 0 is forwarded to removeLotteryItem as is.
                                // This code does no range check, so any Integer, including a
                                // negative one, reaches the dialog.
                                if (event instanceof Integer) {
                                    subscriber.removeLotteryItem((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // "ChatRoomPresenter.UPDATE_UI" and "ChatRoomPrimaryChatPresenter.UPDATE_UI" are distinct
        // tags, each calling goneView() on its own presenter class. An event for one presenter
        // never reaches the other through these blocks.
        if (com.xy0.app.chat.presenter.ChatRoomPresenter.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"ChatRoomPresenter.UPDATE_UI"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.presenter.ChatRoomPresenter subscriber = (com.xy0.app.chat.presenter.ChatRoomPresenter) bindObject;
                                // goneView takes no argument, so the payload is not examined.
                                subscriber.goneView();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // NewBetLotteryActivity is bound in many blocks of this method. This one shares
        // "BetLotteryActivity.close" with BetLotteryActivity, so the tag named after the other
        // activity is what triggers closeView() here.
        if (com.xy0.app.lottery.NewBetLotteryActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"BetLotteryActivity.close"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.NewBetLotteryActivity subscriber = (com.xy0.app.lottery.NewBetLotteryActivity) bindObject;
                                // No payload check: every event on the tag calls closeView().
                                subscriber.closeView();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // SalaryReportDetailDetailActivity and SalaryReportDetailActivity each have their own
        // "change_status" tag, prefixed with their class name, and both pass an Integer to
        // expandItem. The prefixes keep an event meant for one screen from reaching the other.
        if (com.xy0.app.user.activity.SalaryReportDetailDetailActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"SalaryReportDetailDetailActivity.change_status"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.SalaryReportDetailDetailActivity subscriber = (com.xy0.app.user.activity.SalaryReportDetailDetailActivity) bindObject;
                                // An Integer such as 4 reaches expandItem(4). A String "4" is not
                                // converted and is dropped.
                                if (event instanceof Integer) {
                                    subscriber.expandItem((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // This is the second of the three "AfterNoPresenter.buy_succeed" listeners. It calls
        // BuyLotteryAfterNoActivity.buySucceed() in addition to the activity's check_item
        // subscription above.
        if (com.xy0.app.lottery.BuyLotteryAfterNoActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"AfterNoPresenter.buy_succeed"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.BuyLotteryAfterNoActivity subscriber = (com.xy0.app.lottery.BuyLotteryAfterNoActivity) bindObject;
                                // The payload is ignored, and each event calls buySucceed() once.
                                subscriber.buySucceed();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // Listens under the lower-case tag "update_function_item_game_status" and forwards Integer
        // payloads to undataFunctionItemGameStatus on NewChatFunctionFragment.
        if (com.xy0.app.chat.fragment.NewChatFunctionFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"update_function_item_game_status"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.fragment.NewChatFunctionFragment subscriber = (com.xy0.app.chat.fragment.NewChatFunctionFragment) bindObject;
                                // An Integer such as 1 is passed on. A Boolean true is not an
                                // Integer and is dropped.
                                if (event instanceof Integer) {
                                    subscriber.undataFunctionItemGameStatus((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // In this second BalanceOutFragment subscription, the "YU_E_BAO_CODE" tag carries a String
        // that goes to hideBankCard. This path is separate from the recharge path on
        // "REQUEST_PAY".
        if (com.xy0.app.user.fragment.BalanceOutFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"YU_E_BAO_CODE"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.fragment.BalanceOutFragment subscriber = (com.xy0.app.user.fragment.BalanceOutFragment) bindObject;
                                // Only a String payload reaches hideBankCard; anything else leaves
                                // the fragment untouched.
                                if (event instanceof String) {
                                    subscriber.hideBankCard((String) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // LotteryAfterOrderDetailActivity has three subscriptions: Boolean payloads on "cbHasWin"
        // and "cbCheckAll", and an Integer on "check_item". That last tag is not the same as
        // "BuyLotteryAfterNoActivity.check_item", which carries a String.
        if (com.xy0.app.user.activity.LotteryAfterOrderDetailActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"cbHasWin"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.LotteryAfterOrderDetailActivity subscriber = (com.xy0.app.user.activity.LotteryAfterOrderDetailActivity) bindObject;
                                // Boolean.TRUE and Boolean.FALSE are forwarded. The String "true"
                                // and Integer 1 fail the check, so nothing happens for them.
                                if (event instanceof Boolean) {
                                    subscriber.onWinCheck((Boolean) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // NewBetLotteryFragment subscribes to "NewBetLotteryFragment.calculate" twice. This block
        // calls calculate(FieldDefBean) only for a FieldDefBean payload, while a later block calls
        // the no-argument calculate() for every event on the same tag. An event carrying a
        // FieldDefBean therefore triggers both calls, in an order this method does not fix.
        if (com.xy0.app.lottery.NewBetLotteryFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"NewBetLotteryFragment.calculate"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.NewBetLotteryFragment subscriber = (com.xy0.app.lottery.NewBetLotteryFragment) bindObject;
                                // The nested LotteryMethodsXBean.FieldDefBean type is imported at
                                // the top. A payload of any other type skips this overload but
                                // still reaches calculate() through the other subscription.
                                if (event instanceof LotteryMethodsXBean.FieldDefBean) {
                                    subscriber.calculate((LotteryMethodsXBean.FieldDefBean) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // HomeTheme2Fragment listens on three shared tags: "HomeFragment.REFRESH_FAVORITE" here,
        // and "HomeOldFragment.refrsh_unread" and "HomeOldFragment.refrsh_brokerage" later.
        // HomeTheme1Fragment and HomeTheme3Fragment use the same set.
        if (com.xy0.app.main.theme.HomeTheme2Fragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"HomeFragment.REFRESH_FAVORITE"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.theme.HomeTheme2Fragment subscriber = (com.xy0.app.main.theme.HomeTheme2Fragment) bindObject;
                                // No payload check: every event on the tag calls
                                // refreshFavorite().
                                subscriber.refreshFavorite();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // TeamBetDetailFragment receives its search conditions over four tags:
        // "condition_search_time" with a Bundle, "condition_search_username" with a String, and
        // "condition_search_lottery_id" and "condition_search_state" with Integers. Each tag feeds
        // one apollo* method, so a condition arrives only if its payload has the type its tag
        // expects.
        if (com.xy0.app.user.fragment.TeamBetDetailFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"condition_search_time"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.fragment.TeamBetDetailFragment subscriber = (com.xy0.app.user.fragment.TeamBetDetailFragment) bindObject;
                                // Only a Bundle is passed to apolloDate. A Bundle with no entries
                                // still passes, since only the type is tested.
                                if (event instanceof android.os.Bundle) {
                                    subscriber.apolloDate((android.os.Bundle) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // SysNewsActivity listens on "SysNewsActivity.refreshOG" here and on
        // "SysNewsActivity.delete" later. Unlike the order fragments' refreshOG tags, this one
        // passes no data: refresh() takes no argument.
        if (com.xy0.app.user.activity.SysNewsActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"SysNewsActivity.refreshOG"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.SysNewsActivity subscriber = (com.xy0.app.user.activity.SysNewsActivity) bindObject;
                                // The payload is ignored, and any event under the tag runs
                                // refresh().
                                subscriber.refresh();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChatPersonFragment and ChatForbiddenFragment mirror each other: both take an Integer for
        // changeCheck and for canSpeak, under tags prefixed with their own class names.
        // ChatPersonFragment also has "ChatPersonFragment.forbidden" and "un_ban_action", and
        // ChatForbiddenFragment has "ban_action".
        if (com.xy0.app.user.fragment.ChatPersonFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"ChatPersonFragment.check"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.fragment.ChatPersonFragment subscriber = (com.xy0.app.user.fragment.ChatPersonFragment) bindObject;
                                // An Integer such as 5 goes to changeCheck(5). Other types are
                                // ignored without any feedback to the poster.
                                if (event instanceof Integer) {
                                    subscriber.changeCheck((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // BalanceActivity has a single subscription in this method, for "REFRESH_ALIPAY_BALANCE".
        // BalanceInFragment and BalanceOutFragment are matched by their own blocks.
        if (com.xy0.app.user.activity.BalanceActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"REFRESH_ALIPAY_BALANCE"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.BalanceActivity subscriber = (com.xy0.app.user.activity.BalanceActivity) bindObject;
                                // No payload check: each event calls refreshAlipayBalance().
                                subscriber.refreshAlipayBalance();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // This is the second LotteryAfterOrderDetailActivity subscription. "cbCheckAll" and
        // "cbHasWin" are separate streams, so a Boolean posted under one never reaches the other's
        // method.
        if (com.xy0.app.user.activity.LotteryAfterOrderDetailActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"cbCheckAll"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.LotteryAfterOrderDetailActivity subscriber = (com.xy0.app.user.activity.LotteryAfterOrderDetailActivity) bindObject;
                                // Only Boolean payloads pass: Boolean.TRUE calls onCheckAll(true),
                                // and a null or non-Boolean payload results in no call.
                                if (event instanceof Boolean) {
                                    subscriber.onCheckAll((Boolean) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // NewBetLotteryActivity subscription for "BETTING_CHAT". No other block in this method
        // listens on that tag.
        if (com.xy0.app.lottery.NewBetLotteryActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"BETTING_CHAT"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.NewBetLotteryActivity subscriber = (com.xy0.app.lottery.NewBetLotteryActivity) bindObject;
                                // bettingChat() takes nothing, so the event's payload plays no
                                // part.
                                subscriber.bettingChat();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // EmotionVPFragment has only this subscription, on "UPDATE_ITEM_DATA_STATES".
        if (com.xy0.app.chat.fragment.EmotionVPFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"UPDATE_ITEM_DATA_STATES"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.fragment.EmotionVPFragment subscriber = (com.xy0.app.chat.fragment.EmotionVPFragment) bindObject;
                                // Any event on the tag calls updateItemStates(); the payload is
                                // not examined.
                                subscriber.updateItemStates();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // This is NewBetLotteryActivity's side of "NewBetLotteryActivity.calculate_pay".
        // BetLotteryActivity listens on the same tag, and each class forwards a String to its own
        // calculate_pay.
        if (com.xy0.app.lottery.NewBetLotteryActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"NewBetLotteryActivity.calculate_pay"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.NewBetLotteryActivity subscriber = (com.xy0.app.lottery.NewBetLotteryActivity) bindObject;
                                // Only String payloads are forwarded. An amount posted as Double
                                // 12.5 is dropped, while "12.5" goes through.
                                if (event instanceof String) {
                                    subscriber.calculate_pay((String) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // This is ChatForbiddenFragment's counterpart of "ChatPersonFragment.check". Its tag is
        // "ChatForbiddenFragment.checkState", so the tag name decides which of the two fragments
        // gets a check event.
        if (com.xy0.app.user.fragment.ChatForbiddenFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"ChatForbiddenFragment.checkState"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.fragment.ChatForbiddenFragment subscriber = (com.xy0.app.user.fragment.ChatForbiddenFragment) bindObject;
                                // An Integer is passed to changeCheck; any other payload is
                                // discarded.
                                if (event instanceof Integer) {
                                    subscriber.changeCheck((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // The bare tag "calculate" is not the same as "NewBetLotteryFragment.calculate" or
        // "NewBetLotteryActivity.calculate". Here it calls calculateInput() on
        // NewBetLotteryFragment, not any calculate method.
        if (com.xy0.app.lottery.NewBetLotteryFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"calculate"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.NewBetLotteryFragment subscriber = (com.xy0.app.lottery.NewBetLotteryFragment) bindObject;
                                // No payload check: every "calculate" event calls
                                // calculateInput().
                                subscriber.calculateInput();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // HomeTheme1Fragment's listener on the shared unread tag. The HomeTheme2 to HomeTheme5
        // fragments each have a block of the same shape with their own cast.
        if (com.xy0.app.main.theme.HomeTheme1Fragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"HomeOldFragment.refrsh_unread"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.theme.HomeTheme1Fragment subscriber = (com.xy0.app.main.theme.HomeTheme1Fragment) bindObject;
                                // The payload is ignored, and refresh() runs for every event on
                                // the tag.
                                subscriber.refresh();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChatRoomPresenter listener for "CHAT_ROOM_NO_LIST". The payload expected here is an
        // Integer, not a list object.
        if (com.xy0.app.chat.presenter.ChatRoomPresenter.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"CHAT_ROOM_NO_LIST"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.presenter.ChatRoomPresenter subscriber = (com.xy0.app.chat.presenter.ChatRoomPresenter) bindObject;
                                // An Integer such as 2 reaches chatRoomNoList(2). A java.util.List
                                // or a RoomNoItem posted under this tag is dropped.
                                if (event instanceof Integer) {
                                    subscriber.chatRoomNoList((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // MineFragment listens on "MineFragment.refresh_user_info" here and on
        // "FRESH_COMPANY_INTRODUCE" later. UserInfoActivity's similar tag has a different prefix,
        // so each refresh reaches only the class named in its tag.
        if (com.xy0.app.main.fragment.MineFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"MineFragment.refresh_user_info"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.fragment.MineFragment subscriber = (com.xy0.app.main.fragment.MineFragment) bindObject;
                                // refreshUserInfo() takes no argument, and the payload is ignored.
                                subscriber.refreshUserInfo();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChatRoomPrimaryChatPresenter mirrors part of ChatRoomPresenter.
        // "PRIVATE_CUSTOM_IMAGE_URL" here matches "CUSTOM_IMAGE_URL" there, and both hand an
        // Integer to sendEmoji. Both presenters also subscribe to "SHOW_TIPS_MSG" and
        // "CHANGE_SEND_ICON" under the same tag names.
        if (com.xy0.app.chat.presenter.ChatRoomPrimaryChatPresenter.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"PRIVATE_CUSTOM_IMAGE_URL"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.presenter.ChatRoomPrimaryChatPresenter subscriber = (com.xy0.app.chat.presenter.ChatRoomPrimaryChatPresenter) bindObject;
                                // Although the tag mentions an image URL, the payload must be an
                                // Integer. A String URL fails this check and is dropped.
                                if (event instanceof Integer) {
                                    subscriber.sendEmoji((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // "CHANGE_SEND_ICON" is shared with ChatRoomPrimaryChatPresenter, so each bound presenter
        // of either class has its own subscription and its own changeSendIcon call.
        if (com.xy0.app.chat.presenter.ChatRoomPresenter.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"CHANGE_SEND_ICON"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.presenter.ChatRoomPresenter subscriber = (com.xy0.app.chat.presenter.ChatRoomPresenter) bindObject;
                                // Only a String is forwarded to changeSendIcon. An Integer
                                // resource id is dropped.
                                if (event instanceof String) {
                                    subscriber.changeSendIcon((String) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // TeamDaySalaryViewActivity passes a String to its deleteItem, while DaySalarySignActivity
        // and DaySalarySignNewActivity take an Integer for theirs. The payload type has to match
        // the class behind the tag.
        if (com.xy0.app.user.activity.TeamDaySalaryViewActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"TeamDaySalaryViewActivity.delete"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.TeamDaySalaryViewActivity subscriber = (com.xy0.app.user.activity.TeamDaySalaryViewActivity) bindObject;
                                // A String such as "17" reaches deleteItem. An Integer 17 posted
                                // under this tag fails the check and nothing is called.
                                if (event instanceof String) {
                                    subscriber.deleteItem((String) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // BalanceInFragment has two subscriptions: "RECHARGE_BALANCE", which takes a
        // BalanceBean.DataBean.UserBean, and "REQUEST_PAY", which it shares with
        // BalanceOutFragment.
        if (com.xy0.app.user.fragment.BalanceInFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"RECHARGE_BALANCE"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.fragment.BalanceInFragment subscriber = (com.xy0.app.user.fragment.BalanceInFragment) bindObject;
                                // Only an instance of the nested UserBean type is forwarded. The
                                // enclosing BalanceBean and DataBean objects fail the check.
                                if (event instanceof com.xy0.app.user.model.BalanceBean.DataBean.UserBean) {
                                    subscriber.rechargeBalance((com.xy0.app.user.model.BalanceBean.DataBean.UserBean) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChatRoomPrimaryChatPresenter here and ChatRoomPresenter further down both subscribe to
        // "SHOW_TIPS_MSG". Each bound presenter calls its own showTipsMsg with the String.
        if (com.xy0.app.chat.presenter.ChatRoomPrimaryChatPresenter.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"SHOW_TIPS_MSG"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.presenter.ChatRoomPrimaryChatPresenter subscriber = (com.xy0.app.chat.presenter.ChatRoomPrimaryChatPresenter) bindObject;
                                // A String message such as "ok" is passed on; a payload of any
                                // other type produces no call.
                                if (event instanceof String) {
                                    subscriber.showTipsMsg((String) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // DaySalarySignActivity and DaySalarySignNewActivity each have a delete_item tag prefixed
        // with their own name, and both take an Integer for deleteItem. Both also listen on
        // "TeamDaySalaryViewActivity.refreshOG" to call signSuccess().
        if (com.xy0.app.user.activity.DaySalarySignActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"DaySalarySignActivity.delete_item"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.DaySalarySignActivity subscriber = (com.xy0.app.user.activity.DaySalarySignActivity) bindObject;
                                // An Integer such as 0 is passed to deleteItem(0). This code does
                                // no bounds check on the value.
                                if (event instanceof Integer) {
                                    subscriber.deleteItem((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // MainActivity's "GO_TO_MINE" listener. MainOldActivity answers the same tag with
        // chagneMineF().
        if (com.xy0.app.main.MainActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"GO_TO_MINE"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.MainActivity subscriber = (com.xy0.app.main.MainActivity) bindObject;
                                // No payload check: every event on the tag calls navMine().
                                subscriber.navMine();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // This is the third NewChatRoomFragment subscription. The open issue arrives as a String
        // under "NewChatRoomFragment.refresh_open_issue", while the open code arrives as a
        // LotteryCodeGroup under its own tag.
        if (com.xy0.app.chat.fragment.NewChatRoomFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"NewChatRoomFragment.refresh_open_issue"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.fragment.NewChatRoomFragment subscriber = (com.xy0.app.chat.fragment.NewChatRoomFragment) bindObject;
                                // Only a String reaches refreshIssue. An issue number posted as a
                                // Long is dropped, so posters send it as text.
                                if (event instanceof String) {
                                    subscriber.refreshIssue((String) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // SportOrderFragment is one of the order fragments that take a Bundle under their own
        // refreshOG tag; it listens only on "SportOrderFragment.refreshOG".
        if (com.xy0.app.user.fragment.SportOrderFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"SportOrderFragment.refreshOG"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.fragment.SportOrderFragment subscriber = (com.xy0.app.user.fragment.SportOrderFragment) bindObject;
                                // A Bundle, even an empty one, is passed to onDate; anything else
                                // is ignored.
                                if (event instanceof android.os.Bundle) {
                                    subscriber.onDate((android.os.Bundle) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // Username condition for TeamBetDetailFragment, delivered as a String under
        // "condition_search_username".
        if (com.xy0.app.user.fragment.TeamBetDetailFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"condition_search_username"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.fragment.TeamBetDetailFragment subscriber = (com.xy0.app.user.fragment.TeamBetDetailFragment) bindObject;
                                // A String such as "user01" reaches apolloUserName; non-String
                                // payloads are dropped.
                                if (event instanceof String) {
                                    subscriber.apolloUserName((String) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // NewBetLotteryActivity listener for "reconnect_socket". It is the only block on that tag.
        if (com.xy0.app.lottery.NewBetLotteryActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"reconnect_socket"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.NewBetLotteryActivity subscriber = (com.xy0.app.lottery.NewBetLotteryActivity) bindObject;
                                // reconnectWebSocket() takes no argument, so any event on the tag
                                // triggers it.
                                subscriber.reconnectWebSocket();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // LiveOrderFragment follows the same Bundle-to-onDate pattern as the other order
        // fragments, under "LiveOrderFragment.refreshOG".
        if (com.xy0.app.user.fragment.LiveOrderFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"LiveOrderFragment.refreshOG"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.fragment.LiveOrderFragment subscriber = (com.xy0.app.user.fragment.LiveOrderFragment) bindObject;
                                // Only a Bundle reaches onDate; other payloads are dropped.
                                if (event instanceof android.os.Bundle) {
                                    subscriber.onDate((android.os.Bundle) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // The HomeTheme1, HomeTheme2, HomeTheme3 and HomeTheme4 fragments share
        // "HomeOldFragment.refrsh_brokerage", and each calls setSubtitle(). HomeTheme4Fragment
        // also listens on the unread tag.
        if (com.xy0.app.main.theme.HomeTheme4Fragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"HomeOldFragment.refrsh_brokerage"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.theme.HomeTheme4Fragment subscriber = (com.xy0.app.main.theme.HomeTheme4Fragment) bindObject;
                                // setSubtitle() takes no argument, so the payload is ignored.
                                subscriber.setSubtitle();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // "BuyLotteryGActivity.FINISH" and "BuyLotteryGActivity.AUTO_FINISH" are separate tags
        // that call finishByUser() and autoFinish() respectively, so a poster picks the method by
        // picking the tag.
        if (com.xy0.app.lottery.BuyLotteryGActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"BuyLotteryGActivity.FINISH"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.BuyLotteryGActivity subscriber = (com.xy0.app.lottery.BuyLotteryGActivity) bindObject;
                                // No payload check: every event calls finishByUser().
                                subscriber.finishByUser();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // This pairs with "start_documentary" further down, which calls notAllowDocumentary() on
        // the same dialog. The two tags arrive on separate subscriptions, so their relative order
        // depends on how Apollo delivers them.
        if (com.xy0.app.chat.widget.BetLotteryDialog.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"failed_documentary"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.widget.BetLotteryDialog subscriber = (com.xy0.app.chat.widget.BetLotteryDialog) bindObject;
                                // The payload is ignored, and each event calls
                                // againAllowDocumentary().
                                subscriber.againAllowDocumentary();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // "NewBetLotteryActivity.calculate" carries a String to NewBetLotteryActivity.calculate.
        // The similarly named "NewBetLotteryFragment.calculate" and "calculate" tags go to
        // NewBetLotteryFragment instead.
        if (com.xy0.app.lottery.NewBetLotteryActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"NewBetLotteryActivity.calculate"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.NewBetLotteryActivity subscriber = (com.xy0.app.lottery.NewBetLotteryActivity) bindObject;
                                // A String is forwarded. A FieldDefBean, the type the fragment's
                                // calculate overload takes, is dropped here.
                                if (event instanceof String) {
                                    subscriber.calculate((String) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // NoteListActivity has four subscriptions: "NoteListActivity.GO_TO_BETLOTTERYFRAGMENT"
        // calls toBet(), "NoteListActivity.FINISH" calls onFinish(), "NoteListActivity.CLOSE"
        // calls oncLOSE(), and "NoteListActivity.LIVE_FINISH_AND_SPORT" passes an Integer to
        // toLiveAndSport. The prefixed tag here is not MainActivity's bare
        // "GO_TO_BETLOTTERYFRAGMENT".
        if (com.xy0.app.user.activity.NoteListActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"NoteListActivity.GO_TO_BETLOTTERYFRAGMENT"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.NoteListActivity subscriber = (com.xy0.app.user.activity.NoteListActivity) bindObject;
                                // No payload check: every event calls toBet().
                                subscriber.toBet();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // DefaultRedEnvelopeActivity's only subscription, on
        // "finish_default_red_envelope_activity".
        if (com.xy0.app.chat.DefaultRedEnvelopeActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"finish_default_red_envelope_activity"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.DefaultRedEnvelopeActivity subscriber = (com.xy0.app.chat.DefaultRedEnvelopeActivity) bindObject;
                                // finishByOpen() takes no argument, so the payload plays no part.
                                subscriber.finishByOpen();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // Only a com.xy.libcommon.base.model.BaseResponse reaches showPsdError.
        // NewBetLotteryActivity takes the same type under CHAT_ROOM_LOGIN_FAIL.
        if (com.xy0.app.chat.ChatRoomListActivity.class.isAssignableFrom(bindObject.getClass())) {
            // Third ChatRoomListActivity subscription, under
            // "chat_room_login_from_room_list_fail".
            apolloBinder.add(Apollo.toFlowable(new String[]{"chat_room_login_from_room_list_fail"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.ChatRoomListActivity subscriber = (com.xy0.app.chat.ChatRoomListActivity) bindObject;
                                // Subclasses of BaseResponse also pass instanceof and reach
                                // showPsdError; the type is written fully qualified because it is
                                // not imported.
                                if (event instanceof com.xy.libcommon.base.model.BaseResponse) {
                                    subscriber.showPsdError((com.xy.libcommon.base.model.BaseResponse) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // "TeamDaySalaryViewActivity.refreshOG" has three listeners in this method:
        // DaySalarySignNewActivity and DaySalarySignActivity call signSuccess(), and
        // TeamDaySalaryViewActivity calls refresh().
        if (com.xy0.app.user.activity.DaySalarySignNewActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"TeamDaySalaryViewActivity.refreshOG"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.DaySalarySignNewActivity subscriber = (com.xy0.app.user.activity.DaySalarySignNewActivity) bindObject;
                                // No payload check: each event calls signSuccess().
                                subscriber.signSuccess();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // MainOldActivity's handler for "GO_TO_OPEN_RRIZE". MainActivity answers the same tag with
        // navLottery().
        if (com.xy0.app.main.MainOldActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"GO_TO_OPEN_RRIZE"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.MainOldActivity subscriber = (com.xy0.app.main.MainOldActivity) bindObject;
                                // The payload is ignored, and each event calls changeOP().
                                subscriber.changeOP();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // MainOldActivity's handler for "GO_TO_DISCOUNTS". MainActivity answers it with
        // navDiscount().
        if (com.xy0.app.main.MainOldActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"GO_TO_DISCOUNTS"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.MainOldActivity subscriber = (com.xy0.app.main.MainOldActivity) bindObject;
                                // No payload check: chagneF() runs once per event.
                                subscriber.chagneF();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChatRoomPrimaryChatPresenter's subscription to the shared "CHANGE_SEND_ICON" tag. The
        // ChatRoomPresenter block on the same tag is independent of this one.
        if (com.xy0.app.chat.presenter.ChatRoomPrimaryChatPresenter.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"CHANGE_SEND_ICON"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.presenter.ChatRoomPrimaryChatPresenter subscriber = (com.xy0.app.chat.presenter.ChatRoomPrimaryChatPresenter) bindObject;
                                // Only a String reaches changeSendIcon; other payloads are
                                // dropped.
                                if (event instanceof String) {
                                    subscriber.changeSendIcon((String) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // Unlike the order fragments' refreshOG tags, which carry a Bundle,
        // "BuyLotteryGActivity.refreshOG" carries an Integer.
        if (com.xy0.app.lottery.BuyLotteryGActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"BuyLotteryGActivity.refreshOG"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.BuyLotteryGActivity subscriber = (com.xy0.app.lottery.BuyLotteryGActivity) bindObject;
                                // An Integer such as 10 reaches refresh(10). A Bundle posted under
                                // this tag is dropped.
                                if (event instanceof Integer) {
                                    subscriber.refresh((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // In this second LotteryOrderFragment subscription, Bundles under
        // "LotteryOrderFragment.refreshOG" go to onDate. This is separate from the buySucceed()
        // path on the shared buy_succeed tag.
        if (com.xy0.app.user.fragment.LotteryOrderFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"LotteryOrderFragment.refreshOG"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.fragment.LotteryOrderFragment subscriber = (com.xy0.app.user.fragment.LotteryOrderFragment) bindObject;
                                // Only a Bundle reaches onDate.
                                if (event instanceof android.os.Bundle) {
                                    subscriber.onDate((android.os.Bundle) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // TeamDaySalaryViewActivity's listener on its own "refreshOG" tag, which the two
        // day-salary sign activities also subscribe to.
        if (com.xy0.app.user.activity.TeamDaySalaryViewActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"TeamDaySalaryViewActivity.refreshOG"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.TeamDaySalaryViewActivity subscriber = (com.xy0.app.user.activity.TeamDaySalaryViewActivity) bindObject;
                                // refresh() takes nothing, so the payload is not read.
                                subscriber.refresh();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // Third listener on "AfterNoPresenter.buy_succeed", here for BuyLotteryGActivity.
        if (com.xy0.app.lottery.BuyLotteryGActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"AfterNoPresenter.buy_succeed"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.BuyLotteryGActivity subscriber = (com.xy0.app.lottery.BuyLotteryGActivity) bindObject;
                                // No payload check: buySucceed() runs once per event.
                                subscriber.buySucceed();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // DaySalarySignNewActivity's delete tag. Unlike TeamDaySalaryViewActivity's delete tag, it
        // expects an Integer.
        if (com.xy0.app.user.activity.DaySalarySignNewActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"DaySalarySignNewActivity.delete_item"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.DaySalarySignNewActivity subscriber = (com.xy0.app.user.activity.DaySalarySignNewActivity) bindObject;
                                // An Integer such as 2 reaches deleteItem(2); a String "2" is
                                // dropped.
                                if (event instanceof Integer) {
                                    subscriber.deleteItem((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // "REFRESH_WHISPER" has five listeners in this method. ChatRoomPrimaryChatPresenter and
        // ChatRoomPrimaryChatListActivity need a HistoryBean payload, while NewChatRoomFragment,
        // NewChatFunctionFragment and ChatFunctionFragment call a no-argument refreshWhisper() for
        // any payload.
        if (com.xy0.app.chat.presenter.ChatRoomPrimaryChatPresenter.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"REFRESH_WHISPER"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.presenter.ChatRoomPrimaryChatPresenter subscriber = (com.xy0.app.chat.presenter.ChatRoomPrimaryChatPresenter) bindObject;
                                // A com.app.chat.bean.HistoryBean is forwarded, and for any other
                                // payload this presenter does nothing. The no-argument listeners
                                // on the same tag do not depend on this check.
                                if (event instanceof com.app.chat.bean.HistoryBean) {
                                    subscriber.refreshWhisper((com.app.chat.bean.HistoryBean) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // RobRedBagDialog's second tag. Status codes arrive here as Integers, while the money text
        // arrives as a String under "SHOW_ROB_RED_ENVELOPE_MONEY".
        if (com.xy0.app.chat.adapter.holder.RobRedBagDialog.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"SHOW_ROB_RED_ENVELOPE_CODE"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.adapter.holder.RobRedBagDialog subscriber = (com.xy0.app.chat.adapter.holder.RobRedBagDialog) bindObject;
                                // An Integer such as 1 reaches showRedEnvelopeStatus(1); the
                                // String "1" is dropped.
                                if (event instanceof Integer) {
                                    subscriber.showRedEnvelopeStatus((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // NewChatRoomFragment takes a Bundle under "NewChatRoomFragment.refresh_close_state" and
        // hands it to countClose.
        if (com.xy0.app.chat.fragment.NewChatRoomFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"NewChatRoomFragment.refresh_close_state"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.fragment.NewChatRoomFragment subscriber = (com.xy0.app.chat.fragment.NewChatRoomFragment) bindObject;
                                // Only a Bundle is forwarded, and its contents are not checked
                                // here.
                                if (event instanceof android.os.Bundle) {
                                    subscriber.countClose((android.os.Bundle) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // BetLotteryActivity also listens on the keyboard tags named after NewBetLotteryActivity:
        // "NewBetLotteryActivity.hide_keyboard" here and "NewBetLotteryActivity.show_keyboard"
        // below. Each matches a NewBetLotteryActivity block on the same tag.
        if (com.xy0.app.lottery.BetLotteryActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"NewBetLotteryActivity.hide_keyboard"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.BetLotteryActivity subscriber = (com.xy0.app.lottery.BetLotteryActivity) bindObject;
                                // No payload check: every event calls setHideKeyboard().
                                subscriber.setHideKeyboard();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // "NoteListActivity.FINISH" and "NoteListActivity.CLOSE" are separate tags that call
        // onFinish() and oncLOSE() respectively.
        if (com.xy0.app.user.activity.NoteListActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"NoteListActivity.FINISH"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.NoteListActivity subscriber = (com.xy0.app.user.activity.NoteListActivity) bindObject;
                                // onFinish() takes nothing, and the payload is ignored.
                                subscriber.onFinish();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // HomeTheme4Fragment's second subscription, on the shared unread tag. It lacks the
        // favorite tag that the HomeTheme1 to HomeTheme3 fragments have.
        if (com.xy0.app.main.theme.HomeTheme4Fragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"HomeOldFragment.refrsh_unread"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.theme.HomeTheme4Fragment subscriber = (com.xy0.app.main.theme.HomeTheme4Fragment) bindObject;
                                // The payload is ignored, and refresh() is called for each event.
                                subscriber.refresh();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // HomeTheme1Fragment's listener on "HomeOldFragment.refrsh_brokerage". It also listens on
        // the unread and favorite tags.
        if (com.xy0.app.main.theme.HomeTheme1Fragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"HomeOldFragment.refrsh_brokerage"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.theme.HomeTheme1Fragment subscriber = (com.xy0.app.main.theme.HomeTheme1Fragment) bindObject;
                                // setSubtitle() takes no argument, so the payload is not read.
                                subscriber.setSubtitle();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // PingCdnActivity's only subscription. The tag is "PingCdnActivity.FINISH", but the method
        // it calls is changeApi().
        if (com.xy0.app.user.activity.PingCdnActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"PingCdnActivity.FINISH"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.PingCdnActivity subscriber = (com.xy0.app.user.activity.PingCdnActivity) bindObject;
                                // No payload check: each event calls changeApi().
                                subscriber.changeApi();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChatRoomPrimaryChatListActivity's only subscription, on the shared "REFRESH_WHISPER"
        // tag. It needs the same HistoryBean payload as ChatRoomPrimaryChatPresenter.
        if (com.xy0.app.chat.ChatRoomPrimaryChatListActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"REFRESH_WHISPER"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.ChatRoomPrimaryChatListActivity subscriber = (com.xy0.app.chat.ChatRoomPrimaryChatListActivity) bindObject;
                                // A HistoryBean goes to onMessaegListUpdate. Other payloads on
                                // this tag leave the activity alone.
                                if (event instanceof com.app.chat.bean.HistoryBean) {
                                    subscriber.onMessaegListUpdate((com.app.chat.bean.HistoryBean) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChatFunctionFragment and NewChatFunctionFragment both listen on "SHARE_STATES" and
        // "REFRESH_WHISPER". ChatFunctionFragment also takes a String under "FORBIDDENSTATUS".
        if (com.xy0.app.chat.fragment.ChatFunctionFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"SHARE_STATES"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.fragment.ChatFunctionFragment subscriber = (com.xy0.app.chat.fragment.ChatFunctionFragment) bindObject;
                                // updateShareStates() takes nothing, so any payload triggers it.
                                subscriber.updateShareStates();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChatRoomPresenter's listener for "CHECK_CONTACT_PERSON", the only block on that tag.
        if (com.xy0.app.chat.presenter.ChatRoomPresenter.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"CHECK_CONTACT_PERSON"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.presenter.ChatRoomPresenter subscriber = (com.xy0.app.chat.presenter.ChatRoomPresenter) bindObject;
                                // No payload check: every event calls checkContactPerson().
                                subscriber.checkContactPerson();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // NewBetLotteryActivity's side of the shared "NewBetLotteryActivity.show_keyboard" tag.
        // BetLotteryActivity has a block on the same tag.
        if (com.xy0.app.lottery.NewBetLotteryActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"NewBetLotteryActivity.show_keyboard"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.NewBetLotteryActivity subscriber = (com.xy0.app.lottery.NewBetLotteryActivity) bindObject;
                                // The payload is ignored, and showKeyboard() runs once per event.
                                subscriber.showKeyboard();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // NewBetLotteryActivity receives a Boolean under "IS_OPEN_CHAT_ROOM".
        if (com.xy0.app.lottery.NewBetLotteryActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"IS_OPEN_CHAT_ROOM"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.NewBetLotteryActivity subscriber = (com.xy0.app.lottery.NewBetLotteryActivity) bindObject;
                                // Boolean.TRUE calls isOpenChatRoom(true). The String "true" and
                                // Integer 1 fail the check, so nothing happens for them.
                                if (event instanceof Boolean) {
                                    subscriber.isOpenChatRoom((Boolean) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // Lottery id condition for TeamBetDetailFragment, sent as an Integer under
        // "condition_search_lottery_id".
        if (com.xy0.app.user.fragment.TeamBetDetailFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"condition_search_lottery_id"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.fragment.TeamBetDetailFragment subscriber = (com.xy0.app.user.fragment.TeamBetDetailFragment) bindObject;
                                // An Integer such as 12 reaches apolloLotteryId(12). A Long 12L or
                                // a String "12" is dropped.
                                if (event instanceof Integer) {
                                    subscriber.apolloLotteryId((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // HomeTheme3Fragment's listener on the shared unread tag.
        if (com.xy0.app.main.theme.HomeTheme3Fragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"HomeOldFragment.refrsh_unread"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.theme.HomeTheme3Fragment subscriber = (com.xy0.app.main.theme.HomeTheme3Fragment) bindObject;
                                // No payload check: every event calls refresh().
                                subscriber.refresh();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChatRoomPresenter's listener for "CHANGE_USER_ICON". No other class subscribes to that
        // tag here.
        if (com.xy0.app.chat.presenter.ChatRoomPresenter.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"CHANGE_USER_ICON"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.presenter.ChatRoomPresenter subscriber = (com.xy0.app.chat.presenter.ChatRoomPresenter) bindObject;
                                // refreshUserIcon() takes nothing, and the payload is ignored.
                                subscriber.refreshUserIcon();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChatRoomPresenter takes a String under "REFRESH_CHAT_ROOM_NICKNAME". The separate
        // "SET_NICE_NAME" tag goes to ChatRoomResponsePresenter instead.
        if (com.xy0.app.chat.presenter.ChatRoomPresenter.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"REFRESH_CHAT_ROOM_NICKNAME"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.presenter.ChatRoomPresenter subscriber = (com.xy0.app.chat.presenter.ChatRoomPresenter) bindObject;
                                // A String such as "guest" reaches refreshUserNickName; other
                                // types are dropped.
                                if (event instanceof String) {
                                    subscriber.refreshUserNickName((String) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // Although the tag "NewChatRoomFragment.REFRESH_BLACK" names NewChatRoomFragment, only
        // NewBetLotteryActivity listens on it in this method.
        if (com.xy0.app.lottery.NewBetLotteryActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"NewChatRoomFragment.REFRESH_BLACK"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.NewBetLotteryActivity subscriber = (com.xy0.app.lottery.NewBetLotteryActivity) bindObject;
                                // No payload check: each event calls addToBlack().
                                subscriber.addToBlack();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChatPersonFragment's "forbiddenCancel" tag. ChatForbiddenFragment has its own
        // "ChatForbiddenFragment.forbiddenCancel", and both forward an Integer to canSpeak.
        if (com.xy0.app.user.fragment.ChatPersonFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"ChatPersonFragment.forbiddenCancel"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.fragment.ChatPersonFragment subscriber = (com.xy0.app.user.fragment.ChatPersonFragment) bindObject;
                                // An Integer is forwarded; any other type is ignored.
                                if (event instanceof Integer) {
                                    subscriber.canSpeak((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChatRoomPresenter's subscription to the shared "SHOW_TIPS_MSG" tag, independent of the
        // ChatRoomPrimaryChatPresenter one.
        if (com.xy0.app.chat.presenter.ChatRoomPresenter.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"SHOW_TIPS_MSG"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.presenter.ChatRoomPresenter subscriber = (com.xy0.app.chat.presenter.ChatRoomPresenter) bindObject;
                                // Only a String reaches showTipsMsg.
                                if (event instanceof String) {
                                    subscriber.showTipsMsg((String) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // Only a BaseResponse reaches showPsdError.
        if (com.xy0.app.lottery.NewBetLotteryActivity.class.isAssignableFrom(bindObject.getClass())) {
            // NewBetLotteryActivity's listener on "CHAT_ROOM_LOGIN_FAIL". ChatRoomListActivity
            // receives the same kind of payload under a different tag.
            apolloBinder.add(Apollo.toFlowable(new String[]{"CHAT_ROOM_LOGIN_FAIL"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.NewBetLotteryActivity subscriber = (com.xy0.app.lottery.NewBetLotteryActivity) bindObject;
                                // A subclass of BaseResponse also passes instanceof here.
                                if (event instanceof com.xy.libcommon.base.model.BaseResponse) {
                                    subscriber.showPsdError((com.xy.libcommon.base.model.BaseResponse) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // BuyLotteryAfterNoActivity's listener on the unprefixed tag "item_multiple_change".
        if (com.xy0.app.lottery.BuyLotteryAfterNoActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"item_multiple_change"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.BuyLotteryAfterNoActivity subscriber = (com.xy0.app.lottery.BuyLotteryAfterNoActivity) bindObject;
                                // A String such as "2" reaches itemMultipleChange; an Integer 2 is
                                // dropped.
                                if (event instanceof String) {
                                    subscriber.itemMultipleChange((String) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // HomeTheme3Fragment's listener on the shared brokerage tag.
        if (com.xy0.app.main.theme.HomeTheme3Fragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"HomeOldFragment.refrsh_brokerage"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.theme.HomeTheme3Fragment subscriber = (com.xy0.app.main.theme.HomeTheme3Fragment) bindObject;
                                // setSubtitle() takes nothing, and the payload is ignored.
                                subscriber.setSubtitle();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // This is ChatRoomPresenter's counterpart of "PRIVATE_CUSTOM_IMAGE_URL". Both tags route
        // an Integer to sendEmoji on their own presenter.
        if (com.xy0.app.chat.presenter.ChatRoomPresenter.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"CUSTOM_IMAGE_URL"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.presenter.ChatRoomPresenter subscriber = (com.xy0.app.chat.presenter.ChatRoomPresenter) bindObject;
                                // An Integer such as 3 reaches sendEmoji(3). A String URL, despite
                                // the tag's wording, fails the check and is dropped.
                                if (event instanceof Integer) {
                                    subscriber.sendEmoji((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // LotteryOrderActivity's only subscription, on "LotteryOrderActivity.FINISH".
        if (com.xy0.app.user.activity.LotteryOrderActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"LotteryOrderActivity.FINISH"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.LotteryOrderActivity subscriber = (com.xy0.app.user.activity.LotteryOrderActivity) bindObject;
                                // No payload check: each event calls onFinish().
                                subscriber.onFinish();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // NewBetLotteryActivity's listener on "FINISH_CHAT_ROOM". "FINISH_OTHER_ACTIVITY", further
        // down, is a separate tag that carries a String.
        if (com.xy0.app.lottery.NewBetLotteryActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"FINISH_CHAT_ROOM"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.NewBetLotteryActivity subscriber = (com.xy0.app.lottery.NewBetLotteryActivity) bindObject;
                                // finishActivity() takes nothing, so the payload is not read.
                                subscriber.finishActivity();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChatRoomResponsePresenter's only subscription, on "SET_NICE_NAME".
        if (com.xy0.app.chat.presenter.ChatRoomResponsePresenter.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"SET_NICE_NAME"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.presenter.ChatRoomResponsePresenter subscriber = (com.xy0.app.chat.presenter.ChatRoomResponsePresenter) bindObject;
                                // No payload check: each event calls setNickName() with no
                                // argument, so any name the event carries is not passed on.
                                subscriber.setNickName();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // NewBetLotteryActivity's listener on "NewBetLotteryActivity.change_to_bet".
        if (com.xy0.app.lottery.NewBetLotteryActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"NewBetLotteryActivity.change_to_bet"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.NewBetLotteryActivity subscriber = (com.xy0.app.lottery.NewBetLotteryActivity) bindObject;
                                // changeToBet() takes nothing, and the payload is ignored.
                                subscriber.changeToBet();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // The tag is named after MainActivity, but only LotteryFragment listens on it here, and it
        // takes a java.util.List.
        if (com.xy0.app.main.fragment.LotteryFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"MainActivity.running_lottery"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.fragment.LotteryFragment subscriber = (com.xy0.app.main.fragment.LotteryFragment) bindObject;
                                // The check is on the raw List type, so element types are not
                                // verified: a list of Strings passes just as a list of beans does.
                                // A ClassCastException thrown inside refreshData while this call
                                // runs is caught below and discarded.
                                if (event instanceof java.util.List) {
                                    subscriber.refreshData((java.util.List) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // BuyLotteryGPresenter has two subscriptions: "finish_running_by_user" calls
        // onFinishRunByUser() here, and "finish_running" calls onFinishRun() further down.
        if (com.xy0.app.lottery.presenter.BuyLotteryGPresenter.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"finish_running_by_user"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.presenter.BuyLotteryGPresenter subscriber = (com.xy0.app.lottery.presenter.BuyLotteryGPresenter) bindObject;
                                // No payload check: each event calls onFinishRunByUser().
                                subscriber.onFinishRunByUser();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // DaySalarySignActivity's listener on the shared "TeamDaySalaryViewActivity.refreshOG"
        // tag.
        if (com.xy0.app.user.activity.DaySalarySignActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"TeamDaySalaryViewActivity.refreshOG"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.DaySalarySignActivity subscriber = (com.xy0.app.user.activity.DaySalarySignActivity) bindObject;
                                // signSuccess() takes nothing, and the payload is ignored.
                                subscriber.signSuccess();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // SalaryReportDetailActivity's own "change_status" tag, separate from
        // SalaryReportDetailDetailActivity's.
        if (com.xy0.app.user.activity.SalaryReportDetailActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"SalaryReportDetailActivity.change_status"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.SalaryReportDetailActivity subscriber = (com.xy0.app.user.activity.SalaryReportDetailActivity) bindObject;
                                // An Integer such as 3 reaches expandItem(3); other types are
                                // dropped.
                                if (event instanceof Integer) {
                                    subscriber.expandItem((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // In SysNewsActivity's second subscription, "SysNewsActivity.delete" carries an Integer.
        if (com.xy0.app.user.activity.SysNewsActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"SysNewsActivity.delete"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.SysNewsActivity subscriber = (com.xy0.app.user.activity.SysNewsActivity) bindObject;
                                // An Integer such as 0 reaches delete(0). The value is not
                                // range-checked here.
                                if (event instanceof Integer) {
                                    subscriber.delete((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChatPersonFragment's "forbidden" tag, paired with "ChatPersonFragment.forbiddenCancel"
        // above. Both carry Integers.
        if (com.xy0.app.user.fragment.ChatPersonFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"ChatPersonFragment.forbidden"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.fragment.ChatPersonFragment subscriber = (com.xy0.app.user.fragment.ChatPersonFragment) bindObject;
                                // An Integer reaches forbidden; a Boolean flag is dropped.
                                if (event instanceof Integer) {
                                    subscriber.forbidden((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChatRoomPrimaryChatPresenter's own UPDATE_UI tag. ChatRoomPresenter uses
        // "ChatRoomPresenter.UPDATE_UI" for its goneView().
        if (com.xy0.app.chat.presenter.ChatRoomPrimaryChatPresenter.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"ChatRoomPrimaryChatPresenter.UPDATE_UI"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.presenter.ChatRoomPrimaryChatPresenter subscriber = (com.xy0.app.chat.presenter.ChatRoomPrimaryChatPresenter) bindObject;
                                // No payload check: every event calls goneView().
                                subscriber.goneView();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // BetLotteryActivity's listener on the shared "NewBetLotteryActivity.show_keyboard" tag.
        if (com.xy0.app.lottery.BetLotteryActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"NewBetLotteryActivity.show_keyboard"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.BetLotteryActivity subscriber = (com.xy0.app.lottery.BetLotteryActivity) bindObject;
                                // showKeyboard() takes nothing, so any payload triggers it.
                                subscriber.showKeyboard();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // NewBetLotteryActivity's side of "NewBetLotteryActivity.hide_keyboard", which
        // BetLotteryActivity also subscribes to.
        if (com.xy0.app.lottery.NewBetLotteryActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"NewBetLotteryActivity.hide_keyboard"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.NewBetLotteryActivity subscriber = (com.xy0.app.lottery.NewBetLotteryActivity) bindObject;
                                // No payload check: setHideKeyboard() runs for each event.
                                subscriber.setHideKeyboard();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // NoteListActivity's "CLOSE" tag, separate from its "FINISH" tag.
        if (com.xy0.app.user.activity.NoteListActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"NoteListActivity.CLOSE"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.NoteListActivity subscriber = (com.xy0.app.user.activity.NoteListActivity) bindObject;
                                // oncLOSE() takes nothing, and the payload is ignored.
                                subscriber.oncLOSE();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // SportPassingActivity also subscribes to "NoteListActivity.LIVE_FINISH_AND_SPORT" and
        // passes the same Integer to toSport.
        if (com.xy0.app.user.activity.NoteListActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"NoteListActivity.LIVE_FINISH_AND_SPORT"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.NoteListActivity subscriber = (com.xy0.app.user.activity.NoteListActivity) bindObject;
                                // An Integer such as 1 reaches toLiveAndSport(1); the String "1"
                                // is dropped.
                                if (event instanceof Integer) {
                                    subscriber.toLiveAndSport((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // HomeTheme1Fragment's listener on "HomeFragment.REFRESH_FAVORITE", a tag shared with
        // HomeTheme2Fragment and HomeTheme3Fragment.
        if (com.xy0.app.main.theme.HomeTheme1Fragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"HomeFragment.REFRESH_FAVORITE"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.theme.HomeTheme1Fragment subscriber = (com.xy0.app.main.theme.HomeTheme1Fragment) bindObject;
                                // No payload check: each event calls refreshFavorite().
                                subscriber.refreshFavorite();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // NewChatFunctionFragment's listener on the shared "SHARE_STATES" tag.
        if (com.xy0.app.chat.fragment.NewChatFunctionFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"SHARE_STATES"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.fragment.NewChatFunctionFragment subscriber = (com.xy0.app.chat.fragment.NewChatFunctionFragment) bindObject;
                                // updateShareStates() takes nothing, so the payload is not
                                // examined.
                                subscriber.updateShareStates();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // BetLotteryActivity here and NewBetLotteryActivity below both subscribe to
        // "FRESH_LOTTERYID", and both pass the Integer to refreshLotteryId.
        if (com.xy0.app.lottery.BetLotteryActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"FRESH_LOTTERYID"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.BetLotteryActivity subscriber = (com.xy0.app.lottery.BetLotteryActivity) bindObject;
                                // An Integer such as 7 reaches refreshLotteryId(7); a String id is
                                // dropped.
                                if (event instanceof Integer) {
                                    subscriber.refreshLotteryId((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // MainActivity handles "GO_TO_OPEN_RRIZE" with navLottery(), while MainOldActivity uses
        // changeOP() for the same tag.
        if (com.xy0.app.main.MainActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"GO_TO_OPEN_RRIZE"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.MainActivity subscriber = (com.xy0.app.main.MainActivity) bindObject;
                                // No payload check: every event calls navLottery().
                                subscriber.navLottery();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // The unprefixed "check_item" tag goes only to LotteryAfterOrderDetailActivity and carries
        // an Integer.
        if (com.xy0.app.user.activity.LotteryAfterOrderDetailActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"check_item"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.LotteryAfterOrderDetailActivity subscriber = (com.xy0.app.user.activity.LotteryAfterOrderDetailActivity) bindObject;
                                // An Integer such as 4 reaches onItemCheck(4); the String "4"
                                // fails the check.
                                if (event instanceof Integer) {
                                    subscriber.onItemCheck((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // UserInfoActivity's second subscription, on "UserInfoActivity.set_password".
        if (com.xy0.app.user.activity.UserInfoActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"UserInfoActivity.set_password"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.UserInfoActivity subscriber = (com.xy0.app.user.activity.UserInfoActivity) bindObject;
                                // changePwd() takes nothing, so the event cannot pass a value into
                                // it.
                                subscriber.changePwd();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // MainOldActivity's handler for "GO_TO_HOME"; MainActivity uses navHome().
        if (com.xy0.app.main.MainOldActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"GO_TO_HOME"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.MainOldActivity subscriber = (com.xy0.app.main.MainOldActivity) bindObject;
                                // The payload is ignored, and each event calls chagneHomeF().
                                subscriber.chagneHomeF();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // NewChatRoomFragment's listener on the shared "REFRESH_WHISPER" tag. Unlike the presenter
        // and the list activity, it calls a no-argument method, so a HistoryBean payload is not
        // passed on.
        if (com.xy0.app.chat.fragment.NewChatRoomFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"REFRESH_WHISPER"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.fragment.NewChatRoomFragment subscriber = (com.xy0.app.chat.fragment.NewChatRoomFragment) bindObject;
                                // No payload check: every event calls refreshWhisper().
                                subscriber.refreshWhisper();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // MineFragment's second subscription, on "FRESH_COMPANY_INTRODUCE".
        if (com.xy0.app.main.fragment.MineFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"FRESH_COMPANY_INTRODUCE"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.fragment.MineFragment subscriber = (com.xy0.app.main.fragment.MineFragment) bindObject;
                                // freshIntroduce() takes nothing, and the payload is ignored.
                                subscriber.freshIntroduce();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // SportPassingActivity's listener on the tag named after NoteListActivity. The same
        // Integer that NoteListActivity passes to toLiveAndSport is passed here to toSport.
        if (com.xy0.app.user.activity.SportPassingActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"NoteListActivity.LIVE_FINISH_AND_SPORT"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.SportPassingActivity subscriber = (com.xy0.app.user.activity.SportPassingActivity) bindObject;
                                // An Integer is forwarded to toSport; other types are dropped.
                                if (event instanceof Integer) {
                                    subscriber.toSport((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // "ban_action" goes to ChatForbiddenFragment.onRefreshBan(), while "un_ban_action" goes to
        // ChatPersonFragment.refreshBan(). The two tags do not cross.
        if (com.xy0.app.user.fragment.ChatForbiddenFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"ban_action"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.fragment.ChatForbiddenFragment subscriber = (com.xy0.app.user.fragment.ChatForbiddenFragment) bindObject;
                                // No payload check: each event calls onRefreshBan().
                                subscriber.onRefreshBan();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // LoginActivity's only subscription, on "LoginActivity.finish", which has a lower-case
        // suffix, unlike the upper-case FINISH tags of other screens.
        if (com.xy0.app.user.activity.LoginActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"LoginActivity.finish"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.LoginActivity subscriber = (com.xy0.app.user.activity.LoginActivity) bindObject;
                                // onFinish() takes nothing, and the payload is ignored.
                                subscriber.onFinish();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // MyBrokerageActivity's listener on "brokerage_receive", the tag
        // PerformanceManagerActivity also subscribes to.
        if (com.xy0.app.user.activity.MyBrokerageActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"brokerage_receive"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.MyBrokerageActivity subscriber = (com.xy0.app.user.activity.MyBrokerageActivity) bindObject;
                                // No payload check: every event calls refresh().
                                subscriber.refresh();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // MainActivity's handler for "GO_TO_DISCOUNTS"; MainOldActivity uses chagneF().
        if (com.xy0.app.main.MainActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"GO_TO_DISCOUNTS"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.MainActivity subscriber = (com.xy0.app.main.MainActivity) bindObject;
                                // navDiscount() takes nothing, and the payload is ignored.
                                subscriber.navDiscount();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // HomeTheme2Fragment's listener on the shared unread tag.
        if (com.xy0.app.main.theme.HomeTheme2Fragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"HomeOldFragment.refrsh_unread"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.theme.HomeTheme2Fragment subscriber = (com.xy0.app.main.theme.HomeTheme2Fragment) bindObject;
                                // No payload check: each event calls refresh().
                                subscriber.refresh();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // BalanceInFragment's side of the shared "REQUEST_PAY" tag. BalanceOutFragment's block on
        // the same tag also calls a recharge method with the String.
        if (com.xy0.app.user.fragment.BalanceInFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"REQUEST_PAY"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.fragment.BalanceInFragment subscriber = (com.xy0.app.user.fragment.BalanceInFragment) bindObject;
                                // A String such as "50" reaches recharge; an Integer 50 is
                                // dropped.
                                if (event instanceof String) {
                                    subscriber.recharge((String) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // NewChatFunctionFragment's listener on the shared "REFRESH_WHISPER" tag.
        if (com.xy0.app.chat.fragment.NewChatFunctionFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"REFRESH_WHISPER"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.fragment.NewChatFunctionFragment subscriber = (com.xy0.app.chat.fragment.NewChatFunctionFragment) bindObject;
                                // refreshWhisper() takes nothing, so a HistoryBean payload is not
                                // passed on.
                                subscriber.refreshWhisper();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // BuyLotteryAfterNoActivity also listens on "BuyLotteryGActivity.AUTO_FINISH", so each of
        // the two activity classes has its own subscription on that tag.
        if (com.xy0.app.lottery.BuyLotteryAfterNoActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"BuyLotteryGActivity.AUTO_FINISH"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.BuyLotteryAfterNoActivity subscriber = (com.xy0.app.lottery.BuyLotteryAfterNoActivity) bindObject;
                                // No payload check: each event calls autoFinish().
                                subscriber.autoFinish();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // NewBetLotteryActivity's side of the shared "FRESH_LOTTERYID" tag.
        if (com.xy0.app.lottery.NewBetLotteryActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"FRESH_LOTTERYID"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.NewBetLotteryActivity subscriber = (com.xy0.app.lottery.NewBetLotteryActivity) bindObject;
                                // An Integer reaches refreshLotteryId; other types are dropped.
                                if (event instanceof Integer) {
                                    subscriber.refreshLotteryId((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // NewBetLotteryActivity takes a String under "FINISH_OTHER_ACTIVITY".
        if (com.xy0.app.lottery.NewBetLotteryActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"FINISH_OTHER_ACTIVITY"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.NewBetLotteryActivity subscriber = (com.xy0.app.lottery.NewBetLotteryActivity) bindObject;
                                // Only a String reaches finishOtherActivity. A Class object or an
                                // Intent posted here is dropped.
                                if (event instanceof String) {
                                    subscriber.finishOtherActivity((String) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChatFunctionFragment's listener on "FORBIDDENSTATUS". NewChatFunctionFragment has no
        // block for this tag.
        if (com.xy0.app.chat.fragment.ChatFunctionFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"FORBIDDENSTATUS"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.fragment.ChatFunctionFragment subscriber = (com.xy0.app.chat.fragment.ChatFunctionFragment) bindObject;
                                // A String is forwarded to setRestrictedStatus; a status sent as
                                // an Integer is dropped.
                                if (event instanceof String) {
                                    subscriber.setRestrictedStatus((String) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // BetLotteryDialog's listener on "REFRESH_CHAT_ROOM_BET_MONEY".
        if (com.xy0.app.chat.widget.BetLotteryDialog.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"REFRESH_CHAT_ROOM_BET_MONEY"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.widget.BetLotteryDialog subscriber = (com.xy0.app.chat.widget.BetLotteryDialog) bindObject;
                                // refreshMoney() takes nothing, so no amount from the event
                                // reaches the dialog through this path.
                                subscriber.refreshMoney();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChatFunctionFragment's listener on the shared "REFRESH_WHISPER" tag.
        if (com.xy0.app.chat.fragment.ChatFunctionFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"REFRESH_WHISPER"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.fragment.ChatFunctionFragment subscriber = (com.xy0.app.chat.fragment.ChatFunctionFragment) bindObject;
                                // No payload check: each event calls refreshWhisper().
                                subscriber.refreshWhisper();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // Matches HomeMainFragment and any subclass, through isAssignableFrom. Its only tag here
        // is "refresh_config".
        if (com.xy0.app.main.theme.HomeMainFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"refresh_config"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.theme.HomeMainFragment subscriber = (com.xy0.app.main.theme.HomeMainFragment) bindObject;
                                // refreshConfig() takes nothing, and the payload is ignored.
                                subscriber.refreshConfig();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // BuyLotteryGPresenter's second tag, "finish_running", separate from
        // "finish_running_by_user".
        if (com.xy0.app.lottery.presenter.BuyLotteryGPresenter.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"finish_running"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.presenter.BuyLotteryGPresenter subscriber = (com.xy0.app.lottery.presenter.BuyLotteryGPresenter) bindObject;
                                // No payload check: each event calls onFinishRun().
                                subscriber.onFinishRun();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // State condition for TeamBetDetailFragment, sent as an Integer under
        // "condition_search_state".
        if (com.xy0.app.user.fragment.TeamBetDetailFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"condition_search_state"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.fragment.TeamBetDetailFragment subscriber = (com.xy0.app.user.fragment.TeamBetDetailFragment) bindObject;
                                // An Integer such as 0 reaches apolloState(0). No range check is
                                // done here.
                                if (event instanceof Integer) {
                                    subscriber.apolloState((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // BetLotteryDialog's "start_documentary" listener, the counterpart of
        // "failed_documentary".
        if (com.xy0.app.chat.widget.BetLotteryDialog.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"start_documentary"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.widget.BetLotteryDialog subscriber = (com.xy0.app.chat.widget.BetLotteryDialog) bindObject;
                                // notAllowDocumentary() takes nothing, and the payload is ignored.
                                subscriber.notAllowDocumentary();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // NewBetLotteryFragment's second subscription to "NewBetLotteryFragment.calculate". This
        // one calls calculate() with no argument for every event, including events whose
        // FieldDefBean payload also reaches calculate(FieldDefBean) through the earlier block.
        if (com.xy0.app.lottery.NewBetLotteryFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"NewBetLotteryFragment.calculate"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.NewBetLotteryFragment subscriber = (com.xy0.app.lottery.NewBetLotteryFragment) bindObject;
                                // No payload check here; the no-argument overload is chosen at
                                // compile time.
                                subscriber.calculate();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // MainActivity handles "GO_TO_BETLOTTERYFRAGMENT" with navGame(), while MainOldActivity
        // uses chagneBetF(). NoteListActivity's "NoteListActivity.GO_TO_BETLOTTERYFRAGMENT" is a
        // different tag.
        if (com.xy0.app.main.MainActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"GO_TO_BETLOTTERYFRAGMENT"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.MainActivity subscriber = (com.xy0.app.main.MainActivity) bindObject;
                                // navGame() takes nothing, and the payload is ignored.
                                subscriber.navGame();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // MainOldActivity's handler for the same "GO_TO_BETLOTTERYFRAGMENT" tag.
        if (com.xy0.app.main.MainOldActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"GO_TO_BETLOTTERYFRAGMENT"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.MainOldActivity subscriber = (com.xy0.app.main.MainOldActivity) bindObject;
                                // No payload check: each event calls chagneBetF().
                                subscriber.chagneBetF();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChatPersonFragment's listener on "un_ban_action".
        if (com.xy0.app.user.fragment.ChatPersonFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"un_ban_action"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.fragment.ChatPersonFragment subscriber = (com.xy0.app.user.fragment.ChatPersonFragment) bindObject;
                                // refreshBan() takes nothing, so the payload is not read.
                                subscriber.refreshBan();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChatRoomPresenter's listener on "CHAT_ROOM_LOGIN". The tags "CHAT_ROOM_LOGIN_SUCCESS",
        // "CHAT_ROOM_LOGIN_FAIL" and "chat_room_login_from_room_list_fail" go to other classes.
        if (com.xy0.app.chat.presenter.ChatRoomPresenter.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"CHAT_ROOM_LOGIN"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.presenter.ChatRoomPresenter subscriber = (com.xy0.app.chat.presenter.ChatRoomPresenter) bindObject;
                                // No payload check: every event calls showPsdDialog().
                                subscriber.showPsdDialog();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChatForbiddenFragment's own "forbiddenCancel" tag. ChatPersonFragment's similarly named
        // tag feeds its own canSpeak.
        if (com.xy0.app.user.fragment.ChatForbiddenFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"ChatForbiddenFragment.forbiddenCancel"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.fragment.ChatForbiddenFragment subscriber = (com.xy0.app.user.fragment.ChatForbiddenFragment) bindObject;
                                // An Integer reaches canSpeak; other types are dropped.
                                if (event instanceof Integer) {
                                    subscriber.canSpeak((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // NewChatFunctionFragment's listener on "UPDATE_ITEM_BAN_ALL", the all-items counterpart
        // of "UPDATE_FUNCTION_ITEM_BAN".
        if (com.xy0.app.chat.fragment.NewChatFunctionFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"UPDATE_ITEM_BAN_ALL"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.fragment.NewChatFunctionFragment subscriber = (com.xy0.app.chat.fragment.NewChatFunctionFragment) bindObject;
                                // changeBanAllIcon() takes nothing, and the payload is ignored.
                                subscriber.changeBanAllIcon();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChatRoomPrimaryChatPresenter's image tag, "send_image_primary". ChatRoomPresenter
        // listens on "SEND_IMAGE" instead.
        if (com.xy0.app.chat.presenter.ChatRoomPrimaryChatPresenter.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"send_image_primary"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.chat.presenter.ChatRoomPrimaryChatPresenter subscriber = (com.xy0.app.chat.presenter.ChatRoomPrimaryChatPresenter) bindObject;
                                // Only a String reaches sendImage; a File or Uri payload is
                                // dropped.
                                if (event instanceof String) {
                                    subscriber.sendImage((String) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // The tag names LandOnlineServiceActivity, but the class bound here is
        // MoreOnlineServiceActivity. No block in this method checks for LandOnlineServiceActivity.
        if (com.xy0.app.user.activity.MoreOnlineServiceActivity.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"LandOnlineServiceActivity.delete_mail_item"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.MoreOnlineServiceActivity subscriber = (com.xy0.app.user.activity.MoreOnlineServiceActivity) bindObject;
                                // An Integer such as 3 reaches delete(3); other types are dropped.
                                if (event instanceof Integer) {
                                    subscriber.delete((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // ChessOrderFragment follows the Bundle-to-onDate pattern of the other order fragments,
        // under "ChessOrderFragment.refreshOG".
        if (com.xy0.app.user.fragment.ChessOrderFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"ChessOrderFragment.refreshOG"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.fragment.ChessOrderFragment subscriber = (com.xy0.app.user.fragment.ChessOrderFragment) bindObject;
                                // Only a Bundle reaches onDate.
                                if (event instanceof android.os.Bundle) {
                                    subscriber.onDate((android.os.Bundle) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // HomeTheme3Fragment's listener on "HomeFragment.REFRESH_FAVORITE".
        if (com.xy0.app.main.theme.HomeTheme3Fragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"HomeFragment.REFRESH_FAVORITE"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.theme.HomeTheme3Fragment subscriber = (com.xy0.app.main.theme.HomeTheme3Fragment) bindObject;
                                // No payload check: each event calls refreshFavorite().
                                subscriber.refreshFavorite();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // NewBetLotteryFragment's fourth subscription, on "calculate_check". Of the three
        // calculate-related tags it uses, this is the only one with an Integer payload.
        if (com.xy0.app.lottery.NewBetLotteryFragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"calculate_check"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.lottery.NewBetLotteryFragment subscriber = (com.xy0.app.lottery.NewBetLotteryFragment) bindObject;
                                // An Integer such as 2 reaches calculateCheck(2); other types are
                                // dropped.
                                if (event instanceof Integer) {
                                    subscriber.calculateCheck((Integer) event);
                                    return;
                                }
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // HomeTheme2Fragment's listener on the shared brokerage tag.
        if (com.xy0.app.main.theme.HomeTheme2Fragment.class.isAssignableFrom(bindObject.getClass())) {
            apolloBinder.add(Apollo.toFlowable(new String[]{"HomeOldFragment.refrsh_brokerage"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.main.theme.HomeTheme2Fragment subscriber = (com.xy0.app.main.theme.HomeTheme2Fragment) bindObject;
                                // setSubtitle() takes nothing, and the payload is ignored.
                                subscriber.setSubtitle();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // The payload is ignored. SysNewsActivity emits this tag on its way back.
        if (com.xy0.app.user.activity.SystemMessageActivity.class.isAssignableFrom(bindObject.getClass())) {
            // SystemMessageActivity has only this subscription, on "REFRESH_SYS_MSG_COUNT".
            apolloBinder.add(Apollo.toFlowable(new String[]{"REFRESH_SYS_MSG_COUNT"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(new DisposableSubscriber<Object>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(Object event) {
                            try {
                                com.xy0.app.user.activity.SystemMessageActivity subscriber = (com.xy0.app.user.activity.SystemMessageActivity) bindObject;
                                // As with every handler in this method, refreshUnread() runs on
                                // the scheduler the provider returns for MAIN.
                                subscriber.refreshUnread();
                            } catch (Exception t) {

                            }
                        }
                    }));
        }
        // The binder holds one subscriber per matching block. A class that matched nothing still
        // gets a non-null binder back, just with no subscribers.
        return apolloBinder;
    }
}
