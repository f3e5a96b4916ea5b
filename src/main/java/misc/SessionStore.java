/*
 * Wraps one object in collection, picked or built by the constructor, which also sets kind. Each
 * method casts collection to the type it needs, so a method works only on an instance built with
 * the matching constructor; any other throws ClassCastException. The methods cover copying a
 * stream to a file with a pooled buffer, UPC-A barcodes through an EAN-13 writer, bitmap
 * transcoding and blurring, choosing between data access objects by kind, filling a list,
 * releasing a latch from task callbacks, completing a task once, and deleting stale stored files.
 */
package misc;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import com.example.core_db.CoreDb;
import com.example.core_db.dao.ExerciseDao;
import com.example.core_db.dao.KnowledgeDao;
import com.example.core_db.dao.SubunitWithExercisesDao;
import com.example.core_db.dao.TrainingDao;
import com.example.core_db.dao.TrainingExerciseDao;
import com.example.core_db.dao.TrainingWithExercisesDao;
import com.example.core_db.dao.WordDao;
import com.example.core_db.model.SubunitWithExercisesDb;
import com.example.core_db.model.TrainingWithExercisesDb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import text.Text;

import tasks.CompletableTask;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnFailureListener;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import com.google.zxing.common.BitMatrix;

import app.subunit.flow.SubunitWithExercisesUiFlow;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.google.zxing.oned.EAN13Writer;

import streams.Stream;

import app.training.TrainingWithExercisesFlow;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import wa.FileStorage;
import wa.Task;
import wa.TaskUtils;

import config.Config;
import config.Settings;

import inject.DependencyProvider;

import kotlinx.coroutines.flow.Flow;

import javax.inject.Provider;

/**
 * Holds a single wrapped object whose meaning depends on {@link #kind}.
 */
public class SessionStore implements Encoder, ResourceTranscoder<Bitmap, BitmapDrawable>, OnSuccessListener, Provider, OnFailureListener, Writer {
    /**
     * Set once by the constructor; getWithExercises, replaceAll, deleteAll2, getAll2 and onSuccess
     * switch on it to choose how to cast collection.
     */
    public final int kind;
    /**
     * The wrapped object; its runtime type must match the cast made by whichever method is called.
     */
    public Object collection;

