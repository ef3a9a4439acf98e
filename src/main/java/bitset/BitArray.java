/*
 * Growable sequence of bits packed into an int array, with bit i stored in word i / 32 at position
 * i & 31. Every append grows the array through ensureCapacity first, then sets the bit. Appended
 * false bits rely on the word already being zero. appendBits writes the highest of its numBits
 * first.
 */
package bitset;

import java.util.Arrays;

public final class BitArray implements Cloneable {
    public int[] bits;
    public int size;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // bits.clone() gives the copy its own array, so later appends to either object do not
        // affect the other.
        return new BitArray(bits.clone(), size);
    }

    // Each int holds 32 bits.
    public final void ensureCapacity(int newSize) {
        int[] words = this.bits;
        // length << 5 is the bit capacity, so growth happens only past it. Example: 1 word holds
        // 32 bits, so newSize 32 keeps it, while newSize 33 allocates (33 + 31) / 32 = 2 words.
        if (newSize > words.length << 5) {
            int[] newBits = new int[(newSize + 31) / 32];
            System.arraycopy(words, 0, newBits, 0, words.length);
            this.bits = newBits;
        }
    }

    public BitArray() {
        this.size = 0;
        this.bits = new int[1];
    }

    /**
     * The given array is stored, not copied, so the caller and this object share it.
     */
    public BitArray(int[] bits, int size) {
        this.bits = bits;
        this.size = size;
    }

    public void appendBit(boolean bit) {
        ensureCapacity(this.size + 1);
        if (bit) {
            int[] words = this.bits;
            int i = this.size;
            int wordIndex = i / 32;
            words[wordIndex] = (1 << (i & 31)) | words[wordIndex];
        }
        this.size++;
    }

    public void appendBitArray(BitArray others) {
        int otherSize = others.size;
        // Grows once up front, so the appendBit calls in the loop never reallocate.
        ensureCapacity(this.size + otherSize);
        for (int i = 0; i < otherSize; i++) {
            appendBit(others.getBit(i));
        }
    }

    public void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(this.size + numBits);
        while (numBits > 0) {
            // Example: value 5 (binary 101) with numBits 3 appends true, false, true; bits of
            // value above numBits are ignored.
            appendBit(((value >> (numBits - 1)) & 1) == 1);
            numBits--;
        }
    }

    public boolean getBit(int offset) {
        return ((1 << (offset & 31)) & this.bits[offset / 32]) != 0;
    }

    public boolean equals(Object o) {
        if (!(o instanceof BitArray)) {
            return false;
        }
        BitArray other = (BitArray) o;
        return this.size == other.size && Arrays.equals(this.bits, other.bits);
    }

    public int sizeInBytes() {
        // Rounds up to whole bytes; for example 9 bits give 2.
        return (this.size + 7) / 8;
    }

    public int hashCode() {
        return (this.size * 31) + Arrays.hashCode(this.bits);
    }

    public String toString() {
        int i = this.size;
        StringBuilder stringBuilder = new StringBuilder((i / 8) + i + 1);
        for (int index = 0; index < this.size; index++) {
            // A space precedes every group of 8 bits, including the first; for example bits 1, 0,
            // 1 print as " X.X".
            if ((index & 7) == 0) {
                stringBuilder.append(' ');
            }
            stringBuilder.append(getBit(index) ? 'X' : '.');
        }
        return stringBuilder.toString();
    }
}
