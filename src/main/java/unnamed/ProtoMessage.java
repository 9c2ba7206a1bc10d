/*
 * A message with two string fields that follows the generated lite-message pattern. ComponentKind
 * calls dynamicMethod with an operation code to get new instances, builders, schema info, the
 * shared default instance or the parser. The static initializer creates and registers
 * DEFAULT_INSTANCE before any of those calls can return it.
 */
package unnamed;

public final class ProtoMessage extends ComponentKind<ProtoMessage, ProtoMessage.Builder>
    implements ProtoMessageOrBuilder {
  public static final ProtoMessage DEFAULT_INSTANCE;
  public static volatile Parser<ProtoMessage> PARSER;
  public int bitField0;
  public String firstValue = "";
  public String secondValue = "";

  public String getFirstValue() {
    return this.firstValue;
  }

  public String getSecondValue() {
    return this.secondValue;
  }

  public static ProtoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // The code is shifted down by one to index ordinalMap. An index outside the table throws
    // ArrayIndexOutOfBoundsException, and an unmatched entry reaches the final throw.
    switch (EnumOrdinalMap.ordinalMap[method - 1]) {
      case 1:
        return new ProtoMessage();
      case 2:
        return new Builder(null);
      case 3:
        Object[] objects = new Object[] {
            "",
            "",
            ""
        };
        return ComponentKind.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
        // second read inside the lock stops two racing threads from each storing a parser.
        Parser<ProtoMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ProtoMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ComponentKind.ComponentKindAlias<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case 6:
        return (byte) 1;
      case 7:
        return null;
    }

    throw new UnsupportedOperationException();
  }

  static {
    DEFAULT_INSTANCE = new ProtoMessage();
    ComponentKind.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends ComponentKind.ComponentKindBuilder<ProtoMessage, Builder>
      implements ProtoMessageOrBuilder {
    public Builder() {
      super(ProtoMessage.getDefaultInstance());
    }

    /**
     * Used by case 2, which passes null, and the argument is ignored.
     */
    public Builder(EnumOrdinalMap ignored) {
      this();
    }
  }
}
