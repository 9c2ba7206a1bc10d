/*
 * Pairs a message instance with a MessageInfo built from that message's runtime class, a string
 * and an object array. Every schema query is answered from that one MessageInfo through its static
 * accessors. getSyntax and isMessageSetWireFormat each read one bit of the info's flags, and
 * getDefaultInstance hands back the wrapped message itself.
 */
package unnamed;

public final class ProtoMessageWrapper implements ItemStatus {
    public final ProtoMessage2 message;
    public final MessageInfo info;

    public ProtoMessageWrapper(ProtoMessage2 protoMessage2, String str, Object[] objArr) {
        this.message = protoMessage2;
        // The info is built once here and is shared by every getter below.
        this.info = new MessageInfo(protoMessage2.getClass(), str, objArr);
    }

    @Override // unnamed.ItemStatus
    public final int getSyntax() {
        // Bit 0 of the flags picks the syntax: flags 3 gives 3 & 1 = 1, so PROTO2, while flags 2
        // gives 0, so PROTO3.
        return (MessageInfo.getFlags(this.info) & 1) == 1 ? ProtoConstants.Syntax.PROTO2 : ProtoConstants.Syntax.PROTO3;
    }

    @Override // unnamed.ItemStatus
    public final boolean isMessageSetWireFormat() {
        // Bit 1 marks message-set wire format: flags 2 or 3 give true, and 0 or 1 give false.
        return (MessageInfo.getFlags(this.info) & 2) == 2;
    }

    @Override // unnamed.ItemStatus
    public final ProtoMessage2 getDefaultInstance() {
        return this.message;
    }

    public final int getFieldCount() {
        return MessageInfo.getFieldCount(this.info);
    }

    public final MessageInfo getMessageInfo() {
        return this.info;
    }

    public final int getMinFieldNumber() {
        return MessageInfo.getMinFieldNumber(this.info);
    }

    public final int getMaxFieldNumber() {
        return MessageInfo.getMaxFieldNumber(this.info);
    }

    public final int getOneofCount() {
        return MessageInfo.getOneofCount(this.info);
    }

    public final int getHasBitsOffset() {
        return MessageInfo.getHasBitsOffset(this.info);
    }

    public final int[] getCheckInitializedFields() {
        return MessageInfo.getCheckInitializedFields(this.info);
    }

    public final int getMapFieldCount() {
        return MessageInfo.getMapFieldCount(this.info);
    }

    public final int getRepeatedFieldCount() {
        return MessageInfo.getRepeatedFieldCount(this.info);
    }
}
