// Stand-in for AndroidX EmojiCompat: keeps the config it is set up with; it fetches no font.
package androidx.emoji.text;

public class EmojiCompat {
    public abstract static class Config {
    }

    private static volatile EmojiCompat instance;
    private final Config config;

    private EmojiCompat(Config config) {
        this.config = config;
    }

    public static EmojiCompat init(Config config) {
        if (instance == null) instance = new EmojiCompat(config);
        return instance;
    }

    /** The instance init made; throws IllegalStateException before init. */
    public static EmojiCompat get() {
        if (instance == null) throw new IllegalStateException("EmojiCompat is not initialized.");
        return instance;
    }
}
