package ktx.common;

public final class R {
    private R() {
    }
}
