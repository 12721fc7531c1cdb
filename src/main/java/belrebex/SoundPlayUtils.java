package belrebex;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.belrebex.app.R;

/**
 * The games' short sounds in one SoundPool. play takes a sound's load order (1 = the coin) or its
 * raw resource.
 */
public class SoundPlayUtils {
    private static final int[] SOUNDS = {R.raw.coin, R.raw._qo, R.raw._rp};

    private static SoundPlayUtils sInstance;
    static SoundPool sSoundPool;
    /** raw resource -> sound id in sSoundPool */
    private static final SparseIntArray sSoundIds = new SparseIntArray();

    public static SoundPlayUtils init(Context context) {
        if (sInstance == null) {
            sInstance = new SoundPlayUtils();
        }
        // Each screen loads into a new pool, so the ids count from 1 again in load order.
        if (sSoundPool != null) {
            // Frees the old pool's sounds; their ids in sSoundIds are replaced below.
            sSoundPool.release();
        }
        // One stream per sound, so all of them can play at once.
        sSoundPool = new SoundPool.Builder().setMaxStreams(SOUNDS.length).build();
        for (int sound : SOUNDS) {
            sSoundIds.put(sound, sSoundPool.load(context.getApplicationContext(), sound, 1));
        }
        return sInstance;
    }

    public static void play(int sound) {
        // Needs init first. A resource found in the map plays its pool id; any other int is used
        // as a pool id itself, so 1 plays the coin.
        sSoundPool.play(sSoundIds.get(sound, sound), 1, 1, 0, 0, 1);
    }
}
