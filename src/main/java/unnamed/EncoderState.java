/*
 * Immutable step in a cost search over ways to encode a byte string. Each state holds a mode, the
 * length of an open literal run, a running bit cost and the newest Token of a linked chain.
 * Methods return new states instead of changing this one, so candidates can share a chain prefix,
 * and isBetterThan compares candidates. toSymbols closes any open run, walks the chain and writes
 * each token's bits in order.
 */
package unnamed;

import java.util.Deque;
import java.util.LinkedList;

public final class EncoderState {
   public final Token node;
   public final int mode;
   public final int segmentLength;
   public final int cost;
   public static final EncoderState initialState = new EncoderState(Token.b, 0, 0, 0);

   public EncoderState(Token node, int mode, int segmentLength, int cost) {
      this.node = node;
      this.mode = mode;
      this.segmentLength = segmentLength;
      this.cost = cost;
   }

   /**
    * Appends one byte to the open literal run and returns the grown state; a run is closed only
    * through withSegmentEnd.
    */
   public EncoderState nextLiteral(int index) {
      Token token = this.node;
      int mode = this.mode;
      int cost = this.cost;
      // From mode 4 or 2 the entry HighLevelEncoder.c[mode][0] is emitted first, its low 16 bits
      // as the value and the bits above as the bit count, which is also added to the cost, and the
      // state drops to mode 0.
      if(mode == 4 || mode == 2) {
         int latch = HighLevelEncoder.c[mode][0];
         token = token.a(latch & '\uffff', latch >> 16);
         cost += latch >> 16;
         mode = 0;
      }

      // The byte costs 18 bits when the run is 0 or 31 long, 9 when it is 62, and 8 otherwise;
      // e.g. a run of 5 at cost 40 becomes a run of 6 at cost 48.
      cost += this.segmentLength != 0 && this.segmentLength != 31?(this.segmentLength == 62?9:8):18;
      EncoderState state = new EncoderState(token, mode, this.segmentLength + 1, cost);
      // a segment at its maximum length is closed right away
      return state.segmentLength == 2078 ? state.withSegmentEnd(index + 1) : state;
   }

   /**
    * Hands node.b the run's start, index minus the run length, and the length. For example, index
    * 12 with a run of 4 starts at 8. A state with no open run comes back unchanged.
    */
   public EncoderState withSegmentEnd(int index) {
      int length = this.segmentLength;
      if(length == 0) {
         return this;
      } else {
         index -= length;
         Token token = this.node.b(index, this.segmentLength);
         return new EncoderState(token, this.mode, 0, this.cost);
      }
   }

   public int getSegmentLength() {
      return this.segmentLength;
   }

   public int getCost() {
      return this.cost;
   }

   public int getMode() {
      return this.mode;
   }

   /**
    * Counts as no worse when its cost, plus the high bits of the packed entry for switching to the
    * other's mode, is at most the other's cost. A 10-bit penalty is added when the other has an
    * open run that this one lacks or exceeds.
    */
   public boolean isBetterThan(EncoderState other) {
      int total = this.cost + (HighLevelEncoder.c[this.mode][other.mode] >> 16);
      int length = other.segmentLength;
      if(length > 0) {
         length = this.segmentLength;
         if(length == 0 || length > other.segmentLength) {
            total += 10;
         }
      }

      if(total <= other.cost) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Pays the packed switch entry only when the mode changes, then emits value in 4 bits for mode
    * 2 or 5 bits otherwise; the result has no open run.
    */
   public EncoderState transitionTo(int newMode, int value) {
      int cost = this.cost;
      Token token = this.node;
      int latch = this.mode;
      if(newMode != latch) {
         latch = HighLevelEncoder.c[latch][newMode];
         token = token.a(latch & '\uffff', latch >> 16);
         cost += latch >> 16;
      }

      byte bitCount;
      if(newMode == 2) {
         bitCount = 4;
      } else {
         bitCount = 5;
      }

      token = token.a(value, bitCount);
      return new EncoderState(token, newMode, 0, cost + bitCount);
   }

   /**
    * Emits the HighLevelEncoder.e entry for the current and target mode, then value in 5 bits, and
    * keeps the current mode; from mode 2 this adds 4 plus 5 = 9 bits.
    */
   public EncoderState matchDistance(int shiftMode, int value) {
      Token token = this.node;
      byte bitCount;
      if(this.mode == 2) {
         bitCount = 4;
      } else {
         bitCount = 5;
      }

      int shift = HighLevelEncoder.e[this.mode][shiftMode];
      token = token.a(shift, bitCount).a(value, 5);
      int addedBits = 5 + bitCount;
      return new EncoderState(token, this.mode, 0, this.cost + addedBits);
   }

   public BitArray toSymbols(byte[] text) {
      Deque<Token> tokens = new LinkedList<>();
      Token last = this.withSegmentEnd(text.length).node;

      // Walking the chain through d() and adding each token at the front reverses the walk order
      // before the bits are written.
      for(Token token = last; token != null; token = token.d()) {
         tokens.addFirst(token);
      }

      BitArray bits = new BitArray();
      for(Token token : tokens) {
         token.c(bits, text);
      }

      return bits;
   }

   @Override
   public String toString() {
      return String.format("%s bits=%d bytes=%d", new Object[]{HighLevelEncoder.b[this.mode], Integer.valueOf(this.cost), Integer.valueOf(this.segmentLength)});
   }
}
