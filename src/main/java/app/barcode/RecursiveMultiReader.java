/*
 * Finds several barcodes in one bitmap by repeating single decodes. The wrapped Reader decodes one
 * barcode, the bounding box of its result points is taken, and the strips beside that box are
 * searched again by the same recursive method. All results go into one shared list in depth-first
 * order, skipping texts already found. Their points are shifted by the accumulated crop offset so
 * they refer to the whole bitmap. An empty list at the end becomes a NotFoundException.
 */
package app.barcode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RecursiveMultiReader implements MultiBarcodeReader {
    /**
     * The first call runs at depth 0, so at most five nested levels decode.
     */
    private static final int MAX_DEPTH = 4;
    /**
     * A strip is searched only when it is more than this many pixels wide or tall.
     */
    private static final int MIN_SIZE = 100;
    private final Reader reader;

    /**
     * xOffset and yOffset give this bitmap's top-left corner in the original image. Left and top
     * strips start at 0 and keep the offsets, while right and bottom strips add their start.
     */
    private void collectResults(BinaryBitmap binaryBitmap, Map map, List<Result> list, int xOffset, int yOffset, int depth) {
        if (depth <= MAX_DEPTH) {
            // Any ReaderException, not found included, silently ends just this branch; sibling
            // strips and results already listed are unaffected.
            try {
                Result decode = this.reader.decode(binaryBitmap, map);
                Iterator<Result> iterator = list.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        // A text already in the list is not added again, but the strips around it
                        // are still searched. Strips overlap, so one code can be decoded more than
                        // once.
                        if (iterator.next().getText().equals(decode.getText())) {
                            break;
                        }
                    } else {
                        list.add(translateResult(decode, xOffset, yOffset));
                        break;
                    }
                }
                ResultPoint[] resultPoints = decode.getResultPoints();
                if (resultPoints != null && resultPoints.length != 0) {
                    int width = binaryBitmap.getWidth();
                    int height = binaryBitmap.getHeight();
                    // The box starts inverted, with min at the bitmap size and max at 0, so the
                    // first non-null point sets all four bounds; coordinates are local to this
                    // crop.
                    float minX = width;
                    float minY = height;
                    float maxX = 0.0f;
                    float maxY = 0.0f;
                    for (ResultPoint resultPoint : resultPoints) {
                        if (resultPoint != null) {
                            float x = resultPoint.getX();
                            float y = resultPoint.getY();
                            if (x < minX) {
                                minX = x;
                            }
                            if (y < minY) {
                                minY = y;
                            }
                            if (x > maxX) {
                                maxX = x;
                            }
                            if (y > maxY) {
                                maxY = y;
                            }
                        }
                    }
                    // Search the regions left of, above, right of and below the found barcode.
                    if (minX > MIN_SIZE) {
                        // For an 800x600 bitmap with a box from (300,250) to (400,350), all four
                        // strips qualify: left 300x600, top 800x250, right from x 400 with offset
                        // +400, bottom from y 350 with offset +350.
                        collectResults(binaryBitmap.crop(0, 0, (int) minX, height), map, list, xOffset, yOffset, depth + 1);
                    }
                    if (minY > MIN_SIZE) {
                        collectResults(binaryBitmap.crop(0, 0, width, (int) minY), map, list, xOffset, yOffset, depth + 1);
                    }
                    if (maxX < width - MIN_SIZE) {
                        int right = (int) maxX;
                        collectResults(binaryBitmap.crop(right, 0, width - right, height), map, list, xOffset + right, yOffset, depth + 1);
                    }
                    if (maxY < height - MIN_SIZE) {
                        int bottom = (int) maxY;
                        collectResults(binaryBitmap.crop(0, bottom, width, height - bottom), map, list, xOffset, yOffset + bottom, depth + 1);
                    }
                }
            } catch (ReaderException unused) {
            }
        }
    }

    /**
     * Returns the input unchanged when it has no points. Otherwise it builds a new Result with
     * shifted copies of the points and the same text, bytes, format and metadata, leaving the
     * original untouched.
     */
    private static Result translateResult(Result result, int xOffset, int yOffset) {
        ResultPoint[] resultPoints = result.getResultPoints();
        if (resultPoints == null) {
            return result;
        }
        ResultPoint[] resultPointArr = new ResultPoint[resultPoints.length];
        for (int i = 0; i < resultPoints.length; i++) {
            ResultPoint resultPoint = resultPoints[i];
            if (resultPoint != null) {
                resultPointArr[i] = new ResultPoint(resultPoint.getX() + xOffset, resultPoint.getY() + yOffset);
            }
        }
        Result translated = new Result(result.getText(), result.getRawBytes(), resultPointArr, result.getBarcodeFormat());
        translated.putAllMetadata(result.getResultMetadata());
        return translated;
    }

    @Override
    public Result[] decodeMultiple(BinaryBitmap binaryBitmap) throws NotFoundException {
        return decodeMultipleWithHints(binaryBitmap, null);
    }

    public RecursiveMultiReader(Reader reader) {
        this.reader = reader;
    }

    @Override
    public Result[] decodeMultipleWithHints(BinaryBitmap binaryBitmap, Map map) throws NotFoundException {
        ArrayList arrayList = new ArrayList();
        collectResults(binaryBitmap, map, arrayList, 0, 0, 0);
        if (arrayList.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        return (Result[]) arrayList.toArray(new Result[arrayList.size()]);
    }
}
