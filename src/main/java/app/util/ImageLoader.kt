@file:JvmName("ImageLoader")

package app.util

import android.app.AppOpsManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Process
import android.provider.MediaStore
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope

internal inline fun findNavController(fragment: Fragment): NavController {
  // First, walk up the ancestor chain, looking for a NavHostFragment in a parent's
  // childFragmentManager. This first step enables two primary use cases:
  // 1. DialogFragment instances inside a NavHostFragment.
  // 2. Child fragments of the primary navigation fragment inside a NavHostFragment
  var parentFragment: Fragment? = fragment
  // Each level checks itself, then its primary navigation fragment, before moving to its parent.
  while (parentFragment != null) {
    if (parentFragment is NavHostFragment) {
      return parentFragment.navController
    }
    val primaryNavFragment = parentFragment.childFragmentManager.primaryNavigationFragment
    if (primaryNavFragment is NavHostFragment) {
      return primaryNavFragment.navController
    }
    parentFragment = parentFragment.parentFragment
  }

  // If we still haven't found the NavController, we can fallback to the fragment's
  // view to try to find the NavController, finally falling back on the window
  // decor view of a DialogFragment
  val view = fragment.view
  if (view != null) {
    return Navigation.findNavController(view)
  }
  (fragment as? DialogFragment)?.let { dialogFragment ->
    dialogFragment.dialog?.window?.decorView?.let { decorView ->
      return Navigation.findNavController(decorView)
    }
  }
  // Reached only when no ancestor host, no view and no dialog window was found.
  throw IllegalStateException("Fragment $fragment does not have a NavController set")
}

/**
 * Scope bound to the model (androidx.lifecycle viewModelScope: created on first access, cancelled
 * when the model is cleared).
 */
val ViewModel.viewModelScope: CoroutineScope
  get() = lifecycleViewModelScope

typealias PVAL = Int

const val PERMISSION_GRANTED: PVAL = PackageManager.PERMISSION_GRANTED
const val PERMISSION_DENIED: PVAL = PackageManager.PERMISSION_DENIED
/**
 * Kept distinct from both platform results (PERMISSION_DENIED is -1, so this is -2), so callers
 * can tell an app-op refusal from a plain denial.
 */
const val PERMISSION_DENIED_APP_OP: PVAL = PackageManager.PERMISSION_DENIED - 1

fun checkAppPermission(context: Context, permission: String): PVAL {
    val pid = Process.myPid()
    val uid = Process.myUid()
    var pkgName = context.packageName
    var result = context.checkPermission(permission, pid, uid)
    // The app-op is only consulted once the runtime permission is granted.
    if (result != PERMISSION_GRANTED) return result

    // OK, a permission was granted. The app-op has to be checked as well.

    // Firstly we need to get the Android permission's op string, if there is one
    val op = AppOpsManager.permissionToOp(permission)
        ?: // No op-string, so the app-op check will not help
        return PERMISSION_GRANTED

    // Now lets get the app's package name...
    if (pkgName == null) {
        // With no package name, the first package sharing this uid is used; with none, access is
        // denied.
        val packages = context.packageManager.getPackagesForUid(uid)
        if (packages != null && packages.size > 0) {
            pkgName = packages[0]
        } else {
            return PERMISSION_DENIED
        }
    }
    val appOpsManager = context.getSystemService(AppOpsManager::class.java)
    // The NoThrow variant returns a mode instead of throwing; every mode other than MODE_ALLOWED
    // counts as an app-op denial.
    val mode = appOpsManager!!.noteProxyOpNoThrow(op, pkgName)
    result = if (mode == AppOpsManager.MODE_ALLOWED) PERMISSION_GRANTED else PERMISSION_DENIED_APP_OP
    return result
}

/**
 * Throws an [IllegalArgumentException] if the condition is not met.
 */
internal fun requireArgument(condition: Boolean, message: String): Unit =
  if (condition) {} else throw IllegalArgumentException(message)

/**
 * Checks if the URI is media store content URI.
 */
internal fun Uri?.isMediaContentUri(): Boolean {
  return (this != null) && (
    ContentResolver.SCHEME_CONTENT == scheme) && (
    MediaStore.AUTHORITY == authority
  )
}

/**
 * Request an image with two bitmap transformations applied.
 *
 * @param requestManager The request manager to be used.
 * @param url The URL of the image to be loaded.
 * @param blurRadius The value passed to the second transformation.
 * @return A RequestBuilder to be used to create a RequestListener and/or a Target.
 */
internal fun loadBlurredImage(
  requestManager: RequestManager,
  url: String,
  blurRadius: Int
): RequestBuilder<Drawable> {
  // The transformations run in the listed order.
  val multiTransformation = MultiTransformation(
      CenterCrop(),
      RoundedCorners(blurRadius)
    )
  return requestManager
    .load(url)
    .apply(RequestOptions.bitmapTransform(multiTransformation))
}

internal inline fun Int.clamp(min: Int, max: Int): Int {
  // Example: 12.clamp(0, 10) is 10, -3 gives 0, 5 stays 5. If min exceeds max, min wins.
  return if (this < min) {
    min
  } else if (this > max) {
    max
  } else {
    this
  }
}

/**
 * Checks whether both dimensions are set and fit within 512 x 384.
 *
 * @return true if both dimensions are set and within the bounds. Otherwise, false.
 */
internal inline fun Int.isValidSize(h: Int): Boolean = this != Int.MIN_VALUE && h != Int.MIN_VALUE && this <= 512 && h <= 384

internal inline fun Any?.appendObjectSummary(builder: StringBuilder) {
  if (this == null) {
    builder.append("null")
  } else {
    var name = this.javaClass.simpleName
    // Anonymous classes have an empty simple name, so the package-stripped binary name is used,
    // e.g. "a.b.Outer$1" gives "Outer$1".
    if (name.length <= 0) {
      name = this.javaClass.getName()
      val end = name.lastIndexOf('.')
      if (end > 0) name = name.substring(end + 1)
    }
    builder.append(name)
    builder.append('{')
    // Identity hash, so overridden hashCode() does not change the summary.
    builder.append(Integer.toHexString(System.identityHashCode(this)))
  }
}
