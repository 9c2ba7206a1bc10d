/*
 * Turns a string into a Data Matrix barcode image. encode checks its inputs, reads optional shape
 * and size hints, then runs high-level encoding, symbol lookup, ECC200 error correction and module
 * placement. encodeLowLevel wraps the placed data bits of each region in solid and alternating
 * edges inside a ByteMatrix. renderBitMatrix then scales that matrix by a whole-number factor and
 * centres it in the requested size.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.util.Map;

public final class DataMatrixWriter implements BarcodeWriter {

    /**
     * Output rows and columns are counted apart from data coordinates because each region of
     * matrixWidth by matrixHeight data modules gains a border. With matrixWidth 4, data columns 0
     * to 3 produce six output modules: the left edge, four data bits and the right edge.
     */
    public static BitMatrix encodeLowLevel(DefaultPlacement placement, SymbolInfo symbolInfo, int width, int height) {
        int symbolWidth = symbolInfo.getSymbolDataWidth();
        int symbolHeight = symbolInfo.getSymbolDataHeight();

        ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

        int matrixY = 0;

        for (int y = 0; y < symbolHeight; y++) {
            // Fill the top edge with alternate 0 / 1
            int matrixX;
            // A region's top edge row is written before its first data row, so matrixY runs ahead
            // of y once edge rows appear.
            if ((y % symbolInfo.matrixHeight) == 0) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(matrixX, matrixY, (x % 2) == 0);
                    matrixX++;
                }
                matrixY++;
            }
            matrixX = 0;
            for (int x = 0; x < symbolWidth; x++) {
                // Fill the left edge with full 1
                if ((x % symbolInfo.matrixWidth) == 0) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrix.set(matrixX, matrixY, placement.getBit(x, y));
                matrixX++;
                // Fill the right edge with alternate 0 / 1
                if ((x % symbolInfo.matrixWidth) == symbolInfo.matrixWidth - 1) {
                    // The right edge alternates by data row and is true on even y.
                    matrix.set(matrixX, matrixY, (y % 2) == 0);
                    matrixX++;
                }
            }
            matrixY++;
            // Fill the bottom edge with full 1
            if ((y % symbolInfo.matrixHeight) == symbolInfo.matrixHeight - 1) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrixY++;
            }
        }
        return renderBitMatrix(matrix, width, height);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        }

        // Zero is allowed for either dimension; renderBitMatrix then falls back to the symbol's
        // own size at scale one.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException(
                    "Requested dimensions can't be negative: " + width + 'x' + height);
        }
        // Try to get force shape & min / max size
        SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
        Dimension minSize = null;
        Dimension maxSize = null;
        // Without hints, shape stays FORCE_NONE and both sizes stay null. A hint value of another
        // type fails the cast with ClassCastException.
        if (hints != null) {
            SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (requestedShape != null) {
                shape = requestedShape;
            }
            Dimension requestedMinSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
            if (requestedMinSize != null) {
                minSize = requestedMinSize;
            }
            Dimension requestedMaxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
            if (requestedMaxSize != null) {
                maxSize = requestedMaxSize;
            }
        }
        //1. step: Data encodation
        String encoded = EncoderUtils.encodeHighLevel(contents, shape, minSize, maxSize);

        // The symbol is chosen from the length of the encoded string, using the same shape and
        // size limits.
        SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);
        //2. step: ECC generation
        String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);
        //3. step: Module placement in Matrix
        DefaultPlacement placement = new DefaultPlacement(codewords,
                symbolInfo.getSymbolDataWidth(),
                symbolInfo.getSymbolDataHeight());
        // place is called before encodeLowLevel reads the placement's bits through getBit.
        placement.place();
        //4. step: low-level encoding
        return encodeLowLevel(placement, symbolInfo, width, height);
    }

    public static BitMatrix renderBitMatrix(ByteMatrix matrix, int reqWidth, int reqHeight) {
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();

        int outputWidth = Math.max(reqWidth, matrixWidth);
        int outputHeight = Math.max(reqHeight, matrixHeight);

        // Takes the smaller whole-number ratio so that square modules fit both ways. For a 12 by
        // 12 matrix and a 100 by 60 request, multiple is min(8, 5) = 5, leftPadding is (100 - 60)
        // / 2 = 20 and topPadding is 0.
        int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
        int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
        int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

        BitMatrix output;
        // If either requested side is smaller than the matrix, the output is exactly matrix size
        // with no padding. multiple is then 1, because one ratio is 1 and neither is below 1.
        if (reqHeight < matrixHeight || reqWidth < matrixWidth) {
            output = new BitMatrix(matrixWidth, matrixHeight);
            leftPadding = 0;
            topPadding = 0;
        } else {
            output = new BitMatrix(reqWidth, reqHeight);
        }

        output.clear();
        for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the bytematrix
            for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += multiple) {
                // Each set module fills a multiple by multiple square at its scaled position.
                if (matrix.get(inputX, inputY) == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }
}
