// Stand-in for Kalle (com.yanzhenjie.kalle): a converted response, either a success value or a
// failure value.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Headers;

public final class SimpleResponse<S, F> {

    private final int code;
    private final Headers headers;
    private final boolean fromCache;
    private final S succeed;
    private final F failed;

    private SimpleResponse(Builder<S, F> builder) {
        code = builder.code;
        headers = builder.headers;
        fromCache = builder.fromCache;
        succeed = builder.succeed;
        failed = builder.failed;
    }

    public static <S, F> Builder<S, F> newBuilder() {
        return new Builder<>();
    }

    public int code() {
        return code;
    }

    public Headers headers() {
        return headers;
    }

    public boolean fromCache() {
        return fromCache;
    }

    /** Succeeded when the converter gave no failure value. */
    public boolean isSucceed() {
        return failed == null;
    }

    public S succeed() {
        return succeed;
    }

    public F failed() {
        return failed;
    }

    public static final class Builder<S, F> {
        private int code;
        private Headers headers;
        private boolean fromCache;
        private S succeed;
        private F failed;

        public Builder<S, F> code(int code) {
            this.code = code;
            return this;
        }

        public Builder<S, F> headers(Headers headers) {
            this.headers = headers;
            return this;
        }

        public Builder<S, F> fromCache(boolean fromCache) {
            this.fromCache = fromCache;
            return this;
        }

        public Builder<S, F> succeed(S succeed) {
            this.succeed = succeed;
            return this;
        }

        public Builder<S, F> failed(F failed) {
            this.failed = failed;
            return this;
        }

        public SimpleResponse<S, F> build() {
            return new SimpleResponse<>(this);
        }
    }
}
