/*
 * Picks one item from a list, skipping items blocked for a time and favouring the group with the
 * lowest numericId. block records an expiry on the elapsedRealtime clock under both the item's key
 * and its id. filterAvailable purges expired entries and drops items matching either map. select
 * sorts the survivors by id then key, keeps the lowest-id group and, if it has several members,
 * makes a weighted random choice. That choice is memoized under the group's (key, weight) list, so
 * the same group yields the same item until clear() empties the cache and both block maps.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.common.collect.DP1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class WeightedRandomPicker {
    /**
     * Keyed by list content, since List and Pair compare by value; block never touches it, only
     * clear() does.
     */
    public final Map<List<Pair<String, Integer>>, WeightedItem> selectionCache = new HashMap<>();
    /**
     * Expiry times in elapsedRealtime milliseconds; an entry at or before the current time counts
     * as expired.
     */
    public final Map<Integer, Long> blockedUntilById;
    public final Map<String, Long> blockedUntilByKey;
    public final Random random;

    public WeightedRandomPicker() {
        this(new Random());
    }

    @VisibleForTesting
    public WeightedRandomPicker(Random random) {
        this.random = random;
        this.blockedUntilByKey = new HashMap<>();
        this.blockedUntilById = new HashMap<>();
    }

    // Keeps the later of the stored and the given expiry time
    public static <T> void putMaxExpiry(T key, long value, Map<T, Long> map) {
        // For example, a stored 5000 and a new 3000 leave 5000, so a shorter block never cuts an
        // existing one short.
        if (map.containsKey(key)) {
            value = Math.max(value, NumberHelper.requireLong(map.get(key)).longValue());
        }
        map.put(key, Long.valueOf(value));
    }

    public static int countDistinctIds(List<WeightedItem> items) {
        Set<Integer> set = new HashSet<>();
        for (int i = 0; i < items.size(); i++) {
            set.add(Integer.valueOf(items.get(i).numericId));
        }
        return set.size();
    }

    /**
     * Also purges expired blocks, because it goes through filterAvailable.
     */
    public int countAvailableIds(List<WeightedItem> list) {
        Set<Integer> set = new HashSet<>();
        List<WeightedItem> filterAvailable = filterAvailable(list);
        for (int i = 0; i < filterAvailable.size(); i++) {
            set.add(Integer.valueOf(filterAvailable.get(i).numericId));
        }
        return set.size();
    }

    @Nullable
    public WeightedItem select(List<WeightedItem> items) {
        List<WeightedItem> candidates = filterAvailable(items);
        // Fewer than two candidates skip sorting and weighting entirely.
        if (candidates.size() < 2) {
            return DP1.hUi(candidates, null);
        }
        // Sorting by id then key puts the lowest-id group first in a fixed order, so equal groups
        // produce equal weight lists for the cache.
        Collections.sort(candidates, (a, b) -> compareEntries(a, b));
        List<Pair<String, Integer>> weights = new ArrayList<>();
        int topId = candidates.get(0).numericId;
        // Collects the (key, weight) pairs of the leading group; if a new id appears after only
        // one entry, that sole member wins without randomness.
        for (int i = 0; i < candidates.size(); i++) {
            WeightedItem item = candidates.get(i);
            if (topId == item.numericId) {
                weights.add(new Pair(item.key, item.weight));
            } else if (weights.size() == 1) {
                return candidates.get(0);
            } else {
                break;
            }
        }
        WeightedItem selected = this.selectionCache.get(weights);
        if (selected == null) {
            // The leading group is exactly the first weights.size() sorted candidates.
            selected = pickWeighted(candidates.subList(0, weights.size()));
            this.selectionCache.put(weights, selected);
        }
        return selected;
    }

    public void clear() {
        this.blockedUntilByKey.clear();
        this.blockedUntilById.clear();
        this.selectionCache.clear();
    }

    /**
     * Requires a positive weight total, since Random.nextInt throws for zero or less. With weights
     * 1 and 3 the sum is 4, so target 0 picks the first item and targets 1 to 3 pick the second.
     */
    public final WeightedItem pickWeighted(List<WeightedItem> items) {
        int sum = 0;
        for (int i = 0; i < items.size(); i++) {
            sum += items.get(i).weight;
        }
        int target = this.random.nextInt(sum);
        int current = 0;
        for (int i = 0; i < items.size(); i++) {
            WeightedItem item = items.get(i);
            current += item.weight;
            if (target < current) {
                return item;
            }
        }
        return DP1.kxQ(items);
    }

    public static int compareEntries(WeightedItem a, WeightedItem b) {
        int result = Integer.compare(a.numericId, b.numericId);
        return result == 0 ? a.key.compareTo(b.key) : result;
    }

    /**
     * Gathers keys first and removes them afterwards, because removing during entrySet iteration
     * would throw ConcurrentModificationException.
     */
    public static <T> void removeExpired(long now, Map<T, Long> map) {
        List<T> expiredKeys = new ArrayList<>();

        for (Map.Entry<T, Long> entry : map.entrySet()) {
            if ((Long) entry.getValue() <= now) {
                expiredKeys.add(entry.getKey());
            }
        }

        for (int i = 0; i < expiredKeys.size(); i++) {
            map.remove(expiredKeys.get(i));
        }
    }

    public void block(WeightedItem item, long delayMs) {
        long expiresAt = SystemClock.elapsedRealtime() + delayMs;
        putMaxExpiry(item.key, expiresAt, this.blockedUntilByKey);
        // An id of Integer.MIN_VALUE means the item is blocked by key only.
        if (item.numericId != Integer.MIN_VALUE) {
            putMaxExpiry(item.numericId, expiresAt, this.blockedUntilById);
        }
    }

    /**
     * Purges expired entries from both block maps before testing. An item is dropped if either its
     * key or its id is still blocked.
     */
    public final List<WeightedItem> filterAvailable(List<WeightedItem> items) {
        long now = SystemClock.elapsedRealtime();
        removeExpired(now, this.blockedUntilByKey);
        removeExpired(now, this.blockedUntilById);
        List<WeightedItem> available = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            WeightedItem item = items.get(i);
            if (!this.blockedUntilByKey.containsKey(item.key)
                    && !this.blockedUntilById.containsKey(item.numericId)) {
                available.add(item);
            }
        }

        return available;
    }
}
