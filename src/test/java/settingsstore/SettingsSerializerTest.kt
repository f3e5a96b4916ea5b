package settingsstore

import com.evdador.datastore.Data
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** The settings file's serializer (as DataStore calls it) reads back what it wrote. */
class SettingsSerializerTest {
    @Suppress("UNCHECKED_CAST")
    private val serializer = SettingsSerializer.INSTANCE as androidx.datastore.core.Serializer<Data>

    @Test
    fun readsBackWhatItWrote() = runBlocking {
        val data = Data.newBuilder().setSettings(Data.Settings.newBuilder().setLocale("ru").setIsOnboardingShowed(true)).build()
        val out = ByteArrayOutputStream()
        serializer.writeTo(data, out)
        assertEquals(data, serializer.readFrom(ByteArrayInputStream(out.toByteArray())))
    }

    @Test
    fun readsDefaultsFromEmptyInput() = runBlocking {
        assertEquals(serializer.defaultValue, serializer.readFrom(ByteArrayInputStream(ByteArray(0))))
    }
}
