/*
 * Picks a barcode writer that matches the requested format for each call and hands it the whole
 * request. The dispatcher has no fields, and a new writer is built on every encode, so nothing
 * carries over between calls. The contents, size and hints pass through unchanged, and the chosen
 * writer produces the BitMatrix.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

public final class BarcodeWriterDispatcher implements BarcodeWriter {

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {

        BarcodeWriter writer;

        // Thirteen formats each map to one writer; for example QR_CODE goes to QRCodeWriter. A
        // format without its own case falls to the default branch.
        switch (format) {
            case AZTEC:
                writer = new AztecWriter();
                break;
            case CODABAR:
                writer = new CodabarEncoder();
                break;
            case CODE_39:
                writer = new Code39Writer();
                break;
            case CODE_93:
                writer = new Code93Writer();
                break;
            case CODE_128:
                writer = new Code128Writer();
                break;
            case DATA_MATRIX:
                writer = new DataMatrixWriter();
                break;
            case EAN_8:
                writer = new EAN8Writer();
                break;
            case EAN_13:
                writer = new EAN13Writer();
                break;
            case ITF:
                writer = new ITFWriter();
                break;
            case PDF_417:
                writer = new Pdf417Writer();
                break;
            case QR_CODE:
                writer = new QRCodeWriter();
                break;
            case UPC_A:
                writer = new UPCAWriter();
                break;
            case UPC_E:
                writer = new UPCEWriter();
                break;
            default:
                // An unlisted format fails here with IllegalArgumentException, so the method never
                // returns null.
                throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(format)));
        }

        // Any WriterException from the chosen writer reaches the caller unchanged.
        return writer.encode(contents, format, width, height, hints);
    }
}
