/*
 * Fingerprints the installed app's signing certificates as text, returning an empty string when
 * the package or the SHA-1 algorithm cannot be found.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.internal.Intrinsics;

public final class SignatureHasher {

	// Base64 SHA-1 digests of the app's signing certificates, separated by ':'.
	public static final String getSignatureHash(Context context) {
		try {
			PackageManager packageManager = context.getPackageManager();
			String packageName = context.getPackageName();
			Signature[] signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
			StringBuilder result = new StringBuilder();
			MessageDigest md = MessageDigest.getInstance("SHA1");
			// digest() resets the MessageDigest, so each certificate gets its own SHA-1 and not a
			// running hash.
			for (Signature signature : signatures) {
				md.update(signature.toByteArray());
				// Base64.DEFAULT ends each encoded digest with a newline, so every part comes
				// before its ':' with a trailing "\n".
				result.append(Base64.encodeToString(md.digest(), Base64.DEFAULT));
				result.append(":");
			}
			// Drops the trailing ':', and with no signatures the result stays empty.
			if (result.length() > 0) {
				result.setLength(result.length() - 1);
			}
			String str = result.toString();
			Intrinsics.checkNotNullExpressionValue(str, "sb.toString()");
			return str;
		} catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ignored) {
			return "";
		}
	}
}
