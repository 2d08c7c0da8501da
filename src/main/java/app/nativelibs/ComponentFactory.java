/*
 * Groups unrelated helpers: static routines that find native libraries inside the app's APKs, and
 * callbacks for several interfaces whose construct and fromTemporal results depend on the type
 * code fixed at construction. getApkPaths supplies the base and split APK paths. findNativeLibrary
 * scans those paths for one library across preferred architectures, and listNativeAbis scans them
 * for every ABI folder holding a library. The remaining callbacks, for component lists, card
 * padding, task results and window insets, work only on their arguments.
 */
package app.nativelibs;

import app.binding.LoadFileCallable;

import app.insets.InsetsCallback;

import app.time.MediaItem;
import app.time.Interrupted;

import app.firebase.Channel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.cardview.CardDrawable;
import app.cardview.ConfigCache;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.K1_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.continue__2;
import com.google.android.material.internal.private__2;
import com.google.firebase.components.ComponentRegistrar;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import app.text.ItemHolder;

import app.viewgroup.WindowInsetsWrapper;
import app.viewgroup.ViewCompatDirection;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.Month;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.Year;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import extras.ExtrasKey;

public class ComponentFactory
    implements ExtrasKey, Continuation, ObjectConstructor, continue__2, Interrupted, androidx.core.widget.const__2 {

  public static volatile ComponentFactory sharedInstance;
  public static ComponentFactory lastInstance;
  /**
   * Chooses the branch in construct and fromTemporal; codes not listed there fall to the default
   * branch.
   */
  public final int type;

  public ComponentFactory(int[] data, ValueAnimator animator) {
    // Fixed at 7, which matches no case in either switch, so construct yields a LinkedTreeMap and
    // fromTemporal a ZonedDateTime.
    this.type = 7;
  }
  
  public ComponentFactory(int i) {
    this.type = i;
  }

  /** Searches the APK for a native library and returns a pair of java.util.zip.ZipFile
   * and java.util.zip.ZipEntry objects if found.
   *
   * @param context The application context
   * @param supportedArhictectures An array of supported architectures in order of preference
   * @return A pair of the first applicable ZipFile and ZipEntry objects
   */
  public static private__2 findNativeLibrary(
      Context context, String[] supportedArhictectures, String source, K1_2 binder) {
    // APKs are searched in order and, within each, architectures in preference order, so a match
    // in an earlier APK is returned even if a later APK holds a more preferred architecture.
    String[] apks = getApkPaths(context);
    for (String apk : apks) {
      ZipFile zip = null;
      // Opening is tried up to five times; if every attempt throws IOException, zip stays null and
      // this APK is skipped.
      for (int j = 0; j < 5; j++) {
        try {
          zip = new ZipFile(new File(apk), ZipFile.OPEN_READ);
          break;
        } catch (IOException e) {
          // zip will be null
        }
      }

      if (zip != null) {
        for (int j = 0; j < 5; j++) {
          for (String arch : supportedArhictectures) {
            // On Android the separator is '/', so arch arm64-v8a and source libfoo.so give
            // lib/arm64-v8a/libfoo.so.
            final String entryName = "lib" + File.separatorChar + arch + File.separatorChar + source;

            binder.final__3("Looking for %s in APK %s...", entryName, apk);

            ZipEntry zipEntry = zip.getEntry(entryName);
            if (zipEntry != null) {
              // The open ZipFile goes back to the caller inside the result, so closing it is the
              // caller's job; it is closed here only when no entry matched.
              private__2 result = new private__2(12);
              result.this__2 = zip;
              result.break__3 = zipEntry;
              return result;
            }
          }
        }

        try {
          zip.close();
        } catch (IOException e) {
          // Ignore
        }
      }

    }

    // Reached when no APK could be opened or none held the library for any listed architecture.
    return null;
  }

  /**
   * Used by listNativeAbis so a failing close does not abort the scan of the remaining APKs.
   */
  public static void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException e) {
        // Ignore
      }
    }
  }

  /** Finds all unique ABIs from native libs in all APKs for the given application.
   *
   * @param context The application context to build the list from
   * @return An array of unique architectures in no particular order
   */
  public static String[] listNativeAbis(Context context, String libName) {
    // Matches only lib/<dir>/libName with no separator inside dir, capturing dir;
    // lib/x86/libfoo.so gives x86, while lib/x86/sub/libfoo.so does not match.
    final String fileNamePattern = "lib" + File.separatorChar + "([^\\" + File.separatorChar +
        "]*)" + File.separatorChar + libName;
    Pattern pattern = Pattern.compile(fileNamePattern);

    // The set drops ABIs found in more than one APK; the result is empty when nothing matches.
    HashSet abiSet = new HashSet();
    String[] apks = getApkPaths(context);

    for (String apk : apks) {
      ZipFile zip = null;
      try {
        zip = new ZipFile(new File(apk), ZipFile.OPEN_READ);
      } catch (IOException e) {
        continue;
      }

      Enumeration<? extends ZipEntry> zipEntries = zip.entries();
      while (zipEntries.hasMoreElements()) {
        ZipEntry ze = zipEntries.nextElement();
        String name = ze.getName();

        Matcher m = pattern.matcher(name);
        if (m.matches()) {
          String abi = m.group(1);
          abiSet.add(abi);
        }
      }
      closeQuietly(zip);
    }

    return (String[]) abiSet.toArray(new String[abiSet.size()]);
  }

  /** Returns an array containing paths of all APK files installed for the current application.
   *
   * @param context The application context
   * @return An array of paths of all APK files installed for the current application
   */
  public static String[] getApkPaths(Context context) {
    ApplicationInfo appInfo = context.getApplicationInfo();
    String[] apkPaths;
    String[] splitSourceDirs = appInfo.splitSourceDirs;
    // With no splits the result holds just the base path; with two splits it has length three,
    // base first.
    if (splitSourceDirs == null || splitSourceDirs.length == 0) {
      apkPaths = new String[] {appInfo.sourceDir};
    } else {
      apkPaths = new String[splitSourceDirs.length + 1];
      apkPaths[0] = appInfo.sourceDir;
      System.arraycopy(splitSourceDirs, 0, apkPaths, 1, splitSourceDirs.length);
    }
    return apkPaths;
  }

  public boolean isSpanned(CharSequence text) { return text instanceof ItemHolder; }

  public List getComponents(ComponentRegistrar componentRegistrar) {
    List list = new ArrayList();
    List recommendedList = componentRegistrar.getComponents();
    // Order is kept; channels with a null name are added unchanged.
    for (Channel recommended : (List<Channel>) recommendedList) {
      if (recommended.name != null) {
        // Each named channel is rebuilt with the same name, sets, priority and type, but with this
        // callback wrapping the original channel.
        LoadFileCallable callback = new LoadFileCallable(8, recommended.name, recommended);
        int type = recommended.priority;
        recommended = new Channel(recommended.name, recommended.firstSet,
            recommended.secondSet, type, recommended.type, callback, recommended.thirdSet);
      }
      list.add(recommended);
    }
    return list;
  }

  public void setCardRadius(private__2 itemHolder, float radius) {
    // this__2 must hold a CardDrawable and break__3 the CardView it backs, or the casts throw
    // ClassCastException.
    CardDrawable drawable = (CardDrawable) ((Drawable) itemHolder.this__2);
    CardView cardView = (CardView) itemHolder.break__3;
    boolean useCompatPadding = cardView.getUseCompatPadding();
    boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
    // The drawable is touched only when the radius or either flag differs, so an unchanged call
    // skips the padding update and the redraw.
    if ((radius != drawable.radius) || (drawable.compatPadding != useCompatPadding)
        || (drawable.preventOverlap != preventCornerOverlap)) {
      drawable.radius = radius;
      drawable.compatPadding = useCompatPadding;
      drawable.preventOverlap = preventCornerOverlap;
      drawable.updatePadding(null);
      drawable.invalidateSelf();
    }
    // Without compat padding the content padding is zeroed; otherwise it is the shadow inset
    // rounded up, e.g. a horizontal inset of 3.2 becomes 4 on left and right.
    if (!cardView.getUseCompatPadding()) {
      itemHolder.return__3(0, 0, 0, 0);
    } else {
      CardDrawable shadowDrawable = (CardDrawable) (Drawable) itemHolder.this__2;
      float drawableRadius = shadowDrawable.radius;
      float inset = shadowDrawable.inset;
      int horizontalPadding = (int) Math.ceil(
          ConfigCache.horizontalInset(drawableRadius, inset, cardView.getPreventCornerOverlap()));
      int verticalPadding = (int) Math.ceil(
          ConfigCache.verticalInset(drawableRadius, inset, cardView.getPreventCornerOverlap()));
      itemHolder.return__3(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }
  }

  @Override
  public Object then(Task task) throws ApiException {
    // A false result becomes an ApiException with status code 13; a true one lets the continuation
    // finish with null.
    if (!((Boolean) task.getResult())) {
      throw new ApiException(new Status(13, "listener already unregistered"));
    }

    return null;
  }

  @Override public Object construct() {
    switch (type) {
      case 8: return new TreeSet<>();
      case 9: return new ArrayDeque<>();
      case 10: return new ConcurrentSkipListMap<>();
      case 11: return new TreeMap<>();
      default: return new LinkedTreeMap<>();
    }
  }

  @Override public WindowInsetsWrapper try__3(View view, WindowInsetsWrapper insets, InsetsCallback initialPadding) {
    // Adds the insets into the passed padding object itself, so its fields keep the sum for later
    // calls using that same object; top is left as is.
    initialPadding.bottom += insets.getSystemWindowInsetBottom();

    boolean isRTL = ViewCompatDirection.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
    int systemWindowInsetLeft = insets.getSystemWindowInsetLeft();
    int systemWindowInsetRight = insets.getSystemWindowInsetRight();
    // left and right are relative (start/end), so the insets swap in right-to-left layouts
    initialPadding.left += isRTL ? systemWindowInsetRight : systemWindowInsetLeft;
    initialPadding.right += isRTL ? systemWindowInsetLeft : systemWindowInsetRight;

    // The view's padding becomes the summed values, and the same insets object is returned.
    ViewCompatDirection.setPadding(view, initialPadding.left, initialPadding.top,
        initialPadding.right, initialPadding.bottom);

    return insets;
  }

  @Override public Object fromTemporal(MediaItem cause) {
    // Codes 20 to 25 pick Instant, LocalDateTime, Month, OffsetDateTime, Year and ZoneId; any
    // other code gives ZonedDateTime. Each from call throws DateTimeException when cause lacks the
    // needed fields.
    switch (type) {
      case 20: return Instant.from(cause);
      case 21: return LocalDateTime.from(cause);
      case 22: return Month.from(cause);
      case 23: return OffsetDateTime.from(cause);
      case 24: return Year.from(cause);
      case 25: return ZoneId.from(cause);
      default: return ZonedDateTime.from(cause);
    }
  }

}
