/*
 * Holds an immutable, ordered list of track groups that can be stored in a Bundle. The constructor
 * copies the groups and checks them pairwise for duplicates, logging any instead of rejecting
 * them. Equality depends on order and contents, and the hash is computed on first use and cached.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class TrackGroupArray implements Bundleable {

  /**
   * Shared instance with no groups.
   */
  public static final TrackGroupArray EMPTY = new TrackGroupArray();

  public static final String TAG = "TrackGroupArray";

  public final int length;

  public final ImmutableList<TrackGroup> trackGroups;

  /**
   * 0 means not yet computed.
   */
  public int cachedHashCode;

  public TrackGroupArray(TrackGroup... trackGroups) {
    // Guava copies the array, so later changes to the caller's array have no effect; a null
    // element throws NullPointerException.
    this.trackGroups = ImmutableList.copyOf(trackGroups);
    length = trackGroups.length;
    validateTrackGroups();
  }

  public final void validateTrackGroups() {
    // Compares each pair once; three groups give (0,1), (0,2), (1,2). Duplicates are only logged
    // and stay in the list.
    for (int i = 0; i < trackGroups.size(); i++) {
      for (int j = i + 1; j < trackGroups.size(); j++) {
        if (trackGroups.get(i).equals(trackGroups.get(j))) {
          Log.e(TAG, "", new IllegalArgumentException(
              "Multiple identical TrackGroups added to one TrackGroupArray."));
        }
      }
    }
  }

  public int indexOf(TrackGroup group) {
    // Matches by equals, so the first equal group wins; -1 when there is none.
    int index = trackGroups.indexOf(group);
    return index >= 0 ? index : -1;
  }

  public TrackGroup get(int index) {
    return trackGroups.get(index);
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TrackGroupArray other = (TrackGroupArray) obj;
    // List equality is element by element in order, so the same groups in a different order are
    // unequal.
    return length == other.length && trackGroups.equals(other.trackGroups);
  }

  @Override
  public int hashCode() {
    // A list whose hash is itself 0 is recomputed on each call, giving the same value.
    if (cachedHashCode == 0) {
      cachedHashCode = trackGroups.hashCode();
    }
    return cachedHashCode;
  }

  public boolean isEmpty() {
    return length == 0;
  }

  /**
   * Key for the bundled group list; toBundle and fromBundle must both use it.
   */
  public static final String KEY_TRACK_GROUPS = Util.intToStringMaxRadix(0);

  public static final Bundleable.Creator<TrackGroupArray> CREATOR =
      bundle -> fromBundle(bundle);

  public static TrackGroupArray fromBundle(Bundle bundle) {
    ArrayList<Bundle> trackGroupBundles =
        bundle.getParcelableArrayList(KEY_TRACK_GROUPS);
    // A bundle without the list yields a new empty array rather than EMPTY.
    return trackGroupBundles == null
        ? new TrackGroupArray()
        : new TrackGroupArray(
            BundleableUtil.fromBundleList(TrackGroup.CREATOR, trackGroupBundles).toArray(new TrackGroup[0]));
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList(KEY_TRACK_GROUPS, BundleableUtil.toBundleArrayList(trackGroups));
    return bundle;
  }
}
