// Stand-in for androidx.emoji:emoji (not served), not the real library: no emoji font is loaded,
// so it is always initialised and process() hands the text back unchanged.
package androidx.emoji.text;

public class EmojiCompat {
    private static final EmojiCompat INSTANCE = new EmojiCompat();

    public static EmojiCompat get() {
        return INSTANCE;
    }

    public void registerInitCallback(InitCallback callback) {
        callback.onInitialized();
    }

    public CharSequence process(CharSequence text) {
        return text;
    }

    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }
    }
}
