package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads lines from a stream through its own buffer; only the charset in Charsets.SUPPORTED is
 * accepted.
 */
public class LineReader implements Closeable {
	private static final int DEFAULT_BUFFER_SIZE = 8192;

	public final InputStream inputStream;
	public final Charset charset;
	public byte[] buf;
	public int pos;
	public int end;

	public LineReader(InputStream inputStream, Charset charset) {
		if (charset == null)
			throw null;
		if (!charset.equals(Charsets.SUPPORTED))
			throw new IllegalArgumentException("Unsupported encoding");

		this.inputStream = inputStream;
		this.charset = charset;
		buf = new byte[DEFAULT_BUFFER_SIZE];
	}

	public final void fillBuffer() throws IOException {
		int result = inputStream.read(buf, 0, buf.length);
		if (result == -1)
			throw new EOFException();
		pos = 0;
		end = result;
	}

	/*
	 * Reads the next line of text data from the underlying input stream. A line ends with
	 * {@code "\n"} or {@code "\r\n"}; the returned string does not include the line ending.
	 * Throws EOFException when the stream ends before a line ending is found.
	 */
	public String readLine() throws IOException {
		// Locking the stream keeps readLine and close from running at the same time.
		synchronized (inputStream) {
			if (buf == null)
				throw new IOException("LineReader is closed");

			// Read more data if needed
			if (pos >= end)
				fillBuffer();

			// Try to find LF in the buffer
			for (int i = pos; i != end; ++i) {
				if (buf[i] == '\n') {
					// A CR just before the LF is dropped only when it lies inside the current
					// line.
					int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i;
					String line = new String(buf, pos, lineEnd - pos, charset.name());
					pos = i + 1;
					return line;
				}
			}

			// Let's anticipate up to 80 characters on top of those already read
			ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
				@Override
				public String toString() {
					// Drops a CR left at the end when the LF came at the start of a new buffer.
					int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
					try {
						return new String(buf, 0, length, charset.name());
					} catch (UnsupportedEncodingException e) {
						throw new AssertionError(e); // Since we control the charset, this will never happen
					}
				}
			};

			while (true) {
				out.write(buf, pos, end - pos);
				// Mark unfilled
				end = -1;
				// Each fill starts pos at 0, so bytes already kept in out are not lost.
				fillBuffer();

				// Try to find LF in the buffer
				for (int i = pos; i != end; ++i) {
					if (buf[i] == '\n') {
						// The partial line was already copied into out, so only the bytes before
						// the LF are added.
						if (i != pos)
							out.write(buf, pos, i - pos);
						pos = i + 1;
						return out.toString();
					}
				}
			}
		}
	}

	@Override
	public void close() throws IOException {
		synchronized (inputStream) {
			if (buf != null) {
				// Null buf marks the reader closed; a second close does nothing.
				buf = null;
				inputStream.close();
			}
		}
	}
}
