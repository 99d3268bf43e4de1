// Stand-in for Kalle (com.yanzhenjie.kalle): the client's settings: converter, interceptors,
// network check and timeout.
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.connect.Interceptor;
import com.yanzhenjie.kalle.connect.Network;
import com.yanzhenjie.kalle.simple.Converter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KalleConfig {

    private final Converter converter;
    private final List<Interceptor> interceptors;
    private final Network network;
    private final int timeout;

    private KalleConfig(Builder builder) {
        converter = builder.converter == null ? Converter.DEFAULT : builder.converter;
        interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
        network = builder.network;
        timeout = builder.timeout;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Converter getConverter() {
        return converter;
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public Network getNetwork() {
        return network;
    }

    public int getTimeout() {
        return timeout;
    }

    public static class Builder {
        private Converter converter;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private Network network;
        /**
         * Fixed at 15000 ms with no setter here; Kalle's builder sets connect and read timeouts
         * separately.
         */
        private int timeout = 15000;

        public Builder converter(Converter converter) {
            this.converter = converter;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder network(Network network) {
            this.network = network;
            return this;
        }

        public KalleConfig build() {
            return new KalleConfig(this);
        }
    }
}
