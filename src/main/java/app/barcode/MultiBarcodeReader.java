/*
 * Contract for readers that return every barcode found in one bitmap, optionally guided by a hints
 * map.
 */
package app.barcode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;

import java.util.Map;

public interface MultiBarcodeReader {
    Result[] decodeMultiple(BinaryBitmap binaryBitmap) throws NotFoundException;

    Result[] decodeMultipleWithHints(BinaryBitmap binaryBitmap, Map map) throws NotFoundException;
}
