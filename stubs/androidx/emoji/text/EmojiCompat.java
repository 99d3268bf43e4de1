// Stand-in for androidx.emoji (EmojiCompat): holds the one configured instance; process hands the
// text back as it is, for the platform's own emoji font to draw (no bundled font is loaded here).
package androidx.emoji.text;

public class EmojiCompat {
    private static volatile EmojiCompat instance;

    public abstract static class Config {
        protected Config() {
        }
    }

    private EmojiCompat(Config config) {
    }

    public static EmojiCompat init(Config config) {
        if (instance == null) {
            synchronized (EmojiCompat.class) {
                if (instance == null) instance = new EmojiCompat(config);
            }
        }
        return instance;
    }

    public static EmojiCompat get() {
        if (instance == null) throw new IllegalStateException("EmojiCompat is not initialized. Please call EmojiCompat.init() first");
        return instance;
    }

    /** Told when the instance has loaded; this one loads in init, so it is told at once. */
    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }
    }

    public void registerInitCallback(InitCallback initCallback) {
        initCallback.onInitialized();
    }

    public CharSequence process(CharSequence charSequence) {
        return charSequence;
    }
}
