/*
 * Handles the chunk file descriptor reply: it releases the host's connection, logs the call, then
 * passes the descriptor stored under "chunk_file_descriptor" to the session store as the result.
 */
package wa;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import i.SessionStore;

public final class ChunkFileDescriptorCallback extends DescriptorCallback<ParcelFileDescriptor> {
  @Override
  public final void onGetChunkFileDescriptor(Bundle bundle, Bundle extras) {
    callbackHost.connection.release();
    CallbackHost.logger.log(4, "onGetChunkFileDescriptor", new Object[0]);
    ParcelFileDescriptor descriptor = (ParcelFileDescriptor) bundle
        .getParcelable("chunk_file_descriptor");
    sessionStore.setResult(descriptor);
  }

  public ChunkFileDescriptorCallback(CallbackHost callbackHost, SessionStore sessionStore) {
    super(callbackHost, sessionStore);
  }
}
