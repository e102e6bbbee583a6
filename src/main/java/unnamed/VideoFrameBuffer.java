/*
 * Holds one video frame: a direct buffer split into three planes with per-plane strides, plus
 * size, colour range, flags and an optional copy of supplemental bytes. configureYuv lays out the
 * planes, reusing the data buffer when it is large enough. release hands the buffer back to its
 * owner callback.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class VideoFrameBuffer extends BufferBase {

   
   public static final int FORMAT_A = 0x00000000;
   
   public static final int FORMAT_B = 0x00000001;
   
   public static final int FORMAT_C = 0x00000002;
   
   public static final int FORMAT_D = 0x00000003;

   public final BufferBase.OwnerCallback<VideoFrameBuffer> owner;

   
   public @Nullable ByteBuffer[] planes;
   
   public @Nullable int[] strides;
   
   public @Nullable ByteBuffer data;

   
   public int width;
   
   public int height;

   
   public int colorRange;

   
   public int sampleFormat;

   
   public @Nullable Format format;

   public int flags;

   
   public @Nullable ByteBuffer supplementalData;

   public VideoFrameBuffer(BufferBase.OwnerCallback<VideoFrameBuffer> owner) {
      this.owner = owner;
   }

   public void setSize(int width, int height) {
      this.width = width;
      this.height = height;
   }

   public boolean configureYuv(int width, int height, int yStride, int uvStride, int colorRange) {
      this.width = width;
      this.height = height;
      this.colorRange = colorRange;
      // Chroma planes cover half the rows, rounded up; the long arithmetic keeps height + 1 from
      // overflowing.
      int uvHeight = (int) ((height + 1L) / 2L);
      if (canMultiplySafely(yStride, height) && canMultiplySafely(uvStride, uvHeight)) {
         int i = yStride * height;
         int i2 = uvStride * uvHeight;
         int i3 = i2 * 2;
         // Example: height 5, yStride 8, uvStride 4 gives uvHeight 3, a Y size of 40, 12 per
         // chroma plane and 64 in total, so the planes span bytes 0-40, 40-52 and 52-64. An
         // overflowing product, or a sum that wraps below the Y size, returns false.
         int i4 = i3 + i;
         if (canMultiplySafely(i2, 2) && i4 >= i) {
            // A too-small buffer is replaced; a large enough one is rewound and limited to the new
            // total so the slices see only frame bytes.
            if (this.data == null || this.data.capacity() < i4) {
               this.data = ByteBuffer.allocateDirect(i4);
            } else {
               ((Buffer) this.data).position(0);
               ((Buffer) this.data).limit(i4);
            }
            if (this.planes == null) {
               this.planes = new ByteBuffer[3];
            }
            ByteBuffer data = this.data;
            ByteBuffer[] planes = this.planes;
            planes[0] = data.slice();
            ((Buffer) planes[0]).limit(i);
            ((Buffer) data).position(i);
            planes[1] = data.slice();
            ((Buffer) planes[1]).limit(i2);
            ((Buffer) data).position(i + i2);
            planes[2] = data.slice();
            ((Buffer) planes[2]).limit(i2);
            if (this.strides == null) {
               this.strides = new int[3];
            }
            int[] strides = this.strides;
            strides[0] = yStride;
            strides[1] = uvStride;
            strides[2] = uvStride;
            return true;
         }
      }
      return false;
   }

   public void setTimestampAndData(long j, int flags, @Nullable ByteBuffer byteBuffer) {
      this.timestamp = j;
      this.flags = flags;
      if (byteBuffer == null || !byteBuffer.hasRemaining()) {
         this.supplementalData = null;
         return;
      }

      ensureSpaceForWrite(268435456);
      int limit = byteBuffer.limit();
      // Sizing by the source limit rather than its remaining bytes means capacity always covers
      // what put copies.
      if (this.supplementalData == null || this.supplementalData.capacity() < limit) {
         this.supplementalData = ByteBuffer.allocate(limit);
      } else {
         ((Buffer) this.supplementalData).clear();
      }
      this.supplementalData.put(byteBuffer);
      ((Buffer) this.supplementalData).flip();
      ((Buffer) byteBuffer).position(0);
   }

   
   public static boolean canMultiplySafely(int a, int b) {
      // True only when a*b fits in an int: both must be non-negative, and a must be strictly below
      // MAX_VALUE/b unless b is zero, so products at the exact limit are refused too.
      return a >= 0 && b >= 0 && (b <= 0 || a < Integer.MAX_VALUE / b);
   }

   @Override
   public void release() {
      this.owner.onBufferReleased(this);
   }
}
