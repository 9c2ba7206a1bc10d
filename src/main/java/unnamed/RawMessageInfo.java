/*
 * Holds a message's default instance, info string and object table, and unpacks a flags integer
 * from the start of the info string. isProto2 and getSyntax each test one bit of those flags.
 */
package unnamed;

public final class RawMessageInfo implements ClassHandler {
    public final String info;
    public final Object[] objects;
    public final ProtoMessage messageInfo;
    public final int flags;

    public RawMessageInfo(final ProtoMessage defaultInstance, final String info, final Object[] objects) {
        this.messageInfo = defaultInstance;
        this.info = info;
        this.objects = objects;
        // The flags are packed into the leading chars of the info string, 13 bits per char.
        final int firstChar = info.charAt(0);
        if (firstChar < 55296) {
            this.flags = firstChar;
        }
        else {
            int value = firstChar & 0x1FFF;
            int index = 1;
            int shift = 13;
            int currentChar;
            while (true) {
                final int nextIndex = index + 1;
                currentChar = info.charAt(index);
                if (currentChar < 55296) {
                    break;
                }
                value |= (currentChar & 0x1FFF) << shift;
                shift += 13;
                index = nextIndex;
            }
            this.flags = (value | currentChar << shift);
        }
    }

    public final String getInfo() {
        return this.info;
    }

    public final Object[] getObjects() {
        return this.objects;
    }

    @Override
    public final boolean isProto2() {
        return (this.flags & 0x2) == 0x2;
    }

    @Override
    public final int getSyntax() {
        // Bit 0x1 selects PROTO2; without it the syntax is PROTO3.
        if ((this.flags & 0x1) == 0x1) {
            return ProtoSupport.Syntax.PROTO2;
        }
        return ProtoSupport.Syntax.PROTO3;
    }

    @Override
    public final ProtoMessage getDefaultInstance() {
        return this.messageInfo;
    }
}
