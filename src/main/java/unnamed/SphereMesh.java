/*
 * Builds a textured sphere, or part of one, as triangle-strip vertex data for a given field of
 * view. create validates its arguments and walks latitude rows and longitude columns to fill the
 * position and texture-coordinate arrays. It wraps them in one MeshBuffer inside one MeshSet.
 * createDefault requests a full sphere of radius 50 in 5-degree steps. A SphereMesh holds two mesh
 * set slots and records whether both hold the same object.
 */
package unnamed;

public final class SphereMesh {
   public final SphereMesh.MeshSet meshSet;
   public final SphereMesh.MeshSet secondaryMeshSet;
   public final int mode;
   public final boolean sharedMeshSet;

   public SphereMesh(SphereMesh.MeshSet meshSet, int mode) {
      // The same set goes into both slots, so sharedMeshSet is true.
      this(meshSet, meshSet, mode);
   }

   public SphereMesh(SphereMesh.MeshSet meshSet, SphereMesh.MeshSet secondaryMeshSet, int mode) {
      this.meshSet = meshSet;
      this.secondaryMeshSet = secondaryMeshSet;
      this.mode = mode;
      // This compares references, so two equal but distinct sets count as not shared.
      this.sharedMeshSet = meshSet == secondaryMeshSet;
   }

   public static SphereMesh create(float radius, int latitudes, int longitudes, float verticalFovDegrees, float horizontalFovDegrees, int mode) {
      Preconditions.checkArgument(radius > 0.0F);
      Preconditions.checkArgument(latitudes >= 1);
      Preconditions.checkArgument(longitudes >= 1);
      Preconditions.checkArgument(verticalFovDegrees > 0.0F && verticalFovDegrees <= 180.0F);
      Preconditions.checkArgument(horizontalFovDegrees > 0.0F && horizontalFovDegrees <= 360.0F);
      float verticalFov = (float) Math.toRadians(verticalFovDegrees);
      float horizontalFov = (float) Math.toRadians(horizontalFovDegrees);
      float quadHeight = verticalFov / latitudes;
      float quadWidth = horizontalFov / longitudes;
      int columns = longitudes + 1;
      // Each row holds two vertices per column plus its two repeated ends. The default of 36 rows
      // and 72 longitudes gives (73 * 2 + 2) * 36 = 5328 vertices, 15984 position floats and 10656
      // texture floats.
      int vertexCount = (columns * 2 + 2) * latitudes;
      float[] positions = new float[vertexCount * 3];
      float[] texCoords = new float[vertexCount * 2];
      int positionOffset = 0;
      int texCoordOffset = 0;

      for (int row = 0; row < latitudes; row++) {
         float halfVerticalFov = verticalFov / 2.0F;
         // phi runs from minus half the vertical field at row 0 to plus half at the last row, so
         // the band is centered on the equator.
         float phiLow = row * quadHeight - halfVerticalFov;
         float phiHigh = (row + 1) * quadHeight - halfVerticalFov;

         for (int column = 0; column < columns; column++) {
            // Side 0 takes the row's lower edge and side 1 its upper edge, so the strip zig-zags
            // between them.
            for (int side = 0; side < 2; side++) {
               float phi;
               if (side == 0) {
                  phi = phiLow;
               } else {
                  phi = phiHigh;
               }

               float theta = column * quadWidth;
               double r = radius;
               // Shifting by pi minus half the horizontal field centers the span on pi. At the
               // middle column x is 0 and z is -r cos(phi), so the middle of the view faces
               // negative z.
               double thetaAngle = theta + 3.1415927F - horizontalFov / 2.0F;
               double ringRadius = Math.sin(thetaAngle) * r;
               double phiAngle = phi;
               positions[positionOffset++] = -(float) (ringRadius * Math.cos(phiAngle));
               positions[positionOffset++] = (float) (r * Math.sin(phiAngle));
               positions[positionOffset++] = (float) (r * Math.cos(thetaAngle) * Math.cos(phiAngle));
               // Texture u runs from 0 to 1 across the columns and v from 0 to 1 up the rows, so
               // the image covers the field of view exactly once.
               texCoords[texCoordOffset++] = theta / horizontalFov;
               texCoords[texCoordOffset++] = (row + side) * quadHeight / verticalFov;
               // Repeat the first and last vertex of each strip to join strips with degenerate triangles
               if (column == 0 && side == 0 || column == longitudes && side == 1) {
                  System.arraycopy(positions, positionOffset - 3, positions, positionOffset, 3);
                  positionOffset += 3;
                  System.arraycopy(texCoords, texCoordOffset - 2, texCoords, texCoordOffset, 2);
                  texCoordOffset += 2;
               }
            }
         }
      }

      SphereMesh.MeshBuffer buffer = new SphereMesh.MeshBuffer(0, positions, texCoords, 1);
      return new SphereMesh(new SphereMesh.MeshSet(buffer), mode);
   }

   public static SphereMesh createDefault(int mode) {
      return create(50.0F, 36, 72, 180.0F, 360.0F, mode);
   }

   public static final class MeshSet {
      public final SphereMesh.MeshBuffer[] buffers;

      public MeshSet(SphereMesh.MeshBuffer... buffers) {
         this.buffers = buffers;
      }

      public SphereMesh.MeshBuffer getMesh(int index) {
         return this.buffers[index];
      }

      public int getMeshCount() {
         return this.buffers.length;
      }
   }

   public static final class MeshBuffer {
      public final int type;
      public final float[] positions;
      public final float[] texCoords;
      public final int mode;

      public MeshBuffer(int type, float[] positions, float[] texCoords, int mode) {
         this.type = type;
         // The products are taken as longs so they cannot overflow. The check holds when both
         // arrays describe the same number of vertices.
         Preconditions.checkArgument(positions.length * 2L == texCoords.length * 3L);
         this.positions = positions;
         this.texCoords = texCoords;
         this.mode = mode;
      }

      public int getVertexCount() {
         return this.positions.length / 3;
      }
   }
}
