/*
 * Splits a source iterator into overlapping or gapped windows. Each nextBatch call tops the buffer
 * up to batchSize, returns a copy of it, then drops skipCount elements, taking them first from the
 * buffer and then from the source. Example: with source 1 to 5, batchSize 3 and skipCount 2, the
 * batches are [1,2,3] and then [3,4,5].
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

/**
 * 批次迭代器：每次返回缓冲区内最多 batchSize 个元素，之后向前移动 skipCount 个元素
 */
public class BatchingIterator<T> extends ProducingIterator<List<T>> {

    /**
     * 数据源
     */
    public final Iterator<? extends T> source;

    /**
     * 每批最多的元素数量
     */
    public final int batchSize;

    /**
     * 每批之后向前移动的数量
     */
    public final int skipCount;

    /**
     * 缓冲区，保存尚未移出的元素
     */
    public final Queue<T> buffer;


    public BatchingIterator(Iterator<? extends T> source, int batchSize, int skipCount) {
        this.source = source;
        this.batchSize = batchSize;
        this.skipCount = skipCount;
        this.buffer = QueueUtils.newQueue();
    }

    @Override
    public List<T> nextBatch() {
        while (buffer.size() < batchSize && source.hasNext()) {
            buffer.offer(source.next());
        }

        List<T> batch = new ArrayList<>(buffer);
        // Drops at most what the buffer holds, and any rest of skipCount comes from the source
        // below.
        int dropped = Math.min(buffer.size(), skipCount);

        for (int i = 0; i < dropped; i++) {
            buffer.poll();
        }

        // Example: with batchSize 2 and skipCount 3 over 1 to 5, the first call returns [1,2],
        // polls both, then discards 3 from the source, so the next batch is [4,5].
        while (dropped < skipCount && source.hasNext()) {
            source.next();
            dropped++;
        }

        return batch;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }
}
