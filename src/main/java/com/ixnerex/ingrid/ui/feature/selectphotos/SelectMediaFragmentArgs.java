/*
 * Carries the media-selection screen's two navigation arguments, a SelectMediaType and a post id,
 * in a string-keyed map, and converts them to and from an Android Bundle. fromBundle fills any
 * missing key with a default: GALLERY for type and -1 for editPostId. An object read from a bundle
 * therefore holds both keys. The Builder fills or copies a map, and build copies that map into a
 * new instance. toBundle writes both keys back with the same defaults, and equals, hashCode and
 * toString read through the getters.
 */
package com.ixnerex.ingrid.ui.feature.selectphotos;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class SelectMediaFragmentArgs implements NavArgs {
  /**
   * Keys are "type" and "editPostId"; the values are a SelectMediaType and a boxed Long, which the
   * getters cast back.
   */
  @SuppressWarnings("CheckReturnValue")
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which sets every key itself.
   */
  private SelectMediaFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SelectMediaFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later Builder calls do not change an already built object.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SelectMediaFragmentArgs fromBundle(Bundle bundle) {
    SelectMediaFragmentArgs __result = new SelectMediaFragmentArgs();
    // Lets the bundle resolve the app's classes when it rebuilds the stored type value.
    bundle.setClassLoader(SelectMediaFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      // A value in a Bundle must be Parcelable or Serializable; any other type fails here with
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(SelectMediaType.class) || Serializable.class.isAssignableFrom(SelectMediaType.class)) {
        SelectMediaType type = (SelectMediaType) bundle.get("type");
        // A key that is present with a null value is rejected rather than replaced by the default.
        if (type == null) {
          throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("type", type);
      } else {
        throw new UnsupportedOperationException(SelectMediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key falls back to GALLERY, the same default that toBundle writes.
      __result.arguments.put("type", SelectMediaType.GALLERY);
    }
    if (bundle.containsKey("editPostId")) {
      long editPostId;
      editPostId = bundle.getLong("editPostId");
      __result.arguments.put("editPostId", editPostId);
    } else {
      // The default of -1 matches what getEditPostId and toBundle use for a missing key.
      __result.arguments.put("editPostId", -1L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SelectMediaType getType() {
    // Returns null only for an object built from a Builder with no setType call.
    return (SelectMediaType) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  public long getEditPostId() {
    // Only Builder-made objects can lack this key, because fromBundle always sets it.
    if (!arguments.containsKey("editPostId")) {
      return -1L;
    }
    return (long) arguments.get("editPostId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      SelectMediaType type = (SelectMediaType) arguments.get("type");
      if (Parcelable.class.isAssignableFrom(SelectMediaType.class) || type == null) {
        __result.putParcelable("type", Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(SelectMediaType.class)) {
        __result.putSerializable("type", Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(SelectMediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writing GALLERY for a missing type means toBundle followed by fromBundle reproduces the
      // same default.
      __result.putSerializable("type", SelectMediaType.GALLERY);
    }
    if (arguments.containsKey("editPostId")) {
      long editPostId = (long) arguments.get("editPostId");
      __result.putLong("editPostId", editPostId);
    } else {
      __result.putLong("editPostId", -1L);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectMediaFragmentArgs that = (SelectMediaFragmentArgs) object;
    // Key presence is compared before values. An object with no editPostId key and one holding -1
    // are unequal, even though both getters return -1.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (arguments.containsKey("editPostId") != that.arguments.containsKey("editPostId")) {
      return false;
    }
    if (getEditPostId() != that.getEditPostId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    // Folds the 64-bit id into 32 bits by XOR of its halves. For -1: -1 ^ 0x00000000FFFFFFFF =
    // 0xFFFFFFFF00000000, which casts to int 0.
    result = 31 * result + (int) (getEditPostId() ^ (getEditPostId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "SelectMediaFragmentArgs{"
        + "type=" + getType()
        + ", editPostId=" + getEditPostId()
        + "}";
  }

  /**
   * Mutable map of arguments; the setters return this so calls can be chained before build.
   */
  public static class Builder {
    @SuppressWarnings("CheckReturnValue")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(SelectMediaFragmentArgs original) {
      // Starts from a copy of the original's entries, so set calls here leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public SelectMediaFragmentArgs build() {
      SelectMediaFragmentArgs result = new SelectMediaFragmentArgs(arguments);
      return result;
    }

    public Builder setType(SelectMediaType type) {
      // A null type is refused, as in fromBundle.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    public Builder setEditPostId(long editPostId) {
      this.arguments.put("editPostId", editPostId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public SelectMediaType getType() {
      return (SelectMediaType) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public long getEditPostId() {
      if (!arguments.containsKey("editPostId")) {
        return -1L;
      }
      return (long) arguments.get("editPostId");
    }
  }
}
