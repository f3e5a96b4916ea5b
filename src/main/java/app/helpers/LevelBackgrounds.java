/*
 * Holds a fixed list of five drawable resource ids for level backgrounds, kept in the order given.
 */
package app.helpers;

import com.russianworld.app.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LevelBackgrounds {
    /**
     * Valid indices run from 0 to 4; any larger index throws IndexOutOfBoundsException.
     */
    public static final List<Integer> levelBackgrounds = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.ic_level_back_1), Integer.valueOf(R.drawable.ic_level_back_3), Integer.valueOf(R.drawable.ic_level_back_4), Integer.valueOf(R.drawable.ic_level_back_5), Integer.valueOf(R.drawable.ic_level_back_6)});
    public static final LevelBackgrounds instance = null;
}
