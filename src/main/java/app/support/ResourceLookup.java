/*
 * Looks up string resources by name. One method finds a generated R$string class for a package
 * name, and the other resolves a resource name in a Context's own package.
 */
package app.support;

import android.content.Context;

import app.view.StringUtils;
import intrinsics.Preconditions;

public final class ResourceLookup {

  // Tries "<name>.R$string", cutting the name at '.' after each miss until it is blank.
  public static final Class<?> findStringResourceClass(String str) {
    Class<?> resourceClass;
    while(true) {
      try {
        resourceClass = Class.forName(str + ".R$string");
        break;
      } catch (ClassNotFoundException e) {
        // For "com.a.b" the tries are com.a.b, com.a and com. After com there is no dot, so the
        // name becomes empty and the search ends with null.
        int dotIndex = str.lastIndexOf('.');
        if (dotIndex == -1) {
          str = "";
        } else {
          str = str.substring(0, dotIndex);
          Preconditions.checkNotNullExpressionValue(str, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        }
        if (StringUtils.isBlank(str)) {
          resourceClass = null;
          break;
        }
      }
    }
    return resourceClass;
  }

  public static final String getStringResource(Context ctx, String string) {
    int resId = ctx.getResources().getIdentifier(string, "string", ctx.getPackageName());
    String value;
    // getIdentifier gives 0 when no string resource has that name, and an empty string is returned
    // instead.
    if (resId == 0) {
      value = "";
    } else {
      value = ctx.getString(resId);
      Preconditions.checkNotNullExpressionValue(value, "ctx.getString(resId)");
    }
    return value;
  }
}
