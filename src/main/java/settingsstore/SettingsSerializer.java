package settingsstore;

import com.evdador.datastore.Data;
import com.google.protobuf.InvalidProtocolBufferException;

import kotlin.coroutines.Continuation;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.Serializer;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;

/**
 * Converts the settings message to and from its protobuf bytes.
 */
public final class SettingsSerializer implements Serializer {
    public static final SettingsSerializer INSTANCE = new SettingsSerializer();
    public static final Data defaultValue;

    static {
        // An empty or missing file is read as this default instance.
        Data defaultInstance = Data.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance()");
        defaultValue = defaultInstance;
    }

    @Override
    public Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public Object readFrom(InputStream inputStream, Continuation continuation) {
        try {
            Data parseFrom = Data.parseFrom(inputStream);
            Intrinsics.checkNotNullExpressionValue(parseFrom, "parseFrom(input)");
            return parseFrom;
        } catch (InvalidProtocolBufferException exception) {
            // Malformed bytes are turned into CorruptionException, so parse errors surface as that
            // type rather than as a protobuf exception.
            throw sneakyThrow(new CorruptionException("Cannot read proto.", exception));
        }
    }

    @Override
    public Object writeTo(Object data, OutputStream outputStream, Continuation continuation) {
        try {
            ((Data) data).writeTo(outputStream);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        // Returns Unit because the caller expects a value from this suspending call.
        return Unit.INSTANCE;
    }

    // Serializer's Kotlin methods declare no checked exceptions; this throws the IOException
    // (CorruptionException included) unchanged, as the Kotlin code did, for DataStore to handle.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
