/*
 * Wraps another ZXing Reader and passes it half-size crops of the bitmap instead of the whole
 * image. The first crop that decodes wins. The wrapped reader reports result points relative to
 * that crop, so shiftPoints moves them back into full-bitmap coordinates before the Result is
 * returned. Only NotFoundException makes the search move on to the next window.
 */
package app.barcode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.Map;

public final class QuadrantReader implements Reader {
    private final Reader reader;

    /**
     * Adds the crop's origin to every non-null point, replacing entries in the given array itself,
     * so the Result that owns the array now reports full-image positions; a null array or null
     * entry is left alone.
     */
    private static void shiftPoints(ResultPoint[] resultPointArr, int dx, int dy) {
        if (resultPointArr != null) {
            for (int i = 0; i < resultPointArr.length; i++) {
                ResultPoint resultPoint = resultPointArr[i];
                if (resultPoint != null) {
                    resultPointArr[i] = new ResultPoint(resultPoint.getX() + dx, resultPoint.getY() + dy);
                }
            }
        }
    }

    @Override // com.google.zxing.Reader
    public Result decode(BinaryBitmap binaryBitmap) throws NotFoundException, ChecksumException, FormatException {
        return decode(binaryBitmap, null);
    }

    @Override // com.google.zxing.Reader
    public void reset() {
        this.reader.reset();
    }

    public QuadrantReader(Reader reader) {
        this.reader = reader;
    }

    // Tries each quadrant in turn, then the centre, mapping points back to full-image coordinates.
    @Override // com.google.zxing.Reader
    public Result decode(BinaryBitmap binaryBitmap, Map map) throws NotFoundException, ChecksumException, FormatException {
        Result decode;
        int width = binaryBitmap.getWidth();
        int height = binaryBitmap.getHeight();
        // Odd sizes leave the last column or row out of every quadrant: width 101 gives halfWidth
        // 50, so columns 0 to 99 are covered and column 100 is not.
        int halfWidth = width / 2;
        int halfHeight = height / 2;
        // Checksum and format errors are not caught, so they end the whole search instead of
        // moving on to the next window.
        try {
            return this.reader.decode(binaryBitmap.crop(0, 0, halfWidth, halfHeight), map);
        } catch (NotFoundException unused) {
            try {
                decode = this.reader.decode(binaryBitmap.crop(halfWidth, 0, halfWidth, halfHeight), map);
            } catch (NotFoundException unused2) {
                try {
                    decode = this.reader.decode(binaryBitmap.crop(0, halfHeight, halfWidth, halfHeight), map);
                } catch (NotFoundException unused3) {
                    try {
                        decode = this.reader.decode(binaryBitmap.crop(halfWidth, halfHeight, halfWidth, halfHeight), map);
                    } catch (NotFoundException unused4) {
                        // The centre window starts a quarter in: for 640x480 it spans x 160 to 479
                        // and y 120 to 359, and a NotFoundException here reaches the caller.
                        int quarterWidth = halfWidth / 2;
                        int quarterHeight = halfHeight / 2;
                        BinaryBitmap crop = binaryBitmap.crop(quarterWidth, quarterHeight, halfWidth, halfHeight);
                        decode = this.reader.decode(crop, map);
                        shiftPoints(decode.getResultPoints(), quarterWidth, quarterHeight);
                        return decode;
                    }
                    // For a 640x480 image, a point at (10, 5) inside the bottom-right quadrant
                    // becomes (330, 245).
                    shiftPoints(decode.getResultPoints(), halfWidth, halfHeight);
                    return decode;
                }
                shiftPoints(decode.getResultPoints(), 0, halfHeight);
                return decode;
            }
            shiftPoints(decode.getResultPoints(), halfWidth, 0);
            return decode;
        }
    }
}
