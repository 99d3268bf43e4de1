// Stand-in for the Apollo event bus (com.lorsalix.apollo.core; the app's copy of the library is not
// served): emit(tag, data[, sticky]) publishes an event (a sticky one also reaches the receivers
// bound later); bind(object) has the generated binder
// (com.lorsalix.apollo.generate.ApolloBinderGeneratorImpl) subscribe the object's @Receive
// methods to the tags they name.
package com.lorsalix.apollo.core;

import com.lorsalix.apollo.core.entity.SchedulerProvider;
import com.lorsalix.apollo.core.entity.Event;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public final class Apollo {

    private static final String GENERATOR = "com.lorsalix.apollo.generate.ApolloBinderGeneratorImpl";
    /** The payload of an event emitted without one (a stream can't carry null). */
    private static final Object NO_DATA = new Object();

    private static final FlowableProcessor<Event> BUS = PublishProcessor.<Event>create().toSerialized();
    private static final Map<String, Event> STICKY = new ConcurrentHashMap<>();
    private static ApolloBinderGenerator sGenerator;
    private static SchedulerProvider sSchedulerProvider;
    private static Object sContext;
    private static final Serializer SERIALIZER = new Serializer();

    private Apollo() {
    }

    /** [main] is where received events are delivered; the generated binder is loaded here. */
    public static synchronized void init(Scheduler main, Object context) {
        sSchedulerProvider = new SchedulerProvider(main);
        sContext = context;
        try {
            sGenerator = (ApolloBinderGenerator) Class.forName(GENERATOR).getMethod("instance").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Apollo: no generated binder " + GENERATOR, e);
        }
    }

    public static ApolloBinder bind(Object object) {
        if (sGenerator == null) throw new IllegalStateException("Apollo.init was not called");
        return sGenerator.generate(object);
    }

    public static void emit(String tag) {
        emit(tag, null);
    }

    public static void emit(String tag, Object data) {
        emit(tag, data, false);
    }

    /** A [sticky] event is also kept (the last one per tag) for the receivers bound later. */
    public static void emit(String tag, Object data, boolean sticky) {
        Event event = new Event(tag, data == null ? NO_DATA : data);
        if (sticky) STICKY.put(tag, event);
        BUS.onNext(event);
    }

    /** The payloads of the events whose tag is one of [tags], starting with the kept sticky ones. */
    public static Flowable<Object> toFlowable(String[] tags) {
        List<String> wanted = Arrays.asList(tags);
        List<Event> kept = new ArrayList<>();
        for (String tag : tags) {
            if (STICKY.containsKey(tag)) kept.add(STICKY.get(tag));
        }
        return BUS.onBackpressureBuffer().startWith(kept).filter(e -> wanted.contains(e.getTag())).map(Event::getData);
    }

    public static SchedulerProvider getSchedulerProvider() {
        return sSchedulerProvider;
    }

    public static Object getContext() {
        return sContext;
    }

    public static Serializer getSerializer() {
        return SERIALIZER;
    }

    /** Java serialization of events sent to other processes. */
    public static final class Serializer {
        public byte[] serialize(Object object) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(object);
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
            return bytes.toByteArray();
        }
    }
}
