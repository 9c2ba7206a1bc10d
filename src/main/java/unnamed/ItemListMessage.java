/*
 * Protobuf-lite style message holding a status int with a presence bit, two flags and two repeated
 * fields of item and entry messages, plus its builder. A repeated list that is not modifiable is
 * replaced by a mutable copy before any write. dynamicMethod is the single dispatch point for
 * creating instances and builders, describing the schema, returning the default instance and
 * building the parser lazily.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage extends ComponentKind<ItemListMessage, ItemListMessage.ItemListBuilder> implements LiteMessageOrBuilder {
    public int status;
    public boolean flagOne;
    public boolean flagTwo;
    /**
     * These start as the shared empty list; the setters swap in a mutable copy before writing.
     */
    public ValueSink<ItemMessage> items = emptyProtobufList();
    public ValueSink<EntryMessage> entries = emptyProtobufList();
    /**
     * Presence bits. Bit 0 (value 1) records whether status was set and is what hasStatus reads.
     */
    public int bitField0;
    public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();

    public static void setEntryStatic(ItemListMessage itemListMessage, int index, EntryMessage entry) {
        itemListMessage.setEntryAt(index, entry);
    }

    public final void setEntryAt(int index, EntryMessage value) {
        // Calling getClass throws a NullPointerException for a null value before the list is
        // touched.
        value.getClass();
        if (!entries.isModifiable()) {
            entries = ComponentKind.mutableCopy(entries);
        }
        // As a List, set replaces an existing element, so the index must already lie in 0..size-1;
        // it never appends.
        entries.set(index, value);
    }

    public static void setItemStatic(ItemListMessage itemListMessage, int index, ItemMessage item) {
        itemListMessage.setItemAt(index, item);
    }

    public final void setItemAt(int index, ItemMessage value) {
        value.getClass();
        if (!items.isModifiable()) {
            items = ComponentKind.mutableCopy(items);
        }
        items.set(index, value);
    }

    public final boolean hasStatus() {
        return (bitField0 & 1) != 0;
    }

    public final int getStatus() {
        return status;
    }

    /**
     * Returns the field itself. If a setter later swaps in a mutable copy, an earlier caller keeps
     * holding the old list.
     */
    public final List<ItemMessage> getItemList() {
        return items;
    }

    public final ItemMessage getItem(int index) {
        return items.get(index);
    }

    public final int getItemCount() {
        return items.size();
    }

    public final List<EntryMessage> getEntryList() {
        return entries;
    }

    public final int getEntryCount() {
        return entries.size();
    }

    public final EntryMessage getEntry(int index) {
        return entries.get(index);
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        Object[] objectArr;
        // The 1-based method number is translated through ItemListSwitchMap.methodCases, so the
        // case labels are mapped values, not the raw argument. A mapped value outside 1..7 ends in
        // UnsupportedOperationException.
        switch (ItemListSwitchMap.methodCases[method - 1]) {
            case 1:
                return new ItemListMessage();
            case 2:
                return new ItemListBuilder((ItemListSwitchMap) null);
            case 3:
                // The Class entries in this array give the message types of the two repeated
                // fields.
                objectArr = new Object[]{"", "", "", ItemMessage.class, "", EntryMessage.class, "", ""};
                return ComponentKind.newMessageInfo(DEFAULT_INSTANCE, "", objectArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageMarker<ItemListMessage> parser;
                // Double-checked lazy init on the volatile PARSER. The unlocked read skips locking
                // once the parser exists, and the second read under the class lock stops two
                // threads from each creating one.
                parser = PARSER;
                if (parser == null) {
                    synchronized (ItemListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ComponentKind.ComponentKindAlias<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Reports the message as initialized (1) without inspecting any field.
                byte initialized = 1;
                return Byte.valueOf(initialized);
            case 7:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static volatile MessageMarker<ItemListMessage> PARSER;

    static {
        // Registers the default instance when the class loads, so lookups by class find it.
        ComponentKind.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Builder around a working instance; its getters read that instance directly.
     */
    public static final class ItemListBuilder extends ComponentKind.Builder<ItemListMessage, ItemListBuilder> implements LiteMessageOrBuilder {
        public ItemListBuilder() {
            super(ItemListMessage.getDefaultInstance());
        }

        public final int getEntryCount() {
            return ((ItemListMessage) this.instance).getEntryCount();
        }

        public final EntryMessage getEntry(int index) {
            return ((ItemListMessage) this.instance).getEntry(index);
        }

        public final ItemMessage getItem(int index) {
            return ((ItemListMessage) this.instance).getItem(index);
        }

        public final ItemListBuilder setEntry(int index, EntryMessage.Builder builder) {
            // After a build, ensureMutable is called and the flag cleared before the builder
            // writes again, so this check does its work once per build.
            if (isBuilt) {
                ensureMutable();
                isBuilt = false;
            }

            ItemListMessage.setEntryStatic((ItemListMessage) instance, index, (EntryMessage) ((ComponentKind) builder.build()));
            return this;
        }

        public final ItemListBuilder setItem(int index, ItemMessage.Builder builder) {
            if (isBuilt) {
                ensureMutable();
                isBuilt = false;
            }

            ItemListMessage.setItemStatic((ItemListMessage) instance, index, (ItemMessage) ((ComponentKind) builder.build()));
            return this;
        }

        public final int getItemCount() {
            return ((ItemListMessage) instance).getItemCount();
        }

        /**
         * Constructor used by dynamicMethod case 2. It ignores the marker and delegates to the
         * no-argument constructor.
         */
        public ItemListBuilder(ItemListSwitchMap marker) {
            this();
        }
    }
}
