/*
 * Keeps a pool of reusable byte arrays whose total length is capped at sizeLimit. Every pooled
 * array sits in both lists: lruBuffers in the order arrays were returned, sizeSortedBuffers by
 * ascending length. getBuffer takes the smallest fitting array out of both lists, and returnBuffer
 * adds to both and then evicts the oldest arrays until the total fits. All three methods
 * synchronize on the pool instance, so the two lists and currentSize change together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ByteArrayPool {

    /**
     * Array lengths are never negative, so the subtraction cannot overflow.
     */
    public static final Comparator<byte[]> SIZE_COMPARATOR = new Comparator<byte[]>() {
        @Override
        public int compare(byte[] lhs, byte[] rhs) {
            return lhs.length - rhs.length;
        }
    };

    /**
     * Oldest returned array is at index 0, so trimToSize evicts from there first.
     */
    public final List<byte[]> lruBuffers = new ArrayList<byte[]>();

    public final List<byte[]> sizeSortedBuffers = new ArrayList<byte[]>(64);

    /**
     * Sum of the lengths of all pooled arrays.
     */
    public int currentSize = 0;

    public final int sizeLimit;

    public ByteArrayPool(int sizeLimit) {
        super();
        this.sizeLimit = sizeLimit;
    }

    /**
     * Scans in ascending length, so the first match is the smallest array of at least len bytes.
     * It can be longer than requested: with pooled lengths 16 and 64, a request for 32 gets the
     * 64-byte array. If none fits, a new array of exactly len is allocated and is not counted
     * until returned.
     */
    public synchronized byte[] getBuffer(int len) {
        for (int i = 0; i < sizeSortedBuffers.size(); i++) {
            byte[] buf = sizeSortedBuffers.get(i);
            if (buf.length >= len) {
                currentSize -= buf.length;
                sizeSortedBuffers.remove(i);
                // List.remove on an array matches by identity, so only this exact array leaves the
                // LRU list.
                lruBuffers.remove(buf);
                return buf;
            }
        }
        return new byte[len];
    }

    public final synchronized void trimToSize() {
        while (currentSize > sizeLimit) {
            byte[] buf = lruBuffers.remove(0);
            sizeSortedBuffers.remove(buf);
            currentSize -= buf.length;
        }
    }

    public synchronized void returnBuffer(byte[] buf) {
        // Arrays longer than the whole limit are dropped instead of pooled.
        if (buf == null || buf.length > sizeLimit) {
            return;
        }
        lruBuffers.add(buf);
        // A negative result encodes the insertion point: with lengths [16, 64], returning 32 gives
        // -2, so pos becomes 1 and the list is [16, 32, 64].
        int pos = Collections.binarySearch(sizeSortedBuffers, buf, SIZE_COMPARATOR);
        if (pos < 0) {
            pos = -pos - 1;
        }
        sizeSortedBuffers.add(pos, buf);
        currentSize += buf.length;
        trimToSize();
    }
}
