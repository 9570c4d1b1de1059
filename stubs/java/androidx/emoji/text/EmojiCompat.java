// Stand-in for AndroidX EmojiCompat: init sets up the one instance; it fetches no font.
package androidx.emoji.text;

public class EmojiCompat {
    public abstract static class Config {
    }

    private static volatile EmojiCompat instance;

    private EmojiCompat() {
    }

    public static EmojiCompat init(Config config) {
        if (instance == null) instance = new EmojiCompat();
        return instance;
    }

    /** The instance init made; throws IllegalStateException before init. */
    public static EmojiCompat get() {
        if (instance == null) throw new IllegalStateException("EmojiCompat is not initialized.");
        return instance;
    }
}
