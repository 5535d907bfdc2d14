// Stand-in for Guava's Hashing.farmHashFingerprint64(): a stable 64-bit fingerprint of bytes (FarmHash Fingerprint64).
package unnamed;

public final class Fingerprints {
    public static final Fingerprints FUNCTION = new Fingerprints();

    private static final long K0 = 0xc3a5c85c97cb3127L;
    private static final long K1 = 0xb492b66fbe98f273L;
    private static final long K2 = 0x9ae16a3b2f90404fL;

    // The result of one fingerprint.
    public static final class Code {
        private final long value;

        Code(long value) {
            this.value = value;
        }

        public long asLong() {
            return value;
        }
    }

    private Fingerprints() {
    }

    public Code hashBytes(byte[] bytes) {
        return new Code(fingerprint(bytes, 0, bytes.length));
    }

    static long fingerprint(byte[] b, int off, int len) {
        if (len <= 32) {
            return len <= 16 ? hash0to16(b, off, len) : hash17to32(b, off, len);
        }
        return len <= 64 ? hash33to64(b, off, len) : hash65plus(b, off, len);
    }

    private static long load64(byte[] b, int i) {
        long r = 0;
        for (int k = 7; k >= 0; k--) {
            r = (r << 8) | (b[i + k] & 0xFFL);
        }
        return r;
    }

    private static long load32(byte[] b, int i) {
        return (b[i] & 0xFFL) | (b[i + 1] & 0xFFL) << 8 | (b[i + 2] & 0xFFL) << 16 | (b[i + 3] & 0xFFL) << 24;
    }

    private static long shiftMix(long v) {
        return v ^ (v >>> 47);
    }

    private static long hash16(long u, long v, long mul) {
        long a = (u ^ v) * mul;
        a ^= a >>> 47;
        long b = (v ^ a) * mul;
        b ^= b >>> 47;
        return b * mul;
    }

    private static long hash0to16(byte[] b, int off, int len) {
        if (len >= 8) {
            long mul = K2 + len * 2L;
            long a = load64(b, off) + K2;
            long c = load64(b, off + len - 8);
            long x = Long.rotateRight(c, 37) * mul + a;
            long y = (Long.rotateRight(a, 25) + c) * mul;
            return hash16(x, y, mul);
        }
        if (len >= 4) {
            long mul = K2 + len * 2L;
            long a = load32(b, off);
            return hash16(len + (a << 3), load32(b, off + len - 4), mul);
        }
        if (len > 0) {
            int x = b[off] & 0xFF;
            int y = b[off + (len >> 1)] & 0xFF;
            int z = b[off + len - 1] & 0xFF;
            int p = x + (y << 8);
            int q = len + (z << 2);
            return shiftMix(p * K2 ^ q * K0) * K2;
        }
        return K2;
    }

    private static long hash17to32(byte[] b, int off, int len) {
        long mul = K2 + len * 2L;
        long a = load64(b, off) * K1;
        long c = load64(b, off + 8);
        long d = load64(b, off + len - 8) * mul;
        long e = load64(b, off + len - 16) * K2;
        return hash16(Long.rotateRight(a + c, 43) + Long.rotateRight(d, 30) + e, a + Long.rotateRight(c + K2, 18) + d, mul);
    }

    private static long hash33to64(byte[] b, int off, int len) {
        long mul = K2 + len * 2L;
        long a = load64(b, off) * K2;
        long c = load64(b, off + 8);
        long d = load64(b, off + len - 8) * mul;
        long e = load64(b, off + len - 16) * K2;
        long y = Long.rotateRight(a + c, 43) + Long.rotateRight(d, 30) + e;
        long z = hash16(y, a + Long.rotateRight(c + K2, 18) + d, mul);
        long f = load64(b, off + 16) * mul;
        long g = load64(b, off + 24);
        long h = (y + load64(b, off + len - 32)) * mul;
        long i = (z + load64(b, off + len - 24)) * mul;
        return hash16(Long.rotateRight(f + g, 43) + Long.rotateRight(h, 30) + i, f + Long.rotateRight(g + a, 18) + h, mul);
    }

    private static void weak32(byte[] b, int off, long seedA, long seedB, long[] out) {
        long p1 = load64(b, off);
        long p2 = load64(b, off + 8);
        long p3 = load64(b, off + 16);
        long p4 = load64(b, off + 24);
        seedA += p1;
        seedB = Long.rotateRight(seedB + seedA + p4, 21);
        long c = seedA;
        seedA += p2;
        seedA += p3;
        seedB += Long.rotateRight(seedA, 44);
        out[0] = seedA + p4;
        out[1] = seedB + c;
    }

    private static long hash65plus(byte[] b, int off, int len) {
        long seed = 81;
        long x = seed;
        long y = seed * K1 + 113;
        long z = shiftMix(y * K2 + 113) * K2;
        long[] v = new long[2];
        long[] w = new long[2];
        x = x * K2 + load64(b, off);
        int end = off + ((len - 1) / 64) * 64;
        int last64 = end + ((len - 1) & 63) - 63;
        do {
            x = Long.rotateRight(x + y + v[0] + load64(b, off + 8), 37) * K1;
            y = Long.rotateRight(y + v[1] + load64(b, off + 48), 42) * K1;
            x ^= w[1];
            y += v[0] + load64(b, off + 40);
            z = Long.rotateRight(z + w[0], 33) * K1;
            weak32(b, off, v[1] * K1, x + w[0], v);
            weak32(b, off + 32, z + w[1], y + load64(b, off + 16), w);
            long t = x;
            x = z;
            z = t;
            off += 64;
        } while (off != end);
        long mul = K1 + ((z & 0xFF) << 1);
        off = last64;
        w[0] += (len - 1) & 63;
        v[0] += w[0];
        w[0] += v[0];
        x = Long.rotateRight(x + y + v[0] + load64(b, off + 8), 37) * mul;
        y = Long.rotateRight(y + v[1] + load64(b, off + 48), 42) * mul;
        x ^= w[1] * 9;
        y += v[0] * 9 + load64(b, off + 40);
        z = Long.rotateRight(z + w[0], 33) * mul;
        weak32(b, off, v[1] * mul, x + w[0], v);
        weak32(b, off + 32, z + w[1], y + load64(b, off + 16), w);
        return hash16(hash16(v[0], w[0], mul) + shiftMix(y) * K0 + x, hash16(v[1], w[1], mul) + z, mul);
    }
}
