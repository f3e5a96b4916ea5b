/*
 * Bundles up to three collaborators into one object whose role is picked by the constructor. Each
 * constructor sets a mode code and fills the first, second and third slots. The methods then read
 * those slots with casts that assume a matching layout. transcode works with the mode-10 layout
 * and converts a Drawable resource to bytes by delegating to a bitmap or GIF transcoder. observe
 * builds a Flow from a UserUseCase held in slot two (mode 4) or slot one (the mode-9 layout).
 * toString prints a deep-link description for mode 0 and falls back to the default otherwise.
 */
package app.content2;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.datastore.service.UserSettingsSource;
import app.usecase.user.CheckUserLevelFlatMap;
import app.util.noop.NoOpContinuation;
import app.util.noop.NoOpRunnable;

import com.example.core_db.CoreDb;
import com.example.core_db.dao.LessonDao;
import com.example.core_db.dao.LessonWithSubunitsDao;
import com.example.core_db.dao.SubunitCompletedDao;
import com.example.core_db.dao.SubunitDao;
import com.example.core_db.dao.SubunitWithCompleteDao;
import com.example.core_db.dao.ThemeWithLessonsDao;

import com.russianworld.app.R;

import misc.SessionStore;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import theme.ThemeSource;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import navigation.NavArguments;
import usecase.locale.UserUseCase;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import kotlinx.coroutines.flow.Flow;
import flow.FlowBuffer;
import flows.FlowUtils;
import cache.ThemeCache;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class AppDataHolder implements ResourceTranscoder<Drawable, byte[]> {

    // Selects which role this instance plays; each constructor sets its own value.
    public int mode;
    /**
     * Every constructor assigns each of the three slots exactly once, and the type each slot holds
     * depends on mode, so any reader must cast according to that mode's layout.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Mode 2 holds the three lesson-related DAOs and rejects a null argument before storing any of
     * them.
     */
    public AppDataHolder(LessonDao lessonDao, LessonWithSubunitsDao lessonWithSubunitsDao, ThemeWithLessonsDao themeWithLessonsDao) {
        mode = 2;
        Intrinsics.checkNotNullParameter(lessonDao, "lessonDao");
        Intrinsics.checkNotNullParameter(lessonWithSubunitsDao, "lessonWithSubunitsDao");
        Intrinsics.checkNotNullParameter(themeWithLessonsDao, "themeWithLessonsDao");
        this.first = lessonDao;
        this.second = lessonWithSubunitsDao;
        this.third = themeWithLessonsDao;
    }

    /**
     * Mode 1 stores the pager, its page-change callback and the recycler view without null checks.
     */
    public AppDataHolder(ViewPager2 viewPager, androidx.viewpager2.widget.c_2 pageChangeCallback, RecyclerView recyclerView) {
        mode = 1;
        this.first = viewPager;
        this.second = pageChangeCallback;
        this.third = recyclerView;
    }

    /**
     * Mode 6 resolves the available-themes string once, at construction, and stores it in the
     * second slot, between the context and the night-style helper.
     */
    public AppDataHolder(Context context, androidx.appcompat.widget.w_2 nightStyleUtil) {
        mode = 6;
        this.first = context;
        this.third = nightStyleUtil;
        String string = context.getResources().getString(R.string.theme_available_themes);
        Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(R.string.theme_available_themes)");
        this.second = string;
    }

    /**
     * Mode 12 gives each instance its own new ConcurrentHashMap in the third slot, so separate
     * instances never share that map.
     */
    public AppDataHolder(ThemeSource themeSource, ThemeCache themeCache) {
        mode = 12;
        this.first = themeSource;
        this.second = themeCache;
        this.third = new ConcurrentHashMap();
    }

    /**
     * Mode 0 holds a URI, action and MIME type, any of which may be null; toString prints only the
     * ones that are set.
     */
    public AppDataHolder(Uri uri, String action, String mimeType) {
        mode = 0;
        this.first = uri;
        this.second = action;
        this.third = mimeType;
    }

    /**
     * Mode 10 is the layout that transcode expects: the pool in the first slot, the bitmap
     * transcoder in the second and the GIF transcoder in the third.
     */
    public AppDataHolder(BitmapPool bitmapPool, ResourceTranscoder bitmapTranscoder, ResourceTranscoder gifTranscoder) {
        mode = 10;
        this.first = bitmapPool;
        this.second = bitmapTranscoder;
        this.third = gifTranscoder;
    }

    public AppDataHolder(AppDataHolder holder, SessionStore store, CoreDb db) {
        mode = 5;
        Intrinsics.checkNotNullParameter(db, "db");
        this.first = holder;
        this.second = store;
        this.third = db;
    }

    /**
     * Mode 9 puts the UserUseCase in the first slot, which is the layout the default branch of
     * observe casts to.
     */
    public AppDataHolder(UserUseCase userUseCase, AppDataHolder holder, UserSettingsSource dataStoreService) {
        mode = 9;
        Intrinsics.checkNotNullParameter(dataStoreService, "dataStoreService");
        third = dataStoreService;
        second = holder;
        first = userUseCase;
    }

    public AppDataHolder(SubunitDao subunitDao, SubunitCompletedDao subunitCompletedDao, SubunitWithCompleteDao subunitWithCompleteDao) {
        mode = 3;
        Intrinsics.checkNotNullParameter(subunitDao, "subunitDao");
        Intrinsics.checkNotNullParameter(subunitCompletedDao, "subunitCompletedDao");
        Intrinsics.checkNotNullParameter(subunitWithCompleteDao, "subunitWithCompleteDao");
        this.first = subunitDao;
        this.second = subunitCompletedDao;
        this.third = subunitWithCompleteDao;
    }

    public AppDataHolder(SessionStore firstStore, SessionStore secondStore, CoreDb db) {
        mode = 7;
        Intrinsics.checkNotNullParameter(db, "db");
        this.first = firstStore;
        this.second = secondStore;
        this.third = db;
    }

    public AppDataHolder(SessionStore store, AppDataHolder holder, CoreDb db) {
        mode = 8;
        Intrinsics.checkNotNullParameter(db, "db");
        third = db;
        second = holder;
        first = store;
    }

    /**
     * Mode 4 creates a thread around a no-op runnable but does not start it.
     */
    public AppDataHolder(AppDataHolder holder, UserUseCase userUseCase) {
        mode = 4;
        this.first = holder;
        this.second = userUseCase;
        this.third = new Thread(NoOpRunnable.INSTANCE);
    }

    public AppDataHolder(NavArguments navArgs, List arguments, AppDataHolder holder) {
        mode = 11;
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.second = arguments;
        this.first = navArgs;
        this.third = holder;
    }

    /**
     * Copies the intent's data, action and type into the mode-0 layout.
     */
    public AppDataHolder(Intent intent) {
        this(intent.getData(), intent.getAction(), intent.getType());
    }

    /**
     * Branches on mode; every mode other than 4 takes the default path and casts the first slot.
     */
    public Flow observe() {
        switch (mode) {
            case 4:
                // Mode 4 keeps the use case in the second slot, so this branch reads that slot
                // instead of the first.
                return FlowUtils.transform(((UserUseCase) second).stream(), new NoOpContinuation(null, this));

            default:{
                Flow userFlow = ((UserUseCase) this.first).stream();
                // Wraps the user stream in FlowBuffer with capacity 1 before applying the
                // level-check transform, which receives this holder.
                return FlowUtils.transform(new FlowBuffer(userFlow, 1), new CheckUserLevelFlatMap(this));
            }
        }
    }

    @Override
    public Resource<byte[]> transcode(Resource<Drawable> resource, Options options) {
        // Picks the branch from the concrete type of the drawable inside the resource.
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            ResourceTranscoder bitmapTranscoder = (ResourceTranscoder) second;
            BitmapPool bitmapPool = (BitmapPool) first;
            var bitmapDrawable = (BitmapDrawable) drawable;
            // Wraps the drawable's bitmap in a pool-backed BitmapResource so the bitmap transcoder
            // receives the resource type it works on.
            return bitmapTranscoder.transcode(BitmapResource.obtain(bitmapDrawable.getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            // GIFs skip unwrapping; the original resource goes straight to the GIF transcoder.
            return ((ResourceTranscoder) third).transcode(resource, options);
        }
        // Any other drawable type produces no bytes.
        return null;
    }

    @Override
    public String toString() {
        switch (mode) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append("NavDeepLinkRequest");
                sb.append("{");
                StringBuilder sb2 = sb;
                // Each part is added only when non-null, so a URI plus action "VIEW" with no MIME
                // type gives "NavDeepLinkRequest{ uri=… action=VIEW }".
                if (first != null) {
                    sb2.append(" uri=");
                    sb2.append(String.valueOf(first));
                }
                if (second != null) {
                    sb2.append(" action=");
                    sb2.append((String) second);
                }
                if (third != null) {
                    sb2.append(" mimetype=");
                    sb2.append((String) third);
                }
                sb2.append(" }");
                String result = sb2.toString();
                Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
                return result;

        }
        // Every mode except 0 uses Object's default representation.
        return super.toString();
    }
}
