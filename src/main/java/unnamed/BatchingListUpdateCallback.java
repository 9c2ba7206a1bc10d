/*
 * Collapses a stream of list updates into fewer calls on a wrapped listener by holding back one
 * pending remove, move or change event, and by widening a pending remove or change when the next
 * call of the same kind overlaps it. A call that does not merge flushes the pending event through
 * dispatchLastEvent first, so the delegate still sees events in call order. Callers must call
 * dispatchLastEvent when done, or the last held event is never delivered.
 */
package unnamed;

/* Coalesces consecutive updates of the same kind before forwarding them to the delegate. */
public class BatchingListUpdateCallback implements ListUpdateListener {
    public final ListUpdateListener delegate;
    /**
     * Pending event kind as dispatchLastEvent reads it: 0 none, 1 remove, 2 move, 3 change.
     */
    public int pendingType = 0;
    public int pendingPosition = -1;
    public int pendingCount = -1;
    public Object pendingPayload = null;

    public BatchingListUpdateCallback(ListUpdateListener listUpdateListener) {
        this.delegate = listUpdateListener;
    }

    @Override // unnamed.ListUpdateListener
    public void onInserted(int i, int i2) {
        // Inserts are never held back; flushing before forwarding keeps the held event ahead of
        // this insert.
        dispatchLastEvent();
        this.delegate.onInserted(i, i2);
    }

    @Override // unnamed.ListUpdateListener
    public void onRemoved(int i, int i2) {
        int i3;
        // A removal merges when its range covers the pending position. For example,
        // pending (5, 2) followed by (4, 3) becomes (4, 5).
        if (this.pendingType == 1 && i <= (i3 = this.pendingPosition) && i3 <= i + i2) {
            this.pendingCount += i2;
            this.pendingPosition = Math.min(i, i3);
            return;
        }
        dispatchLastEvent();
        this.pendingPosition = i;
        this.pendingCount = i2;
        this.pendingType = 1;
    }

    @Override // unnamed.ListUpdateListener
    public void onMoved(int i, int i2) {
        int i3;
        if (this.pendingType == 2 && (i3 = this.pendingPosition) >= i && i3 <= i + i2) {
            dispatchLastEvent();
            this.delegate.onMoved(i, i2);
            return;
        }
        dispatchLastEvent();
        this.pendingPosition = i;
        this.pendingCount = i2;
        this.pendingType = 2;
    }

    @Override // unnamed.ListUpdateListener
    public void onChanged(int i, int i2, Object obj) {
        int i3;
        if (this.pendingType == 3) {
            int i4 = this.pendingPosition;
            int i5 = this.pendingCount;
            // Merges when the new range overlaps or touches the pending one and carries the
            // identical payload reference. Pending (2, 3) then (4, 3): 4 <= 5 and 7 >= 2, so
            // position becomes 2 and count becomes max(5, 7) - 2 = 5.
            if (i <= i4 + i5 && (i3 = i + i2) >= i4 && this.pendingPayload == obj) {
                this.pendingPosition = Math.min(i, i4);
                this.pendingCount = Math.max(i5 + i4, i3) - this.pendingPosition;
                return;
            }
        }
        dispatchLastEvent();
        this.pendingPosition = i;
        this.pendingCount = i2;
        this.pendingPayload = obj;
        this.pendingType = 3;
    }

    public void dispatchLastEvent() {
        int i = this.pendingType;
        if (i == 0) {
            return;
        }
        if (i == 1) {
            this.delegate.onRemoved(this.pendingPosition, this.pendingCount);
        } else if (i != 2) {
            if (i == 3) {
                this.delegate.onChanged(this.pendingPosition, this.pendingCount, this.pendingPayload);
            }
        } else {
            this.delegate.onMoved(this.pendingPosition, this.pendingCount);
        }
        // Only type and payload are reset; position and count keep old values but are ignored
        // while type is 0.
        this.pendingPayload = null;
        this.pendingType = 0;
    }
}
