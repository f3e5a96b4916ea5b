/*
 * Turns an exception into a user-facing message, chosen by a fixed chain of instanceof tests that
 * mostly pick string resources, with a generic error text as the fallback. Each exception is first
 * logged at info level under the tag "Exception".
 */
package app.helpers;

import android.content.Context;
import android.util.Log;

import com.russianworld.app.R;

import java.net.ConnectException;
import java.net.UnknownHostException;

import errors.ApiException;
import errors.EmptyResponseException;
import errors.ErrorResult;
import errors.NoInternetException;
import errors.ServerException;
import errors.UnauthorizedResult;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessagesKt {
    /**
     * The result is null for EmptyResponseException, and for an ErrorResult whose message is null,
     * so callers must handle a null return.
     */
    public static final String getErrorMessage(Context context, Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Log.i("Exception", e.toString());
        String string;
        // The first matching test wins, so an exception type must be tested before any of its
        // supertypes to get its own message.
        if (e instanceof ConnectException) {
            string = context.getString(R.string.alert_check_internet_exception);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.alert_check_internet_exception)");
        } else if (e instanceof NoInternetException) {
            string = context.getString(R.string.alert_no_internet_exception);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.alert_no_internet_exception)");
        } else if (e instanceof ServerException) {
            string = context.getString(R.string.alert_error);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.alert_error)");
        } else if (e instanceof UnknownHostException) {
            string = context.getString(R.string.alert_check_internet_exception);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.alert_check_internet_exception)");
        } else if (e instanceof ApiException) {
            string = context.getString(R.string.alert_error);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.alert_error)");
        } else if (e instanceof UnauthorizedResult) {
            string = context.getString(R.string.alert_unauthorized_error);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.alert_unauthorized_error)");
        } else if (e instanceof ErrorResult) {
            // ErrorResult shows its own message text rather than a resource string.
            string = e.getMessage();
        } else if (e instanceof EmptyResponseException) {
            EmptyResponseException emptyResponseException = (EmptyResponseException) e;
            // Null here means no message is produced for an empty response.
            string = null;
        } else {
            string = context.getString(R.string.alert_error);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.alert_error)");
        }
        return string;
    }
}
