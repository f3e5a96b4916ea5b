/*
 * Glide transition options for a given transcode type, adding no members of its own.
 */
package e6;

public final class a_2<TranscodeType> extends com.bumptech.glide.TransitionOptions<a_2<TranscodeType>, TranscodeType> {}
