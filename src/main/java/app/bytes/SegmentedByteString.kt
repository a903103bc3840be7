/*
 * Presents bytes spread over several arrays as one ByteString2. Comparisons, hashing, digests and
 * byte lookups walk the segments in place. Each walk turns a logical offset into a segment number
 * s, that segment's logical start (directory[s - 1], or 0 when s is 0) and its position in its own
 * array (directory[segments.size + s]). Text and copy conversions first build a flat ByteString2
 * through flatten. writeSegmentsTo links shared, non-owning Segment views into a Buffer instead of
 * copying the bytes.
 */
package app.bytes

import db.SegmentIndex
import java.security.MessageDigest
import kotlin.math.min

/**
 * A byte string whose bytes are held in several segments. [directory] holds the cumulative end
 * offset of each segment, followed by the start position of each segment within its array.
 */
internal class SegmentedByteString(
    @Transient val segments: Array<ByteArray>,
    @Transient val directory: IntArray
) : ByteString2(EMPTY.data) {
  private fun asByteString() = ByteString2(flatten())

  override fun rangeEquals(
    offset: Int,
    other: ByteArray,
    otherOffset: Int,
    byteCount: Int
  ): Boolean {
    // Rejects negative offsets and any range that runs past either end, so the walk below stays
    // inside both arrays.
    if (offset < 0 ||
      offset > size - byteCount ||
      otherOffset < 0 ||
      otherOffset > other.size - byteCount
    ) {
      return false
    }

    var otherOffset = otherOffset
    var offset = offset

    // Go segment-by-segment through to check for equality.
    val limit = offset + byteCount
    // Each pass compares only the part of the range inside segment s, then moves on; e.g. with
    // directory [3, 8, 2, 0], offset 2 and byteCount 4 compare 1 byte of segment 0 at array index
    // 4, then 3 bytes of segment 1 at index 0.
    var s = SegmentIndex.segment(this, offset)
    while (offset < limit) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val segmentPos = directory[segments.size + s]

      val commonLimit = min(limit, segmentOffset + segmentSize)
      val aOffset = segmentPos + (offset - segmentOffset)
      val bOffset = otherOffset

      if (!ContentToolbarBindingBase.arrayRangeEquals(
          segments[s], aOffset, other, bOffset, commonLimit - offset
        )
      ) {
        return false
      }
      otherOffset += (commonLimit - offset)
      offset = commonLimit
      ++s
    }

    return true
  }

  override fun copyData() = asByteString().copyData()

  override fun writeSegmentsTo(buffer: Buffer, offset: Int, byteCount: Int) {
    val limit = offset + byteCount
    var s = SegmentIndex.segment(this, offset)
    var offset = offset
    while (offset < limit) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val segmentPos = directory[segments.size + s]

      val commonSize = min(limit, segmentOffset + segmentSize) - offset

      val start = segmentPos + (offset - segmentOffset)
      val end = start + commonSize
      val array = segments[s]
      // The segment points into the existing array, marked shared and not owner, so no bytes are
      // copied.
      val segment = Segment(array, start, end, /* shared= */ true, /* owner= */ false)

      // An empty buffer gets this segment as a one-element circular list; otherwise the segment is
      // handed to push on the tail, head.prev.
      if (buffer.head == null) {
        segment.prev = segment
        segment.next = segment
        buffer.head = segment
      } else {
        buffer.head!!.prev!!.push(segment)
      }

      offset += commonSize
      s += 1
    }

    // Size grows by the whole byteCount once, after all segments are linked.
    buffer.size += byteCount
  }

  /**
   * Copies each segment's used slice, in order, into one new array of size bytes.
   */
  fun flatten(): ByteArray {
    val result = ByteArray(size)

    var resultOffset = 0
    var segmentOffset = 0
    for (s in segments.indices) {
      val segmentPos = directory[segments.size + s]
      val nextSegmentOffset = directory[s]
      val count = nextSegmentOffset - segmentOffset
      segments[s].copyInto(
        destination = result,
        destinationOffset = resultOffset,
        startIndex = segmentPos,
        endIndex = segmentPos + count
      )

      resultOffset += count
      segmentOffset = nextSegmentOffset
    }

    return result
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // Any ByteString2 of equal size qualifies, segmented or not, and is compared through the
    // ByteString2 overload of rangeEquals.
    if (other !is ByteString2 || other.size != size) return false

    return rangeEquals(0, other, 0, size)
  }

  override fun base64() = asByteString().base64()

  override fun digest(algorithm: String): ByteString2 =
    MessageDigest.getInstance(algorithm).run {
      var segmentOffset = 0
      for (s in segments.indices) {
        val segmentPos = directory[segments.size + s]
        val nextSegmentOffset = directory[s]
        update(segments[s], segmentPos, nextSegmentOffset - segmentOffset)
        segmentOffset = nextSegmentOffset
      }
      ByteString2(digest())
    }

  override fun hashCode(): Int {
    // A cached value of 0 counts as not yet computed, so a byte string whose hash is 0 is rehashed
    // on every call.
    var result = cachedHashCode
    if (result != 0) return result

    result = 1
    var segmentOffset = 0
    for (s in segments.indices) {
      val segmentPos = directory[segments.size + s]
      val nextSegmentOffset = directory[s]
      val data = segments[s]
      for (i in segmentPos until segmentPos + (nextSegmentOffset - segmentOffset)) {
        result = 31 * result + data[i]
      }
      segmentOffset = nextSegmentOffset
    }

    cachedHashCode = result
    return result
  }

  /**
   * The last cumulative end offset is the total length; e.g. [3, 8, 2, 0] gives 8.
   */
  override fun getSize() = directory[segments.size - 1]

  override fun hex() = asByteString().hex()

  override fun toString() = asByteString().toString()

  override fun toByteArray() = flatten()

  override fun getByte(pos: Int): Byte {
    // Bounds-checks pos against the total size before the segment lookup; e.g. pos 4 in [3, 8, 2,
    // 0] reads index 4 - 3 + 0 = 1 of segment 1.
    ContentToolbarBindingBase.checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1)
    val s = SegmentIndex.segment(this, pos)
    val segmentOffset = if (s == 0) 0 else directory[s - 1]
    val segmentPos = directory[segments.size + s]
    return segments[s][pos - segmentOffset + segmentPos]
  }

  override fun rangeEquals(
    offset: Int,
    other: ByteString2,
    otherOffset: Int,
    byteCount: Int
  ): Boolean {
    if (offset < 0 || offset > size - byteCount) return false

    var otherOffset = otherOffset
    var offset = offset
    val limit = offset + byteCount
    var s = SegmentIndex.segment(this, offset)
    while (offset < limit) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val segmentPos = directory[segments.size + s]

      val commonLimit = min(limit, segmentOffset + segmentSize)
      val aOffset = segmentPos + (offset - segmentOffset)
      val bOffset = otherOffset

      // Each segment-sized piece goes to other's array overload of rangeEquals, so other may
      // itself be segmented.
      if (!other.rangeEquals(bOffset, segments[s], aOffset, commonLimit - offset)) {
        return false
      }
      otherOffset += (commonLimit - offset)
      offset = commonLimit
      ++s
    }

    return true
  }
}
