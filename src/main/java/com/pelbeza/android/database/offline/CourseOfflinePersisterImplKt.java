/*
 * Stream and file helpers for offline course storage: one reads a whole stream into a string line
 * by line, and the other empties a file by opening a writer on it and closing it at once.
 */
package com.pelbeza.android.database.offline;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;

import kotlin.jvm.internal.Intrinsics;

public final class CourseOfflinePersisterImplKt {
   static final String readStreamText(InputStream stream) throws Exception {
      BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
      StringBuilder builder = new StringBuilder();
      try {
         String line;
         while((line = reader.readLine()) != null) {
            builder.append(line);
            // Line breaks are normalised to "\n", and one is added after every line, so the input
            // "a\r\nb" gives "a\nb\n".
            builder.append("\n");
         }
      } finally {
         reader.close();
      }
      String text = builder.toString();
      Intrinsics.checkNotNullExpressionValue(text, "sb.toString()");

      return text;
   }

   static final void clearFile(File file) {
      try {
         (new PrintWriter(file)).close();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
