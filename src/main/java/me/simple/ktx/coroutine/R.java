package me.simple.ktx.coroutine;

public final class R {
    private R() {
    }

    public static final class id {
        /** The ID for managing view tree LifecycleOwner. */
        public static final int view_tree_lifecycle_owner = 0x7f090456;

        private id() {
        }
    }
}
