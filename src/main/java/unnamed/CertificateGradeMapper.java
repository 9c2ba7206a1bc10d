/*
 * Converts an API string to a CertificateGrade via CertificateGrade.fromApiValue.
 */
package unnamed;

import com.pelbeza.android.common.course.enums.CertificateGrade;

public class CertificateGradeMapper {
   public CertificateGrade lowerToUpperLayer(String apiValue) {
      return CertificateGrade.fromApiValue(apiValue);
   }
}
