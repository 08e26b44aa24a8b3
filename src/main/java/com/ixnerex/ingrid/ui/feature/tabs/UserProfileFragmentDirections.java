/*
 * Builds navigation directions that start from the user profile screen. One action carries no
 * arguments. The other goes to media selection, with a required type and an optional editPostId.
 * getArguments packs these into a Bundle under the keys "type" and "editPostId", the same keys
 * SelectMediaFragmentArgs.fromBundle reads. equals, hashCode and toString include the action id as
 * well as the arguments.
 */
package com.ixnerex.ingrid.ui.feature.tabs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnerex.ingrid.R;
import com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaType;

import java.io.Serializable;
import java.util.HashMap;

public class UserProfileFragmentDirections {
  private UserProfileFragmentDirections() {
  }

  /**
   * The direction has an action id and no arguments.
   */
  public static NavDirections actionNavigationPostsToInstaLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_posts_to_instaLoginFragment);
  }

  /**
   * The type must be given here; editPostId can be added afterwards through setEditPostId.
   */
  public static ActionNavigationPostsToSelectMedia actionNavigationPostsToSelectMedia(
      SelectMediaType type) {
    return new ActionNavigationPostsToSelectMedia(type);
  }

  public static class ActionNavigationPostsToSelectMedia implements NavDirections {
    @SuppressWarnings("CheckReturnValue")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavigationPostsToSelectMedia(SelectMediaType type) {
      // The constructor and setType both refuse null, so getType on this class cannot return null.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    public ActionNavigationPostsToSelectMedia setType(SelectMediaType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    /**
     * Accepts any long; -1 is the same value the receiving side uses when the key is absent.
     */
    public ActionNavigationPostsToSelectMedia setEditPostId(long editPostId) {
      this.arguments.put("editPostId", editPostId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The "type" key is set in the constructor, so this branch is the one taken.
      if (arguments.containsKey("type")) {
        SelectMediaType type = (SelectMediaType) arguments.get("type");
        if (Parcelable.class.isAssignableFrom(SelectMediaType.class) || type == null) {
          __result.putParcelable("type", Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(SelectMediaType.class)) {
          __result.putSerializable("type", Serializable.class.cast(type));
        } else {
          throw new UnsupportedOperationException(SelectMediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("editPostId")) {
        long editPostId = (long) arguments.get("editPostId");
        __result.putLong("editPostId", editPostId);
      } else {
        // A missing editPostId is sent as -1, so the receiving screen gets the same value whether
        // or not it was set.
        __result.putLong("editPostId", -1L);
      }
      return __result;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationPostsToSelectMedia that = (ActionNavigationPostsToSelectMedia) object;
      // Key presence is compared before values, so an unset editPostId and an explicit -1 make two
      // directions unequal.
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
      // Two directions with equal arguments but different action ids are unequal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      // For editPostId -1 the XOR of the high and low halves is 0xFFFFFFFF00000000, which casts to
      // int 0.
      result = 31 * result + (int) (getEditPostId() ^ (getEditPostId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationPostsToSelectMedia(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", editPostId=" + getEditPostId()
          + "}";
    }

    @Override
    public int getActionId() {
      // This resource id identifies the navigation action.
      return R.id.action_navigation_posts_to_select_media;
    }
  }
}
