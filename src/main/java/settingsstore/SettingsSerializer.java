package settingsstore;

import com.evdador.datastore.Data;
import com.google.protobuf.InvalidProtocolBufferException;

import continuations.Continuation;

import datastore.FailureHolder;
import datastore.Serializer;

import intrinsics.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unit.Unit;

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
    public Object readFrom(InputStream inputStream, Continuation continuation) throws FailureHolder {
        try {
            Data parseFrom = Data.parseFrom(inputStream);
            Intrinsics.checkNotNullExpressionValue(parseFrom, "parseFrom(input)");
            return parseFrom;
        } catch (InvalidProtocolBufferException exception) {
            // Malformed bytes are turned into FailureHolder, so parse errors surface as that type
            // rather than as a protobuf exception.
            throw new FailureHolder("Cannot read proto.", exception);
        }
    }

    @Override
    public Object writeTo(Object data, OutputStream outputStream, Continuation continuation) throws IOException {
        ((Data) data).writeTo(outputStream);
        // Returns Unit because the caller expects a value from this suspending call.
        return Unit.INSTANCE;
    }
}
