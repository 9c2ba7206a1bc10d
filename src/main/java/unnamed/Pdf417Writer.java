/*
 * Encodes text as a PDF417 barcode in a BitMatrix. encode reads optional hints into the PDF417
 * encoder and into the margin and error-correction settings. encodeToMatrix then picks an
 * orientation and a whole-number scale that fit the requested width and height. rotate90 and
 * padMatrix turn the resulting byte grid into a matrix with a margin on every side.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.pdf417.encoder.Compaction;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.Map;

public final class Pdf417Writer implements BarcodeWriter {
    public static BitMatrix padMatrix(byte[][] input, int margin) {
        // The matrix is the grid plus the margin on both sides in each direction, for example a
        // 100×40 grid with margin 30 gives 160×100.
        BitMatrix bitMatrix = new BitMatrix((margin * 2) + input[0].length, (margin * 2) + input.length);
        bitMatrix.b();
        // y starts margin + 1 below the value from f() and moves up one per input row, so the
        // first input row lands lowest and the grid is drawn bottom-up.
        int y = (bitMatrix.f() - margin) - 1;
        for (byte[] row : input) {
            for (int x = 0; x < input[0].length; x++) {
                // Only cells holding exactly 1 set a bit; any other value stays unset.
                if (row[x] == 1) {
                    bitMatrix.h(x + margin, y);
                }
            }
            y--;
        }
        return bitMatrix;
    }

    public static BitMatrix encodeToMatrix(PDF417 encoder, String contents, int errorCorrectionLevel, int width, int height, int margin) throws WriterException {
        encoder.e(contents, errorCorrectionLevel);
        // The first pass uses arguments 1 and 4; only its dimensions are used here, to choose
        // orientation and scale.
        byte[][] scaledMatrix = encoder.f().b(1, 4);
        boolean rotated = true;
        boolean taller = height > width;
        // The grid is rotated when its shape disagrees with the requested box, such as a wide grid
        // for a tall box.
        if (taller != (scaledMatrix[0].length < scaledMatrix.length)) {
            scaledMatrix = rotate90(scaledMatrix);
        } else {
            rotated = false;
        }
        // The smaller of the two integer ratios is used, so the result fits both ways: with a
        // 400×200 box and a 100-wide, 40-tall grid, the ratios are 4 and 5 and the scale is 4.
        int scaleX = width / scaledMatrix[0].length;
        int scale = height / scaledMatrix.length;
        if (scaleX < scale) {
            scale = scaleX;
        }
        if (scale > 1) {
            // The second argument keeps the same 1:4 ratio as the first pass (4 becomes 4 and 16).
            // The rescaled grid has to be rotated again if the first one was.
            byte[][] rescaled = encoder.f().b(scale, scale << 2);
            if (rotated) {
                rescaled = rotate90(rescaled);
            }
            return padMatrix(rescaled, margin);
        }
        return padMatrix(scaledMatrix, margin);
    }

    public static byte[][] rotate90(byte[][] input) {
        // The output has its dimensions swapped: a 2-row, 3-column input becomes 3 rows and 2
        // columns.
        byte[][] rotated = (byte[][]) Array.newInstance(Byte.TYPE, input[0].length, input.length);
        for (int i = 0; i < input.length; i++) {
            // Input row i goes to output column length-1-i, so input[0][0] ends up at
            // rotated[0][last], which is a clockwise turn.
            int column = (input.length - i) - 1;
            for (int j = 0; j < input[0].length; j++) {
                rotated[j][column] = input[i][j];
            }
        }
        return rotated;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat barcodeFormat, int width, int height, Map<EncodeHintType, ?> map) throws WriterException {
        if (barcodeFormat == BarcodeFormat.PDF_417) {
            PDF417 encoder = new PDF417();
            // The defaults are a margin of 30 and error-correction level 2, unless a hint
            // overrides them.
            int margin = 30;
            int errorCorrectionLevel = 2;
            if (map != null) {
                if (map.containsKey(EncodeHintType.PDF417_COMPACT)) {
                    encoder.h(Boolean.valueOf(map.get(EncodeHintType.PDF417_COMPACT).toString()));
                }
                if (map.containsKey(EncodeHintType.PDF417_COMPACTION)) {
                    encoder.i(Compaction.valueOf(map.get(EncodeHintType.PDF417_COMPACTION).toString()));
                }
                if (map.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
                    Dimensions dimensions = (Dimensions) map.get(EncodeHintType.PDF417_DIMENSIONS);
                    encoder.j(dimensions.a(), dimensions.c(), dimensions.b(), dimensions.d());
                }
                if (map.containsKey(EncodeHintType.MARGIN)) {
                    // Hint values are read through toString, so both Integer and String values
                    // work; text that is not numeric throws NumberFormatException. An unknown
                    // compaction name or charset also throws, from valueOf or Charset.forName.
                    margin = Integer.parseInt(map.get(EncodeHintType.MARGIN).toString());
                }
                if (map.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                    errorCorrectionLevel = Integer.parseInt(map.get(EncodeHintType.ERROR_CORRECTION).toString());
                }
                if (map.containsKey(EncodeHintType.CHARACTER_SET)) {
                    encoder.k(Charset.forName(map.get(EncodeHintType.CHARACTER_SET).toString()));
                }
            }
            return encodeToMatrix(encoder, contents, errorCorrectionLevel, width, height, margin);
        }
        // Any format other than PDF_417 is rejected before any encoding work.
        throw new IllegalArgumentException("Can only encode PDF_417, but got ".concat(String.valueOf(barcodeFormat)));
    }
}