    /**
     * Copies the InputStream into file in chunks and returns true only when every read, write and
     * the close succeed; an IOException is logged and gives false.
     */
    @Override
    public boolean encode(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        ArrayPool arrayPool = (ArrayPool) this.collection;
        // The buffer is borrowed from the ArrayPool in collection (the kind 16 constructor) and
        // goes back to it in finally, whether the copy succeeds or fails.
        byte[] buffer = arrayPool.get(65536, byte[].class);
        OutputStream outputStream = null;
        boolean success = false;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                // read returns -1 at end of stream, otherwise the count of bytes filled, so only
                // that many are written from offset 0.
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try means a failed flush on close counts as a failure before
            // success is set.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for
            // this tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // The stream is also closed here so the file is released when the loop threw; errors
            // from this close are ignored.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((ArrayPool) this.collection).put(buffer);
        }
        return success;
    }


    /**
     * Writer's form without hints: the same encoding with no hints.
     */
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        // Passes null hints to the five-argument form.
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        // UPC-A is encoded as EAN-13 with a leading zero: a 12-digit UPC-A code becomes the 13
        // digits EAN-13 expects. Needs collection to be an EAN13Writer, as the kind 27 constructor
        // creates.
        if (format == BarcodeFormat.UPC_A) {
        String contents12 = "0" + contents;
        return ((EAN13Writer)this.collection).encode(contents12, BarcodeFormat.EAN_13, width, height, hints);
         } else {
         // Every other format is rejected, hints or not.
         throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
        }
    }


    /**
     * collection here is another SessionStore whose own collection holds the data access object;
     * kind 12 reads a subunit with its exercises, and every other kind reads a training with its
     * exercises, each wrapped in its own flow type.
     */
    public Flow getWithExercises(String id) {
        switch (kind) {
            default: {
                SessionStore store = (SessionStore) collection;
                Flow<TrainingWithExercisesDb> trainingWithExercises = ((TrainingWithExercisesDao) store.collection).getTrainingWithExercises(id);
                return new TrainingWithExercisesFlow(trainingWithExercises);
            }
            case 12: {
                SessionStore store = (SessionStore) collection;
                Flow<SubunitWithExercisesDb> subunitWithExercizes = ((SubunitWithExercisesDao) store.collection).getSubunitWithExercizes(id);
                return new SubunitWithExercisesUiFlow(subunitWithExercizes);
            }
        }
    }

    /**
     * Resources comes from the kind 17 constructor; the drawable is built through
     * LazyBitmapDrawableResource.obtain.
     */
    @Override public Resource<BitmapDrawable> transcode(Resource<Bitmap> resource, Options options) {
        return LazyBitmapDrawableResource.obtain((Resources) this.collection, resource);
    }

    /**
     * Requires collection to be an ArrayList, such as the one the int constructor creates.
     */
    public void add2(Object o) {
        ((ArrayList) this.collection).add(o);
    }

    /**
     * Appends the items of an array, Collection, Iterable or Iterator to the list in collection;
     * null is ignored.
     */
    public void addAll2(Object collection) {
        if (collection == null) {
            return;
        }
        if (collection instanceof Object[]) {
            Object[] array = (Object[]) collection;
            // An empty array adds nothing; otherwise capacity is grown once up front rather than
            // step by step during the add.
            if (array.length > 0) {
                ((ArrayList) this.collection).ensureCapacity(((ArrayList) this.collection).size() + array.length);
                Collections.addAll((ArrayList) this.collection, array);
            }
        } else if (collection instanceof Collection) {
            ((ArrayList) this.collection).addAll((Collection) collection);
        } else if (collection instanceof Iterable) {
            // Reached only by an Iterable that is not a Collection, so items are added one at a
            // time.
            for (Object item : (Iterable) collection) {
                ((ArrayList) this.collection).add(item);
            }
        } else if (collection instanceof Iterator) {
            Iterator iterator = (Iterator) collection;
            while (iterator.hasNext()) {
                ((ArrayList) this.collection).add(iterator.next());
            }
        } else {
            // Anything else, for example a Map or a String, is neither array nor Collection,
            // Iterable or Iterator and throws.
            throw new UnsupportedOperationException(Text.start("Don't know how to spread ").append(collection.getClass()).toString());
        }
    }


    /**
     * Kind 6 goes to the KnowledgeDao, any other kind to the TrainingDao; both clear their table
     * and add list.
     */
    public void replaceAll(List list) {
        switch (kind) {
            default:((TrainingDao) collection).clearAndAdd(list);
                break;
            case 6:
                ((KnowledgeDao) collection).clearAndAdd(list);
                break;
        }
    }

    /**
     * Counts down the same latch as the default onSuccess path, so a waiting thread is released on
     * failure as well as on success.
     */
    @Override public void onFailure(Exception exc) {
        CountDownLatch countDownLatch = (CountDownLatch) this.collection;
        countDownLatch.countDown();
    }

    /**
     * Kind 5 deletes through the ExerciseDao, any other kind through the TrainingExerciseDao.
     */
    public void deleteAll2() {
        switch (kind) {
            default:((TrainingExerciseDao) collection).deleteAll();
                break;
            case 5:
                ((ExerciseDao) collection).deleteAll();
                break;
        }
    }

    /**
     * Only the first completion counts: under the task's asSequence lock, cancel marks the task
     * done, and any later setResult or setException returns without storing or dispatching.
     */
    public void setResult(Object result) {
        CompletableTask task = (CompletableTask) this.collection;
        synchronized (task.asSequence) {
            if (task.cancel) {
                return;
            }
            task.cancel = true;
            task.log = result;
        }
        // Listeners are dispatched after the lock is released, so they do not run while holding
        // it.
        task.listeners.dispatch(task);
    }

    /**
     * Reads the wrapped Task's get() and returns it passed through TaskUtils.wrap.
     */
    @Override public Object get() {
        Task task = (Task) this.collection;
        return TaskUtils.wrap(task.get());
    }

    /**
     * Same one-shot rule as setResult, storing the exception instead of a result.
     */
    public void setException(Exception exc) {
        CompletableTask task = (CompletableTask) this.collection;
        synchronized (task.asSequence) {
            if (task.cancel) {
                return;
            }
            task.cancel = true;
            task.exception = exc;
        }
        task.listeners.dispatch(task);
    }

    /**
     * Kind 6 returns every row from the KnowledgeDao, any other kind every row from the
     * TrainingDao.
     */
    public Flow getAll2() {
        switch (kind) {
            default: return ((TrainingDao) collection).getAll();
            case 6: return ((KnowledgeDao) collection).getAll();
        }
    }

    /**
     * Every kind except 22 treats collection as a CountDownLatch and counts it down; the argument
     * is not read on that path.
     */
    @Override public void onSuccess(Object o) {
        switch (kind) {
            default: {
                CountDownLatch countDownLatch = (CountDownLatch) collection;
                countDownLatch.countDown();
                break;
            }
            // Deletes stored files that are not in the given list and whose code differs from the current one
            case 22: {
                FileStorage storage = (FileStorage) collection;
                List keep = (List) o;
                // The current code is read once, before the loop, and compared with each file.
                int currentCode = storage.current.code();
                Iterator iterator = ((ArrayList) storage.files()).iterator();
                while (iterator.hasNext()) {
                    File file = (File)iterator.next();
                    // A file is kept when its name is in the list or its code equals the current
                    // one; it is deleted only when both tests fail.
                    if (!keep.contains(file.getName()) && FileStorage.codeOf(file, true) != currentCode) {
                        FileStorage.delete(file);
                    }
                }
                break;
            }
        }
    }

    /**
     * The overlay comes from the ViewGroup constructor (kind 1).
     */
    public void removeView(View view) {
        ((ViewGroupOverlay) this.collection).remove(view);
    }

    /**
     * Blurs image with a RenderScript intrinsic into a new ARGB_8888 bitmap of the same size;
     * image is recycled, so callers must not use it afterwards. setRadius accepts radii greater
     * than 0 up to 25.
     */
    public Bitmap blur(Bitmap image, int radius) {
        Bitmap output = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript renderScript = RenderScript.create((Application) this.collection);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation input = Allocation.createFromBitmap(renderScript, image);
        Allocation output2 = Allocation.createFromBitmap(renderScript, output);
        blurScript.setRadius(radius);
        blurScript.setInput(input);
        blurScript.forEach(output2);
        // Copies the blurred pixels from the output allocation back into the returned bitmap.
        output2.copyTo(output);
        image.recycle();
        // A RenderScript context is created and destroyed on every call.
        renderScript.destroy();
        return output;
    }

    /**
     * Requires collection to be an ArrayList, as with add2.
     */
    public int size2() {
        return ((ArrayList) this.collection).size();
    }

    public SessionStore(CoreDb db) {
        this.kind = 14;
        this.collection = db;
    }

    public SessionStore(Resources resources) {
        this.kind = 17;
        this.collection = resources;
    }

    public SessionStore(ViewGroup viewGroup) {
        this.kind = 1;
        // Stores the group's overlay rather than the group, for removeView.
        this.collection = viewGroup.getOverlay();
    }

    public SessionStore(KnowledgeDao knowledgeDao) {
        this.kind = 6;
        this.collection = knowledgeDao;
    }

    public SessionStore(ExerciseDao exerciseDao) {
        this.kind = 5;
        this.collection = exerciseDao;
    }

    public SessionStore(WordDao wordDao) {
        this.kind = 11;
        this.collection = wordDao;
    }

    public SessionStore(SubunitWithExercisesDao subunitWithExercisesDao) {
        this.kind = 7;
        this.collection = subunitWithExercisesDao;
    }

    public SessionStore(TrainingExerciseDao trainingExerciseDao) {
        this.kind = 8;
        this.collection = trainingExerciseDao;
    }

    public SessionStore(ArrayPool arrayPool) {
        this.kind = 16;
        this.collection = arrayPool;
    }

    public SessionStore(TrainingDao trainingDao) {
        this.kind = 9;
        this.collection = trainingDao;
    }

    public SessionStore(TrainingWithExercisesDao trainingWithExercisesDao) {
        this.kind = 10;
        this.collection = trainingWithExercisesDao;
    }

    /**
     * Wraps another store like the kind 12 constructor, but kind 15 sends getWithExercises down
     * the training path.
     */
    public SessionStore(SessionStore store, Settings settings) {
        this.kind = 15;
        this.collection = store;
    }

    public SessionStore(SessionStore store, Config config) {
        this.kind = 13;
        this.collection = store;
    }

    /**
     * Kind 12 makes getWithExercises read subunits from the wrapped store's DAO.
     */
    public SessionStore(SessionStore store) {
        this.kind = 12;
        this.collection = store;
    }

    public SessionStore(Application application) {
        this.kind = 4;
        this.collection = application;
    }

    public SessionStore(DependencyProvider provider) {
        this.kind = 19;
        this.collection = provider;
    }

    public SessionStore(Provider provider) {
        this.kind = 23;
        this.collection = provider;
    }

    public SessionStore(Stream stream) {
        this.kind = 29;
        this.collection = stream;
    }

    public SessionStore(FileStorage storage) {
        this.kind = 22;
        this.collection = storage;
    }

    public SessionStore(Field field) {
        this.kind = 26;
        this.collection = field;
    }

    public SessionStore(byte[] bytes) {
        this.kind = 25;
        // A latch with count 1, so a single onSuccess or onFailure call releases any thread
        // waiting on it.
        this.collection = new CountDownLatch(1);
    }

    public SessionStore(int capacity) {
        this.kind = 28;
        // A list pre-sized to capacity, for add2, addAll2 and size2.
        this.collection = new ArrayList(capacity);
    }

    /**
     * Takes kind as given and builds the wrapped object from it; kind 21 leaves collection null
     * and any unlisted kind gets an ArrayDeque.
     */
    public SessionStore(int kind, Config config) {
        this.kind = kind;
        switch (kind) {
            case 3:
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // From API 28 Handler.createAsync gives a main-thread handler whose messages are
                // not held back by sync barriers.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = Handler.createAsync(mainLooper);
                } else {
                    // Asynchronous handler through the hidden constructor on older releases
                    try {
                        // Before API 28 the same handler comes from the constructor with a boolean
                        // async flag, set to true here.
                        handler = Handler.class
                                .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // When that constructor cannot be found or called, a normal synchronous
                        // main-thread Handler is used.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // Unchecked exceptions and errors thrown by the constructor are rethrown
                        // as they are; a checked cause is wrapped in a RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.collection = handler;
                return;
            case 18:
                // A concurrent map, usable from several threads.
                this.collection = new ConcurrentHashMap();
                return;
            case 21:
                return;
            case 24:
                // A fresh task that setResult and setException can complete.
                this.collection = new CompletableTask<>();
                return;
            case 27:
                // The writer that the UPC-A encode delegates to.
                this.collection = new EAN13Writer();
                return;
            default:
                this.collection = new ArrayDeque();
                return;
        }
    }

}
