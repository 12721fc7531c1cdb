/*
 * Stand-in for com.tencent.mmkv.MMKV (the library is served but its native library cannot load
 * here): the one call the app makes, which hands out the single default store.
 */
package com.tencent.mmkv;

public final class MMKV {
    private static final MMKV DEFAULT = new MMKV();

    private MMKV() {
    }

    /**
     * Needs no MMKV.initialize call, which the library requires before defaultMMKV.
     */
    public static MMKV defaultMMKV() {
        return DEFAULT;
    }
}
